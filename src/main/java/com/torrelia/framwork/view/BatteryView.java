/*
 * Draws a battery icon: a stroked outline, a fill whose length follows power (0–100), a small
 * solid cap, and optionally the charge as text. onMeasure stores the measured size and derives the
 * cap's length and width. onDraw passes the canvas to drawVertical or drawHorizontal depending on
 * orientation, and both use those stored sizes. In drawVertical the body runs along the x axis,
 * with the cap at the end edge and the fill growing from the start edge. In drawHorizontal the cap
 * sits on top and the fill rises from the bottom. Only setPower triggers a redraw; the other
 * setters take effect at the next draw.
 */
package com.torrelia.framwork.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Dimension;

import com.torrelia.framwork.R;
import com.torrelia.framwork.tools.DensityUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Description:电池控件
 * <BatteryView
 * android:id="@+id/charge_progress_view"
 * <p>
 * app:batteryStrokeWidth="dimension"
 * -----FixedDimension
 * -----default:1dp
 * -----画笔宽度
 * <p>
 * app:batteryColor="color"
 * -----default:black
 * -----边框颜色
 * <p>
 * app:batteryLowBatteryColor="color"
 * -----default:red
 * -----低电量颜色
 * <p>
 * app:batteryShowPercent="boolean"
 * -----default:false
 * -----是否显示电量百分比
 * <p>
 * app:batteryPercentColor="color"
 * -----default:white
 * -----百分比颜色
 * <p>
 * app:batteryPercentSize="dimension"
 * -----FixedDimension
 * -----default:11sp
 * -----百分比文字大小
 * <p>
 * app:batteryCapacityMargin="dimension"
 * -----FixedDimension
 * -----电池外框与电量显示框之间的间距
 * <p>
 * app:batteryHappyBatteryColor="color"
 * -----default:green
 * -----满电/高电量颜色
 * <p>
 * app:batteryHealthBatteryColor="color"
 * <p>
 * app:batteryChargingColor="color"
 * -----default:yellow
 * -----充电提示颜色
 * -----充电代码：
 * batteryView.setCharging(true);
 * <p>
 * <p>
 * app:batteryOrientation="int"
 * -----default:0
 * -----电池显示方向：垂直 or 水平
 * -----0：垂直
 * -----1：水平
 * </BatteryView>
 */

public class BatteryView extends View {
    /**
     * onDraw and onMeasure treat any value other than ORIENTATION_VERTICAL as horizontal, not only
     * ORIENTATION_HORIZONTAL.
     */
    public static final int ORIENTATION_VERTICAL = 0;   // 垂直
    public static final int ORIENTATION_HORIZONTAL = 1; // 水平
    private int strokeWidth;  //画笔宽度
    private int strokeColor;  //边框颜色
    private int lowBatteryColor;  //低电量颜色
    private int healthBatteryColor;  //中等电量颜色
    private int happyBatteryColor;  //高电量颜色
    private int chargingColor; //充电提示颜色
    private int percentColor; //百分比颜色
    private float percentSize; //百分比字体大小
    private int orientation;          //电池显示方向
    private int capacityMargin;       //电量显示框与外框之间的间距
    /**
     * setPower clamps to 0–100, but the value read from XML in the constructor is stored as given.
     */
    private int power = 100;          //电量，范围0-100
    /**
     * Comparisons are strict less-than, so with the defaults 19 is low, 20–39 uses the health
     * color and 40 or more uses the happy color.
     */
    private int lowBatteryThreshold = 20;  //设定值以下，将会显示为低电量颜色
    private int healthBatteryThreshold = 40;  //设定值以下，将会显示为中等电量颜色
    private boolean charging;    //是否处于充电状态
    private boolean showPercent; //是否显示百分比
    private int width;            //整个控件的宽度
    private int height;           //整个控件的高度
    /**
     * Set in onMeasure from the inner height (vertical) or inner width (horizontal); drawing uses
     * the values from the last measure.
     */
    private int capLength;      //电池盖（就是电池上那个小凸起）的长度
    private int capWidth;       //电池盖的宽度
    /**
     * Only drawVertical insets the fill by this value; drawHorizontal ignores it and
     * capacityMargin.
     */
    private int innerMargin = 2;   //电量条与边框的间距
    /**
     * A single Paint is shared by every draw step, so each step sets its style and color first.
     * Anti-alias, alignment and text size, once set for the percent text, stay on the paint for
     * later frames.
     */
    private Paint paint = new Paint();  //画笔
    public BatteryView(Context context) {
        super(context);
    }

