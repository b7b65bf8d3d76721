package unnamed;

import android.content.Context;

public class ThemeUtils {
    private ThemeUtils() {
    }

    /** Applies a theme overlay on top of the context's theme. */
    public static void applyTheme(Context context, int themeResId) {
        context.getTheme().applyStyle(themeResId, true);
    }
}
