/*
 * Binds the email-based password reset form: the email text, the password and verification-code
 * inputs with their icons, the send-code text and the reset button. inflate builds
 * reset_pwd_email_layout and passes the root to bind. bind finds all seven children by id in order
 * and either returns a fully populated binding or throws NullPointerException naming the first
 * missing id.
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

public final class ResetPwdEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final ImageView phoneNumberIcon;

  @NonNull
  public final Button resetPasswordButton;

  /**
   * Typed as TextView, so any TextView subclass with id send_verify_code, such as a Button,
   * satisfies the lookup.
   */
  @NonNull
  public final TextView sendVerifyCodeText;

  @NonNull
  public final EditText verifyCodeEdit;

  @NonNull
  public final ImageView verifyCodeIcon;

  /**
   * Private; reachable only through bind once all seven views are found.
   */
  private ResetPwdEmailBinding(@NonNull LinearLayout rootView, @NonNull TextView emailText,
      @NonNull EditText passwordEdit, @NonNull ImageView phoneNumberIcon,
      @NonNull Button resetPasswordButton, @NonNull TextView sendVerifyCodeText,
      @NonNull EditText verifyCodeEdit, @NonNull ImageView verifyCodeIcon) {
    this.rootView = rootView;
    this.emailText = emailText;
    this.passwordEdit = passwordEdit;
    this.phoneNumberIcon = phoneNumberIcon;
    this.resetPasswordButton = resetPasswordButton;
    this.sendVerifyCodeText = sendVerifyCodeText;
    this.verifyCodeEdit = verifyCodeEdit;
    this.verifyCodeIcon = verifyCodeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPwdEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPwdEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.reset_pwd_email_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPwdEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks to the throw below; if email_tv is missing, no later view is
    // looked up.
    missingId: {
      id = R.id.email_tv;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.password_edit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.phone_number_img;
      ImageView phoneNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberIcon == null) {
        break missingId;
      }

      id = R.id.resetpwd_btn;
      Button resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      id = R.id.send_verify_code;
      TextView sendVerifyCodeText = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyCodeText == null) {
        break missingId;
      }

      id = R.id.verify_code_edit;
      EditText verifyCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEdit == null) {
        break missingId;
      }

      id = R.id.verify_code_img;
      ImageView verifyCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ResetPwdEmailBinding((LinearLayout) rootView, emailText, passwordEdit,
          phoneNumberIcon, resetPasswordButton, sendVerifyCodeText, verifyCodeEdit, verifyCodeIcon);
    }
    // id holds the view that was missing. If resetpwd_btn is absent, the message ends with
    // id/resetpwd_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
