/*
 * Resolves the nine child views of the live_video_device_status layout once and exposes them as
 * final fields, with the ConstraintLayout root available through getRoot. Both inflate overloads
 * end in bind, which looks up each id in a fixed order. It either builds the instance from all
 * nine views or throws a NullPointerException that names the first id it could not find, so when
 * several views are missing only the first one is reported.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.view.BatteryView;
import com.torrelia.hubiotmodule.R;

public final class LiveVideoDeviceStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView batteryCharingIv;

  /**
   * BatteryView is a custom view from com.torrelia.framwork.view, so callers work with its own API
   * rather than a platform widget.
   */
  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final ImageView dormancyIv;

  @NonNull
  public final ImageView netIcon;

  @NonNull
  public final TextView networkType;

  @NonNull
  public final LinearLayout trafficAndSignals;

  @NonNull
  public final TextView trafficTv;

  @NonNull
  public final TextView verticalLandNetworkSpeed;

  @NonNull
  public final ImageView wifiSignalIv;

  private LiveVideoDeviceStatusBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView batteryCharingIv, @NonNull BatteryView batteryView,
      @NonNull ImageView dormancyIv, @NonNull ImageView netIcon, @NonNull TextView networkType,
      @NonNull LinearLayout trafficAndSignals, @NonNull TextView trafficTv,
      @NonNull TextView verticalLandNetworkSpeed, @NonNull ImageView wifiSignalIv) {
    this.root = root;
    this.batteryCharingIv = batteryCharingIv;
    this.batteryView = batteryView;
    this.dormancyIv = dormancyIv;
    this.netIcon = netIcon;
    this.networkType = networkType;
    this.trafficAndSignals = trafficAndSignals;
    this.trafficTv = trafficTv;
    this.verticalLandNetworkSpeed = verticalLandNetworkSpeed;
    this.wifiSignalIv = wifiSignalIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveVideoDeviceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVideoDeviceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so bind receives the layout root
    // rather than the parent; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.live_video_device_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVideoDeviceStatusBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves this labeled block early, with id still holding the id being
    // searched, and the code after the block turns that id into the error message.
    missingId: {
      id = R.id.batteryCharingIv;
      // findChildViewById is generic, so the cast happens at the assignment; a view of the wrong
      // class under this id throws ClassCastException instead of reaching the null check.
      ImageView batteryCharingIv = ViewBindings.findChildViewById(rootView, id);
      if (batteryCharingIv == null) {
        break missingId;
      }

      // The field batteryView is read from the id batteryView3, so renaming that id in the layout
      // means changing this line too.
      id = R.id.batteryView3;
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.dormancy_iv;
      ImageView dormancyIv = ViewBindings.findChildViewById(rootView, id);
      if (dormancyIv == null) {
        break missingId;
      }

      id = R.id.net_icon;
      ImageView netIcon = ViewBindings.findChildViewById(rootView, id);
      if (netIcon == null) {
        break missingId;
      }

      id = R.id.network_type;
      TextView networkType = ViewBindings.findChildViewById(rootView, id);
      if (networkType == null) {
        break missingId;
      }

      id = R.id.traffic_and_signals;
      LinearLayout trafficAndSignals = ViewBindings.findChildViewById(rootView, id);
      if (trafficAndSignals == null) {
        break missingId;
      }

      id = R.id.traffic_tv;
      TextView trafficTv = ViewBindings.findChildViewById(rootView, id);
      if (trafficTv == null) {
        break missingId;
      }

      id = R.id.vertical_land_network_speed;
      TextView verticalLandNetworkSpeed = ViewBindings.findChildViewById(rootView, id);
      if (verticalLandNetworkSpeed == null) {
        break missingId;
      }

      id = R.id.wifi_signal_iv;
      ImageView wifiSignalIv = ViewBindings.findChildViewById(rootView, id);
      if (wifiSignalIv == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; the root itself must be a
      // ConstraintLayout or this cast throws.
      return new LiveVideoDeviceStatusBinding((ConstraintLayout) rootView, batteryCharingIv,
          batteryView, dormancyIv, netIcon, networkType, trafficAndSignals, trafficTv,
          verticalLandNetworkSpeed, wifiSignalIv);
    }
    // getResourceName gives the package:type/entry form, for example the full name of net_icon
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
