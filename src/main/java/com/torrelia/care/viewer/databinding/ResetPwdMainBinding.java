/*
 * Binds one inflated reset_pwd_main_layout to eight required children: seven plain views and one
 * included title layout, held as its own CustomTitleBarBinding. inflate inflates the layout
 * detached, optionally adds it to the parent, and passes the root to bind. bind checks the ids in
 * order, wraps the included title view in its binding, and only then builds the instance. A
 * missing id ends in a NullPointerException that names the id.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class ResetPwdMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout areaCedeLayout;

  @NonNull
  public final TextView areaCedeTv;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final EditText phoneNumberEdit;

  @NonNull
  public final ImageView phoneNumberImg;

  @NonNull
  public final Button resetNextBtn;

  @NonNull
  public final RelativeLayout selectPhoneArea;

  /**
   * Holds the binding for the included title layout rather than a view, so code reaches that part
   * through CustomTitleBarBinding's members.
   */
  @NonNull
  public final CustomTitleBarBinding titleLayout;

  /**
   * Private; bind is its only caller, once every lookup has succeeded.
   */
  private ResetPwdMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout areaCedeLayout, @NonNull TextView areaCedeTv,
      @NonNull FrameLayout mainLayout, @NonNull EditText phoneNumberEdit,
      @NonNull ImageView phoneNumberImg, @NonNull Button resetNextBtn,
      @NonNull RelativeLayout selectPhoneArea, @NonNull CustomTitleBarBinding titleLayout) {
    this.rootView = rootView;
    this.areaCedeLayout = areaCedeLayout;
    this.areaCedeTv = areaCedeTv;
    this.mainLayout = mainLayout;
    this.phoneNumberEdit = phoneNumberEdit;
    this.phoneNumberImg = phoneNumberImg;
    this.resetNextBtn = resetNextBtn;
    this.selectPhoneArea = selectPhoneArea;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPwdMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPwdMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root is returned, then adds it by hand.
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.reset_pwd_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPwdMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and that order decides which id is reported when several are
      // missing.
      id = R.id.area_cede_layout;
      LinearLayout areaCedeLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaCedeLayout == null) {
        break missingId;
      }

      id = R.id.area_cede_tv;
      TextView areaCedeTv = ViewBindings.findChildViewById(rootView, id);
      if (areaCedeTv == null) {
        break missingId;
      }

      id = R.id.main_layout;
      FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.phone_number_edit;
      EditText phoneNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdit == null) {
        break missingId;
      }

      id = R.id.phone_number_img;
      ImageView phoneNumberImg = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberImg == null) {
        break missingId;
      }

      id = R.id.reset_next_btn;
      Button resetNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetNextBtn == null) {
        break missingId;
      }

      id = R.id.select_phone_area;
      RelativeLayout selectPhoneArea = ViewBindings.findChildViewById(rootView, id);
      if (selectPhoneArea == null) {
        break missingId;
      }

      // The included layout's root carries the id title_layout, so it is found as a plain View and
      // null-checked here. A missing include is then reported through missingId, like the other
      // views.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // This runs only after all the outer lookups have passed, so anything thrown from
      // CustomTitleBarBinding.bind comes from that call, not from the missingId path below.
      CustomTitleBarBinding binding_titleLayout = CustomTitleBarBinding.bind(titleLayout);

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ResetPwdMainBinding((RelativeLayout) rootView, areaCedeLayout, areaCedeTv,
          mainLayout, phoneNumberEdit, phoneNumberImg, resetNextBtn, selectPhoneArea,
          binding_titleLayout);
    }
    // Example: if area_cede_layout and area_cede_tv are found but main_layout is not, id holds
    // R.id.main_layout when the block breaks, and the message ends with its full name in the form
    // package:id/main_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
