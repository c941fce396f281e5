/*
 * Gives typed, final references to the children of one inflated list-item layout. The inflate
 * overloads build the view tree and pass its root to bind. bind resolves three text views and one
 * image view by id, then wraps them with the root in a new instance. It throws as soon as one id
 * is absent, so a returned binding never holds a null child.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class AlarmSettingDeviceItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView alarmSwitchTv;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView channelIdTv;

  @NonNull
  public final AppCompatTextView subDeviceName;

  private AlarmSettingDeviceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView alarmSwitchTv, @NonNull AppCompatImageView arrow,
      @NonNull AppCompatTextView channelIdTv, @NonNull AppCompatTextView subDeviceName) {
    this.rootView = rootView;
    this.alarmSwitchTv = alarmSwitchTv;
    this.arrow = arrow;
    this.channelIdTv = channelIdTv;
    this.subDeviceName = subDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmSettingDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmSettingDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the inflater
    // from attaching, so it returns the layout root rather than parent; bind needs that root, and
    // addView attaches it by hand. A true attachToParent therefore needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.alarm_setting_device_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmSettingDeviceItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.alarm_switch_tv;
      AppCompatTextView alarmSwitchTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmSwitchTv == null) {
        break missingId;
      }

      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.channel_id_tv;
      AppCompatTextView channelIdTv = ViewBindings.findChildViewById(rootView, id);
      if (channelIdTv == null) {
        break missingId;
      }

      id = R.id.sub_device_name;
      AppCompatTextView subDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (subDeviceName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new AlarmSettingDeviceItemBinding((ConstraintLayout) rootView, alarmSwitchTv, arrow,
          channelIdTv, subDeviceName);
    }
    // Only a break reaches this line, so id holds the first absent id in lookup order. For
    // example, with alarm_switch_tv present and arrow absent, id is R.id.arrow, the last two ids
    // are never looked up, and the message ends with a name of the form package:id/arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
