/*
 * Binds the eleven required views of register_phone_layout to typed fields under a LinearLayout
 * root; these include the edit texts, the register button and the text view under
 * send_verify_code. inflate builds the tree and hands its root to bind. bind looks up each id in a
 * fixed order and calls the private constructor only when every one is present. The first id not
 * found stops the lookups and is reported by name in a NullPointerException, so callers never
 * receive a binding with a null field.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class RegisterPhoneBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to LinearLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaCedeLayout;

  @NonNull
  public final TextView areaCedeName;

  @NonNull
  public final TextView areaCedeTv;

  @NonNull
  public final ImageView areaCodeImg;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText phoneNumberEdit;

  @NonNull
  public final ImageView phoneNumberImg;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final RelativeLayout selectPhoneArea;

  @NonNull
  public final TextView sendVerifyCode;

  @NonNull
  public final EditText verifyCodeEdit;

  /**
   * Private and called only from bind after every lookup has succeeded; it stores the views as
   * given.
   */
  private RegisterPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout areaCedeLayout, @NonNull TextView areaCedeName,
      @NonNull TextView areaCedeTv, @NonNull ImageView areaCodeImg,
      @NonNull EditText passwordEdit, @NonNull EditText phoneNumberEdit,
      @NonNull ImageView phoneNumberImg, @NonNull Button registerBtn,
      @NonNull RelativeLayout selectPhoneArea, @NonNull TextView sendVerifyCode,
      @NonNull EditText verifyCodeEdit) {
    this.rootView = rootView;
    this.areaCedeLayout = areaCedeLayout;
    this.areaCedeName = areaCedeName;
    this.areaCedeTv = areaCedeTv;
    this.areaCodeImg = areaCodeImg;
    this.passwordEdit = passwordEdit;
    this.phoneNumberEdit = phoneNumberEdit;
    this.phoneNumberImg = phoneNumberImg;
    this.registerBtn = registerBtn;
    this.selectPhoneArea = selectPhoneArea;
    this.sendVerifyCode = sendVerifyCode;
    this.verifyCodeEdit = verifyCodeEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from XML produce no LayoutParams, so whoever
    // adds it to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root bind needs.
    // Attaching happens separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.register_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out leaves id at the failed lookup. For example, if password_edit is absent, the
    // four earlier ids were found, the message names password_edit, and the six ids after it are
    // never checked.
    missingId: {
      id = R.id.area_cede_layout;
      LinearLayout areaCedeLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaCedeLayout == null) {
        break missingId;
      }

      id = R.id.area_cede_name;
      TextView areaCedeName = ViewBindings.findChildViewById(rootView, id);
      if (areaCedeName == null) {
        break missingId;
      }

      id = R.id.area_cede_tv;
      TextView areaCedeTv = ViewBindings.findChildViewById(rootView, id);
      if (areaCedeTv == null) {
        break missingId;
      }

      id = R.id.area_code_img;
      ImageView areaCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeImg == null) {
        break missingId;
      }

      id = R.id.password_edit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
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

      id = R.id.register_btn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.select_phone_area;
      // select_phone_area must be a RelativeLayout. The generic lookup is cast to the declared
      // type here, so another class under this id throws ClassCastException.
      RelativeLayout selectPhoneArea = ViewBindings.findChildViewById(rootView, id);
      if (selectPhoneArea == null) {
        break missingId;
      }

      id = R.id.send_verify_code;
      TextView sendVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyCode == null) {
        break missingId;
      }

      id = R.id.verify_code_edit;
      EditText verifyCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEdit == null) {
        break missingId;
      }

      return new RegisterPhoneBinding((LinearLayout) rootView, areaCedeLayout, areaCedeName,
          areaCedeTv, areaCodeImg, passwordEdit, phoneNumberEdit, phoneNumberImg, registerBtn,
          selectPhoneArea, sendVerifyCode, verifyCodeEdit);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
