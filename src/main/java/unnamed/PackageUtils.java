/*
 * Returns the package name of the Context it is given.
 */
package unnamed;

import android.content.Context;

public class PackageUtils {
    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }
}
