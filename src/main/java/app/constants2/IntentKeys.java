/*
 * Collects string constants, mostly lowercase underscore keys, together with several int codes and
 * a few strings that are not keys, such as a suffix and a dotted package-style name. Text matching
 * is exact and case-sensitive, so the storing and reading sides should both reference the same
 * field rather than retyping its value. Most fields are static final compile-time constants that
 * are inlined where used. Four String fields are static but not final, so their current value is
 * read at run time.
 */
package app.constants2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Only static members are declared, and Java supplies a default public constructor, so an instance
 * would carry no state of its own.
 */
public class IntentKeys {
    // 验证码
    public static final String smsNum = "sms_num";
    /**
     * These seven keys share the iot_ prefix in their text, for example iotPowerLevel is
     * "iot_power_level", and each one is distinct from the others.
     */
    public static final String iotName = "iot_name";
    public static final String iotEnable = "iot_enable";
    public static final String iotType = "iot_type";
    public static final String iotId = "iot_id";
    public static final String iotStatus = "iot_status";
    public static final String iotPowerLevel = "iot_power_level";
    public static final String iotOpenFlag = "iot_open_flag";
    /**
     * SSID
     */
    public static final String ssid = "ssid";
    /**
     * 网关IP
     */
    public static final String gateIp = "gateip";
    public static final String pushInterval = "push_interval";
    public static final String phoneNumber = "phone_number";
    /**
     * "zone_code" and zoneName's "zone_name" are separate keys that share the zone_ prefix.
     */
    public static final String zoneCode = "zone_code";
    /**
     * Distinct from AppKeys.accountKey, whose text is "account", and from accountType below. A
     * value stored under one of these keys is not found under the others.
     */
    public static final String intentUserAccount = "intent_user_account";
    public static final String title = "title";
    /**
     * "title_str" and the "title" key above are separate keys even though their text starts the
     * same way.
     */
    public static final String titleStr = "title_str";
    public static final String dualscreenMode = "dualscreen_mode";
    public static final String intentFilePath = "intent_file_path";
    public static final String beforeSsid = "before_ssid";
    public static final String webUrl = "web_url";
    public static final String imageName = "image_name";
    public static final String photoUrl = "photo_url";
    public static final String nickName = "nick_name";
    public static final String zoneName = "zone_name";
    public static final String qrSetWifi = "qr_setwifi";
    public static final String purchasePageType = "purchase_page_type";
    public static final String oldVersion = "old_version";
    public static final String newVersion = "new_version";
    public static final String releaseNote = "release_note";
    public static final String loginUid = "login_uid";
    public static final String loginToken = "login_token";
    /**
     * This is a three-character suffix rather than a key. Concatenation such as "Cam" + apSuffix
     * gives "Cam-AP", and endsWith(apSuffix) tests for it.
     */
    public static final String apSuffix = "-AP";
    public static final String loginStatus = "login_status";
    public static final String agreePrivacy = "agree_privacy";
    public static final String wifiPwd = "wifi_pwd";
    /**
     * This field is not final, so it is not a compile-time constant. It cannot be a switch case
     * label, its value is read at run time, and any assignment changes the key seen by every
     * reader.
     */
    public static String intentConfigNetworkType = "intent_config_network_type";
    public static final String intentResetWifi = "intent_reset_wifi";
    public static final String intentAddDeviceStatus = "intent_add_device_status";
    public static final String bindAccountLevel = "bind_account_level";
    public static final String bindAccountNeedBack = "bind_account_need_back";
    @Nullable
    public static final String intentDeviceStatus = "intent_device_status";
    @Nullable
    public static final String intentDetectionStatus = "intent_detection_status";
    @Nullable
    public static final String intentSelected = "intent_selected";
    @NonNull
    public static final String intentDeviceUse = "intent_device_use";
    public static final String intentDevice = "intent_device";
    public static final String weekSelectListKey = "week_select_list_key";
    /**
     * The int codes 100 through 108 are declared with code100 last. Declaration order has no
     * effect on their values.
     */
    public static final int code101 = 101;
    public static final int code102 = 102;
    public static final int code103 = 103;
    public static final int code104 = 104;
    public static final int code105 = 105;
    public static final int code106 = 106;
    public static final int code107 = 107;
    public static final int code108 = 108;
    public static final int code100 = 100;
    /**
     * Holds 1000, as ResultCodes.code1000 does, so those two constants cannot both appear as case
     * labels in one switch.
     */
    public static final int code1000 = 1000;
    public static final int code1801 = 1801;
    /**
     * startTime and endTime use camelCase text rather than underscores, so lookups must use
     * exactly "startTime" and "endTime".
     */
    public static final String startTime = "startTime";
    public static final String endTime = "endTime";
    /**
     * code4000 is the int 4000 and value4000 is the string "4000".
     * String.valueOf(code4000).equals(value4000) is true, but comparing the int directly with the
     * string needs such a conversion first.
     */
    public static final int code4000 = 4000;
    public static final String value4000 = "4000";
    public static final String accountType = "account_type";
    public static final String buyType = "buy_type";
    public static final String intentAddFaceType = "intent_add_face_type";
    public static final String remoteUpgrade = "remote_upgrade";
    public static final String upgradeOldDevice = "upgrade_old_device";
    public static final String ifSwitchDevices = "if_switch_devices";
    public static final String alarmDuration = "alarm_duration";
    public static final String cloudImageFileId = "cloudImageFileId";

