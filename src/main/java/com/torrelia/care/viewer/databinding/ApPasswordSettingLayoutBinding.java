/*
 * Holds typed references to the views of ap_password_setting_layout: a finish button, a password
 * EditText, the LinearLayout around the entry and a hide icon. Both inflate overloads build the
 * view tree and pass its root to bind. bind resolves each child by ID in a fixed order. It then
 * either returns a binding whose getRoot is the ConstraintLayout root or throws, naming the first
 * child it could not find.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

/**
 * Only bind calls the private constructor, so no binding exists unless all four children were
 * found, and each public field is then non-null.
 */
public final class ApPasswordSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final EditText editApPassword;

  @NonNull
  public final LinearLayout enterApPassword;

  @NonNull
  public final AppCompatImageView hidePassword;

  private ApPasswordSettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFinish, @NonNull EditText editApPassword,
      @NonNull LinearLayout enterApPassword, @NonNull AppCompatImageView hidePassword) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.editApPassword = editApPassword;
    this.enterApPassword = enterApPassword;
    this.hidePassword = hidePassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApPasswordSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so the XML width and
    // height of the root are not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApPasswordSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can make matching layout params. Attaching is done
    // afterwards by addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ap_password_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApPasswordSettingLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out so its resource name can be reported.
    int id;
    // Example: btn_finish is found but edit_ap_password is not. id still holds
    // R.id.edit_ap_password at the break, so that name is reported, and enter_ap_password and
    // hide_password are never checked.
    missingId: {
      id = R.id.btn_finish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.edit_ap_password;
      EditText editApPassword = ViewBindings.findChildViewById(rootView, id);
      if (editApPassword == null) {
        break missingId;
      }

      id = R.id.enter_ap_password;
      LinearLayout enterApPassword = ViewBindings.findChildViewById(rootView, id);
      if (enterApPassword == null) {
        break missingId;
      }

      id = R.id.hide_password;
      AppCompatImageView hidePassword = ViewBindings.findChildViewById(rootView, id);
      if (hidePassword == null) {
        break missingId;
      }

      return new ApPasswordSettingLayoutBinding((ConstraintLayout) rootView, btnFinish,
          editApPassword, enterApPassword, hidePassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
