package com.torrelia.hubiotmodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of the device settings title that holds the camera name and its edit mark; the app
 * only places it in its layout (no member is called), so it lays its children out as a
 * LinearLayout does, and its size follows their text.
 */
public class FollowTextChangesLinearLayout extends LinearLayout {

    public FollowTextChangesLinearLayout(Context context) {
        super(context);
    }

    public FollowTextChangesLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FollowTextChangesLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
