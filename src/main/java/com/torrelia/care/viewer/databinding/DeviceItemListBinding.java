/*
 * Holds typed references to the views of one device_item_list row, among them text views, image
 * views, linear and relative layouts, a rounded image view and two nested bindings. The inflate
 * methods build the row and pass its root to bind. bind resolves twenty required ids in a fixed
 * order. Two of them are included layouts wrapped by binding types from the hubiotmodule package,
 * so their children are checked during the same call. A missing id stops the lookups at once and
 * ends in a NullPointerException naming that id, so a returned binding has every field set.
 */
package com.torrelia.care.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.care.viewer.R;
import com.torrelia.hubiotmodule.databinding.DeviceCheckItemBinding;
import com.torrelia.hubiotmodule.databinding.VisualDoorbellStatusBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DeviceItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alarmMessageImg;

  @NonNull
  public final RelativeLayout alarmMessageLayout;

  @NonNull
  public final LinearLayout batteryLayout;

  /**
   * Declared as a plain View, so bind accepts whatever view class carries bottom_layout.
   */
  @NonNull
  public final View bottomLayout;

  @NonNull
  public final ImageView curmodeIv;

  @NonNull
  public final ImageView deviceMoreIv;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final LinearLayout deviceNameLayout;

  /**
   * Image view class from the roundedimageview library; the view under device_screenshot must be
   * of that class.
   */
  @NonNull
  public final RoundedImageView deviceScreenshot;

  /**
   * Holds the binding for the included block found under device_state_ll, not the block's own
   * view.
   */
  @NonNull
  public final DeviceCheckItemBinding deviceStateLl;

  @NonNull
  public final RelativeLayout modeRl;

  @NonNull
  public final ImageView openCloudIcon;

  @NonNull
  public final LinearLayout openCloudLayout;

  @NonNull
  public final TextView openCloudText;

  /**
   * A TextView, not an image; bind expects red_icon to resolve to a TextView or a subclass.
   */
  @NonNull
  public final TextView redIcon;

  @NonNull
  public final RelativeLayout relativeVideo;

  @NonNull
  public final TextView screenshotUpdateTime;

  /**
   * Filled from the id share_device_prompt, whose name differs from this field's.
   */
  @NonNull
  public final TextView sharedDevicePrompt;

  /**
   * Second nested binding, wrapping the view found under visual_doorbell_status.
   */
  @NonNull
  public final VisualDoorbellStatusBinding visualDoorbellStatus;

  @NonNull
  public final ImageView wifiForceDuSignal;

  private DeviceItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alarmMessageImg, @NonNull RelativeLayout alarmMessageLayout,
      @NonNull LinearLayout batteryLayout, @NonNull View bottomLayout, @NonNull ImageView curmodeIv,
      @NonNull ImageView deviceMoreIv, @NonNull TextView deviceName,
      @NonNull LinearLayout deviceNameLayout, @NonNull RoundedImageView deviceScreenshot,
      @NonNull DeviceCheckItemBinding deviceStateLl, @NonNull RelativeLayout modeRl,
      @NonNull ImageView openCloudIcon, @NonNull LinearLayout openCloudLayout,
      @NonNull TextView openCloudText, @NonNull TextView redIcon,
      @NonNull RelativeLayout relativeVideo, @NonNull TextView screenshotUpdateTime,
      @NonNull TextView sharedDevicePrompt,
      @NonNull VisualDoorbellStatusBinding visualDoorbellStatus,
      @NonNull ImageView wifiForceDuSignal) {
    this.rootView = rootView;
    this.alarmMessageImg = alarmMessageImg;
    this.alarmMessageLayout = alarmMessageLayout;
    this.batteryLayout = batteryLayout;
    this.bottomLayout = bottomLayout;
    this.curmodeIv = curmodeIv;
    this.deviceMoreIv = deviceMoreIv;
    this.deviceName = deviceName;
    this.deviceNameLayout = deviceNameLayout;
    this.deviceScreenshot = deviceScreenshot;
    this.deviceStateLl = deviceStateLl;
    this.modeRl = modeRl;
    this.openCloudIcon = openCloudIcon;
    this.openCloudLayout = openCloudLayout;
    this.openCloudText = openCloudText;
    this.redIcon = redIcon;
    this.relativeVideo = relativeVideo;
    this.screenshotUpdateTime = screenshotUpdateTime;
    this.sharedDevicePrompt = sharedDevicePrompt;
    this.visualDoorbellStatus = visualDoorbellStatus;
    this.wifiForceDuSignal = wifiForceDuSignal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only. Attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.device_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, a missing view throws after the row has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DeviceItemListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in declaration order, which decides which id is reported when several are
      // absent. With both alarm_message_img and wifi_force_du_signal gone, only alarm_message_img
      // is named.
      id = R.id.alarm_message_img;
      ImageView alarmMessageImg = ViewBindings.findChildViewById(rootView, id);
      if (alarmMessageImg == null) {
        break missingId;
      }

      id = R.id.alarm_message_layout;
      RelativeLayout alarmMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmMessageLayout == null) {
        break missingId;
      }

      id = R.id.battery_layout;
      LinearLayout batteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.curmode_iv;
      ImageView curmodeIv = ViewBindings.findChildViewById(rootView, id);
      if (curmodeIv == null) {
        break missingId;
      }

      id = R.id.device_more_iv;
      ImageView deviceMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceMoreIv == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_name_layout;
      LinearLayout deviceNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameLayout == null) {
        break missingId;
      }

      id = R.id.device_screenshot;
      RoundedImageView deviceScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (deviceScreenshot == null) {
        break missingId;
      }

      id = R.id.device_state_ll;
      // Fetched as a plain View first, so the null check can use the shared missing-id exit before
      // the nested binding is built.
      View deviceStateLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceStateLl == null) {
        break missingId;
      }
      // Binds the included block's children before the later lookups run, so an exception from
      // here is thrown before any later missing id could be reported.
      DeviceCheckItemBinding binding_deviceStateLl = DeviceCheckItemBinding.bind(deviceStateLl);

      id = R.id.mode_rl;
      RelativeLayout modeRl = ViewBindings.findChildViewById(rootView, id);
      if (modeRl == null) {
        break missingId;
      }

      id = R.id.open_cloud_icon;
      ImageView openCloudIcon = ViewBindings.findChildViewById(rootView, id);
      if (openCloudIcon == null) {
        break missingId;
      }

      id = R.id.open_cloud_layout;
      LinearLayout openCloudLayout = ViewBindings.findChildViewById(rootView, id);
      if (openCloudLayout == null) {
        break missingId;
      }

      id = R.id.open_cloud_text;
      TextView openCloudText = ViewBindings.findChildViewById(rootView, id);
      if (openCloudText == null) {
        break missingId;
      }

      id = R.id.red_icon;
      TextView redIcon = ViewBindings.findChildViewById(rootView, id);
      if (redIcon == null) {
        break missingId;
      }

      id = R.id.relative_video;
      RelativeLayout relativeVideo = ViewBindings.findChildViewById(rootView, id);
      if (relativeVideo == null) {
        break missingId;
      }

      // The resource id keeps its mixed case, while the field uses the camel-cased form.
      id = R.id.screenshot_Update_Time;
      TextView screenshotUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (screenshotUpdateTime == null) {
        break missingId;
      }

      id = R.id.share_device_prompt;
      TextView sharedDevicePrompt = ViewBindings.findChildViewById(rootView, id);
      if (sharedDevicePrompt == null) {
        break missingId;
      }

      id = R.id.visual_doorbell_status;
      View visualDoorbellStatus = ViewBindings.findChildViewById(rootView, id);
      if (visualDoorbellStatus == null) {
        break missingId;
      }
      // Same pattern as the other include: the null check comes first, then the nested bind, whose
      // exceptions propagate from this call.
      VisualDoorbellStatusBinding binding_visualDoorbellStatus = VisualDoorbellStatusBinding.bind(visualDoorbellStatus);

      id = R.id.wifi_force_du_signal;
      ImageView wifiForceDuSignal = ViewBindings.findChildViewById(rootView, id);
      if (wifiForceDuSignal == null) {
        break missingId;
      }

      // All twenty lookups passed. The root is cast to ConstraintLayout here, which throws
      // ClassCastException for any other root type.
      return new DeviceItemListBinding((ConstraintLayout) rootView, alarmMessageImg,
          alarmMessageLayout, batteryLayout, bottomLayout, curmodeIv, deviceMoreIv, deviceName,
          deviceNameLayout, deviceScreenshot, binding_deviceStateLl, modeRl, openCloudIcon,
          openCloudLayout, openCloudText, redIcon, relativeVideo, screenshotUpdateTime,
          sharedDevicePrompt, binding_visualDoorbellStatus, wifiForceDuSignal);
    }
    // Reached only through a break, with id holding the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
