/*
 * Draws a circular ring: a full background circle, plus a progress arc that starts at twelve
 * o'clock and sweeps clockwise in proportion to progress / progressMax. onLayout builds the arc
 * bounds, which onDraw relies on. startCountdown animates progress from 0 to progressMax over
 * countdownTime seconds with a linear ValueAnimator, redrawing on each frame. It disables clicks
 * while running and, when the animation ends, re-enables them and notifies the registered
 * listener.
 */
package com.torrelia.framwork.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.torrelia.framwork.R;

public class CountDownView extends View {
    // 控件宽高
    private int width;
    private int height;
    // 画笔
    private Paint paint;
    // 圆环颜色
    private int ringColor;
    // 背景色
    private int defaultColor;
    // 圆环宽度
    private float ringWidth;
    // 当前进度
    private float progress;
    // 最大进度
    private float progressMax;
    // 圆弧的矩形区域
    private RectF arcBounds;
    // 结束角度
    private float sweepAngle;
    // 倒计时时间
    private int countdownTime;

    /**
     * Holds one listener, replaced by setAddCountDownListener; null means no callback.
     */
    private CountDownFinishListener finishListener;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 获取xml中自定义属性
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);
        ringColor = arr.getColor(R.styleable.CountDownView_ringColor,
                context.getResources().getColor(R.color.color_8ECDFF));
        // Read through getColor, so the default 80 is taken as a plain number. With the default
        // max of 40 it gives a sweep of 80 × 360 / 40 = 720°, which draws as a full ring.
        progress = arr.getColor(R.styleable.CountDownView_progress, 80);
        defaultColor = arr.getColor(R.styleable.CountDownView_defaultColor,
                context.getResources().getColor(R.color.color_ECECEC));
        // Used in pixels, both as the stroke width and for the half-width inset of the arc bounds.
        ringWidth = arr.getFloat(R.styleable.CountDownView_rinWidth, 40);
        progressMax = arr.getFloat(R.styleable.CountDownView_progressMax, 40);
        // Seconds; startCountdown multiplies by 1000 to get the animator duration in milliseconds.
        countdownTime = arr.getInteger(R.styleable.CountDownView_countdownTime, 60);
        arr.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        setWillNotDraw(false); // 确保onDraw会被执行
    }

    /**
     * 创建动画器
     *
     * @param duration 动画时间
     * @return ValueAnimator
     */
    private ValueAnimator createAnimator(long duration) {
        // Animates a percentage from 0 to 100 once, at constant speed.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 100f);
        // 动画时间
        valueAnimator.setDuration(duration);
        // 线性插值器
        valueAnimator.setInterpolator(new LinearInterpolator());
        // 重复次数
        valueAnimator.setRepeatCount(0);

        return valueAnimator;
    }

    /**
     * 开始倒计时
     */
    public void startCountdown() {
        // Clicks stay disabled until the end listener re-enables them.
        setClickable(false);
        // Example: 60 seconds gives 60 × 1000 = 60000 ms.
        ValueAnimator valueAnimator = createAnimator(countdownTime * 1000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 将获得改变的值
                float progress = Float.valueOf(String.valueOf(animation.getAnimatedValue()));
                // 获取结束角度
                sweepAngle = (int) ((progress / 100) * 360);
                // Maps degrees back to progress units: 181 / 360 × 40 ≈ 20.1 with progressMax 40,
                // so onDraw's sweep returns to 181°.
                CountDownView.this.progress = (sweepAngle / 360) * progressMax;
                // 强制onDraw执行
                invalidate();
            }
        });

        // 开始
        valueAnimator.start();

        // Registered after start(); at the end it notifies the listener, if one is set, and makes
        // the view clickable again.
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (finishListener != null)
                    finishListener.onCountdownFinished();

                setClickable(true);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 画默认圆
        canvas.save();
        paint.setColor(defaultColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        // Starting at −90° puts the beginning of the circle at the top; the full 360° forms the
        // background track.
        canvas.drawArc(arcBounds, -90, 360, false, paint);
        canvas.restore();

        // 画进度圆
        canvas.save();
        // Style and stroke width carry over from the background circle, so only the color changes
        // here.
        paint.setColor(ringColor);
        // Example: progress 20 with progressMax 40 sweeps 180° clockwise from the top.
        canvas.drawArc(arcBounds, -90, (progress * 360) / progressMax, false, paint);
        canvas.restore();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getMeasuredWidth();
        height = getMeasuredHeight();

        // Insetting by half the ring width keeps the stroke inside the view: a 200×200 view with
        // ringWidth 40 gets bounds (20, 20, 180, 180).
        arcBounds = new RectF(
                0 + ringWidth / 2, // left
                0 + ringWidth / 2, // top
                width - ringWidth / 2, // right
                height - ringWidth / 2); // bottom
    }

    /**
     * 设置进度
     * @param progress 当前进度值
     */
    public void setProgress(float progress) {
        // Sets progress directly in progressMax units. During a countdown, the next animation
        // frame overwrites it.
        this.progress = progress;
        invalidate();
    }

    /**
     * 设置进度
     * @param progress 当前进度值
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * 设置倒计时时间
     * @param countdownTime 倒计时时间
     */
    public void setCountdownTime(int countdownTime) {
        // Used the next time startCountdown runs; a countdown already running keeps its duration.
        this.countdownTime = countdownTime;
    }

    /**
     * Does not redraw; the new maximum applies at the next draw.
     */
    public void setProgressMax(int progressMax) {
        this.progressMax = progressMax;
    }

    public void setAddCountDownListener(CountDownFinishListener listener) {
        this.finishListener = listener;
    }

    public interface CountDownFinishListener {
        void onCountdownFinished();
    }
}
