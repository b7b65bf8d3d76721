package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

/**
 * Starts an app's activity inside the sandbox: the intent is wrapped for one of the PlaceActivity
 * stubs, which unwraps and starts it. Stand-in: the sandbox runs the target in this app's process.
 */
public class PendingStarter {
    private static final PendingStarter INSTANCE = new PendingStarter();
    private int nextStub;

    public static PendingStarter get() {
        return INSTANCE;
    }

    public static PendingStarter getInstance() {
        return INSTANCE;
    }

    public synchronized void start(Intent intent, int userId) {
        Context context = ContextHolder.getInstance().getContext();
        ActivityInfo resolved = intent.resolveActivityInfo(context.getPackageManager(), 0);
        if (resolved == null) {
            return;
        }
        ActivityInfo info = new ActivityInfo(resolved);
        info.processName = ContextHolder.getProcessName();
        Intent stub = new Intent();
        stub.setClassName(context.getPackageName(), PlaceConfig.activityClassName + "$E" + nextStub);
        nextStub = (nextStub + 1) % PlaceConfig.maxCount;
        stub.putExtra(MultiUserLaunch.EXTRA_INTENT, intent);
        stub.putExtra(MultiUserLaunch.EXTRA_INFO, info);
        stub.putExtra(MultiUserLaunch.EXTRA_USER, userId);
        stub.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(stub);
    }
}
