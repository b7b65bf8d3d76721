package unnamed;

/**
 * A package installed into the sandbox: apkPath is the APK it was installed from (the file that
 * SignatureChecker reads), minVersion its version code.
 */
public class CachedPackageInfo {
    public final String apkPath;
    public final int minVersion;

    public CachedPackageInfo(String apkPath, int minVersion) {
        this.apkPath = apkPath;
        this.minVersion = minVersion;
    }
}
