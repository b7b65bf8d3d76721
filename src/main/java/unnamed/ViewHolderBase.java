package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.WeakHashMap;

/** An overlay over a container: views attached to it are laid over the container's content. */
class ViewHolderBase {
    private static final WeakHashMap<ViewGroup, ViewHolderBase> HOLDERS = new WeakHashMap<>();

    protected final OverlayGroup delegate;

    ViewHolderBase(Context context, ViewGroup container, View view) {
        delegate = new OverlayGroup(context, container);
    }

    /** The overlay of a container, made on first use. */
    static ViewHolderBase getHolder(ViewGroup container) {
        ViewHolderBase holder = HOLDERS.get(container);
        if (holder == null) {
            holder = new ViewGroupHolder(container.getContext(), container, container);
            HOLDERS.put(container, holder);
        }
        return holder;
    }

    /** Hosts the overlay's views; it sits in the container only while it holds any. */
    static class OverlayGroup extends FrameLayout {
        private final ViewGroup container;

        OverlayGroup(Context context, ViewGroup container) {
            super(context);
            this.container = container;
        }

        void attach(View v) {
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
            addView(v);
            if (getParent() == null) {
                container.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        void detach(View v) {
            removeView(v);
            if (getChildCount() == 0 && getParent() == container) container.removeView(this);
        }
    }
}
