package com.torrelia.care.viewer.databinding;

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

import com.torrelia.care.viewer.R;

/**
 * Wraps the R.layout.item_call_account_btn resource layout file and implements
 * {@link ViewBinding}.
 */
public final class ItemCallAccountBtnBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowBtn;

    @NonNull
    public final TextView btnName;

    private ItemCallAccountBtnBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView arrowBtn, @NonNull TextView btnName) {
        this.rootView = rootView;
        this.arrowBtn = arrowBtn;
        this.btnName = btnName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of this view binding.
     *
     * @param inflater The layout inflater used to inflate the new view instance.
     * @return The new instance of this view binding.
     */
    @NonNull
    public static ItemCallAccountBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of this view binding.
     *
     * @param inflater  The layout inflater used to inflate the new view instance.
     * @param parent    The parent to attach the inflated view instance to.
     * @param attachToParent Whether to attach the inflated view instance to the parent.
     * @return The new instance of this view binding.
     */
    @NonNull
    public static ItemCallAccountBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_call_account_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code view} to a new instance of this view binding.
     *
     * @param rootView The view to bind. Used for retrieving the resources associated with the view,
     *     and the root of the new view binding. Must not be {@code null}.
     * @return The new view binding for the given {@code view}.
     */
    @NonNull
    public static ItemCallAccountBtnBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.arrowBtn;
            ImageView arrowBtn = ViewBindings.findChildViewById(rootView, id);
            if (arrowBtn == null) {
                break missingId;
            }

            id = R.id.btnName;
            TextView btnName = ViewBindings.findChildViewById(rootView, id);
            if (btnName == null) {
                break missingId;
            }

            return new ItemCallAccountBtnBinding((ConstraintLayout) rootView, arrowBtn, btnName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
