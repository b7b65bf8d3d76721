package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

/** Sets a view's frame directly, without a layout pass. */
class ViewLayoutBase {
    public void setLeftTopRightBottom(@NonNull View v, int l, int t, int r, int b) {
        v.setLeft(l);
        v.setTop(t);
        v.setRight(r);
        v.setBottom(b);
    }
}
