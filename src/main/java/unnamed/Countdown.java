/*
 * Each tick measures the time left against a fixed uptime deadline instead of counting ticks, so
 * late posts add no drift.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Counts down on the main thread: onTick(msLeft) once a second, then onFinish() once.
 * pause() keeps the time left and resume() counts on from it.
 */
public class Countdown {
    private static final long INTERVAL = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Callback callback;
    private long remaining;
    private long deadline;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = deadline - SystemClock.uptimeMillis();
            if (left <= 0) {
                running = false;
                remaining = 0;
                callback.onFinish();
                return;
            }
            callback.onTick(left);
            // Waits at most a second and never past the deadline: a 2500 ms countdown ticks at
            // 2500, 1500 and 500, then finishes.
            handler.postDelayed(this, Math.min(left, INTERVAL));
        }
    };

    public void start(int millis, Callback callback) {
        handler.removeCallbacks(tick);
        this.callback = callback;
        remaining = millis;
        // Cleared so that resume starts fresh; the first tick runs at once on the calling thread.
        running = false;
        resume();
    }

    public void pause() {
        if (!running) {
            return;
        }
        running = false;
        handler.removeCallbacks(tick);
        // Kept at least 1 so that resume still runs, and then finishes, when paused at the
        // deadline.
        remaining = Math.max(1, deadline - SystemClock.uptimeMillis());
    }

    public void resume() {
        // Does nothing before start or after finishing, when remaining is 0.
        if (running || callback == null || remaining <= 0) {
            return;
        }
        running = true;
        deadline = SystemClock.uptimeMillis() + remaining;
        tick.run();
    }

    public interface Callback {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
