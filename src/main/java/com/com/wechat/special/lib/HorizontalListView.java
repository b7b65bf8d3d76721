/*
 * Lays out an adapter's items side by side in one row and scrolls them sideways by finger drag.
 * setAdapter registers a data observer, so each data change rebuilds every child view from
 * scratch. Measuring gives each child its natural width, and layout places the children left to
 * right from x 0. Scrolling is clamped between 0 and how far the last child reaches past the
 * view's width. A touch that ends within the touch slop of where it began counts as a tap, and its
 * content x picks the child to select.
 */
package com.com.wechat.special.lib;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * An AdapterView that lays its items out in one row and scrolls them sideways by drag. A tap on an
 * item selects it and tells the OnItemSelectedListener; setSelection only marks the item.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    /**
     * Index of the selected child, INVALID_POSITION (-1) until a tap or setSelection sets it.
     */
    private int selected = INVALID_POSITION;
    /**
     * Where the touch began, used to tell a tap from a drag.
     */
    private float downX;
    /**
     * The previous event's x, the base of each move's scroll delta.
     */
    private float lastX;
    private final int touchSlop;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The old adapter is unregistered first so its data changes no longer rebuild this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        rebuild();
    }

    private void rebuild() {
        // All children are discarded and fresh views are asked for with no convertView, so no view
        // is reused.
        removeAllViewsInLayout();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            addViewInLayout(adapter.getView(i, null, this), i, generateDefaultLayoutParams(), true);
        }
        requestLayout();
        invalidate();
    }

    @Override
    public View getSelectedView() {
        return selected >= 0 && selected < getChildCount() ? getChildAt(selected) : null;
    }

    @Override
    public int getSelectedItemPosition() {
        return selected;
    }

    @Override
    public void setSelection(int position) {
        selected = position;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        // Children may be as tall as this view allows (AT_MOST), unless the parent leaves the
        // height open.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec),
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An unspecified width lets each child take its natural width, and the row's width is
            // their sum.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeightSpec);
            width += child.getMeasuredWidth();
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        // Re-clamps the scroll so a list that has shrunk does not stay scrolled past its end.
        scrollTo(Math.max(0, Math.min(getScrollX(), maxScroll())), 0);
    }

    private int maxScroll() {
        int count = getChildCount();
        // For example, a last child ending at 900 in a view 400 wide gives 500; content narrower
        // than the view gives 0.
        return count == 0 ? 0 : Math.max(0, getChildAt(count - 1).getRight() - getWidth());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left, from lastX 200 to 150, scrolls the content 50 to the
                // right.
                int target = getScrollX() + (int) (lastX - event.getX());
                scrollTo(Math.max(0, Math.min(target, maxScroll())), 0);
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                // A touch that moved less than the touch slop since ACTION_DOWN is a tap, not a
                // drag.
                if (Math.abs(event.getX() - downX) < touchSlop) {
                    // Adding the scroll offset turns the view x into content coordinates, which
                    // child.getLeft and getRight use.
                    pick((int) event.getX() + getScrollX());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void pick(int x) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight()) {
                selected = i;
                if (getOnItemSelectedListener() != null) {
                    getOnItemSelectedListener().onItemSelected(this, child, i, adapter.getItemId(i));
                }
                return;
            }
        }
    }
}
