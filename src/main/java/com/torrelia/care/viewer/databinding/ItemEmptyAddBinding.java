/*
 * Binds the item_empty_add layout, whose whole tree is a single AppCompatTextView that is both
 * root and only view, so bind needs no child lookups.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torrelia.care.viewer.R;

public final class ItemEmptyAddBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    private ItemEmptyAddBinding(@NonNull AppCompatTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptyAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptyAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout parameters here. The view is added separately when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_empty_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptyAddBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException naming rootView. A non-null view of
        // another type fails on the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemEmptyAddBinding((AppCompatTextView) rootView);
    }
}
