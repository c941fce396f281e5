package com.evlevio.smarthome.viewer.internal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that the user zooms with two fingers and moves with one while zoomed. The zoom and
 * move are kept in mOuterMatrix, drawn on top of the image's own scale type; reset() clears them.
 */
public class PinchImageView extends ImageView {

    private static final float MAX_SCALE = 4f;

    /** The user's zoom and move, applied after the image's own matrix. */
    public final Matrix mOuterMatrix = new Matrix();

    private final ScaleGestureDetector scaleDetector;
    private float lastX;
    private float lastY;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = currentScale();
                float factor = detector.getScaleFactor();
                // the zoom stays between 1 (the picture as laid out) and MAX_SCALE
                float target = Math.max(1f, Math.min(MAX_SCALE, current * factor));
                factor = target / current;
                mOuterMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                invalidate();
                return true;
            }
        });
    }

    private float currentScale() {
        float[] values = new float[9];
        mOuterMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Clears the user's zoom and move. */
    public void reset() {
        mOuterMatrix.reset();
        invalidate();
    }

    /** A turn of the screen lays the picture out anew, so the zoom and move are cleared. */
    public void orientationChanged(int orientation) {
        reset();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && currentScale() > 1f) {
                    mOuterMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                // carry on from a finger that stays down
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            }
            case MotionEvent.ACTION_UP:
                if (!scaleDetector.isInProgress()) {
                    performClick();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.concat(mOuterMatrix);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
