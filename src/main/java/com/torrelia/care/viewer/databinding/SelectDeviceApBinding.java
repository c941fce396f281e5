/*
 * Binds select_device_ap, a RelativeLayout holding a title TextView and a ListView. inflate builds
 * the tree and bind finds both children by id, throwing a NullPointerException that names the
 * first missing one. A returned binding has both fields set.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class SelectDeviceApBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ListView wifiListView;

    private SelectDeviceApBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleTv,
                                  @NonNull ListView wifiListView) {
        this.rootView = rootView;
        this.titleTv = titleTv;
        this.wifiListView = wifiListView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectDeviceApBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectDeviceApBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // false means inflate only borrows parent's layout params; the addView below attaches the
        // root, and needs a non-null parent.
        View root = inflater.inflate(R.layout.select_device_ap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectDeviceApBinding bind(@NonNull View rootView) {
        int id;
        // title_tv is checked before wifi_list_view, so when both are missing the message names
        // title_tv.
        missingId: {
            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.wifi_list_view;
            ListView wifiListView = ViewBindings.findChildViewById(rootView, id);
            if (wifiListView == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only once both children are found; another root type
            // throws ClassCastException.
            return new SelectDeviceApBinding((RelativeLayout) rootView, titleTv, wifiListView);
        }
        // Converts the id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
