/*
 * View binding for a phone-based password reset form: a LinearLayout root holding two EditTexts,
 * two ImageViews, two TextViews and a Button, all located by id. inflate always ends in bind,
 * which resolves the seven children in a fixed order and throws a NullPointerException naming the
 * first missing one. getRoot returns the LinearLayout.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class ResetPwdPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final ImageView phoneNumberImg;

  @NonNull
  public final TextView phoneNumberTv;

  @NonNull
  public final Button resetPwdButton;

  @NonNull
  public final TextView sendVerifyCode;

  @NonNull
  public final EditText verifyCodeEdit;

  @NonNull
  public final ImageView verifyCodeImg;

  private ResetPwdPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText passwordEdit,
      @NonNull ImageView phoneNumberImg, @NonNull TextView phoneNumberTv,
      @NonNull Button resetPwdButton, @NonNull TextView sendVerifyCode,
      @NonNull EditText verifyCodeEdit, @NonNull ImageView verifyCodeImg) {
    this.rootView = rootView;
    this.passwordEdit = passwordEdit;
    this.phoneNumberImg = phoneNumberImg;
    this.phoneNumberTv = phoneNumberTv;
    this.resetPwdButton = resetPwdButton;
    this.sendVerifyCode = sendVerifyCode;
    this.verifyCodeEdit = verifyCodeEdit;
    this.verifyCodeImg = verifyCodeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPwdPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPwdPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView is called only when attachToParent is true, and a null
    // parent then throws.
    View root = inflater.inflate(R.layout.reset_pwd_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPwdPhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break jumps past the constructor call to the error path while id still holds the failed
    // lookup. For example, if verify_code_edit is missing, the first five lookups succeed and the
    // message names verify_code_edit.
    missingId: {
      id = R.id.password_edit;
      // Returns null when no view inside rootView has the id.
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.phone_number_img;
      ImageView phoneNumberImg = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberImg == null) {
        break missingId;
      }

      id = R.id.phone_number_tv;
      TextView phoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.resetpwd_btn;
      // The field resetPwdButton is looked up under the id resetpwd_btn. A view with that id that
      // is not a Button still fails when assigned, with ClassCastException rather than the message
      // below.
      Button resetPwdButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPwdButton == null) {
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

      id = R.id.verify_code_img;
      ImageView verifyCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeImg == null) {
        break missingId;
      }

      // Reached only when all seven views exist. A root that is not a LinearLayout throws
      // ClassCastException.
      return new ResetPwdPhoneBinding((LinearLayout) rootView, passwordEdit, phoneNumberImg,
          phoneNumberTv, resetPwdButton, sendVerifyCode, verifyCodeEdit, verifyCodeImg);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
