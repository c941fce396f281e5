/*
 * Wraps a list-item layout whose only referenced view is its LinearLayoutCompat root; no child
 * views are bound. inflate creates the layout and bind wraps the root.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.torrelia.care.viewer.R;

public final class ItemCruisePresetLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemCruisePresetLineBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCruisePresetLineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCruisePresetLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches through addView only when asked; a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.item_cruise_preset_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCruisePresetLineBinding bind(@NonNull View rootView) {
    // The null check is the only validation, since there are no children to look up; a root of
    // another type throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCruisePresetLineBinding((LinearLayoutCompat) rootView);
  }
}
