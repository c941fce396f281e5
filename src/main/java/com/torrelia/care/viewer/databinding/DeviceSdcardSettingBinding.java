/*
 * Exposes the views of the device_sdcard_setting layout as typed fields. inflate creates the tree
 * from that layout and hands its root to bind. bind fetches ten required children by id in
 * declaration order and stops at the first one that is missing, throwing an exception named after
 * its resource id. The private constructor runs only when all ten are found, so every public field
 * of a returned binding refers to a live view under the same root. The binding keeps only
 * references and neither reads nor changes any view state itself.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class DeviceSdcardSettingBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final RelativeLayout cardInfoLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button sdFormat;

  @NonNull
  public final AppCompatTextView sdFree;

  @NonNull
  public final AppCompatImageView settingSdcardIconIv;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final RelativeLayout videoResolutionLayout;

  @NonNull
  public final AppCompatTextView videoResolutionStatus;

  private DeviceSdcardSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull RelativeLayout cardInfoLayout,
      @NonNull ProgressBar progressBar, @NonNull Button sdFormat,
      @NonNull AppCompatTextView sdFree, @NonNull AppCompatImageView settingSdcardIconIv,
      @NonNull TextView tips1, @NonNull TextView tips2,
      @NonNull RelativeLayout videoResolutionLayout,
      @NonNull AppCompatTextView videoResolutionStatus) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cardInfoLayout = cardInfoLayout;
    this.progressBar = progressBar;
    this.sdFormat = sdFormat;
    this.sdFree = sdFree;
    this.settingSdcardIconIv = settingSdcardIconIv;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.videoResolutionLayout = videoResolutionLayout;
    this.videoResolutionStatus = videoResolutionStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups run in the order the fields are declared. For example, if arrow through sd_free
   * are found but setting_sdcard_icon_iv is missing, id is R.id.setting_sdcard_icon_iv when the
   * break runs. tips1, tips2 and the two video_resolution views are then never looked up, and the
   * message ends with package:id/setting_sdcard_icon_iv.
   */
  @NonNull
  public static DeviceSdcardSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.card_info_layout;
      RelativeLayout cardInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sd_format;
      // The lookup returns the declared type through an unchecked generic cast. If this id belongs
      // to a view that is not a Button, the assignment throws ClassCastException instead of the
      // missing-view message. The same holds for every typed lookup here.
      Button sdFormat = ViewBindings.findChildViewById(rootView, id);
      if (sdFormat == null) {
        break missingId;
      }

      id = R.id.sd_free;
      AppCompatTextView sdFree = ViewBindings.findChildViewById(rootView, id);
      if (sdFree == null) {
        break missingId;
      }

      id = R.id.setting_sdcard_icon_iv;
      AppCompatImageView settingSdcardIconIv = ViewBindings.findChildViewById(rootView, id);
      if (settingSdcardIconIv == null) {
        break missingId;
      }

      id = R.id.tips1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.video_resolution_layout;
      RelativeLayout videoResolutionLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoResolutionLayout == null) {
        break missingId;
      }

      id = R.id.video_resolution_status;
      AppCompatTextView videoResolutionStatus = ViewBindings.findChildViewById(rootView, id);
      if (videoResolutionStatus == null) {
        break missingId;
      }

      // The root is cast only after all ten children are present, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new DeviceSdcardSettingBinding((ConstraintLayout) rootView, arrow, cardInfoLayout,
          progressBar, sdFormat, sdFree, settingSdcardIconIv, tips1, tips2, videoResolutionLayout,
          videoResolutionStatus);
    }
    // id still holds the value from the lookup that failed, so the message names that view and not
    // the last id in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DeviceSdcardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSdcardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, and the root is added by hand when
    // attachToParent is true. In that case parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.device_sdcard_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
