package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * This handler looks for some integer argument and replaces some bogus values
 * with a pre-set one.
 */
public class ArgumentReplacingHandler extends BaseHandler {
    public static final int ARG_FIRST_INT = -1;
    public static final int ARG_LAST_INT = -2;
    protected int argIndex;

    /**
     * Create an {@link ArgumentReplacingHandler} with a targeted argument
     * index.
     *
     * @param context  the context
     * @param argIndex the index of the target argument, or one of {@link #ARG_FIRST_INT}
     *                 and {@link #ARG_LAST_INT}
     */
    public ArgumentReplacingHandler(Context context, int argIndex) {
        super(context);
        this.argIndex = argIndex;
    }

    /**
     * Replace the argument with sentinel values <code>x</code> with a
     * stored replacement <code>y</code>.
     *
     * @param object the object to call
     * @param method the method
     * @param args   the arguments
     * @return the parent's return value
     */
    @Override
    protected boolean invoke(Object object, Method method, Object[] args) throws Throwable {
        int argIndex = this.argIndex;
        if (argIndex == ARG_FIRST_INT) argIndex = findFirstIndex(args, Integer.class);
        else if (argIndex == ARG_LAST_INT) argIndex = findLastIndex(args, Integer.class);
        if (argIndex >= 0) {
            int intArg = (Integer) args[argIndex];
            if (intArg == getUserCurrent() || intArg == getUserCurrentOrSelf())
                args[argIndex] = getReplacement();
        }
        return super.invoke(object, method, args);
    }
}
