/*
 * Binds the alarm_duration_setting layout, which holds four option rows for 0, 15, 30 and 45
 * seconds, each a RelativeLayout paired with a ToggleButton. inflate creates the tree and passes
 * it to bind. bind resolves all eight views by id in a fixed order and wraps them with the
 * LinearLayout root. The class only holds references to these views and sets no listener or
 * checked state, so nothing here links the toggles to one another.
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

/**
 * Fields come in pairs per duration. For example, duration15sLayout and duration15sToggle are
 * taken from duration_15s_layout and duration_15s_toggle.
 */
public final class AlarmDurationSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout duration0sLayout;

    @NonNull
    public final ToggleButton duration0sToggle;

    @NonNull
    public final RelativeLayout duration15sLayout;

    @NonNull
    public final ToggleButton duration15sToggle;

    @NonNull
    public final RelativeLayout duration30sLayout;

    @NonNull
    public final ToggleButton duration30sToggle;

    @NonNull
    public final RelativeLayout duration45sLayout;

    @NonNull
    public final ToggleButton duration45sToggle;

    private AlarmDurationSettingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout duration0sLayout,
                                        @NonNull ToggleButton duration0sToggle,
                                        @NonNull RelativeLayout duration15sLayout,
                                        @NonNull ToggleButton duration15sToggle,
                                        @NonNull RelativeLayout duration30sLayout,
                                        @NonNull ToggleButton duration30sToggle,
                                        @NonNull RelativeLayout duration45sLayout,
                                        @NonNull ToggleButton duration45sToggle) {
        this.rootView = rootView;
        this.duration0sLayout = duration0sLayout;
        this.duration0sToggle = duration0sToggle;
        this.duration15sLayout = duration15sLayout;
        this.duration15sToggle = duration15sToggle;
        this.duration30sLayout = duration30sLayout;
        this.duration30sToggle = duration30sToggle;
        this.duration45sLayout = duration45sLayout;
        this.duration45sToggle = duration45sToggle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlarmDurationSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlarmDurationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // false keeps inflate from attaching; the addView below attaches when asked. A true flag
        // with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.alarm_duration_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlarmDurationSettingBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run row by row, layout before toggle, and id always holds the one being tried.
        // If duration_30s_layout and duration_45s_toggle are both missing, the break happens at
        // the 30s layout and only that name is reported.
        missingId: {
            id = R.id.duration_0s_layout;
            RelativeLayout duration0sLayout = ViewBindings.findChildViewById(rootView, id);
            if (duration0sLayout == null) {
                break missingId;
            }

            id = R.id.duration_0s_toggle;
            ToggleButton duration0sToggle = ViewBindings.findChildViewById(rootView, id);
            if (duration0sToggle == null) {
                break missingId;
            }

            id = R.id.duration_15s_layout;
            RelativeLayout duration15sLayout = ViewBindings.findChildViewById(rootView, id);
            if (duration15sLayout == null) {
                break missingId;
            }

            id = R.id.duration_15s_toggle;
            ToggleButton duration15sToggle = ViewBindings.findChildViewById(rootView, id);
            if (duration15sToggle == null) {
                break missingId;
            }

            id = R.id.duration_30s_layout;
            RelativeLayout duration30sLayout = ViewBindings.findChildViewById(rootView, id);
            if (duration30sLayout == null) {
                break missingId;
            }

            id = R.id.duration_30s_toggle;
            ToggleButton duration30sToggle = ViewBindings.findChildViewById(rootView, id);
            if (duration30sToggle == null) {
                break missingId;
            }

            id = R.id.duration_45s_layout;
            RelativeLayout duration45sLayout = ViewBindings.findChildViewById(rootView, id);
            if (duration45sLayout == null) {
                break missingId;
            }

            id = R.id.duration_45s_toggle;
            ToggleButton duration45sToggle = ViewBindings.findChildViewById(rootView, id);
            if (duration45sToggle == null) {
                break missingId;
            }

            // The cast comes after all eight views are found; a root that is not a LinearLayout
            // throws ClassCastException.
            return new AlarmDurationSettingBinding((LinearLayout) rootView, duration0sLayout,
                duration0sToggle, duration15sLayout, duration15sToggle, duration30sLayout, duration30sToggle,
                duration45sLayout, duration45sToggle);
        }
        // getResourceName gives the package:type/entry form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
