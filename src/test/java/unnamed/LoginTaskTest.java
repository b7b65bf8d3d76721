/*
 * Runs LoginTask for both request kinds and checks the messages it posts to a main-looper Handler:
 * MSG_START first, then MSG_FAILED carrying a non-empty description. The task runs on its own
 * thread, so the test sleeps and idles the Robolectric main looper until two messages have arrived
 * or 100 rounds of 50 ms, about five seconds, pass.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginTaskTest {
    /** The server's address is hidden (empty) in this build, so both requests report start, then failure. */
    @Test
    public void requestsToTheHiddenServerReportStartThenFailure() throws Exception {
        for (boolean isGetCode : new boolean[] {true, false}) {
            final List<Message> got = new ArrayList<>();
            Handler handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // Message.obtain copies the message, because the looper recycles the original
                    // once handleMessage returns.
                    got.add(Message.obtain(msg));
                }
            };
            new LoginTask(RuntimeEnvironment.getApplication(), handler, isGetCode, "13800000000", "1234").start();
            for (int i = 0; i < 100 && got.size() < 2; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // A last wait and idle lets any extra message surface, so the size check can catch a
            // third one.
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, got.size());
            assertEquals(LoginTask.MSG_START, got.get(0).what);
            assertEquals(LoginTask.MSG_FAILED, got.get(1).what);
            assertTrue(got.get(1).obj.toString().length() > 0);
        }
    }
}
