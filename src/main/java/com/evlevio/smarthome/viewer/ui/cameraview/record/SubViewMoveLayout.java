/*
 * Lets the user drag the first child around inside this layout's bounds. onMeasure caches that
 * child and its measured size. onTouchEvent starts a drag only when a down event lands strictly
 * inside a child narrower than the layout, repositions the child with layout() on each move, and
 * ends the drag on up.
 */
package com.evlevio.smarthome.viewer.ui.cameraview.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SubViewMoveLayout extends FrameLayout {
    /**
     * Measured size of the dragged child, so moves change only its position.
     */
    private int moveViewWidth, moveViewHeight;

    public SubViewMoveLayout(@NonNull Context context) {
        super(context);
    }

    public SubViewMoveLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SubViewMoveLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 0) {
            // Only child index 0 is draggable; with no children moveView keeps its earlier value.
            moveView = getChildAt(0);
            moveViewWidth = moveView.getMeasuredWidth();
            moveViewHeight = moveView.getMeasuredHeight();
        }
    }

    private float downX, downY;
    private View moveView;
    private boolean canMove;

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (moveView == null) {
            return super.onTouchEvent(event);
        }
        final int l, t, r, b;
        l = moveView.getLeft();
        t = moveView.getTop();
        r = moveView.getRight();
        b = moveView.getBottom();
        int left, top, right, bottom;
        left = getLeft();
        right = getRight();
        top = getTop();
        bottom = getBottom();
        // Shifts the layout's own bounds from parent coordinates to start at zero, matching the
        // child's coordinates; e.g. left 100, right 500 becomes 0 to 400.
        if (top > 0) {
            bottom -= top;
            top = 0;
        }
        if (left > 0) {
            right -= left;
            left = 0;
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                boolean hit = false;
                if (downX < r && downX > l && downY < b && downY > t) {
                    hit = true;
                }
                // Returning true keeps the following move and up events coming to this view; a
                // child as wide as the layout is never dragged.
                canMove = (r - l) < getWidth() && hit;
                if (canMove) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (canMove) {
                    float x, y;
                    x = event.getX() - downX;
                    y = event.getY() - downY;
                    // Moves under 5 pixels on both axes leave downX/downY unchanged, so they add
                    // up until one axis reaches 5.
                    if (Math.abs(x) < 5 && Math.abs(y) < 5) {
                        return true;
                    }
                    // Each applied step resets the reference point; e.g. down at x 50, move to 60
                    // shifts the child by 10, and the next move is measured from 60.
                    downX = event.getX();
                    downY = event.getY();
                    int topY = (int) (t + y);
                    int leftX = (int) (l + x);
                    if (leftX < left) {
                        leftX = 0;
                    }
                    if (topY < top) {
                        topY = 0;
                    }
                    int rightX = leftX + moveViewWidth;
                    int bottomY = topY + moveViewHeight;
                    // The far edges are clamped after the near ones, so a child pushed past the
                    // right or bottom ends exactly at that edge.
                    if (rightX > right) {
                        leftX = right - moveViewWidth;
                        rightX = right;
                    }
                    if (bottomY > bottom) {
                        topY = bottom - moveViewHeight;
                        bottomY = bottom;
                    }
                    moveView.layout(leftX, topY, rightX, bottomY);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                downX = 0;
                downY = 0;
                if (canMove) {
                    canMove=false;
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
