/*
 * Provides a typed handle on the hwpush_translate_activity layout, whose only exposed view is its
 * ConstraintLayout root. The inflate overloads create that layout, and bind wraps it without
 * searching for children.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrelia.care.viewer.R;

public final class HwPushTranslateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private HwPushTranslateBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HwPushTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HwPushTranslateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below, so bind receives the inflated root rather than parent;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.hwpush_translate_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HwPushTranslateBinding bind(@NonNull View rootView) {
        // Only rootView itself is checked, because the layout exposes no child views. A root that
        // is not a ConstraintLayout throws ClassCastException on the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new HwPushTranslateBinding((ConstraintLayout) rootView);
    }
}
