/*
 * Binds the user-profile screen: a scrolling root holding a banner, a more-services view, profile
 * and nickname views, settings and help icons, a logout row, ad views and two included
 * sub-layouts. inflate builds the new_user layout and passes the root to bind, which resolves
 * fourteen children by id in a fixed order. For each included layout, bind finds the include's
 * root view and delegates to that layout's own bind, so checks inside each include are left to the
 * nested binding. On success every field is non-null; at the first missing id it throws naming
 * that id.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.view.userBannerAD.UserBannerView;
import com.torrelia.care.view.userMoreServices.MoreServiceView;
import com.torrelia.care.viewer.R;
import com.torrelia.framwork.view.MediumBoldTextView;
import com.torrelia.framwork.view.RoundImageView;

public final class NewUserBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Nested binding for an included sub-layout; its views are reached through this object, not as
   * fields of this class.
   */
  @NonNull
  public final HelpAndClearCacheBinding helpAndClearCache;

  @NonNull
  public final AppCompatImageView helpAndFeedbackIcon;

  @NonNull
  public final RelativeLayout logoutButton;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MoreServiceView moreServiceView;

  @NonNull
  public final MediumBoldTextView nicknameText;

  /**
   * Nested binding for the second included sub-layout, built the same way as helpAndClearCache.
   */
  @NonNull
  public final OrderAndPhotoLayoutBinding orderAndPhotoLayout;

  /**
   * The view with id other_ad_layout must be an AppCompatTextView, since bind assigns the lookup
   * result to this type.
   */
  @NonNull
  public final AppCompatTextView otherAdText;

  @NonNull
  public final RelativeLayout otherAdLayout2;

  @NonNull
  public final RoundImageView profilePhotoIcon;

  @NonNull
  public final AppCompatTextView signIntegralText;

  /**
   * Held as a plain View, so a view of any type with id top_view satisfies bind.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final UserBannerView userBannerView;

  @NonNull
  public final AppCompatImageView userSettingIcon;

  /**
   * Private; only bind calls it, after every lookup and both nested binds have succeeded.
   */
  private NewUserBinding(@NonNull ScrollView rootView, @NonNull HelpAndClearCacheBinding helpAndClearCache,
      @NonNull AppCompatImageView helpAndFeedbackIcon, @NonNull RelativeLayout logoutButton,
      @NonNull ConstraintLayout mainLayout, @NonNull MoreServiceView moreServiceView,
      @NonNull MediumBoldTextView nicknameText,
      @NonNull OrderAndPhotoLayoutBinding orderAndPhotoLayout, @NonNull AppCompatTextView otherAdText,
      @NonNull RelativeLayout otherAdLayout2, @NonNull RoundImageView profilePhotoIcon,
      @NonNull AppCompatTextView signIntegralText, @NonNull View topView,
      @NonNull UserBannerView userBannerView, @NonNull AppCompatImageView userSettingIcon) {
    this.rootView = rootView;
    this.helpAndClearCache = helpAndClearCache;
    this.helpAndFeedbackIcon = helpAndFeedbackIcon;
    this.logoutButton = logoutButton;
    this.mainLayout = mainLayout;
    this.moreServiceView = moreServiceView;
    this.nicknameText = nicknameText;
    this.orderAndPhotoLayout = orderAndPhotoLayout;
    this.otherAdText = otherAdText;
    this.otherAdLayout2 = otherAdLayout2;
    this.profilePhotoIcon = profilePhotoIcon;
    this.signIntegralText = signIntegralText;
    this.topView = topView;
    this.userBannerView = userBannerView;
    this.userSettingIcon = userSettingIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False is passed so the inflater returns the ScrollView root rather than the parent, which
    // bind's cast requires.
    View root = inflater.inflate(R.layout.new_user, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw below, with id left at the view that
    // was missing.
    missingId: {
      id = R.id.help_and_clearcatch_cam_layout;
      // Looked up as a plain View because only its presence is checked here; the typed views
      // inside it come from the nested bind.
      View helpAndClearCache = ViewBindings.findChildViewById(rootView, id);
      if (helpAndClearCache == null) {
        break missingId;
      }
      // Runs only after the include root is known to exist; anything the nested bind throws
      // propagates out of this method uncaught.
      HelpAndClearCacheBinding binding_helpAndClearCache = HelpAndClearCacheBinding.bind(helpAndClearCache);

      id = R.id.help_and_feedback_icon_iv;
      AppCompatImageView helpAndFeedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpAndFeedbackIcon == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      RelativeLayout logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.more_service_view;
      MoreServiceView moreServiceView = ViewBindings.findChildViewById(rootView, id);
      if (moreServiceView == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      MediumBoldTextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.order_and_photo_layout;
      // Same pattern as the first include: check the include root, then hand it to its own binding
      // class.
      View orderAndPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderAndPhotoLayout == null) {
        break missingId;
      }
      OrderAndPhotoLayoutBinding binding_orderAndPhotoLayout = OrderAndPhotoLayoutBinding.bind(orderAndPhotoLayout);

      id = R.id.other_ad_layout;
      AppCompatTextView otherAdText = ViewBindings.findChildViewById(rootView, id);
      if (otherAdText == null) {
        break missingId;
      }

      id = R.id.other_ad_layout2;
      RelativeLayout otherAdLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (otherAdLayout2 == null) {
        break missingId;
      }

      id = R.id.profile_photo_iv;
      RoundImageView profilePhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoIcon == null) {
        break missingId;
      }

      id = R.id.sign_integral_tv;
      AppCompatTextView signIntegralText = ViewBindings.findChildViewById(rootView, id);
      if (signIntegralText == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.user_banner_view;
      UserBannerView userBannerView = ViewBindings.findChildViewById(rootView, id);
      if (userBannerView == null) {
        break missingId;
      }

      id = R.id.user_setting_iv;
      AppCompatImageView userSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (userSettingIcon == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root must be a ScrollView for this
      // cast to pass.
      return new NewUserBinding((ScrollView) rootView, binding_helpAndClearCache, helpAndFeedbackIcon,
          logoutButton, mainLayout, moreServiceView, nicknameText, binding_orderAndPhotoLayout,
          otherAdText, otherAdLayout2, profilePhotoIcon, signIntegralText, topView,
          userBannerView, userSettingIcon);
    }
    // id is the last one tried. If logout_btn is missing after the two before it were found, the
    // message ends with id/logout_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
