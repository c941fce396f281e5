/*
 * Binds the network_info_main_old layout to typed fields: a LinearLayout root with eleven
 * children, made up of five TextViews, three ImageViews and three RelativeLayouts. Callers either
 * inflate through one of the inflate methods or pass an existing root to bind. bind resolves the
 * children one at a time in a fixed order and stops at the first one it cannot find. Only when all
 * eleven are present does it call the private constructor. Every field is final and points into
 * the tree returned by getRoot.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class NetworkInfoMainOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ipAddressTv;

  @NonNull
  public final TextView macAddressTv;

  @NonNull
  public final TextView networkTypeTv;

  @NonNull
  public final ImageView wifiSignalLine;

  @NonNull
  public final RelativeLayout wifiSignalRl;

  @NonNull
  public final TextView wifiSignalTv;

  @NonNull
  public final ImageView wifiSsidLine;

  @NonNull
  public final RelativeLayout wifiSsidRl;

  @NonNull
  public final TextView wifiSsidTv;

  @NonNull
  public final ImageView wiredLine;

  @NonNull
  public final RelativeLayout wiredRl;

  /**
   * Several parameters share a type, so swapping two TextView or ImageView arguments would still
   * compile but would bind the wrong views. bind passes the arguments in exactly the parameter
   * order.
   */
  private NetworkInfoMainOldBinding(@NonNull LinearLayout rootView, @NonNull TextView ipAddressTv,
      @NonNull TextView macAddressTv, @NonNull TextView networkTypeTv,
      @NonNull ImageView wifiSignalLine, @NonNull RelativeLayout wifiSignalRl,
      @NonNull TextView wifiSignalTv, @NonNull ImageView wifiSsidLine,
      @NonNull RelativeLayout wifiSsidRl, @NonNull TextView wifiSsidTv, @NonNull ImageView wiredLine,
      @NonNull RelativeLayout wiredRl) {
    this.rootView = rootView;
    this.ipAddressTv = ipAddressTv;
    this.macAddressTv = macAddressTv;
    this.networkTypeTv = networkTypeTv;
    this.wifiSignalLine = wifiSignalLine;
    this.wifiSignalRl = wifiSignalRl;
    this.wifiSignalTv = wifiSignalTv;
    this.wifiSsidLine = wifiSsidLine;
    this.wifiSsidRl = wifiSsidRl;
    this.wifiSsidTv = wifiSsidTv;
    this.wiredLine = wiredLine;
    this.wiredRl = wiredRl;
  }

  /**
   * Narrows ViewBinding's View-typed getRoot to LinearLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached root: no parent supplies layout params, and nothing is attached.
   */
  @NonNull
  public static NetworkInfoMainOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent for layout params but never lets the inflater attach. Attaching happens only
   * through the addView call below, so a true flag with a null parent ends in a
   * NullPointerException.
   */
  @NonNull
  public static NetworkInfoMainOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.network_info_main_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkInfoMainOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The eleven lookups run in the order of the fields. If ip_address_tv, mac_address_tv and
    // network_type_tv are found but wifi_signal_line is not, id is left at wifi_signal_line and
    // the remaining seven are skipped. A view found under an id but of another type fails the
    // typed assignment with ClassCastException.
    missingId: {
      id = R.id.ip_address_tv;
      TextView ipAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (ipAddressTv == null) {
        break missingId;
      }

      id = R.id.mac_address_tv;
      TextView macAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (macAddressTv == null) {
        break missingId;
      }

      id = R.id.network_type_tv;
      TextView networkTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (networkTypeTv == null) {
        break missingId;
      }

      id = R.id.wifi_signal_line;
      ImageView wifiSignalLine = ViewBindings.findChildViewById(rootView, id);
      if (wifiSignalLine == null) {
        break missingId;
      }

      id = R.id.wifi_signal_rl;
      RelativeLayout wifiSignalRl = ViewBindings.findChildViewById(rootView, id);
      if (wifiSignalRl == null) {
        break missingId;
      }

      id = R.id.wifi_signal_tv;
      TextView wifiSignalTv = ViewBindings.findChildViewById(rootView, id);
      if (wifiSignalTv == null) {
        break missingId;
      }

      id = R.id.wifi_ssid_line;
      ImageView wifiSsidLine = ViewBindings.findChildViewById(rootView, id);
      if (wifiSsidLine == null) {
        break missingId;
      }

      id = R.id.wifi_ssid_rl;
      RelativeLayout wifiSsidRl = ViewBindings.findChildViewById(rootView, id);
      if (wifiSsidRl == null) {
        break missingId;
      }

      id = R.id.wifi_ssid_tv;
      TextView wifiSsidTv = ViewBindings.findChildViewById(rootView, id);
      if (wifiSsidTv == null) {
        break missingId;
      }

      id = R.id.wired_line;
      ImageView wiredLine = ViewBindings.findChildViewById(rootView, id);
      if (wiredLine == null) {
        break missingId;
      }

      id = R.id.wired_rl;
      RelativeLayout wiredRl = ViewBindings.findChildViewById(rootView, id);
      if (wiredRl == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast needs the root to be a
      // LinearLayout.
      return new NetworkInfoMainOldBinding((LinearLayout) rootView, ipAddressTv, macAddressTv,
          networkTypeTv, wifiSignalLine, wifiSignalRl, wifiSignalTv, wifiSsidLine, wifiSsidRl,
          wifiSsidTv, wiredLine, wiredRl);
    }
    // Turns the numeric id into its resource name, in a form such as package:id/wired_rl, so the
    // failure names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
