package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Permission check: PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
public class u10ee {
    public static int Ϳ(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
