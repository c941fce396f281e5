/*
 * Binds the timer_line_activity screen, a ConstraintLayout root with ten named children that
 * include a ConstraintLayout Group and a content FrameLayout. Callers inflate or bind once and
 * then use the public fields in place of their own lookups. bind checks every id in a fixed order
 * and stops at the first one absent, so a tree that matches only in part never yields a binding.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;

/**
 * TimerLineActivity的viewbind
 */
public final class TimerLineActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIconImg;

    /**
     * Held as a plain View, so no widget type is assumed for back_layout; rightLayout and
     * titleLayout are held the same way.
     */
    @NonNull
    public final View backLayout;

    @NonNull
    public final LinearLayout btnLayout;

    @NonNull
    public final TextView cardVideo;

    @NonNull
    public final TextView cloudVideo;

    @NonNull
    public final FrameLayout contentView;

    @NonNull
    public final View rightLayout;

    @NonNull
    public final LinearLayout statusBarLayout;

    @NonNull
    public final View titleLayout;

    /**
     * A ConstraintLayout Group sets visibility for all the views it references at once; here it is
     * looked up like any other child.
     */
    @NonNull
    public final Group titleLayoutGroup;

    private TimerLineActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIconImg,
        @NonNull View backLayout, @NonNull LinearLayout btnLayout, @NonNull TextView cardVideo,
        @NonNull TextView cloudVideo, @NonNull FrameLayout contentView, @NonNull View rightLayout,
        @NonNull LinearLayout statusBarLayout, @NonNull View titleLayout, @NonNull Group titleLayoutGroup) {
        this.rootView = rootView;
        this.backIconImg = backIconImg;
        this.backLayout = backLayout;
        this.btnLayout = btnLayout;
        this.cardVideo = cardVideo;
        this.cloudVideo = cloudVideo;
        this.contentView = contentView;
        this.rightLayout = rightLayout;
        this.statusBarLayout = statusBarLayout;
        this.titleLayout = titleLayout;
        this.titleLayoutGroup = titleLayoutGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimerLineActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from a container until something attaches
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimerLineActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the root pick up LayoutParams from
        // parent without adding it yet.
        View root = inflater.inflate(R.layout.timer_line_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimerLineActivityBinding bind(@NonNull View rootView) {
        // Tracks the id being resolved; after a break it names the missing view.
        int id;
        missingId: {
            // Lookups run in this order, so when several ids are absent only the first is
            // reported, e.g. back_icon_img ahead of content_view.
            id = R.id.back_icon_img;
            ImageView backIconImg = ViewBindings.findChildViewById(rootView, id);
            if (backIconImg == null) {
                break missingId;
            }
            id = R.id.back_layout;
            View backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null) {
                break missingId;
            }
            id = R.id.btn_layout;
            LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnLayout == null) {
                break missingId;
            }
            id = R.id.card_video;
            TextView cardVideo = ViewBindings.findChildViewById(rootView, id);
            if (cardVideo == null) {
                break missingId;
            }
            id = R.id.cloud_video;
            TextView cloudVideo = ViewBindings.findChildViewById(rootView, id);
            if (cloudVideo == null) {
                break missingId;
            }
            id = R.id.content_view;
            FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.right_layout;
            View rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }
            id = R.id.status_bar_layout;
            LinearLayout statusBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusBarLayout == null) {
                break missingId;
            }
            id = R.id.title_layout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            id = R.id.title_layout_group;
            // Last check; reaching the return means all ten views were found.
            Group titleLayoutGroup = ViewBindings.findChildViewById(rootView, id);
            if (titleLayoutGroup == null) {
                break missingId;
            }

            // Assumes a ConstraintLayout root. Arguments are matched by position, so swapping two
            // views of the same type, such as cardVideo and cloudVideo, would still compile.
            return new TimerLineActivityBinding((ConstraintLayout) rootView, backIconImg, backLayout, btnLayout,
                cardVideo, cloudVideo, contentView, rightLayout, statusBarLayout, titleLayout, titleLayoutGroup);
        }
        // Resolves the failed id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
