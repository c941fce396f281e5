/*
 * Holds typed references to the views of login_account_layout: account and password edit fields,
 * an area-code row with its text and image, a password image, the login button and two text views.
 * The inflate overloads inflate the layout, optionally attach it to a parent, and pass its root to
 * bind. bind looks up all nine children by id and either builds the instance or throws, naming the
 * first missing id.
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

public final class LoginAccountLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind obtains it by casting its argument to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText acconutEdit;

  @NonNull
  public final LinearLayout areaCedeLayout;

  @NonNull
  public final TextView areaCedeTv;

  @NonNull
  public final ImageView areaCodeImg;

  @NonNull
  public final TextView forgetPasswordTv;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView loginByVerifycodeTv;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final ImageView passwordImg;

  /**
   * Private: instances are built only by bind, once all nine views are found non-null.
   */
  private LoginAccountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText acconutEdit, @NonNull LinearLayout areaCedeLayout,
      @NonNull TextView areaCedeTv, @NonNull ImageView areaCodeImg,
      @NonNull TextView forgetPasswordTv, @NonNull Button loginBtn,
      @NonNull TextView loginByVerifycodeTv, @NonNull EditText passwordEdit,
      @NonNull ImageView passwordImg) {
    this.rootView = rootView;
    this.acconutEdit = acconutEdit;
    this.areaCedeLayout = areaCedeLayout;
    this.areaCedeTv = areaCedeTv;
    this.areaCodeImg = areaCodeImg;
    this.forgetPasswordTv = forgetPasswordTv;
    this.loginBtn = loginBtn;
    this.loginByVerifycodeTv = loginByVerifycodeTv;
    this.passwordEdit = passwordEdit;
    this.passwordImg = passwordImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the layout's own root rather than parent,
    // which bind needs; the view is then added to parent by hand when requested.
    View root = inflater.inflate(R.layout.login_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must add getRoot() to a hierarchy, and the root's
    // layout parameters are not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginAccountLayoutBinding bind(@NonNull View view) {
      // Tracks the id currently being looked up so the failure path can report it.
      int id;
      // Each miss breaks out of this labeled block to the throw. The lookups stop at the first
      // miss, so with acconut_edit and password_img both absent only acconut_edit is reported.
      missingId: {
        id = R.id.acconut_edit;
        EditText acconutEdit = ViewBindings.findChildViewById(view, id);
        if (acconutEdit == null) {
          break missingId;
        }

        id = R.id.area_cede_layout;
        LinearLayout areaCedeLayout = ViewBindings.findChildViewById(view, id);
        if (areaCedeLayout == null) {
          break missingId;
        }

        id = R.id.area_cede_tv;
        TextView areaCedeTv = ViewBindings.findChildViewById(view, id);
        if (areaCedeTv == null) {
          break missingId;
        }

        id = R.id.area_code_img;
        ImageView areaCodeImg = ViewBindings.findChildViewById(view, id);
        if (areaCodeImg == null) {
          break missingId;
        }

        id = R.id.forget_password_tv;
        TextView forgetPasswordTv = ViewBindings.findChildViewById(view, id);
        if (forgetPasswordTv == null) {
          break missingId;
        }

        id = R.id.login_btn;
        Button loginBtn = ViewBindings.findChildViewById(view, id);
        if (loginBtn == null) {
          break missingId;
        }

        id = R.id.login_by_verifycode_tv;
        TextView loginByVerifycodeTv = ViewBindings.findChildViewById(view, id);
        if (loginByVerifycodeTv == null) {
          break missingId;
        }

        id = R.id.password_edit;
        EditText passwordEdit = ViewBindings.findChildViewById(view, id);
        if (passwordEdit == null) {
          break missingId;
        }

        id = R.id.password_img;
        ImageView passwordImg = ViewBindings.findChildViewById(view, id);
        if (passwordImg == null) {
          break missingId;
        }

        // Casting view to LinearLayout throws ClassCastException if the root is another type, even
        // after every child was found.
        return new LoginAccountLayoutBinding((LinearLayout) view, acconutEdit,
            areaCedeLayout, areaCedeTv, areaCodeImg, forgetPasswordTv,
            loginBtn, loginByVerifycodeTv, passwordEdit, passwordImg);
      }
      // The resource name of the failed id goes into the message; throwing rather than returning
      // null means callers never receive a binding with a null field.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
