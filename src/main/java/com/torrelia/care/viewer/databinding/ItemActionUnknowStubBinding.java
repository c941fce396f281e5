/*
 * Wraps the root view of item_action_unknow_stub_layout without any id lookups, and exposes that
 * same root both through getRoot and as stubView.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrelia.care.viewer.R;

public final class ItemActionUnknowStubBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View stubView;

  private ItemActionUnknowStubBinding(@NonNull View rootView, @NonNull View stubView) {
    this.rootView = rootView;
    this.stubView = stubView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionUnknowStubBinding bind(@NonNull View rootView) {
    // There are no child lookups that would fail on a null root, so this explicit check is what
    // rejects null, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // stubView is the root itself, so both fields point at one object. Since nothing is cast, a
    // root of any View type is accepted.
    View stubView = rootView;

    return new ItemActionUnknowStubBinding(rootView, stubView);
  }

  @NonNull
  public static ItemActionUnknowStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionUnknowStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since the root is added to it by hand.
    View root = inflater.inflate(R.layout.item_action_unknow_stub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
