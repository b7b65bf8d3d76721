package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;

/**
 * The permissions the opened app needs from this one: it runs inside this app, so it uses this
 * app's camera and microphone. requestPermission opens the app's settings page; the activity hears
 * back through onActivityResult with REQUEST_CODE.
 */
public class PermissionHelper {
    public enum State {
        NEEDED, GRANTED
    }

    private static final int REQUEST_CODE = 9999;
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    public static State getState() {
        Context context = AppContextHolder.getInstance().getContext();
        for (String permission : PERMISSIONS) {
            if (context.checkPermission(permission, Process.myPid(), Process.myUid())
                    != PackageManager.PERMISSION_GRANTED) {
                return State.NEEDED;
            }
        }
        return State.GRANTED;
    }

    public static void requestPermission(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
