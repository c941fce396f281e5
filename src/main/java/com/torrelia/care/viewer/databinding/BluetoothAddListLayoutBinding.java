/*
 * Gives typed access to an inflated Bluetooth device-list layout, exposing its root, one button
 * and one RecyclerView as fields. Both inflate overloads end in bind, which finds each child once
 * by ID, builds the holder, and throws if a required child is absent.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class BluetoothAddListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton completeButton;

  @NonNull
  public final RecyclerView deviceList;

  /**
   * Private, so instances come only from bind, which has already confirmed that every field was
   * found.
   */
  private BluetoothAddListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton completeButton, @NonNull RecyclerView deviceList) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.deviceList = deviceList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothAddListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothAddListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false so the result is always the layout's own root, then
    // attaches it by hand. That means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bluetooth_add_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothAddListLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // A break leaves this labeled block with id still holding the failed lookup. For example, if
    // complete_btn is found but device_list is absent, id is R.id.device_list.
    missingId: {
      id = R.id.complete_btn;
      AppCompatButton completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.device_list;
      RecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new BluetoothAddListLayoutBinding((ConstraintLayout) rootView, completeButton,
          deviceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
