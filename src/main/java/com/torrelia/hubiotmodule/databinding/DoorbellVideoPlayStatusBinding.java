/*
 * Holds typed references to the views of the doorbell video play status layout, so callers can
 * switch loading, link-failure and status views without id lookups. Both inflate methods inflate
 * doorbell_video_play_status_layout and pass the root to bind. bind finds each required child by
 * id in a fixed order and builds the binding only when all five are present. Otherwise it throws
 * with the resource name of the first id it could not find.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class DoorbellVideoPlayStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout videoLoadingLayout;
    @NonNull
    public final LinearLayout videoLoadingLinkFailed;
    @NonNull
    public final ImageView videoLoadingLinkFailedIcon;
    @NonNull
    public final TextView videoLoadingLinkFailedText;
    @NonNull
    public final TextView videoPlayStatusText;

    private DoorbellVideoPlayStatusBinding(@NonNull ConstraintLayout rootView1, @NonNull LinearLayout videoLoadingLayout1, @NonNull LinearLayout videoLoadingLinkFailed1, @NonNull ImageView videoLoadingLinkFailedIcon1, @NonNull TextView videoLoadingLinkFailedText1, @NonNull TextView videoPlayStatusText1) {
        this.rootView = rootView1;
        this.videoLoadingLayout = videoLoadingLayout1;
        this.videoLoadingLinkFailed = videoLoadingLinkFailed1;
        this.videoLoadingLinkFailedIcon = videoLoadingLinkFailedIcon1;
        this.videoLoadingLinkFailedText = videoLoadingLinkFailedText1;
        this.videoPlayStatusText = videoPlayStatusText1;
    }

    @NonNull
    public static DoorbellVideoPlayStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false gives a detached view with no parent layout
        // parameters.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DoorbellVideoPlayStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so the parent only supplies layout parameters; when
        // attaching, the view is added explicitly below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.doorbell_video_play_status_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static DoorbellVideoPlayStatusBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // view's id, and the exception below names exactly that view.
        int id = R.id.video_loading_layout;
        LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (loadingLayout != null) {
            id = R.id.video_loading_link_faild;
            LinearLayout linkFailedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linkFailedLayout != null) {
                id = R.id.video_loading_link_faild_iv;
                ImageView linkFailedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (linkFailedIcon != null) {
                    id = R.id.video_loading_link_faild_tv;
                    TextView linkFailedText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (linkFailedText != null) {
                        id = R.id.video_play_status_tv;
                        TextView playStatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (playStatusText != null) {
                            // Casting rootView to ConstraintLayout assumes the layout's root
                            // element is one; any other root type throws ClassCastException here.
                            return new DoorbellVideoPlayStatusBinding((ConstraintLayout) rootView, loadingLayout, linkFailedLayout, linkFailedIcon, linkFailedText, playStatusText);
                        }
                    }
                }
            }
        }

        // getResourceName turns the int id into its package:type/name form, so the message names
        // the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
