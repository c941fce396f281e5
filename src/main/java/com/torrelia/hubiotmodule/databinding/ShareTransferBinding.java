/*
 * Wraps the share_transfer_activity view tree: a ConstraintLayout root with three line views, a
 * prompt text, and a view, icon and text for each of the share_device and transfer_device ids.
 * bind resolves all ten children by id and throws, naming the first one missing, so a returned
 * binding never holds a null view. inflate and inflateWithParent inflate the layout and delegate
 * to bind, so every path applies the same checks.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class ShareTransferBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final TextView operationsSelectedText;

    /**
     * Typed only as View, so only View members can be used on it without a cast.
     */
    @NonNull
    public final View shareDeviceView;

    @NonNull
    public final ImageView shareDeviceIcon;

    @NonNull
    public final TextView shareDeviceText;

    @NonNull
    public final View transferDeviceView;

    @NonNull
    public final ImageView transferDeviceIcon;

    @NonNull
    public final TextView transferDeviceText;

    private ShareTransferBinding(@NonNull ConstraintLayout rootView, @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull TextView operationsSelectedText, @NonNull View shareDeviceView, @NonNull ImageView shareDeviceIcon, @NonNull TextView shareDeviceText, @NonNull View transferDeviceView, @NonNull ImageView transferDeviceIcon, @NonNull TextView transferDeviceText) {
        this.rootView = rootView;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.operationsSelectedText = operationsSelectedText;
        this.shareDeviceView = shareDeviceView;
        this.shareDeviceIcon = shareDeviceIcon;
        this.shareDeviceText = shareDeviceText;
        this.transferDeviceView = transferDeviceView;
        this.transferDeviceIcon = transferDeviceIcon;
        this.transferDeviceText = transferDeviceText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareTransferBinding bind(@NonNull View rootView) {
        int id;
        // Ten lookups in this order: line1, line2, line3, operations_you_have_selected,
        // share_device, share_device_icon, share_device_text, transfer_device,
        // transfer_device_icon, transfer_device_text. Each writes id first, so a break carries the
        // failing id out of the block; when several are missing, only the earliest in this order
        // is reported.
        missingId: {
            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.operations_you_have_selected;
            // Found under operations_you_have_selected but stored as operationsSelectedText;
            // search the layout by the id, not the field name.
            TextView operationsSelectedText = ViewBindings.findChildViewById(rootView, id);
            if (operationsSelectedText == null) {
                break missingId;
            }

            id = R.id.share_device;
            View shareDeviceView = ViewBindings.findChildViewById(rootView, id);
            if (shareDeviceView == null) {
                break missingId;
            }

            id = R.id.share_device_icon;
            // findChildViewById is generic, so a view under this id that is not an ImageView
            // throws ClassCastException on assignment instead of breaking out.
            ImageView shareDeviceIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareDeviceIcon == null) {
                break missingId;
            }

            id = R.id.share_device_text;
            TextView shareDeviceText = ViewBindings.findChildViewById(rootView, id);
            if (shareDeviceText == null) {
                break missingId;
            }

            id = R.id.transfer_device;
            View transferDeviceView = ViewBindings.findChildViewById(rootView, id);
            if (transferDeviceView == null) {
                break missingId;
            }

            id = R.id.transfer_device_icon;
            ImageView transferDeviceIcon = ViewBindings.findChildViewById(rootView, id);
            if (transferDeviceIcon == null) {
                break missingId;
            }

            id = R.id.transfer_device_text;
            TextView transferDeviceText = ViewBindings.findChildViewById(rootView, id);
            if (transferDeviceText == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; the root cast throws
            // ClassCastException if share_transfer_activity's root is not a ConstraintLayout.
            return new ShareTransferBinding((ConstraintLayout) rootView, line1, line2, line3,
                    operationsSelectedText, shareDeviceView, shareDeviceIcon, shareDeviceText,
                    transferDeviceView, transferDeviceIcon, transferDeviceText);
        }
        // Reached only through a break; a missing transfer_device_icon, for example, gives a
        // message ending in id/transfer_device_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ShareTransferBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root that bind expects;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.share_transfer_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ShareTransferBinding.bind(root);
    }

    @NonNull
    public static ShareTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is returned unattached and its XML layout params are not
        // applied.
        return inflateWithParent(inflater, null, false);
    }
}
