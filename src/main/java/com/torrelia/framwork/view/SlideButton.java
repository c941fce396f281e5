package com.torrelia.framwork.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A slide toggle: a {@link SwitchButton} under the name the settings layouts use.
 */
public class SlideButton extends SwitchButton {

    public SlideButton(Context context) {
        super(context);
    }

    public SlideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
