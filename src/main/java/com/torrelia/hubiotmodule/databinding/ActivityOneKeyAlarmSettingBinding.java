/*
 * Binds the nine child views of activity_one_key_alarm_setting to final fields of a single
 * immutable holder. inflate inflates the layout unattached, optionally adds it to the parent, and
 * then calls bind. bind looks up the children under the root one by one in a fixed order, and
 * either builds the holder or throws a NullPointerException naming the first id it could not find.
 * Instances exist only through bind, so every field is non-null once a binding is returned.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class ActivityOneKeyAlarmSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout alarmLightLayout;

  @NonNull
  public final SwitchCompat alarmLightSwitch;

  @NonNull
  public final AppCompatTextView alarmLightTitle;

  @NonNull
  public final AppCompatImageView alarmTimeArrowIv;

  @NonNull
  public final RelativeLayout alarmTimeLayout;

  @NonNull
  public final AppCompatTextView alarmTimeResult;

  @NonNull
  public final AppCompatImageView alarmToneArrowIv;

  @NonNull
  public final RelativeLayout alarmToneLayout;

  @NonNull
  public final AppCompatTextView toneName;

  /**
   * Private, so the only way to get an instance is bind, which checks every view first.
   */
  private ActivityOneKeyAlarmSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout alarmLightLayout, @NonNull SwitchCompat alarmLightSwitch,
      @NonNull AppCompatTextView alarmLightTitle, @NonNull AppCompatImageView alarmTimeArrowIv,
      @NonNull RelativeLayout alarmTimeLayout, @NonNull AppCompatTextView alarmTimeResult,
      @NonNull AppCompatImageView alarmToneArrowIv, @NonNull RelativeLayout alarmToneLayout,
      @NonNull AppCompatTextView toneName) {
    this.rootView = rootView;
    this.alarmLightLayout = alarmLightLayout;
    this.alarmLightSwitch = alarmLightSwitch;
    this.alarmLightTitle = alarmLightTitle;
    this.alarmTimeArrowIv = alarmTimeArrowIv;
    this.alarmTimeLayout = alarmTimeLayout;
    this.alarmTimeResult = alarmTimeResult;
    this.alarmToneArrowIv = alarmToneArrowIv;
    this.alarmToneLayout = alarmToneLayout;
    this.toneName = toneName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneKeyAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneKeyAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, a non-null parent still supplies the root's layout parameters.
    // The view is added by hand below so that root stays the layout root handed to bind.
    View root = inflater.inflate(R.layout.activity_one_key_alarm_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneKeyAlarmSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. If alarm_light_switch is absent, id still holds
    // R.id.alarm_light_switch when the block is left, the alarmLightLayout already found is
    // dropped, and the message names alarm_light_switch.
    missingId: {
      id = R.id.alarm_light_layout;
      RelativeLayout alarmLightLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmLightLayout == null) {
        break missingId;
      }

      id = R.id.alarm_light_switch;
      // findChildViewById is generic, so a view with this id that is not a SwitchCompat fails here
      // with a ClassCastException rather than being reported as missing.
      SwitchCompat alarmLightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alarmLightSwitch == null) {
        break missingId;
      }

      id = R.id.alarm_light_title;
      AppCompatTextView alarmLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmLightTitle == null) {
        break missingId;
      }

      id = R.id.alarm_time_arrow_iv;
      AppCompatImageView alarmTimeArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (alarmTimeArrowIv == null) {
        break missingId;
      }

      id = R.id.alarm_time_layout;
      RelativeLayout alarmTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmTimeLayout == null) {
        break missingId;
      }

      id = R.id.alarm_time_result;
      AppCompatTextView alarmTimeResult = ViewBindings.findChildViewById(rootView, id);
      if (alarmTimeResult == null) {
        break missingId;
      }

      id = R.id.alarm_tone_arrow_iv;
      AppCompatImageView alarmToneArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (alarmToneArrowIv == null) {
        break missingId;
      }

      id = R.id.alarm_tone_layout;
      RelativeLayout alarmToneLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmToneLayout == null) {
        break missingId;
      }

      id = R.id.tone_name;
      AppCompatTextView toneName = ViewBindings.findChildViewById(rootView, id);
      if (toneName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ActivityOneKeyAlarmSettingBinding((ConstraintLayout) rootView, alarmLightLayout,
          alarmLightSwitch, alarmLightTitle, alarmTimeArrowIv, alarmTimeLayout, alarmTimeResult,
          alarmToneArrowIv, alarmToneLayout, toneName);
    }
    // getResourceName returns the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
