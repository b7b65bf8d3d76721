package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that calls onTrigger() once a view has been clicked TRIGGER_CLICKS times in a
 * row, each click within MAX_GAP_MS of the one before; a slower click starts the count again.
 */
public abstract class TriggerClickListener implements View.OnClickListener {
    static final int TRIGGER_CLICKS = 5;
    static final long MAX_GAP_MS = 500;

    private int count;
    private long lastClick;

    @Override
    public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        count = count > 0 && now - lastClick <= MAX_GAP_MS ? count + 1 : 1;
        lastClick = now;
        if (count == TRIGGER_CLICKS) {
            count = 0;
            onTrigger();
        }
    }

    public abstract void onTrigger();
}
