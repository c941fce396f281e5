/*
 * Maps push_interval_setting_layout onto typed fields under a LinearLayout root. inflate creates
 * the tree, and bind looks up three RelativeLayout rows and three ToggleButtons by id, stopping at
 * the first one that is missing. The holder only exposes these views; it sets no checked state, so
 * nothing here keeps the toggles in step with each other.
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

public final class PushIntervalSettingBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind fills it by casting its argument to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each row field sits beside its ToggleButton in field order; all six are final and non-null on
   * any instance bind returns.
   */
  @NonNull
  public final RelativeLayout intervalHighLayout;

  @NonNull
  public final ToggleButton intervalHighToggle;

  @NonNull
  public final RelativeLayout intervalLowLayout;

  @NonNull
  public final ToggleButton intervalLowToggle;

  @NonNull
  public final RelativeLayout intervalMiddleLayout;

  @NonNull
  public final ToggleButton intervalMiddleToggle;

  /**
   * Parameters pair each layout with its toggle, high, low and middle in that order, matching the
   * call in bind by position.
   */
  private PushIntervalSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout intervalHighLayout, @NonNull ToggleButton intervalHighToggle,
      @NonNull RelativeLayout intervalLowLayout, @NonNull ToggleButton intervalLowToggle,
      @NonNull RelativeLayout intervalMiddleLayout, @NonNull ToggleButton intervalMiddleToggle) {
    this.rootView = rootView;
    this.intervalHighLayout = intervalHighLayout;
    this.intervalHighToggle = intervalHighToggle;
    this.intervalLowLayout = intervalLowLayout;
    this.intervalLowToggle = intervalLowToggle;
    this.intervalMiddleLayout = intervalMiddleLayout;
    this.intervalMiddleToggle = intervalMiddleToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushIntervalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushIntervalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns this layout's root, which bind needs; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.push_interval_setting_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushIntervalSettingBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run high, low, then middle, so if interval_low_toggle and interval_middle_layout are
    // both absent, only interval_low_toggle is named. Assigning to ToggleButton throws
    // ClassCastException if another widget class sits under a toggle id.
    missingId: {
      id = R.id.interval_high_layout;
      RelativeLayout intervalHighLayout = ViewBindings.findChildViewById(rootView, id);
      if (intervalHighLayout == null) {
        break missingId;
      }

      id = R.id.interval_high_toggle;
      ToggleButton intervalHighToggle = ViewBindings.findChildViewById(rootView, id);
      if (intervalHighToggle == null) {
        break missingId;
      }

      id = R.id.interval_low_layout;
      RelativeLayout intervalLowLayout = ViewBindings.findChildViewById(rootView, id);
      if (intervalLowLayout == null) {
        break missingId;
      }

      id = R.id.interval_low_toggle;
      ToggleButton intervalLowToggle = ViewBindings.findChildViewById(rootView, id);
      if (intervalLowToggle == null) {
        break missingId;
      }

      id = R.id.interval_middle_layout;
      RelativeLayout intervalMiddleLayout = ViewBindings.findChildViewById(rootView, id);
      if (intervalMiddleLayout == null) {
        break missingId;
      }

      id = R.id.interval_middle_toggle;
      ToggleButton intervalMiddleToggle = ViewBindings.findChildViewById(rootView, id);
      if (intervalMiddleToggle == null) {
        break missingId;
      }

      // Reached only when all six views were found; throws ClassCastException if the root is not a
      // LinearLayout.
      return new PushIntervalSettingBinding((LinearLayout) rootView, intervalHighLayout,
          intervalHighToggle, intervalLowLayout, intervalLowToggle, intervalMiddleLayout,
          intervalMiddleToggle);
    }
    // getResourceName turns the id left by the failed lookup into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
