package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Downloads build variant (1 or 2) of a package's APK while a dialog shows; the dialog's button
 * cancels. The result goes on to handler as ApkDownloader reports it (1 with the path, 2 on
 * failure), unless the task was cancelled.
 */
public class ArmInstallTask {
    private final Activity activity;
    private final Handler handler;
    private final String packageName;
    private final int variant;
    private DialogBuilder dialog;
    private boolean cancelled;

    public ArmInstallTask(Activity activity, Handler handler, String packageName, int variant) {
        this.activity = activity;
        this.handler = handler;
        this.packageName = packageName;
        this.variant = variant;
    }

    public void start(int gravity) {
        dialog = PopupHelper.showChoice(activity, activity, activity.getString(R.string.download_message),
                activity.getString(android.R.string.cancel), null, gravity, new ResultListener() {
                    @Override
                    public void onResult(int result) {
                        cancel();
                    }
                });
        Handler relay = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (!cancelled) {
                    dialog.dismiss(1);
                    handler.obtainMessage(msg.what, msg.obj).sendToTarget();
                }
            }
        };
        new ApkDownloader(activity, relay, packageName, variant).start();
    }

    public void cancel() {
        cancelled = true;
        if (dialog != null) {
            dialog.dismiss(1);
        }
    }
}
