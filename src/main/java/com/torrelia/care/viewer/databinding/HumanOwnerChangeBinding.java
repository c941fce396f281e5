/*
 * Binds the owner-change screen's confirm button, two state images and state text, taken from the
 * activity_human_owner_change layout. inflate inflates that layout and passes its root to bind,
 * which finds the four children by id. bind throws a NullPointerException naming the first child
 * not found. The root LinearLayout is exposed twice, as getRoot() and as mRootLayout, both the
 * same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class HumanOwnerChangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button humanOwnerChangeConfirm;

    @NonNull
    public final ImageView humanOwnerChangeFailed;

    @NonNull
    public final ImageView humanOwnerChangeOn;

    @NonNull
    public final TextView humanOwnerChangeState;

    /**
     * Same object as rootView; it is not looked up, so it adds no failure case to bind.
     */
    @NonNull
    public final LinearLayout mRootLayout;

    /**
     * Called only by bind, once the four looked-up views are non-null.
     */
    private HumanOwnerChangeBinding(@NonNull LinearLayout rootView,
            @NonNull Button humanOwnerChangeConfirm, @NonNull ImageView humanOwnerChangeFailed,
            @NonNull ImageView humanOwnerChangeOn, @NonNull TextView humanOwnerChangeState,
            @NonNull LinearLayout mRootLayout) {
        this.rootView = rootView;
        this.humanOwnerChangeConfirm = humanOwnerChangeConfirm;
        this.humanOwnerChangeFailed = humanOwnerChangeFailed;
        this.humanOwnerChangeOn = humanOwnerChangeOn;
        this.humanOwnerChangeState = humanOwnerChangeState;
        this.mRootLayout = mRootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HumanOwnerChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HumanOwnerChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view the new root, not the parent. If
        // attachToParent is true and parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_human_owner_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HumanOwnerChangeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // A break from here skips the return and reaches the throw with id naming the failed
        // lookup. The lookup order fixes which id is reported when several are absent.
        missingId: {
            id = R.id.human_owner_change_confirm;
            Button humanOwnerChangeConfirm = ViewBindings.findChildViewById(rootView, id);
            if (humanOwnerChangeConfirm == null) {
                break missingId;
            }

            id = R.id.human_owner_change_failed;
            ImageView humanOwnerChangeFailed = ViewBindings.findChildViewById(rootView, id);
            if (humanOwnerChangeFailed == null) {
                break missingId;
            }

            id = R.id.human_owner_change_on;
            ImageView humanOwnerChangeOn = ViewBindings.findChildViewById(rootView, id);
            if (humanOwnerChangeOn == null) {
                break missingId;
            }

            id = R.id.human_owner_change_state;
            TextView humanOwnerChangeState = ViewBindings.findChildViewById(rootView, id);
            if (humanOwnerChangeState == null) {
                break missingId;
            }

            // This is the root itself rather than a child, so no lookup and no null check is
            // needed.
            LinearLayout mRootLayout = (LinearLayout) rootView;

            // Both this cast and the one above throw ClassCastException if the layout's top view
            // is not a LinearLayout.
            return new HumanOwnerChangeBinding((LinearLayout) rootView, humanOwnerChangeConfirm,
                    humanOwnerChangeFailed, humanOwnerChangeOn, humanOwnerChangeState,
                    mRootLayout);
        }
        // Converts the integer id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
