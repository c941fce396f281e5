/*
 * Shows the microphone level as the progress of a standard horizontal bar; it adds no drawing or
 * state of its own.
 */
package com.torrelia.framwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal bar that shows the microphone's level as progress.
 */
public class MicProgressBar extends ProgressBar {

    public MicProgressBar(Context context) {
        this(context, null);
    }

    public MicProgressBar(Context context, AttributeSet attrs) {
        // Without this default style attribute a ProgressBar draws the platform's circular spinner
        // instead of a bar.
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public MicProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
