/*
 * View holder that forwards view attach and detach callbacks to its inherited delegate; fromGroup
 * casts whatever getHolder returns, so a holder of another ViewHolderBase type throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

class ViewGroupHolder extends ViewHolderBase implements ViewAttachCallbacks {

    ViewGroupHolder(Context context, ViewGroup container, View view) {
        super(context, container, view);
    }

    static ViewGroupHolder fromGroup(ViewGroup viewGroup) {
        return (ViewGroupHolder) getHolder(viewGroup);
    }

    @Override
    public void onViewAttached(@NonNull View v) {
        delegate.attach(v);
    }

    @Override
    public void onViewDetached(@NonNull View v) {
        delegate.detach(v);
    }
}