    /**
     * Another non-final field: its value is read at run time and it cannot be used as a switch
     * case label.
     */
    public static String intentIsUpdateDevice = "intent_is_update_device";
    /**
     * The five task keys share the task_ prefix and differ only in their last word, for example
     * taskDelay is "task_delay".
     */
    public static final String taskType = "task_type";
    public static final String taskPosition = "task_position";
    public static final String taskDelay = "task_delay";
    public static final String taskCount = "task_count";
    public static final String taskInterval = "task_interval";
    public static final String intentEventBean = "intent_event_bean";
    @Nullable
    public static final String albumMode = "album_mode";
    public static final String isBackgroundCallback = "is_background_callback";
    public static final String apConnectMode = "ap_connect_mode";
    public static final String fromLiveVideo = "from_live_video";
    /**
     * Also not final, so its value is read at run time rather than inlined.
     */
    public static String intentIsNewDevice = "intent_is_new_device";
    public static final String intentTimingRecording = "intent_timing_recording";
    public static final String intentDeviceCloudStorage = "intent_device_cloud_storyge";
    /**
     * The text contains a capital S, "if_Setting_Pwd", so an all-lowercase key would not match it.
     */
    public static final String ifSettingPwd = "if_Setting_Pwd";
    public static final String saveWifiConfig = "save_wifi_config";
    public static final String isOldPush = "is_old_push";
    public static final String intentAlarmStatus = "intent_alarm_statu";
    /**
     * 告警标记
     */
    public static final String alarmFlag = "alarm_flag";
    /**
     * 红外灯模式
     */
    public static final String irMode = "ir_mode";
    /**
     * Separate from irMode: "infrared_mode" and "ir_mode" are different keys, so a value stored
     * under one is not read through the other.
     */
    public static final String infraredMode = "infrared_mode";
    /**
     * 等光间隔
     */
    public static final String lightInterval = "light_interval";

    @NonNull
    public static final String intentSoundNameList = "intent_sound_name_list";
    /**
     * 需显示下单按钮
     */
    public static final String isShowOrder = "is_show_order";
    /**
     * 是否从第三方登录过来
     */
    public static final String fromThirdLogin = "from_third_login";

    /**
     * 本地分享 文件名称
     */
    @Nullable
    public static final String intentShowFilename = "intent_show_filename";

