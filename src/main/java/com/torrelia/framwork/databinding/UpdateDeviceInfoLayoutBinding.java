/*
 * Wraps the device firmware update layout in typed references: an image view, five text views, two
 * LinearLayouts, a RoundRectLayout and a button. The inflate methods create the view tree from
 * update_device_info_layout and delegate to bind. bind walks ten ids in a fixed order and throws
 * on the first one it cannot find. The returned object holds only final references and performs no
 * work after construction.
 */
package com.torrelia.framwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.framwork.R;
import com.torrelia.framwork.view.RoundRectLayout;

public final class UpdateDeviceInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cloudDialog;

  @NonNull
  public final TextView currentFirmwareVersion;

  @NonNull
  public final LinearLayout deviceVersionLayout;

  @NonNull
  public final TextView newVersionTv;

  /**
   * Typed as RoundRectLayout, so the view under round_rect_layout must be that class or a
   * subclass, or bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final RoundRectLayout roundRectLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout updateFirmwareInfoLayout;

  @NonNull
  public final TextView updateFirmwareVersion;

  /**
   * A plain Button, found under update_version_button.
   */
  @NonNull
  public final Button updateVersionButton;

  @NonNull
  public final TextView updateVersionInfoTv;

  private UpdateDeviceInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cloudDialog, @NonNull TextView currentFirmwareVersion,
      @NonNull LinearLayout deviceVersionLayout, @NonNull TextView newVersionTv,
      @NonNull RoundRectLayout roundRectLayout, @NonNull TextView title,
      @NonNull LinearLayout updateFirmwareInfoLayout, @NonNull TextView updateFirmwareVersion,
      @NonNull Button updateVersionButton, @NonNull TextView updateVersionInfoTv) {
    this.rootView = rootView;
    this.cloudDialog = cloudDialog;
    this.currentFirmwareVersion = currentFirmwareVersion;
    this.deviceVersionLayout = deviceVersionLayout;
    this.newVersionTv = newVersionTv;
    this.roundRectLayout = roundRectLayout;
    this.title = title;
    this.updateFirmwareInfoLayout = updateFirmwareInfoLayout;
    this.updateFirmwareVersion = updateFirmwareVersion;
    this.updateVersionButton = updateVersionButton;
    this.updateVersionInfoTv = updateVersionInfoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDeviceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDeviceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts to
    // ConstraintLayout. When attachToParent is true, parent must be non-null because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.update_device_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDeviceInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id set to the view that was not found.
    // For example, if round_rect_layout is missing, the first four lookups succeed and the fifth
    // breaks. The exception then names round_rect_layout whatever the state of the five ids after
    // it.
    missingId: {
      id = R.id.cloud_dialog;
      ImageView cloudDialog = ViewBindings.findChildViewById(rootView, id);
      if (cloudDialog == null) {
        break missingId;
      }

      id = R.id.current_firmware_version;
      TextView currentFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (currentFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.device_version_layout;
      LinearLayout deviceVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceVersionLayout == null) {
        break missingId;
      }

      id = R.id.new_version_tv;
      TextView newVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (newVersionTv == null) {
        break missingId;
      }

      id = R.id.round_rect_layout;
      RoundRectLayout roundRectLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundRectLayout == null) {
        break missingId;
      }

      id = R.id.title;
      // Searched below rootView, so the match is a descendant with id title, not the root itself.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update_firmware_info_layout;
      LinearLayout updateFirmwareInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateFirmwareInfoLayout == null) {
        break missingId;
      }

      id = R.id.update_firmware_version;
      TextView updateFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (updateFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.update_version_button;
      Button updateVersionButton = ViewBindings.findChildViewById(rootView, id);
      if (updateVersionButton == null) {
        break missingId;
      }

      id = R.id.update_version_info_tv;
      TextView updateVersionInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (updateVersionInfoTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new UpdateDeviceInfoLayoutBinding((ConstraintLayout) rootView, cloudDialog,
          currentFirmwareVersion, deviceVersionLayout, newVersionTv, roundRectLayout, title,
          updateFirmwareInfoLayout, updateFirmwareVersion, updateVersionButton, updateVersionInfoTv);
    }
    // getResourceName converts the stored numeric id into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
