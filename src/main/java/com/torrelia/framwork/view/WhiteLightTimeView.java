package com.torrelia.framwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The white-light timer panel of the device settings screens; a vertical container for its rows.
 */
public class WhiteLightTimeView extends LinearLayout {

    public WhiteLightTimeView(Context context) {
        this(context, null);
    }

    public WhiteLightTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WhiteLightTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
