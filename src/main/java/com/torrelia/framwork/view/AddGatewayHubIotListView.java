package com.torrelia.framwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The list area of the add-gateway screen that holds the hub's sub-device rows, stacked top to
 * bottom.
 */
public class AddGatewayHubIotListView extends LinearLayout {

    public AddGatewayHubIotListView(Context context) {
        this(context, null);
    }

    public AddGatewayHubIotListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
