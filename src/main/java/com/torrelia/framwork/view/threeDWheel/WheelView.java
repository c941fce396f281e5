package com.torrelia.framwork.view.threeDWheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The hour/minute/second wheels of the timer selectors: a
 * {@link com.torrelia.framwork.view.WheelView} under the name their layouts use.
 */
public class WheelView extends com.torrelia.framwork.view.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
