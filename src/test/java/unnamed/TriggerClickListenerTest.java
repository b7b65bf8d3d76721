/*
 * Checks TriggerClickListener on a real View, with Robolectric's main looper as the clock:
 * onTrigger fires on the fifth click of a quick run, and a gap longer than MAX_GAP_MS starts the
 * count over.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TriggerClickListenerTest {
    private int triggers;

    @Test
    public void triggersOnFiveQuickClicksAndRestartsAfterAPause() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(new TriggerClickListener() {
            @Override
            public void onTrigger() {
                triggers++;
            }
        });
        // Four clicks, a gap past MAX_GAP_MS, then four more give no trigger because the gap reset
        // the count; the fifth click of the new run triggers once.
        clicks(view, 4);
        pause(TriggerClickListener.MAX_GAP_MS + 1);
        clicks(view, 4);
        assertEquals(0, triggers);
        clicks(view, 1);
        assertEquals(1, triggers);
        // After a trigger, four further quick clicks are not enough to fire again.
        clicks(view, 4);
        assertEquals(1, triggers);
    }

    private static void clicks(View view, int n) {
        for (int i = 0; i < n; i++) {
            // Each click comes 100 ms after the previous one, which the test relies on being
            // within MAX_GAP_MS.
            pause(100);
            view.performClick();
        }
    }

    private static void pause(long ms) {
        // idleFor advances Robolectric's simulated time as well as running due tasks, so no real
        // waiting happens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
