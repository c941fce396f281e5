/*
 * Stand-in for AndroidPicker's NumberWheelLayout (com.github.gzuliyujiang.wheelpicker.widget), which the
 * registry doesn't serve: the app only places it in layouts (no member is called), so it is a
 * plain container for the wheel's child views.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NumberWheelLayout extends LinearLayout {

    public NumberWheelLayout(Context context) {
        this(context, null);
    }

    public NumberWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
