/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), which the registry doesn't
 * serve at this package (Maven Central has only the 2.x kernel, under com.scwang.smart.refresh).
 * It stacks its children vertically; a refresh header or footer among them stays hidden while no
 * refresh runs. Pulling down past a threshold while the content under the finger (the list there)
 * is at its top starts a refresh: the header shows and the refresh listener is called, until
 * finishRefresh() ends it.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class SmartRefreshLayout extends LinearLayout {

    /** Called when a refresh starts. */
    public interface OnRefreshListener {
        void onRefresh(SmartRefreshLayout refreshLayout);
    }

    private OnRefreshListener refreshListener;
    private boolean refreshing;
    private float downX;
    private float downY;
    private boolean dragging;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showHeader(false);
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ClassicsFooter) {
                getChildAt(i).setVisibility(GONE);
            }
        }
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Starts a refresh as a pull would: shows the header and calls the listener. */
    public boolean autoRefresh() {
        if (refreshing) {
            return false;
        }
        refreshing = true;
        showHeader(true);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /** Ends the running refresh and hides the header. */
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        showHeader(false);
        return this;
    }

    private void showHeader(boolean show) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader) {
                child.setVisibility(show ? VISIBLE : GONE);
            }
        }
    }

    private boolean contentAtTop() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof ClassicsHeader) && !(child instanceof ClassicsFooter)
                    && child.getVisibility() == VISIBLE) {
                return !scrolledAt(child, downX + getScrollX() - child.getLeft(), downY + getScrollY() - child.getTop());
            }
        }
        return true;
    }

    /** Whether the view, or a view inside it under the finger (x, y in the view), can scroll back up. */
    private static boolean scrolledAt(View view, float x, float y) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View child = ((ViewGroup) view).getChildAt(i);
            float cx = x + view.getScrollX() - child.getLeft();
            float cy = y + view.getScrollY() - child.getTop();
            if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth()
                    && cy < child.getHeight() && scrolledAt(child, cx, cy)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing && ev.getY() - downY > touchSlop && contentAtTop()) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // a drag that began on a part of the page that takes no touch comes here alone
                if (!refreshing && ev.getY() - downY > touchSlop && contentAtTop()) {
                    dragging = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                boolean pulled = dragging && ev.getY() - downY > touchSlop * 4;
                dragging = false;
                if (pulled) {
                    autoRefresh();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
