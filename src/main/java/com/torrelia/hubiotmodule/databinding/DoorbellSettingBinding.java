/*
 * Wraps the doorbell_setting_activity layout, whose root is itself a FrameLayout, so no child
 * views are looked up. bind checks for null and casts the root; inflate and inflateWithParent
 * inflate the layout and pass the new root to bind.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrelia.hubiotmodule.R;

public final class DoorbellSettingBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    private DoorbellSettingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DoorbellSettingBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass both casts and produce a binding holding null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // frameLayout and rootView are the same object; the cast throws ClassCastException if the
        // layout root is not a FrameLayout.
        FrameLayout frameLayout = (FrameLayout) rootView;

        return new DoorbellSettingBinding((FrameLayout) rootView, frameLayout);
    }

    @NonNull
    public static DoorbellSettingBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout's root, not parent, is returned; it is then added by
        // hand, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.doorbell_setting_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DoorbellSettingBinding.bind(root);
    }

    @NonNull
    public static DoorbellSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }
}
