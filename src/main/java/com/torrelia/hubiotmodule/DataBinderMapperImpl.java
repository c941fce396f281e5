/*
 * Maps Android layout resources to the view-binding classes that wrap them, so that a data-binding
 * framework can turn an inflated layout root into a typed ViewDataBinding. A static table turns
 * each layout resource id into a small local number from 1 to 48. getDataBinder switches on that
 * number and checks the root view's tag string before it constructs the binding. getLayoutId runs
 * the other way, from a tag string to a layout resource id, and convertBrIdToString turns numeric
 * binding-variable ids into names. collectDependencies lists the mappers of other modules, so
 * lookups this class cannot answer can be tried against them. After their static initializers run,
 * the shown code only reads the three tables.
 */
package com.torrelia.hubiotmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrelia.hubiotmodule.databinding.ActivityAddSubdeviceBindingImpl;
import com.torrelia.hubiotmodule.databinding.LandVideoControlBinding;
import com.torrelia.hubiotmodule.databinding.ActivityCameraAlertSettingBinding;
import com.torrelia.hubiotmodule.databinding.ActivityCheckFirmwareUpdataBinding;
import com.torrelia.hubiotmodule.databinding.ActivityCloudNotSupportedConfigBinding;
import com.torrelia.hubiotmodule.databinding.ActivityDeviceAddNamingLayoutBinding;
import com.torrelia.hubiotmodule.databinding.ActivityNoticeTimeLayoutBinding;
import com.torrelia.hubiotmodule.databinding.ActivityNvrLocalStorageBinding;
import com.torrelia.hubiotmodule.databinding.ActivityNvrSubdeviceListBinding;
import com.torrelia.hubiotmodule.databinding.AddSubDeviceSearchingBinding;
import com.torrelia.hubiotmodule.databinding.AddedDeviceConfigActivityBinding;
import com.torrelia.hubiotmodule.databinding.AiEventDetailBinding;
import com.torrelia.hubiotmodule.databinding.AlertEventListBinding;
import com.torrelia.hubiotmodule.databinding.ApDirectConnectBinding;
import com.torrelia.hubiotmodule.databinding.ApDirectConnectBinding2;
import com.torrelia.hubiotmodule.databinding.ApDirectDeviceBinding;
import com.torrelia.hubiotmodule.databinding.ApGuideBindingImpl;
import com.torrelia.hubiotmodule.databinding.BatteryPromptBinding;
import com.torrelia.hubiotmodule.databinding.BaseDeviceSettingActivityBinding;
import com.torrelia.hubiotmodule.databinding.CameraAlertSettingBinding;
import com.torrelia.hubiotmodule.databinding.ChangeDeviceNameBinding;
import com.torrelia.hubiotmodule.databinding.ChannelSelectorDialogBinding;
import com.torrelia.hubiotmodule.databinding.CloudConfigBinding;
import com.torrelia.hubiotmodule.databinding.DeviceConfigBinding;
import com.torrelia.hubiotmodule.databinding.DeviceDetailBindingImpl;
import com.torrelia.hubiotmodule.databinding.DeviceDetailStatusBinding;
import com.torrelia.hubiotmodule.databinding.DeviceInfoBinding;
import com.torrelia.hubiotmodule.databinding.DeviceSettingCloudBinding;
import com.torrelia.hubiotmodule.databinding.DoorbellAlarmVideoPlayBinding;
import com.torrelia.hubiotmodule.databinding.DoorbellSettingBinding2;
import com.torrelia.hubiotmodule.databinding.EventAlertSettingItemBinding2;
import com.torrelia.hubiotmodule.databinding.EventTypeSettingBindingImpl;
import com.torrelia.hubiotmodule.databinding.InfraredModeBinding;
import com.torrelia.hubiotmodule.databinding.LandRecordCapturePromptBinding;
import com.torrelia.hubiotmodule.databinding.LandscapeFunBinding;
import com.torrelia.hubiotmodule.databinding.LandscapePlaybackBinding;
import com.torrelia.hubiotmodule.databinding.MotionDetectSettingsBinding;
import com.torrelia.hubiotmodule.databinding.MultiScreenPlayActivityBindingImpl;
import com.torrelia.hubiotmodule.databinding.QrCodeTransferBinding;
import com.torrelia.hubiotmodule.databinding.RecordCapturePromptBinding;
import com.torrelia.hubiotmodule.databinding.RecyclerViewBinding;
import com.torrelia.hubiotmodule.databinding.RoundImageItemBinding;
import com.torrelia.hubiotmodule.databinding.SendLogItemBindingImpl;
import com.torrelia.hubiotmodule.databinding.ServiceOpenedBinding;
import com.torrelia.hubiotmodule.databinding.SubDeviceItemBinding;
import com.torrelia.hubiotmodule.databinding.TimerSettingBinding;
import com.torrelia.hubiotmodule.databinding.VideoLoadingBinding;
import com.torrelia.hubiotmodule.databinding.VideoPlaybackBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Supplies the framework's DataBinderMapper hooks for this module's 48 layouts. Layouts outside
 * this module reach this class and fall through to a null return. Adding a layout means keeping
 * four places in step: a new LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * single-view getDataBinder, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout numbers run densely from 1 to 48 in the same order as the lookup puts and the
   * switch cases. Zero is never used, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not one of ours". A new constant must therefore be positive and
   * distinct from the others.
   */
  private static final int LAYOUT_ACTIVITYADDSUBDEVICE = 1;

  private static final int LAYOUT_ACTIVITYADDEDDEVICECONFIG = 2;

  private static final int LAYOUT_ACTIVITYAPDIRECTCONNECT = 3;

  /**
   * Each constant's name echoes its layout file, not the binding class built for it. Here
   * activity_ap_reconnect_layout ends up as ApGuideBindingImpl in the switch.
   */
  private static final int LAYOUT_ACTIVITYAPRECONNECTLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYAREASETTING = 5;

  private static final int LAYOUT_ACTIVITYBROADCASTTASKEDITLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYCAMERAALERTSETTING = 7;

  private static final int LAYOUT_ACTIVITYCHECKFIRMWAREUPDATA = 8;

  private static final int LAYOUT_ACTIVITYCLOUDNOTSUPPORTEDCONFIG = 9;

  private static final int LAYOUT_ACTIVITYCLOUDSUPPORTEDCONFIG = 10;

  private static final int LAYOUT_ACTIVITYDEVICEADDNAMINGLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYEVENTALERTSETTING = 12;

  private static final int LAYOUT_ACTIVITYEVENTMESSAGEDETAILS = 13;

  private static final int LAYOUT_ACTIVITYEVENTTYPESETTING = 14;

  private static final int LAYOUT_ACTIVITYINFRAREDMODESETTING = 15;

  private static final int LAYOUT_ACTIVITYMULTIPLEPLAYBACK = 16;

  private static final int LAYOUT_ACTIVITYMULTISCREENPREVIEWLAYOUT = 17;

  private static final int LAYOUT_ACTIVITYNOTSUPPORTMOTIONSUPPORTEDCONFIG = 18;

  private static final int LAYOUT_ACTIVITYNOTICETIMELAYOUT = 19;

  private static final int LAYOUT_ACTIVITYNVRLOCALSTORAGE = 20;

  private static final int LAYOUT_ACTIVITYNVRSUBDEVICELIST = 21;

  private static final int LAYOUT_ACTIVITYSEARCHDEVICE = 22;

  private static final int LAYOUT_ALARMSTRONGACTIVITY = 23;

  private static final int LAYOUT_ALERTSETTINGACTIVITY = 24;

  private static final int LAYOUT_APDEVICELISTITEMLAYOUT = 25;

  private static final int LAYOUT_BASEDEVICESETTINGACTIVITY = 26;

  private static final int LAYOUT_BASEDEVICESETTINGINFOLAYOUT = 27;

  private static final int LAYOUT_CHANNELSELECTDIALOGLAYOUT = 28;

  private static final int LAYOUT_DETECTIONALARMLAYOUT = 29;

  private static final int LAYOUT_DEVICECLOUDCARDVIEWLAYOUT = 30;

  private static final int LAYOUT_DEVICELISTITEMLAYOUT = 31;

  private static final int LAYOUT_DIRDDETAILSITEMLAYOUT = 32;

  private static final int LAYOUT_DOORBELLALARMVIDEOPLAYSTATUSLAYOUT = 33;

  private static final int LAYOUT_DOORBELLSETTINGFRAGMENT = 34;

  private static final int LAYOUT_EVENTALERTSETTINGITEM = 35;

  private static final int LAYOUT_EVENTMESSAGEFACEITEMLAYOUT = 36;

  private static final int LAYOUT_LOWBATTERYSETTINGACTIVITY = 37;

  private static final int LAYOUT_MULTISCREENRECORDORCAPTUREPROMPTLAYOUT = 38;

  private static final int LAYOUT_MULTIPLEXEDLIVEVIDEOLAYOUT = 39;

  private static final int LAYOUT_MULTISCREENLANDVIDEOCONTROL = 40;

  private static final int LAYOUT_NOTAPDIRECTCONNECTLAYOUT = 41;

  private static final int LAYOUT_RENAMEANDREMOVE = 42;

  private static final int LAYOUT_SENDLOGFRAGMENT = 43;

  private static final int LAYOUT_SENDLOGITEMLAYOUT = 44;

  private static final int LAYOUT_SETTINGINTELLIGENTSERVICELAYOUT = 45;

  private static final int LAYOUT_SUBDEVICEITEMLAYOUT = 46;

  private static final int LAYOUT_TRANSFERDEVICEACTIVITY = 47;

  /**
   * The highest local number is 48, which matches the count of puts below and the initial capacity
   * hint of 162.
   */
  private static final int LAYOUT_VIDEOSAVEPROMPTLAYOUT = 48;

  /**
   * Keyed by R.layout resource ids, with values that are the LAYOUT_ constants above. The capacity
   * of 48 is only a starting size; a SparseIntArray grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Each put pairs one generated R.layout id with one local number. A duplicate resource id here
    // would overwrite the earlier pairing and make that layout resolve to the wrong switch case. A
    // missing put makes the layout look foreign, so getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_subdevice, LAYOUT_ACTIVITYADDSUBDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_added_device_config, LAYOUT_ACTIVITYADDEDDEVICECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ap_direct_connect, LAYOUT_ACTIVITYAPDIRECTCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ap_reconnect_layout, LAYOUT_ACTIVITYAPRECONNECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area_setting, LAYOUT_ACTIVITYAREASETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_broadcast_task_edit_layout, LAYOUT_ACTIVITYBROADCASTTASKEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_alert_setting, LAYOUT_ACTIVITYCAMERAALERTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_firmware_updata, LAYOUT_ACTIVITYCHECKFIRMWAREUPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_not_supported_config, LAYOUT_ACTIVITYCLOUDNOTSUPPORTEDCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_supported_config, LAYOUT_ACTIVITYCLOUDSUPPORTEDCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_add_naming_layout, LAYOUT_ACTIVITYDEVICEADDNAMINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_alert_setting, LAYOUT_ACTIVITYEVENTALERTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_message_details, LAYOUT_ACTIVITYEVENTMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_type_setting, LAYOUT_ACTIVITYEVENTTYPESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_infrared_mode_setting, LAYOUT_ACTIVITYINFRAREDMODESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multiple_play_back, LAYOUT_ACTIVITYMULTIPLEPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multiscreen_preview_layout, LAYOUT_ACTIVITYMULTISCREENPREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_not_support_motion_supported_config, LAYOUT_ACTIVITYNOTSUPPORTMOTIONSUPPORTEDCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_time_layout, LAYOUT_ACTIVITYNOTICETIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nvr_local_storage, LAYOUT_ACTIVITYNVRLOCALSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nvr_subdevice_list, LAYOUT_ACTIVITYNVRSUBDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_device, LAYOUT_ACTIVITYSEARCHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alarm_strong_activity, LAYOUT_ALARMSTRONGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_setting_activity, LAYOUT_ALERTSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ap_device_list_item_layout, LAYOUT_APDEVICELISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_device_setting_activity, LAYOUT_BASEDEVICESETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_device_setting_info_layout, LAYOUT_BASEDEVICESETTINGINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_select_dialog_layout, LAYOUT_CHANNELSELECTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detection_alarm_layout, LAYOUT_DETECTIONALARMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_cloud_card_view_layout, LAYOUT_DEVICECLOUDCARDVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_list_item_layout, LAYOUT_DEVICELISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dird_details_item_layout, LAYOUT_DIRDDETAILSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doorbell_alarm_video_play_status_layout, LAYOUT_DOORBELLALARMVIDEOPLAYSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doorbell_setting_fragment, LAYOUT_DOORBELLSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_alert_setting_item, LAYOUT_EVENTALERTSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_message_face_item_layout, LAYOUT_EVENTMESSAGEFACEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.low_battery_setting_activity, LAYOUT_LOWBATTERYSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_screen_record_or_capture_prompt_layout, LAYOUT_MULTISCREENRECORDORCAPTUREPROMPTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multiplexed_live_video_layout, LAYOUT_MULTIPLEXEDLIVEVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multiscreen_land_video_control, LAYOUT_MULTISCREENLANDVIDEOCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.not_ap_direct_connect_layout, LAYOUT_NOTAPDIRECTCONNECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rename_and_remove, LAYOUT_RENAMEANDREMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_log_fragment, LAYOUT_SENDLOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_log_item_layout, LAYOUT_SENDLOGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_intelligent_service_layout, LAYOUT_SETTINGINTELLIGENTSERVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_device_item_layout, LAYOUT_SUBDEVICEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfer_device_activity, LAYOUT_TRANSFERDEVICEACTIVITY);
    // The last of the 48 puts, one for each LAYOUT_ constant, so every local number from 1 to 48
    // is reachable from some resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_save_prompt_layout, LAYOUT_VIDEOSAVEPROMPTLAYOUT);
  }

  /**
   * Returns the mappers of the libraries and modules this module builds on. A merging mapper can
   * then consult them for layouts and ids this class does not know. Each call builds new mapper
   * instances and a new list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base-adapters mapper comes first, followed by the mappers of four other
    // packages. The list order is the order in which they are returned to the caller.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torrelia.framwork.DataBinderMapperImpl());
    result.add(new com.torrelia.prompttone.DataBinderMapperImpl());
    result.add(new com.torrelia.scene_mode.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. The layoutId is first narrowed to a local
   * number, so a layout from another module returns null without its tag being read. For a known
   * layout, the root's tag must equal that layout's "layout/<name>_0" string. If it does not, the
   * call throws rather than returning a binding of the wrong shape.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table yields 0, the default of SparseIntArray.get, so foreign layouts
    // need no separate membership check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers belong to this module. Everything else skips straight to the
    // final null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours. A foreign layout with an
      // untagged root therefore returns null instead of throwing.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here with a plain RuntimeException before the
      // switch. It never reaches the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 48 cases share one shape: the tag must equal the layout's "layout/<name>_0" string,
      // which builds the binding from (component, view), or else an IllegalArgumentException names
      // the layout and the tag received. For example, R.layout.activity_area_setting maps to local
      // number 5. Case 5 accepts only "layout/activity_area_setting_0" and then returns a
      // LandVideoControlBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDSUBDEVICE: {
          // The constant is written first in equals, so a tag of any type, including a non-String
          // object, compares without a cast. A mismatched tag simply fails the test.
          if("layout/activity_add_subdevice_0".equals(tag)) {
            return new ActivityAddSubdeviceBindingImpl(component, view);
          }
          // Reached when the root carries a tag from a different layout or layout variant. The
          // message includes the received tag so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for activity_add_subdevice is invalid. Received: " + tag);
        }
        // The class built for activity_added_device_config is CloudConfigBinding, so code that
        // binds this layout must expect that type.
        case  LAYOUT_ACTIVITYADDEDDEVICECONFIG: {
          if("layout/activity_added_device_config_0".equals(tag)) {
            return new CloudConfigBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_added_device_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPDIRECTCONNECT: {
          if("layout/activity_ap_direct_connect_0".equals(tag)) {
            return new ApDirectDeviceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ap_direct_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPRECONNECTLAYOUT: {
          if("layout/activity_ap_reconnect_layout_0".equals(tag)) {
            return new ApGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ap_reconnect_layout is invalid. Received: " + tag);
        }
        // activity_area_setting binds to LandVideoControlBinding. Casting the result to a class
        // named after the layout file would fail at runtime.
        case  LAYOUT_ACTIVITYAREASETTING: {
          if("layout/activity_area_setting_0".equals(tag)) {
            return new LandVideoControlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_area_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROADCASTTASKEDITLAYOUT: {
          if("layout/activity_broadcast_task_edit_layout_0".equals(tag)) {
            return new TimerSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_broadcast_task_edit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERAALERTSETTING: {
          if("layout/activity_camera_alert_setting_0".equals(tag)) {
            return new ActivityCameraAlertSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_alert_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKFIRMWAREUPDATA: {
          if("layout/activity_check_firmware_updata_0".equals(tag)) {
            return new ActivityCheckFirmwareUpdataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_firmware_updata is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOUDNOTSUPPORTEDCONFIG: {
          if("layout/activity_cloud_not_supported_config_0".equals(tag)) {
            return new ActivityCloudNotSupportedConfigBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud_not_supported_config is invalid. Received: " + tag);
        }
        // activity_cloud_supported_config is served by DeviceConfigBinding, while its sibling
        // activity_cloud_not_supported_config above gets its own layout-named class.
        case  LAYOUT_ACTIVITYCLOUDSUPPORTEDCONFIG: {
          if("layout/activity_cloud_supported_config_0".equals(tag)) {
            return new DeviceConfigBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud_supported_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEADDNAMINGLAYOUT: {
          if("layout/activity_device_add_naming_layout_0".equals(tag)) {
            return new ActivityDeviceAddNamingLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_add_naming_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTALERTSETTING: {
          if("layout/activity_event_alert_setting_0".equals(tag)) {
            return new AlertEventListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_alert_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTMESSAGEDETAILS: {
          if("layout/activity_event_message_details_0".equals(tag)) {
            return new AiEventDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_message_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTTYPESETTING: {
          if("layout/activity_event_type_setting_0".equals(tag)) {
            return new EventTypeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_type_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFRAREDMODESETTING: {
          if("layout/activity_infrared_mode_setting_0".equals(tag)) {
            return new InfraredModeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_infrared_mode_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTIPLEPLAYBACK: {
          if("layout/activity_multiple_play_back_0".equals(tag)) {
            return new LandscapePlaybackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multiple_play_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTISCREENPREVIEWLAYOUT: {
          if("layout/activity_multiscreen_preview_layout_0".equals(tag)) {
            return new MultiScreenPlayActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multiscreen_preview_layout is invalid. Received: " + tag);
        }
        // activity_not_support_motion_supported_config returns AddedDeviceConfigActivityBinding,
        // even though activity_added_device_config (case 2) returns a different class.
        case  LAYOUT_ACTIVITYNOTSUPPORTMOTIONSUPPORTEDCONFIG: {
          if("layout/activity_not_support_motion_supported_config_0".equals(tag)) {
            return new AddedDeviceConfigActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_not_support_motion_supported_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICETIMELAYOUT: {
          if("layout/activity_notice_time_layout_0".equals(tag)) {
            return new ActivityNoticeTimeLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_time_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNVRLOCALSTORAGE: {
          if("layout/activity_nvr_local_storage_0".equals(tag)) {
            return new ActivityNvrLocalStorageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nvr_local_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNVRSUBDEVICELIST: {
          if("layout/activity_nvr_subdevice_list_0".equals(tag)) {
            return new ActivityNvrSubdeviceListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nvr_subdevice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHDEVICE: {
          if("layout/activity_search_device_0".equals(tag)) {
            return new AddSubDeviceSearchingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ALARMSTRONGACTIVITY: {
          if("layout/alarm_strong_activity_0".equals(tag)) {
            return new DoorbellAlarmVideoPlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alarm_strong_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTSETTINGACTIVITY: {
          if("layout/alert_setting_activity_0".equals(tag)) {
            return new MotionDetectSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_setting_activity is invalid. Received: " + tag);
        }
        // ap_device_list_item_layout gets ApDirectConnectBinding2. The plain
        // ApDirectConnectBinding belongs to not_ap_direct_connect_layout in case 41, and
        // ApDirectDeviceBinding to activity_ap_direct_connect in case 3.
        case  LAYOUT_APDEVICELISTITEMLAYOUT: {
          if("layout/ap_device_list_item_layout_0".equals(tag)) {
            return new ApDirectConnectBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for ap_device_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDEVICESETTINGACTIVITY: {
          if("layout/base_device_setting_activity_0".equals(tag)) {
            return new BaseDeviceSettingActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_device_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDEVICESETTINGINFOLAYOUT: {
          if("layout/base_device_setting_info_layout_0".equals(tag)) {
            return new DeviceInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_device_setting_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELSELECTDIALOGLAYOUT: {
          if("layout/channel_select_dialog_layout_0".equals(tag)) {
            return new ChannelSelectorDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_select_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DETECTIONALARMLAYOUT: {
          if("layout/detection_alarm_layout_0".equals(tag)) {
            return new CameraAlertSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for detection_alarm_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECLOUDCARDVIEWLAYOUT: {
          if("layout/device_cloud_card_view_layout_0".equals(tag)) {
            return new DeviceSettingCloudBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for device_cloud_card_view_layout is invalid. Received: " + tag);
        }
        // device_list_item_layout yields DeviceDetailBindingImpl. sub_device_item_layout (case 46)
        // yields DeviceDetailStatusBinding, and dird_details_item_layout (case 32) yields
        // SubDeviceItemBinding.
        case  LAYOUT_DEVICELISTITEMLAYOUT: {
          if("layout/device_list_item_layout_0".equals(tag)) {
            return new DeviceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIRDDETAILSITEMLAYOUT: {
          if("layout/dird_details_item_layout_0".equals(tag)) {
            return new SubDeviceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dird_details_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DOORBELLALARMVIDEOPLAYSTATUSLAYOUT: {
          if("layout/doorbell_alarm_video_play_status_layout_0".equals(tag)) {
            return new VideoLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for doorbell_alarm_video_play_status_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DOORBELLSETTINGFRAGMENT: {
          if("layout/doorbell_setting_fragment_0".equals(tag)) {
            return new DoorbellSettingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for doorbell_setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTALERTSETTINGITEM: {
          if("layout/event_alert_setting_item_0".equals(tag)) {
            return new EventAlertSettingItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for event_alert_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTMESSAGEFACEITEMLAYOUT: {
          if("layout/event_message_face_item_layout_0".equals(tag)) {
            return new RoundImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_message_face_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOWBATTERYSETTINGACTIVITY: {
          if("layout/low_battery_setting_activity_0".equals(tag)) {
            return new BatteryPromptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for low_battery_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTISCREENRECORDORCAPTUREPROMPTLAYOUT: {
          if("layout/multi_screen_record_or_capture_prompt_layout_0".equals(tag)) {
            return new RecordCapturePromptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_screen_record_or_capture_prompt_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIPLEXEDLIVEVIDEOLAYOUT: {
          if("layout/multiplexed_live_video_layout_0".equals(tag)) {
            return new VideoPlaybackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for multiplexed_live_video_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTISCREENLANDVIDEOCONTROL: {
          if("layout/multiscreen_land_video_control_0".equals(tag)) {
            return new LandscapeFunBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for multiscreen_land_video_control is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTAPDIRECTCONNECTLAYOUT: {
          if("layout/not_ap_direct_connect_layout_0".equals(tag)) {
            return new ApDirectConnectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for not_ap_direct_connect_layout is invalid. Received: " + tag);
        }
        // Traced from the other direction: getLayoutId("layout/rename_and_remove_0") gives
        // R.layout.rename_and_remove, the table turns that into 42, and with the same tag on the
        // root this case returns a ChangeDeviceNameBinding.
        case  LAYOUT_RENAMEANDREMOVE: {
          if("layout/rename_and_remove_0".equals(tag)) {
            return new ChangeDeviceNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rename_and_remove is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDLOGFRAGMENT: {
          if("layout/send_log_fragment_0".equals(tag)) {
            return new RecyclerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for send_log_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDLOGITEMLAYOUT: {
          if("layout/send_log_item_layout_0".equals(tag)) {
            return new SendLogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_log_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGINTELLIGENTSERVICELAYOUT: {
          if("layout/setting_intelligent_service_layout_0".equals(tag)) {
            return new ServiceOpenedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_intelligent_service_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBDEVICEITEMLAYOUT: {
          if("layout/sub_device_item_layout_0".equals(tag)) {
            return new DeviceDetailStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_device_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSFERDEVICEACTIVITY: {
          if("layout/transfer_device_activity_0".equals(tag)) {
            return new QrCodeTransferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for transfer_device_activity is invalid. Received: " + tag);
        }
        // The last case, number 48. Every local number from 1 to 48 has a case here, so the switch
        // never falls out after a known number without returning or throwing.
        case  LAYOUT_VIDEOSAVEPROMPTLAYOUT: {
          if("layout/video_save_prompt_layout_0".equals(tag)) {
            return new LandRecordCapturePromptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for video_save_prompt_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in INTERNAL_LAYOUT_ID_LOOKUP. The null tells the caller this
    // mapper does not own the layout.
    return null;
  }

  /**
   * Turns a root view's tag string back into the R.layout id of the layout it came from. It
   * returns 0, never a valid resource id, when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the nested table is touched. InnerLayoutIdLookup is then
    // initialized only on the first lookup with a non-null tag.
    if (tag == null) {
      return 0;
    }
    // An exact, case-sensitive string match against the 48 keys. A tag with a different variant
    // suffix, such as "_1", is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check before unboxing keeps a missing key from raising a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The multi-root variant receives the views as an array and reads the tag from the first element
   * only. As shown, every path returns null unless the layout is known here and views[0] has no
   * tag, which throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, before any lookup, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same narrowing as in the single-view method: foreign layouts get null without their tag
    // being inspected.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] carries the tag that is checked. The other elements of the array are not
      // read.
      final Object tag = views[0].getTag();
      // For a known layout, a missing tag on the first view throws here, matching the single-view
      // method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch holds no cases, so a known layout with a tagged first view goes on to the null
      // below.
      switch(localizedLayoutId) {
      }
    }
    // The null lets a caller treat the layout as not handled by this mapper.
    return null;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup. Ids 0 to 35 resolve;
   * any other value, including a negative one, gives null because SparseArray.get returns null for
   * absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills all 36 entries. Later calls only read.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the variable-name table in its own nested class. It is filled when the class is first
   * used, which is the first call to convertBrIdToString, not when the mapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 36 equals the number of puts, keys 0 through 35.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Key 1 is put before key 0. A SparseArray keeps its keys sorted whatever the insertion
      // order, so lookups do not depend on this order.
      sKeys.put(1, "UI");
      // Id 0 maps to "_all", while 1 is "UI" and 34 is "ui". The names are case-sensitive and stay
      // distinct.
      sKeys.put(0, "_all");
      sKeys.put(2, "activity");
      sKeys.put(3, "adapter");
      sKeys.put(4, "addedHubIot");
      sKeys.put(5, "baseView");
      sKeys.put(6, "bean");
      sKeys.put(7, "button");
      sKeys.put(8, "callBack");
      sKeys.put(9, "click");
      sKeys.put(10, "cloudCardView");
      sKeys.put(11, "context");
      sKeys.put(12, "deviceId");
      sKeys.put(13, "dialogBean");
      sKeys.put(14, "downloadStatus");
      sKeys.put(15, "downloadStatusVisible");
      sKeys.put(16, "downloadVisible");
      sKeys.put(17, "fileName");
      sKeys.put(18, "fileSize");
      sKeys.put(19, "firmwareVersion");
      sKeys.put(20, "fragment");
      sKeys.put(21, "helper");
      // "licener", "lisener" (23) and "listener" (24) are three separate names with three ids.
      // Binding code that uses one of them does not match the others.
      sKeys.put(22, "licener");
      sKeys.put(23, "lisener");
      sKeys.put(24, "listener");
      sKeys.put(25, "model");
      sKeys.put(26, "name");
      sKeys.put(27, "position");
      sKeys.put(28, "rightTextColor");
      sKeys.put(29, "selectActivity");
      // "selectStatu" and "selectStatus" (31) are likewise separate entries. Renaming either one
      // changes which variable an id names.
      sKeys.put(30, "selectStatu");
      sKeys.put(31, "selectStatus");
      sKeys.put(32, "status");
      sKeys.put(33, "title");
      sKeys.put(34, "ui");
      // The highest id is 35, so every value from 0 to 35 has a name.
      sKeys.put(35, "viewModel");
    }
  }

  /**
   * The reverse table from tag string to R.layout id, used only by getLayoutId. Being nested, it
   * is built on first use rather than when the mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 48 keys, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. Each key is the exact string that
     * the matching switch case accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      sKeys.put("layout/activity_add_subdevice_0", R.layout.activity_add_subdevice);
      sKeys.put("layout/activity_added_device_config_0", R.layout.activity_added_device_config);
      sKeys.put("layout/activity_ap_direct_connect_0", R.layout.activity_ap_direct_connect);
      sKeys.put("layout/activity_ap_reconnect_layout_0", R.layout.activity_ap_reconnect_layout);
      sKeys.put("layout/activity_area_setting_0", R.layout.activity_area_setting);
      sKeys.put("layout/activity_broadcast_task_edit_layout_0", R.layout.activity_broadcast_task_edit_layout);
      sKeys.put("layout/activity_camera_alert_setting_0", R.layout.activity_camera_alert_setting);
      sKeys.put("layout/activity_check_firmware_updata_0", R.layout.activity_check_firmware_updata);
      sKeys.put("layout/activity_cloud_not_supported_config_0", R.layout.activity_cloud_not_supported_config);
      sKeys.put("layout/activity_cloud_supported_config_0", R.layout.activity_cloud_supported_config);
      sKeys.put("layout/activity_device_add_naming_layout_0", R.layout.activity_device_add_naming_layout);
      sKeys.put("layout/activity_event_alert_setting_0", R.layout.activity_event_alert_setting);
      sKeys.put("layout/activity_event_message_details_0", R.layout.activity_event_message_details);
      sKeys.put("layout/activity_event_type_setting_0", R.layout.activity_event_type_setting);
      sKeys.put("layout/activity_infrared_mode_setting_0", R.layout.activity_infrared_mode_setting);
      sKeys.put("layout/activity_multiple_play_back_0", R.layout.activity_multiple_play_back);
      sKeys.put("layout/activity_multiscreen_preview_layout_0", R.layout.activity_multiscreen_preview_layout);
      sKeys.put("layout/activity_not_support_motion_supported_config_0", R.layout.activity_not_support_motion_supported_config);
      sKeys.put("layout/activity_notice_time_layout_0", R.layout.activity_notice_time_layout);
      sKeys.put("layout/activity_nvr_local_storage_0", R.layout.activity_nvr_local_storage);
      sKeys.put("layout/activity_nvr_subdevice_list_0", R.layout.activity_nvr_subdevice_list);
      sKeys.put("layout/activity_search_device_0", R.layout.activity_search_device);
      sKeys.put("layout/alarm_strong_activity_0", R.layout.alarm_strong_activity);
      sKeys.put("layout/alert_setting_activity_0", R.layout.alert_setting_activity);
      sKeys.put("layout/ap_device_list_item_layout_0", R.layout.ap_device_list_item_layout);
      sKeys.put("layout/base_device_setting_activity_0", R.layout.base_device_setting_activity);
      sKeys.put("layout/base_device_setting_info_layout_0", R.layout.base_device_setting_info_layout);
      sKeys.put("layout/channel_select_dialog_layout_0", R.layout.channel_select_dialog_layout);
      sKeys.put("layout/detection_alarm_layout_0", R.layout.detection_alarm_layout);
      sKeys.put("layout/device_cloud_card_view_layout_0", R.layout.device_cloud_card_view_layout);
      sKeys.put("layout/device_list_item_layout_0", R.layout.device_list_item_layout);
      sKeys.put("layout/dird_details_item_layout_0", R.layout.dird_details_item_layout);
      sKeys.put("layout/doorbell_alarm_video_play_status_layout_0", R.layout.doorbell_alarm_video_play_status_layout);
      sKeys.put("layout/doorbell_setting_fragment_0", R.layout.doorbell_setting_fragment);
      sKeys.put("layout/event_alert_setting_item_0", R.layout.event_alert_setting_item);
      sKeys.put("layout/event_message_face_item_layout_0", R.layout.event_message_face_item_layout);
      sKeys.put("layout/low_battery_setting_activity_0", R.layout.low_battery_setting_activity);
      sKeys.put("layout/multi_screen_record_or_capture_prompt_layout_0", R.layout.multi_screen_record_or_capture_prompt_layout);
      sKeys.put("layout/multiplexed_live_video_layout_0", R.layout.multiplexed_live_video_layout);
      sKeys.put("layout/multiscreen_land_video_control_0", R.layout.multiscreen_land_video_control);
      sKeys.put("layout/not_ap_direct_connect_layout_0", R.layout.not_ap_direct_connect_layout);
      sKeys.put("layout/rename_and_remove_0", R.layout.rename_and_remove);
      sKeys.put("layout/send_log_fragment_0", R.layout.send_log_fragment);
      sKeys.put("layout/send_log_item_layout_0", R.layout.send_log_item_layout);
      sKeys.put("layout/setting_intelligent_service_layout_0", R.layout.setting_intelligent_service_layout);
      sKeys.put("layout/sub_device_item_layout_0", R.layout.sub_device_item_layout);
      sKeys.put("layout/transfer_device_activity_0", R.layout.transfer_device_activity);
      // The last of the 48 tag entries. Its string equals the one tested in case
      // LAYOUT_VIDEOSAVEPROMPTLAYOUT, which keeps the two directions consistent.
      sKeys.put("layout/video_save_prompt_layout_0", R.layout.video_save_prompt_layout);
    }
  }
}
