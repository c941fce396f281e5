/*
 * Gives typed access to the device-owner screen's tips text, QR code image and refresh button.
 * inflate builds the activity_device_owner layout and passes its root to bind. bind finds the
 * three children by id and either returns a binding holding them or throws naming the first one
 * missing.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class DeviceOwnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ownerChangeTips;

  @NonNull
  public final ImageView qrcodeImage;

  @NonNull
  public final Button refreshQrcodeButton;

  /**
   * Private so only bind can construct it, after all three lookups have succeeded.
   */
  private DeviceOwnerBinding(@NonNull LinearLayout rootView, @NonNull TextView ownerChangeTips,
      @NonNull ImageView qrcodeImage, @NonNull Button refreshQrcodeButton) {
    this.rootView = rootView;
    this.ownerChangeTips = ownerChangeTips;
    this.qrcodeImage = qrcodeImage;
    this.refreshQrcodeButton = refreshQrcodeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so that the inflater returns the layout root, which bind needs.
    // Attaching happens below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceOwnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks to the throw with id left at that view's id. If
    // owner_change_tips is missing, the message names it even when the other two views exist.
    missingId: {
      id = R.id.owner_change_tips;
      TextView ownerChangeTips = ViewBindings.findChildViewById(rootView, id);
      if (ownerChangeTips == null) {
        break missingId;
      }

      id = R.id.qrcode_iv;
      ImageView qrcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImage == null) {
        break missingId;
      }

      id = R.id.refresh_qrcode_btn;
      Button refreshQrcodeButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshQrcodeButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DeviceOwnerBinding((LinearLayout) rootView, ownerChangeTips, qrcodeImage,
          refreshQrcodeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
