/*
 * Binds the live_video_dac_list_layout tree: a RelativeLayout root with a RecyclerView and a
 * separate RelativeLayout held as noDacView. inflate builds the tree, attaches it to a parent when
 * asked, and passes it to bind. bind finds both children by id and throws with the missing id's
 * name if either is absent.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class LiveVideoDacListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout noDacView;

    @NonNull
    public final RecyclerView recyclerView;

    private LiveVideoDacListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout noDacView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.noDacView = noDacView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveVideoDacListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveVideoDacListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout parameters only. Attaching happens in the next step and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.live_video_dac_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveVideoDacListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.no_dac_view;
            // Checked before recycler_view, so when both are missing the message names
            // no_dac_view.
            RelativeLayout noDacView = ViewBindings.findChildViewById(rootView, id);
            if (noDacView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast directly, so the layout's top view must be a RelativeLayout or this
            // throws a ClassCastException.
            return new LiveVideoDacListBinding((RelativeLayout) rootView, noDacView, recyclerView);
        }
        // id holds whichever lookup returned null, turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
