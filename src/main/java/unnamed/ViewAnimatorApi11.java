package unnamed;

import android.view.View;

/**
 * The animator for levels 11-13. The app's minimum level (21) is above these, and View.animate()
 * covers them on every level the app runs on, so it shares {@link ViewAnimatorApi14}'s work.
 */
class ViewAnimatorApi11 extends ViewAnimatorApi14 {
    ViewAnimatorApi11(View view) {
        super(view);
    }
}
