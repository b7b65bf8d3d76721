package unnamed;

/**
 * A package installed into the sandbox: signature is the APK it was installed from (the file that
 * SignatureChecker reads), minVersion its version code.
 */
public class CachedPackageInfo {
    public final String signature;
    public final int minVersion;

    public CachedPackageInfo(String signature, int minVersion) {
        this.signature = signature;
        this.minVersion = minVersion;
    }
}
