/*
 * Gives typed access to the dialog_notifi layout: a RelativeLayout root with a positive Button, an
 * avatar ImageView and two text views. inflate and inflateAttached create the tree and pass it to
 * bind. bind checks each child by id in order and either returns the binding or throws, naming the
 * first missing id.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class DialogNotifiBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button dialogPositive;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tip01;

    @NonNull
    public final TextView tip02;

    /**
     * Only stores references that bind has already checked are not null.
     */
    private DialogNotifiBinding(@NonNull RelativeLayout rootView, @NonNull Button dialogPositive,
                                @NonNull ImageView ivAvatar, @NonNull TextView tip01, @NonNull TextView tip02) {
        this.rootView = rootView;
        this.dialogPositive = dialogPositive;
        this.ivAvatar = ivAvatar;
        this.tip01 = tip01;
        this.tip02 = tip02;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNotifiBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is returned unattached.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static DialogNotifiBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflated with attachToRoot false so this method gets the layout root back; when
        // attachToParent is true, the view is added to the parent afterwards.
        View view = inflater.inflate(R.layout.dialog_notifi, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogNotifiBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id holding the lookup that failed; for example, a layout lacking tip02
        // passes the first three checks and reports R.id.tip02.
        missingId: {
            id = R.id.dialog_positive;
            Button dialogPositive = ViewBindings.findChildViewById(rootView, id);
            if (dialogPositive == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tip01;
            TextView tip01 = ViewBindings.findChildViewById(rootView, id);
            if (tip01 == null) {
                break missingId;
            }

            id = R.id.tip02;
            TextView tip02 = ViewBindings.findChildViewById(rootView, id);
            if (tip02 == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a RelativeLayout.
            return new DialogNotifiBinding((RelativeLayout) rootView, dialogPositive, ivAvatar, tip01, tip02);
        }
        // The message carries the id's resource name, in package:id/name form, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
