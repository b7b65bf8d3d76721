/*
 * Both request objects are built on the calling thread, because they read the context and device
 * fields, and only the network call runs on the new login thread. post turns the body into JSON
 * with Gson, sends it to serverUrl plus a path, and parses the reply into the requested type. Any
 * exception thrown there or while handling the reply becomes MSG_FAILED. The volatile cancelled
 * flag is checked before every report, between countdown ticks and before the login is saved.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import com.google.gson.Gson;
import com.solrolor.lib.bean.GetVerificationCodeRequest;
import com.solrolor.lib.bean.GetVerificationCodeResponse;
import com.solrolor.lib.bean.LoginRequest;
import com.solrolor.lib.bean.LoginResponse;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Asks the app's server (AppConfig.serverUrl, hidden in this build) for a login code or logs in with
 * one, off the main thread, and reports to the handler: MSG_START when it starts, MSG_FAILED with a
 * message on failure, MSG_DONE on success. A code request that succeeds first sends MSG_MAY_LOGIN,
 * then MSG_COUNTDOWN each second with the seconds left, then MSG_DONE. Once cancelled it reports nothing.
 */
public class LoginTask {
    public static final int MSG_START = 0;
    public static final int MSG_FAILED = 1;
    public static final int MSG_DONE = 2;
    public static final int MSG_COUNTDOWN = 3;
    public static final int MSG_MAY_LOGIN = 4;
    /**
     * A code request succeeds only when the state is 1; any other state is reported as a failure
     * with its number as the text.
     */
    static final int CODE_SENT = 1;
    /**
     * The countdown sends 60 ticks, one each second, as "60s" down to "1s".
     */
    static final int COUNTDOWN_SECONDS = 60;
    /**
     * Applies separately to connecting and to reading, so one call can wait up to about 20
     * seconds.
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * Set from another thread; volatile, so the worker sees the change at its next check.
     */
    public volatile boolean cancelled;
    private final Context context;
    private final Handler handler;
    private final boolean isGetCode;
    private final String name;
    private final String password;

    public LoginTask(Context context, Handler handler, boolean isGetCode, String name, String password) {
        this.context = context;
        this.handler = handler;
        this.isGetCode = isGetCode;
        this.name = name;
        this.password = password;
    }

    public void start() {
        // Queued before the worker thread exists, so it always reaches the handler ahead of any
        // other message from this task.
        report(MSG_START, null);
        final Object request = isGetCode ? codeRequest() : loginRequest();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isGetCode) {
                        requestCode((GetVerificationCodeRequest) request);
                    } else {
                        login((LoginRequest) request);
                    }
                } catch (Exception e) {
                    // String.valueOf turns a null exception message into the text "null" rather
                    // than a null object.
                    report(MSG_FAILED, String.valueOf(e.getMessage()));
                }
            }
        }, "login").start();
    }

    private GetVerificationCodeRequest codeRequest() {
        GetVerificationCodeRequest request = new GetVerificationCodeRequest();
        request.setUsername(name);
        request.setAndroidid(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        request.setModel(Build.MODEL);
        request.setPackagename(context.getPackageName());
        request.setVercode(com.bun.lib.BuildInfo.versionCode);
        return request;
    }

    private LoginRequest loginRequest() {
        LoginRequest request = new LoginRequest();
        request.setUsername(name);
        request.setMcode(password);
        request.setAndroidid(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        request.setModel(Build.MODEL);
        request.setPackagename(context.getPackageName());
        request.setVercode(com.bun.lib.BuildInfo.versionCode);
        return request;
    }

    private void requestCode(GetVerificationCodeRequest request) throws Exception {
        GetVerificationCodeResponse response = post(StringCipher.decrypt(""), request, GetVerificationCodeResponse.class);
        if (response.getState() != CODE_SENT) {
            report(MSG_FAILED, String.valueOf(response.getState()));
            return;
        }
        report(MSG_MAY_LOGIN, null);
        // Cancelling ends the loop early; for example, a cancel after two ticks leaves "60s" and
        // "59s" sent and no more. The final MSG_DONE is then suppressed by report.
        for (int left = COUNTDOWN_SECONDS; left > 0 && !cancelled; left--) {
            report(MSG_COUNTDOWN, left + "s");
            // An interrupt here throws out of the loop and is reported through MSG_FAILED.
            Thread.sleep(1000);
        }
        report(MSG_DONE, null);
    }

    private void login(LoginRequest request) throws Exception {
        LoginResponse response = post(StringCipher.decrypt(""), request, LoginResponse.class);
        // A login that is not alive is reported as failed with its state number as the text.
        if (!response.isAlive()) {
            report(MSG_FAILED, String.valueOf(response.getState()));
            return;
        }
        // Stops a cancelled task from storing the login result.
        if (!cancelled) {
            OrderInfoStore.saveLogin(context, response);
        }
        report(MSG_DONE, null);
    }

    private void report(int what, Object obj) {
        if (!cancelled) {
            // The message is delivered on the handler's own thread, not the login thread.
            handler.obtainMessage(what, obj).sendToTarget();
        }
    }

    /** Posts the body as JSON to the app's server and reads the answer; StartupTask uses it too. */
    static <T> T post(String path, Object body, Class<T> answerType) throws Exception {
        Gson gson = new Gson();
        // The path is appended to serverUrl exactly as given, with no separator added.
        HttpURLConnection conn = (HttpURLConnection) new URL(AppConfig.getInstance().serverUrl + path).openConnection();
        try {
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // The request body is closed before the response code is read, which completes the
            // upload.
            try (OutputStream out = conn.getOutputStream()) {
                out.write(gson.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200 becomes a failure, for example "HTTP 404", and that text
            // reaches MSG_FAILED.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + conn.getResponseCode());
            }
            try (Reader in = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
                T answer = gson.fromJson(in, answerType);
                // An empty body parses to null, which is turned into an error here so callers
                // never get a null answer.
                if (answer == null) {
                    throw new IllegalStateException("empty answer");
                }
                return answer;
            }
        } finally {
            // Disconnects on every path, including the exceptions thrown above.
            conn.disconnect();
        }
    }
}
