/*
 * Holds typed references to the views of the setting_device_owner_layout layout, whose root is a
 * ScrollView, so callers can reach each child without calling findViewById themselves. Instances
 * are created only by bind. bind is reached either directly with a view tree that is already
 * inflated, or through the two inflate overloads, which inflate the layout first and then bind it.
 * bind looks up each required child by id in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names that id. Otherwise it hands every view to the
 * private constructor, which stores them in public final fields. One included sub-layout is
 * wrapped in its own SettingCloudServiceBinding instead of being kept as a bare view.
 */
package com.torrelia.hubiotmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.view.IntelligentServiceView;

/**
 * Implements ViewBinding so generic code can take the root through getRoot. Every field is final
 * and is set once in the constructor, so a binding always reflects the tree it was built from;
 * rebinding needs a new call to bind.
 */
public final class OwnerDeviceBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the same object that was passed to bind,
   * cast there to ScrollView after every child lookup succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every view field is marked non-null because bind calls the constructor only after each lookup
   * returned a view. The fields are declared in the alphabetical order of their resource ids,
   * matching the order of the lookups in bind.
   */
  @NonNull
  public final AppCompatImageView addHubiotDeviceIconIv;

  @NonNull
  public final RelativeLayout addHubiotDeviceLayout;

  @NonNull
  public final View alarmSettingEndLine;

  @NonNull
  public final AppCompatTextView alarmSettingStatus;

  @NonNull
  public final AppCompatImageView arrow1;

  @NonNull
  public final AppCompatImageView arrow2;

  @NonNull
  public final AppCompatImageView arrow3;

  @NonNull
  public final RelativeLayout batteryManagementLayout;

  /**
   * The callAccount fields form one group: arrow, two separator views, image, container and text.
   * Each is a separate required id, so dropping any one of them from the layout makes bind throw.
   */
  @NonNull
  public final AppCompatImageView callAccountArrow;

  @NonNull
  public final View callAccountBottomLine;

  @NonNull
  public final View callAccountEndline;

  @NonNull
  public final AppCompatImageView callAccountIv;

  @NonNull
  public final RelativeLayout callAccountLayout;

  @NonNull
  public final AppCompatTextView callAccountTv;

  /**
   * Declared as a plain TextView, unlike most text fields here, which are AppCompatTextView. The
   * lookup in bind casts to whatever type its local variable declares, so changing this type also
   * changes the cast that the layout's actual view must satisfy.
   */
  @NonNull
  public final TextView deleteDeviceBtn;

  @NonNull
  public final AppCompatTextView deviceSettingContent;

  @NonNull
  public final AppCompatTextView fourGNetworkTv;

  /**
   * Typed as the module's own IntelligentServiceView. The layout must therefore contain a view of
   * that class (or a subclass) under this id, or the cast in bind fails.
   */
  @NonNull
  public final IntelligentServiceView intelligentServiceView;

  /**
   * The line fields (line3, line32, line4, line5, line6) are typed only as View, so callers get
   * just the base View API on them, such as visibility changes.
   */
  @NonNull
  public final View line3;

  @NonNull
  public final View line32;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View noticeSettingBottomLine;

  @NonNull
  public final AppCompatTextView noticeSettingStatus;

  @NonNull
  public final AppCompatTextView remainingElectricityTv;

  @NonNull
  public final AppCompatTextView remainingFlowTv;

  @NonNull
  public final AppCompatImageView setIcVoiceArrow;

  @NonNull
  public final AppCompatImageView setIcVoiceIv;

  @NonNull
  public final AppCompatTextView setIcVoiceTv;

  @NonNull
  public final AppCompatImageView setting4gIconIv;

  @NonNull
  public final RelativeLayout setting4gLayout;

  /**
   * Separator view in the alarm group. Together with alarmSettingEndLine, it is one of two
   * separate end-line ids that bind requires.
   */
  @NonNull
  public final View settingAlarmNoticeEndLine;

  @NonNull
  public final AppCompatImageView settingAlarmSettingArrow;

  @NonNull
  public final AppCompatImageView settingAlarmSettingIv;

  @NonNull
  public final RelativeLayout settingAlarmSettingLayout;

  @NonNull
  public final AppCompatTextView settingAlarmSettingTv;

  /**
   * Typed as plain View, while the other battery fields are image, text or RelativeLayout types.
   * Code that needs a more specific API on it has to cast it itself.
   */
  @NonNull
  public final View settingBattery;

  @NonNull
  public final AppCompatImageView settingBatteryArrow;

  @NonNull
  public final AppCompatImageView settingBatteryIconIv;

  @NonNull
  public final AppCompatImageView settingBatteryIv;

  @NonNull
  public final AppCompatTextView settingBatteryManage;

  @NonNull
  public final RelativeLayout settingBatteryManageLayout;

  @NonNull
  public final AppCompatTextView settingBatteryModeTv;

  /**
   * A nested binding rather than a view. It sits among the setting_ fields because its id,
   * setting_cloud_service_layout, sorts there, even though the field name differs from the id. The
   * included root view is not stored as a separate field in this class.
   */
  @NonNull
  public final SettingCloudServiceBinding cloudService;

  @NonNull
  public final RelativeLayout settingDeviceSetting;

  @NonNull
  public final AppCompatImageView settingDeviceSettingArrow;

  @NonNull
  public final AppCompatImageView settingDeviceSettingIv;

  @NonNull
  public final AppCompatTextView settingDeviceSettingTv;

  @NonNull
  public final RelativeLayout settingDeviceShareLayout;

  @NonNull
  public final AppCompatImageView settingNoticeSettingArrow;

  @NonNull
  public final AppCompatImageView settingNoticeSettingIv;

  @NonNull
  public final RelativeLayout settingNoticeSettingLayout;

  @NonNull
  public final AppCompatTextView settingNoticeSettingTv;

  @NonNull
  public final AppCompatImageView settingOtherArrow;

  @NonNull
  public final AppCompatImageView settingOtherIv;

  @NonNull
  public final RelativeLayout settingOtherLayout;

  @NonNull
  public final AppCompatTextView settingOtherTv;

  @NonNull
  public final AppCompatImageView shareIconIv;

  @NonNull
  public final AppCompatTextView shareTv;

  @NonNull
  public final View voiceAssistantBottomLine;

  @NonNull
  public final RelativeLayout voiceAssistantLayout;

  /**
   * Private, so bind is the only way to build an instance. Parameters are positional and must
   * follow the same order as the new call at the end of bind. Many neighbours share a type (arrow1
   * to arrow3, the line views, the RelativeLayout containers), so swapping two of them compiles
   * without error but binds the wrong views.
   */
  private OwnerDeviceBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView addHubiotDeviceIconIv,
      @NonNull RelativeLayout addHubiotDeviceLayout, @NonNull View alarmSettingEndLine,
      @NonNull AppCompatTextView alarmSettingStatus, @NonNull AppCompatImageView arrow1,
      @NonNull AppCompatImageView arrow2, @NonNull AppCompatImageView arrow3,
      @NonNull RelativeLayout batteryManagementLayout, @NonNull AppCompatImageView callAccountArrow,
      @NonNull View callAccountBottomLine, @NonNull View callAccountEndline,
      @NonNull AppCompatImageView callAccountIv, @NonNull RelativeLayout callAccountLayout,
      @NonNull AppCompatTextView callAccountTv, @NonNull TextView deleteDeviceBtn,
      @NonNull AppCompatTextView deviceSettingContent, @NonNull AppCompatTextView fourGNetworkTv,
      @NonNull IntelligentServiceView intelligentServiceView, @NonNull View line3,
      @NonNull View line32, @NonNull View line4, @NonNull View line5, @NonNull View line6,
      @NonNull View noticeSettingBottomLine, @NonNull AppCompatTextView noticeSettingStatus,
      @NonNull AppCompatTextView remainingElectricityTv, @NonNull AppCompatTextView remainingFlowTv,
      @NonNull AppCompatImageView setIcVoiceArrow, @NonNull AppCompatImageView setIcVoiceIv,
      @NonNull AppCompatTextView setIcVoiceTv, @NonNull AppCompatImageView setting4gIconIv,
      @NonNull RelativeLayout setting4gLayout, @NonNull View settingAlarmNoticeEndLine,
      @NonNull AppCompatImageView settingAlarmSettingArrow,
      @NonNull AppCompatImageView settingAlarmSettingIv,
      @NonNull RelativeLayout settingAlarmSettingLayout,
      @NonNull AppCompatTextView settingAlarmSettingTv, @NonNull View settingBattery,
      @NonNull AppCompatImageView settingBatteryArrow,
      @NonNull AppCompatImageView settingBatteryIconIv, @NonNull AppCompatImageView settingBatteryIv,
      @NonNull AppCompatTextView settingBatteryManage,
      @NonNull RelativeLayout settingBatteryManageLayout,
      @NonNull AppCompatTextView settingBatteryModeTv,
      @NonNull SettingCloudServiceBinding cloudService,
      @NonNull RelativeLayout settingDeviceSetting,
      @NonNull AppCompatImageView settingDeviceSettingArrow,
      @NonNull AppCompatImageView settingDeviceSettingIv,
      @NonNull AppCompatTextView settingDeviceSettingTv,
      @NonNull RelativeLayout settingDeviceShareLayout,
      @NonNull AppCompatImageView settingNoticeSettingArrow,
      @NonNull AppCompatImageView settingNoticeSettingIv,
      @NonNull RelativeLayout settingNoticeSettingLayout,
      @NonNull AppCompatTextView settingNoticeSettingTv,
      @NonNull AppCompatImageView settingOtherArrow, @NonNull AppCompatImageView settingOtherIv,
      @NonNull RelativeLayout settingOtherLayout, @NonNull AppCompatTextView settingOtherTv,
      @NonNull AppCompatImageView shareIconIv, @NonNull AppCompatTextView shareTv,
      @NonNull View voiceAssistantBottomLine, @NonNull RelativeLayout voiceAssistantLayout) {
    // Plain one-to-one assignments with no checks of their own. The non-null guarantee on the
    // fields comes entirely from bind having rejected every missing view before this point.
    this.rootView = rootView;
    this.addHubiotDeviceIconIv = addHubiotDeviceIconIv;
    this.addHubiotDeviceLayout = addHubiotDeviceLayout;
    this.alarmSettingEndLine = alarmSettingEndLine;
    this.alarmSettingStatus = alarmSettingStatus;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.batteryManagementLayout = batteryManagementLayout;
    this.callAccountArrow = callAccountArrow;
    this.callAccountBottomLine = callAccountBottomLine;
    this.callAccountEndline = callAccountEndline;
    this.callAccountIv = callAccountIv;
    this.callAccountLayout = callAccountLayout;
    this.callAccountTv = callAccountTv;
    this.deleteDeviceBtn = deleteDeviceBtn;
    this.deviceSettingContent = deviceSettingContent;
    this.fourGNetworkTv = fourGNetworkTv;
    this.intelligentServiceView = intelligentServiceView;
    this.line3 = line3;
    this.line32 = line32;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.noticeSettingBottomLine = noticeSettingBottomLine;
    this.noticeSettingStatus = noticeSettingStatus;
    this.remainingElectricityTv = remainingElectricityTv;
    this.remainingFlowTv = remainingFlowTv;
    this.setIcVoiceArrow = setIcVoiceArrow;
    this.setIcVoiceIv = setIcVoiceIv;
    this.setIcVoiceTv = setIcVoiceTv;
    this.setting4gIconIv = setting4gIconIv;
    this.setting4gLayout = setting4gLayout;
    this.settingAlarmNoticeEndLine = settingAlarmNoticeEndLine;
    this.settingAlarmSettingArrow = settingAlarmSettingArrow;
    this.settingAlarmSettingIv = settingAlarmSettingIv;
    this.settingAlarmSettingLayout = settingAlarmSettingLayout;
    this.settingAlarmSettingTv = settingAlarmSettingTv;
    this.settingBattery = settingBattery;
    this.settingBatteryArrow = settingBatteryArrow;
    this.settingBatteryIconIv = settingBatteryIconIv;
    this.settingBatteryIv = settingBatteryIv;
    this.settingBatteryManage = settingBatteryManage;
    this.settingBatteryManageLayout = settingBatteryManageLayout;
    this.settingBatteryModeTv = settingBatteryModeTv;
    // Stores the SettingCloudServiceBinding that bind built from the included layout's root, not
    // the root view itself.
    this.cloudService = cloudService;
    this.settingDeviceSetting = settingDeviceSetting;
    this.settingDeviceSettingArrow = settingDeviceSettingArrow;
    this.settingDeviceSettingIv = settingDeviceSettingIv;
    this.settingDeviceSettingTv = settingDeviceSettingTv;
    this.settingDeviceShareLayout = settingDeviceShareLayout;
    this.settingNoticeSettingArrow = settingNoticeSettingArrow;
    this.settingNoticeSettingIv = settingNoticeSettingIv;
    this.settingNoticeSettingLayout = settingNoticeSettingLayout;
    this.settingNoticeSettingTv = settingNoticeSettingTv;
    this.settingOtherArrow = settingOtherArrow;
    this.settingOtherIv = settingOtherIv;
    this.settingOtherLayout = settingOtherLayout;
    this.settingOtherTv = settingOtherTv;
    this.shareIconIv = shareIconIv;
    this.shareTv = shareTv;
    this.voiceAssistantBottomLine = voiceAssistantBottomLine;
    this.voiceAssistantLayout = voiceAssistantLayout;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers can use scrolling methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. With no parent, LayoutInflater has nothing to generate
   * LayoutParams from, so the layout_ attributes on the layout's root element are not applied
   * until the caller adds the view to a container.
   */
  @NonNull
  public static OwnerDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates setting_device_owner_layout and binds the resulting tree. Whether the root ends up
   * inside parent depends only on attachToParent.
   */
  @NonNull
  public static OwnerDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller wants attachment. LayoutInflater then
    // returns the layout's own root rather than parent, and that root is what bind must receive. A
    // non-null parent still supplies LayoutParams built from the root element's layout_
    // attributes.
    View root = inflater.inflate(R.layout.setting_device_owner_layout, parent, false);
    // The view is added to parent only in this branch, so attachToParent true needs a non-null
    // parent. With false, the caller is left to add the root wherever it belongs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the returned object already wraps a view in its final
    // place when attachment was requested.
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree, for example one inflated elsewhere. Every listed id
   * must be present below rootView, and rootView must itself be a ScrollView. The result is either
   * a fully populated binding or an exception; a partially filled one is never returned.
   */
  @NonNull
  public static OwnerDeviceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last id tried after a break jumps
    // past the block's end.
    int id;
    // Each failed lookup leaves this block with break, skipping the constructor call and landing
    // at the error path below. This replaces a separate return or throw in every check.
    missingId: {
      // Each step writes id before looking it up. When that view is missing, id names it at the
      // break. For example, if arrow2 were absent, the first five lookups succeed, id is left at
      // R.id.arrow2, and the message names arrow2.
      id = R.id.add_hubiot_device_icon_iv;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns the result cast to the type of the variable it is assigned to. A view of an
      // incompatible class under this id would throw ClassCastException here rather than take the
      // missing-id path.
      AppCompatImageView addHubiotDeviceIconIv = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant carries this id. That stops all further lookups, so only
      // the first missing view in this order is reported, even if several are absent.
      if (addHubiotDeviceIconIv == null) {
        break missingId;
      }

      id = R.id.add_hubiot_device_layout;
      RelativeLayout addHubiotDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (addHubiotDeviceLayout == null) {
        break missingId;
      }

      id = R.id.alarm_setting_endLine;
      View alarmSettingEndLine = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingEndLine == null) {
        break missingId;
      }

      id = R.id.alarm_setting_status;
      AppCompatTextView alarmSettingStatus = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingStatus == null) {
        break missingId;
      }

      id = R.id.arrow1;
      AppCompatImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      AppCompatImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      AppCompatImageView arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.battery_management_layout;
      RelativeLayout batteryManagementLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryManagementLayout == null) {
        break missingId;
      }

      id = R.id.call_account_arrow;
      AppCompatImageView callAccountArrow = ViewBindings.findChildViewById(rootView, id);
      if (callAccountArrow == null) {
        break missingId;
      }

      id = R.id.call_account_bottom_line;
      View callAccountBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (callAccountBottomLine == null) {
        break missingId;
      }

      id = R.id.call_account_endline;
      View callAccountEndline = ViewBindings.findChildViewById(rootView, id);
      if (callAccountEndline == null) {
        break missingId;
      }

      id = R.id.call_account_iv;
      AppCompatImageView callAccountIv = ViewBindings.findChildViewById(rootView, id);
      if (callAccountIv == null) {
        break missingId;
      }

      id = R.id.call_account_layout;
      RelativeLayout callAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (callAccountLayout == null) {
        break missingId;
      }

      id = R.id.call_account_tv;
      AppCompatTextView callAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (callAccountTv == null) {
        break missingId;
      }

      id = R.id.delete_device_btn;
      // Looked up as TextView to match the field. Any TextView subclass in the layout, including
      // AppCompatTextView, satisfies this cast.
      TextView deleteDeviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteDeviceBtn == null) {
        break missingId;
      }

      id = R.id.device_setting_content;
      AppCompatTextView deviceSettingContent = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingContent == null) {
        break missingId;
      }

      id = R.id.four_g_network_tv;
      AppCompatTextView fourGNetworkTv = ViewBindings.findChildViewById(rootView, id);
      if (fourGNetworkTv == null) {
        break missingId;
      }

      id = R.id.intelligent_service_view;
      // The cast to IntelligentServiceView happens in this assignment. Any other view class under
      // intelligent_service_view fails here.
      IntelligentServiceView intelligentServiceView = ViewBindings.findChildViewById(rootView, id);
      if (intelligentServiceView == null) {
        break missingId;
      }

      // Although these are plain View lookups, each line id is still required; removing any one of
      // them from the layout makes bind throw.
      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line32;
      View line32 = ViewBindings.findChildViewById(rootView, id);
      if (line32 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.notice_setting_bottom_line;
      View noticeSettingBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (noticeSettingBottomLine == null) {
        break missingId;
      }

      id = R.id.notice_setting_status;
      AppCompatTextView noticeSettingStatus = ViewBindings.findChildViewById(rootView, id);
      if (noticeSettingStatus == null) {
        break missingId;
      }

      id = R.id.remaining_electricity_tv;
      AppCompatTextView remainingElectricityTv = ViewBindings.findChildViewById(rootView, id);
      if (remainingElectricityTv == null) {
        break missingId;
      }

      id = R.id.remaining_flow_tv;
      AppCompatTextView remainingFlowTv = ViewBindings.findChildViewById(rootView, id);
      if (remainingFlowTv == null) {
        break missingId;
      }

      id = R.id.set_ic_voice_arrow;
      AppCompatImageView setIcVoiceArrow = ViewBindings.findChildViewById(rootView, id);
      if (setIcVoiceArrow == null) {
        break missingId;
      }

      id = R.id.set_ic_voice_iv;
      AppCompatImageView setIcVoiceIv = ViewBindings.findChildViewById(rootView, id);
      if (setIcVoiceIv == null) {
        break missingId;
      }

      id = R.id.set_ic_voice_tv;
      AppCompatTextView setIcVoiceTv = ViewBindings.findChildViewById(rootView, id);
      if (setIcVoiceTv == null) {
        break missingId;
      }

      id = R.id.setting_4g_icon_iv;
      AppCompatImageView setting4gIconIv = ViewBindings.findChildViewById(rootView, id);
      if (setting4gIconIv == null) {
        break missingId;
      }

      id = R.id.setting_4g_layout;
      RelativeLayout setting4gLayout = ViewBindings.findChildViewById(rootView, id);
      if (setting4gLayout == null) {
        break missingId;
      }

      id = R.id.setting_alarm_notice_endLine;
      View settingAlarmNoticeEndLine = ViewBindings.findChildViewById(rootView, id);
      if (settingAlarmNoticeEndLine == null) {
        break missingId;
      }

      id = R.id.setting_alarm_setting_arrow;
      AppCompatImageView settingAlarmSettingArrow = ViewBindings.findChildViewById(rootView, id);
      if (settingAlarmSettingArrow == null) {
        break missingId;
      }

      id = R.id.setting_alarm_setting_iv;
      AppCompatImageView settingAlarmSettingIv = ViewBindings.findChildViewById(rootView, id);
      if (settingAlarmSettingIv == null) {
        break missingId;
      }

      id = R.id.setting_alarm_setting_layout;
      RelativeLayout settingAlarmSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingAlarmSettingLayout == null) {
        break missingId;
      }

      id = R.id.setting_alarm_setting_tv;
      AppCompatTextView settingAlarmSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (settingAlarmSettingTv == null) {
        break missingId;
      }

      // Fetched as plain View. Any view class with this id is accepted, since no narrower cast is
      // applied.
      id = R.id.setting_battery;
      View settingBattery = ViewBindings.findChildViewById(rootView, id);
      if (settingBattery == null) {
        break missingId;
      }

      id = R.id.setting_battery_arrow;
      AppCompatImageView settingBatteryArrow = ViewBindings.findChildViewById(rootView, id);
      if (settingBatteryArrow == null) {
        break missingId;
      }

      id = R.id.setting_battery_icon_iv;
      AppCompatImageView settingBatteryIconIv = ViewBindings.findChildViewById(rootView, id);
      if (settingBatteryIconIv == null) {
        break missingId;
      }

      id = R.id.setting_battery_iv;
      AppCompatImageView settingBatteryIv = ViewBindings.findChildViewById(rootView, id);
      if (settingBatteryIv == null) {
        break missingId;
      }

      id = R.id.setting_battery_manage;
      AppCompatTextView settingBatteryManage = ViewBindings.findChildViewById(rootView, id);
      if (settingBatteryManage == null) {
        break missingId;
      }

      id = R.id.setting_battery_manage_layout;
      RelativeLayout settingBatteryManageLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingBatteryManageLayout == null) {
        break missingId;
      }

      id = R.id.setting_battery_mode_tv;
      AppCompatTextView settingBatteryModeTv = ViewBindings.findChildViewById(rootView, id);
      if (settingBatteryModeTv == null) {
        break missingId;
      }

      // The included layout is first found as a plain View by the id set on its include. Only
      // after the null check is it wrapped, so a missing include is reported under this id.
      id = R.id.setting_cloud_service_layout;
      View cloudServiceView = ViewBindings.findChildViewById(rootView, id);
      if (cloudServiceView == null) {
        break missingId;
      }
      // Delegates to SettingCloudServiceBinding.bind for the views inside the included layout. Any
      // failure raised there comes from that class rather than from this block's missing-id path.
      SettingCloudServiceBinding cloudService = SettingCloudServiceBinding.bind(cloudServiceView);

      id = R.id.setting_device_setting;
      RelativeLayout settingDeviceSetting = ViewBindings.findChildViewById(rootView, id);
      if (settingDeviceSetting == null) {
        break missingId;
      }

      id = R.id.setting_device_setting_arrow;
      AppCompatImageView settingDeviceSettingArrow = ViewBindings.findChildViewById(rootView, id);
      if (settingDeviceSettingArrow == null) {
        break missingId;
      }

      id = R.id.setting_device_setting_iv;
      AppCompatImageView settingDeviceSettingIv = ViewBindings.findChildViewById(rootView, id);
      if (settingDeviceSettingIv == null) {
        break missingId;
      }

      id = R.id.setting_device_setting_tv;
      AppCompatTextView settingDeviceSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (settingDeviceSettingTv == null) {
        break missingId;
      }

      id = R.id.setting_device_share_layout;
      RelativeLayout settingDeviceShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingDeviceShareLayout == null) {
        break missingId;
      }

      id = R.id.setting_notice_setting_arrow;
      AppCompatImageView settingNoticeSettingArrow = ViewBindings.findChildViewById(rootView, id);
      if (settingNoticeSettingArrow == null) {
        break missingId;
      }

      id = R.id.setting_notice_setting_iv;
      AppCompatImageView settingNoticeSettingIv = ViewBindings.findChildViewById(rootView, id);
      if (settingNoticeSettingIv == null) {
        break missingId;
      }

      id = R.id.setting_notice_setting_layout;
      RelativeLayout settingNoticeSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingNoticeSettingLayout == null) {
        break missingId;
      }

      id = R.id.setting_notice_setting_tv;
      AppCompatTextView settingNoticeSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (settingNoticeSettingTv == null) {
        break missingId;
      }

      id = R.id.setting_other_arrow;
      AppCompatImageView settingOtherArrow = ViewBindings.findChildViewById(rootView, id);
      if (settingOtherArrow == null) {
        break missingId;
      }

      id = R.id.setting_other_iv;
      AppCompatImageView settingOtherIv = ViewBindings.findChildViewById(rootView, id);
      if (settingOtherIv == null) {
        break missingId;
      }

      id = R.id.setting_other_layout;
      RelativeLayout settingOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingOtherLayout == null) {
        break missingId;
      }

      id = R.id.setting_other_tv;
      AppCompatTextView settingOtherTv = ViewBindings.findChildViewById(rootView, id);
      if (settingOtherTv == null) {
        break missingId;
      }

      id = R.id.share_icon_iv;
      AppCompatImageView shareIconIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIconIv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      AppCompatTextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.voice_assistant_bottom_line;
      View voiceAssistantBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (voiceAssistantBottomLine == null) {
        break missingId;
      }

      // Last lookup in the chain. Reaching the next statement means every id above resolved to a
      // view.
      id = R.id.voice_assistant_layout;
      RelativeLayout voiceAssistantLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceAssistantLayout == null) {
        break missingId;
      }

      // The ScrollView cast is applied only here, after all lookups, so a root of another class
      // passes every lookup and then fails with ClassCastException instead of the missing-view
      // message. The argument order must match the constructor's parameter list.
      return new OwnerDeviceBinding((ScrollView) rootView, addHubiotDeviceIconIv,
          addHubiotDeviceLayout, alarmSettingEndLine, alarmSettingStatus, arrow1, arrow2, arrow3,
          batteryManagementLayout, callAccountArrow, callAccountBottomLine, callAccountEndline,
          callAccountIv, callAccountLayout, callAccountTv, deleteDeviceBtn, deviceSettingContent,
          fourGNetworkTv, intelligentServiceView, line3, line32, line4, line5, line6,
          noticeSettingBottomLine, noticeSettingStatus, remainingElectricityTv, remainingFlowTv,
          setIcVoiceArrow, setIcVoiceIv, setIcVoiceTv, setting4gIconIv, setting4gLayout,
          settingAlarmNoticeEndLine, settingAlarmSettingArrow, settingAlarmSettingIv,
          settingAlarmSettingLayout, settingAlarmSettingTv, settingBattery, settingBatteryArrow,
          settingBatteryIconIv, settingBatteryIv, settingBatteryManage, settingBatteryManageLayout,
          settingBatteryModeTv, cloudService, settingDeviceSetting, settingDeviceSettingArrow,
          settingDeviceSettingIv, settingDeviceSettingTv, settingDeviceShareLayout,
          settingNoticeSettingArrow, settingNoticeSettingIv, settingNoticeSettingLayout,
          settingNoticeSettingTv, settingOtherArrow, settingOtherIv, settingOtherLayout,
          settingOtherTv, shareIconIv, shareTv, voiceAssistantBottomLine, voiceAssistantLayout);
    }
    // Reached only through a break, when id still holds the id that failed. getResourceName turns
    // it into the full package:type/entry form, for example a name ending in id/arrow2, so the
    // message is readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
