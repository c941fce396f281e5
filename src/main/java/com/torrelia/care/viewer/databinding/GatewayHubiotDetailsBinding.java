/*
 * Binds the gateway IoT details screen: a ConstraintLayout root with three included layouts, each
 * wrapped in its own binding, plus an electricity Group, an icon and two text views. bind looks up
 * each child in a fixed order and hands the included ones to their bindings' own bind methods. It
 * either returns a fully populated binding or throws for the first view it cannot find. The root
 * itself serves as both getRoot and container.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class GatewayHubiotDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GatewayIotMessageLayoutBinding gatewayIotMessageLayout;

  @NonNull
  public final GatewayIotLayoutTitleBinding gatewayTitleLayout;

  @NonNull
  public final Group iotElectricityLayout;

  @NonNull
  public final ImageView iotElectricityIcon;

  @NonNull
  public final TextView iotName;

  @NonNull
  public final TextView iotTypeName;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final WaterDetailsLayoutBinding waterDetailsLayout;

  private GatewayHubiotDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GatewayIotMessageLayoutBinding gatewayIotMessageLayout,
      @NonNull GatewayIotLayoutTitleBinding gatewayTitleLayout, @NonNull Group iotElectricityLayout,
      @NonNull ImageView iotElectricityIcon, @NonNull TextView iotName,
      @NonNull TextView iotTypeName, @NonNull ConstraintLayout container,
      @NonNull WaterDetailsLayoutBinding waterDetailsLayout) {
    this.rootView = rootView;
    this.gatewayIotMessageLayout = gatewayIotMessageLayout;
    this.gatewayTitleLayout = gatewayTitleLayout;
    this.iotElectricityLayout = iotElectricityLayout;
    this.iotElectricityIcon = iotElectricityIcon;
    this.iotName = iotName;
    this.iotTypeName = iotTypeName;
    this.container = container;
    this.waterDetailsLayout = waterDetailsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GatewayHubiotDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GatewayHubiotDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added separately when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_gateway_hubiot_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GatewayHubiotDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that was not found;
    // the code after the block runs only on such a break.
    missingId: {
      View gatewayIotMessageLayout;
      id = R.id.gateway_iot_message_layout;
      gatewayIotMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (gatewayIotMessageLayout == null) {
        break missingId;
      }
      // An included layout is found as a plain View and then passed to its own binding class as
      // that binding's root.
      GatewayIotMessageLayoutBinding binding_gatewayIotMessageLayout = GatewayIotMessageLayoutBinding.bind(gatewayIotMessageLayout);

      View gatewayTitleLayout;
      id = R.id.gateway_title_layout;
      gatewayTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (gatewayTitleLayout == null) {
        break missingId;
      }
      GatewayIotLayoutTitleBinding binding_gatewayTitleLayout = GatewayIotLayoutTitleBinding.bind(gatewayTitleLayout);

      id = R.id.iot_electricity_layout;
      // A Group is a View, so the same child lookup finds it.
      Group iotElectricityLayout = ViewBindings.findChildViewById(rootView, id);
      if (iotElectricityLayout == null) {
        break missingId;
      }

      id = R.id.iot_electricity_tv;
      ImageView iotElectricityIcon = ViewBindings.findChildViewById(rootView, id);
      if (iotElectricityIcon == null) {
        break missingId;
      }

      id = R.id.iot_name;
      TextView iotName = ViewBindings.findChildViewById(rootView, id);
      if (iotName == null) {
        break missingId;
      }

      id = R.id.iot_type_name;
      TextView iotTypeName = ViewBindings.findChildViewById(rootView, id);
      if (iotTypeName == null) {
        break missingId;
      }

      // container is the root cast again, not a child lookup, so it cannot be missing and the same
      // object is both rootView and container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      View waterDetailsLayout;
      id = R.id.water_details_layout;
      waterDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterDetailsLayout == null) {
        break missingId;
      }
      WaterDetailsLayoutBinding binding_waterDetailsLayout = WaterDetailsLayoutBinding.bind(waterDetailsLayout);

      // The order of checks decides which id is reported: with both gateway_title_layout and
      // water_details_layout absent, the error names gateway_title_layout, the earlier lookup.
      return new GatewayHubiotDetailsBinding((ConstraintLayout) rootView,
          binding_gatewayIotMessageLayout, binding_gatewayTitleLayout, iotElectricityLayout,
          iotElectricityIcon, iotName, iotTypeName, container, binding_waterDetailsLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
