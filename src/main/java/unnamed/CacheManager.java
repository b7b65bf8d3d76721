package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

/**
 * Stand-in for the sandbox engine's package store: installing an APK into the sandbox records its
 * package, version code and path (kept in preferences); no code is copied or run.
 */
public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();
    private static final String FILE = "sandbox_packages";

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        return ContextHolder.getInstance().getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The package as installed in the sandbox, null when it is not installed there. */
    public CachedPackageInfo findInfo(String packageName) {
        String record = prefs().getString(packageName, null);
        if (record == null) {
            return null;
        }
        String[] parts = record.split(":", 2);
        return new CachedPackageInfo(parts[1], Integer.parseInt(parts[0]));
    }

    /**
     * Installs the APK at path into the sandbox, replacing an installed copy of its package.
     * Returns 0, or -1 when path is no readable APK. flags are the engine's install options.
     */
    public int verifyFile(String path, int flags) {
        PackageInfo info = ContextHolder.getInstance().getContext().getPackageManager().getPackageArchiveInfo(path, 0);
        if (info == null) {
            return -1;
        }
        prefs().edit().putString(info.packageName, info.versionCode + ":" + path).commit();
        return 0;
    }
}
