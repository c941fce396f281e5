/*
 * Binds the device list fragment layout. inflate builds devices_list_fragment and hands its root
 * to bind, which finds the RecyclerView, the SmartRefreshLayout and three included layouts. Each
 * included layout's view goes to that include's own binding class, so callers reach nested views
 * through deviceListTitle, deviceNoticeLayout and noneDeviceView rather than through plain views.
 * A missing view makes bind throw a NullPointerException naming its id.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DevicesListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView deviceListRv;

  /**
   * Holds a binding object for an included layout rather than a view, like deviceNoticeLayout and
   * noneDeviceView below.
   */
  @NonNull
  public final DeviceListTitleBinding deviceListTitle;

  @NonNull
  public final DeviceListNoticeMessageLayoutBinding deviceNoticeLayout;

  @NonNull
  public final NoneDeviceLayoutBinding noneDeviceView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private DevicesListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView deviceListRv, @NonNull DeviceListTitleBinding deviceListTitle,
      @NonNull DeviceListNoticeMessageLayoutBinding deviceNoticeLayout,
      @NonNull NoneDeviceLayoutBinding noneDeviceView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.deviceListRv = deviceListRv;
    this.deviceListTitle = deviceListTitle;
    this.deviceNoticeLayout = deviceNoticeLayout;
    this.noneDeviceView = noneDeviceView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.devices_list_fragment, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicesListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order: list, title, notice, empty-state view, refresh layout. For
      // example, if both device_notice_layout and smartRefreshLayout are absent, the message names
      // device_notice_layout.
      id = R.id.device_list_rv;
      RecyclerView deviceListRv = ViewBindings.findChildViewById(rootView, id);
      if (deviceListRv == null) {
        break missingId;
      }

      id = R.id.device_list_title;
      View deviceListTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceListTitle == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, before the later lookups. If a later
      // view is missing, this nested binding has already been built and is then dropped.
      DeviceListTitleBinding binding_deviceListTitle = DeviceListTitleBinding.bind(deviceListTitle);

      id = R.id.device_notice_layout;
      View deviceNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceNoticeLayout == null) {
        break missingId;
      }
      DeviceListNoticeMessageLayoutBinding binding_deviceNoticeLayout = DeviceListNoticeMessageLayoutBinding.bind(deviceNoticeLayout);

      id = R.id.none_device_view;
      View noneDeviceView = ViewBindings.findChildViewById(rootView, id);
      if (noneDeviceView == null) {
        break missingId;
      }
      NoneDeviceLayoutBinding binding_noneDeviceView = NoneDeviceLayoutBinding.bind(noneDeviceView);

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; another root type throws ClassCastException here after
      // all lookups have succeeded.
      return new DevicesListFragmentBinding((LinearLayout) rootView, deviceListRv,
          binding_deviceListTitle, binding_deviceNoticeLayout, binding_noneDeviceView,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
