/*
 * Wraps the item_action_bottom_stub_layout view in a ViewBinding whose only handle, stubView, is
 * the inflated root itself. inflate loads the layout and passes its root to bind, which looks up
 * no children, so bind accepts any non-null view.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrelia.care.viewer.R;

public final class ActionBottomStubBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View stubView;

  private ActionBottomStubBinding(@NonNull View rootView, @NonNull View stubView) {
    this.rootView = rootView;
    this.stubView = stubView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBottomStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBottomStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so the parent only supplies layout params.
    // Attaching happens on the next lines, which need a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_action_bottom_stub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBottomStubBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child lookups, so stubView and rootView are the same object.
    View stubView = rootView;

    return new ActionBottomStubBinding((View) rootView, stubView);
  }
}
