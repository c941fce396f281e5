/*
 * Stand-in for the calendar library's base day-grid view: keeps the paints and cell sizes that
 * month and week views draw with, and the days they show.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    protected Context mContext;
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected List<Calendar> mItems = new ArrayList<>();
    CalendarView mCalendarView;

    public BaseView(Context context) {
        super(context);
        mContext = context;
        float textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint,
                mSchemeTextPaint, mSelectTextPaint}) {
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(textSize);
        }
        // The colors and the 14sp text size are fixed here, while the library takes them from the
        // CalendarView's XML attributes.
        mCurMonthTextPaint.setColor(Color.BLACK);
        mOtherMonthTextPaint.setColor(Color.LTGRAY);
        mCurDayTextPaint.setColor(Color.RED);
        mSchemeTextPaint.setColor(Color.BLACK);
        mSelectTextPaint.setColor(Color.WHITE);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setColor(Color.GRAY);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(Color.BLUE);
    }

    protected void onPreviewHook() {
    }

    protected void onLoopStart(int x, int y) {
    }

    void setup(CalendarView calendarView, List<Calendar> items, int rows) {
        mCalendarView = calendarView;
        mItems = items;
        mItemHeight = calendarView.itemHeight();
        requestLayout();
        invalidate();
    }

    void measureCells(int width, int rows) {
        mItemWidth = width / 7;
        Paint.FontMetrics m = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - m.descent + (m.bottom - m.top) / 2;
        onPreviewHook();
    }

    protected boolean isSelected(Calendar c) {
        return mCalendarView != null && c.equals(mCalendarView.selected);
    }

    /** Whether the day lies within the calendar's range (every day when the view has no calendar). */
    protected boolean isInRange(Calendar c) {
        return mCalendarView == null || mCalendarView.isInRange(c);
    }
}
