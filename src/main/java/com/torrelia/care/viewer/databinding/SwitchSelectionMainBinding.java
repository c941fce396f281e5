/*
 * Gives typed access to a LinearLayout holding two rows, open and close, each a RelativeLayout
 * paired with a ToggleButton. inflate creates the layout unattached, then bind resolves the four
 * children by id, throwing a NullPointerException with the resource name of the first one missing.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

/**
 * The open and close rows are separate views, so any rule that only one toggle is checked at a
 * time has to be enforced by the code that uses this binding.
 */
public final class SwitchSelectionMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final ToggleButton closeToggle;

  @NonNull
  public final RelativeLayout openLayout;

  @NonNull
  public final ToggleButton openToggle;

  private SwitchSelectionMainBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout closeLayout, @NonNull ToggleButton closeToggle,
      @NonNull RelativeLayout openLayout, @NonNull ToggleButton openToggle) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.closeToggle = closeToggle;
    this.openLayout = openLayout;
    this.openToggle = openToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static SwitchSelectionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it after the
   * unattached inflation.
   */
  @NonNull
  public static SwitchSelectionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.switch_selection_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order close_layout, close_toggle, open_layout, open_toggle, and the first
   * null ends the search. The root must be a LinearLayout or the final cast fails.
   */
  @NonNull
  public static SwitchSelectionMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close_layout;
      RelativeLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.close_toggle;
      ToggleButton closeToggle = ViewBindings.findChildViewById(rootView, id);
      if (closeToggle == null) {
        break missingId;
      }

      id = R.id.open_layout;
      RelativeLayout openLayout = ViewBindings.findChildViewById(rootView, id);
      if (openLayout == null) {
        break missingId;
      }

      id = R.id.open_toggle;
      ToggleButton openToggle = ViewBindings.findChildViewById(rootView, id);
      if (openToggle == null) {
        break missingId;
      }

      return new SwitchSelectionMainBinding((LinearLayout) rootView, closeLayout, closeToggle,
          openLayout, openToggle);
    }
    // id still holds the last id tried, which is the missing one; for example, a layout without
    // open_toggle produces a message naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
