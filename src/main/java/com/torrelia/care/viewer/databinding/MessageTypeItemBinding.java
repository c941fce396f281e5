/*
 * Binds one message_type_item row: a RelativeLayout root holding a selection ImageView and a
 * type-name TextView. The inflate overloads build the row, optionally add it to a parent, then
 * call bind. bind resolves selected_iv and then type_name_tv, and either returns the binding or
 * throws naming the first id not found.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class MessageTypeItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView selectedIcon;

    @NonNull
    public final TextView typeNameText;

    private MessageTypeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView selectedIcon,
            @NonNull TextView typeNameText) {
        this.rootView = rootView;
        this.selectedIcon = selectedIcon;
        this.typeNameText = typeNameText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching takes layout parameters from it. The later
        // addView requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.message_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageTypeItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.selected_iv;
            // Checked first, so if both views are missing the message names selected_iv.
            ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectedIcon == null) {
                break missingId;
            }

            id = R.id.type_name_tv;
            TextView typeNameText = ViewBindings.findChildViewById(rootView, id);
            if (typeNameText == null) {
                break missingId;
            }

            // rootView is cast, not searched, so the row's top view must be a RelativeLayout.
            return new MessageTypeItemBinding((RelativeLayout) rootView, selectedIcon, typeNameText);
        }
        // id still holds the id whose lookup returned null, and getResourceName gives its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
