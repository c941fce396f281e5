/*
 * Binds the dual_screen_mode layout: a FrameLayout root holding one TextView found by the show1
 * ID. inflate adds the view to the parent itself when asked and then calls bind, which throws if
 * that TextView is not found.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class DualScreenModeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootFrame;

    @NonNull
    public final TextView contentText;

    private DualScreenModeBinding(@NonNull FrameLayout rootFrame, @NonNull TextView contentText) {
        this.rootFrame = rootFrame;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootFrame;
    }

    @NonNull
    public static DualScreenModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DualScreenModeBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Always inflates without attaching, so the returned view is the layout root, which bind
        // then casts to FrameLayout; when attachToParent is true, parent must be non-null.
        View view = inflater.inflate(R.layout.dual_screen_mode, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DualScreenModeBinding bind(@NonNull View root) {
        // findChildViewById searches only below root, so root itself is never returned as the
        // TextView.
        int id = R.id.show1;
        TextView contentText = ViewBindings.findChildViewById(root, id);
        if (contentText != null) {
            return new DualScreenModeBinding((FrameLayout) root, contentText);
        }
        // The message carries the full resource name of show1, resolved through the root view's
        // resources.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
