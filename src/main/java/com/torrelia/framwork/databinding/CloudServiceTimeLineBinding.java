/*
 * Holds a ScrollView-rooted layout and its sixteen required descendants as public fields. These
 * are eight text views, four image views, one button, a MyBannerView, a RoundRectLayout and a
 * plain View. inflate inflates time_line_not_cloud_service unattached, adds it to the parent only
 * on request, and passes the root to bind. bind resolves every id in field order and throws a
 * NullPointerException naming the first one it cannot find. The constructor is private, so only
 * bind creates instances.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;
import com.torrelia.framwork.view.RoundRectLayout;
import com.torrelia.framwork.view.banner.MyBannerView;

/**
 * A view Binder to get references to the views defined in the layout file
 *  which allowed to be accessed without the need to call {@code findViewById(int)}
 */
public final class CloudServiceTimeLineBinding implements ViewBinding {
  /**
   * Root ScrollView. bind casts the passed view only after all lookups succeed, so a root of
   * another type fails with ClassCastException at that point.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView cloudAdvantage;

  /**
   * findChildViewById returns a generic type, so if a view of another class has this id, the
   * assignment fails with ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final Button cloudOpening;

  /**
   * Declared with its concrete class MyBannerView, so callers can use that class's own methods
   * without a cast.
   */
  @NonNull
  public final MyBannerView cloudSignIn;

  @NonNull
  public final RoundRectLayout cloudSignInLayout;

  @NonNull
  public final ImageView cloudSpace;

  @NonNull
  public final TextView cloudSpaceTv;

  @NonNull
  public final TextView cloudVideoTv;

  @NonNull
  public final TextView notOpenCloudService;

  @NonNull
  public final TextView notOpenCloudServicePrompt;

  @NonNull
  public final ImageView policePushIcon;

  @NonNull
  public final TextView policePushTv;

  @NonNull
  public final ImageView recordAllDay3;

  @NonNull
  public final ImageView safeIcon;

  @NonNull
  public final TextView safeIconTv;

  @NonNull
  public final TextView shippedSavePrompt;

  /**
   * Typed as plain View, so bind only checks that a view with id video_view exists, whatever its
   * class.
   */
  @NonNull
  public final View videoView;

  private CloudServiceTimeLineBinding(@NonNull ScrollView rootView,
      @NonNull TextView cloudAdvantage, @NonNull Button cloudOpening,
      @NonNull MyBannerView cloudSignIn, @NonNull RoundRectLayout cloudSignInLayout,
      @NonNull ImageView cloudSpace, @NonNull TextView cloudSpaceTv,
      @NonNull TextView cloudVideoTv, @NonNull TextView notOpenCloudService,
      @NonNull TextView notOpenCloudServicePrompt, @NonNull ImageView policePushIcon,
      @NonNull TextView policePushTv, @NonNull ImageView recordAllDay3,
      @NonNull ImageView safeIcon, @NonNull TextView safeIconTv,
      @NonNull TextView shippedSavePrompt, @NonNull View videoView) {
    this.rootView = rootView;
    this.cloudAdvantage = cloudAdvantage;
    this.cloudOpening = cloudOpening;
    this.cloudSignIn = cloudSignIn;
    this.cloudSignInLayout = cloudSignInLayout;
    this.cloudSpace = cloudSpace;
    this.cloudSpaceTv = cloudSpaceTv;
    this.cloudVideoTv = cloudVideoTv;
    this.notOpenCloudService = notOpenCloudService;
    this.notOpenCloudServicePrompt = notOpenCloudServicePrompt;
    this.policePushIcon = policePushIcon;
    this.policePushTv = policePushTv;
    this.recordAllDay3 = recordAllDay3;
    this.safeIcon = safeIcon;
    this.safeIconTv = safeIconTv;
    this.shippedSavePrompt = shippedSavePrompt;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudServiceTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudServiceTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the inflater returns the layout's own root, which bind then
    // casts to ScrollView. Passing parent still gives the inflater layout params that suit it.
    View root = inflater.inflate(R.layout.time_line_not_cloud_service, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudServiceTimeLineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block, leaving its id in id for the
    // error path below.
    missingId: {
      // Lookups run in the same order as the fields, and the first failure stops the rest. For
      // example, if cloud_space and safe_icon are both missing, the message names cloud_space.
      id = R.id.cloud_advantage;
      TextView cloudAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (cloudAdvantage == null) {
        break missingId;
      }

      id = R.id.cloud_opening;
      Button cloudOpening = ViewBindings.findChildViewById(rootView, id);
      if (cloudOpening == null) {
        break missingId;
      }

      id = R.id.cloud_sign_in;
      MyBannerView cloudSignIn = ViewBindings.findChildViewById(rootView, id);
      if (cloudSignIn == null) {
        break missingId;
      }

      id = R.id.cloud_sign_in_layout;
      RoundRectLayout cloudSignInLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudSignInLayout == null) {
        break missingId;
      }

      id = R.id.cloud_space;
      ImageView cloudSpace = ViewBindings.findChildViewById(rootView, id);
      if (cloudSpace == null) {
        break missingId;
      }

      id = R.id.cloud_space_tv;
      TextView cloudSpaceTv = ViewBindings.findChildViewById(rootView, id);
      if (cloudSpaceTv == null) {
        break missingId;
      }

      id = R.id.cloud_video_tv;
      TextView cloudVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (cloudVideoTv == null) {
        break missingId;
      }

      id = R.id.not_open_cloud_service;
      TextView notOpenCloudService = ViewBindings.findChildViewById(rootView, id);
      if (notOpenCloudService == null) {
        break missingId;
      }

      id = R.id.not_open_cloud_service_prompt;
      TextView notOpenCloudServicePrompt = ViewBindings.findChildViewById(rootView, id);
      if (notOpenCloudServicePrompt == null) {
        break missingId;
      }

      id = R.id.police_push_icon;
      ImageView policePushIcon = ViewBindings.findChildViewById(rootView, id);
      if (policePushIcon == null) {
        break missingId;
      }

      id = R.id.police_push_tv;
      TextView policePushTv = ViewBindings.findChildViewById(rootView, id);
      if (policePushTv == null) {
        break missingId;
      }

      id = R.id.record_all_day3;
      ImageView recordAllDay3 = ViewBindings.findChildViewById(rootView, id);
      if (recordAllDay3 == null) {
        break missingId;
      }

      id = R.id.safe_icon;
      ImageView safeIcon = ViewBindings.findChildViewById(rootView, id);
      if (safeIcon == null) {
        break missingId;
      }

      id = R.id.safe_icon_tv;
      TextView safeIconTv = ViewBindings.findChildViewById(rootView, id);
      if (safeIconTv == null) {
        break missingId;
      }

      id = R.id.shipped_save_prompt;
      TextView shippedSavePrompt = ViewBindings.findChildViewById(rootView, id);
      if (shippedSavePrompt == null) {
        break missingId;
      }

      // This is the last lookup. Only after it succeeds does control reach the constructor, so a
      // partly resolved binding is never built.
      id = R.id.video_view;
      View videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast here, after all sixteen lookups have returned non-null views.
      return new CloudServiceTimeLineBinding((ScrollView) rootView, cloudAdvantage, cloudOpening,
          cloudSignIn, cloudSignInLayout, cloudSpace, cloudSpaceTv, cloudVideoTv,
          notOpenCloudService, notOpenCloudServicePrompt, policePushIcon, policePushTv,
          recordAllDay3, safeIcon, safeIconTv, shippedSavePrompt, videoView);
    }
    // getResourceName gives the full resource name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