    /**
     * Clamps the value before redrawing: setPower(150) stores 100 and setPower(-5) stores 0.
     */
    public void setPower(int power) {
        this.power = power;
        if (power < 0) {
            this.power = 0;
        } else if (power > 100) {
            this.power = 100;
        }
        invalidate();
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Battery);
        strokeColor = typedArray.getColor(R.styleable.Battery_batteryColor, Color.BLACK);
        // getDimensionPixelOffset truncates to whole pixels; the default is 1dp converted through
        // DensityUtils.
        strokeWidth = typedArray.getDimensionPixelOffset(R.styleable.Battery_batteryStrokeWidth, DensityUtils.dp2px(context, 1.0F));
        // This default is 1 raw pixel, not 1dp.
        capacityMargin = typedArray.getDimensionPixelOffset(R.styleable.Battery_batteryCapacityMargin, 1);

        lowBatteryColor = typedArray.getColor(R.styleable.Battery_batteryLowBatteryColor, Color.RED);
        healthBatteryColor = typedArray.getColor(R.styleable.Battery_batteryHealthBatteryColor, Color.parseColor("#76AE00"));
        happyBatteryColor = typedArray.getColor(R.styleable.Battery_batteryHappyBatteryColor, Color.GREEN);
        chargingColor = typedArray.getColor(R.styleable.Battery_batteryChargingColor, Color.YELLOW);

        orientation = typedArray.getInt(R.styleable.Battery_batteryOrientation, ORIENTATION_VERTICAL);
        power = typedArray.getInt(R.styleable.Battery_batteryPower, 100);

        showPercent = typedArray.getBoolean(R.styleable.Battery_batteryShowPercent, false);
        percentColor = typedArray.getColor(R.styleable.Battery_batteryPercentColor, Color.WHITE);
        // The size is truncated to whole pixels and then stored in a float field; the default is
        // 11sp.
        percentSize = typedArray.getDimensionPixelOffset(R.styleable.Battery_batteryPercentSize, DensityUtils.sp2px(context, 11));

