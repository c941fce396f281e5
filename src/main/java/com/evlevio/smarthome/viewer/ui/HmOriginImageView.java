package com.evlevio.smarthome.viewer.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The gun lens picture of the gun-and-ball check screen, at its original scale.
 */
public class HmOriginImageView extends AppCompatImageView {

    public HmOriginImageView(Context context) {
        super(context);
    }

    public HmOriginImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HmOriginImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
