package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Base of the handlers that look at a hooked call before it goes on. The user-id arguments
 * USER_CURRENT (-2) and USER_CURRENT_OR_SELF (-3) are the pseudo values a hooked service would
 * resolve against the host; subclasses replace them with the user this app runs as.
 */
public class BaseHandler {
    private static final int PER_USER_RANGE = 100000;

    protected final Context context;

    public BaseHandler(Context context) {
        this.context = context;
    }

    /** Looks at (and may change) the arguments; returns true when the call is handled here. */
    protected boolean invoke(Object object, Method method, Object[] args) throws Throwable {
        return false;
    }

    /** Index of the first argument of the given type, or -1. */
    protected int findFirstIndex(Object[] args, Class<?> type) {
        if (args == null) return -1;
        for (int i = 0; i < args.length; i++) {
            if (type.isInstance(args[i])) return i;
        }
        return -1;
    }

    /** Index of the last argument of the given type, or -1. */
    protected int findLastIndex(Object[] args, Class<?> type) {
        if (args == null) return -1;
        for (int i = args.length - 1; i >= 0; i--) {
            if (type.isInstance(args[i])) return i;
        }
        return -1;
    }

    protected int getUserCurrent() {
        return -2;
    }

    protected int getUserCurrentOrSelf() {
        return -3;
    }

    /** The user id this app runs as. */
    protected Object getReplacement() {
        return context.getApplicationInfo().uid / PER_USER_RANGE;
    }
}
