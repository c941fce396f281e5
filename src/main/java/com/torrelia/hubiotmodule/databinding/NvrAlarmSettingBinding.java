/*
 * Wraps activity_nvr_alarm_setting with typed references to a linear layout and a RecyclerView
 * under a ConstraintLayout root. inflate builds the tree and hands it to bind, which checks both
 * children by ID and throws, naming the first one it cannot find.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;

public final class NvrAlarmSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat notSubdeviceLayout;

  @NonNull
  public final RecyclerView subDeviceList;

  private NvrAlarmSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat notSubdeviceLayout, @NonNull RecyclerView subDeviceList) {
    this.rootView = rootView;
    this.notSubdeviceLayout = notSubdeviceLayout;
    this.subDeviceList = subDeviceList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvrAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvrAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached from parent. When attachToParent is true, parent must be
    // non-null because it receives the view through addView.
    View root = inflater.inflate(R.layout.activity_nvr_alarm_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvrAlarmSettingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path with id naming the missing view;
    // not_subdevice_layout is checked before sub_device_list.
    missingId: {
      id = R.id.not_subdevice_layout;
      LinearLayoutCompat notSubdeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (notSubdeviceLayout == null) {
        break missingId;
      }

      id = R.id.sub_device_list;
      RecyclerView subDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (subDeviceList == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; rootView must be a ConstraintLayout or the cast
      // throws.
      return new NvrAlarmSettingBinding((ConstraintLayout) rootView, notSubdeviceLayout,
          subDeviceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name, looked up through the view's own
    // Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
