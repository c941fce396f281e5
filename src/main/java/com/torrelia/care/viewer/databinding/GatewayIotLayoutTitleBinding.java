/*
 * Binds the gateway_iot_layout_title layout, exposing three children typed only as View, so
 * callers needing a specific widget type must cast them. inflate and bind work as in the other
 * bindings: inflate the resource, optionally add it to the parent, then resolve each id under the
 * root or throw.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class GatewayIotLayoutTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any widget class with this id satisfies the lookup without a type
   * check at bind time.
   */
  @NonNull
  public final View backLayout;

  @NonNull
  public final View gatewayDeviceListMoreLayout;

  @NonNull
  public final View titleLayout;

  private GatewayIotLayoutTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backLayout, @NonNull View gatewayDeviceListMoreLayout,
      @NonNull View titleLayout) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.gatewayDeviceListMoreLayout = gatewayDeviceListMoreLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GatewayIotLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GatewayIotLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gateway_iot_layout_title, parent, false);
    // parent is dereferenced here without a null check, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GatewayIotLayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in field order, and the first one that returns null decides which id
    // appears in the exception; with back_layout missing, the others are never searched.
    missingId: {
      id = R.id.back_layout;
      View backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.gateway_device_list_more_layout;
      View gatewayDeviceListMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (gatewayDeviceListMoreLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new GatewayIotLayoutTitleBinding((ConstraintLayout) rootView, backLayout,
          gatewayDeviceListMoreLayout, titleLayout);
    }
    // Reached only through a break, with id set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
