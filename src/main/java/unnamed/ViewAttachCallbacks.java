package unnamed;

import android.view.View;

/** Adds views to, and removes them from, an overlay. */
interface ViewAttachCallbacks {
    void onViewAttached(@NonNull View v);

    void onViewDetached(@NonNull View v);
}
