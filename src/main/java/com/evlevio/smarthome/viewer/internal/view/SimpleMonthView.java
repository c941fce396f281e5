/*
 * Draws each day cell of a month calendar. The selected day gets a filled circle, the day number
 * is drawn in a paint chosen by selection, scheme, current-day, current-month and range state, and
 * marked days get a small dot near the cell bottom. Each cell is drawn from its top-left x and y.
 * The shared dot paint is recolored on every scheme draw, so the dot is white on the selected day
 * and care_btn_color elsewhere.
 */
package com.evlevio.smarthome.viewer.internal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.evlevio.smarthome.viewer.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class SimpleMonthView extends MonthView {

    /**
     * 内圆半径
     */
    private int mRadius;
    /**
     * This paint is shared by all cells. onDrawScheme resets its color before every dot it draws.
     */
    private Paint mPointPaint = new Paint();
    /**
     * 圆点半径
     */
    private float mPointRadius;

    /**
     * 上下文对象
     */
    private Context mContext;

    private int mPadding;

    /**
     * 选中圆的半径
     */
    private float mCircleRadius;

    public SimpleMonthView(Context context) {
        super(context);
        mContext = context;
        // 点
        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(this.mContext.getResources().getColor(R.color.care_btn_color));
        // 圆
        mCircleRadius = dipToPx(getContext(), 7);


        // 原点离底部的距离
        mPadding = dipToPx(getContext(), 3);
        // Worked example: 3dp at density 2.0 gives (int)(6.0 + 0.5) = 6 px.
        mPointRadius = dipToPx(mContext, 3);


    }

    @Override
    protected void onPreviewHook() {
        // Integer division truncates before the doubling. For a 100x80 cell: 80/5 = 16, times 2 =
        // 32. For a 79-pixel side: 79/5 = 15, giving 30.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // 高亮显示的坐标值，以原点x:y为左上坐标，以item的宽高为参照
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, 50.0F, mSelectedPaint);
        // Returning true lets onDrawScheme draw the marker over the selected circle instead of
        // having this method mark it.
        return true;
    }

    /**
     * @param hasScheme 是否是标记的日期
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // mTextBaseLine is relative to a cell, so adding the cell's y moves the text to this row.
        float baseLine = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;


        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baseLine, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
        // Out-of-range days are drawn a second time over the text above. The current-day or
        // other-month paint is what stays visible.
        if (!isInRange(calendar)) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            mOtherMonthTextPaint);
        }
    }

    @Override
    protected void onLoopStart(int x, int y) {
    }

    private static int dipToPx(Context context, float dip) {
        // Adding 0.5f rounds to the nearest pixel before the int cast. For example, 3dp at density
        // 2.75 gives 8.25 + 0.5 = 8.75, which becomes 8.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 只绘制标记点,不绘制文本
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        /**
         * 若是当前选中日期，点修改为白色
         * 否则使用 care_btn_color
         */
        if (this.isSelected(calendar)) {
            // The selected cell has the filled mSelectedPaint circle behind it, so the dot is
            // switched to white there.
            mPointPaint.setColor(Color.WHITE);
        } else {
            mPointPaint.setColor(mContext.getResources().getColor(R.color.care_btn_color));
        }
        // The dot center sits 6dp above the cell bottom. For example, at density 2 with y = 0 and
        // a height of 80, that is 80 - 12 = 68.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - dipToPx(getContext(), 6), mPointRadius, mPointPaint);
    }
}
