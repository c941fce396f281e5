package com.torrelia.framwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The multi-light timer panel of the live and light settings screens; a vertical container for its rows.
 */
public class MultiLightTimeView extends LinearLayout {

    public MultiLightTimeView(Context context) {
        this(context, null);
    }

    public MultiLightTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiLightTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
