/*
 * Provides a video zoom panel: plus and minus buttons step the zoom to the next whole level and
 * animate toward it, a VideoZoomProgressBar reports drags through onZoomChanged, and a label shows
 * the value such as 2x. currentZoom is shared state written by the buttons, the animator, the bar
 * and the public setters, while isStartZoom keeps changeZoom silent during an animation. Changes
 * are forwarded to ChangeVideoZoomListener with an opType, and a tap on the panel background hides
 * the view and reports onClickOutSide. setZoomInfo sets the bounds and resets the zoom to the
 * minimum.
 */
package com.torrelia.care.view.zoom;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.utiles.DecimalFormatUtil;

public class ChangeVideoZoomView extends FrameLayout implements VideoZoomProgressBar.OnVideoZoomProgressListener {
    private ImageView minus_video_zoom_btn;
    private ImageView add_video_zoom_btn;
    private TextView current_video_zoom_tv;
    private VideoZoomProgressBar change_video_zoom_control_view;
    private Group change_video_zoom_control_group;
    private ChangeVideoZoomListener changeVideoZoomListener;
    /**
     * May hold fractions while animating; only setZoom and the animator clamp it to
     * minZoom..maxZoom.
     */
    private double currentZoom;
    /**
     * Default bounds until setZoomInfo replaces them.
     */
    private int minZoom = 1;
    private int maxZoom = 3;
    /**
     * True from animation start to end; changeZoom skips its listener call while set.
     */
    private boolean isStartZoom = false;

    public void setChangeVideoZoomListener(ChangeVideoZoomListener changeVideoZoomListener) {
        this.changeVideoZoomListener = changeVideoZoomListener;
    }

    public ChangeVideoZoomView(@NonNull Context context) {
        this(context, null);
    }

