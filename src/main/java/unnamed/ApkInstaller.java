/*
 * Runs the install offer. start shows a choice dialog, and a result of 1, the install button,
 * starts a background download through ApkDownloader. The downloader reports to a main-thread
 * Handler, which hands the file to the installer on success and shows a failure toast otherwise.
 * If cancel has set the cancelled flag before the message arrives, the Handler does nothing.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/**
 * Offers to replace the device's copy of the target app with build variant (1 or 2): "Install"
 * downloads it and hands it to the system installer, "Cancel" closes. cancel drops a pending result.
 */
public class ApkInstaller {
    private final Activity activity;
    private final String packageName;
    private final int variant;
    private DialogBuilder dialog;
    /**
     * Set by cancel and read on the main thread when the download's message arrives, so a late
     * result is dropped.
     */
    private boolean cancelled;

    public ApkInstaller(Activity activity, String packageName, int variant) {
        this.activity = activity;
        this.packageName = packageName;
        this.variant = variant;
    }

    public void start(int gravity) {
        dialog = PopupHelper.showChoice(activity, activity, activity.getString(R.string.install_message),
                activity.getString(R.string.install_confirm), activity.getString(android.R.string.cancel),
                gravity, new ResultListener() {
                    @Override
                    public void onResult(int result) {
                        if (result == 1) {
                            download();
                        }
                    }
                });
    }

    private void download() {
        Toast.makeText(activity, R.string.download_message, Toast.LENGTH_SHORT).show();
        // Bound to the main looper so the message sent from the downloader's thread is handled
        // where toasts and the installer can run.
        Handler done = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (cancelled) {
                    return;
                }
                try {
                    // what 1 carries the downloaded path in obj; any other message, or an
                    // exception from the installer, falls through to the failure toast.
                    if (msg.what == 1) {
                        FileUtils.installApk(activity, (String) msg.obj);
                        return;
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                Toast.makeText(activity, R.string.download_failed, Toast.LENGTH_SHORT).show();
            }
        };
        new ApkDownloader(activity, done, packageName, variant).start();
    }

    public void cancel() {
        cancelled = true;
        if (dialog != null) {
            dialog.dismiss(1);
        }
    }
}
