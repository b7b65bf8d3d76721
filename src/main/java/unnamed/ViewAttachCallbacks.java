package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

/** Adds views to, and removes them from, an overlay. */
interface ViewAttachCallbacks {
    void onViewAttached(@NonNull View v);

    void onViewDetached(@NonNull View v);
}
