/*
 * Wraps the inflated activity_gateway_hubiot_list_layout view tree in an object whose final fields
 * point straight at its named child views, so callers reach them without repeated lookups. Both
 * inflate overloads build the tree and pass it to bind. bind finds each required child by id in a
 * fixed order, wraps the included title view in its own binding, and then builds the instance. A
 * caller that already holds the tree can call bind directly. Every field is set once in the
 * private constructor and never changes afterwards.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class ActivityGatewayHubiotListLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button addedHubiotBtn;

    @NonNull
    public final TextView deviceNum;

    @NonNull
    public final TextView gatewayName;

    @NonNull
    public final GatewayIotLayoutTitleBinding gatewayTitleLayout;

    @NonNull
    public final LinearLayout networkExceptionWarningLayout;

    @NonNull
    public final TextView networkExceptionWarningText;

    @NonNull
    public final TextView onlineDeviceCount;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Public alias of rootView, filled by the same cast in bind, so the two fields never differ.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    private ActivityGatewayHubiotListLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button addedHubiotBtn, @NonNull TextView deviceNum,
            @NonNull TextView gatewayName, @NonNull GatewayIotLayoutTitleBinding gatewayTitleLayout,
            @NonNull LinearLayout networkExceptionWarningLayout,
            @NonNull TextView networkExceptionWarningText, @NonNull TextView onlineDeviceCount,
            @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.addedHubiotBtn = addedHubiotBtn;
        this.deviceNum = deviceNum;
        this.gatewayName = gatewayName;
        this.gatewayTitleLayout = gatewayTitleLayout;
        this.networkExceptionWarningLayout = networkExceptionWarningLayout;
        this.networkExceptionWarningText = networkExceptionWarningText;
        this.onlineDeviceCount = onlineDeviceCount;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGatewayHubiotListLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a parent and stays detached for
        // the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGatewayHubiotListLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching stays false because LayoutInflater returns the parent instead of the layout
        // root when it attaches itself, and bind needs the layout root. If attachToParent is true
        // while parent is null, addView below throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_gateway_hubiot_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGatewayHubiotListLayoutBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        // Java keeps labels and local variables in separate namespaces, so this label and the
        // String declared after the block can share a name. The id always holds the lookup that
        // just ran, so the error names the first absent view in this order. For example, if the
        // button and both text views are found but gateway_title_layout is not, the message ends
        // in id/gateway_title_layout.
        missingId: {
            id = R.id.added_hubiot_btn;
            // findChildViewById searches beneath the children of rootView, not rootView itself.
            // Its generic result is cast to the declared type on assignment, so a view with this
            // id but a different class throws ClassCastException instead of reaching the
            // missing-view error.
            Button addedHubiotBtn = ViewBindings.findChildViewById(rootView, id);
            if (addedHubiotBtn == null) {
                break missingId;
            }

            id = R.id.device_num;
            TextView deviceNum = ViewBindings.findChildViewById(rootView, id);
            if (deviceNum == null) {
                break missingId;
            }

            id = R.id.gateway_name;
            TextView gatewayName = ViewBindings.findChildViewById(rootView, id);
            if (gatewayName == null) {
                break missingId;
            }

            id = R.id.gateway_title_layout;
            View gatewayTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (gatewayTitleLayout == null) {
                break missingId;
            }
            // Runs only after the include's root view is found, and anything the nested bind
            // throws passes straight out of this method.
            GatewayIotLayoutTitleBinding binding_gatewayTitleLayout = GatewayIotLayoutTitleBinding.bind(gatewayTitleLayout);

            id = R.id.network_exception_warning_layout;
            LinearLayout networkExceptionWarningLayout = ViewBindings.findChildViewById(rootView, id);
            if (networkExceptionWarningLayout == null) {
                break missingId;
            }

            id = R.id.network_exception_warning_text;
            TextView networkExceptionWarningText = ViewBindings.findChildViewById(rootView, id);
            if (networkExceptionWarningText == null) {
                break missingId;
            }

            id = R.id.online_device_count;
            TextView onlineDeviceCount = ViewBindings.findChildViewById(rootView, id);
            if (onlineDeviceCount == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout, and this
            // happens only after every child lookup has succeeded.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new ActivityGatewayHubiotListLayoutBinding((ConstraintLayout) rootView,
                    addedHubiotBtn, deviceNum, gatewayName, binding_gatewayTitleLayout,
                    networkExceptionWarningLayout, networkExceptionWarningText, onlineDeviceCount,
                    recyclerView, rootLayout);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
