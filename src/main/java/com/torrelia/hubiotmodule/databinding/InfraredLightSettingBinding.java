/*
 * Holds typed references to the infrared-light settings screen: three RelativeLayout rows (auto,
 * open, close) and three CheckBoxes (auto, keep-open, keep-close). inflate builds the tree from
 * infrared_light_setting_activity and hands it to bind. bind resolves all six children in a fixed
 * order and throws on the first one missing, so a returned binding never has a null view.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class InfraredLightSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CheckBox autoCheck;

  @NonNull
  public final RelativeLayout autoLayout;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final CheckBox keepCloseCheck;

  @NonNull
  public final CheckBox keepOpenCheck;

  @NonNull
  public final RelativeLayout openLayout;

  private InfraredLightSettingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CheckBox autoCheck, @NonNull RelativeLayout autoLayout,
      @NonNull RelativeLayout closeLayout, @NonNull CheckBox keepCloseCheck,
      @NonNull CheckBox keepOpenCheck, @NonNull RelativeLayout openLayout) {
    this.rootLayout = rootLayout;
    this.autoCheck = autoCheck;
    this.autoLayout = autoLayout;
    this.closeLayout = closeLayout;
    this.keepCloseCheck = keepCloseCheck;
    this.keepOpenCheck = keepOpenCheck;
    this.openLayout = openLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static InfraredLightSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfraredLightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root; attaching
    // here would make inflate return parent instead.
    View root = inflater.inflate(R.layout.infrared_light_setting_activity, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfraredLightSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in this order and stop at the first miss. For example, if auto_check and
    // auto_layout exist but close_layout does not, the block exits with id set to
    // R.id.close_layout, and the later three ids are never tried.
    missingId: {
      id = R.id.auto_check;
      // findChildViewById searches rootView's children for the id and returns null when none
      // matches; the returned view is cast to CheckBox on assignment.
      CheckBox autoCheck = ViewBindings.findChildViewById(rootView, id);
      if (autoCheck == null) {
        break missingId;
      }

      id = R.id.auto_layout;
      RelativeLayout autoLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoLayout == null) {
        break missingId;
      }

      id = R.id.close_layout;
      RelativeLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.keep_close_check;
      CheckBox keepCloseCheck = ViewBindings.findChildViewById(rootView, id);
      if (keepCloseCheck == null) {
        break missingId;
      }

      id = R.id.keep_open_check;
      CheckBox keepOpenCheck = ViewBindings.findChildViewById(rootView, id);
      if (keepOpenCheck == null) {
        break missingId;
      }

      id = R.id.open_layout;
      RelativeLayout openLayout = ViewBindings.findChildViewById(rootView, id);
      if (openLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new InfraredLightSettingBinding((ConstraintLayout) rootView, autoCheck, autoLayout,
          closeLayout, keepCloseCheck, keepOpenCheck, openLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error message
    // reads as a layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
