/*
 * Shows a list of strings as rows in a ScrollView, with OFFSET blank rows at each end and a height
 * of exactly three rows, so any item can scroll into the middle band between two lines. When a
 * touch ends, scrollCheck polls the scroll position every 50 ms until it stops changing. It then
 * snaps to the nearest row and selects and reports it. setItems and setSeletion set the selection
 * without reporting it, and text colors mark the selected row.
 */
package com.torrelia.framwork.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker: shows its items in rows, three at a time, snaps to the row in the middle and
 * reports that row's text and its index counted from 1 (the row under the top padding row, as the
 * time slot screen reads it) as the selection.
 */
public class WheelView extends ScrollView {

    /** Told the index (counted from 1) and text of the row that became selected. */
    public static class OnWheelViewListener {
        public void onSelected(int index, String item) {
        }
    }

    /** Rows shown above and below the selected one. */
    private static final int OFFSET = 1;

    private final LinearLayout views;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> items = new ArrayList<>();
    private int itemHeight;
    private int selectedIndex;
    private int selectColor = Color.BLACK;
    private int normalColor = Color.GRAY;
    private int pageType;
    private OnWheelViewListener onWheelViewListener;

    private final Runnable scrollCheck = new Runnable() {
        // -1 means no position has been read yet in the current settling check.
        private int lastY = -1;

        @Override
        public void run() {
            int y = getScrollY();
            // Still moving, as during a fling, so check again in 50 ms until two reads match.
            if (y != lastY) {
                lastY = y;
                postDelayed(this, 50);
                return;
            }
            lastY = -1;
            if (itemHeight == 0) {
                return;
            }
            // Scroll offset divided by row height, rounded, because scroll 0 puts item 0 in the
            // middle row; with 120 px rows, a scroll of 250 gives 2.08 and so index 2.
            int index = Math.round((float) y / itemHeight);
            smoothScrollTo(0, index * itemHeight);
            select(index, true);
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        views.removeAllViews();
        for (int i = 0; i < OFFSET; i++) {
            views.addView(createRow(""));
        }
        for (String item : items) {
            views.addView(createRow(item));
        }
        for (int i = 0; i < OFFSET; i++) {
            views.addView(createRow(""));
        }
        selectedIndex = 0;
        refreshColors();
        requestLayout();
    }

    /** Moves the wheel to the row at position, without reporting it. */
    public void setSeletion(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        selectedIndex = position;
        refreshColors();
        // Posted so the scroll runs after layout, once the rows have their height; item index n
        // maps to scroll offset n times itemHeight.
        post(() -> scrollTo(0, position * itemHeight));
    }

    public String getSeletedItem() {
        if (selectedIndex < 0 || selectedIndex >= items.size()) {
            return "";
        }
        return items.get(selectedIndex);
    }

    public void setSelectColor(int color) {
        selectColor = color;
        refreshColors();
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    /** The page the wheel belongs to, kept as the caller sets it. */
    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        onWheelViewListener = listener;
    }

    private TextView createRow(String text) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setText(text);
        return tv;
    }

    private void select(int index, boolean report) {
        if (items.isEmpty()) {
            return;
        }
        // Clamped so a snap past either end still selects the first or last real item.
        index = Math.max(0, Math.min(index, items.size() - 1));
        selectedIndex = index;
        refreshColors();
        if (report && onWheelViewListener != null) {
            // index + OFFSET gives the item's position among the children, which is 1 for the
            // first item.
            onWheelViewListener.onSelected(index + OFFSET, items.get(index));
        }
    }

    private void refreshColors() {
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView tv = (TextView) views.getChildAt(i);
            // Child i shows item i - OFFSET, so the padding rows never match the selection and
            // keep the normal color.
            tv.setTextColor(i - OFFSET == selectedIndex ? selectColor : normalColor);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to exactly 2*OFFSET+1 rows, three with OFFSET 1, whatever the
        // parent offers; the width follows the given spec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (OFFSET * 2 + 1),
                MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Removing the pending check before posting means only the last touch end starts the
            // snap.
            removeCallbacks(scrollCheck);
            postDelayed(scrollCheck, 50);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void fling(int velocityY) {
        // A third of the fling speed makes a fling travel a shorter distance before the snap check
        // runs.
        super.fling(velocityY / 3);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Lines are drawn in content coordinates, so adding getScrollY keeps them fixed on screen
        // around the middle row, at itemHeight and 2*itemHeight below the view's top.
        int top = getScrollY() + itemHeight * OFFSET;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }
}
