package com.torrelia.framwork.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar that picks a level (volume, sensitivity) and reports it as its progress.
 */
public class LevelSeekView extends AppCompatSeekBar {

    public LevelSeekView(Context context) {
        super(context);
    }

    public LevelSeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LevelSeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
