/*
 * Binds the views of R.layout.device_setting_base_info to typed final fields, so callers avoid
 * repeated lookups. inflate builds the view tree and hands it to bind. bind looks up ten required
 * child ids in a fixed order and constructs the binding only once all of them are found. The first
 * id that is absent is turned into its resource name and reported in a NullPointerException, so a
 * binding never exists with a null field.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;

public final class DeviceSettingBaseInfoBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the inflated root to that class; a layout whose
   * root is another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView deviceDskTv;

  @NonNull
  public final RelativeLayout deviceEditInfo;

  @NonNull
  public final ImageView deviceIconIv;

  @NonNull
  public final TextView deviceIdTv;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final TextView deviceVersionTv;

  @NonNull
  public final LinearLayout iconLayout;

  /**
   * Declared as a plain View, so any view class carrying R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final Button updateBtn;

  private DeviceSettingBaseInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView deviceDskTv, @NonNull RelativeLayout deviceEditInfo,
      @NonNull ImageView deviceIconIv, @NonNull TextView deviceIdTv,
      @NonNull TextView deviceNameTv, @NonNull TextView deviceVersionTv,
      @NonNull LinearLayout iconLayout, @NonNull View line, @NonNull Button updateBtn) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.deviceDskTv = deviceDskTv;
    this.deviceEditInfo = deviceEditInfo;
    this.deviceIconIv = deviceIconIv;
    this.deviceIdTv = deviceIdTv;
    this.deviceNameTv = deviceNameTv;
    this.deviceVersionTv = deviceVersionTv;
    this.iconLayout = iconLayout;
    this.line = line;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSettingBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSettingBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create LayoutParams suited to it. The view is
    // added separately below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.device_setting_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSettingBaseInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Because it is set before each search, after a break it names
    // the first missing view.
    int id;
    // Leaving this labelled block by break skips the constructor and falls through to the error
    // path below.
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches under rootView and returns null, rather than throwing, when
      // nothing carries the id.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.device_dsk_tv;
      TextView deviceDskTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceDskTv == null) {
        break missingId;
      }

      id = R.id.device_edit_info;
      RelativeLayout deviceEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (deviceEditInfo == null) {
        break missingId;
      }

      id = R.id.device_icon_iv;
      ImageView deviceIconIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceIconIv == null) {
        break missingId;
      }

      id = R.id.device_id_tv;
      TextView deviceIdTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdTv == null) {
        break missingId;
      }

      id = R.id.device_name_tv;
      TextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }

      id = R.id.device_version_tv;
      TextView deviceVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceVersionTv == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.update_btn;
      Button updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new DeviceSettingBaseInfoBinding((RelativeLayout) rootView, arrow, deviceDskTv,
          deviceEditInfo, deviceIconIv, deviceIdTv, deviceNameTv, deviceVersionTv, iconLayout, line,
          updateBtn);
    }
    // For example, if device_version_tv were absent, id still holds R.id.device_version_tv, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
