/*
 * Wraps one inflated add_subdevice_item_layout row and keeps direct references to its IP address
 * text, select check box and serial number text, so callers do not repeat findViewById. Both
 * inflate overloads end in bind. bind resolves the three children from the root and hands them to
 * the private constructor. getRoot then returns the same view that bind cast to ConstraintLayout.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

/**
 * A view Binding  for the subdevice item view layout.
 *
 */
public final class AddedSubdeviceItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView ipAddressText;

    @NonNull
    public final CheckBox selectCheckBox;

    @NonNull
    public final AppCompatTextView serialNumberText;

    /**
     * The constructor is private, so every instance comes from bind, which has already checked
     * that none of the three views is null.
     */
    private AddedSubdeviceItemBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppCompatTextView ipAddressText,
                                      @NonNull CheckBox selectCheckBox,
                                      @NonNull AppCompatTextView serialNumberText) {
        this.rootView = rootView;
        this.ipAddressText = ipAddressText;
        this.selectCheckBox = selectCheckBox;
        this.serialNumberText = serialNumberText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddedSubdeviceItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from a container, and nothing is attached;
        // the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddedSubdeviceItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the item root rather than the
        // parent; parent, when given, still supplies the root's LayoutParams. If attachToParent is
        // true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.add_subdevice_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddedSubdeviceItemBinding bind(@NonNull View rootView) {
        // Look up each child view in turn; the first missing one is reported by its id.
        int id;
        missingId:
        {
            id = R.id.ip_address_tv;
            AppCompatTextView ipAddressText = ViewBindings.findChildViewById(rootView, id);
            if (ipAddressText == null) {
                break missingId;
            }

            id = R.id.select_chekcbox;
            CheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (selectCheckBox == null) {
                break missingId;
            }

            id = R.id.serial_number_tv;
            AppCompatTextView serialNumberText = ViewBindings.findChildViewById(rootView, id);
            if (serialNumberText == null) {
                break missingId;
            }

            // The cast requires the layout's top-level view to be a ConstraintLayout; any other
            // root type throws ClassCastException here instead of the missing-view error.
            return new AddedSubdeviceItemBinding((ConstraintLayout) rootView, ipAddressText,
                    selectCheckBox, serialNumberText);
        }
        // id still holds the last id tried, so the message names the first absent view: for
        // example, if only the check box is gone, it names R.id.select_chekcbox, since
        // ip_address_tv was found first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
