package com.evlevio.smarthome.viewer.ui.optimize;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame of a player on the optimized-player test screen; the layout names it and puts it in place.
 */
public class YPlayerView extends FrameLayout {

    public YPlayerView(Context context) {
        super(context);
    }

    public YPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
