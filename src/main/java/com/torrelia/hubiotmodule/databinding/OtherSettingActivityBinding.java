/*
 * Wraps the other_setting_activity hierarchy, rooted at a ConstraintLayout, in a ViewBinding that
 * exposes thirteen child views of mixed types, from RelativeLayout rows to image and text views.
 * The inflate overloads create the root and pass it to bind. bind checks every child id in a fixed
 * order and builds the binding only when all of them are present. A missing view ends the lookup
 * with a NullPointerException naming that id, so every instance holds non-null references
 * throughout.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

/**
 * Final, with a private constructor, so instances come only from inflate or bind.
 */
public final class OtherSettingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class at that id.
   */
  @NonNull
  public final View line4;

  @NonNull
  public final RelativeLayout lowPowerTimeZoneLayout;

  @NonNull
  public final AppCompatImageView networkSettingArrow;

  @NonNull
  public final RelativeLayout networkSettingLayout;

  @NonNull
  public final AppCompatTextView restartDevice;

  @NonNull
  public final RelativeLayout sendLogcatLayout;

  @NonNull
  public final AppCompatImageView timeAndDateArrow;

  @NonNull
  public final AppCompatImageView timeAndDateArrow2;

  @NonNull
  public final RelativeLayout timeAndDateLayout;

  @NonNull
  public final AppCompatImageView timeArrow;

  @NonNull
  public final TextView timeZoneTv;

  @NonNull
  public final AppCompatImageView transferEquipmentArrow;

  @NonNull
  public final RelativeLayout transferEquipmentLayout;

  /**
   * Parameters arrive in the order bind finds them and are stored unchanged; nothing is checked
   * here because bind has already rejected any missing view.
   */
  private OtherSettingActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View line4,
      @NonNull RelativeLayout lowPowerTimeZoneLayout,
      @NonNull AppCompatImageView networkSettingArrow,
      @NonNull RelativeLayout networkSettingLayout, @NonNull AppCompatTextView restartDevice,
      @NonNull RelativeLayout sendLogcatLayout, @NonNull AppCompatImageView timeAndDateArrow,
      @NonNull AppCompatImageView timeAndDateArrow2, @NonNull RelativeLayout timeAndDateLayout,
      @NonNull AppCompatImageView timeArrow, @NonNull TextView timeZoneTv,
      @NonNull AppCompatImageView transferEquipmentArrow,
      @NonNull RelativeLayout transferEquipmentLayout) {
    this.rootView = rootView;
    this.line4 = line4;
    this.lowPowerTimeZoneLayout = lowPowerTimeZoneLayout;
    this.networkSettingArrow = networkSettingArrow;
    this.networkSettingLayout = networkSettingLayout;
    this.restartDevice = restartDevice;
    this.sendLogcatLayout = sendLogcatLayout;
    this.timeAndDateArrow = timeAndDateArrow;
    this.timeAndDateArrow2 = timeAndDateArrow2;
    this.timeAndDateLayout = timeAndDateLayout;
    this.timeArrow = timeArrow;
    this.timeZoneTv = timeZoneTv;
    this.transferEquipmentArrow = transferEquipmentArrow;
    this.transferEquipmentLayout = transferEquipmentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so no layout params from a container
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind requires;
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.other_setting_activity, parent, false);
    if (attachToParent) {
      // Attachment happens here instead; passing true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherSettingActivityBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first miss, so only one missing id is ever
    // reported. For example, if both timeArrow and timeZoneTv are absent, the message names
    // timeArrow.
    missingId: {
      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.lowPowerTimeZoneLayout;
      RelativeLayout lowPowerTimeZoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowPowerTimeZoneLayout == null) {
        break missingId;
      }

      id = R.id.network_setting_arrow;
      AppCompatImageView networkSettingArrow = ViewBindings.findChildViewById(rootView, id);
      if (networkSettingArrow == null) {
        break missingId;
      }

      id = R.id.network_setting_layout;
      RelativeLayout networkSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkSettingLayout == null) {
        break missingId;
      }

      id = R.id.restart_device;
      AppCompatTextView restartDevice = ViewBindings.findChildViewById(rootView, id);
      if (restartDevice == null) {
        break missingId;
      }

      id = R.id.send_logcat_layout;
      RelativeLayout sendLogcatLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLogcatLayout == null) {
        break missingId;
      }

      id = R.id.time_and_date_arrow;
      AppCompatImageView timeAndDateArrow = ViewBindings.findChildViewById(rootView, id);
      if (timeAndDateArrow == null) {
        break missingId;
      }

      // time_and_date_arrow2 is a separate id from time_and_date_arrow, and both must be present
      // for the binding to be built.
      id = R.id.time_and_date_arrow2;
      AppCompatImageView timeAndDateArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (timeAndDateArrow2 == null) {
        break missingId;
      }

      id = R.id.time_and_date_layout;
      RelativeLayout timeAndDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeAndDateLayout == null) {
        break missingId;
      }

      id = R.id.timeArrow;
      AppCompatImageView timeArrow = ViewBindings.findChildViewById(rootView, id);
      if (timeArrow == null) {
        break missingId;
      }

      id = R.id.timeZoneTv;
      TextView timeZoneTv = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneTv == null) {
        break missingId;
      }

      id = R.id.transfer_equipment_arrow;
      AppCompatImageView transferEquipmentArrow = ViewBindings.findChildViewById(rootView, id);
      if (transferEquipmentArrow == null) {
        break missingId;
      }

      id = R.id.transfer_equipment_layout;
      RelativeLayout transferEquipmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferEquipmentLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is given a root view of
      // another class.
      return new OtherSettingActivityBinding((ConstraintLayout) rootView, line4,
          lowPowerTimeZoneLayout, networkSettingArrow, networkSettingLayout, restartDevice,
          sendLogcatLayout, timeAndDateArrow, timeAndDateArrow2, timeAndDateLayout, timeArrow,
          timeZoneTv, transferEquipmentArrow, transferEquipmentLayout);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
