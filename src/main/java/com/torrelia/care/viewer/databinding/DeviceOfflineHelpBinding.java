/*
 * Binds the device_offline_help layout, whose LinearLayout root holds an included title layout and
 * two TextViews. inflate inflates the layout and forwards the root to bind. bind finds each child
 * by id and wraps the included title view in its own BasicTitleLayoutBinding. It builds the holder
 * only if all three are present; otherwise it throws, naming the first missing id.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.framwork.databinding.BasicTitleLayoutBinding;

public final class DeviceOfflineHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title layout; the title's own views are reached through this
   * object.
   */
  @NonNull
  public final BasicTitleLayoutBinding deviceOfflineHelpTitle;

  @NonNull
  public final TextView deviceOfflineTips2;

  @NonNull
  public final TextView deviceOfflineTips3;

  private DeviceOfflineHelpBinding(@NonNull LinearLayout rootView,
      @NonNull BasicTitleLayoutBinding deviceOfflineHelpTitle,
      @NonNull TextView deviceOfflineTips2, @NonNull TextView deviceOfflineTips3) {
    this.rootView = rootView;
    this.deviceOfflineHelpTitle = deviceOfflineHelpTitle;
    this.deviceOfflineTips2 = deviceOfflineTips2;
    this.deviceOfflineTips3 = deviceOfflineTips3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceOfflineHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceOfflineHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens below when attachToParent is
    // true, and that case needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.device_offline_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceOfflineHelpBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.device_offline_help_title_layout;
      View deviceOfflineHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceOfflineHelpTitle == null) {
        break missingId;
      }
      // BasicTitleLayoutBinding.bind runs before the tips are looked up, so a failure it raises
      // for the included layout surfaces ahead of any missing-tips error.
      BasicTitleLayoutBinding binding_deviceOfflineHelpTitle = BasicTitleLayoutBinding.bind(deviceOfflineHelpTitle);

      id = R.id.device_offline_tips2;
      TextView deviceOfflineTips2 = ViewBindings.findChildViewById(rootView, id);
      if (deviceOfflineTips2 == null) {
        break missingId;
      }

      id = R.id.device_offline_tips3;
      TextView deviceOfflineTips3 = ViewBindings.findChildViewById(rootView, id);
      if (deviceOfflineTips3 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException after all lookups have succeeded.
      return new DeviceOfflineHelpBinding((LinearLayout) rootView, binding_deviceOfflineHelpTitle,
          deviceOfflineTips2, deviceOfflineTips3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