    /**
     * weekFlag's camelCase text differs in both style and value from weekSelectListKey's
     * "week_select_list_key".
     */
    public static final String weekFlag = "weekFlag";
    public static final String timeLineMode = "time_line_mode";
    public static final String cruisePresetSetList = "cruise_preset_set_list";
    public static final String cruiseTimeSetBean = "cruise_time_set_bean";

    public static final String scanFrequency = "scan_frequency";
    /**
     * The text ends in a capital G, "scan_support_4G", so a lowercase "4g" would not match.
     */
    public static final String scanSupport4G = "scan_support_4G";
    /**
     * These three use camelCase text. eventId's text is "eventID" with a capital D, so a lookup
     * using "eventId" would miss it.
     */
    public static final String deviceId = "deviceId";
    public static final String eventId = "eventID";
    public static final String cameraId = "cameraId";
    public static final String configSettingWifi = "configSettingWifi";
    /**
     * devEnvironment and sdkDevEnvironment hold different text, "dev_environment" and
     * "sdk_dev_environment", and are independent keys.
     */
    public static final String devEnvironment = "dev_environment";
    /**
     * SDK 域名
     */
    public static final String sdkDevEnvironment = "sdk_dev_environment";
    @NonNull
    public static final String intentLaunchContent = "intent_launch_content";
    /**
     * Its text is intentLaunchContent's text plus "_old", which gives a separate key, so both
     * entries can be held side by side.
     */
    public static final String intentLaunchContentOld = "intent_launch_content_old";
    @NonNull
    public static final String intentAppIsForeground = "intent_app_isForeground";
    public static final String intentMainPageIndex = "intent_main_page_index";

    @Nullable
    public static final String intentSensitivityValue = "intent_sensitivity_value";

    @Nullable
    public static final String intentSupportLogCollect = "intent_support_log_collect";

    public static final String screenshotUpdate = "screenshot_update";
    /**
     * Like intentConfigNetworkType, this field is not final, so its camelCase text is read at run
     * time.
     */
    public static String umengAliasName = "umengAlias";

    @NonNull
    public static final String currentAccountDeviceMutate = "current_account_device_mutate";
    @Nullable
    public static final String intentAreaRegionId = "intent_area_regionid";
    /**
     * Unlike the keys around it, the value is a dotted package-style name rather than an
     * underscore key.
     */
    public static final String wxPayPackage = "com.torrelia.care.viewer.wxpay";
    public static final String loginAccountType = "login_account_type";
    public static final String deviceType = "device_type";
    /**
     * 购买页面类型：云存储
     */
    public static final String purchasePageTypeCloud = "purchase_page_type_cloud";
    /**
     * Both page-type values extend purchasePageType's text: "purchase_page_type" + "_ai" equals
     * this field's value. All three are distinct keys.
     */
    public static final String purchasePageTypeAi = "purchase_page_type_ai";
    @Nullable
    public static final String payModel = "pay_model";
    /**
     * 自动视频呼叫 key
     */
    public static final String autoVideoCall = "autoVideoCall";
    /**
     * 门铃推送时间参数 key
     */
    public static final String doorbellPushTimeParam = "doorblle_push_time_param";
    public static final String fromPush = "from_push";
    @NonNull
    public static final String isAlertSetting = "is_alert_setting";
    /**
     * 一键告警 参数
     */
    @Nullable
    public static final String intentOneKeyAlarm = "intent_one_key_alarm";
    /**
     * 人脸识别详情
     */
    @Nullable
    public static final String faceList = "faceList";
    public static final String position3dPrompt = "position_3d_prompt";
    public static final String isPushTimeCustom = "is_push_time_custom";
    @Nullable
    public static final String faceModel = "faceModel";
    /**
     * The field names differ from their text: modelName is "model" and model1Name is "model1", so
     * searches by value must use those strings.
     */
    @NonNull
    public static final String modelName = "model";
    @NonNull
    public static final String model1Name = "model1";
    public static final String state = "state";
    /**
     * PUSH过来的did
     */
    public static final String pushDid = "push_did";
    /**
     * 消息推送的title
     */
    public static final String pushTitle = "push_title";
    /**
     * 消息推送时内容
     */
    public static final String pushBody = "push_body";
    /**
     * 消息推送时带的gif
     */
    public static final String pushGifs = "push_gifs";
    /**
     * 消息推送时带的时间
     */
    public static final String pushTime = "push_time";
    /**
     * "system_notice" is not the same key as AppKeys.systemNoticeDeduction, whose camelCase text
     * is "systemNoticeDeduction".
     */
    public static final String systemNotice = "system_notice";