    public ChangeVideoZoomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChangeVideoZoomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Layout-editor previews skip inflation and listener setup.
        if (!isInEditMode()) {
            initView();
        }
    }

    private boolean isInteger(double d) {
        return (d % 1) == 0;
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.change_video_zoom_view, this, true);
        setClickable(true);
        setFocusable(true);
        minus_video_zoom_btn = findViewById(R.id.minus_video_zoom_btn);
        add_video_zoom_btn = findViewById(R.id.add_video_zoom_btn);
        current_video_zoom_tv = findViewById(R.id.current_video_zoom_tv);
        change_video_zoom_control_view = findViewById(R.id.change_video_zoom_control_view);
        change_video_zoom_control_group = findViewById(R.id.change_video_zoom_control_group);
        initEvent();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initEvent() {
        // Clicks that reach this root view, not consumed by a child, hide the panel.
        setOnClickListener(v -> {
            setVisibility(View.GONE);
            if (changeVideoZoomListener != null) {
                changeVideoZoomListener.onClickOutSide();
            }
        });
        // Empty listeners make the title and control area clickable, so taps there are consumed
        // and do not hide the panel.
        findViewById(R.id.change_video_zoom_title).setOnClickListener(v -> {

        });
        findViewById(R.id.change_video_zoom_control_root).setOnClickListener(v -> {
        });
        add_video_zoom_btn.setOnClickListener(v -> {
            // Steps up to the next whole level: 1.4 becomes floor(2.4) = 2, and 2.0 becomes 3.
            int tagZoom = (int) Math.floor(currentZoom + 1);
            if (changeVideoZoomListener != null) {
                // The listener hears the target with opType 1 before the animation starts.
                changeVideoZoomListener.onUpZoomChanged(tagZoom, 1);
            }
            animatorZoom(currentZoom, tagZoom);

        });
        minus_video_zoom_btn.setOnClickListener(v -> {
            // Steps down to the previous whole level: 2.6 becomes ceil(1.6) = 2; from 1.0 the
            // result 0 is raised to 1.
            int tagZoom = (int) Math.ceil(currentZoom - 1);
            if (tagZoom == 0) {
                tagZoom = 1;
            }
            if (changeVideoZoomListener != null) {
                // opType 2 marks the minus button here, though the animation frames still report
                // 1.
                changeVideoZoomListener.onUpZoomChanged(tagZoom, 2);
            }
            animatorZoom(currentZoom, tagZoom);
        });
        change_video_zoom_control_view.setOnVideoZoomProgressListener(this);
    }

    public void restoreZoom() {
        currentZoom = minZoom;
        change_video_zoom_control_view.changeZoom(currentZoom, false);
    }

    public void setZoom(double zoom) {
        // The stored value is clamped to the bounds; the bar receives the argument as passed.
        this.currentZoom = zoom;
        checkZoom();
        change_video_zoom_control_view.setZoom(zoom);
    }

    private void checkZoom() {
        if (currentZoom < minZoom) {
            currentZoom = minZoom;
        }
        if (currentZoom > maxZoom) {
            currentZoom = maxZoom;
        }
    }

    private void animatorZoom(double start, int end) {
        // The bar jumps to the target at once, while the animator moves currentZoom from start to
        // end over 500 ms.
        change_video_zoom_control_view.changeZoom(end);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat((float) start, (float) end);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float zoom = (float) animation.getAnimatedValue();
                // Each frame clamps the value, formats it and sends it to the listener as a double
                // with opType 1.
                currentZoom =zoom;
                checkZoom();
                String formatZoom = DecimalFormatUtil.getInstance().formatNumber(currentZoom);
                if (changeVideoZoomListener != null) {
                    changeVideoZoomListener.onZoomChanged(Double.parseDouble(formatZoom), 1);
                }
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animator) {
                isStartZoom = true;
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                isStartZoom = false;
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {

            }
        });
        valueAnimator.start();
    }

    /**
     * Enables both buttons, swaps to the alternate icons and hands touch handling to the caller;
     * setZoomInfo with a local lens clears these touch listeners and restores the default icons.
     */
    public void setZoomBtnTouchListener(OnTouchListener minusTouchListener, OnTouchListener plusTouchListener) {
        minus_video_zoom_btn.setEnabled(true);
        minus_video_zoom_btn.setImageResource(R.drawable.minus_video_zoom_icon_bule);
        add_video_zoom_btn.setEnabled(true);
        add_video_zoom_btn.setImageResource(R.drawable.add_video_zoom_icon_bule);
        minus_video_zoom_btn.setOnTouchListener(minusTouchListener);
        add_video_zoom_btn.setOnTouchListener(plusTouchListener);
    }

    public void setZoomInfo(int minZoom, int maxZoom, boolean hasLocalLensZoom) {
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        if (hasLocalLensZoom) {
            change_video_zoom_control_view.setZoomInfo(minZoom, maxZoom);
            change_video_zoom_control_group.setVisibility(VISIBLE);
            current_video_zoom_tv.setVisibility(VISIBLE);
            minus_video_zoom_btn.setOnTouchListener(null);
            minus_video_zoom_btn.setImageResource(R.drawable.minus_video_zoom_icon);
            add_video_zoom_btn.setOnTouchListener(null);
            add_video_zoom_btn.setImageResource(R.drawable.add_video_zoom_icon);
        } else {
            change_video_zoom_control_group.setVisibility(GONE);
            current_video_zoom_tv.setVisibility(GONE);
        }
        // Resets the zoom to the new minimum and notifies the listener with opType 1 unless an
        // animation is running.
        changeZoom(minZoom, 1);
    }

    private void changeZoom(float zoom, int opType) {
        currentZoom = zoom;
        // Minus stays enabled only above minZoom and plus only below maxZoom, so 1.0 with bounds
        // 1..3 disables minus.
        minus_video_zoom_btn.setEnabled(currentZoom > minZoom);
        int zoomInt = (int) currentZoom;
        add_video_zoom_btn.setEnabled(currentZoom < maxZoom);
        String zoomStr = DecimalFormatUtil.getInstance().formatWithDecimalPoint(currentZoom);
        // Whole values show without decimals, e.g. 2.0 as 2x; other values use the decimal-point
        // format followed by x.
        if (isInteger(currentZoom)) {
            zoomStr = String.valueOf(zoomInt).concat("x");
        } else {
            zoomStr = zoomStr.concat("x");
        }
        current_video_zoom_tv.setText(zoomStr);
        if (changeVideoZoomListener != null && !isStartZoom) {
            // The String.valueOf output passes through persianToLatinDigits before
            // Double.parseDouble.
            String newZoomStr = DecimalFormatUtil.getInstance().persianToLatinDigits(String.valueOf(currentZoom));
            changeVideoZoomListener.onZoomChanged(Double.parseDouble(newZoomStr), opType);
        }
    }

    /**
     * Same label and button update as changeZoom, but it always notifies, even mid-animation, and
     * parses the formatted string rather than the raw value.
     */
    @Override
    public void onZoomChanged(float zoom, int opType) {
        currentZoom = zoom;
        minus_video_zoom_btn.setEnabled(currentZoom > minZoom);
        int zoomInt = (int) currentZoom;
        add_video_zoom_btn.setEnabled(currentZoom < maxZoom);
        String formatZoom = DecimalFormatUtil.getInstance().formatWithDecimalPoint(currentZoom);
        String zoomStr = formatZoom;
        if (isInteger(currentZoom)) {
            zoomStr = String.valueOf(zoomInt).concat("x");
        } else {
            zoomStr = zoomStr.concat("x");
        }
        current_video_zoom_tv.setText(zoomStr);
        if (changeVideoZoomListener != null) {
            changeVideoZoomListener.onZoomChanged(Double.parseDouble(formatZoom), opType);
        }
    }

    /**
     * Passes the bar's value through formatWithDecimalPoint and parses it back before forwarding.
     */
    @Override
    public void onUpZoomChanged(double zoom, int opType) {
        String formatZoom = DecimalFormatUtil.getInstance().formatWithDecimalPoint(zoom);
        if (changeVideoZoomListener != null) {
            changeVideoZoomListener.onUpZoomChanged(Double.parseDouble(formatZoom), opType);
        }
    }

    /**
     * Receives zoom updates; this view passes opType 1 or 2 itself, or whatever value the bar
     * supplies.
     */
    public interface ChangeVideoZoomListener {
        void onZoomChanged(double zoom, int opType);

        void onUpZoomChanged(double zoom, int opType);

        void onClickOutSide();
    }
}
