/*
 * Draws a rounded track and, over it, a rounded bar whose width is shownProgress percent of the
 * view. setProgress clamps the target and then either jumps shownProgress to it or animates toward
 * it, depending on animDuration, which startAnim sets and stopAnim clears. While an animation
 * runs, the drawn value and the stored target differ.
 */
package com.torrelia.care.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The add-device waiting screens' progress line (0 to 100). After startAnim(duration) each new
 * progress is reached by an animation of that duration; stopAnim ends it where it is.
 */
public class HorizontalProgressBar extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Target value, clamped to 0..100; getProgress reports this, not the value currently on
     * screen.
     */
    private int progress;
    private float shownProgress;
    private long animDuration;
    private ValueAnimator animator;

    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint.setColor(0xFFE5E5E5);
        progressPaint.setColor(0xFF2D8CF0);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamp example: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        if (animDuration > 0) {
            // The running animation is cancelled first so only one animator writes shownProgress;
            // the new one starts from wherever the bar is now, so a change in mid-animation
            // continues smoothly.
            if (animator != null) animator.cancel();
            animator = ValueAnimator.ofFloat(shownProgress, this.progress);
            animator.setDuration(animDuration);
            animator.addUpdateListener(a -> {
                shownProgress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            shownProgress = this.progress;
            invalidate();
        }
    }

    public void startAnim(long duration) {
        animDuration = duration;
    }

    public void stopAnim() {
        animDuration = 0;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animator once the view leaves the window so its updates stop invalidating a
        // detached view; it also clears animDuration, so later changes jump.
        stopAnim();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        float radius = h / 2f;
        rect.set(0, 0, getWidth(), h);
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        // Example: width 300 and shownProgress 40 give a bar 120 wide; at 0 the rect has no width.
        rect.set(0, 0, getWidth() * shownProgress / 100f, h);
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }
}
