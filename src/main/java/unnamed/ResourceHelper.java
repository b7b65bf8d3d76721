/*
 * Reads a color resource, resolved against the given context's current theme.
 */
package unnamed;

import android.content.Context;

public class ResourceHelper {
    private ResourceHelper() {
    }

    public static int getColor(Context context, int colorRes) {
        return context.getResources().getColor(colorRes, context.getTheme());
    }
}
