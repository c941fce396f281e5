package com.torrelia.framwork.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The duration wheel of the light-timer dialog: a {@link WheelView} under the name its layout uses.
 */
public class MyWheelView extends WheelView {

    public MyWheelView(Context context) {
        super(context);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
