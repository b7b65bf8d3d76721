package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Stand-in for the sandbox engine's entry point (the engine that runs another app's code inside
 * this one is not part of this build): its components and package manager are this app's, and an
 * app's launch intent is the one the device's package manager gives for it.
 */
public class AppInstance {
    private static final AppInstance INSTANCE = new AppInstance();

    public static AppInstance getInstance() {
        return INSTANCE;
    }

    /** The context the engine's screens and dialogs are built with. */
    public Context getContext() {
        return ContextHolder.getInstance().getContext();
    }

    public PackageManager getPackageManager() {
        return getContext().getPackageManager();
    }

    /** The intent that opens packageName as userId; null when it has no launcher activity. */
    public Intent getLaunchIntent(String packageName, int userId) {
        return getPackageManager().getLaunchIntentForPackage(packageName);
    }
}
