/*
 * Wraps the item_action_top_stub_layout layout, which has no looked-up children. bind uses the
 * root view itself both as the root and as the only exposed view. inflate creates the view and
 * hands it to bind.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrelia.care.viewer.R;

public final class ItemActionTopStubBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View stubView;

    private ItemActionTopStubBinding(@NonNull View rootView, @NonNull View stubView) {
        this.rootView = rootView;
        this.stubView = stubView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActionTopStubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActionTopStubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_action_top_stub_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActionTopStubBinding bind(@NonNull View rootView) {
        // Nothing else here dereferences rootView, so without this check a null root would be
        // stored silently; with it, the call fails at once with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        View view = rootView;

        // Both fields get the same object, so stubView and getRoot() return one view.
        return new ItemActionTopStubBinding(view, view);
    }
}
