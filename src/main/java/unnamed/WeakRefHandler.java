/*
 * Passes main-thread messages to a listener that it holds only weakly. handleMessage looks the
 * listener up on every message and drops the message once the listener has been collected, so
 * queued messages never keep it reachable.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/** A main-thread handler that does not keep its listener (usually an activity) alive. */
public class WeakRefHandler extends Handler {
    private final WeakReference<MessageListener> listener;

    public WeakRefHandler(MessageListener listener) {
        super(Looper.getMainLooper());
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageListener target = listener.get();
        if (target != null) {
            target.onMessage(msg);
        }
    }

    public interface MessageListener {
        void onMessage(Message msg);
    }
}
