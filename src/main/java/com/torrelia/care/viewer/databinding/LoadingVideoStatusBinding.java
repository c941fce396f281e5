/*
 * Binds the nine views of loading_video_status_layout to final fields: three LinearLayouts, a
 * SwitchCompat, an ImageView, a RelativeLayout and three TextViews. inflate builds the tree and
 * passes its root to bind. bind resolves each child by ID in the order the constructor takes them.
 * It stops at the first missing child and throws a NullPointerException naming its resource. A
 * successful bind yields an instance whose fields all point into the same root, which getRoot
 * returns.
 */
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class LoadingVideoStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout connectFailView;

    /**
     * The lookup result is cast at assignment, so the element with ID device_close_rl must be a
     * LinearLayout or subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout deviceCloseLayout;

    @NonNull
    public final SwitchCompat deviceSwitch;

    @NonNull
    public final TextView openDeviceText;

    @NonNull
    public final ImageView recordingRedImage;

    /**
     * Declared as RelativeLayout, so the recording_rl element must be a RelativeLayout or subclass
     * for bind to succeed.
     */
    @NonNull
    public final RelativeLayout recordingLayout;

    @NonNull
    public final TextView recordingTimeText;

    @NonNull
    public final LinearLayout videoLoadingLayout;

    @NonNull
    public final TextView videoPlayStatusText;

    private LoadingVideoStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout connectFailView, @NonNull LinearLayout deviceCloseLayout,
            @NonNull SwitchCompat deviceSwitch, @NonNull TextView openDeviceText,
            @NonNull ImageView recordingRedImage, @NonNull RelativeLayout recordingLayout,
            @NonNull TextView recordingTimeText, @NonNull LinearLayout videoLoadingLayout,
            @NonNull TextView videoPlayStatusText) {
        this.rootView = rootView;
        this.connectFailView = connectFailView;
        this.deviceCloseLayout = deviceCloseLayout;
        this.deviceSwitch = deviceSwitch;
        this.openDeviceText = openDeviceText;
        this.recordingRedImage = recordingRedImage;
        this.recordingLayout = recordingLayout;
        this.recordingTimeText = recordingTimeText;
        this.videoLoadingLayout = videoLoadingLayout;
        this.videoPlayStatusText = videoPlayStatusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingVideoStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingVideoStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; parent only sets layout parameters, and
        // when attachToParent is true it must be non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.loading_video_status_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingVideoStatusBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported below.
        int id;
        // When several views are absent, only the first in this lookup order is reported. The nine
        // lookups follow the constructor's parameter order.
        missingId: {
            id = R.id.connect_fail_view;
            LinearLayout connectFailView = ViewBindings.findChildViewById(rootView, id);
            if (connectFailView == null) {
                break missingId;
            }

            id = R.id.device_close_rl;
            LinearLayout deviceCloseLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceCloseLayout == null) {
                break missingId;
            }

            // The generic lookup is cast at this assignment, so the element must be a SwitchCompat
            // or a subclass; an android.widget.Switch there throws ClassCastException rather than
            // the missing-view error.
            id = R.id.device_switch;
            SwitchCompat deviceSwitch = ViewBindings.findChildViewById(rootView, id);
            if (deviceSwitch == null) {
                break missingId;
            }

            id = R.id.open_device_tv;
            TextView openDeviceText = ViewBindings.findChildViewById(rootView, id);
            if (openDeviceText == null) {
                break missingId;
            }

            id = R.id.recording_red_iv;
            ImageView recordingRedImage = ViewBindings.findChildViewById(rootView, id);
            if (recordingRedImage == null) {
                break missingId;
            }

            id = R.id.recording_rl;
            RelativeLayout recordingLayout = ViewBindings.findChildViewById(rootView, id);
            if (recordingLayout == null) {
                break missingId;
            }

            id = R.id.recording_time_tv;
            TextView recordingTimeText = ViewBindings.findChildViewById(rootView, id);
            if (recordingTimeText == null) {
                break missingId;
            }

            id = R.id.video_loading_layout;
            LinearLayout videoLoadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLoadingLayout == null) {
                break missingId;
            }

            id = R.id.video_play_status_tv;
            TextView videoPlayStatusText = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayStatusText == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout; once it passes,
            // all nine children are non-null, matching the constructor's NonNull parameters.
            return new LoadingVideoStatusBinding((ConstraintLayout) rootView, connectFailView,
                    deviceCloseLayout, deviceSwitch, openDeviceText, recordingRedImage,
                    recordingLayout, recordingTimeText, videoLoadingLayout, videoPlayStatusText);
        }
        // With connect_fail_view present but device_close_rl absent, id still holds
        // R.id.device_close_rl here, the remaining seven lookups never run, and the message ends
        // with that entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
