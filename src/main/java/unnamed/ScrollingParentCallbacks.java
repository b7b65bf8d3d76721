/*
 * Declares the calls a view container receives when it joins nested scrolling with a descendant.
 * These cover deciding whether to start, accepting and stopping a scroll, taking part of each
 * scroll before or after the target, handling flings, and reporting the accepted axes.
 * Implementations must supply every one of them.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Callbacks for Views participating in nested scrolling.
 */
public interface ScrollingParentCallbacks  {

    boolean onStartNestedScroll(@NonNull View child, @NonNull View target,
                                int nestedScrollAxes);

    void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes);

    void onStopNestedScroll(@NonNull View target);

    void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed,
                        int dxUnconsumed, int dyUnconsumed);

    void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed);

    boolean onNestedFling(@NonNull View target, float velocityX, float velocityY,
                          boolean consumed);

    boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY);

    int getNestedScrollAxes();
}
