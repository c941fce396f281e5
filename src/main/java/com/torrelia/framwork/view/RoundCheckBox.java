package com.torrelia.framwork.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * A check box used where the layouts want a round tick mark; it checks and unchecks like any box.
 */
public class RoundCheckBox extends AppCompatCheckBox {

    public RoundCheckBox(Context context) {
        super(context);
    }

    public RoundCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
