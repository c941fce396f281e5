/*
 * Gives callers typed access to the album settings layout, whose only required child is a
 * RecyclerView. Both inflate overloads end in bind, which checks that the list exists and throws
 * at once if it does not.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class ActivityAiAlbumSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityAiAlbumSettingBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAiAlbumSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiAlbumSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached so the parent only supplies layout params; when
        // attachToParent is true the view is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_ai_album_setting_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAiAlbumSettingBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labelled block skips the return and lands on the throw below, with id
        // still holding the id that was not found.
        missingId: {
            id = R.id.ai_album_setting_rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityAiAlbumSettingBinding((ConstraintLayout) rootView, recyclerView);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
