/*
 * Gathers the app's analytics calls into static methods over ActivityTracker classes from three
 * packages. Event methods put caller values into a new HashMap under keys from ParamKeys and pass
 * it, with a name from EventNames, to sendEvent, which forwards to analytics.ActivityTracker;
 * track sends a bare event id. Page titles go to onPageStart and onPageEnd, and activity
 * visibility to onResume and onPause, each through its own tracker class. Most remaining methods
 * are aliases that forward unchanged, so a reporting change belongs in the method they reach. The
 * class keeps no mutable state; the activity count and flag are read and set through
 * ActivityTracker.
 */
package com.torrelia.framwork.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import java.util.HashMap;

import analytics.ActivityTracker;

public class PageTracker {
    /**
     * Page titles usable as the page argument of onPageStart and onPageEnd; nothing in this class
     * reads them, and the exact text is what gets reported.
     */
    public static final String PAGE_SPLASH = "启动页";
    public static final String PAGE_LOGIN_REGISTER = "登录/注册";
    public static final String PAGE_ACCOUNT_LOGIN = "账号登录";
    public static final String PAGE_SMS_LOGIN = "短信登录";
    public static final String PAGE_REGISTER = "注册";
    public static final String PAGE_COUNTRY_REGION = "国家地区";
    public static final String PAGE_RETRIEVE_PASSWORD = "找回密码";

    public static final String PAGE_MY_DEVICES = "我的设备";
    public static final String PAGE_MESSAGES = "消息";
    public static final String PAGE_MALL = "商城";
    public static final String PAGE_ME = "我";

    public static final String PAGE_AP_ADD = "AP添加";
    public static final String PAGE_LAN_ADD = "局域网添加";
    public static final String PAGE_SCAN_QR_CODE = "扫描二维码";
    public static final String PAGE_EDIT_PERIPHERAL = "编辑外设";
    public static final String PAGE_ADD_PERIPHERAL = "添加外设";
    public static final String PAGE_DATE_TIME = "日期与时间";
    public static final String PAGE_SD_CARD_CAPACITY = "SD卡容量";
    public static final String PAGE_NETWORK_INFO = "网络信息";
    public static final String PAGE_CLOUD_SERVICE = "云服务";
    public static final String PAGE_SCHEDULED_RECORDING = "定时录制";
    public static final String PAGE_ALARM_NOTIFICATION = "报警通知";
    public static final String PAGE_MOTION_DETECTION = "移动侦测";
    public static final String PAGE_SCENE_MODE = "情景模式";
    public static final String PAGE_CAMERA_NAME = "摄像机名称";
    public static final String PAGE_SETTINGS = "设置";

    public static final String PAGE_HOTSPOT_DIRECT = "热点直连";
    public static final String PAGE_SD_CARD_QUERY = "sd卡查询";
    public static final String PAGE_CLOUD_RECORDING = "云录制";
    public static final String PAGE_SHARE_DEVICE = "分享设备";
    /**
     * Holds the same text as the constant above it, so the two pages cannot be told apart once
     * reported.
     */
    public static final String PAGE_INVITE_BY_QR_CODE = "通过二维码邀请";
    public static final String PAGE_QR_CODE_INVITATION = "通过二维码邀请";
    public static final String PAGE_LOCAL_ALBUM = "本地相册";
    public static final String PAGE_SERVICE_MIGRATION = "服务迁移";
    public static final String PAGE_SMS_ALARM = "短信报警";
    public static final String PAGE_PERSONAL_INFO = "个人资料";
    public static final String PAGE_BIND_PHONE_NUMBER = "绑定手机号码";

    /**
     * Single-entry map under RESULT_CODE; trackRegister uses the same key, and only the event name
     * separates the two reports.
     */
    public static void trackSdcardQuery(Context context, String resultCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put(ParamKeys.RESULT_CODE, resultCode);
        sendEvent(context, EventNames.SDCARD_QUERY, params);
    }

