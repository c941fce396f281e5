/*
 * Builds a vertical column of rows around currentItem from a WheelAdapterBase, and rebuilds every
 * row view when the adapter, visible count, cyclic flag or current item changes. Drags become
 * whole-row steps that go through setCurrentItem. That method clamps or wraps the index, rebuilds,
 * then notifies the changing listeners. Scrolling listeners are told at touch down and at touch up
 * or cancel.
 */
package com.torrelia.framwork.view.TimeSeletView.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.torrelia.framwork.view.TimeSeletView.base.WheelAdapterBase;

import java.util.ArrayList;
import java.util.List;

import listener.WheelScrollListener;

/**
 * A vertical wheel of items from a WheelAdapterBase: it shows visibleItems rows with the current
 * item in the middle. Dragging up or down moves the current item one row per row height dragged
 * (wrapping around when cyclic); changing listeners hear each step, scrolling listeners the start
 * of a drag and its end.
 */
public class WheelView extends LinearLayout {
    private static final int DEFAULT_ROW_HEIGHT_DP = 40;

    private WheelAdapterBase adapter;
    private int visibleItems = 3;
    private int currentItem;
    private boolean cyclic;
    private float lastY;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<WheelScrollListener> scrollingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        rebuild();
    }

    public void setViewAdapter(WheelAdapterBase adapter) {
        this.adapter = adapter;
        rebuild();
    }

    public WheelAdapterBase getViewAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        // Cyclic wraps any index into 0..count-1, so count 12 and index -1 gives ((-1 % 12) + 12)
        // % 12 = 11; non-cyclic clamps, so -1 becomes 0 and 15 becomes 11.
        int target = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
        if (target == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = target;
        rebuild();
        // Iterates over a copy, so a listener may add listeners while it is being told without a
        // concurrent modification error.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, target);
        }
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        rebuild();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(WheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private int rowHeight() {
        return (int) (DEFAULT_ROW_HEIGHT_DP * getResources().getDisplayMetrics().density);
    }

    /** Lays out the rows around the current item; rows before the first or past the last are blank unless cyclic. */
    private void rebuild() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // The adapter's kept views are dropped first, so getItemViews afterwards holds only the
        // rows of this layout.
        adapter.clearViews();
        int count = adapter.getItemsCount();
        // Rows run from -half to +half, so the column always has 2*half+1 rows: a count of 3 gives
        // 3, and an even 4 gives 5.
        int half = visibleItems / 2;
        for (int offset = -half; offset <= half; offset++) {
            int index = currentItem + offset;
            View row;
            if (count > 0 && cyclic) {
                row = adapter.getItem(((index % count) + count) % count, this);
            } else if (index >= 0 && index < count) {
                row = adapter.getItem(index, this);
            } else {
                // An empty view keeps the row's height, so the current item stays centered near
                // the ends of a non-cyclic list.
                row = new View(getContext());
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight()));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                for (WheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                    listener.onScrollingStarted(this);
                }
                // Returning true on down is what keeps the move and up events coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up, toward smaller y, gives positive steps and so later items.
                // The cast truncates toward zero, so a drag shorter than one row height gives no
                // step.
                int steps = (int) ((lastY - event.getY()) / rowHeight());
                if (steps != 0) {
                    // Only the whole rows consumed are taken off lastY, so the leftover distance
                    // counts toward the next step.
                    lastY -= steps * rowHeight();
                    setCurrentItem(currentItem + steps);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                for (WheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                    listener.onScrollingFinished(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
