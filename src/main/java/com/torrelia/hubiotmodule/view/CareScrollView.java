package com.torrelia.hubiotmodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view that holds the multi-screen video grid; the zoom gesture reads its scroll
 * position to place the zoomed video.
 */
public class CareScrollView extends ScrollView {

    public CareScrollView(Context context) {
        super(context);
    }

    public CareScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CareScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
