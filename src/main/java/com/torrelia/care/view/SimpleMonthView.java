/*
 * Draws each day cell of a month calendar grid; the MonthView base class calls the overridden
 * hooks with the cell's top-left corner. Day numbers get a paint chosen by selection, scheme,
 * current-day and current-month state. Scheme days get a small dot, and the selected day gets a
 * filled circle behind it.
 */
package com.torrelia.care.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.evlevio.smarthome.viewer.util.ZJUtil;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.torrelia.care.R;
import com.torrelia.framwork.utiles.PersianDateConverter;

/**
 * 日历月视图
 */
public class SimpleMonthView extends MonthView {

    private Context mContext;

    public SimpleMonthView(Context context) {
        super(context);
        mContext = context;
        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(mContext.getResources().getColor(R.color.theme_color));
        mCircleRadius = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 3);
        mPointRadius = dipToPx(context, 3);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // mPointPaint is shared by every cell and keeps its last colour, so both branches must set
        // it.
        if (isSelected(calendar)) {
            mPointPaint.setColor(Color.WHITE);
        } else {
            mPointPaint.setColor(mContext.getResources().getColor(R.color.theme_color));
        }
        // Centred horizontally, 6 dp above the cell's bottom edge.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - dipToPx(getContext(), 6), mPointRadius, mPointPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float cy = y + mTextBaseLine;
        int cx = x + mItemWidth / 2;
        int calendarDay = calendar.getDay();
        // With language code 15 only the shown number becomes the Persian day; all state checks
        // still use the Gregorian calendar object.
        if (ZJUtil.getCurLanguage() == 15) {
            calendarDay = PersianDateConverter.converter.toPersian(calendar).getDay();
        }

        if (isSelected) {
            canvas.drawText(String.valueOf(calendarDay), cx, cy, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendarDay), cx, cy, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendarDay), cx, cy, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }

        // Out-of-range days are drawn a second time over the text above, using the current-day or
        // other-month paint.
        if (!isInRange(calendar)) {
            canvas.drawText(String.valueOf(calendarDay), cx, cy, calendar.isCurrentDay() ? mCurDayTextPaint : mOtherMonthTextPaint);
        }
    }

    private int mPadding;
    private float mPointRadius;
    private Paint mPointPaint = new Paint();
    private float mCircleRadius;


    @Override
    protected void onPreviewHook() {
        // Integer division runs first: a 100 by 80 cell gives 80 / 5 = 16, times 2 = 32.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    private int mRadius;
    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive results to the nearest pixel: 3 dp at density
        // 1.5 gives 4.5 + 0.5 = 5.0, so 5 px.
        return (int) (dpValue * scale + 0.5f);
    }
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, 50, mSelectedPaint);
        // true lets onDrawScheme draw its white dot over the selected circle
        return true;
    }

    @Override
    protected void onLoopStart(int x, int y) {

    }

}