        // Recycling releases the TypedArray, so it must come after the last attribute read.
        typedArray.recycle();
    }

    public void setCapacityMargin(@Dimension int capacityMargin) {
        this.capacityMargin = capacityMargin;
    }

    /**
     * Changes the fill color at the next draw; it does not call invalidate.
     */
    public void setCharging(boolean charging) {
        this.charging = charging;
    }

    public void setChargingColor(@ColorInt int chargingColor) {
        this.chargingColor = chargingColor;
    }

    /**
     * Takes a color resource id and resolves it, whereas setStrokeColor takes the color value
     * itself.
     */
    public void setColor(@ColorRes int color) {
        strokeColor = getContext().getResources().getColor(color);
    }

    public void setHappyBatteryColor(@ColorInt int happyBatteryColor) {
        this.happyBatteryColor = happyBatteryColor;
    }

    /**
     * Sets the upper bound, exclusive, for the health color; it should stay above the low
     * threshold, or the health band never applies.
     */
    public void setHealthBattery(int healthBatteryThreshold) {
        this.healthBatteryThreshold = healthBatteryThreshold;
    }

    public void setHealthBatteryColor(@ColorInt int healthBatteryColor) {
        this.healthBatteryColor = healthBatteryColor;
    }

    public void setLowBattery(int lowBatteryThreshold) {
        this.lowBatteryThreshold = lowBatteryThreshold;
    }

    public void setLowBatteryColor(@ColorInt int lowBatteryColor) {
        this.lowBatteryColor = lowBatteryColor;
    }

    /**
     * onMeasure also depends on orientation, so changing it after measurement keeps cap sizes
     * computed for the old orientation until the next measure.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setPercentColor(@ColorInt int percentColor) {
        this.percentColor = percentColor;
    }

    /**
     * Expected in pixels, like the value read from XML.
     */
    public void setPercentSize(@Dimension int percentSize) {
        this.percentSize = percentSize;
    }

    public void setShowPercent(boolean showPercent) {
        this.showPercent = showPercent;
    }

    public void setStrokeColor(@ColorInt int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setStrokeWith(@Dimension int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    private void drawVertical(Canvas canvas) {
        // The stroke is centered on the rectangle edge, so insetting by half its width keeps the
        // outline inside the padded area.
        float spStroke = strokeWidth / 2f;

        //画电池外框
        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // The right edge stops where the cap begins, so the outline and cap meet without overlap.
        RectF rect = new RectF(getPaddingStart() + spStroke,
                getPaddingTop() + spStroke,
                (width - getPaddingEnd() - capWidth),
                height - getPaddingBottom() - spStroke);
        canvas.drawRoundRect(rect, 6f, 6f, paint);
        //画电池电量
        paint.setStyle(Paint.Style.FILL);

        // The inner length is scaled by power. Example: width 100, no padding, strokeWidth 2,
        // capWidth 8, power 50 gives (100 − 4 − 8) × 50 / 100 = 44.
        float capacityWidth = (width - getPaddingStart() - getPaddingEnd() - strokeWidth * 2 - capWidth) * power / 100f;
        // Each side is inset by the stroke plus both margins. Continuing the example with
        // capacityMargin 1 and innerMargin 2: left is 2+1+2 = 5 and right is 2+44+1−1−2 = 44.
        RectF capacityRect = new RectF(getPaddingStart() + strokeWidth + capacityMargin + innerMargin,
                getPaddingTop() + strokeWidth + capacityMargin + innerMargin,
                getPaddingStart() + strokeWidth + capacityWidth + spStroke - capacityMargin - innerMargin,
                height - getPaddingBottom() - strokeWidth - capacityMargin - innerMargin);
        // Charging overrides the threshold colors whatever the power level.
        if (charging) {
            paint.setColor(chargingColor);
        } else {
            if (power < lowBatteryThreshold) {
                paint.setColor(lowBatteryColor);
            } else if (power < healthBatteryThreshold) {
                paint.setColor(healthBatteryColor);
            } else {
                paint.setColor(happyBatteryColor);
            }
        }
        canvas.drawRoundRect(capacityRect, 4f, 4f, paint);
        //画电池盖子
        RectF gripRect = new RectF(width - getPaddingEnd() - capWidth,
                height / 2f - capLength / 2f,
                width - getPaddingEnd(),
                height / 2f + capLength / 2f);
        paint.setColor(strokeColor);
        canvas.drawRect(gripRect, paint);
        //画电池百分比
        if (showPercent) {
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(percentSize);
            paint.setColor(percentColor);
            paint.setStrokeWidth(1);
            // Adding half the font's full height to the vertical center and subtracting its bottom
            // metric places the baseline so the text is vertically centered. It is centered
            // horizontally on the outline, not on the whole view.
            canvas.drawText(power + "%", rect.centerX(), height / 2f + (paint.getFontMetrics().bottom - paint.getFontMetrics().top) / 2 - paint.getFontMetrics().bottom, paint);
        }
    }

    private void drawHorizontal(Canvas canvas) {
        float spStroke = strokeWidth / 2f;

        //画电池外框
        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // The top is pushed down by capWidth to leave room for the cap above it.
        RectF rect = new RectF(getPaddingStart() + spStroke,
                getPaddingTop() + capWidth,
                (width - getPaddingEnd()),
                height - getPaddingBottom() - spStroke);
        canvas.drawRect(rect, paint);

        //画电池电量
        paint.setStyle(Paint.Style.FILL);

        // Example: height 100, no padding, strokeWidth 2, capWidth 8, power 25 gives (100 − 4 − 8)
        // × 25 / 100 = 22.
        float capacityHeight = (height - getPaddingTop() - getPaddingBottom() - strokeWidth * 2 - capWidth) * power / 100f;
        // The fill is anchored at the inner bottom and rises by capacityHeight plus half a stroke.
        // With the numbers above, the bottom is 98 and the top is 98 − 22 − 1 = 75.
        RectF capacityRect = new RectF(getPaddingStart() + strokeWidth,
                height - getPaddingBottom() - strokeWidth - capacityHeight - spStroke,
                (width - getPaddingEnd() - spStroke),
                height - getPaddingBottom() - strokeWidth);
        if (charging) {
            paint.setColor(chargingColor);
        } else {
            if (power < lowBatteryThreshold) {
                paint.setColor(lowBatteryColor);
            } else if (power < healthBatteryThreshold) {
                paint.setColor(healthBatteryColor);
            } else {
                paint.setColor(happyBatteryColor);
            }
        }
        canvas.drawRect(capacityRect, paint);

        //画电池盖子
        RectF gripRect = new RectF(width / 2f - capLength / 2f,
                getPaddingTop(),
                width / 2f + capLength / 2f,
                getPaddingTop() + capWidth);
        paint.setColor(this.strokeColor);
        canvas.drawRect(gripRect, paint);

        //画电池百分比
        if (showPercent) {
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(percentSize);
            paint.setColor(percentColor);
            paint.setStrokeWidth(1);

            // This path draws the number without a percent sign and centers it on the full view
            // width.
            canvas.drawText(power + "", width / 2f, height / 2f + (paint.getFontMetrics().bottom - paint.getFontMetrics().top) / 2 - paint.getFontMetrics().bottom, paint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (orientation == ORIENTATION_VERTICAL) {
            drawVertical(canvas);
        } else {
            drawHorizontal(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure fixes the measured size; everything below derives from it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        if (orientation == ORIENTATION_VERTICAL) {
            // The cap is half the inner extent. Example: height 40, no padding, strokeWidth 2
            // gives (40 − 4) / 2 = 18, then capWidth 18 / 3 = 6.
            capLength = (height - getPaddingTop() - getPaddingBottom() - strokeWidth * 2) / 2;
        } else {
            capLength = (width - getPaddingStart() - getPaddingEnd() - strokeWidth * 2) / 2;
        }
        // Integer division, then limited to 8dp so the cap stays thin on large views.
        capWidth = capLength / 3;
        int maxCapWidth = DensityUtils.dp2px(getContext(), 8.0F);
        if (capWidth > maxCapWidth) {
            capWidth = maxCapWidth;
        }
    }

    /**
     * Kept only in source; it declares no elements.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface BatteryRetention {
    }
}
