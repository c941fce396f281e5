/*
 * Binds a selection layout of three rows, base, fan and light, each made of a RelativeLayout and a
 * ToggleButton, under a LinearLayout root. inflate builds the tree from outlet_type_select_layout
 * and passes its root to bind. bind looks up six views, each row's layout followed by its toggle,
 * and throws a NullPointerException naming the first absent id. No listener or checked state is
 * set here, so the toggles start as the layout declares them.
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

public final class OutletTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The container of the base row; its toggle is held separately in baseTypeToggle.
   */
  @NonNull
  public final RelativeLayout baseTypeLayout;

  /**
   * Declared as a ToggleButton, so the widget at base_type_toggle must be a ToggleButton or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ToggleButton baseTypeToggle;

  /**
   * Fan row container, looked up from fan_type_layout.
   */
  @NonNull
  public final RelativeLayout fanTypeLayout;

  @NonNull
  public final ToggleButton fanTypeToggle;

  /**
   * Light row container, looked up from light_type_layout.
   */
  @NonNull
  public final RelativeLayout lightTypeLayout;

  @NonNull
  public final ToggleButton lightTypeToggle;

  private OutletTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout baseTypeLayout, @NonNull ToggleButton baseTypeToggle,
      @NonNull RelativeLayout fanTypeLayout, @NonNull ToggleButton fanTypeToggle,
      @NonNull RelativeLayout lightTypeLayout, @NonNull ToggleButton lightTypeToggle) {
    this.rootView = rootView;
    this.baseTypeLayout = baseTypeLayout;
    this.baseTypeToggle = baseTypeToggle;
    this.fanTypeLayout = fanTypeLayout;
    this.fanTypeToggle = fanTypeToggle;
    this.lightTypeLayout = lightTypeLayout;
    this.lightTypeToggle = lightTypeToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutletTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutletTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root is the layout's LinearLayout; it is added below only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.outlet_type_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutletTypeSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run row by row; for example, if fan_type_toggle is absent, the base pair and
    // fan_type_layout have already been found, and the exception names fan_type_toggle.
    missingId: {
      id = R.id.base_type_layout;
      RelativeLayout baseTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseTypeLayout == null) {
        break missingId;
      }

      id = R.id.base_type_toggle;
      ToggleButton baseTypeToggle = ViewBindings.findChildViewById(rootView, id);
      if (baseTypeToggle == null) {
        break missingId;
      }

      id = R.id.fan_type_layout;
      RelativeLayout fanTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fanTypeLayout == null) {
        break missingId;
      }

      id = R.id.fan_type_toggle;
      ToggleButton fanTypeToggle = ViewBindings.findChildViewById(rootView, id);
      if (fanTypeToggle == null) {
        break missingId;
      }

      id = R.id.light_type_layout;
      RelativeLayout lightTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lightTypeLayout == null) {
        break missingId;
      }

      id = R.id.light_type_toggle;
      ToggleButton lightTypeToggle = ViewBindings.findChildViewById(rootView, id);
      if (lightTypeToggle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException; the arguments
      // follow the constructor's layout-then-toggle order for each row.
      return new OutletTypeSelectBinding((LinearLayout) rootView, baseTypeLayout, baseTypeToggle,
          fanTypeLayout, fanTypeToggle, lightTypeLayout, lightTypeToggle);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
