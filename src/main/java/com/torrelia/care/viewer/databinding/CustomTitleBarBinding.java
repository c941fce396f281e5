package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

/**
 * Wraps the R.layout.custom_title_bar_main resource layout file and implements
 * {@link ViewBinding}.
 */
public final class CustomTitleBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final LinearLayout backLayout;

    @NonNull
    public final TextView backTv;

    @NonNull
    public final ImageView optionIv;

    @NonNull
    public final LinearLayout optionLayout;

    @NonNull
    public final TextView optionTv;

    @NonNull
    public final TextView title;

    private CustomTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
            @NonNull LinearLayout backLayout, @NonNull TextView backTv, @NonNull ImageView optionIv,
            @NonNull LinearLayout optionLayout, @NonNull TextView optionTv,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.backLayout = backLayout;
        this.backTv = backTv;
        this.optionIv = optionIv;
        this.optionLayout = optionLayout;
        this.optionTv = optionTv;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of this view binding.
     *
     * @param inflater The layout inflater used to inflate the new view instance.
     * @return The new instance of this view binding.
     */
    @NonNull
    public static CustomTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static CustomTitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_title_bar_main, parent, false);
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
    public static CustomTitleBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.back_iv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.back_layout;
            LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null) {
                break missingId;
            }

            id = R.id.back_tv;
            TextView backTv = ViewBindings.findChildViewById(rootView, id);
            if (backTv == null) {
                break missingId;
            }

            id = R.id.option_iv;
            ImageView optionIv = ViewBindings.findChildViewById(rootView, id);
            if (optionIv == null) {
                break missingId;
            }

            id = R.id.option_layout;
            LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout == null) {
                break missingId;
            }

            id = R.id.option_tv;
            TextView optionTv = ViewBindings.findChildViewById(rootView, id);
            if (optionTv == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new CustomTitleBarBinding((RelativeLayout) rootView, backIv, backLayout, backTv,
                    optionIv, optionLayout, optionTv, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
