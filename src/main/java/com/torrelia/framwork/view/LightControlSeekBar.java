/*
 * The constructor builds five children in code: an icon and a text at each end, and the SeekBar
 * between them. setImageTip and setTextTip each show one pair and hide the other, so icons and
 * words never show together. The inner SeekBar's callbacks go to mListener. getProgress and
 * setProgress read and write the inner bar directly, so there is no separate copy of the value to
 * keep in step.
 */
package com.torrelia.framwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A light's slider (brightness or colour temperature, 0-100) between two tips, an icon or a word
 * at each end. It reports each change and the end of each drag to its listener.
 */
public class LightControlSeekBar extends LinearLayout {

    /**
     * onProgressChanged gets every change, including those from setProgress (fromUser false).
     * onStopTracking comes only when a drag ends.
     */
    public interface Listener {
        void onProgressChanged(int progress, boolean fromUser);

        void onStopTracking();
    }

    private final ImageView startImage;
    private final TextView startText;
    private final SeekBar seekBar;
    private final ImageView endImage;
    private final TextView endText;
    /**
     * May be null; changes made before setMListener is called reach no one.
     */
    private Listener mListener;

    public LightControlSeekBar(Context context) {
        this(context, null);
    }

    public LightControlSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LightControlSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        startImage = new ImageView(context);
        startText = new TextView(context);
        seekBar = new SeekBar(context);
        // Range 0 to 100; SeekBar clamps values passed to setProgress into it.
        seekBar.setMax(100);
        endImage = new ImageView(context);
        endText = new TextView(context);
        // No tip shows until setImageTip or setTextTip picks one kind.
        startImage.setVisibility(GONE);
        startText.setVisibility(GONE);
        endImage.setVisibility(GONE);
        endText.setVisibility(GONE);
        addView(startImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(startText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 lets the bar take whatever width the wrap_content tips leave.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(endImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(endText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (mListener != null) {
                    mListener.onProgressChanged(progress, fromUser);
                }
            }

            // The start of a drag is not reported; only changes and the end are.
            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (mListener != null) {
                    mListener.onStopTracking();
                }
            }
        });
    }

    /** Icons for the low end, the high end and the slider's thumb. */
    public void setImageTip(int lessRes, int moreRes, int thumbRes) {
        startImage.setImageResource(lessRes);
        endImage.setImageResource(moreRes);
        seekBar.setThumb(ContextCompat.getDrawable(getContext(), thumbRes));
        startImage.setVisibility(VISIBLE);
        endImage.setVisibility(VISIBLE);
        // Hiding the words means that switching from text tips to icon tips leaves one kind
        // showing.
        startText.setVisibility(GONE);
        endText.setVisibility(GONE);
    }

    /** Words for the low end and the high end. */
    public void setTextTip(String startTip, String endTip) {
        startText.setText(startTip);
        endText.setText(endTip);
        startText.setVisibility(VISIBLE);
        endText.setVisibility(VISIBLE);
        // The mirror of setImageTip: the icons go away when words are set.
        startImage.setVisibility(GONE);
        endImage.setVisibility(GONE);
    }

    public int getProgress() {
        return seekBar.getProgress();
    }

    public void setProgress(int progress) {
        // When the value changes, this reaches the listener's onProgressChanged with fromUser
        // false.
        seekBar.setProgress(progress);
    }

    public void setMListener(Listener listener) {
        mListener = listener;
    }
}
