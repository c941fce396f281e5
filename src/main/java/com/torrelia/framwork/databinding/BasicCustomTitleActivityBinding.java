/*
 * Binds the basic_custom_title_activity layout to typed references. inflate builds the view tree
 * and hands its root to bind, which looks up the one required child and wraps it together with the
 * root. The root must be a RelativeLayout holding a FrameLayout with id content_layout1, or bind
 * throws before any object is made.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;

/**
 * Binding object for the basic_custom_title_activity layout.
 */
public final class BasicCustomTitleActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    /**
     * Filled from id content_layout1, not content_layout, so renaming that id in the layout also
     * needs the lookup in bind renamed.
     */
    @NonNull
    public final FrameLayout contentLayout;

    private BasicCustomTitleActivityBinding(@NonNull RelativeLayout root,
            @NonNull FrameLayout contentLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static BasicCustomTitleActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BasicCustomTitleActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it, while false keeps the view
        // detached; attaching, if asked for, happens just after. A true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.basic_custom_title_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BasicCustomTitleActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.content_layout1;
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a RelativeLayout; any other root
            // class raises ClassCastException here even when content_layout1 exists.
            return new BasicCustomTitleActivityBinding((RelativeLayout) rootView, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
