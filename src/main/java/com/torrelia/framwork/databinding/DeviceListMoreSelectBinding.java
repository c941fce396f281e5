/*
 * Binds the twenty required child views of the device_list_more_select layout to final fields:
 * image views, text views, plain views, Groups and a divider view. bind looks each id up below the
 * root in the same order the fields are declared, and throws on the first one that is absent, so a
 * built instance holds no null field. The inflate overloads inflate the layout and end in bind.
 * Each lookup is cast to its field's type, and the root must be a ConstraintLayout.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;

public final class DeviceListMoreSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cardCloudPlayback;

  /**
   * Typed as a plain View, so callers get only View methods, such as click listeners, without a
   * cast.
   */
  @NonNull
  public final View cardCloudPlaybackBut;

  @NonNull
  public final TextView cardCloudPlaybackTv;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to each view it references in the
   * layout XML.
   */
  @NonNull
  public final Group cardGroup;

  @NonNull
  public final View cloudBut;

  @NonNull
  public final ImageView cloudIv;

  @NonNull
  public final TextView cloudText;

  /**
   * Filled from the id cloug_group, whose spelling differs from the field name; searches and
   * renames go by the id in the layout.
   */
  @NonNull
  public final Group cloudGroup;

  /**
   * Filled from the id colose_but. Unlike the plain View fields whose names end in But, it is a
   * TextView.
   */
  @NonNull
  public final TextView closeBut;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView sdCardIv;

  @NonNull
  public final TextView sdCardText;

  /**
   * The field is sdcardBut while its neighbours are sdCardIv and sdCardText; each name follows its
   * own id.
   */
  @NonNull
  public final View sdcardBut;

  @NonNull
  public final View settingBut;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final TextView settingText;

  @NonNull
  public final View shareBut;

  @NonNull
  public final Group shareButGroup;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView shareText;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private DeviceListMoreSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cardCloudPlayback, @NonNull View cardCloudPlaybackBut,
      @NonNull TextView cardCloudPlaybackTv, @NonNull Group cardGroup, @NonNull View cloudBut,
      @NonNull ImageView cloudIv, @NonNull TextView cloudText, @NonNull Group cloudGroup,
      @NonNull TextView closeBut, @NonNull View line, @NonNull ImageView sdCardIv,
      @NonNull TextView sdCardText, @NonNull View sdcardBut, @NonNull View settingBut,
      @NonNull ImageView settingIv, @NonNull TextView settingText, @NonNull View shareBut,
      @NonNull Group shareButGroup, @NonNull ImageView shareIv, @NonNull TextView shareText) {
    this.rootView = rootView;
    this.cardCloudPlayback = cardCloudPlayback;
    this.cardCloudPlaybackBut = cardCloudPlaybackBut;
    this.cardCloudPlaybackTv = cardCloudPlaybackTv;
    this.cardGroup = cardGroup;
    this.cloudBut = cloudBut;
    this.cloudIv = cloudIv;
    this.cloudText = cloudText;
    this.cloudGroup = cloudGroup;
    this.closeBut = closeBut;
    this.line = line;
    this.sdCardIv = sdCardIv;
    this.sdCardText = sdCardText;
    this.sdcardBut = sdcardBut;
    this.settingBut = settingBut;
    this.settingIv = settingIv;
    this.settingText = settingText;
    this.shareBut = shareBut;
    this.shareButGroup = shareButGroup;
    this.shareIv = shareIv;
    this.shareText = shareText;
  }

  @NonNull
  public static DeviceListMoreSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.card_cloud_playback;
      // findChildViewById returns its result as the requested type without a check. A view of
      // another class under this id therefore fails with ClassCastException on this assignment,
      // not with the missing-view exception.
      AppCompatImageView cardCloudPlayback = ViewBindings.findChildViewById(rootView, id);
      if (cardCloudPlayback == null) {
        break missingId;
      }

      id = R.id.card_cloud_playback_but;
      View cardCloudPlaybackBut = ViewBindings.findChildViewById(rootView, id);
      if (cardCloudPlaybackBut == null) {
        break missingId;
      }

      id = R.id.card_cloud_playback_tv;
      TextView cardCloudPlaybackTv = ViewBindings.findChildViewById(rootView, id);
      if (cardCloudPlaybackTv == null) {
        break missingId;
      }

      id = R.id.card_group;
      // A Group is looked up like any other view, so it too must sit below the root, not be the
      // root itself.
      Group cardGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardGroup == null) {
        break missingId;
      }

      id = R.id.cloud_but;
      View cloudBut = ViewBindings.findChildViewById(rootView, id);
      if (cloudBut == null) {
        break missingId;
      }

      id = R.id.cloud_iv;
      ImageView cloudIv = ViewBindings.findChildViewById(rootView, id);
      if (cloudIv == null) {
        break missingId;
      }

      id = R.id.cloud_text;
      TextView cloudText = ViewBindings.findChildViewById(rootView, id);
      if (cloudText == null) {
        break missingId;
      }

      id = R.id.cloug_group;
      Group cloudGroup = ViewBindings.findChildViewById(rootView, id);
      if (cloudGroup == null) {
        break missingId;
      }

      id = R.id.colose_but;
      TextView closeBut = ViewBindings.findChildViewById(rootView, id);
      if (closeBut == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sd_card_iv;
      ImageView sdCardIv = ViewBindings.findChildViewById(rootView, id);
      if (sdCardIv == null) {
        break missingId;
      }

      id = R.id.sd_card_text;
      TextView sdCardText = ViewBindings.findChildViewById(rootView, id);
      if (sdCardText == null) {
        break missingId;
      }

      id = R.id.sdcard_but;
      View sdcardBut = ViewBindings.findChildViewById(rootView, id);
      if (sdcardBut == null) {
        break missingId;
      }

      id = R.id.setting_but;
      View settingBut = ViewBindings.findChildViewById(rootView, id);
      if (settingBut == null) {
        break missingId;
      }

      id = R.id.setting_iv;
      ImageView settingIv = ViewBindings.findChildViewById(rootView, id);
      if (settingIv == null) {
        break missingId;
      }

      id = R.id.setting_text;
      TextView settingText = ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      id = R.id.share_but;
      View shareBut = ViewBindings.findChildViewById(rootView, id);
      if (shareBut == null) {
        break missingId;
      }

      id = R.id.share_but_group;
      Group shareButGroup = ViewBindings.findChildViewById(rootView, id);
      if (shareButGroup == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // All twenty lookups passed. The cast of the root throws ClassCastException if it is not a
      // ConstraintLayout.
      return new DeviceListMoreSelectBinding((ConstraintLayout) rootView, cardCloudPlayback,
          cardCloudPlaybackBut, cardCloudPlaybackTv, cardGroup, cloudBut, cloudIv, cloudText,
          cloudGroup, closeBut, line, sdCardIv, sdCardText, sdcardBut, settingBut, settingIv,
          settingText, shareBut, shareButGroup, shareIv, shareText);
    }
    // id is the first absent id. If setting_iv is missing, fourteen lookups have passed, the five
    // after it never ran, and the message names setting_iv in its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DeviceListMoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root during inflation. Adding it happens
    // below, only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.device_list_more_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListMoreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from its layout_ attributes until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view bind was given, cast to ConstraintLayout.
    return rootView;
  }
}
