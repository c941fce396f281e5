/*
 * Binds a layout of three image views under a ConstraintLayout root. inflate creates the tree and,
 * if asked, adds it to a parent. bind then looks the three views up in field order and either
 * builds the binding or throws for the first one missing.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.login.R;

public final class OtherLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView qqLogin;

  @NonNull
  public final ImageView sinaLogin;

  @NonNull
  public final ImageView wechatLogin;

  private OtherLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView qqLogin,
      @NonNull ImageView sinaLogin, @NonNull ImageView wechatLogin) {
    this.rootView = rootView;
    this.qqLogin = qqLogin;
    this.sinaLogin = sinaLogin;
    this.wechatLogin = wechatLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets bind receive the ConstraintLayout root. With attachToParent true,
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.cn_other_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherLoginBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id naming the view just
    // searched for, and the later lookups are skipped.
    missingId: {
      id = R.id.qq_login;
      ImageView qqLogin = ViewBindings.findChildViewById(rootView, id);
      if (qqLogin == null) {
        break missingId;
      }

      id = R.id.sina_login;
      ImageView sinaLogin = ViewBindings.findChildViewById(rootView, id);
      if (sinaLogin == null) {
        break missingId;
      }

      id = R.id.wechat_login;
      ImageView wechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (wechatLogin == null) {
        break missingId;
      }

      // This line is reached only when all three lookups returned views. A root of another type
      // throws ClassCastException here.
      return new OtherLoginBinding((ConstraintLayout) rootView, qqLogin, sinaLogin, wechatLogin);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the
    // missing id exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
