/*
 * Forwards each property, timing and control call to the ViewPropertyAnimator that the view
 * returned from animate(). Each call returns this, so calls chain on the ViewAnimator type.
 * Setters without By name an end value, and the By forms name an offset from the current value.
 * Listener callbacks are translated so that clients receive this wrapper, not the platform
 * Animator.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

/** Animates a view through the platform's {@link View#animate()}. */
class ViewAnimatorApi14 extends ViewAnimator {
    /**
     * Obtained once at construction and reused for every call on this wrapper.
     */
    private final ViewPropertyAnimator animator;

    ViewAnimatorApi14(View view) {
        animator = view.animate();
    }

    /**
     * alpha sets an absolute target: alpha(0.5f) on a view at 1.0 fades it to 0.5. By contrast,
     * alphaBy(0.5f) on a view at 0.2 ends at 0.7.
     */
    @Override
    public ViewAnimator alpha(float value) {
        animator.alpha(value);
        return this;
    }

    @Override
    public ViewAnimator alphaBy(float value) {
        animator.alphaBy(value);
        return this;
    }

    /**
     * Stops the running and pending property animations. A listener set through setListener hears
     * onAnimationCancel.
     */
    @Override
    public void cancel() {
        animator.cancel();
    }

    /**
     * Returns the platform's value, which is its default duration until setDuration is called.
     */
    @Override
    public long getDuration() {
        return animator.getDuration();
    }

    @Override
    public long getStartDelay() {
        return animator.getStartDelay();
    }

    @Override
    public ViewAnimator translationX(float value) {
        animator.translationX(value);
        return this;
    }

    @Override
    public ViewAnimator translationY(float value) {
        animator.translationY(value);
        return this;
    }

    /**
     * translationZ and zBy move the view in depth on top of its elevation. These platform calls
     * exist from level 21.
     */
    @Override
    public ViewAnimator translationZ(float value) {
        animator.translationZ(value);
        return this;
    }

    @Override
    public ViewAnimator scaleX(float value) {
        animator.scaleX(value);
        return this;
    }

    @Override
    public ViewAnimator scaleY(float value) {
        animator.scaleY(value);
        return this;
    }

    @Override
    public ViewAnimator rotation(float value) {
        animator.rotation(value);
        return this;
    }

    @Override
    public ViewAnimator rotationX(float value) {
        animator.rotationX(value);
        return this;
    }

    @Override
    public ViewAnimator rotationY(float value) {
        animator.rotationY(value);
        return this;
    }

    /**
     * x and y set the absolute position, which is left plus translation. For example, x(100f) on a
     * view whose left is 40 sets translationX to 60.
     */
    @Override
    public ViewAnimator x(float value) {
        animator.x(value);
        return this;
    }

    @Override
    public ViewAnimator y(float value) {
        animator.y(value);
        return this;
    }

    /**
     * Duration and start delay are in milliseconds.
     */
    @Override
    public ViewAnimator setDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    @Override
    public ViewAnimator setInterpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
        return this;
    }

    @Override
    public ViewAnimator setListener(final ViewAnimation.AnimatorListener listener) {
        // A null listener clears the platform listener, so no earlier wrapper keeps forwarding
        // callbacks.
        if (listener == null) {
            animator.setListener(null);
            return this;
        }
        // Each callback passes this wrapper, not the platform Animator, so clients keep working
        // through ViewAnimator methods. The listener stays on the animator until it is replaced or
        // cleared.
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(ViewAnimatorApi14.this);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(ViewAnimatorApi14.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel(ViewAnimatorApi14.this);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                listener.onAnimationRepeat(ViewAnimatorApi14.this);
            }
        });
        return this;
    }

    @Override
    public ViewAnimator setStartDelay(long delay) {
        animator.setStartDelay(delay);
        return this;
    }

    /**
     * Starts the pending property animations now instead of waiting for the next frame.
     */
    @Override
    public void start() {
        animator.start();
    }

    /**
     * The By forms add to the current value. For example, rotationBy(90f) on a view at 30 degrees
     * ends at 120.
     */
    @Override
    public ViewAnimator xBy(float value) {
        animator.xBy(value);
        return this;
    }

    @Override
    public ViewAnimator yBy(float value) {
        animator.yBy(value);
        return this;
    }

    @Override
    public ViewAnimator zBy(float value) {
        animator.zBy(value);
        return this;
    }

    @Override
    public ViewAnimator scaleXBy(float value) {
        animator.scaleXBy(value);
        return this;
    }

    @Override
    public ViewAnimator scaleYBy(float value) {
        animator.scaleYBy(value);
        return this;
    }

    @Override
    public ViewAnimator rotationBy(float value) {
        animator.rotationBy(value);
        return this;
    }

    @Override
    public ViewAnimator rotationXBy(float value) {
        animator.rotationXBy(value);
        return this;
    }

    @Override
    public ViewAnimator rotationYBy(float value) {
        animator.rotationYBy(value);
        return this;
    }
}
