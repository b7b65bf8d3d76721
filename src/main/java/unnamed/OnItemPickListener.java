package unnamed;

import android.view.View;

/** Told which item of a list was picked. */
public interface OnItemPickListener {
    void onItemPick(View view, int index);
}
