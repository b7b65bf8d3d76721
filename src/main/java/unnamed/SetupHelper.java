package unnamed;

import android.content.Context;

import com.welnovia.lib.component.MultClientManager;

/**
 * The engine's setup: isReady once this process is connected to the engine's core service, which
 * prepare connects to. hasStorage says that the target's APK must come from this app's own storage
 * (a kept copy or a download) because the device has no installed copy of it to take.
 */
public class SetupHelper {
    public static boolean isReady() {
        return MultClientManager.getInstance().isConnected();
    }

    public static void prepare() {
        MultClientManager.getInstance().init(ContextHolder.getInstance().getContext());
        MultClientManager.getInstance().connectToService();
    }

    public static boolean hasStorage(Context context) {
        try {
            context.getPackageManager().getPackageInfo(TargetResolver.resolve(context), 0);
            return false;
        } catch (Exception e) {
            return true;
        }
    }
}
