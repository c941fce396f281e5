/*
 * Wraps the item_page layout, whose root is a FrameLayout that is also exposed as frameLayout, so
 * no child views are looked up. bind validates and casts the root; inflate and inflateWithParent
 * inflate item_page and delegate to bind.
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

public final class ItemPageBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    private ItemPageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPageBinding bind(@NonNull View rootView) {
        // A null root would otherwise pass both casts and yield a binding holding null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Same object as rootView; a root that is not a FrameLayout throws ClassCastException
        // here.
        FrameLayout frameLayout = (FrameLayout) rootView;

        return new ItemPageBinding((FrameLayout) rootView, frameLayout);
    }

    @NonNull
    public static ItemPageBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is item_page's root; it is added by hand
        // afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemPageBinding.bind(root);
    }

    @NonNull
    public static ItemPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }
}
