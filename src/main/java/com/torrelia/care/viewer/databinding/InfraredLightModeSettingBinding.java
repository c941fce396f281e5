/*
 * Gives typed access to nine children of the infrared_light_mode_setting layout: two
 * RelativeLayouts, two ImageViews, one plain View and four TextViews, under a ConstraintLayout
 * root. inflate creates the tree and hands it to bind. bind resolves each id in declaration order
 * and returns a binding only when all nine are found; otherwise it throws with the first missing
 * id's name. The private constructor stores the views in final fields, so a binding never changes
 * which views it points at.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class InfraredLightModeSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout irAuto;

    @NonNull
    public final ImageView irAutoIcon;

    @NonNull
    public final RelativeLayout irCloseTen;

    @NonNull
    public final ImageView irCloseTenIcon;

    /**
     * Typed as plain View, so any view class with the line id satisfies the lookup in bind.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView textViewTen;

    @NonNull
    public final TextView textViewEleven;

    @NonNull
    public final TextView textViewSixteen;

    @NonNull
    public final TextView textViewSeventeen;

    private InfraredLightModeSettingBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout irAuto,
            @NonNull ImageView irAutoIcon, @NonNull RelativeLayout irCloseTen, @NonNull ImageView irCloseTenIcon,
            @NonNull View divider, @NonNull TextView textViewTen, @NonNull TextView textViewEleven,
            @NonNull TextView textViewSixteen, @NonNull TextView textViewSeventeen) {
        this.rootView = rootView;
        this.irAuto = irAuto;
        this.irAutoIcon = irAutoIcon;
        this.irCloseTen = irCloseTen;
        this.irCloseTenIcon = irCloseTenIcon;
        this.divider = divider;
        this.textViewTen = textViewTen;
        this.textViewEleven = textViewEleven;
        this.textViewSixteen = textViewSixteen;
        this.textViewSeventeen = textViewSeventeen;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfraredLightModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfraredLightModeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching takes layout parameters from parent. The
        // later addView needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.infrared_light_mode_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfraredLightModeSettingBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // Each step sets id before its lookup, so a break leaves id on the view that was not
            // found.
            id = R.id.ir_auto;
            RelativeLayout irAuto = ViewBindings.findChildViewById(rootView, id);
            if (irAuto == null) {
                break missingId;
            }

            id = R.id.ir_auto_iv;
            ImageView irAutoIcon = ViewBindings.findChildViewById(rootView, id);
            if (irAutoIcon == null) {
                break missingId;
            }

            // Order matters only for the message. If ir_close_10 and textView17 are both missing,
            // ir_close_10 is the one reported.
            id = R.id.ir_close_10;
            RelativeLayout irCloseTen = ViewBindings.findChildViewById(rootView, id);
            if (irCloseTen == null) {
                break missingId;
            }

            id = R.id.ir_close_10_iv;
            ImageView irCloseTenIcon = ViewBindings.findChildViewById(rootView, id);
            if (irCloseTenIcon == null) {
                break missingId;
            }

            id = R.id.line;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textViewTen = ViewBindings.findChildViewById(rootView, id);
            if (textViewTen == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textViewEleven = ViewBindings.findChildViewById(rootView, id);
            if (textViewEleven == null) {
                break missingId;
            }

            id = R.id.textView16;
            TextView textViewSixteen = ViewBindings.findChildViewById(rootView, id);
            if (textViewSixteen == null) {
                break missingId;
            }

            id = R.id.textView17;
            TextView textViewSeventeen = ViewBindings.findChildViewById(rootView, id);
            if (textViewSeventeen == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. The root cast requires a
            // ConstraintLayout at the top of the layout.
            return new InfraredLightModeSettingBinding((ConstraintLayout) rootView, irAuto, irAutoIcon, irCloseTen,
                    irCloseTenIcon, divider, textViewTen, textViewEleven, textViewSixteen, textViewSeventeen);
        }
        // Lookups stop at the first null, so the message names a single id even if several views
        // are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
