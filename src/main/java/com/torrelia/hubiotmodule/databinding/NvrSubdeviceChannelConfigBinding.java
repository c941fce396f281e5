/*
 * Exposes the two children of activity_nvr_subdevice_channel_config, a LinearLayoutCompat and a
 * RecyclerView, beneath a ConstraintLayout root. The inflate overloads create the layout,
 * optionally attach it, then call bind. bind verifies both children and returns an instance only
 * when each is present. Otherwise it throws NullPointerException naming the first absent id.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class NvrSubdeviceChannelConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat notSubdeviceLayout;

  @NonNull
  public final RecyclerView nvrSubdeviceList;

  private NvrSubdeviceChannelConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat notSubdeviceLayout, @NonNull RecyclerView nvrSubdeviceList) {
    this.rootView = rootView;
    this.notSubdeviceLayout = notSubdeviceLayout;
    this.nvrSubdeviceList = nvrSubdeviceList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvrSubdeviceChannelConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root has no container layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvrSubdeviceChannelConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the value passed to bind is
    // always the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_nvr_subdevice_channel_config, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvrSubdeviceChannelConfigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in order, so if both children are absent, the message names not_subdevice_layout
    // and nvr_subdevice_list is never searched.
    missingId: {
      id = R.id.not_subdevice_layout;
      LinearLayoutCompat notSubdeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (notSubdeviceLayout == null) {
        break missingId;
      }

      id = R.id.nvr_subdevice_list;
      RecyclerView nvrSubdeviceList = ViewBindings.findChildViewById(rootView, id);
      if (nvrSubdeviceList == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. Both children are stored as found, without
      // copying.
      return new NvrSubdeviceChannelConfigBinding((ConstraintLayout) rootView, notSubdeviceLayout,
          nvrSubdeviceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
