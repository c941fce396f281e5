/*
 * Gives typed access to a sensitivity picker laid out as high, middle and low rows, each a
 * RelativeLayout with its own ToggleButton. The inflate overloads create
 * sensitivity_setting_layout, optionally add it to a parent, and then rely on bind. bind resolves
 * all six child IDs and either builds the binding or throws a NullPointerException naming the
 * first ID it failed to find. Callers get the views only through the public final fields and
 * getRoot.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class SensitivitySettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The toggles and their row layouts are separate fields; no code here links a toggle's state
     * to its row or to the other toggles.
     */
    @NonNull
    public final ToggleButton highToggle;

    @NonNull
    public final ToggleButton lowToggle;

    @NonNull
    public final ToggleButton middleToggle;

    @NonNull
    public final RelativeLayout sensitivityHighLayout;

    @NonNull
    public final RelativeLayout sensitivityLowLayout;

    @NonNull
    public final RelativeLayout sensitivityMiddleLayout;

    /**
     * Reached only through bind, which passes views it has already checked for null.
     */
    private SensitivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ToggleButton highToggle,
                                      @NonNull ToggleButton lowToggle, @NonNull ToggleButton middleToggle,
                                      @NonNull RelativeLayout sensitivityHighLayout,
                                      @NonNull RelativeLayout sensitivityLowLayout,
                                      @NonNull RelativeLayout sensitivityMiddleLayout) {
        this.rootView = rootView;
        this.highToggle = highToggle;
        this.lowToggle = lowToggle;
        this.middleToggle = middleToggle;
        this.sensitivityHighLayout = sensitivityHighLayout;
        this.sensitivityLowLayout = sensitivityLowLayout;
        this.sensitivityMiddleLayout = sensitivityMiddleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The LinearLayout at the top of sensitivity_setting_layout, as cast in bind.
        return rootView;
    }

    @NonNull
    public static SensitivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view detached; the caller adds getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SensitivitySettingBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here so inflate hands back the layout root; addView does the
        // attaching, and it throws if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.sensitivity_setting_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SensitivitySettingBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be named in the exception.
        int id;
        // Lookups go in the order high toggle, low toggle, middle toggle, then the three row
        // layouts. So a layout missing both low_toggle and sensitivity_low_layout reports
        // low_toggle.
        missingId:
        {
            id = R.id.high_toggle;
            ToggleButton highToggle = ViewBindings.findChildViewById(rootView, id);
            if (highToggle == null) {
                break missingId;
            }

            id = R.id.low_toggle;
            ToggleButton lowToggle = ViewBindings.findChildViewById(rootView, id);
            if (lowToggle == null) {
                break missingId;
            }

            id = R.id.middle_toggle;
            ToggleButton middleToggle = ViewBindings.findChildViewById(rootView, id);
            if (middleToggle == null) {
                break missingId;
            }

            id = R.id.sensitivity_high_layout;
            RelativeLayout sensitivityHighLayout = ViewBindings.findChildViewById(rootView, id);
            if (sensitivityHighLayout == null) {
                break missingId;
            }

            id = R.id.sensitivity_low_layout;
            RelativeLayout sensitivityLowLayout = ViewBindings.findChildViewById(rootView, id);
            if (sensitivityLowLayout == null) {
                break missingId;
            }

            id = R.id.sensitivity_middle_layout;
            RelativeLayout sensitivityMiddleLayout = ViewBindings.findChildViewById(rootView, id);
            if (sensitivityMiddleLayout == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout, so passing a root of any other type ends in
            // ClassCastException.
            return new SensitivitySettingBinding((LinearLayout) rootView, highToggle, lowToggle,
                    middleToggle, sensitivityHighLayout, sensitivityLowLayout,
                    sensitivityMiddleLayout);
        }
        // Resolves the stored ID to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