    @Nullable
    public static final String intentObjectList = "intent_object_list";
    /**
     * 自定义安防布防时模式key
     */
    public static final String intentProtectionMode = "intent_protection_mode";
    /**
     * 定时提醒入参
     */
    public static final String timingRemindPolicy = "timingRemindPolicy";
    /**
     * 用户id
     */
    public static final String userIdKey = "userID";
    /**
     * 声音开关
     */
    public static final String soundSwitch = "sound_switch";
    /**
     * 添加侦测
     */
    public static final String addDetection = "add_detection";
    /**
     * 删除侦测
     */
    public static final String delDetection = "del_detection";
    /**
     * 更新侦测
     */
    public static final String updateDetection = "update_detection";
    /**
     * 侦测动作
     */
    public static final String detectionAction = "detection_action";
    public static final String refreshDoorbellImage = "refrensh_doobell_image";
    /**
     * nvr 多画面导航
     */
    @NonNull
    public static final String nvrMultiscreenNavigation = "nvr_multiscreen_navigation";
    @Nullable
    public static final String nvrMultiplaybackNavigation = "nvr_multipleplayback_navigation";
    /**
     * Distinct from intentSensitivityValue, whose text is "intent_sensitivity_value".
     */
    public static final String sensitivity = "sensitivity";
    @Nullable
    public static final String dayTime = "day_time";
    @Nullable
    public static final String albumType = "album_type";
    @Nullable
    public static final String albumVideoUrl = "album_video_url";
    @Nullable
    public static final String albumVideoFileId = "album_video_fileId";
    @Nullable
    public static final String timeModel = "timeModel";
    @Nullable
    public static final String timerType = "timer_type";
    public static final String intentIntelligentCruiseModel = "intent_intelligent_cruise_model";
    @Nullable
    public static final String intentNotGotoMain = "intent_not_goto_main";
    @Nullable
    public static final String pathType = "path_type";

    @Nullable
    public static final String intentDeviceCloud = "intent_device_cloud";

    /**
     * The camelCase text "cloudSoundList" is a separate key from intentSoundNameList.
     */
    public static final String cloudSoundList = "cloudSoundList";

    public static final String qrcodeType = "qrcode_type";
    public static final String wifiScanResults = "wifi_scan_results";
    public static final String selectedAp = "selected_ap";
    public static final String curWired = "cur_wired";
    /**
     * The value ends with a space that is part of the key, so only text that includes that
     * trailing space matches. Reference this field rather than retyping the literal.
     */
    public static final String outletType = "outlet_type ";
    public static final String deviceName = "device_name";
    public static final String isCloudVideo = "is_cloud_video";
    /**
     * isCrossDay's text starts lowercase, while crossDayMode's text starts with a capital C,
     * "CrossDayMode".
     */
    public static final String isCrossDay = "isCrossDay";
    public static final String crossDayMode = "CrossDayMode";
    public static final String eventType = "eventType";
    public static final String addDeviceType = "add_device_type";
    public static final String checkDeviceVersion = "check_device_version";
    /**
     * "ap_direct_connection", "ap_mode" and apConnectMode's "ap_connect_mode" are three separate
     * keys.
     */
    public static final String apDirectConnection = "ap_direct_connection";
    public static final String apMode = "ap_mode";
    public static final String qrLoginUrl = "qr_login_url";
    public static final String qrHumanOwnerChangeUrl = "qr_human_owner_change_url";
    public static final String intentHubiotList = "intent_hubiot_list";

