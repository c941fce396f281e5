/*
 * Binds title_item_playback, a ConstraintLayout with an ImageView and a TextView. inflate creates
 * the tree and bind finds both children by id. A binding is returned only when both exist;
 * otherwise bind throws a NullPointerException naming the missing id.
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

public final class TitleItemPlaybackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up by the id cloudIv, and deviceName by deviceNameTv; the field names differ from the
     * ids.
     */
    @NonNull
    public final ImageView cloudIcon;

    @NonNull
    public final TextView deviceName;

    private TitleItemPlaybackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cloudIcon,
                                     @NonNull TextView deviceName) {
        this.rootView = rootView;
        this.cloudIcon = cloudIcon;
        this.deviceName = deviceName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleItemPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleItemPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // false leaves attaching to the addView below, which throws NullPointerException if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.title_item_playback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleItemPlaybackBinding bind(@NonNull View rootView) {
        int id;
        // cloudIv is looked up first, so it is the one reported when both views are missing.
        missingId: {
            id = R.id.cloudIv;
            ImageView cloudIv = ViewBindings.findChildViewById(rootView, id);
            if (cloudIv == null) {
                break missingId;
            }

            id = R.id.deviceNameTv;
            TextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
            if (deviceNameTv == null) {
                break missingId;
            }

            // The root is cast after both lookups; a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new TitleItemPlaybackBinding((ConstraintLayout) rootView, cloudIv, deviceNameTv);
        }
        // getResourceName supplies the readable id name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
