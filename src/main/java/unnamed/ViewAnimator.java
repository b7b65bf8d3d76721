/*
 * Hands out one animator per View, choosing an implementation by the platform API level and
 * caching it so repeated calls for the same view reuse it. Most abstract methods return
 * ViewAnimator, so calls can be chained before start.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.WeakHashMap;

public abstract class ViewAnimator {

    /**
     * Weak keys let an entry drop once its View is no longer strongly reachable elsewhere; the
     * initial capacity of 0 grows on the first put.
     */
    private static final WeakHashMap<View, ViewAnimator> CACHE = new WeakHashMap<>(0);

    public static ViewAnimator from(final View view) {
        ViewAnimator viewAnimator = CACHE.get(view);

        if (viewAnimator == null) {
            // Build.VERSION.SDK is a string, so it is parsed on each check. The checks run newest
            // first because a level-14 device also passes the level-11 test; for example, SDK "13"
            // fails 14, passes 11 and gets ViewAnimatorApi11.
            if (Integer.valueOf(Build.VERSION.SDK) >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                viewAnimator = new ViewAnimatorApi14(view);
            } else if (Integer.valueOf(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                viewAnimator = new ViewAnimatorApi11(view);
            } else {
                viewAnimator = new ViewAnimatorBase(view);
            }
            // Stores the new instance so later calls for this view skip the version checks.
            CACHE.put(view, viewAnimator);
        }

        return viewAnimator;
    }

    public abstract ViewAnimator alpha(float value);

    public abstract ViewAnimator alphaBy(float value);

    public abstract void cancel();

    public abstract long getDuration();

    public abstract long getStartDelay();

    public abstract ViewAnimator translationX(float value);

    public abstract ViewAnimator translationY(float value);

    public abstract ViewAnimator translationZ(float value);

    public abstract ViewAnimator scaleX(float value);

    public abstract ViewAnimator scaleY(float value);

    public abstract ViewAnimator rotation(float value);

    public abstract ViewAnimator rotationX(float value);

    public abstract ViewAnimator rotationY(float value);

    public abstract ViewAnimator x(float value);

    public abstract ViewAnimator y(float value);

    public abstract ViewAnimator setDuration(long duration);

    public abstract ViewAnimator setInterpolator(Interpolator interpolator);

    public abstract ViewAnimator setListener(ViewAnimation.AnimatorListener listener);

    public abstract ViewAnimator setStartDelay(long delay);

    public abstract void start();

    public abstract ViewAnimator xBy(float value);

    public abstract ViewAnimator yBy(float value);

    public abstract ViewAnimator zBy(float value);

    public abstract ViewAnimator scaleXBy(float value);

    public abstract ViewAnimator scaleYBy(float value);

    public abstract ViewAnimator rotationBy(float value);

    public abstract ViewAnimator rotationXBy(float value);

    public abstract ViewAnimator rotationYBy(float value);
}
