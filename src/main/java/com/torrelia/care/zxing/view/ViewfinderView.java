/*
 * Draws the scanning frame over a QR camera preview. The constructor resolves the colors and the
 * density-scaled corner length, then posts initFrame, which sets the frame to the view's full
 * bounds and requests a redraw. onDraw does nothing until that frame exists. Once it does, onDraw
 * draws the result bitmap at the frame's top-left or, when no bitmap is set, four white corner
 * brackets. setResultBitmap and clearResultBitmap switch between these two modes, and each
 * invalidates the view.
 */
package com.torrelia.care.zxing.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.torrelia.care.R;

import java.util.Collection;
import java.util.HashSet;

/**
 * 自定义二维码扫描区域
 */
public final class ViewfinderView extends View {

    private Collection<ResultPoint> possibleResultPoints;
    private Collection<ResultPoint> lastPossibleResultPoints;
    /**
     * Null until the posted initFrame runs; onDraw returns early while it is null.
     */
    private Rect frameRect;
    private Bitmap resultBitmap;
    private Paint paint;
    private final int maskColor;
    private final int resultMaskColor;
    private final int resultPointColor;

    private static final long frameDelay = 10L;
    private static final int maxAlpha = 255;


    /**
     * Given in raw pixels, unlike cornerLength, so it is not scaled by screen density.
     */
    private static final int cornerThickness = 10; // 四个角的厚度
    private static final int strokeWidth = 6;
    /**
     * Set in the constructor to 20 dp in pixels, e.g. 60 at density 3.0.
     */
    private int cornerLength; // 角的长度
    private static final int laserStep = 5;
    private static final int laserSpeed = 5;
    private int laserTop;
    private int laserBottom;
    /**
     * Static, so every ViewfinderView shares it and each newly constructed view overwrites it with
     * its own density.
     */
    private static float density;
    private static final int textPadding = 16;
    private static final int largeOffset = 30;
    boolean initialized;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        density = context.getResources().getDisplayMetrics().density;
        cornerLength = (int) (20 * density);
        paint = new Paint();
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.color_60000000);
        resultMaskColor = resources.getColor(R.color.color_b0000000);
        resultPointColor = resources.getColor(R.color.color_c0ffff00);
        possibleResultPoints = new HashSet<ResultPoint>(5);
        // post queues initFrame on the UI thread to run after layout, so getWidth and getHeight
        // give the laid-out size rather than 0.
        post(()-> initFrame());
    }

    private void initFrame() {
        frameRect = new Rect ( 0 , 0 , getWidth() , getHeight());
        invalidate();
    }

    /**
     * A non-null bitmap makes onDraw draw it instead of the corner brackets.
     */
    public void setResultBitmap ( Bitmap resultBitmap ) {
        this.resultBitmap = resultBitmap;
        invalidate();
    }

    public void clearResultBitmap () {
        this.resultBitmap = null;
        invalidate();
    }

    @Override
    protected void onDraw ( Canvas canvas ) {
        // Layout editor previews draw nothing.
        if (isInEditMode()) return ;
        Rect frame = frameRect;
        if (frame == null) return ;
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        if(!initialized){  //首次绘制时记录扫描框上下边界
            initialized = true  ;
            laserTop = frame.top;
            laserBottom = frame.bottom;
        }
        // 绘制模糊区域
        paint.setColor(resultBitmap != null ? resultMaskColor : maskColor);
        // With a bitmap, alpha 255 makes drawBitmap paint it fully opaque. Without one, each
        // corner is a horizontal bar cornerLength wide and cornerThickness tall plus a vertical
        // bar the other way round. For example, at density 2 the top-left pair covers 40x10 and
        // 10x40 pixels starting at (frame.left, frame.top).
        if (resultBitmap != null) {
            // 绘制结果图像
            paint.setAlpha(maxAlpha);

            // Drawn at its own size, not scaled to the frame.
            canvas.drawBitmap ( resultBitmap , frame.left , frame.top , paint );
        }else {
            // 绘制扫描框
            paint.setColor(Color.WHITE);
            // 绘制四个角
            /**
             * 上左横 ----
             */
            canvas.drawRect(frame.left , frame.top , frame.left + cornerLength , frame.top + cornerThickness , paint);
            /**
             * 上左竖 | |
             * | |
             */
            canvas.drawRect(frame.left , frame.top , frame.left + cornerThickness , frame.top + cornerLength , paint);
            /**
             * 上右横 ----
             */
            canvas.drawRect(frame.right - cornerLength , frame.top , frame.right , frame.top + cornerThickness , paint);
            /**
             * 上右竖|| ||
             * || ||
             */
            canvas.drawRect(frame.right - cornerThickness , frame.top , frame.right , frame.top + cornerLength , paint);
            /**
             * 下左横■■■
             */
            canvas.drawRect(frame.left , frame.bottom - cornerThickness , frame.left + cornerLength , frame.bottom , paint);
            /**
             * 下左竖|| ||
             * || ||
             */
            canvas.drawRect(frame.left , frame.bottom - cornerLength , frame.left + cornerThickness , frame.bottom , paint);
            /**
             * 下右横 ----
             */
            canvas.drawRect(frame.right - cornerLength , frame.bottom - cornerThickness , frame.right , frame.bottom , paint);
            /**
             * 下右竖|| ||
             * || ||
             */
            canvas.drawRect(frame.right - cornerThickness , frame.bottom - cornerLength , frame.right , frame.bottom , paint);
        }
    }

    /**
     * Points go into a HashSet, so a point equal to one already held is stored only once.
     */
    public void addPossibleResultPoint(ResultPoint point) {
        possibleResultPoints.add(point);
    }
}
