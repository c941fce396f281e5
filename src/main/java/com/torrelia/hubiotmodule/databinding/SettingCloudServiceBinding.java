/*
 * Holds typed references to the cloud-service settings screen: a line7 view, a scheduled-recording
 * row with text, arrow and status, a setting_card_video layout with an icon, and a
 * timing-recording layout with its check box. inflate builds the tree from
 * setting_cloud_service_layout and passes it to bind. bind resolves eight children in field order
 * and throws NullPointerException naming the first id it cannot find. Several field names differ
 * from their ids, so trace a field back to the layout by the id used in bind.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class SettingCloudServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget kind declared at line7 satisfies the lookup.
   */
  @NonNull
  public final View line7;

  @NonNull
  public final AppCompatTextView scheduledRecordingTv;

  @NonNull
  public final AppCompatImageView scheduledRecordingArrow;

  @NonNull
  public final AppCompatTextView scheduledRecordingStatus;

  @NonNull
  public final RelativeLayout settingCardVideo;

  @NonNull
  public final AppCompatImageView sdcardVideoIcon;

  /**
   * A CheckBox even though its id ends in _iv; the layout must declare a CheckBox there, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox timingRecordingCheck;

  @NonNull
  public final RelativeLayout timingRecordingLayout;

  private SettingCloudServiceBinding(@NonNull ConstraintLayout rootView, @NonNull View line7,
      @NonNull AppCompatTextView scheduledRecordingTv,
      @NonNull AppCompatImageView scheduledRecordingArrow,
      @NonNull AppCompatTextView scheduledRecordingStatus,
      @NonNull RelativeLayout settingCardVideo, @NonNull AppCompatImageView sdcardVideoIcon,
      @NonNull CheckBox timingRecordingCheck, @NonNull RelativeLayout timingRecordingLayout) {
    this.rootView = rootView;
    this.line7 = line7;
    this.scheduledRecordingTv = scheduledRecordingTv;
    this.scheduledRecordingArrow = scheduledRecordingArrow;
    this.scheduledRecordingStatus = scheduledRecordingStatus;
    this.settingCardVideo = settingCardVideo;
    this.sdcardVideoIcon = sdcardVideoIcon;
    this.timingRecordingCheck = timingRecordingCheck;
    this.timingRecordingLayout = timingRecordingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingCloudServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingCloudServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root; attaching
    // here would make inflate return parent instead.
    View root = inflater.inflate(R.layout.setting_cloud_service_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingCloudServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the last id tried. For
    // example, if setting_card_video is missing, the four earlier lookups succeed, id stays
    // R.id.setting_card_video, and the three later ids are never searched.
    missingId: {
      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      // The id menu_scheduled_recording_tv fills the field scheduledRecordingTv.
      id = R.id.menu_scheduled_recording_tv;
      AppCompatTextView scheduledRecordingTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduledRecordingTv == null) {
        break missingId;
      }

      id = R.id.scheduled_recording_arrow;
      AppCompatImageView scheduledRecordingArrow = ViewBindings.findChildViewById(rootView, id);
      if (scheduledRecordingArrow == null) {
        break missingId;
      }

      id = R.id.scheduled_recording_status;
      AppCompatTextView scheduledRecordingStatus = ViewBindings.findChildViewById(rootView, id);
      if (scheduledRecordingStatus == null) {
        break missingId;
      }

      id = R.id.setting_card_video;
      RelativeLayout settingCardVideo = ViewBindings.findChildViewById(rootView, id);
      if (settingCardVideo == null) {
        break missingId;
      }

      // The id setting_sdcard_video_icon_iv fills the field sdcardVideoIcon.
      id = R.id.setting_sdcard_video_icon_iv;
      AppCompatImageView sdcardVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdcardVideoIcon == null) {
        break missingId;
      }

      // The id setting_timing_recording_iv fills timingRecordingCheck, which is typed CheckBox.
      id = R.id.setting_timing_recording_iv;
      CheckBox timingRecordingCheck = ViewBindings.findChildViewById(rootView, id);
      if (timingRecordingCheck == null) {
        break missingId;
      }

      id = R.id.setting_timing_recording_layout;
      RelativeLayout timingRecordingLayout = ViewBindings.findChildViewById(rootView, id);
      if (timingRecordingLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SettingCloudServiceBinding((ConstraintLayout) rootView, line7,
          scheduledRecordingTv, scheduledRecordingArrow, scheduledRecordingStatus,
          settingCardVideo, sdcardVideoIcon, timingRecordingCheck, timingRecordingLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
