/*
 * Binds gateway_device_list_item_layout to typed fields: a ConstraintLayout holding three text
 * views, a status image and a check box. inflate always inflates the view detached and then
 * attaches it manually. Both inflate overloads end in bind, which resolves each required child by
 * id and stops at the first missing one with an exception naming its resource. The fields are
 * final and non-null, so a built binding always holds every view.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class GatewayDeviceListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView deviceName;

  @NonNull
  public final AppCompatTextView deviceRunningStatus;

  @NonNull
  public final ImageView deviceStatus;

  @NonNull
  public final AppCompatTextView deviceTypeName;

  @NonNull
  public final CheckBox docIcon;

  /**
   * Private, so instances only come from bind, which has already checked that every view is
   * present.
   */
  private GatewayDeviceListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView deviceName, @NonNull AppCompatTextView deviceRunningStatus,
      @NonNull ImageView deviceStatus, @NonNull AppCompatTextView deviceTypeName,
      @NonNull CheckBox docIcon) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.deviceRunningStatus = deviceRunningStatus;
    this.deviceStatus = deviceStatus;
    this.deviceTypeName = deviceTypeName;
    this.docIcon = docIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GatewayDeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GatewayDeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the same bind path runs whether or not the view joins
    // parent. parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.gateway_device_list_item_layout, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GatewayDeviceListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. When a lookup returns null and breaks out of this block, id
    // then names the view that is missing.
    missingId: {
      id = R.id.device_name;
      AppCompatTextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_running_status;
      AppCompatTextView deviceRunningStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceRunningStatus == null) {
        break missingId;
      }

      id = R.id.device_status;
      ImageView deviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = R.id.device_type_name;
      AppCompatTextView deviceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeName == null) {
        break missingId;
      }

      id = R.id.doc_icon;
      CheckBox docIcon = ViewBindings.findChildViewById(rootView, id);
      if (docIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new GatewayDeviceListItemBinding((ConstraintLayout) rootView, deviceName,
          deviceRunningStatus, deviceStatus, deviceTypeName, docIcon);
    }
    // Only reached after a break. getResourceName returns the package:type/entry form, so an
    // absent device_status view gives a message ending in id/device_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
