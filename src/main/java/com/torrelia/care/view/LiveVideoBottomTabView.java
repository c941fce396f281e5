package com.torrelia.care.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A tab of the live view's bottom bar (PTZ, talk, functions, playback...). Its children (icon
 * and label from the layout) take the selected state with it, so their selectors show the tab
 * on or off; a red dot in the top right corner tells of news (isShowTag).
 */
public class LiveVideoBottomTabView extends FrameLayout {
    private final Paint tagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean selectStatus;
    private boolean showTag;

    public LiveVideoBottomTabView(Context context) {
        this(context, null);
    }

    public LiveVideoBottomTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveVideoBottomTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tagPaint.setColor(0xFFFF3427);
        setWillNotDraw(false);
    }

    public void setSelectedStatus(boolean selected) {
        selectStatus = selected;
        setSelected(selected);
    }

    public boolean isSelectStatus() {
        return selectStatus;
    }

    /** Shows or hides the red dot. */
    public void isShowTag(boolean show) {
        if (showTag != show) {
            showTag = show;
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (showTag) {
            float r = 4 * getResources().getDisplayMetrics().density;
            canvas.drawCircle(getWidth() - 2 * r, 2 * r, r, tagPaint);
        }
    }
}
