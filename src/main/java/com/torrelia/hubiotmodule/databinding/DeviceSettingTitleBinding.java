/*
 * Gives direct field access to the views of device_settign_title_layout through the plain
 * view-binding interface, with no variables and no rebinding. bind looks up twelve required
 * children by id under a ConstraintLayout root, then hands them to the private constructor.
 * inflate first creates the layout and then calls bind. The fields are fixed references set once
 * at construction, and getRoot returns the root so the caller can place it in the UI.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.component.settingCloud.DeviceSettingCloudCardView;
import com.torrelia.hubiotmodule.view.FollowTextChangesLinearLayout;

public final class DeviceSettingTitleBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed ConstraintLayout because bind casts the
   * given root view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkedUpdateArrow;

  @NonNull
  public final DeviceSettingCloudCardView cloudView;

  @NonNull
  public final AppCompatImageView deviceEditInfo;

  @NonNull
  public final AppCompatTextView deviceIdText;

  @NonNull
  public final AppCompatTextView firmwareVersionText;

  @NonNull
  public final AppCompatImageView copyIcon;

  @NonNull
  public final AppCompatTextView sdkVersionText;

  @NonNull
  public final FollowTextChangesLinearLayout settingCameraLayout;

  @NonNull
  public final AppCompatImageView settingCameraTypeIcon;

  @NonNull
  public final AppCompatTextView settingDeviceName;

  @NonNull
  public final Button updateBtn;

  @NonNull
  public final View updateDeviceView;

  /**
   * Only bind calls this constructor, so every instance has all twelve child references non-null.
   */
  private DeviceSettingTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkedUpdateArrow, @NonNull DeviceSettingCloudCardView cloudView,
      @NonNull AppCompatImageView deviceEditInfo, @NonNull AppCompatTextView deviceIdText,
      @NonNull AppCompatTextView firmwareVersionText, @NonNull AppCompatImageView copyIcon,
      @NonNull AppCompatTextView sdkVersionText,
      @NonNull FollowTextChangesLinearLayout settingCameraLayout,
      @NonNull AppCompatImageView settingCameraTypeIcon, @NonNull AppCompatTextView settingDeviceName,
      @NonNull Button updateBtn, @NonNull View updateDeviceView) {
    this.rootView = rootView;
    this.checkedUpdateArrow = checkedUpdateArrow;
    this.cloudView = cloudView;
    this.deviceEditInfo = deviceEditInfo;
    this.deviceIdText = deviceIdText;
    this.firmwareVersionText = firmwareVersionText;
    this.copyIcon = copyIcon;
    this.sdkVersionText = sdkVersionText;
    this.settingCameraLayout = settingCameraLayout;
    this.settingCameraTypeIcon = settingCameraTypeIcon;
    this.settingDeviceName = settingDeviceName;
    this.updateBtn = updateBtn;
    this.updateDeviceView = updateDeviceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSettingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSettingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that inflate returns the layout's own root; with true,
    // LayoutInflater would return parent instead. Attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.device_settign_title_layout, parent, false);
    // If attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves every required child. If any one is missing, it throws instead of returning a
    // partly filled binding.
    return bind(root);
  }

  @NonNull
  public static DeviceSettingTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each break leaves this labeled block with id still holding the id that just failed its
    // lookup. The code after the block converts that id into the error message. Only the path
    // where every lookup succeeds returns from inside the block.
    missingId: {
      id = R.id.checked_update_arrow;
      // findChildViewById searches beneath rootView and returns null rather than throwing when no
      // matching view exists.
      AppCompatImageView checkedUpdateArrow = ViewBindings.findChildViewById(rootView, id);
      if (checkedUpdateArrow == null) {
        break missingId;
      }

      id = R.id.cloud_view;
      DeviceSettingCloudCardView cloudView = ViewBindings.findChildViewById(rootView, id);
      if (cloudView == null) {
        break missingId;
      }

      id = R.id.device_edit_info;
      AppCompatImageView deviceEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (deviceEditInfo == null) {
        break missingId;
      }

      id = R.id.device_id_tv;
      AppCompatTextView deviceIdText = ViewBindings.findChildViewById(rootView, id);
      if (deviceIdText == null) {
        break missingId;
      }

      id = R.id.firmware_version_tv;
      AppCompatTextView firmwareVersionText = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersionText == null) {
        break missingId;
      }

      id = R.id.ic_copy_icon;
      AppCompatImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.sdk_version_tv;
      AppCompatTextView sdkVersionText = ViewBindings.findChildViewById(rootView, id);
      if (sdkVersionText == null) {
        break missingId;
      }

      id = R.id.setting_camera_clayout;
      FollowTextChangesLinearLayout settingCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingCameraLayout == null) {
        break missingId;
      }

      id = R.id.setting_camera_type_iv;
      AppCompatImageView settingCameraTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingCameraTypeIcon == null) {
        break missingId;
      }

      id = R.id.setting_device_name;
      AppCompatTextView settingDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (settingDeviceName == null) {
        break missingId;
      }

      id = R.id.update_btn;
      Button updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.update_device_view;
      View updateDeviceView = ViewBindings.findChildViewById(rootView, id);
      if (updateDeviceView == null) {
        break missingId;
      }

      // Requires the root of the layout to be a ConstraintLayout. A root of another type throws
      // ClassCastException even when all twelve children were found.
      return new DeviceSettingTitleBinding((ConstraintLayout) rootView, checkedUpdateArrow,
          cloudView, deviceEditInfo, deviceIdText, firmwareVersionText, copyIcon,
          sdkVersionText, settingCameraLayout, settingCameraTypeIcon, settingDeviceName,
          updateBtn, updateDeviceView);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if the
    // update button is missing, the message ends in id/update_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type, so callers see the same exception whichever child
    // is absent. Only the message differs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
