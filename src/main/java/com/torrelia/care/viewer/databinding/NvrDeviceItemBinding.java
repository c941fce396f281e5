/*
 * Binds nvr_device_item_layout, a ConstraintLayout holding an icon and three text views for a
 * count, a name and a share source. inflate builds the tree and calls bind, which finds the four
 * children by id and returns a binding whose fields point at them. A missing child ends bind with
 * a NullPointerException that names its id, so a returned binding never has null fields.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class NvrDeviceItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView deviceCountTv;

    @NonNull
    public final AppCompatImageView deviceIconIv;

    @NonNull
    public final AppCompatTextView deviceName;

    @NonNull
    public final AppCompatTextView shareFromName;

    private NvrDeviceItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView deviceCountTv,
                                 @NonNull AppCompatImageView deviceIconIv, @NonNull AppCompatTextView deviceName,
                                 @NonNull AppCompatTextView shareFromName) {
        this.rootView = rootView;
        this.deviceCountTv = deviceCountTv;
        this.deviceIconIv = deviceIconIv;
        this.deviceName = deviceName;
        this.shareFromName = shareFromName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NvrDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NvrDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The layout name differs from the class name, so renaming either does not affect the
        // other. false defers attaching to the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.nvr_device_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NvrDeviceItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and id is set before each one, so the break reports the
        // first child that is absent.
        missingId: {
            id = R.id.device_count_tv;
            AppCompatTextView deviceCountTv = ViewBindings.findChildViewById(rootView, id);
            if (deviceCountTv == null) {
                break missingId;
            }

            id = R.id.device_icon_iv;
            AppCompatImageView deviceIconIv = ViewBindings.findChildViewById(rootView, id);
            if (deviceIconIv == null) {
                break missingId;
            }

            id = R.id.device_name;
            AppCompatTextView deviceName = ViewBindings.findChildViewById(rootView, id);
            if (deviceName == null) {
                break missingId;
            }

            id = R.id.share_from_name;
            AppCompatTextView shareFromName = ViewBindings.findChildViewById(rootView, id);
            if (shareFromName == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child is found; any other root
            // type throws ClassCastException.
            return new NvrDeviceItemBinding((ConstraintLayout) rootView, deviceCountTv, deviceIconIv,
                deviceName, shareFromName);
        }
        // Converts the int id to its full resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
