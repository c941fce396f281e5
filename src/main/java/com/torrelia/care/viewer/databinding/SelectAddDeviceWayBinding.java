/*
 * Gives typed access to the three text views of the select_add_device_way layout: add_4g_device,
 * add_wifi_device and current_device_type. inflate builds the tree unattached and optionally adds
 * it to the parent. bind then looks up each view in that order and throws a NullPointerException
 * naming the first missing ID.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class SelectAddDeviceWayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView add4gDevice;

  @NonNull
  public final TextView addWifiDevice;

  @NonNull
  public final TextView currentDeviceType;

  private SelectAddDeviceWayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView add4gDevice, @NonNull TextView addWifiDevice,
      @NonNull TextView currentDeviceType) {
    this.rootView = rootView;
    this.add4gDevice = add4gDevice;
    this.addWifiDevice = addWifiDevice;
    this.currentDeviceType = currentDeviceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAddDeviceWayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAddDeviceWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the caller must pass a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.select_add_device_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAddDeviceWayBinding bind(@NonNull View rootView) {
    // Holds the current ID so the thrown message names the failed lookup.
    int id;
    missingId: {
      id = R.id.add_4g_device;
      TextView add4gDevice = ViewBindings.findChildViewById(rootView, id);
      if (add4gDevice == null) {
        break missingId;
      }

      id = R.id.add_wifi_device;
      TextView addWifiDevice = ViewBindings.findChildViewById(rootView, id);
      if (addWifiDevice == null) {
        break missingId;
      }

      id = R.id.current_device_type;
      TextView currentDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (currentDeviceType == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws.
      return new SelectAddDeviceWayBinding((ConstraintLayout) rootView, add4gDevice, addWifiDevice,
          currentDeviceType);
    }
    // For example, a missing add_wifi_device stops after the first lookup succeeds, and the
    // message ends in id/add_wifi_device.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
