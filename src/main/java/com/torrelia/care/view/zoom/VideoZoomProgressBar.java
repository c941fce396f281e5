/*
 * Draws a horizontal zoom ruler that is wider than the screen and scrolls by laying itself out
 * again inside its parent, so the tick under the screen's horizontal center is the selected zoom.
 * setZoomInfo must run first, because initData builds the tick geometry, labels and width that
 * measuring, drawing and touch handling all read. Dragging shifts the view's left edge, and
 * calculateCurrentZoomValue turns that offset into a tick index. Lifting the finger snaps the
 * chosen tick back to center. changeZoom and setZoom move the ruler from code, and the listener
 * hears every index change plus a final value on release.
 */
package com.torrelia.care.view.zoom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.hm.base.utils.AppUtils;
import com.torrelia.framwork.utiles.ScreenUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class VideoZoomProgressBar extends View {

    /**
     * Last reported zoom; it starts at 0 and is compared with each new value to pick the ratio
     * passed to the listener.
     */
    private float currZoomValue;
    private NumberFormat numberFormat;
    private List<ZoomTextPointData> drawTextPointList = new ArrayList<ZoomTextPointData>();
    private Paint mGrayPaint;
    private int minZoom = 1;
    private int maxZoom = 3;
    /**
     * Pixel gap between adjacent ticks, with one tick for each 0.1 of zoom.
     */
    private int lineStep;
    private int screenWidth;
    /**
     * Current layout bounds; initData, the drag clamps and autoScrollBySelectedIndex set right to
     * left plus rootViewWidth.
     */
    private int touchLeft;
    private int touchRight;//滑动
    private float downX;
    private int rootViewWidth;
    private DecimalFormat decimalFormat;
    private int scrollCenterX;
    /**
     * Tick segments for Canvas.drawLines, four floats per tick: startX, startY, stopX, stopY.
     */
    private float[] linePointArray;
    /**
     * Pixel span from the first tick to the last, which is also the most negative left edge a drag
     * may reach.
     */
    private int validXRange;
    private int validLeftX;//0刻度所在的位置
    private int validRightX;
    /**
     * Index of the centered tick counted from minZoom in 0.1 steps, so zoom = index / 10 +
     * minZoom.
     */
    private float currSelectedIndex;
    private int drawLineStartY;
    private int drawLineStartX;
    private OnVideoZoomProgressListener onVideoZoomProgressListener;
    public VideoZoomProgressBar(Context context) {
        this(context,null);
    }

    public VideoZoomProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public VideoZoomProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //创建一个NumberFormat实例，使用美国的本地化设置
        numberFormat = NumberFormat.getInstance(Locale.US);
        //格式化数字
        String formattedNumber = numberFormat.format(12345.67);
        System.out.println("阿拉伯数字格式化后的结果: " + formattedNumber);
        decimalFormat = new DecimalFormat("#.#");
        // One gray paint serves both the 1dp tick lines and the 12dp labels.
        mGrayPaint = new Paint();
        mGrayPaint.setColor(Color.parseColor("#999999"));
        mGrayPaint.setStrokeWidth(AppUtils.dpToPxApp(1.0f));
        mGrayPaint.setTextSize(AppUtils.dpToPxApp(12.0f));
        setBackgroundColor(Color.parseColor("#f5f5f5"));
    }

    private void initData() {
        // Rough width of one label character, half the 12dp text size, used to center each label
        // under its long tick.
        int itemTextWidth = AppUtils.dpToPxApp(12.0f) / 2;
        //每一段的线长
        lineStep = AppUtils.dpToPxApp(8.0f);
        int bigLineHeight = AppUtils.dpToPxApp(30.0f);
        int  smallLineHeight = AppUtils.dpToPxApp(20.0f);
        //文字基准线高度
        int baseLineHeight = AppUtils.dpToPxApp(27.0f);
        // One tick per 0.1 of zoom plus the closing tick, e.g. min 1 and max 3 give 21 ticks.
        int pointSize = (maxZoom - minZoom) * 10 + 1;
        linePointArray = new float[pointSize * 4];
        screenWidth = ScreenUtil.getScreenWidth();
        drawLineStartX = screenWidth / 2;
        drawLineStartY = AppUtils.dpToPxApp(20.0f);
        // Half a screen of padding on each side lets both the first and the last tick reach the
        // screen center; 21 ticks 24px apart on a 1080px screen give 1080 + 480 = 1560px.
        rootViewWidth = drawLineStartX * 2 + lineStep * (pointSize - 1);
        int drawLineX = drawLineStartX;
        touchLeft = 0;
        touchRight = rootViewWidth;
        validLeftX = screenWidth / 2;
        validRightX = rootViewWidth - validLeftX;
        validXRange = validRightX - validLeftX;
        for (int i = 0; i < pointSize; i++) {
            linePointArray[i * 4] = drawLineX;
            linePointArray[i * 4 + 1] = drawLineStartY;
            linePointArray[i * 4 + 2] = drawLineX;
            // Every tenth tick is long and labelled with its zoom, e.g. i = 10 with min 1 gives
            // "2x"; the rest are short.
            if (i % 10 == 0) {
                linePointArray[i * 4 + 3] = drawLineStartY + bigLineHeight;
                double value = (double) minZoom + (float)i / 10;
                String itemValueStr = numberFormat.format(value) + "x";
                int itemTextWidthValue = itemTextWidth * itemValueStr.length();
                // The label x is moved left by half its estimated width to center it on the tick,
                // and its baseline sits 27dp below the long tick's end.
                drawTextPointList.add(new ZoomTextPointData(itemValueStr,drawLineX - itemTextWidthValue/2 , (int) (linePointArray[i * 4 + 3] + baseLineHeight)));
            } else {
                linePointArray[i * 4 + 3] = drawLineStartY + smallLineHeight;
            }
            drawLineX += lineStep;
        }
    }

    public void changeZoom(double zoomValue) {
        changeZoom(zoomValue, true);
    }

    public void changeZoom(double zoomValue,boolean notifyListener){
        // Values outside the range are ignored, and nothing is reported.
        if (zoomValue < minZoom || zoomValue > maxZoom)return;
        double value = zoomValue - minZoom;
        try {
            // Formatting first trims double noise: 2.3 - 1 gives 1.2999999999999998, which formats
            // as "1.3", and 1.3 / 0.1f gives an index near 13.
            String zoomStr = numberFormat.format(value);
            float zoom = Float.parseFloat(zoomStr);
            float zoomIndex = zoom / 0.1f;
            currSelectedIndex = zoomIndex;
            autoScrollBySelectedIndex();
            int ratio;
            // Ratio 1 means the value rose and 2 means it fell or stayed the same; it is decided
            // before currZoomValue is overwritten.
            if (currZoomValue < (currSelectedIndex / 10 + minZoom)) {
                ratio = 1;
            }else {
                ratio = 2;
            }
            currZoomValue = currSelectedIndex / 10 + minZoom;

            if (onVideoZoomProgressListener != null && notifyListener) {
                onVideoZoomProgressListener.onZoomChanged(currZoomValue,ratio);
            }
        }catch (NumberFormatException e) {
            ZJLog.d("VideoZoomProgresssBar","fromatException e:" + e.getMessage());
        }
    }

    /**
     *根据已选择的刻度，移动View
     */
    private void autoScrollBySelectedIndex() {
        // Tick i sits at screenWidth / 2 + i * lineStep inside the view, so a left edge of -i *
        // lineStep puts it at screenWidth / 2 in the parent; the cast drops any fraction of a
        // pixel.
        touchLeft = (int) (-currSelectedIndex * lineStep);
        touchRight = (int) ((-currSelectedIndex * lineStep) + rootViewWidth);
        layout(touchLeft,getTop(),touchRight,getBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode()) {
            return;
        }
        canvas.drawLines(linePointArray,mGrayPaint);
        for (ZoomTextPointData bean : drawTextPointList) {
            canvas.drawText(bean.text,bean.x,bean.y,mGrayPaint);
        }
    }

    /**
     * The height comes from the parent's spec, while the width is forced to the full ruler so the
     * view reaches past the screen.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(rootViewWidth,getMeasuredHeight());
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking strips the pointer index bits, so only the action type is compared.
        int eventAction = event.getAction() & MotionEvent.ACTION_MASK;
        switch (eventAction) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                //移动距离
                int deltaX = (int) (event.getX() - downX);
                touchLeft = getLeft() + deltaX;
                touchRight = getRight() + deltaX;
                // A left edge of 0 centers tick 0 and -validXRange centers the last tick, and
                // dragging is clamped between the two.
                if (touchLeft > 0) {
                    //超过0刻度
                    touchLeft = 0;
                    touchRight = touchLeft + rootViewWidth;
                }
                if (touchLeft < -validXRange) {
                    //超过最大值
                    touchLeft = -validXRange;
                    touchRight = touchLeft + rootViewWidth;
                }
                layout(touchLeft, getTop(), touchRight, getBottom());
                calculateCurrentZoomValue(MotionEvent.ACTION_MOVE);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                //将已选择的刻度滑动置中
                autoScrollBySelectedIndex();
                calculateCurrentZoomValue(MotionEvent.ACTION_UP);
                break;
        }
        // Returning true for every event keeps MOVE and UP events coming to this view.
        return true;
    }

    private void calculateCurrentZoomValue(int eventType) {
        // This reduces to index = |touchLeft| / lineStep, e.g. touchLeft -120, screen 1080,
        // lineStep 24: (120 + 1080) / 2 = 600, 600 - 540 = 60, 60 / 12 = 5, so zoom 1.5 with min
        // 1.
        scrollCenterX = Math.abs(touchLeft) + screenWidth;
        scrollCenterX = scrollCenterX / 2;
        float targetDistance = scrollCenterX - drawLineStartX;
        float index = targetDistance/(lineStep / 2f);
        // onZoomChanged fires only when the rounded index differs from the current one.
        if (currSelectedIndex != Math.round(index)) {
            currSelectedIndex = Math.round(index);
            int ratio;
            if (currZoomValue < (currSelectedIndex / 10 + minZoom)) {
                ratio = 1;
            }else {
                ratio = 2;
            }
            currZoomValue = currSelectedIndex / 10 + minZoom;
            if (onVideoZoomProgressListener != null){
                onVideoZoomProgressListener.onZoomChanged(currZoomValue,ratio);
            }
        }

        // onUpZoomChanged fires on every release, even when the index did not change during the
        // drag.
        if (onVideoZoomProgressListener != null && eventType == MotionEvent.ACTION_UP) {
            float newSelectedIndex = Math.round(index);
            int ratioMove;
            if (currZoomValue < (newSelectedIndex / 10 + minZoom)) {
                ratioMove = 1;
            }else {
                ratioMove = 2;
            }
            onVideoZoomProgressListener.onUpZoomChanged(newSelectedIndex / 10 + minZoom,ratioMove);
        }
    }

    public void setZoom(double zoomValue) {
        if(zoomValue < minZoom|| zoomValue > maxZoom) {
            return;
        }
        // changeZoom runs 100 ms later on the Android main thread through a new worker; the range
        // is checked both here and there.
        AndroidSchedulers.mainThread().createWorker().schedule(() -> changeZoom(zoomValue), 100, TimeUnit.MILLISECONDS);
    }

    public void setZoomInfo(int minZoomValue, int maxZoomValue) {
        minZoom = minZoomValue;
        maxZoom = maxZoomValue;
        // initData appends labels, so the old ones must be cleared before the geometry is rebuilt
        // for the new range.
        drawTextPointList.clear();
        initData();
        invalidate();
    }

    public void setOnVideoZoomProgressListener(OnVideoZoomProgressListener videoZoomProgressListener) {
        onVideoZoomProgressListener = videoZoomProgressListener;
    }

    /**
     * One label: its text and the left x and baseline y passed to drawText.
     */
    public static class ZoomTextPointData {
        public String text;
        public int x;
        public int y;

        public ZoomTextPointData(String text, int x, int y) {
            this.text = text;
            this.x = x;
            this.y = y;
        }
    }

    /**
     * onZoomChanged reports drag steps and changeZoom calls, with ratio 1 when the value rose and
     * 2 otherwise; onUpZoomChanged reports each release.
     */
    public interface OnVideoZoomProgressListener {
        void onZoomChanged(float currZoomValue,int ratioLater);

        void onUpZoomChanged(double currZoomValue,int ratio);
    }
}
