/*
 * Binds the not_tfcard_layout view tree without data binding: a ConstraintLayout root plus eight
 * required child views, including a Group, a button, an image and three text views. inflate always
 * inflates unattached, optionally adds the root to the parent, and then calls bind. bind looks up
 * each id in a fixed order and builds the binding only when all eight are found. The first missing
 * view ends the search and raises a NullPointerException naming that resource.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;

/**
 * 无tf卡提示
 */
public final class NotTfcardBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Group cloudOpenGroup;
    @NonNull
    public final Button cloudOpeningButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayoutCompat notCloudTipsLayout;
    @NonNull
    public final TextView notInserTfCard;
    @NonNull
    public final TextView notOpenCloudService;
    @NonNull
    public final TextView notOpenCloudServicePrompt;
    @NonNull
    public final View videoView;

    private NotTfcardBinding(@NonNull ConstraintLayout rootView, @NonNull Group cloudOpenGroup,
            @NonNull Button cloudOpeningButton, @NonNull ImageView imageView,
            @NonNull LinearLayoutCompat notCloudTipsLayout, @NonNull TextView notInserTfCard,
            @NonNull TextView notOpenCloudService, @NonNull TextView notOpenCloudServicePrompt,
            @NonNull View videoView) {
        this.rootView = rootView;
        this.cloudOpenGroup = cloudOpenGroup;
        this.cloudOpeningButton = cloudOpeningButton;
        this.imageView = imageView;
        this.notCloudTipsLayout = notCloudTipsLayout;
        this.notInserTfCard = notInserTfCard;
        this.notOpenCloudService = notOpenCloudService;
        this.notOpenCloudServicePrompt = notOpenCloudServicePrompt;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotTfcardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotTfcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false, even when attachToParent is true, keeps root pointing at
        // the layout's own root rather than at parent, which bind needs; parent still supplies the
        // layout params.
        View root = inflater.inflate(R.layout.not_tfcard_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotTfcardBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names the view that was not
        // found.
        int id;
        // Any break out of this labeled block skips the constructor call and falls through to the
        // error below.
        missingId: {
            id = R.id.card_open_cloud_group;
            Group cloudOpenGroup = ViewBindings.findChildViewById(rootView, id);
            if (cloudOpenGroup == null) {
                break missingId;
            }

            id = R.id.cloud_opening;
            Button cloudOpeningButton = ViewBindings.findChildViewById(rootView, id);
            if (cloudOpeningButton == null) {
                break missingId;
            }

            id = R.id.image_iv;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.not_cloud_tips_layout;
            LinearLayoutCompat notCloudTipsLayout = ViewBindings.findChildViewById(rootView, id);
            if (notCloudTipsLayout == null) {
                break missingId;
            }

            id = R.id.not_inser_tf_card;
            TextView notInserTfCard = ViewBindings.findChildViewById(rootView, id);
            if (notInserTfCard == null) {
                break missingId;
            }

            id = R.id.not_open_cloud_service;
            TextView notOpenCloudService = ViewBindings.findChildViewById(rootView, id);
            if (notOpenCloudService == null) {
                break missingId;
            }

            id = R.id.not_open_cloud_service_prompt;
            TextView notOpenCloudServicePrompt = ViewBindings.findChildViewById(rootView, id);
            if (notOpenCloudServicePrompt == null) {
                break missingId;
            }

            id = R.id.video_view;
            View videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The cast assumes the root view is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new NotTfcardBinding((ConstraintLayout) rootView, cloudOpenGroup, cloudOpeningButton,
                    imageView, notCloudTipsLayout, notInserTfCard, notOpenCloudService,
                    notOpenCloudServicePrompt, videoView);
        }
        // getResourceName gives the full package:type/entry form; for example, a missing
        // cloud_opening view yields a name ending in id/cloud_opening.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
