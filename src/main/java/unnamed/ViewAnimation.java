/*
 * Holds the listener interface through which a ViewAnimator reports start, end, cancel and repeat;
 * the class cannot be instantiated.
 */
package unnamed;

/** Callbacks of a {@link ViewAnimator} run. */
public final class ViewAnimation {
    private ViewAnimation() {
    }

    public interface AnimatorListener {
        void onAnimationStart(ViewAnimator animator);

        void onAnimationEnd(ViewAnimator animator);

        void onAnimationCancel(ViewAnimator animator);

        void onAnimationRepeat(ViewAnimator animator);
    }
}
