/*
 * Runs CountdownView's five-second countdown on the paused main looper and checks that losing
 * window focus pauses it, regaining focus resumes it, and finish fires exactly once.
 */
package com.solrolor.lib.ad.csj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CountdownViewTest {

    private static void idle(long millis) {
        // idleFor moves the fake clock forward and runs the main-looper messages that fall due, so
        // countdown ticks fire without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void fiveSecondsRunOnlyWhileFocusedAndFinishOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CountdownView view = new CountdownView(activity);
        StringBuilder events = new StringBuilder();
        view.setCountdownListener(new CountdownView.CountdownListener() {
            @Override
            public void onPause() {
                events.append("pause;");
            }

            @Override
            public void onFinish() {
                events.append("finish;");
            }

            @Override
            public void onResume() {
                events.append("resume;");
            }
        });

        view.startCountdown();
        assertNotEquals("the first tick shows the time left", "", view.getText().toString());
        idle(2000);
        // After 2 s of counting the window loses focus; the next 10 s may add only the pause
        // event, so no countdown time passes while the view is unfocused.
        view.dispatchWindowFocusChanged(false);
        idle(10000);
        assertEquals("pause;", events.toString());

        view.dispatchWindowFocusChanged(true);
        // 3 s are left after the 2 s already counted: 2.9 s after resuming it has not finished,
        // 200 ms more crosses the 3 s mark and fires finish, and a further 10 s brings no second
        // finish.
        idle(2900);
        assertEquals("pause;resume;", events.toString());
        idle(200);
        assertEquals("pause;resume;finish;", events.toString());
        idle(10000);
        assertEquals("pause;resume;finish;", events.toString());
    }
}
