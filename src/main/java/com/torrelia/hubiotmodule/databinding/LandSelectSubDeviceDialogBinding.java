/*
 * Holds typed references to a dialog layout that has a title, a RecyclerView of sub-devices, OK
 * and cancel buttons and a divider view. inflate builds the tree from
 * land_select_sub_device_dialog_layout and delegates to bind, which resolves each child once and
 * throws if one is absent. Later code reads the fields without lookups. The root must be a
 * ConstraintLayout.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class LandSelectSubDeviceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  /**
   * A plain View, so only the base View API is available on it.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatButton okBtn;

  /**
   * No adapter or layout manager is set in this class; the caller must supply both.
   */
  @NonNull
  public final RecyclerView subDeviceList;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Private, so every instance comes from bind after all five lookups have succeeded.
   */
  private LandSelectSubDeviceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelBtn, @NonNull View line1, @NonNull AppCompatButton okBtn,
      @NonNull RecyclerView subDeviceList, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.line1 = line1;
    this.okBtn = okBtn;
    this.subDeviceList = subDeviceList;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandSelectSubDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandSelectSubDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below with addView, so the
    // result is the layout root.
    View root = inflater.inflate(R.layout.land_select_sub_device_dialog_layout, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandSelectSubDeviceDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.sub_device_list;
      RecyclerView subDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (subDeviceList == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new LandSelectSubDeviceDialogBinding((ConstraintLayout) rootView, cancelBtn, line1,
          okBtn, subDeviceList, titleTv);
    }
    // For example, if cancel_btn and line1 are found but ok_btn is not, id still holds
    // R.id.ok_btn, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
