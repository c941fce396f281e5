package com.evlevio.smarthome.viewer.ui.playback.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The root of the playback test screen; the layout names it and puts it in place.
 */
public class HMPlayBackRootLayout extends FrameLayout {

    public HMPlayBackRootLayout(Context context) {
        super(context);
    }

    public HMPlayBackRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HMPlayBackRootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
