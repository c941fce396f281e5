/*
 * Binds the children of set_password_dialog, a LinearLayout, two buttons, a text view and a check
 * box, to typed fields under a ConstraintLayout root. The inflate overloads create the tree and
 * delegate to bind, which finds each child in a fixed order and throws naming the first one
 * missing, so a built instance has all five set.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class SetPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final Button gotoSetBtn;

  @NonNull
  public final TextView ifSetPassword;

  @NonNull
  public final CheckBox notHintBtn;

  @NonNull
  public final Button notSetNowBtn;

  /**
   * Private, so instances exist only after bind has found all five children.
   */
  private SetPasswordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonGroup, @NonNull Button gotoSetBtn,
      @NonNull TextView ifSetPassword, @NonNull CheckBox notHintBtn,
      @NonNull Button notSetNowBtn) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.gotoSetBtn = gotoSetBtn;
    this.ifSetPassword = ifSetPassword;
    this.notHintBtn = notHintBtn;
    this.notSetNowBtn = notSetNowBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams of parent's type while leaving
    // attachment to the check below.
    View root = inflater.inflate(R.layout.set_password_dialog, parent, false);
    // A true flag needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPasswordDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups go button_group, goto_set_btn, if_set_password, not_hint_btn, not_set_now_btn;
      // with the first and last both missing, button_group is reported.
      id = R.id.button_group;
      LinearLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.goto_set_btn;
      Button gotoSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoSetBtn == null) {
        break missingId;
      }

      id = R.id.if_set_password;
      TextView ifSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (ifSetPassword == null) {
        break missingId;
      }

      id = R.id.not_hint_btn;
      CheckBox notHintBtn = ViewBindings.findChildViewById(rootView, id);
      if (notHintBtn == null) {
        break missingId;
      }

      id = R.id.not_set_now_btn;
      Button notSetNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (notSetNowBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SetPasswordDialogBinding((ConstraintLayout) rootView, buttonGroup, gotoSetBtn,
          ifSetPassword, notHintBtn, notSetNowBtn);
    }
    // Reached only via a break, so id is the child that was not found, turned here into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
