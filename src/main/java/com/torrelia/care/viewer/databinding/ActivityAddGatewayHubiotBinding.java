/*
 * Gives typed access to ten views of the gateway-adding screen layout, found once when the binding
 * is built. Both inflate overloads end in bind, which looks each child up by id and calls the
 * private constructor only when every lookup succeeded, so callers never get a binding with a null
 * view. The first id not found in the hierarchy stops the lookup and is reported by its resource
 * name in a NullPointerException. The layout's top view must be a ConstraintLayout, since bind
 * casts it.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.view.AddGatewayHubIotListView;

/**
 * Instances are immutable: every field is final and set once in the constructor, and the class
 * cannot be subclassed.
 */
public final class ActivityAddGatewayHubiotBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AddGatewayHubIotListView addGatewayHubiot;

    @NonNull
    public final TextView addSubDeviceDiscovered;

    @NonNull
    public final TextView addSubDeviceMove;

    @NonNull
    public final TextView addSubDeviceSearching;

    @NonNull
    public final Button addSubDeviceViewList;

    @NonNull
    public final TextView countdownTime;

    @NonNull
    public final LinearLayout notNetwork;

    @NonNull
    public final ImageView radarView;

    @NonNull
    public final LinearLayout radarViewLayout;

    @NonNull
    public final ImageView searchRadarViewIcon;

    /**
     * Private so that bind is the only way in; bind calls it only after all ten lookups returned
     * non-null views, which is what makes the NonNull annotations on the fields hold.
     */
    private ActivityAddGatewayHubiotBinding(@NonNull ConstraintLayout rootView,
            @NonNull AddGatewayHubIotListView addGatewayHubiot,
            @NonNull TextView addSubDeviceDiscovered, @NonNull TextView addSubDeviceMove,
            @NonNull TextView addSubDeviceSearching, @NonNull Button addSubDeviceViewList,
            @NonNull TextView countdownTime, @NonNull LinearLayout notNetwork,
            @NonNull ImageView radarView, @NonNull LinearLayout radarViewLayout,
            @NonNull ImageView searchRadarViewIcon) {
        this.rootView = rootView;
        this.addGatewayHubiot = addGatewayHubiot;
        this.addSubDeviceDiscovered = addSubDeviceDiscovered;
        this.addSubDeviceMove = addSubDeviceMove;
        this.addSubDeviceSearching = addSubDeviceSearching;
        this.addSubDeviceViewList = addSubDeviceViewList;
        this.countdownTime = countdownTime;
        this.notNetwork = notNetwork;
        this.radarView = radarView;
        this.radarViewLayout = radarViewLayout;
        this.searchRadarViewIcon = searchRadarViewIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddGatewayHubiotBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent until someone adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddGatewayHubiotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because inflate with attach set to true
        // returns the parent rather than the new view, and bind needs the new view; attaching is
        // then done by hand. If attachToParent is true and parent is null, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_add_gateway_hubiot_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddGatewayHubiotBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block to the shared throw after it; the
        // return inside is reached only when all ten views were found.
        missingId: {
            // The order of these lookups decides which id is reported when several are missing:
            // with both countdown_time and radar_view absent, id still holds countdown_time when
            // the block is left.
            id = R.id.add_gateway_hubiot;
            AddGatewayHubIotListView addGatewayHubiot = ViewBindings.findChildViewById(rootView, id);
            if (addGatewayHubiot == null) {
                break missingId;
            }

            id = R.id.add_sub_device_discovered;
            TextView addSubDeviceDiscovered = ViewBindings.findChildViewById(rootView, id);
            if (addSubDeviceDiscovered == null) {
                break missingId;
            }

            id = R.id.add_sub_device_move;
            TextView addSubDeviceMove = ViewBindings.findChildViewById(rootView, id);
            if (addSubDeviceMove == null) {
                break missingId;
            }

            id = R.id.add_sub_device_searching;
            TextView addSubDeviceSearching = ViewBindings.findChildViewById(rootView, id);
            if (addSubDeviceSearching == null) {
                break missingId;
            }

            id = R.id.add_sub_device_view_list;
            Button addSubDeviceViewList = ViewBindings.findChildViewById(rootView, id);
            if (addSubDeviceViewList == null) {
                break missingId;
            }

            id = R.id.countdown_time;
            TextView countdownTime = ViewBindings.findChildViewById(rootView, id);
            if (countdownTime == null) {
                break missingId;
            }

            id = R.id.not_network;
            LinearLayout notNetwork = ViewBindings.findChildViewById(rootView, id);
            if (notNetwork == null) {
                break missingId;
            }

            id = R.id.radar_view;
            ImageView radarView = ViewBindings.findChildViewById(rootView, id);
            if (radarView == null) {
                break missingId;
            }

            id = R.id.radar_view_layout;
            LinearLayout radarViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (radarViewLayout == null) {
                break missingId;
            }

            id = R.id.search_radar_view_icon;
            ImageView searchRadarViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchRadarViewIcon == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
            return new ActivityAddGatewayHubiotBinding((ConstraintLayout) rootView,
                    addGatewayHubiot, addSubDeviceDiscovered, addSubDeviceMove,
                    addSubDeviceSearching, addSubDeviceViewList, countdownTime, notNetwork,
                    radarView, radarViewLayout, searchRadarViewIcon);
        }
        // getResourceName turns the integer id into its full package:type/entry name, so the
        // message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
