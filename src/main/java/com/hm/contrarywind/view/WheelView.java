package com.hm.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The picker wheel of the count and time selection dialogs: it holds the look that the app's
 * style helper gives it (rows shown, text size and colours, divider, line spacing) and draws the
 * divider lines around the centre row. Its size follows the rows shown and their spacing.
 */
public class WheelView extends View {

    /** How the dividers around the centre row are drawn: across the whole width, or wrapped. */
    public enum DividerType {
        FILL, WRAP
    }

    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int itemsVisibleCount = 5;
    private boolean alphaGradient;
    private float textSize;
    private boolean cyclic;
    private DividerType dividerType = DividerType.FILL;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorOut;
    private int textColorCenter;
    private boolean centerLabel = true;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 16 * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public void setItemsVisibleCount(int count) {
        itemsVisibleCount = count;
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    /** Text size in sp, as the style helper gives it. */
    public void setTextSize(float size) {
        if (size > 0) {
            textSize = size * getResources().getDisplayMetrics().scaledDensity;
            requestLayout();
        }
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            lineSpacingMultiplier = multiplier;
            requestLayout();
        }
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    /** Whether the label is shown only beside the centre row. */
    public void i(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    private float itemHeight() {
        return textSize * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * itemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float center = getHeight() / 2f;
        float half = itemHeight() / 2f;
        float inset = dividerType == DividerType.WRAP ? getWidth() / 4f : 0f;
        canvas.drawLine(inset, center - half, getWidth() - inset, center - half, dividerPaint);
        canvas.drawLine(inset, center + half, getWidth() - inset, center + half, dividerPaint);
    }
}
