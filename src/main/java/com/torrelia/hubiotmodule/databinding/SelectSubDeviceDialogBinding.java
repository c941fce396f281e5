/*
 * Binds select_sub_device_dialog_layout: a ConstraintLayout root with cancel and OK buttons, a
 * plain view, a RecyclerView and a title text. inflate creates the view tree and calls bind, which
 * checks five child IDs in order and throws on the first absent one. The returned object only
 * holds the references and adds no behaviour.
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

public final class SelectSubDeviceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.cancel_btn, an ID name also used by other layouts in this package; the lookup
   * searches only under this binding's root view.
   */
  @NonNull
  public final AppCompatButton cancelBtn;

  /**
   * Typed as a plain View, so bind accepts any view class with this ID.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final RecyclerView subDeviceList;

  @NonNull
  public final AppCompatTextView titleTv;

  private SelectSubDeviceDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static SelectSubDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSubDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. With attachToParent true it is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.select_sub_device_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSubDeviceDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order cancel_btn, line1, ok_btn, sub_device_list, title_tv. For example,
    // if both ok_btn and title_tv are absent, the block breaks with id set to ok_btn, so only
    // ok_btn is reported.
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

      // Built only when all five lookups found views; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new SelectSubDeviceDialogBinding((ConstraintLayout) rootView, cancelBtn, line1, okBtn,
          subDeviceList, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with the missing ID's resource name appended to the prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