    public static final String iotExtendProp = "iot_extend_prop";
    public static final String intentProtectionParam = "intent_protection_param";
    public static final String intentProtectionParamChanged = "intent_protection_param_changed";
    public static final String intentDefaultAiGroup = "intent_default_ai_group";
    public static final String adType = "adType";
    public static final String listOneAdSkipTime = "list_one_ad_akip_time";
    public static final String listTwoAdSkipTime = "list_two_ad_akip_time";
    /**
     * 网关下面的子设备
     */
    @Nullable
    public static final String intentSubDevice = "intent_sub_device";
    /**
     * The three sub-device keys build on one another's text, for example "intent_sub_device" and
     * then "intent_sub_device_id", yet each is a separate key.
     */
    @Nullable
    public static final String intentSubDeviceId = "intent_sub_device_id";
    @Nullable
    public static final String intentSubDeviceChannelId = "intent_sub_device_channel_id";




    @NonNull
    public static final String deviceListPageSearch = "device_list_page_search";



    @NonNull
    public static final String intentNvrStorageMode = "intent_nvr_storage_mode";
    /**
     * 事件创建时间
     */
    public static final String intentEventCreateTime = "intent_event_create_time";

    @Nullable
    public static final String intentEventList = "intent_event_list";

    /**
     * Uses the camelCase text "groupId", not the underscore style of most of its neighbours.
     */
    public static final String groupId= "groupId";

    /**
     * The text "isfisheyecamera" is all lowercase with no separators, unlike the field name.
     */
    public static final String isFisheyeCamera = "isfisheyecamera";
    /**来源*/
    public static final String fromWhere = "from_where";

    @Nullable
    public static final String pushTimeParam = "push_time_param";
    //bitstreamSetting
    public static final String bitstreamSetting = "bitstream_setting";
    @Nullable
    public static final String intentClickNotification = "intent_click_notifacetion";

    @NonNull
    public static final String intentTutorial = "intent_tutorial";
    public static final String intentFormBtAddList = "intent_form_bt_add_list";
    public static final String sceneId = "scene_id";

    /**
     * Face file and label ids use separate keys, "intent_face_fileid" and "intent_face_labelid".
     */
    public static final String intentFaceFileId = "intent_face_fileid";
    public static final String intentFaceLabelId = "intent_face_labelid";
    public static final String deleteDevice = "deleteDevice";

    public static final String intentIsAddDevice = "intent_is_add_device";

    public static final String intentIsDeviceSetting = "intent_is_device_setting";

    public static final String intentDeviceTfcard = "intent_device_tfcard";

    public static final String sourcePage = "source_page";

    /**
     * The name and text differ: the value is "get_screenshot_time", which is what a search of
     * stored data would show.
     */
    public static final String screenshotTimeKey = "get_screenshot_time";

    public static final String imageTime = "image_time";
    @Nullable
    public static final String imageUrl = "image_url";


    @Nullable
    public static final String intentAlexaBinding = "intent_alexa_binding";
    public static final String givenTime = "given_time";

    public static final String activeLaunch = "active_launch";

    @NonNull
    public static final String intentActiveBack = "intent_active_back";

    public static final String intentScreenSecond = "intent_screen_second";
    /**
     * "intent_apssid" is a different key from the plain "ssid" entry.
     */
    public static final String intentApSsid = "intent_apssid";
    /**
     * The text "default" is a Java keyword, and it is usable here only because it sits inside a
     * string literal.
     */
    public static final String defaultKey = "default";

}
