/*
 * Wraps one inflated infrared_nigh_vision_layout and exposes fifteen child views as final fields:
 * a title, a cancel text, three icon/layout/text groups (auto, close, open) and four views named
 * line1 to line4. Both inflate overloads end in bind, which looks up each view by id and throws a
 * NullPointerException naming the first one missing. The private constructor is reached only after
 * every lookup succeeds, so no field is null.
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

/**
 * A view Binding  for the infrared night vision layout.
 *
 */
public final class InfraredNighVisionLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView autoIcon;

    /**
     * This field is typed as a plain View, so only View methods such as setOnClickListener or
     * setVisibility are available without a cast. The same holds for closeLayout, openLayout and
     * line1 to line4.
     */
    @NonNull
    public final View autoLayout;

    @NonNull
    public final TextView autoText;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final View closeLayout;

    @NonNull
    public final TextView closeText;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final ImageView openIcon;

    @NonNull
    public final View openLayout;

    @NonNull
    public final TextView openText;

    @NonNull
    public final TextView titleText;

    /**
     * The only caller is bind, which has already checked each argument for null, so the
     * constructor does no checks of its own.
     */
    private InfraredNighVisionLayoutBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ImageView autoIcon, @NonNull View autoLayout,
                                            @NonNull TextView autoText,
                                            @NonNull TextView cancelButton,
                                            @NonNull ImageView closeIcon,
                                            @NonNull View closeLayout,
                                            @NonNull TextView closeText, @NonNull View line1,
                                            @NonNull View line2, @NonNull View line3,
                                            @NonNull View line4, @NonNull ImageView openIcon,
                                            @NonNull View openLayout, @NonNull TextView openText,
                                            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.autoIcon = autoIcon;
        this.autoLayout = autoLayout;
        this.autoText = autoText;
        this.cancelButton = cancelButton;
        this.closeIcon = closeIcon;
        this.closeLayout = closeLayout;
        this.closeText = closeText;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.openIcon = openIcon;
        this.openLayout = openLayout;
        this.openText = openText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfraredNighVisionLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // This delegates with no parent and no attach: the root is built without container
        // LayoutParams and is returned unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfraredNighVisionLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is always inflated detached so that the root itself is returned; parent, when
        // given, only determines the LayoutParams the root receives.
        View root = inflater.inflate(R.layout.infrared_nigh_vision_layout, parent, false);
        if (attachToParent) {
            // Passing true for attachToParent with a null parent throws NullPointerException at
            // addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfraredNighVisionLayoutBinding bind(@NonNull View rootView) {
        // Look up each child view in turn; the first missing one is reported by its id.
        int id;
        missingId:
        {
            // Lookups run in the same order as the fields are declared. If both auto_iv and title
            // are absent, only auto_iv is named in the error, because the block is left at the
            // first failure.
            id = R.id.auto_iv;
            ImageView autoIcon = ViewBindings.findChildViewById(rootView, id);
            if (autoIcon == null) {
                break missingId;
            }

            id = R.id.auto_layout;
            View autoLayout = ViewBindings.findChildViewById(rootView, id);
            if (autoLayout == null) {
                break missingId;
            }

            id = R.id.auto_text;
            TextView autoText = ViewBindings.findChildViewById(rootView, id);
            if (autoText == null) {
                break missingId;
            }

            id = R.id.cancel_btn;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.close_iv;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.close_layout;
            View closeLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeLayout == null) {
                break missingId;
            }

            id = R.id.close_text;
            TextView closeText = ViewBindings.findChildViewById(rootView, id);
            if (closeText == null) {
                break missingId;
            }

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

            id = R.id.line4;
            View line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.open_iv;
            ImageView openIcon = ViewBindings.findChildViewById(rootView, id);
            if (openIcon == null) {
                break missingId;
            }

            id = R.id.open_layout;
            View openLayout = ViewBindings.findChildViewById(rootView, id);
            if (openLayout == null) {
                break missingId;
            }

            id = R.id.open_text;
            TextView openText = ViewBindings.findChildViewById(rootView, id);
            if (openText == null) {
                break missingId;
            }

            // The id is R.id.title although the field is titleText; renaming the id in the layout
            // means changing this line.
            id = R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; getRoot later returns
            // this same object.
            return new InfraredNighVisionLayoutBinding((ConstraintLayout) rootView, autoIcon,
                    autoLayout, autoText, cancelButton, closeIcon, closeLayout, closeText, line1,
                    line2, line3, line4, openIcon, openLayout, openText, titleText);
        }
        // getResourceName gives the full package:type/entry name of the last id tried, and that
        // name becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
