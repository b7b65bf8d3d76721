/*
 * Reads back the extras PendingStarter put on a stub-activity intent: the wrapped target intent,
 * its ActivityInfo and the user id it runs as.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ActivityInfo;

/** Unwraps an intent that PendingStarter wrapped for a stub activity. */
public class MultiUserLaunch {
    static final String EXTRA_INTENT = "mult.intent";
    static final String EXTRA_INFO = "mult.info";
    static final String EXTRA_USER = "mult.user";

    public final Intent intent;
    public final ActivityInfo activityInfo;
    public final int userId;

    public MultiUserLaunch(Intent raw) {
        intent = raw.getParcelableExtra(EXTRA_INTENT);
        activityInfo = raw.getParcelableExtra(EXTRA_INFO);
        // A launch that carries no user extra reads as user 0.
        userId = raw.getIntExtra(EXTRA_USER, 0);
    }
}
