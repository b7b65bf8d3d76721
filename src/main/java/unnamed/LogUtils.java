/*
 * Writes debug-level messages to the Android log under the tag the caller passes in.
 */
package unnamed;

import android.util.Log;

public class LogUtils {
    public static final String TAG = "solrolor";

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
