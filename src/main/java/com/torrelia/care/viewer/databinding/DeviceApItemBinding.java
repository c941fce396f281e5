/*
 * Binds a list item whose RelativeLayout root holds a toggle and a text view, both looked up by id
 * under the root. inflate builds the view and passes it to bind, which either returns a binding
 * holding both children or throws naming the first missing id.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class DeviceApItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToggleButton apSsidToggle;

  @NonNull
  public final TextView apSsidText;

  private DeviceApItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ToggleButton apSsidToggle, @NonNull TextView apSsidText) {
    this.rootView = rootView;
    this.apSsidToggle = apSsidToggle;
    this.apSsidText = apSsidText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceApItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceApItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added separately, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.device_ap_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceApItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits at the first missing view, leaving that view's id in id. Reaching
    // the return means both views were found, so the code after the block runs only on failure.
    missingId: {
      ToggleButton apSsidToggle = ViewBindings.findChildViewById(rootView, R.id.ap_ssid_toggle);
      if (apSsidToggle == null) {
        id = R.id.ap_ssid_toggle;
        break missingId;
      }

      TextView apSsidText = ViewBindings.findChildViewById(rootView, R.id.ap_ssid_tv);
      if (apSsidText == null) {
        id = R.id.ap_ssid_tv;
        break missingId;
      }

      // The root is cast without a check, so bind expects the layout's RelativeLayout root.
      return new DeviceApItemBinding((RelativeLayout) rootView, apSsidToggle, apSsidText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
