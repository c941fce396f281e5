/*
 * Gives typed access to every child view of the edit_dac_layout resource, so callers reach them
 * without repeated lookups. A caller calls inflate, which inflates the layout and hands the new
 * root view to bind, or calls bind directly on a view that is already inflated. bind finds all
 * twenty-four children by id before it calls the private constructor, so every public field is
 * non-null once an instance exists. The root must be a ScrollView, and the instance holds nothing
 * but these final view references.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class EditDacLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. It is private and reached only through getRoot, which returns
   * it typed as ScrollView rather than View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is assigned once in the constructor from a view that bind has already found,
   * so none of them can be null on a constructed instance.
   */
  @NonNull
  public final TextView alarmStatusTv;

  @NonNull
  public final SwitchCompat alarmSwitch;

  @NonNull
  public final RelativeLayout alarmSwitchLayout;

  @NonNull
  public final TextView alarmSwitchTv;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final EditText dacNameEt;

  @NonNull
  public final SwitchCompat dacSwitch;

  @NonNull
  public final Button deleteDacBtn;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final TextView electricityTv;

  @NonNull
  public final LinearLayout notOutletLl;

  @NonNull
  public final LinearLayout outletLl;

  @NonNull
  public final RelativeLayout outletTypeRl;

  @NonNull
  public final TextView outletTypeTv;

  @NonNull
  public final TextView outletUsedTv;

  @NonNull
  public final TextView pairDescTv;

  @NonNull
  public final RelativeLayout pairDeviceRl;

  @NonNull
  public final ImageView pairLine;

  @NonNull
  public final TextView sensorNameTv;

  @NonNull
  public final TextView sensorSwitchTv;

  @NonNull
  public final ImageView sensorTypeIv;

  @NonNull
  public final LinearLayout textContentLayout;

  /**
   * The constructor is private, so bind is the only way to build an instance. It does no checks of
   * its own and relies on bind having verified every view first.
   */
  private EditDacLayoutBinding(@NonNull ScrollView rootView, @NonNull TextView alarmStatusTv,
      @NonNull SwitchCompat alarmSwitch, @NonNull RelativeLayout alarmSwitchLayout,
      @NonNull TextView alarmSwitchTv, @NonNull ImageView arrow, @NonNull ImageView arrowIv,
      @NonNull EditText dacNameEt, @NonNull SwitchCompat dacSwitch, @NonNull Button deleteDacBtn,
      @NonNull TextView descTv, @NonNull TextView deviceNameTv, @NonNull TextView electricityTv,
      @NonNull LinearLayout notOutletLl, @NonNull LinearLayout outletLl,
      @NonNull RelativeLayout outletTypeRl, @NonNull TextView outletTypeTv,
      @NonNull TextView outletUsedTv, @NonNull TextView pairDescTv,
      @NonNull RelativeLayout pairDeviceRl, @NonNull ImageView pairLine,
      @NonNull TextView sensorNameTv, @NonNull TextView sensorSwitchTv,
      @NonNull ImageView sensorTypeIv, @NonNull LinearLayout textContentLayout) {
    this.rootView = rootView;
    this.alarmStatusTv = alarmStatusTv;
    this.alarmSwitch = alarmSwitch;
    this.alarmSwitchLayout = alarmSwitchLayout;
    this.alarmSwitchTv = alarmSwitchTv;
    this.arrow = arrow;
    this.arrowIv = arrowIv;
    this.dacNameEt = dacNameEt;
    this.dacSwitch = dacSwitch;
    this.deleteDacBtn = deleteDacBtn;
    this.descTv = descTv;
    this.deviceNameTv = deviceNameTv;
    this.electricityTv = electricityTv;
    this.notOutletLl = notOutletLl;
    this.outletLl = outletLl;
    this.outletTypeRl = outletTypeRl;
    this.outletTypeTv = outletTypeTv;
    this.outletUsedTv = outletUsedTv;
    this.pairDescTv = pairDescTv;
    this.pairDeviceRl = pairDeviceRl;
    this.pairLine = pairLine;
    this.sensorNameTv = sensorNameTv;
    this.sensorSwitchTv = sensorSwitchTv;
    this.sensorTypeIv = sensorTypeIv;
    this.textContentLayout = textContentLayout;
  }

  /**
   * Returns the same ScrollView that bind cast from its argument. This is the view a caller places
   * on screen or adds to a container.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static EditDacLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDacLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this step. A given parent only supplies layout params, and if
    // attachment were true LayoutInflater would return the parent instead of the new root that
    // bind needs.
    View root = inflater.inflate(R.layout.edit_dac_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDacLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump past the return to the shared error code
    // after the block. At that point id still holds the resource that was not found.
    missingId: {
      id = R.id.alarm_status_tv;
      TextView alarmStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmStatusTv == null) {
        break missingId;
      }

      id = R.id.alarm_switch;
      SwitchCompat alarmSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alarmSwitch == null) {
        break missingId;
      }

      id = R.id.alarm_switch_layout;
      RelativeLayout alarmSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmSwitchLayout == null) {
        break missingId;
      }

      id = R.id.alarm_switch_tv;
      TextView alarmSwitchTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmSwitchTv == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      // For example, if the layout lacks dac_name_et, the first six lookups succeed, id becomes
      // dac_name_et, and the null result breaks out with that id kept for the message.
      id = R.id.dac_name_et;
      EditText dacNameEt = ViewBindings.findChildViewById(rootView, id);
      if (dacNameEt == null) {
        break missingId;
      }

      id = R.id.dac_switch;
      SwitchCompat dacSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dacSwitch == null) {
        break missingId;
      }

      id = R.id.delete_dac_btn;
      Button deleteDacBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteDacBtn == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.device_name_tv;
      TextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }

      id = R.id.electricity_tv;
      TextView electricityTv = ViewBindings.findChildViewById(rootView, id);
      if (electricityTv == null) {
        break missingId;
      }

      // Lookups run in the fixed order written here, so when several ids are absent only the
      // earliest one is reported.
      id = R.id.not_outlet_ll;
      LinearLayout notOutletLl = ViewBindings.findChildViewById(rootView, id);
      if (notOutletLl == null) {
        break missingId;
      }

      id = R.id.outlet_ll;
      LinearLayout outletLl = ViewBindings.findChildViewById(rootView, id);
      if (outletLl == null) {
        break missingId;
      }

      id = R.id.outlet_type_rl;
      RelativeLayout outletTypeRl = ViewBindings.findChildViewById(rootView, id);
      if (outletTypeRl == null) {
        break missingId;
      }

      id = R.id.outlet_type_tv;
      TextView outletTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (outletTypeTv == null) {
        break missingId;
      }

      id = R.id.outlet_used_tv;
      TextView outletUsedTv = ViewBindings.findChildViewById(rootView, id);
      if (outletUsedTv == null) {
        break missingId;
      }

      id = R.id.pair_desc_tv;
      TextView pairDescTv = ViewBindings.findChildViewById(rootView, id);
      if (pairDescTv == null) {
        break missingId;
      }

      id = R.id.pair_device_rl;
      RelativeLayout pairDeviceRl = ViewBindings.findChildViewById(rootView, id);
      if (pairDeviceRl == null) {
        break missingId;
      }

      id = R.id.pair_line;
      ImageView pairLine = ViewBindings.findChildViewById(rootView, id);
      if (pairLine == null) {
        break missingId;
      }

      id = R.id.sensor_name_tv;
      TextView sensorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sensorNameTv == null) {
        break missingId;
      }

      id = R.id.sensor_switch_tv;
      TextView sensorSwitchTv = ViewBindings.findChildViewById(rootView, id);
      if (sensorSwitchTv == null) {
        break missingId;
      }

      id = R.id.sensor_type_iv;
      ImageView sensorTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (sensorTypeIv == null) {
        break missingId;
      }

      id = R.id.text_content_layout;
      LinearLayout textContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (textContentLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView. Any other root type raises
      // ClassCastException here, even after every child was found.
      return new EditDacLayoutBinding((ScrollView) rootView, alarmStatusTv, alarmSwitch,
          alarmSwitchLayout, alarmSwitchTv, arrow, arrowIv, dacNameEt, dacSwitch, deleteDacBtn,
          descTv, deviceNameTv, electricityTv, notOutletLl, outletLl, outletTypeRl, outletTypeTv,
          outletUsedTv, pairDescTv, pairDeviceRl, pairLine, sensorNameTv, sensorSwitchTv,
          sensorTypeIv, textContentLayout);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its
    // package:type/name form, so the message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a binding with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
