/*
 * Holds the views of the Bluetooth search result list item: an inflated ConstraintLayout root, two
 * image views and a device name text. The inflate overloads build the layout and pass its root to
 * bind, which looks up each required child by id and throws as soon as one is absent.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class BluetoothSearchResultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deviceIconImage;

  @NonNull
  public final AppCompatImageView deviceMoreImage;

  @NonNull
  public final TextView deviceNameText;

  private BluetoothSearchResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deviceIconImage, @NonNull AppCompatImageView deviceMoreImage,
      @NonNull TextView deviceNameText) {
    this.rootView = rootView;
    this.deviceIconImage = deviceIconImage;
    this.deviceMoreImage = deviceMoreImage;
    this.deviceNameText = deviceNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root rather than the parent, so bind gets
    // the right view; parent still supplies layout params, and the manual addView honours
    // attachToParent.
    View root = inflater.inflate(R.layout.bluetooth_search_result_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothSearchResultItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break leaves it naming the first child that was
    // not found.
    missingId: {
      id = R.id.device_icon_iv;
      AppCompatImageView deviceIconImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceIconImage == null) {
        break missingId;
      }

      id = R.id.device_more_iv;
      AppCompatImageView deviceMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceMoreImage == null) {
        break missingId;
      }

      id = R.id.device_name_tv;
      TextView deviceNameText = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BluetoothSearchResultItemBinding((ConstraintLayout) rootView, deviceIconImage,
          deviceMoreImage, deviceNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in package:type/entry form, ending in
    // id/device_name_tv when that child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
