package com.torrelia.hubiotmodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The channel row of the NVR multi-screen and playback screens; the app only places it in its
 * layouts (no member is called), so it lays out the channel marks it holds as a LinearLayout does.
 */
public class ChannelSelectIndicator extends LinearLayout {

    public ChannelSelectIndicator(Context context) {
        super(context);
    }

    public ChannelSelectIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChannelSelectIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