    /**
     * The string named isOn is reported as given under the ownership transfer method key; unlike
     * trackSwitchChange, no boolean is turned into a label here.
     */
    public static void trackOwnershipOnOff(Context context, String isOn) {
        trackEvent(context, EventNames.OWNERSHIP_ON_OFF,
                ParamKeys.OWNERSHIP_TRANSFER_METHOD, isOn);
    }

    /**
     * The map argument is one pre-built string, sent unparsed as a single value; trackCameraName
     * and trackPersonalInfo work the same way.
     */
    public static void trackSettingEdit(Context context, String map) {
        trackEvent(context, EventNames.SETTING_INFO, ParamKeys.SETTING_EDIT_MAP, map);
    }

    public static void trackAlarmModeAssistant(Context context, String isOn) {
        trackEvent(context, EventNames.ALARM_MODE_ASSISTANT, ParamKeys.ASSISTANT_USB, isOn);
    }

    public static void trackAddDac(Context context, String kind) {
        trackEvent(context, EventNames.ADD_DAC, ParamKeys.DAC_KIND, kind);
    }

    /**
     * CAMERA_NAME has the same string in ParamKeys and EventNames, so this event's name and its
     * only key are identical.
     */
    public static void trackCameraName(Context context, String map) {
        trackEvent(context, EventNames.CAMERA_NAME, ParamKeys.CAMERA_NAME, map);
    }

