package unnamed;

import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Which of the target app's two builds fits (DoubleOpenActivity's archType): build 1 carries 64-bit
 * native code, build 2 does not. isTrustedDevice says that this app, and so the sandbox, runs
 * 64-bit code; matchesSignature says that the APK at a path carries 64-bit native code.
 */
public class SignatureChecker {
    public static boolean isTrustedDevice() {
        return System.getProperty("os.arch", "").contains("64");
    }

    public static boolean matchesSignature(String apkPath) {
        try (ZipFile apk = new ZipFile(apkPath)) {
            Enumeration<? extends ZipEntry> entries = apk.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith("lib/arm64-v8a/") || name.startsWith("lib/x86_64/")) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }
}
