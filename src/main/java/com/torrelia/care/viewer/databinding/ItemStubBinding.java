/*
 * Binds the item_stub_layout layout, which exposes no child views. It keeps only the root, typed
 * as View, so any root element type is accepted.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrelia.care.viewer.R;

public final class ItemStubBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemStubBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_stub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStubBinding bind(@NonNull View rootView) {
    // The annotation does not stop null at runtime, so this check does. No cast follows, so any
    // non-null view is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemStubBinding(rootView);
  }
}
