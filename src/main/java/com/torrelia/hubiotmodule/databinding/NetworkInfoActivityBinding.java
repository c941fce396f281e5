/*
 * Binds the network_info_activity layout's RecyclerView, button and title text to final fields.
 * inflate inflates the layout unattached, adds the view to the parent only on request, and then
 * calls bind. bind looks up recycler_view, select_wifi_btn and title_tips in that order and throws
 * a NullPointerException naming the first one missing.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class NetworkInfoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button selectWifiBtn;

  @NonNull
  public final TextView titleTips;

  private NetworkInfoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Button selectWifiBtn,
      @NonNull TextView titleTips) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.selectWifiBtn = selectWifiBtn;
    this.titleTips = titleTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps root as the layout root. Passing attachToParent true with a null
    // parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.network_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    // If both recycler_view and title_tips are missing, only recycler_view is reported, because
    // the block is left at the first failed lookup.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_wifi_btn;
      Button selectWifiBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectWifiBtn == null) {
        break missingId;
      }

      id = R.id.title_tips;
      TextView titleTips = ViewBindings.findChildViewById(rootView, id);
      if (titleTips == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root.
      return new NetworkInfoActivityBinding((ConstraintLayout) rootView, recyclerView,
          selectWifiBtn, titleTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
