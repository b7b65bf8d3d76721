package unnamed;

import android.content.Context;

import com.solrolor.lib.DoubleOpenActivity;

/** The package that DoubleOpenActivity opens: the one the app is set up for (expectedPackage). */
public class TargetResolver {
    public static String resolve(Context context) {
        return DoubleOpenActivity.expectedPackage;
    }
}
