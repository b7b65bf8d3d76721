package unnamed;

import android.os.Process;

/** The user the app runs as, taken from its uid. */
public class UserIdHelper {
    private static final int PER_USER_RANGE = 100000;

    public static int getCurrentUserId() {
        return Process.myUid() / PER_USER_RANGE;
    }
}
