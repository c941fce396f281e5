/*
 * Binds the layout qrcode_network_configuration to a typed object holding its root and seven
 * required children: five text views, a button and an image. Either inflate overload builds the
 * tree and passes its root to bind, which can also take an existing tree. bind tries the ids in a
 * fixed order and calls the private constructor only if all seven are found; otherwise it throws
 * naming the first missing id.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class NetworkConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView connectFailTips;

  @NonNull
  public final TextView connectingDevice;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final TextView deviceConnectStatus;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final ImageView searchWifiIv;

  @NonNull
  public final TextView selectOtherTv;

  private NetworkConfigBinding(@NonNull ConstraintLayout rootView, @NonNull TextView connectFailTips,
      @NonNull TextView connectingDevice, @NonNull TextView countdown,
      @NonNull TextView deviceConnectStatus, @NonNull Button retryBtn,
      @NonNull ImageView searchWifiIv, @NonNull TextView selectOtherTv) {
    this.rootView = rootView;
    this.connectFailTips = connectFailTips;
    this.connectingDevice = connectingDevice;
    this.countdown = countdown;
    this.deviceConnectStatus = deviceConnectStatus;
    this.retryBtn = retryBtn;
    this.searchWifiIv = searchWifiIv;
    this.selectOtherTv = selectOtherTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only provides layout parameters. The root is added afterwards
    // if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.qrcode_network_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkConfigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Example: if connect_fail_tips, connecting_device and countdown are found but
    // device_connect_status is not, id stays R.id.device_connect_status, and retry_btn and the ids
    // after it are not checked.
    missingId: {
      id = R.id.connect_fail_tips;
      TextView connectFailTips = ViewBindings.findChildViewById(rootView, id);
      if (connectFailTips == null) {
        break missingId;
      }

      id = R.id.connecting_device;
      TextView connectingDevice = ViewBindings.findChildViewById(rootView, id);
      if (connectingDevice == null) {
        break missingId;
      }

      id = R.id.countdown;
      TextView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.device_connect_status;
      TextView deviceConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectStatus == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      // The view under retry_btn must be a Button or a subclass of it; a view of another class
      // fails with a ClassCastException instead of the missing-view error.
      Button retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.search_wifi_iv;
      ImageView searchWifiIv = ViewBindings.findChildViewById(rootView, id);
      if (searchWifiIv == null) {
        break missingId;
      }

      id = R.id.select_other_tv;
      TextView selectOtherTv = ViewBindings.findChildViewById(rootView, id);
      if (selectOtherTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails after every child was found.
      return new NetworkConfigBinding((ConstraintLayout) rootView, connectFailTips,
          connectingDevice, countdown, deviceConnectStatus, retryBtn, searchWifiIv, selectOtherTv);
    }
    // Only a break reaches here. getResourceName turns id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
