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

/**
 * View binding for {@code R.layout.device_channel_config_item_layout}.
 *
 * <p>Provides typed access to views in the device channel config item layout.</p>
 */
public final class DeviceChannelConfigItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final AppCompatImageView arrow;
  
  @NonNull
  public final AppCompatTextView channelName;
  
  @NonNull
  public final AppCompatTextView subDeviceName;
  
  private DeviceChannelConfigItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatTextView channelName,
      @NonNull AppCompatTextView subDeviceName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.channelName = channelName;
    this.subDeviceName = subDeviceName;
  }
  
  /**
   * Gets the root view of the layout.
   *
   * @return The root view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  /**
   * Binds the root view to the generated binding.
   *
   * @param view Root view.
   * @return Generated binding.
   */
  @NonNull
  public static DeviceChannelConfigItemBinding bind(@NonNull View view) {
    
    int id;
    // The labeled block lets any missing view jump to one error path; id always holds the last ID
    // tried, so the message names the first view that was absent.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(view, id);
      if (arrow == null) {
        break missingId;
      }
      
      id = R.id.channel_name;
      AppCompatTextView channelName = ViewBindings.findChildViewById(view, id);
      if (channelName == null) {
        break missingId;
      }
      
      id = R.id.sub_device_name;
      AppCompatTextView subDeviceName = ViewBindings.findChildViewById(view, id);
      if (subDeviceName == null) {
        break missingId;
      }
      
      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException here rather than a missing-view error.
      return new DeviceChannelConfigItemBinding((ConstraintLayout) view, arrow, channelName,
          subDeviceName);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  
  /**
   * Inflates a new binding instance and optionally attaches it to a parent.
   *
   * @param inflater Layout inflater.
   * @param parent   Optional parent view group.
   * @param attachToParent Whether to attach the inflated view to the parent.
   * @return Generated binding.
   */
  @NonNull
  public static DeviceChannelConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false so bind() receives the item root itself, not the
    // parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.device_channel_config_item_layout, parent, false);
    // parent is nullable, so passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  /**
   * Inflates a new binding instance without attaching it to a parent.
   *
   * @param inflater Layout inflater.
   * @return Generated binding.
   */
  @NonNull
  public static DeviceChannelConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means layout params from the root element are not resolved against any container.
    return inflate(inflater, null, false);
  }
}
