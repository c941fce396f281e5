/*
 * Wraps gateway_device_list_layout, a LinearLayout holding a RecyclerView and a TextView, in a
 * holder with typed fields. inflate builds the view tree and bind looks up both children by ID. If
 * either child is absent, bind throws a NullPointerException that names the missing ID.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class GatewayDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView smartDevicesCount;

  private GatewayDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView smartDevicesCount) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartDevicesCount = smartDevicesCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GatewayDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GatewayDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that root is the layout's own LinearLayout; attaching, if
    // requested, happens in a separate step.
    View root = inflater.inflate(R.layout.gateway_device_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GatewayDeviceListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported below.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both children are missing the exception names
      // recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_devices_count;
      TextView smartDevicesCount = ViewBindings.findChildViewById(rootView, id);
      if (smartDevicesCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; bind given any other view type fails
      // here with a ClassCastException.
      return new GatewayDeviceListBinding((LinearLayout) rootView, recyclerView,
          smartDevicesCount);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
