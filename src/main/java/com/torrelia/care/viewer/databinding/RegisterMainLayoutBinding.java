/*
 * Wraps the register_main_layout layout: its LinearLayout root, two TextViews, a FrameLayout, an
 * indicator view, a ViewPager and a nested RegisterTitleLayoutBinding for the title area. bind
 * resolves the six IDs in a fixed order, stops at the first missing one and reports it as a
 * NullPointerException. The inflate overloads only inflate and then call bind.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torrelia.care.viewer.R;

public final class RegisterMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView emailRegisterText;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final TextView phoneRegisterText;

  @NonNull
  public final View tabIndicator;

  @NonNull
  public final RegisterTitleLayoutBinding titleLayout;

  @NonNull
  public final ViewPager viewPager;

  private RegisterMainLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView emailRegisterText, @NonNull FrameLayout mainLayout,
      @NonNull TextView phoneRegisterText, @NonNull View tabIndicator,
      @NonNull RegisterTitleLayoutBinding titleLayout, @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.emailRegisterText = emailRegisterText;
    this.mainLayout = mainLayout;
    this.phoneRegisterText = phoneRegisterText;
    this.tabIndicator = tabIndicator;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RegisterMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters. Attaching is done below
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.register_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterMainLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // Order matters for error reporting. With main_layout and viewPager both absent,
    // email_register_tv succeeds, main_layout breaks the block first, and the message names
    // main_layout.
    missingId: {
      id = R.id.email_register_tv;
      TextView emailRegisterText = ViewBindings.findChildViewById(rootView, id);
      if (emailRegisterText == null) {
        break missingId;
      }

      id = R.id.main_layout;
      FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.phone_register_tv;
      TextView phoneRegisterText = ViewBindings.findChildViewById(rootView, id);
      if (phoneRegisterText == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      View tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // title_layout is the same ID name NewQrAddConnectWifiBinding looks up. Each lookup is made
      // under this rootView only, so the two layouts do not clash.
      id = R.id.title_layout;
      View _titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (_titleLayout == null) {
        break missingId;
      }
      // The title view becomes its own binding here, so the title area is exposed as that binding
      // rather than as a raw view.
      RegisterTitleLayoutBinding titleLayout = RegisterTitleLayoutBinding.bind(_titleLayout);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new RegisterMainLayoutBinding((LinearLayout) rootView, emailRegisterText, mainLayout,
          phoneRegisterText, tabIndicator, titleLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
