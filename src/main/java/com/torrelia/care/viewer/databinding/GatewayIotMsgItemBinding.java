/*
 * Binds the three views of one gateway_iot_msg_item_layout row, a CheckBox and two TextViews, to
 * final fields. It can either inflate the layout or bind a root that already exists. bind looks
 * the children up in a fixed order and throws a NullPointerException naming the first missing ID.
 * Otherwise it returns an instance whose root and fields are fixed.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class GatewayIotMsgItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox indicator;

    @NonNull
    public final TextView msgContentText;

    @NonNull
    public final TextView msgDateText;

    private GatewayIotMsgItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox indicator,
            @NonNull TextView msgContentText, @NonNull TextView msgDateText) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.msgContentText = msgContentText;
        this.msgDateText = msgDateText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GatewayIotMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GatewayIotMsgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout parameters; the root is added separately when
        // attachToParent is true, so parent must then be non-null.
        View root = inflater.inflate(R.layout.gateway_iot_msg_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GatewayIotMsgItemBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported below.
        int id;
        // The labelled block sends every failed lookup to the same error path with the id it just
        // set, so the throw is written once.
        missingId: {
            id = R.id.indicator;
            CheckBox indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.msg_content_tv;
            TextView msgContentText = ViewBindings.findChildViewById(rootView, id);
            if (msgContentText == null) {
                break missingId;
            }

            id = R.id.msg_date_tv;
            TextView msgDateText = ViewBindings.findChildViewById(rootView, id);
            if (msgDateText == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout, else
            // ClassCastException.
            return new GatewayIotMsgItemBinding((ConstraintLayout) rootView, indicator,
                    msgContentText, msgDateText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is named. If indicator is absent, msg_content_tv and
        // msg_date_tv are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
