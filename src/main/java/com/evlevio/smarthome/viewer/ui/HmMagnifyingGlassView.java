package com.evlevio.smarthome.viewer.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A picture of the gun-and-ball check screen, shown in a layout under the name of this view.
 */
public class HmMagnifyingGlassView extends AppCompatImageView {

    public HmMagnifyingGlassView(Context context) {
        super(context);
    }

    public HmMagnifyingGlassView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HmMagnifyingGlassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
