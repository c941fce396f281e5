/*
 * Binds the views of the ap_setting_wifi_list layout, whose RelativeLayout root holds refresh and
 * search icons, a search layout, a swipe-refresh container, a title, a list view and an empty-list
 * layout. Both inflate overloads end in bind, which looks up each child by id and builds the
 * binding only when all seven are found. A missing view stops the lookup and raises a
 * NullPointerException naming its resource. The references are final, so one binding stays tied to
 * one inflated tree.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class ApSettingWifiListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView refreshIv;

  @NonNull
  public final ImageView searchWifiIv;

  @NonNull
  public final LinearLayout searchWifiLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ListView wifiListView;

  @NonNull
  public final LinearLayout wifiListNoneLayout;

  private ApSettingWifiListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView refreshIv, @NonNull ImageView searchWifiIv,
      @NonNull LinearLayout searchWifiLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView titleTv, @NonNull ListView wifiListView,
      @NonNull LinearLayout wifiListNoneLayout) {
    this.rootView = rootView;
    this.refreshIv = refreshIv;
    this.searchWifiIv = searchWifiIv;
    this.searchWifiLayout = searchWifiLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTv = titleTv;
    this.wifiListView = wifiListView;
    this.wifiListNoneLayout = wifiListNoneLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApSettingWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApSettingWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout parameters, while this method decides on
    // attaching just below.
    View root = inflater.inflate(R.layout.ap_setting_wifi_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApSettingWifiListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when refresh_iv and title_tv are both absent the message
      // names refresh_iv.
      id = R.id.refresh_iv;
      ImageView refreshIv = ViewBindings.findChildViewById(rootView, id);
      if (refreshIv == null) {
        break missingId;
      }

      id = R.id.search_wifi_iv;
      ImageView searchWifiIv = ViewBindings.findChildViewById(rootView, id);
      if (searchWifiIv == null) {
        break missingId;
      }

      id = R.id.search_wifi_ll;
      LinearLayout searchWifiLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchWifiLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.wifi_list_view;
      ListView wifiListView = ViewBindings.findChildViewById(rootView, id);
      if (wifiListView == null) {
        break missingId;
      }

      id = R.id.wifilist_none_layout;
      LinearLayout wifiListNoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiListNoneLayout == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a RelativeLayout throws ClassCastException
      // here.
      return new ApSettingWifiListBinding((RelativeLayout) rootView, refreshIv, searchWifiIv,
          searchWifiLayout, swipeRefreshLayout, titleTv, wifiListView, wifiListNoneLayout);
    }
    // getResourceName yields the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
