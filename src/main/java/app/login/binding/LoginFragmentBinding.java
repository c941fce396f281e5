/*
 * Binds the login fragment layout: a LinearLayout root holding account and password widgets, a
 * delete icon, a forget-password text, a divider, a register button and an included title bar.
 * bind looks up each id in a fixed order and wraps the included title bar in its own
 * LoginTitleLayoutBinding, so a missing view in either layout surfaces as a NullPointerException
 * naming that resource. inflate only creates the tree and delegates to bind.
 */
package app.login.binding;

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

import com.torrelia.login.R;

public final class LoginFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountText;

  /**
   * This is the same object as the root view, not a separate child; see the cast in bind.
   */
  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final ImageView deletePasswordIcon;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final View line1;

  /**
   * Nested binding for the included title bar, giving access to its back, right and title views.
   */
  @NonNull
  public final LoginTitleLayoutBinding titleLayout;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final Button registerButton;

  private LoginFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView accountText,
      @NonNull LinearLayout loginContainer, @NonNull ImageView deletePasswordIcon,
      @NonNull TextView forgetPasswordText, @NonNull View line1,
      @NonNull LoginTitleLayoutBinding titleLayout, @NonNull EditText passwordEdit,
      @NonNull Button registerButton) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.loginContainer = loginContainer;
    this.deletePasswordIcon = deletePasswordIcon;
    this.forgetPasswordText = forgetPasswordText;
    this.line1 = line1;
    this.titleLayout = titleLayout;
    this.passwordEdit = passwordEdit;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, so inflate returns the fragment root that bind
    // expects. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.login_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.account_text;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      // There is no lookup here: the root itself serves as the container, so it cannot be missing
      // and id is left unchanged.
      LinearLayout loginContainer = (LinearLayout) rootView;

      id = R.id.delect_password;
      ImageView deletePasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (deletePasswordIcon == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordText == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.login_title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The inner bind does its own lookups and throws with the inner id, such as title_text,
      // before this method's own error path can run.
      LoginTitleLayoutBinding binding_titleLayout = LoginTitleLayoutBinding.bind(titleLayout);

      id = R.id.password_et;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.register_but;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      return new LoginFragmentBinding((LinearLayout) rootView, accountText, loginContainer,
          deletePasswordIcon, forgetPasswordText, line1, binding_titleLayout, passwordEdit,
          registerButton);
    }
    // id is the last one assigned before the break. For example, a missing password_et yields its
    // resource name, and register_but is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
