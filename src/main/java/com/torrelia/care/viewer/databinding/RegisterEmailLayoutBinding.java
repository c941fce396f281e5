/*
 * Binds R.layout.register_email_layout, which has a LinearLayout root, to two EditText fields and
 * a Button. Control flows from an inflate overload into bind, or straight into bind for an
 * existing root. bind checks email_edit, password_edit and register_btn in that order and throws
 * on the first one that is absent, so any binding it returns holds all three.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class RegisterEmailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final EditText passwordEdit;

  /**
   * Bound from R.id.register_btn; the field name differs from the layout id.
   */
  @NonNull
  public final Button registerButton;

  /**
   * Private; only bind constructs the binding, after all three lookups succeed.
   */
  private RegisterEmailLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText emailEdit,
      @NonNull EditText passwordEdit, @NonNull Button registerButton) {
    this.rootView = rootView;
    this.emailEdit = emailEdit;
    this.passwordEdit = passwordEdit;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root that bind expects. The
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.register_email_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call, because parent is not checked
      // first.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterEmailLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.email_edit;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.password_edit;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.register_btn;
      // The declared type is Button, so a view declared in the layout as any Button subclass also
      // binds here; any other class fails the implicit cast.
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new RegisterEmailLayoutBinding((LinearLayout) rootView, emailEdit, passwordEdit,
          registerButton);
    }
    // If password_edit is absent, id still holds R.id.password_edit at this point, so the message
    // names it and register_btn is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
