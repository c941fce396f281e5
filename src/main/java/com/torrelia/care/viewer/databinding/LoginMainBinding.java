/*
 * Binds the login screen layout: a RelativeLayout root holding a FrameLayout and an included title
 * bar. inflate builds the tree and passes its root to bind, which looks up main_layout first and
 * title_layout second. The title view is then handed to RegisterTitleLayoutBinding.bind, so that
 * nested binding runs its own lookups inside this call. A missing main_layout or title_layout
 * raises a NullPointerException naming that id.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class LoginMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mainLayout;

  /**
   * Holds the binding of the included title bar, not the bar's view itself.
   */
  @NonNull
  public final RegisterTitleLayoutBinding titleLayout;

  private LoginMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout mainLayout,
      @NonNull RegisterTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root returned is the layout's own root; it is added to
    // parent below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.login_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.main_layout;
      FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Fetched as a plain View because only the nested binding works with its concrete type.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates unchanged from here; it does not go
      // through the missingId path below.
      RegisterTitleLayoutBinding binding_titleLayout = RegisterTitleLayoutBinding.bind(titleLayout);

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new LoginMainBinding((RelativeLayout) rootView, mainLayout, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
