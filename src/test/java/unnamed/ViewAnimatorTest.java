/*
 * Checks that ViewAnimator.from hands back one cached animator per view, and that a chained
 * translationX/alpha/duration setup moves the view to its targets. It also checks that the
 * listener's end callback fires exactly once with that same animator. Robolectric's paused main
 * looper is advanced by hand, so the animation only runs when the test idles it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ViewAnimatorTest {

    @Test
    public void fromGivesOneAnimatorPerViewThatMovesIt() {
        View view = new View(RuntimeEnvironment.getApplication());
        ViewAnimator animator = ViewAnimator.from(view);
        assertSame(animator, ViewAnimator.from(view));
        assertNotSame(animator, ViewAnimator.from(new View(RuntimeEnvironment.getApplication())));

        // A one-slot array lets the anonymous listener count end calls, since a captured local
        // must be effectively final.
        final int[] ended = {0};
        animator.translationX(120f).alpha(0.5f).setDuration(100).setListener(new ViewAnimation.AnimatorListener() {
            public void onAnimationStart(ViewAnimator a) {
            }

            public void onAnimationEnd(ViewAnimator a) {
                assertSame(animator, a);
                ended[0]++;
            }

            public void onAnimationCancel(ViewAnimator a) {
            }

            public void onAnimationRepeat(ViewAnimator a) {
            }
        }).start();
        // 500 ms is well past the 100 ms duration, so the animation reaches its end values and the
        // end callback runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(120f, view.getTranslationX(), 0.01f);
        assertEquals(0.5f, view.getAlpha(), 0.01f);
        assertEquals(1, ended[0]);
        // The duration set before start still reads back from the cached animator after the run.
        assertEquals(100, ViewAnimator.from(view).getDuration());
    }
}
