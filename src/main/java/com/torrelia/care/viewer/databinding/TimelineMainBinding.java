/*
 * Binds timeline_main, a ConstraintLayout root with two required children: a RelativeLayout
 * container and an included view that is wrapped in its own WeakAlarmBinding. inflate builds the
 * tree and hands it to bind. bind looks up the container first and then the included view, failing
 * with a NullPointerException that names whichever is absent first. The private constructor then
 * stores both once, together with the root that getRoot returns.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class TimelineMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout timelineContainer;

    /**
     * A nested binding, so the views of the included layout are reached through this field rather
     * than through findViewById.
     */
    @NonNull
    public final WeakAlarmBinding weakAlarmView;

    private TimelineMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout timelineContainer, @NonNull WeakAlarmBinding weakAlarmView) {
        this.rootView = rootView;
        this.timelineContainer = timelineContainer;
        this.weakAlarmView = weakAlarmView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimelineMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimelineMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching stays false so that bind receives the layout root, not the parent. A true flag
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.timeline_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimelineMainBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.timeline_container;
            RelativeLayout timelineContainer = ViewBindings.findChildViewById(rootView, id);
            if (timelineContainer == null) {
                break missingId;
            }

            id = R.id.weak_alarm_view;
            // Typed as plain View because it is only handed on to WeakAlarmBinding.bind, and any
            // exception from that call propagates out of this method.
            View weakAlarmView = ViewBindings.findChildViewById(rootView, id);
            if (weakAlarmView == null) {
                break missingId;
            }
            WeakAlarmBinding binding_weakAlarmView = WeakAlarmBinding.bind(weakAlarmView);

            return new TimelineMainBinding((ConstraintLayout) rootView, timelineContainer,
                    binding_weakAlarmView);
        }
        // The id names timeline_container or weak_alarm_view, whichever lookup broke out of the
        // block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
