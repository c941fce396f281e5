/*
 * Wraps one row of the message_date_list_item layout: a ConstraintLayout holding a CheckBox and an
 * ImageView. inflate creates the row and passes it to bind, which finds date_box and then
 * date_data_indicator and throws if either is absent, so a returned object always has both.
 * Calling bind directly on an existing row view works the same way without inflating.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;

/**
 * Binding object for the message_date_list_item layout.
 */
public final class MessageDateListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final CheckBox dateBox;

    @NonNull
    public final ImageView dateDataIndicator;

    private MessageDateListItemBinding(@NonNull ConstraintLayout root,
            @NonNull CheckBox dateBox, @NonNull ImageView dateDataIndicator) {
        this.root = root;
        this.dateBox = dateBox;
        this.dateDataIndicator = dateDataIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MessageDateListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageDateListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the row is attached separately below when
        // attachToParent is true, and a null parent in that case fails at addView.
        View root = inflater.inflate(R.layout.message_date_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageDateListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If date_box is missing, the checks stop there and report date_box, even if
        // date_data_indicator is missing too.
        missingId: {
            id = R.id.date_box;
            CheckBox dateBox = ViewBindings.findChildViewById(rootView, id);
            if (dateBox == null) {
                break missingId;
            }

            id = R.id.date_data_indicator;
            ImageView dateDataIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dateDataIndicator == null) {
                break missingId;
            }

            // rootView must itself be the ConstraintLayout; it is cast, not searched for, so a
            // wrong root class raises ClassCastException rather than the missing-view error.
            return new MessageDateListItemBinding((ConstraintLayout) rootView, dateBox,
                    dateDataIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
