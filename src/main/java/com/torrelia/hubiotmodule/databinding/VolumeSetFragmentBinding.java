/*
 * Binds the volume_set_fragment views, a SeekBar, a plain View, a title text and two images, to
 * final fields. inflate inflates the layout unattached, optionally adds the root to the parent,
 * and calls bind. bind looks up the five children in a fixed order and returns a holder only when
 * all are present; otherwise a NullPointerException names the first missing id.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class VolumeSetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar bellVolumeSeekbar;

  /**
   * Typed as plain View, so a view of any kind with this id is accepted; cast it before using
   * type-specific methods.
   */
  @NonNull
  public final View doorbellVolumeSettingLayout;

  @NonNull
  public final TextView doorbellVolumeSettingTitle;

  @NonNull
  public final ImageView volume2Img;

  @NonNull
  public final ImageView volumeImg;

  private VolumeSetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar bellVolumeSeekbar, @NonNull View doorbellVolumeSettingLayout,
      @NonNull TextView doorbellVolumeSettingTitle, @NonNull ImageView volume2Img,
      @NonNull ImageView volumeImg) {
    this.rootView = rootView;
    this.bellVolumeSeekbar = bellVolumeSeekbar;
    this.doorbellVolumeSettingLayout = doorbellVolumeSettingLayout;
    this.doorbellVolumeSettingTitle = doorbellVolumeSettingTitle;
    this.volume2Img = volume2Img;
    this.volumeImg = volumeImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolumeSetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolumeSetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root must stay the layout's own root for bind, so the parent is never passed as the attach
    // target here.
    View root = inflater.inflate(R.layout.volume_set_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolumeSetFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bell_volume_seekbar;
      // If the view with this id is not a SeekBar, the implicit cast throws ClassCastException
      // here, before the null check.
      SeekBar bellVolumeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (bellVolumeSeekbar == null) {
        break missingId;
      }

      id = R.id.doorbell_volume_setting_layout;
      // A view of any type passes this lookup because the target type is View.
      View doorbellVolumeSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (doorbellVolumeSettingLayout == null) {
        break missingId;
      }

      id = R.id.doorbell_volume_setting_title;
      TextView doorbellVolumeSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (doorbellVolumeSettingTitle == null) {
        break missingId;
      }

      id = R.id.volume2_img;
      // volume2_img is looked up before volume_img, so when both are missing the message names
      // volume2_img.
      ImageView volume2Img = ViewBindings.findChildViewById(rootView, id);
      if (volume2Img == null) {
        break missingId;
      }

      id = R.id.volume_img;
      ImageView volumeImg = ViewBindings.findChildViewById(rootView, id);
      if (volumeImg == null) {
        break missingId;
      }

      return new VolumeSetFragmentBinding((ConstraintLayout) rootView, bellVolumeSeekbar,
          doorbellVolumeSettingLayout, doorbellVolumeSettingTitle, volume2Img, volumeImg);
    }
    // After a break, id holds the failed id, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
