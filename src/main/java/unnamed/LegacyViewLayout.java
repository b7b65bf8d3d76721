/*
 * Sets a view's bounds through View.setLeftTopRightBottom; the first NoSuchMethodError turns off
 * the static canUseNative flag for every instance, and later calls then do nothing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;

@ApiLevel(Build.VERSION_CODES.LOLLIPOP_MR1)
class LegacyViewLayout extends ViewLayoutBase {

    private static boolean canUseNative = true;

    @SuppressLint("NewApi")
    @Override
    public void setLeftTopRightBottom(@NonNull View v, int l, int t, int r, int b) {
        if (canUseNative) {
            try {
                v.setLeftTopRightBottom(l, t, r, b);
            } catch (NoSuchMethodError error) {
                canUseNative = false;
            }
        }
    }
}
