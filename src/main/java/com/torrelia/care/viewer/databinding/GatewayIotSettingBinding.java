/*
 * Wraps the gateway and IoT settings layout, whose root is a ConstraintLayout, in a ViewBinding
 * that exposes twenty-three child views. inflate always inflates without attaching, adds the root
 * to the parent itself when asked, and hands the result to bind. bind searches for each child id
 * in a fixed order and either builds the binding from the found views or throws a
 * NullPointerException naming the first id that is missing.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class GatewayIotSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyIdIcon;

  /**
   * Typed as plain View, so only View methods are available without a cast; deviceNameLayout,
   * timeZoneLayout, the three line views and view are typed the same way.
   */
  @NonNull
  public final View deviceIdLayout;

  @NonNull
  public final AppCompatTextView deviceIdTv;

  @NonNull
  public final View deviceNameLayout;

  @NonNull
  public final AppCompatTextView deviceNameTv;

  @NonNull
  public final ImageView editNameIcon;

  @NonNull
  public final TextView firmwareUpdateBtn;

  @NonNull
  public final ImageView firmwareUpdateImg;

  @NonNull
  public final RelativeLayout firmwareUpdateLayout;

  @NonNull
  public final TextView firmwareVersionText;

  @NonNull
  public final TextView firmwareVersionTv;

  @NonNull
  public final TextView itemIdTitleTv;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final Button removeDevice;

  /**
   * A ConstraintLayout Group; changing its visibility also applies to the views it references in
   * the layout.
   */
  @NonNull
  public final Group timeZoneGroup;

  @NonNull
  public final ImageView timeZoneIcon;

  @NonNull
  public final View timeZoneLayout;

  @NonNull
  public final TextView timeZoneTitleTv;

  @NonNull
  public final TextView timeZoneTv;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, and only once every argument has been checked non-null.
   */
  private GatewayIotSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView copyIdIcon,
      @NonNull View deviceIdLayout, @NonNull AppCompatTextView deviceIdTv,
      @NonNull View deviceNameLayout, @NonNull AppCompatTextView deviceNameTv,
      @NonNull ImageView editNameIcon, @NonNull TextView firmwareUpdateBtn,
      @NonNull ImageView firmwareUpdateImg, @NonNull RelativeLayout firmwareUpdateLayout,
      @NonNull TextView firmwareVersionText, @NonNull TextView firmwareVersionTv,
      @NonNull TextView itemIdTitleTv, @NonNull TextView itemTitleTv, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull Button removeDevice,
      @NonNull Group timeZoneGroup, @NonNull ImageView timeZoneIcon, @NonNull View timeZoneLayout,
      @NonNull TextView timeZoneTitleTv, @NonNull TextView timeZoneTv, @NonNull View view) {
    this.rootView = rootView;
    this.copyIdIcon = copyIdIcon;
    this.deviceIdLayout = deviceIdLayout;
    this.deviceIdTv = deviceIdTv;
    this.deviceNameLayout = deviceNameLayout;
    this.deviceNameTv = deviceNameTv;
    this.editNameIcon = editNameIcon;
    this.firmwareUpdateBtn = firmwareUpdateBtn;
    this.firmwareUpdateImg = firmwareUpdateImg;
    this.firmwareUpdateLayout = firmwareUpdateLayout;
    this.firmwareVersionText = firmwareVersionText;
    this.firmwareVersionTv = firmwareVersionTv;
    this.itemIdTitleTv = itemIdTitleTv;
    this.itemTitleTv = itemTitleTv;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.removeDevice = removeDevice;
    this.timeZoneGroup = timeZoneGroup;
    this.timeZoneIcon = timeZoneIcon;
    this.timeZoneLayout = timeZoneLayout;
    this.timeZoneTitleTv = timeZoneTitleTv;
    this.timeZoneTv = timeZoneTv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GatewayIotSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and its layout parameters are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GatewayIotSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind receives the inflated layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_gateway_and_iot_setting_layout, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout and which contains all twenty-three
   * ids; extra views are ignored.
   */
  @NonNull
  public static GatewayIotSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.copy_id_icon;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the id is absent.
      ImageView copyIdIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIdIcon == null) {
        break missingId;
      }

      id = R.id.device_id_layout;
      View deviceIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdLayout == null) {
        break missingId;
      }

      id = R.id.device_id_tv;
      AppCompatTextView deviceIdTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdTv == null) {
        break missingId;
      }

      id = R.id.device_name_layout;
      View deviceNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameLayout == null) {
        break missingId;
      }

      id = R.id.device_name_tv;
      AppCompatTextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }

      id = R.id.edit_name_icon;
      ImageView editNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (editNameIcon == null) {
        break missingId;
      }

      id = R.id.firmware_update_btn;
      // The found view is assigned to a TextView variable, so a view of an incompatible type under
      // this id throws ClassCastException here rather than returning null.
      TextView firmwareUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpdateBtn == null) {
        break missingId;
      }

      id = R.id.firmware_update_img;
      ImageView firmwareUpdateImg = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpdateImg == null) {
        break missingId;
      }

      id = R.id.firmware_update_layout;
      // Requires a RelativeLayout, or a subclass of it, under this id.
      RelativeLayout firmwareUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpdateLayout == null) {
        break missingId;
      }

      id = R.id.firmware_version_text;
      TextView firmwareVersionText = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersionText == null) {
        break missingId;
      }

      id = R.id.firmware_version_tv;
      TextView firmwareVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersionTv == null) {
        break missingId;
      }

      id = R.id.item_id_title_tv;
      TextView itemIdTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemIdTitleTv == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.remove_device;
      // The same rule applies to the Button type: a non-Button view with this id fails here with
      // ClassCastException.
      Button removeDevice = ViewBindings.findChildViewById(rootView, id);
      if (removeDevice == null) {
        break missingId;
      }

      id = R.id.time_zone_group;
      Group timeZoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneGroup == null) {
        break missingId;
      }

      id = R.id.time_zone_icon;
      ImageView timeZoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneIcon == null) {
        break missingId;
      }

      id = R.id.time_zone_layout;
      View timeZoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneLayout == null) {
        break missingId;
      }

      id = R.id.time_zone_title_tv;
      TextView timeZoneTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneTitleTv == null) {
        break missingId;
      }

      id = R.id.time_zone_tv;
      TextView timeZoneTv = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneTv == null) {
        break missingId;
      }

      // This is the last lookup. The order of lookups decides which id is reported when several
      // are missing; for example, with both line2 and view absent, the message names line2.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new GatewayIotSettingBinding((ConstraintLayout) rootView, copyIdIcon, deviceIdLayout,
          deviceIdTv, deviceNameLayout, deviceNameTv, editNameIcon, firmwareUpdateBtn,
          firmwareUpdateImg, firmwareUpdateLayout, firmwareVersionText, firmwareVersionTv,
          itemIdTitleTv, itemTitleTv, line1, line2, line3, removeDevice, timeZoneGroup,
          timeZoneIcon, timeZoneLayout, timeZoneTitleTv, timeZoneTv, view);
    }
    // getResourceName turns the failed id into its full resource name for the message, and itself
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