    public static void trackCloudPayMethod(Context context, String method) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(ParamKeys.PAYMENT_METHOD, method);
        sendEvent(context, EventNames.CLOUD_PAY_METHOD, params);
    }

    public static void trackPersonalInfo(Context context, String map) {
        trackEvent(context, EventNames.PERSONAL_USER_INFO, ParamKeys.PERSONAL_INFO_MAP, map);
    }

    /**
     * Turns the boolean into one of two fixed labels before sending, so reports never carry true
     * or false; the caller picks both the event name and the key, for example an EventNames on/off
     * name with the matching ParamKeys state key.
     */
    public static void trackSwitchChange(Context context, String eventName, String key,
                                         boolean isOn) {
        String openClose = isOn ? "开" : "关";
        trackEvent(context, eventName, key, openClose);
    }

    public static void trackHpTopButton(Context context, String buttonName) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(ParamKeys.HP_BUTTON_NAME, buttonName);
        sendEvent(context, EventNames.HP_TOP_BUTTON, params);
    }

    /**
     * Shared one-parameter builder: a fresh map per call means nothing carries over between
     * events, and HashMap accepts a null key or value, so null arguments are passed on rather than
     * rejected here.
     */
    public static void trackEvent(Context context, String eventName, String paramKey,
                                  String paramVal) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(paramKey, paramVal);
        sendEvent(context, eventName, params);
    }

    /**
     * Reports the state first and then clears the activity flag, so a flag raised with
     * setActivityFlag(true) lasts only until the next state report.
     */
    public static void trackActivityState(Context context, int state) {
        ActivityTracker.trackActivityState(context, state);
        setActivityFlag(false);
    }

    public static void setActivityFlag(boolean flag) {
        ActivityTracker.setActivityFlag(flag);
    }

    /**
     * The count is kept by ActivityTracker; this only reads it.
     */
    public static int getActivityCount() {
        return ActivityTracker.getActivityCount();
    }

    /**
     * Two entries, add mode and add result, under one add device event; the three-string
     * trackEvent overload also ends here.
     */
    public static void trackAddDevice(Context context, String mode, String res) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(ParamKeys.ADD_MODE, mode);
        params.put(ParamKeys.ADD_RESULT, res);
        sendEvent(context, EventNames.ADD_DEVICE, params);
    }

    /**
     * Both values arrive as strings already formatted by the caller; no timing is measured here.
     */
    public static void trackAppLaunch(Context context, String time, String mode) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(ParamKeys.APP_LAUNCH_TIME, time);
        params.put(ParamKeys.APP_LAUNCH_MODE, mode);
        sendEvent(context, EventNames.APP_LAUNCH, params);
    }

    public static void trackBottomButton(Context context, String bottomName) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(ParamKeys.BOT_BUTTON_NAME, bottomName);
        sendEvent(context, EventNames.BOTTOM_BUTTON, params);
    }

    /**
     * Goes through track, so the event carries its id only and no parameter map.
     */
    public static void trackSeeDetail(Context context) {
        track(context, EventNames.SEE_DETAIL);
    }

    /**
     * Sends the payment result and the purchase times as the two entries of the cloud pay event.
     */
    public static void trackCloudPay(Context context, String result, String time, String money) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(ParamKeys.PAYMENT_RESULT, result);
        params.put(ParamKeys.PURCHAS_TIMES, time);
        sendEvent(context, EventNames.CLOUD_PAY, params);
    }

    /**
     * The boolean becomes one of two fixed labels stored under the paid device key, beside the
     * loading time string.
     */
    public static void trackDeviceListRefresh(Context context, String time, boolean isAvailable) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(ParamKeys.DEVICE_LOADING_TIME, time);
        String available = isAvailable ? "是" : "否";
        params.put(ParamKeys.PAID_DEVICE_AVAILABLE, available);
        sendEvent(context, EventNames.DEVICE_LIST_REFRESH, params);
    }

    /**
     * All three entries are put on every call, so a success report still carries whatever reason
     * string the caller passed, including null.
     */
    public static void trackDeviceShare(Context context, String result, String reason, String method) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(ParamKeys.RESULT, result);
        params.put(ParamKeys.FAILED_REASON, reason);
        params.put(ParamKeys.SHARE_METHOD, method);
        sendEvent(context, EventNames.DEVICE_SHARE, params);
    }

    /**
     * Sends source, an online label made from the boolean, and view duration; reportStay sends the
     * same event name with a device name in place of the online label.
     */
    public static void trackEnterCloudPage(Context context, String source, boolean isOnline,
                                           String viewDur) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(ParamKeys.CLOUDPAGE_SOURCE, source);
        String online = isOnline ? "是" : "否";
        params.put(ParamKeys.DEVICE_ONLINE_NOT, online);
        params.put(ParamKeys.CLOUDPAGE_VIEW_DUR, viewDur);
        sendEvent(context, EventNames.ENTER_CLOUDPAGE, params);
    }

    /**
     * Reads the device serial from Build.SERIAL on each call and adds it with the account type and
     * a success or failure label.
     */
    public static void trackAccountLogin(Context context, String type, boolean isSuccess) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(ParamKeys.PHONE_ID, Build.SERIAL);
        params.put(ParamKeys.ACCOUNT_TYPE, type);
        String res = isSuccess ? "成功" : "失败";
        params.put(ParamKeys.COMPLETION, res);
        sendEvent(context, EventNames.ACCOUNT_LOGIN, params);
    }

    /**
     * Same event and entries as trackAccountLogin minus ACCOUNT_TYPE, so reports from this path
     * carry no account type.
     */
    public static void trackLogin(Context context, boolean isSuccess) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(ParamKeys.PHONE_ID, Build.SERIAL);
        String res = isSuccess ? "成功" : "失败";
        params.put(ParamKeys.COMPLETION, res);
        sendEvent(context, EventNames.ACCOUNT_LOGIN, params);
    }

    public static void trackMenuClick(Context context, String menuName) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(ParamKeys.MENU_BUTTON_NAME, menuName);
        sendEvent(context, EventNames.MENU_CLICK, params);
    }

    public static void trackRegister(Context context, String resultCode, String registerType) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(ParamKeys.RESULT_CODE, resultCode);
        params.put(ParamKeys.REGISTER_TYPE, registerType);
        sendEvent(context, EventNames.REGISTER, params);
    }


    /**
     * The parameterless path: calls ActivityTracker.trackEvent rather than sendEvent, so no map is
     * attached.
     */
    public static void track(Context context, String eventId) {
        ActivityTracker.trackEvent(context, eventId);
    }

    /**
     * Every map-building method in this class ends here, with the map passed straight to
     * ActivityTracker.
     */
    public static void sendEvent(Context context, String eventId, HashMap<String, String> paramsMap) {
        ActivityTracker.sendEvent(context, eventId, paramsMap);
    }

    /**
     * Like sendEvent, with an extra int mode passed through unchanged to ActivityTracker.
     */
    public static void sendEventWithType(Context context, String eventId,
                                         HashMap<String, String> paramsMap, int mode) {
        ActivityTracker.sendEventWithType(context, eventId, paramsMap, mode);
    }

    /**
     * User id and channel are handed to ActivityTracker; this class keeps no copy.
     */
    public static void setUserId(String userId) {
        ActivityTracker.setUserId(userId);
    }

    public static void setChannel(String channelId) {
        ActivityTracker.setChannel(channelId);
    }

    /**
     * Initialization and upload are forwarded with the context as given.
     */
    public static void initTracker(Context context) {
        ActivityTracker.init(context);
    }

    public static void uploadEvents(Context context) {
        ActivityTracker.upload(context);
    }

    /**
     * A page (named by its title) is entered: it stays among the open pages until its end call.
     */
    public static void onPageStart(String page) {
        // Uses the ActivityTracker in the tracker package, not the analytics one used for events,
        // so page entries and events go separate ways.
        tracker.ActivityTracker.pageEnter(page);
    }

    /**
     * Ends the page opened by onPageStart with the same string; every alias that ends a page
     * reaches this call.
     */
    public static void onPageEnd(String page) {
        tracker.ActivityTracker.pageExit(page);
    }

    /**
     * Five aliases, this one, beginPageEvent, startPage, trackPageBegin and trackPageStart, call
     * onPageStart, and three, endPage, endPageEvent and trackPageEnd, call onPageEnd; they add no
     * behavior of their own.
     */
    public static void beginPage(String page) {
        onPageStart(page);
    }

    public static void endPage(String page) {
        onPageEnd(page);
    }

    public static void beginPageEvent(String page) {
        onPageStart(page);
    }

    public static void endPageEvent(String page) {
        onPageEnd(page);
    }

    public static void startPage(String page) {
        onPageStart(page);
    }

    public static void trackPageBegin(String page) {
        onPageStart(page);
    }

    public static void trackPageStart(String page) {
        onPageStart(page);
    }

    public static void trackPageEnd(String page) {
        onPageEnd(page);
    }

    /**
     * A screen comes to the front: an activity is recorded as the one in front; any other context
     * is not a screen and is ignored.
     */
    public static void onResume(Context context) {
        // instanceof is false for null too, so a null context, like an application or service
        // context, is silently skipped.
        if (context instanceof Activity) {
            // Activity visibility goes to a third ActivityTracker, in the tracking package, apart
            // from page titles and events.
            tracking.ActivityTracker.onActivityResumed((Activity) context);
        }
    }

    /** The screen leaves the front. */
    public static void onPause(Context context) {
        // Same filter as onResume: only an Activity is passed on.
        if (context instanceof Activity) {
            tracking.ActivityTracker.onActivityPaused((Activity) context);
        }
    }

    /**
     * Nine aliases from here to trackResume forward to onResume and nine forward to onPause; they
     * pass the context unchanged, so the Activity filter applies to all of them.
     */
    public static void onActivityResume(Context context) {
        onResume(context);
    }

    public static void onActivityPause(Context context) {
        onPause(context);
    }

    public static void onPageResume(Context context) {
        onResume(context);
    }

    public static void onPagePause(Context context) {
        onPause(context);
    }

    /**
     * Takes a Context and reaches onResume, not onPageStart; recordPageBegin and recordPageEnd
     * likewise follow the resume and pause path, not the page title path.
     */
    public static void pageStart(Context context) {
        onResume(context);
    }

    public static void pageStop(Context context) {
        onPause(context);
    }

    public static void resumePage(Context context) {
        onResume(context);
    }

    public static void pausePage(Context context) {
        onPause(context);
    }

    public static void resumeTracking(Context context) {
        onResume(context);
    }

    public static void pauseTracking(Context context) {
        onPause(context);
    }

    public static void recordPageBegin(Context context) {
        onResume(context);
    }

    public static void recordPageEnd(Context context) {
        onPause(context);
    }

    public static void recordResume(Context context) {
        onResume(context);
    }

    public static void recordPause(Context context) {
        onPause(context);
    }

    public static void reportResume(Context context) {
        onResume(context);
    }

    public static void reportPause(Context context) {
        onPause(context);
    }

    public static void trackResume(Context context) {
        onResume(context);
    }

    public static void trackPause(Context context) {
        onPause(context);
    }

    /** Reports a click or an entry under its own name as the event id, with no parameters. */
    public static void onEvent(Context context, String eventId) {
        track(context, eventId);
    }

    /**
     * Sends the page string as a bare event id through track; it opens no page, unlike
     * onPageStart.
     */
    public static void trackPage(Context context, String page) {
        track(context, page);
    }

    /** An add attempt: the add mode and its result. */
    public static void trackEvent(Context context, String mode, String result) {
        // This three-string overload reports an add device event, while the four-argument
        // trackEvent sends a generic one, so the argument count alone picks the event.
        trackAddDevice(context, mode, result);
    }

    public static void trackClick(Context context, String menuName) {
        trackMenuClick(context, menuName);
    }

    /**
     * showTip shows nothing; it sends the ownership event, and setDeviceProperty below sends the
     * alarm mode assistant event and sets no property here.
     */
    public static void showTip(Context context, String method) {
        trackOwnershipOnOff(context, method);
    }

    public static void setDeviceProperty(Context context, String isOn) {
        trackAlarmModeAssistant(context, isOn);
    }

    /**
     * The one-line methods from here to recordSwitch, like trackClick above, only forward their
     * arguments unchanged to the named track method.
     */
    public static void onShareEvent(Context context, String result, String reason, String method) {
        trackDeviceShare(context, result, reason, method);
    }

    public static void payPlatformEvent(Context context, String method) {
        trackCloudPayMethod(context, method);
    }

    /**
     * All four arguments are forwarded, so trackCloudPay decides which of them reach the report.
     */
    public static void payResultEvent(Context context, String result, String time, String money) {
        trackCloudPay(context, result, time, money);
    }

    public static void recordLoginResult(Context context, String type, boolean isSuccess) {
        trackAccountLogin(context, type, isSuccess);
    }

    public static void recordRegisterResult(Context context, String resultCode, String registerType) {
        trackRegister(context, resultCode, registerType);
    }

    public static void recordSwitch(Context context, String eventName, String key, boolean isOn) {
        trackSwitchChange(context, eventName, key, isOn);
    }

    /**
     * How long the cloud page was looked at: where it was opened from, for which device, and the
     * time spent.
     */
    public static void reportStay(Context context, String source, String deviceName, String viewDur) {
        // Same event name as trackEnterCloudPage, but the device name goes under the CAMERA_NAME
        // key and no online label is sent, so one event arrives with two sets of keys.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(ParamKeys.CLOUDPAGE_SOURCE, source);
        params.put(ParamKeys.CAMERA_NAME, deviceName);
        params.put(ParamKeys.CLOUDPAGE_VIEW_DUR, viewDur);
        sendEvent(context, EventNames.ENTER_CLOUDPAGE, params);
    }

    /**
     * Parameter keys are sent exactly as typed: most are snake_case, but resultCode, failedReason
     * and registerType are camelCase and ADD_RESULT starts with a capital, so changing a value
     * changes the key in every report.
     */
    public interface ParamKeys {
        String VIDEO_ENTER_TIME = "video_enter_time";
        String VIDEO_EXIT_TIME = "video_exit_time";
        String VIDEO_P2P = "video_p2p";
        String VIDEO_NETWORK_MODE = "video_network_mode";
        String VIDEO_LOCAL_NETWORK = "video_local_network";
        String LIVEVIDEO_ENTER_MODE = "livevideo_enter_mode";
        String LIVEVIDEO_LOADING_TIME = "livevideo_loading_time";
        String CAMERA_ON_STATE = "camera_on_state";
        String ASSIST_STATE = "assist_state";
        String MONTION_STATE = "montion_state";
        String ALERT_ON_STATE = "alert_on_state";
        String FULLSCR_ALERT_STATE = "fullscr_alert_state";
        String PERSONAL_INFO_MAP = "personal_info_map";
        String SETTING_EDIT_MAP = "setting_edit_map";
        String ASSISTANT_USB = "assistant_usb";
        String CAMERA_NAME = "camera_name";
        String VIP_LEVEL = "vip_level";
        String CLOUD_KIND = "cloud_kind";
        String PAYPAGE_VIEW_DUR = "paypage_view_dur";
        String PAYMENT_METHOD = "payment_method";
        String PAYMENT_RESULT = "payment_result";
        String APP_LAUNCH_TIME = "app_launch_time";
        String APP_LAUNCH_MODE = "app_launch_mode";
        String CLOUDPAGE_SOURCE = "cloudpage_source";
        String CLOUDPAGE_VIEW_DUR = "cloudpage_view_dur";
        String RESULT_CODE = "resultCode";
        String ADD_MODE = "add_mode";
        String ADD_RESULT = "Add_result";
        String RESULT = "result";
        String FAILED_REASON = "failedReason";
        String REGISTER_TYPE = "registerType";
        String MONEY_KIND = "money_kind";
        String DEVICE_LOADING_TIME = "device_loading_time";
        String PAID_DEVICE_AVAILABLE = "paid_device_available";
        String HUMAN_MONTION_STATE = "human_montion_state";
        String PURCHAS_TIMES = "purchas_times";
        String COMPLETION = "completion";
        String CLOUD_TIME = "cloud_time";
        String CLOUD_RECORD_DAYS = "cloud_record_days";
        String PHONE_ID = "phone_id";
        String ACCOUNT_TYPE = "account_type";
        String DEVICE_ONLINE_NOT = "device_online_not";
        String MENU_BUTTON_NAME = "menu_button_name";
        String BOT_BUTTON_NAME = "bot_button_name";
        String HP_BUTTON_NAME = "hp_button_name";
        String SHARE_METHOD = "share_method";
        String DAC_KIND = "dac_kind";
        String OWNERSHIP_TRANSFER_METHOD = "ownership_transfer_method";
    }

    /**
     * Event ids passed to sendEvent or track; the exact string, including the capital L in
     * APP_LAUNCH, is what gets reported.
     */
    public interface EventNames {

        String ACCOUNT_LOGIN = "account_login";
        String APP_LAUNCH = "app_Launch";
        String BOTTOM_BUTTON = "bottom_button";
        String CAMERA_NAME = "camera_name";
        String ALARM_MODE_ASSISTANT = "alarm_mode_assistant";
        String ENTER_CLOUDPAGE = "enter_cloudpage";
        String SEE_DETAIL = "see_detail";
        String DEVICE_LIST_REFRESH = "device_list_refresh";
        /**
         * The on/off events here fit trackSwitchChange, which takes any event name and key, with
         * the matching state key from ParamKeys.
         */
        String CAMERA_ON_OFF = "camera_on_off";
        String ASSIST_ON_OFF = "assist_on_off";
        String MONTION_ON_OFF = "montion_on_off";
        String HUMAN_MONTION_ON_OFF = "human_montion_on_off";
        String ALERT_ON_OFF = "alert_on_off";
        String FULLSCR_ALERT_ON_OFF = "fullscr_alert_on_off";
        String SDCARD_QUERY = "sdcard_query";
        String ADD_DEVICE = "add_device";
        String DEVICE_SHARE = "device_share";
        String REGISTER = "register";
        String CLOUD_PAY = "cloud_pay";
        String MENU_CLICK = "menu_click";
        String HP_TOP_BUTTON = "hp_top_button";
        String OWNERSHIP_ON_OFF = "ownership_on_off";
        String SETTING_INFO = "setting_info";
        String PERSONAL_USER_INFO = "personal_user_info";
        String ADD_DAC = "add_dac";
        String CLOUD_PAY_METHOD = "cloud_pay_method";
        String DIAMOND_TIMELINE_BANNER = "diamond_timeline_banner";
        String DIAMOND_ME_BANNER = "diamond_me_banner";
    }
}
