/*
 * Wraps the username-and-password input layout: a title, two AppCompatEditText fields, OK and
 * cancel buttons and a divider, under a ConstraintLayout root. Callers either inflate it, which
 * builds the view and then binds it, or bind an existing root. bind resolves the six views by id
 * in a fixed order: cancel_btn, input_passwd_et, input_username_et, line, ok_btn, title_tv. It
 * stops at the first one missing and throws a NullPointerException with that id's resource name.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class NovifInputUsernamePasswdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelBtn;

  @NonNull
  public final AppCompatEditText inputPasswdEt;

  @NonNull
  public final AppCompatEditText inputUsernameEt;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView okBtn;

  @NonNull
  public final AppCompatTextView titleTv;

  private NovifInputUsernamePasswdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelBtn, @NonNull AppCompatEditText inputPasswdEt,
      @NonNull AppCompatEditText inputUsernameEt, @NonNull View line,
      @NonNull AppCompatTextView okBtn, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.inputPasswdEt = inputPasswdEt;
    this.inputUsernameEt = inputUsernameEt;
    this.line = line;
    this.okBtn = okBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovifInputUsernamePasswdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovifInputUsernamePasswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout parameters from parent here. Attaching happens in the next
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.novif_input_username_passwd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovifInputUsernamePasswdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each search, a break leaves it on the lookup that failed. With
    // only line absent, for instance, the first three views are found, the message names line, and
    // ok_btn and title_tv are never checked.
    missingId: {
      id = R.id.cancel_btn;
      AppCompatTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.input_passwd_et;
      AppCompatEditText inputPasswdEt = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswdEt == null) {
        break missingId;
      }

      id = R.id.input_username_et;
      AppCompatEditText inputUsernameEt = ViewBindings.findChildViewById(rootView, id);
      if (inputUsernameEt == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      AppCompatTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All six lookups succeeded at this point, and the root must be a ConstraintLayout or the
      // cast fails.
      return new NovifInputUsernamePasswdBinding((ConstraintLayout) rootView, cancelBtn,
          inputPasswdEt, inputUsernameEt, line, okBtn, titleTv);
    }
    // Turns the numeric id left by the break into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
