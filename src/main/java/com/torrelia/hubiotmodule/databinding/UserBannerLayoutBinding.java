/*
 * Wraps user_banner_layout: a ConstraintLayout root with two RoundImageView ads and one Banner,
 * all required. bind looks them up in a fixed order and throws a NullPointerException naming the
 * first one that is missing. inflate builds the tree unattached and adds it to the parent only on
 * request.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.view.RoundImageView;
import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.view.newBanner.Banner;

public final class UserBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView bannerAd2;

  @NonNull
  public final RoundImageView bannerAd3;

  @NonNull
  public final Banner banner;

  private UserBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView bannerAd2, @NonNull RoundImageView bannerAd3,
      @NonNull Banner banner) {
    this.rootView = rootView;
    this.bannerAd2 = bannerAd2;
    this.bannerAd3 = bannerAd3;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.user_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBannerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Order matters only for the error. With anner_ad_2 present and anner_ad_3 absent, the block
    // stops at the second check and the message names anner_ad_3, even if banner_ad is absent too.
    missingId: {
      id = R.id.anner_ad_2;
      RoundImageView bannerAd2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd2 == null) {
        break missingId;
      }

      id = R.id.anner_ad_3;
      RoundImageView bannerAd3 = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd3 == null) {
        break missingId;
      }

      id = R.id.banner_ad;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // All three views were found by this point; the cast requires a ConstraintLayout root.
      return new UserBannerLayoutBinding((ConstraintLayout) rootView, bannerAd2, bannerAd3, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
