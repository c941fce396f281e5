/*
 * Holds typed references to a device row layout with an id text, a name text and a selection image
 * under a RelativeLayout root. inflate creates the row and passes its root to bind, which resolves
 * the three children by id in order. The first child not found raises NullPointerException with
 * its resource name; otherwise the binding is built with the root cast to RelativeLayout.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class MessageDeviceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deviceIdText;

  @NonNull
  public final TextView deviceNameText;

  @NonNull
  public final ImageView selectedImage;

  private MessageDeviceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deviceIdText, @NonNull TextView deviceNameText,
      @NonNull ImageView selectedImage) {
    this.rootView = rootView;
    this.deviceIdText = deviceIdText;
    this.deviceNameText = deviceNameText;
    this.selectedImage = selectedImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is not attached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching happens only through addView on request; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.message_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDeviceItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the missing view's id, which the error
    // below reports.
    missingId: {
      id = R.id.device_id_tv;
      TextView deviceIdText = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdText == null) {
        break missingId;
      }

      id = R.id.device_name_tv;
      TextView deviceNameText = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameText == null) {
        break missingId;
      }

      id = R.id.selected_iv;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      // The row's root must be a RelativeLayout, or the cast throws ClassCastException.
      return new MessageDeviceItemBinding((RelativeLayout) rootView, deviceIdText, deviceNameText,
          selectedImage);
    }
    // Turns the missing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
