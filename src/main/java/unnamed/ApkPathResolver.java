package unnamed;

import android.content.Context;

import java.io.File;

/** Where the app keeps its own copy of build variant (1 or 2) of a package's APK. */
public class ApkPathResolver {
    public static String getApkPath(Context context, String packageName, int variant) {
        return new File(context.getFilesDir(), "apk/" + packageName + "-" + variant + ".apk").getPath();
    }
}
