/*
 * Checks that ArgumentReplacingHandler rewrites the argument array in place, putting the
 * replacement object BaseHandler supplies into one sentinel slot, and returns false from invoke.
 * The targeted slot is chosen either by a fixed index or by the ARG_FIRST_INT and ARG_LAST_INT
 * selectors.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class ArgumentReplacingHandlerTest {

    /**
     * toString only supplies a Method to pass; the assertions inspect args afterwards because the
     * handler edits that same array.
     */
    private static Object[] run(int argIndex, Object... args) throws Throwable {
        Method method = Object.class.getMethod("toString");
        assertFalse(new ArgumentReplacingHandler(RuntimeEnvironment.getApplication(), argIndex).invoke(null, method, args));
        return args;
    }

    @Test
    public void replacesOnlySentinelsOfTheTargetedArgument() throws Throwable {
        Object user = new BaseHandler(RuntimeEnvironment.getApplication()).getReplacement();
        // Worked cases: the first int, -2 at index 1, is replaced and the later -2 is kept; the
        // last -3 is replaced; index 1 holding -3 is replaced; the first int 7 is no sentinel, so
        // nothing changes; with no int at all the array is untouched.
        assertArrayEquals(new Object[]{"p", user, -2}, run(ArgumentReplacingHandler.ARG_FIRST_INT, "p", -2, -2));
        assertArrayEquals(new Object[]{-3, "p", user}, run(ArgumentReplacingHandler.ARG_LAST_INT, -3, "p", -3));
        assertArrayEquals(new Object[]{-2, user}, run(1, -2, -3));
        assertArrayEquals(new Object[]{"p", 7, -1}, run(ArgumentReplacingHandler.ARG_FIRST_INT, "p", 7, -1));
        assertArrayEquals(new Object[]{"p"}, run(ArgumentReplacingHandler.ARG_LAST_INT, "p"));
    }
}
