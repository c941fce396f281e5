/*
 * Binds the device settings screen layout, whose root is a ScrollView, to typed fields. inflate
 * always inflates without attaching, then adds the root to parent itself when asked. bind looks up
 * five children in a fixed order and wraps four of them in the bindings of their own included
 * layouts. The first child it cannot find ends the lookup and is reported by resource name in a
 * NullPointerException.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class DeviceSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SettingDeviceOfflineBinding deviceOfflineLayout;

  @NonNull
  public final DeviceSettingTitleBinding deviceSettingTitleLayout;

  @NonNull
  public final View line2;

  @NonNull
  public final OwnerDeviceBinding ownerDeviceLayout;

  @NonNull
  public final SettingDeviceShareBinding shareDeviceLayout;

  private DeviceSettingLayoutBinding(@NonNull ScrollView rootView,
      @NonNull SettingDeviceOfflineBinding deviceOfflineLayout,
      @NonNull DeviceSettingTitleBinding deviceSettingTitleLayout, @NonNull View line2,
      @NonNull OwnerDeviceBinding ownerDeviceLayout,
      @NonNull SettingDeviceShareBinding shareDeviceLayout) {
    this.rootView = rootView;
    this.deviceOfflineLayout = deviceOfflineLayout;
    this.deviceSettingTitleLayout = deviceSettingTitleLayout;
    this.line2 = line2;
    this.ownerDeviceLayout = ownerDeviceLayout;
    this.shareDeviceLayout = shareDeviceLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a parent and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return parent instead of the new root, so attachment is
    // done below with addView. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.device_setting_layout_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSettingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.device_offline_layout;
      View deviceOfflineLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceOfflineLayout == null) {
        break missingId;
      }
      // This nested bind runs before the later lookups, so any failure inside
      // SettingDeviceOfflineBinding.bind surfaces before the title, line or owner views are
      // checked.
      SettingDeviceOfflineBinding binding_deviceOfflineLayout = SettingDeviceOfflineBinding.bind(deviceOfflineLayout);

      id = R.id.device_settign_title_layout;
      View deviceSettingTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingTitleLayout == null) {
        break missingId;
      }
      DeviceSettingTitleBinding binding_deviceSettingTitleLayout = DeviceSettingTitleBinding.bind(deviceSettingTitleLayout);

      id = R.id.line2;
      // line2 is kept as a plain View with no binding of its own.
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.owner_device_layout;
      View ownerDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerDeviceLayout == null) {
        break missingId;
      }
      OwnerDeviceBinding binding_ownerDeviceLayout = OwnerDeviceBinding.bind(ownerDeviceLayout);

      id = R.id.share_device_layout;
      View shareDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareDeviceLayout == null) {
        break missingId;
      }
      SettingDeviceShareBinding binding_shareDeviceLayout = SettingDeviceShareBinding.bind(shareDeviceLayout);

      // The cast throws ClassCastException if rootView is not a ScrollView.
      return new DeviceSettingLayoutBinding((ScrollView) rootView, binding_deviceOfflineLayout,
          binding_deviceSettingTitleLayout, line2, binding_ownerDeviceLayout,
          binding_shareDeviceLayout);
    }
    // Reached only through a break. For example, if share_device_layout is absent, id still holds
    // R.id.share_device_layout and the message ends with its full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
