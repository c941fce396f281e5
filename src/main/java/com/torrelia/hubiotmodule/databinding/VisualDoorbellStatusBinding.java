/*
 * Looks up the nine views of the visual_doorbell_status layout and keeps them with the
 * ConstraintLayout root. They are a BatteryView; dormancy, net, not-electricity and Wi-Fi signal
 * icons; network-type, no-SIM and traffic texts; and a LinearLayout. inflate builds the layout and
 * passes its root to bind, which checks each id in a fixed order. bind throws a
 * NullPointerException naming the first id it cannot find, so any binding it returns holds all
 * nine views.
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

public final class VisualDoorbellStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final ImageView dormancyIcon;

  @NonNull
  public final ImageView netIcon;

  @NonNull
  public final TextView networkTypeText;

  @NonNull
  public final TextView noSimText;

  @NonNull
  public final ImageView notElectricityIcon;

  @NonNull
  public final LinearLayout trafficAndSignals;

  @NonNull
  public final TextView trafficText;

  @NonNull
  public final ImageView wifiSignalIcon;

  /**
   * Called only from bind after every lookup has succeeded, so none of these arguments is null.
   */
  private VisualDoorbellStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull BatteryView batteryView, @NonNull ImageView dormancyIcon,
      @NonNull ImageView netIcon, @NonNull TextView networkTypeText, @NonNull TextView noSimText,
      @NonNull ImageView notElectricityIcon, @NonNull LinearLayout trafficAndSignals,
      @NonNull TextView trafficText, @NonNull ImageView wifiSignalIcon) {
    this.rootView = rootView;
    this.batteryView = batteryView;
    this.dormancyIcon = dormancyIcon;
    this.netIcon = netIcon;
    this.networkTypeText = networkTypeText;
    this.noSimText = noSimText;
    this.notElectricityIcon = notElectricityIcon;
    this.trafficAndSignals = trafficAndSignals;
    this.trafficText = trafficText;
    this.wifiSignalIcon = wifiSignalIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisualDoorbellStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisualDoorbellStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the lines below so that bind receives the inflated root, not
    // parent; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.visual_doorbell_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisualDoorbellStatusBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, which the error message uses after a break.
    int id;
    missingId: {
      // The lookups run in field order and the first null ends the block. A layout lacking several
      // of these views therefore reports only the earliest one; if the battery view is absent, it
      // is reported no matter what else is missing.
      id = R.id.batteryView3;
      // ViewBindings.findChildViewById searches below the root, so each view may sit at any depth
      // inside it.
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.dormancy_iv;
      ImageView dormancyIcon = ViewBindings.findChildViewById(rootView, id);
      if (dormancyIcon == null) {
        break missingId;
      }

      id = R.id.net_icon;
      ImageView netIcon = ViewBindings.findChildViewById(rootView, id);
      if (netIcon == null) {
        break missingId;
      }

      id = R.id.network_type;
      TextView networkTypeText = ViewBindings.findChildViewById(rootView, id);
      if (networkTypeText == null) {
        break missingId;
      }

      id = R.id.no_sim_tv;
      TextView noSimText = ViewBindings.findChildViewById(rootView, id);
      if (noSimText == null) {
        break missingId;
      }

      id = R.id.not_electricity;
      ImageView notElectricityIcon = ViewBindings.findChildViewById(rootView, id);
      if (notElectricityIcon == null) {
        break missingId;
      }

      id = R.id.traffic_and_signals;
      LinearLayout trafficAndSignals = ViewBindings.findChildViewById(rootView, id);
      if (trafficAndSignals == null) {
        break missingId;
      }

      id = R.id.traffic_tv;
      TextView trafficText = ViewBindings.findChildViewById(rootView, id);
      if (trafficText == null) {
        break missingId;
      }

      id = R.id.wifi_signal_iv;
      ImageView wifiSignalIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiSignalIcon == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means a root of another type fails with
      // ClassCastException rather than with the missing-id error.
      return new VisualDoorbellStatusBinding((ConstraintLayout) rootView, batteryView, dormancyIcon,
          netIcon, networkTypeText, noSimText, notElectricityIcon, trafficAndSignals, trafficText,
          wifiSignalIcon);
    }
    // The resource name replaces the bare integer so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
