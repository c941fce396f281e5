/*
 * Binds the live_video_bottom_tab layout, exposing its ConstraintLayout root, a marker view, an
 * icon and a label as typed fields. The inflate overloads build the layout and pass its root to
 * bind. bind looks up all three children and either returns a filled instance or throws, naming
 * the first one that is missing.
 */
package com.torrelia.care.viewer.databinding;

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

import com.torrelia.care.viewer.R;

public final class LiveVideoBottomTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View newTagView;

    @NonNull
    public final ImageView tabIcon;

    @NonNull
    public final TextView tabName;

    private LiveVideoBottomTabBinding(@NonNull ConstraintLayout rootView, @NonNull View newTagView,
            @NonNull ImageView tabIcon, @NonNull TextView tabName) {
        this.rootView = rootView;
        this.newTagView = newTagView;
        this.tabIcon = tabIcon;
        this.tabName = tabName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveVideoBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveVideoBottomTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached during inflation, so the value passed to bind is the inflated
        // root itself. attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.live_video_bottom_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveVideoBottomTabBinding bind(@NonNull View rootView) {
        int id;
        // On a null lookup the break leaves id holding that child's id. For example, if tabIv is
        // absent, new_tag_v has already been found and the message names tabIv.
        missingId: {
            id = R.id.new_tag_v;
            View newTagView = ViewBindings.findChildViewById(rootView, id);
            if (newTagView == null) {
                break missingId;
            }

            id = R.id.tabIv;
            ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
            if (tabIcon == null) {
                break missingId;
            }

            id = R.id.tabName;
            TextView tabName = ViewBindings.findChildViewById(rootView, id);
            if (tabName == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a root of another type
            // throws ClassCastException here.
            return new LiveVideoBottomTabBinding((ConstraintLayout) rootView, newTagView, tabIcon,
                    tabName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
