/*
 * Holds the views of the device_info_activity layout: a ConstraintLayout root plus eleven required
 * child views, each kept in a public final field. Both inflate overloads and a direct bind call
 * end in bind, which looks up each child once. Later code can then read fields instead of calling
 * findViewById again. The object keeps no state beyond these references, and it is only built once
 * every child has been found.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class DeviceInfoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final TextView deviceIdTv;

  @NonNull
  public final RelativeLayout deviceInfoLayout;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final View deviceNameLayout;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final ImageView editNameIcon;

  @NonNull
  public final TextView firmwareVersion;

  @NonNull
  public final TextView firmwareVersionTv;

  @NonNull
  public final View line1;

  @NonNull
  public final Button updateFirmwareBtn;

  /**
   * Private, so the only way to get an instance is through bind after all eleven lookups succeed;
   * every field therefore points at a view inside rootView.
   */
  private DeviceInfoActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deviceId,
      @NonNull TextView deviceIdTv, @NonNull RelativeLayout deviceInfoLayout,
      @NonNull TextView deviceName, @NonNull View deviceNameLayout, @NonNull TextView deviceNameTv,
      @NonNull ImageView editNameIcon, @NonNull TextView firmwareVersion,
      @NonNull TextView firmwareVersionTv, @NonNull View line1, @NonNull Button updateFirmwareBtn) {
    this.rootView = rootView;
    this.deviceId = deviceId;
    this.deviceIdTv = deviceIdTv;
    this.deviceInfoLayout = deviceInfoLayout;
    this.deviceName = deviceName;
    this.deviceNameLayout = deviceNameLayout;
    this.deviceNameTv = deviceNameTv;
    this.editNameIcon = editNameIcon;
    this.firmwareVersion = firmwareVersion;
    this.firmwareVersionTv = firmwareVersionTv;
    this.line1 = line1;
    this.updateFirmwareBtn = updateFirmwareBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and is not attached
    // anywhere; the caller must add getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here makes the inflater use parent only to build LayoutParams and return the
    // layout's own root. With true it would return parent, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.device_info_activity, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceInfoActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    // A failed lookup breaks out of this labeled block, skips the constructor and reaches the
    // throw with id still set to the lookup that failed; falling through to the return means all
    // eleven were found.
    missingId: {
      id = R.id.device_id;
      // findChildViewById searches the descendants of rootView rather than rootView itself, and
      // returns null when none has this id.
      TextView deviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.device_id_tv;
      TextView deviceIdTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdTv == null) {
        break missingId;
      }

      id = R.id.device_info_layout;
      RelativeLayout deviceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoLayout == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_name_layout;
      View deviceNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameLayout == null) {
        break missingId;
      }

      id = R.id.device_name_tv;
      TextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }

      id = R.id.edit_name_icon;
      ImageView editNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (editNameIcon == null) {
        break missingId;
      }

      id = R.id.firmware_version;
      TextView firmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersion == null) {
        break missingId;
      }

      id = R.id.firmware_version_tv;
      TextView firmwareVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersionTv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.update_firmware_btn;
      Button updateFirmwareBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateFirmwareBtn == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; a root of any
      // other type fails here with ClassCastException instead of the missing-view error.
      return new DeviceInfoActivityBinding((ConstraintLayout) rootView, deviceId, deviceIdTv,
          deviceInfoLayout, deviceName, deviceNameLayout, deviceNameTv, editNameIcon,
          firmwareVersion, firmwareVersionTv, line1, updateFirmwareBtn);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:id/name
    // form, so if device_id is found but device_id_tv is not, the message ends in id/device_id_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
