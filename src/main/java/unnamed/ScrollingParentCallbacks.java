package unnamed;

import android.view.View;

/**
 * Callbacks for Views participating in nested scrolling.
 */
public interface ScrollingParentCallbacks  {

    boolean onStartNestedScroll(@zj View child, @zj View target,
                                int nestedScrollAxes);

    void onNestedScrollAccepted(@zj View child, @zj View target, int axes);

    void onStopNestedScroll(@zj View target);

    void onNestedScroll(@zj View target, int dxConsumed, int dyConsumed,
                        int dxUnconsumed, int dyUnconsumed);

    void onNestedPreScroll(@zj View target, int dx, int dy, @zj int[] consumed);

    boolean onNestedFling(@zj View target, float velocityX, float velocityY,
                          boolean consumed);

    boolean onNestedPreFling(@zj View target, float velocityX, float velocityY);

    int getNestedScrollAxes();
}
