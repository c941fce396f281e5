/*
 * View binding for distribution_channel_item_layout, whose ConstraintLayout root must hold seven
 * required children. They are the arrow image, the text views channelIdTv, inputUsernamePasswdTv,
 * ipAddressTv and serialNumberTv, and the RelativeLayouts onvifLayout and subDeviceLayout. inflate
 * inflates without attaching, optionally adds the root to the parent and passes it to bind. bind
 * resolves each id in declaration order and throws a NullPointerException naming the first one
 * absent.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class DistributionChannelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView channelIdTv;

  @NonNull
  public final AppCompatTextView inputUsernamePasswdTv;

  @NonNull
  public final AppCompatTextView ipAddressTv;

  @NonNull
  public final RelativeLayout onvifLayout;

  @NonNull
  public final AppCompatTextView serialNumberTv;

  @NonNull
  public final RelativeLayout subDeviceLayout;

  private DistributionChannelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatTextView channelIdTv,
      @NonNull AppCompatTextView inputUsernamePasswdTv, @NonNull AppCompatTextView ipAddressTv,
      @NonNull RelativeLayout onvifLayout, @NonNull AppCompatTextView serialNumberTv,
      @NonNull RelativeLayout subDeviceLayout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.channelIdTv = channelIdTv;
    this.inputUsernamePasswdTv = inputUsernamePasswdTv;
    this.ipAddressTv = ipAddressTv;
    this.onvifLayout = onvifLayout;
    this.serialNumberTv = serialNumberTv;
    this.subDeviceLayout = subDeviceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistributionChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistributionChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attaching happens separately below.
    View root = inflater.inflate(R.layout.distribution_channel_item_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistributionChannelItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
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

      // The id is input_username_passwd, without the _tv suffix the field carries; the lookup goes
      // by this id, so the layout must keep it.
      id = R.id.input_username_passwd;
      AppCompatTextView inputUsernamePasswdTv = ViewBindings.findChildViewById(rootView, id);
      if (inputUsernamePasswdTv == null) {
        break missingId;
      }

      id = R.id.ip_address_tv;
      AppCompatTextView ipAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (ipAddressTv == null) {
        break missingId;
      }

      // Found views are cast to RelativeLayout on assignment, so a layout declaring another view
      // type under onvif_layout or sub_device_layout fails with ClassCastException.
      id = R.id.onvif_layout;
      RelativeLayout onvifLayout = ViewBindings.findChildViewById(rootView, id);
      if (onvifLayout == null) {
        break missingId;
      }

      id = R.id.serial_number_tv;
      AppCompatTextView serialNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberTv == null) {
        break missingId;
      }

      id = R.id.sub_device_layout;
      RelativeLayout subDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (subDeviceLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, and the root must be a ConstraintLayout or
      // the cast throws.
      return new DistributionChannelItemBinding((ConstraintLayout) rootView, arrow, channelIdTv,
          inputUsernamePasswdTv, ipAddressTv, onvifLayout, serialNumberTv, subDeviceLayout);
    }
    // Example: if arrow and channel_id_tv are found but input_username_passwd is not, id holds
    // that third id and the message reports its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
