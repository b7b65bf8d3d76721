/*
 * Fills a splash request with channel, device and package details, then posts it on a separate
 * thread and sends MSG_DONE to the handler. The request is complete before the thread starts, so
 * the thread only reads it. When requestSplash is false, no post is made and only the message is
 * sent.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Handler;

import com.solrolor.lib.bean.GetSplashADRequest;
import com.solrolor.lib.bean.GetSplashADResponse;

/**
 * Start-up work: asks the app's server for the splash settings off the main thread, then sends
 * MSG_DONE to the handler (if any), whether or not the server answered.
 */
public class StartupTask {
    public static final int MSG_DONE = 2;

    private final Activity activity;
    private final Handler handler;
    private final boolean requestSplash;
    private GetSplashADRequest request;

    public StartupTask(Activity activity, Handler handler, boolean requestSplash) {
        this.activity = activity;
        this.handler = handler;
        this.requestSplash = requestSplash;
    }

    /** Collects the device and app details of the request on the calling (main) thread. */
    public void prepare() {
        request = new GetSplashADRequest();
        request.setChanleid(AppGlobals.config.channelId);
        request.setBrand(Build.BRAND);
        request.setModel(Build.MODEL);
        request.setPackagename(activity.getPackageName());
        // If the package info cannot be read, the failure is only logged. The request then goes
        // out without version name or code.
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            request.setSvername(info.versionName);
            request.setVercode(info.versionCode);
        } catch (Exception e) {
            LogUtils.log(LogUtils.TAG, "no package info: " + e);
        }
    }

    public void start() {
        // start() works without an earlier prepare(). Calling prepare() first lets it run on the
        // main thread instead of here.
        if (request == null) {
            prepare();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (requestSplash) {
                    try {
                        // Any failure, including a null response whose getIsad() would throw, is
                        // caught and logged, so MSG_DONE is still sent.
                        GetSplashADResponse response = LoginTask.post(StringCipher.decrypt(""), request, GetSplashADResponse.class);
                        LogUtils.log(LogUtils.TAG, "splash settings: isad=" + response.getIsad());
                    } catch (Exception e) {
                        LogUtils.log(LogUtils.TAG, "splash settings request failed: " + e);
                    }
                }
                // The message is handled on the handler's own thread. With no handler, the task
                // ends without signalling anyone.
                if (handler != null) {
                    handler.sendEmptyMessage(MSG_DONE);
                }
            }
        }, "startup").start();
    }
}
