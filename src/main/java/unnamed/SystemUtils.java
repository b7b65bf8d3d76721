package unnamed;

import android.os.Build;

public class SystemUtils {
    /** From Android 10 the IMEI is closed to apps, so the device is identified by its OAID. */
    public static boolean isOaidRequired() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
