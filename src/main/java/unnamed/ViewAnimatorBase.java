package unnamed;

import android.view.View;

/**
 * The animator for levels below 11. The app's minimum level (21) is above these, and View.animate()
 * covers them on every level the app runs on, so it shares {@link ViewAnimatorApi14}'s work.
 */
class ViewAnimatorBase extends ViewAnimatorApi14 {
    ViewAnimatorBase(View view) {
        super(view);
    }
}
