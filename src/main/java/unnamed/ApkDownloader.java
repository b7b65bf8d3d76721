package unnamed;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads build variant (1 or 2) of a package's APK from the app's server to the path of
 * ApkPathResolver, on its own thread. Tells handler what == 1 with the file's path when done,
 * what == 2 when it failed. The file is written under another name first, so a broken download
 * never passes for a kept copy.
 */
public class ApkDownloader {
    private static final int TIMEOUT_MS = 15000;

    private final Context context;
    private final Handler handler;
    private final String packageName;
    private final int variant;

    public ApkDownloader(Context context, Handler handler, String packageName, int variant) {
        this.context = context;
        this.handler = handler;
        this.packageName = packageName;
        this.variant = variant;
    }

    /** The address of the APK: <server>/apk/<package>-<variant>.apk. */
    static String url(String packageName, int variant) {
        return AppConfig.getInstance().serverUrl + "/apk/" + packageName + "-" + variant + ".apk";
    }

    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }).start();
    }

    private void download() {
        String path = ApkPathResolver.getApkPath(context, packageName, variant);
        File part = new File(path + ".part");
        try {
            part.getParentFile().mkdirs();
            HttpURLConnection conn = (HttpURLConnection) new URL(url(packageName, variant)).openConnection();
            try {
                conn.setConnectTimeout(TIMEOUT_MS);
                conn.setReadTimeout(TIMEOUT_MS);
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + conn.getResponseCode());
                }
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            } finally {
                conn.disconnect();
            }
            if (!part.renameTo(new File(path))) {
                throw new IOException("cannot move " + part);
            }
            handler.obtainMessage(1, path).sendToTarget();
        } catch (Exception e) {
            e.printStackTrace();
            part.delete();
            handler.obtainMessage(2).sendToTarget();
        }
    }
}
