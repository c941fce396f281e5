/*
 * Binds the storage-device screen layout, a ConstraintLayout root holding a single RecyclerView.
 * inflate creates the view tree detached and attaches it to parent only when asked. bind finds the
 * list by id and fails with the id's resource name if it is absent.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class NvrStorageDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView storageDeviceList;

  private NvrStorageDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView storageDeviceList) {
    this.rootView = rootView;
    this.storageDeviceList = storageDeviceList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvrStorageDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvrStorageDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_nvr_storage_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvrStorageDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.storage_device_list;
      // The assignment casts to RecyclerView, so a view of another type under this id throws
      // ClassCastException rather than breaking out.
      RecyclerView storageDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (storageDeviceList == null) {
        break missingId;
      }

      return new NvrStorageDeviceBinding((ConstraintLayout) rootView, storageDeviceList);
    }
    // Reachable only when the list lookup breaks out, so the message always names
    // storage_device_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
