/*
 * Wraps layout select_sub_device_item_layout: a ConstraintLayout root with a check box and three
 * text views, looked up by id once in bind and kept as final public fields. Both inflate overloads
 * end in bind, so a layout missing any of the four views fails with a NullPointerException when
 * the binding is created, not later when a field is used.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class SelectSubDeviceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatTextView deviceOfflineText;

  @NonNull
  public final AppCompatTextView subDeviceChannel;

  @NonNull
  public final AppCompatTextView subDeviceName;

  private SelectSubDeviceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull AppCompatTextView deviceOfflineText,
      @NonNull AppCompatTextView subDeviceChannel, @NonNull AppCompatTextView subDeviceName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.deviceOfflineText = deviceOfflineText;
    this.subDeviceChannel = subDeviceChannel;
    this.subDeviceName = subDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSubDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller adds it to a parent or uses the three-argument overload
    // to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSubDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_sub_device_item_layout, parent, false);
    // Only this branch uses parent for attaching, so parent must be non-null when attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSubDeviceItemBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in a fixed order and stop at the first null, and id then holds that
    // view's id. For example, if the checkbox is found but device_offline_tv is not, the message
    // below names device_offline_tv.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.device_offline_tv;
      AppCompatTextView deviceOfflineText = ViewBindings.findChildViewById(rootView, id);
      if (deviceOfflineText == null) {
        break missingId;
      }

      id = R.id.sub_device_channel;
      AppCompatTextView subDeviceChannel = ViewBindings.findChildViewById(rootView, id);
      if (subDeviceChannel == null) {
        break missingId;
      }

      id = R.id.sub_device_name;
      AppCompatTextView subDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (subDeviceName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new SelectSubDeviceItemBinding((ConstraintLayout) rootView, checkbox,
          deviceOfflineText, subDeviceChannel, subDeviceName);
    }
    // Reached only by a break, never after the successful return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
