/*
 * Receives new-event notifications from the viewer SDK as a listener and routes each one to call
 * handling, gateway IoT status storage, unread counters or the foreground/background hooks. It
 * also fans out one cloud event-list request per device. Each request's CloudEventListCallback
 * merges its results into the shared resultEvents, counts down pendingEventListRequests, and on
 * the last answer sorts the merged events into eventList and posts 1015. The query methods set
 * filterByType, eventQueryType and requestSent before sending, and callbacks read those fields
 * when the responses arrive. Calendar requests follow the same counting pattern with
 * pendingCalendarRequests and a sticky 1014. Local snapshot names are cached by time for lookups
 * near a chosen second.
 */
package com.torrelia.framwork.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.eightbitlab.rxbus.Bus;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.Device;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.ImageBean;
import com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean;
import com.evlevio.smarthome.viewer.callback.IEventCalendarCallback;
import com.evlevio.smarthome.viewer.callback.IEventListCallback;
import com.evlevio.smarthome.viewer.callback.IEventNoticeListener;
import com.evlevio.smarthome.viewer.callback.IEventNoticeListener1;
import com.evlevio.smarthome.viewer.callback.IImageListCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.SnapTypeEnum;
import com.evlevio.smarthome.viewer.function.queryCloudPackage.CloudChargePackageManager;
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools;
import com.hm.base.AppManager;
import com.hm.base.BaseApplication;
import com.torrelia.framwork.R;
import com.torrelia.framwork.tools.NvrDeviceTools;
import com.torrelia.framwork.utiles.DateUtil2;
import com.torrelia.framwork.utiles.DateUtils2;
import com.torrelia.framwork.utiles.EasySpHelper;

import app.videocall.model.AudioSupportUtil;
import util.holder.EventMessage;
import notice.NewEventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Cloud event query and dispatch manager.
 */

public class CloudEventManager implements IEventNoticeListener, IEventNoticeListener1 {

    /**
     * queryEventListInternal clears eventList and cachedEventList only while this is false; the
     * merge step in CloudEventListCallback sets it back to false.
     */
    private boolean isLoading = false;
    /**
     * volatile so the double-checked locking in getInstance sees a fully built instance from any
     * thread.
     */
    private static volatile CloudEventManager instance;
    protected final String logTag = "CloudEventManager";

    /**
     * Holds the merged, newest-first result of the latest event-list query. Query starts clear it,
     * and so does queryCalendarForDevices.
     */
    protected List<EventBean> eventList = new ArrayList<>();
    /**
     * Cleared together with eventList when a query starts and nothing is loading.
     */
    protected List<EventBean> cachedEventList = new ArrayList<>();

    /**
     * Maps a device ID to its calendar dates that passed canQueryEvent; each calendar response
     * replaces that device's entry.
     */
    protected Map<String, List<String>> calendarDaysByDevice = new HashMap<>();

    /**
     * Only the callback from the latest loadLocalImagesWithCallback call is kept, and a later
     * loadLocalImages call also reports to it.
     */
    private IImageListCallback imageListCallback; // Callback for image list retrieval

    /**
     * Maps an image time string to an image name. Nothing here removes entries, so results from
     * different devices and calls accumulate, and findImageName matches its keys by exact string.
     */
    protected Map<String, String> imageNameByTime = new HashMap<>();

    /**
     * Shared adapter for every local image request: it fills imageNameByTime and then forwards the
     * result or error to imageListCallback, if one is set.
     */
    IImageListCallback localImageCallback = new IImageListCallback() {
        @Override
        public void onError(int errorCode) {
            if (imageListCallback != null) {
                imageListCallback.onError(errorCode);
            }
        }

        @Override
        public void onSuccess(List<ImageBean> imageList) {
            // An empty result is passed on to imageListCallback and returns early.
            if (imageList.size() == 0) {
                if (imageListCallback != null) {
                    imageListCallback.onSuccess(imageList);
                }
                return;
            }
            // A later image with the same time string overwrites the earlier name.
            for (ImageBean bean : imageList) {
                imageNameByTime.put(bean.getImageTime(), bean.getImageName());
            }
            if (imageListCallback != null) {
                imageListCallback.onSuccess(imageList);
            }
        }
    };
    // 事件查询相关
    protected int eventQueryType;
    /**
     * Reset to false at the start of a batch and set true as soon as any device request is sent;
     * if it is still false afterwards, 1041 is posted instead of waiting for a 1015 that would
     * never come.
     */
    protected boolean requestSent;
    /**
     * Read by every CloudEventListCallback when its response arrives, not when it was created, so
     * a newer query changes how responses still in flight are filtered. eventQueryType is read
     * only while this is true.
     */
    protected boolean filterByType;
    /**
     * Each device's final onSuccess decrements it. The merge into eventList runs when it reaches
     * zero or below, and it is then clamped back to 0.
     */
    protected int pendingEventListRequests; // 未完成的事件列表请求数
    protected int pendingCalendarRequests;   // 未完成的事件日历请求数
    /**
     * Filled across all devices of one query; contains relies on EventBean equality to drop
     * duplicates.
     */
    protected List<EventBean> resultEvents = new ArrayList<>(); // 查询到的类型事件
    /**
     * Bound to the main looper; all retries are posted here with a 3000 ms delay.
     */
    private Handler mainHandler;
    private int retryLimit = 3;
    /**
     * One static instance is reused for every count notification, so each post sends the same
     * object with its fields overwritten.
     */
    protected static NewEventMessage newEventMessage = new NewEventMessage();

    protected CloudEventManager() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * The context is not used; only the main-thread handler is created.
     */
    public CloudEventManager(Context context) {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * The context argument matters only on the first call, when the instance is built.
     */
    public static CloudEventManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CloudEventManager.class) {
                if (instance == null) {
                    instance = new CloudEventManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 设备是否开启全屏告警（默认开启）
     *
     * @param deviceId 设备ID
     * @return true：开启全屏告警
     */
    private boolean isFullScreenAlertEnabled(String deviceId) {
        // Reads a per-device flag keyed by device ID and defaults to true when nothing is stored.
        return EasySpHelper.getInstance(BaseApplication.getInstance(), "full_screen_alert").getBoolean(deviceId, true);
    }


    /**
     * Marks a gateway sub-device as active in the "GatewayIotStatus" store.
     */
    private void saveGatewayIotStatus(String deviceId, EventBean newEventBean) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        // Only gateways are handled, and events with IoT ID 0, IoT type 0 or the door-switch type
        // are skipped. The stored key is the type followed by the ID, e.g. type 5 and ID 123 give
        // "5123".
        if (!ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getDeviceType().equals(DeviceTypeEnum.GATEWAY)
                || newEventBean.getIoTId() == 0L
                || newEventBean.getIoTType() == 0
                || newEventBean.getIoTType() == AIIoTTypeEnum.DOOR_SWITCH.intValue()) {
            return;
        }
        EasySpHelper.getInstance(BaseApplication.getInstance(), "GatewayIotStatus")
                .putBoolean(String.valueOf(newEventBean.getIoTType()) + newEventBean.getIoTId(), true);
    }


    /**
     * Returns true when the event was consumed by the device-call flow, so onNewEventNotify stops
     * there.
     */
    private boolean dispatchCallEvent(String deviceId, EventBean newEventBean) {
        boolean sharedDevice = DeviceManager.getInstance().isDeviceShared(deviceId);

        if (TextUtils.isEmpty(deviceId) || sharedDevice) {
            return false;
        }

        boolean supportRSVVideo = DeviceAbilityTools.INSTANCE.isSupportRSVVideo(deviceId);

        Activity activity = AppManager.getInstance().getCurrentActivity();
        // Call events are handled only for devices that support RSV video and only while the
        // current activity is one of the two screens named here.
        if (!supportRSVVideo || activity == null ||
                !(TextUtils.equals("com.torrelia.care.viewer.main.LiveVideoActivity", activity.getComponentName().getClassName())
                        || TextUtils.equals("com.torrelia.care.viewer.main.AlarmStrongReminderActivity", activity.getComponentName().getClassName()))) {
            return false;
        }
        // With no active call device ID there is no call to match the event against.
        if (TextUtils.isEmpty(AudioSupportUtil.getCallDeviceId()) || newEventBean == null) {
            return false;
        }
        // Same device as the ringing call, call not yet accepted: events 103700 and 103701 post
        // 2078, 103702 posts 2079, and any other event ID falls through as not consumed.
        if (deviceId.equals(AudioSupportUtil.getCallDeviceId()) && !AudioSupportUtil.isCallAccepted()) {
            if (newEventBean.getEventId() == 103701) {
                EventBus.getDefault().post(new EventMessage<>(2078, newEventBean));
                return true;
            } else if (newEventBean.getEventId() == 103700) {
                EventBus.getDefault().post(new EventMessage<>(2078, newEventBean));
                return true;
            } else if (newEventBean.getEventId() == 103702) {
                EventBus.getDefault().post(new EventMessage<>(2079, newEventBean));
                return true;
            } else {
                return false;
            }
        } else if (deviceId.equals(AudioSupportUtil.getCallDeviceId()) && newEventBean.getEventId() == 103702 && AudioSupportUtil.isCallAccepted()) {
            EventBus.getDefault().post(new EventMessage<>(2079, newEventBean));
            return true;

        } else if (!deviceId.equals(AudioSupportUtil.getCallDeviceId()) && (newEventBean.getEventId() == 103701 || newEventBean.getEventId() == 103700) && AudioSupportUtil.isCallAccepted()) {
            ZJViewerSdk.getInstance().newDeviceInstance(deviceId).setAcceptDevCallStatus(2, null);
            return true;
        }
        return false;
    }

    @Override
    public void onNewEventNotify(String deviceId, EventBean bean) {
        // Runs before call dispatch, so the IoT status is stored even when the call flow consumes
        // the event.
        saveGatewayIotStatus(deviceId, bean);//保存设备网关中子物的iot数据
        // Stamps the device ID on the bean so downstream handlers can identify the source.
        bean.setDeviceId(deviceId);
        if (dispatchCallEvent(deviceId, bean)) {
            return;
        }

        // The foreground hook needs both the alert setting and the app in the foreground. With the
        // alert disabled in the foreground, only the log line runs. In the background,
        // onBackgroundEvent runs whatever the setting.
        if (isFullScreenAlertEnabled(deviceId) && BaseApplication.isForeground) {
            onForegroundEvent(bean);
        } else {
            ZJLog.e(logTag, "full screen alert closed isForeground = " + BaseApplication.isForeground);
            if (!BaseApplication.isForeground) {
                onBackgroundEvent(bean);
            }
        }
    }

    @Override
    public void onNewEventNotify(String deviceId, int type, String ossUpload) {
        // Keeps a running per-device total under deviceId + "Event": a stored 3 plus type 2 stores
        // 5.
        int lastCount = EasySpHelper.getInstance(BaseApplication.getInstance()).getInt(deviceId + "Event", 0);
        int count = lastCount + type;
        ZJLog.e(logTag, "onNewEventNotify deviceId:" + deviceId + ",lastCount:" + lastCount + ",newCount:" + count);
        EasySpHelper.getInstance(BaseApplication.getInstance()).putInt(deviceId + "Event", count);
        // The posted message carries this notification's count, not the stored running total.
        newEventMessage.setDeviceId(deviceId);
        newEventMessage.setCount(type);
        newEventMessage.setMessage(ossUpload);
        // The running total is stored for every notification, but only a positive count posts on
        // both buses and refreshes today's list.
        if (type > 0) {
            EventBus.getDefault().post(newEventMessage);
            Bus.INSTANCE.send(newEventMessage);
            loadTodayEvents(deviceId);
        }
    }

    /**
     * 拉取设备当天的云端事件列表
     */
    private void loadTodayEvents(String deviceId) {
        String today = DateUtil2.formatDate("yyyy-MM-dd", new Date());
        ZJViewerSdk.getInstance().newMessageInstance(deviceId).getCloudEventList(today, new IEventListCallback() {
            @Override
            public void onSuccess(boolean isEnd, List<EventBean> list) {
                // Removes every copy of a duplicated event except the last one. For [A, B, A], the
                // first A has index 0 but last index 2, so it is removed, leaving [B, A]. B stays,
                // and the remaining A now has matching indexes and stays.
                if (list != null && list.size() != 0) {
                    // 去除重复事件
                    Iterator<EventBean> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        EventBean bean = iterator.next();
                        if (list.indexOf(bean) != list.lastIndexOf(bean)) {
                            iterator.remove();
                        }
                        bean.setDeviceId(deviceId);
                    }
                    return;
                }
                ZJLog.e(logTag, "get new event list null!");
            }

            // Errors are ignored here, with no retry.
            @Override
            public void onError(int errorCode) {
            }
        });
    }

    /**
     * Empty here; onNewEventNotify calls it for foreground events with full-screen alerts enabled,
     * and a subclass can override it.
     */
    protected void onForegroundEvent(EventBean newEventBean) {
    }

    /**
     * Empty here; onNewEventNotify calls it for any event that arrives while the app is in the
     * background.
     */
    protected void onBackgroundEvent(EventBean newEventBean) {
    }


    /**
     * Loads today's local event snapshots.
     */
    public void loadLocalImages(String uid) {
        // The query starts at midnight of the current date. Results reach localImageCallback,
        // which fills imageNameByTime.
        String today = DateUtil2.getCurrentDate();
        String startDate = today + " 00:00:00";
        ZJViewerSdk.getInstance().newImageInstance(uid).getLocalImageList(SnapTypeEnum.EVENT, startDate, 1000, localImageCallback);
    }

    /**
     * 加载今天的本地事件图片，并通过回调返回结果
     */
    public void loadLocalImagesWithCallback(String uid, IImageListCallback callback) {
        // Replaces any earlier callback; the previous caller is not notified of later results.
        this.imageListCallback = callback; // Store the callback for later use
        String today = DateUtil2.getCurrentDate();
        String startDate = today + " 00:00:00";
        ZJViewerSdk.getInstance().newImageInstance(uid).getLocalImageList(SnapTypeEnum.EVENT, startDate, 1000, localImageCallback);
    }

    /**
     * Shifts baseTime by offsetMs in the "yyyy-MM-dd HH:mm:ss" pattern and looks up that exact
     * string, e.g. "… 10:00:00" with 2000 looks up "… 10:00:02". A miss returns "".
     */
    private String findImageName(String uid, String baseTime, long offsetMs) {
        String targetTime = DateUtil2.addMillisToDate(baseTime, "yyyy-MM-dd HH:mm:ss", offsetMs);
        if (imageNameByTime.containsKey(targetTime)) {
            return imageNameByTime.get(targetTime);
        }
        return "";
    }

    /**
     * 查询对应设备所选时间附近的图片名称
     *
     * @param uid  设备ID
     * @param date 所选时间
     * @return 图片名称
     */
    public String findImageNameNearTime(String uid, String date) {
        // Tries offsets of 0, then +1 to +5 seconds, then -1 to -5 seconds, and returns the first
        // hit. A later image therefore wins over an earlier one at the same distance. Returns ""
        // when nothing lies within five seconds.
        String imageName = "";
        // 数据为空，直接返回
        if (imageNameByTime == null ||
                imageNameByTime.size() == 0) {
            return imageName;
        }
        // 取所选时间对应的图片
        imageName = findImageName(uid, date, 0);
        if (!TextUtils.isEmpty(imageName))
            return imageName;
        // 取所选时间(+1秒)
        imageName = findImageName(uid, date, 1000);
        if (!TextUtils.isEmpty(imageName))
            return imageName;

        // 取所选时间(+2秒)
        imageName = findImageName(uid, date, 2000);
        if (!TextUtils.isEmpty(imageName))
            return imageName;

        // 取所选时间(+3秒)
        imageName = findImageName(uid, date, 3000);
        if (!TextUtils.isEmpty(imageName))
            return imageName;

        // 取所选时间(+4秒)
        imageName = findImageName(uid, date, 4000);
        if (!TextUtils.isEmpty(imageName))
            return imageName;

        // 取所选时间(+5秒)
        imageName = findImageName(uid, date, 5000);
        if (!TextUtils.isEmpty(imageName))
            return imageName;

        // 取所选时间(-1秒)
        imageName = findImageName(uid, date, -1000);
        if (!TextUtils.isEmpty(imageName))
            return imageName;

        // 取所选时间(-2秒)
        imageName = findImageName(uid, date, -2000);
        if (!TextUtils.isEmpty(imageName))
            return imageName;

        // 取所选时间(-3秒)
        imageName = findImageName(uid, date, -3000);
        if (!TextUtils.isEmpty(imageName))
            return imageName;

        // 取所选时间(-4秒)
        imageName = findImageName(uid, date, -4000);
        if (!TextUtils.isEmpty(imageName))
            return imageName;

        // 取所选时间(-5秒)
        imageName = findImageName(uid, date, -5000);

        return imageName;
    }

    /**
     * One instance per device request. It is reused for that device's retries, so retriesLeft
     * persists across attempts.
     */
    private class CloudEventListCallback implements IEventListCallback {

        /**
         * Shared by error retries and isEnd retries, and reset to 3 once a response is processed.
         */
        private int retriesLeft = 3;

        private String deviceId;

        private String date;

        public CloudEventListCallback(String deviceId, String date) {
            this.deviceId = deviceId;
            this.date = date;
            // Each new callback empties the shared resultEvents, so a query's merged result starts
            // from nothing.
            resultEvents.clear();
        }

        /**
         * Both retry methods repeat the same request with this instance, so its countdown carries
         * over.
         */
        private void retryListRequest() {
            retriesLeft--;
            ZJViewerSdk.getInstance().newMessageInstance(deviceId).getCloudEventList(date, CloudEventListCallback.this);
        }

        private void retryListRequestOnSuccess() {
            retriesLeft--;
            ZJViewerSdk.getInstance().newMessageInstance(deviceId).getCloudEventList(date, CloudEventListCallback.this);
        }

        // 按创建时间倒序
        private int compareByCreateTime(EventBean o1, EventBean o2) {
            long time1 = DateUtils2.Companion.parseToMillis(o1.getCreateTime());
            long time2 = DateUtils2.Companion.parseToMillis(o2.getCreateTime());
            if (time1 == time2) {
                return 0;
            }
            if (time1 > time2) {
                return -1;
            }
            return 1;
        }

        @Override
        public void onSuccess(boolean isEnd, List<EventBean> list) {
            ZJLog.d("BaseCloudEventMag", "deviceID = " + deviceId + "   list = " + list.size());

            // An isEnd response is discarded and re-requested after 3 s while retries remain. From
            // 3, three such retries run, and the fourth isEnd response is processed. The pending
            // counter is not decremented while retrying.
            if (isEnd && retriesLeft > 0) {
                // 延迟重试拉取列表
                mainHandler.postDelayed(CloudEventListCallback.this::retryListRequestOnSuccess, 3000);
            } else {
                // Processing a response restores the full retry budget for any later reuse of this
                // callback.
                retriesLeft = 3;
                Iterator<EventBean> iterator = list.iterator();
                while (iterator.hasNext()) {
                    EventBean bean = iterator.next();
                    // Events of type 101201 are kept only for picture doorbells; every other
                    // device drops them before they are named or counted.
                    if (ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getDeviceType() != DeviceTypeEnum.PICTURE_DOORBELL
                            && bean.getEventType() == 101201) {
                        iterator.remove();
                        continue;
                    }
                    bean.setDeviceId(deviceId);
                    String deviceName = "";
                    // For an ID such as "abc_3", the NVR part is "abc" and the channel is "3". The
                    // matching channel's sub-device name is used, or a fallback string plus the
                    // channel ID when that name is empty. If no channel matches, the name stays
                    // "".
                    if (deviceId.contains("_")) {
                        // NVR 通道设备：ID 形如 "<nvrId>_<channelId>"
                        String nvrId = deviceId.substring(0, deviceId.lastIndexOf('_'));
                        List<NvrSubDevInfoBean> deviceList = NvrDeviceTools.INSTANCE.fetchNvrSubDevices(nvrId);
                        for (int i = 0; i < deviceList.size(); i++) {
                            NvrSubDevInfoBean device2 = deviceList.get(i);
                            String channleId = String.valueOf(device2.getChannelID());
                            String code = deviceId.substring(deviceId.lastIndexOf('_') + 1);
                            if (channleId.equals(code)) {
                                deviceName = device2.getSubDevName();
                                if (TextUtils.isEmpty(deviceName)) {
                                    deviceName = BaseApplication.getInstance().getString(R.string.add_gateway_device) + device2.getChannelID();
                                }
                                break;
                            }
                        }
                    } else {
                        deviceName = DeviceManager.getInstance().getDeviceName2(deviceId);
                    }
                    bean.setDeviceName(deviceName);
                    if (filterByType) {
                        bean.setDeviceId(deviceId);
                        // 查询指定类型事件
                        if (eventQueryType != 44444444) {
                            // Rewrites event ID 102 to 101 on the bean itself, so a query for 101
                            // also matches 102 events.
                            if (bean.getEventId() == 102) {
                                bean.setEventId(101);
                            }
                            // Besides exact event-ID matches, type 100015 accepts event ID 100002,
                            // type 104445 accepts event types 103401 and 103700, and type 102220
                            // accepts event types 3400 and 100100. The first two tests compare IDs
                            // and the last two compare event types.
                            if (!(bean.getEventId() == eventQueryType)
                                    && !(eventQueryType == 100015 && bean.getEventId() == 100002)
                                    && !(eventQueryType == 104445 && (bean.getEventType() == 103401 || bean.getEventType() == 103700))
                                    && !(eventQueryType == 102220 && (bean.getEventType() == 3400 || bean.getEventType() == 100100))) {
                                continue;
                            }
                            // Deduplicates across all devices of the query, using EventBean
                            // equality.
                            if (!resultEvents.contains(bean)) {
                                resultEvents.add(bean);
                            }
                        } else {
                            // 查询消息时加上所有消息类型
                            if (!resultEvents.contains(bean)) {
                                resultEvents.add(bean);
                            }
                        }
                    } else {
                        // 查询所有类型
                        if (!resultEvents.contains(bean)) {
                            resultEvents.add(bean);
                        }
                    }
                }

                // This device has answered. The last answer of a batch publishes resultEvents into
                // eventList.
                pendingEventListRequests--;
                ZJLog.d("BaseCloudEventMag", "eventListReqSize = " + pendingEventListRequests);
                if (pendingEventListRequests <= 0) {
                    pendingEventListRequests = 0;
                    if (resultEvents.isEmpty()) {
                        eventList.clear();
                    } else {
                        eventList.clear();
                        eventList.addAll(resultEvents);
                    }
                    // Sorting happens only once per batch, after all devices have answered.
                    Collections.sort(eventList, (o1, o2) -> compareByCreateTime(o1, o2));
                    isLoading = false;

                    // 1015 tells subscribers that eventList now holds the finished batch.
                    EventBus.getDefault().post(new EventMessage<>(1015));
                }
            }
        }

        @Override
        public void onError(int errorCode) {
            // Errors use the same retry budget as isEnd responses, and each retry is delayed 3 s.
            ZJLog.d("BaseCloudEventMag", "errorCode = " + errorCode + "   eventListReqSize = " + pendingEventListRequests);
            if (retriesLeft > 0) {
                // 拉取列表错误，发起重试
                mainHandler.postDelayed(CloudEventListCallback.this::retryListRequest, 3000);
            } else {
                // A failed device counts as answered with no events, so 1015 is posted once all
                // devices have answered.
                onSuccess(false, new ArrayList<>());
            }
        }
    }


    /**
     * 动态拉取事件
     *
     * @param baseDeviceId    所选设备的ID，为空时拉取所有设备的事件
     * @param eventType       所选(指定)的事件类型，44444444 表示所有类型
     * @param date            所选日期
     * @param useNvrSubDevice 为 true 时只查询NVR设备
     */
    public void queryEventListInternal(String baseDeviceId, int eventType, String date, boolean useNvrSubDevice) {
        // Normalizes the incoming date to "yyyy-MM-dd" before any request or canQueryEvent check.
        String formattedDate = DateUtil2.reformatDate(date, "yyyy-MM-dd");
        if (!isLoading) {
            eventList.clear();
            cachedEventList.clear();
        }

        // Chooses one of four strategies: all devices or one device, combined with all types
        // (44444444) or one type.
        if (TextUtils.isEmpty(baseDeviceId)) {
            // Query all devices' events
            if (eventType == 44444444) { // Query for "消息" - all event types
                queryAllDevicesEventList(formattedDate, useNvrSubDevice);
            } else {
                // Query by specific type for all devices
                queryAllDevicesEventListByType(eventType, formattedDate);
            }
        } else {
            // Query specific device's events
            if (eventType == 44444444) { // Query for "消息" - all event types
                queryDeviceEventList(baseDeviceId, formattedDate);
            } else {
                // Query by specific type for specific device
                queryDeviceEventListByType(baseDeviceId, eventType, formattedDate);
            }
        }
    }

    /**
     * 拉取事件列表
     *
     * @param baseDeviceId    所选设备的ID
     * @param eventType       所选(指定)的事件类型，44444444 表示所有类型
     * @param targetDeviceId  针对于NVR设备，若传入该参数，则指定拉取单个ipc的事件列表
     * @param date            所选日期
     * @param useNvrSubDevice 为 true 时拉取所选NVR设备下的子设备
     */
    public void queryEventListByTarget(String baseDeviceId, int eventType, String targetDeviceId, String date, boolean useNvrSubDevice) {
        // The block locks on the object that refreshCameraDevices returns, so it excludes another
        // such block only when both calls return the same object.
        synchronized (DeviceManager.getInstance().refreshCameraDevices()) {
            // 44444444 turns type filtering off; any other value filters the callbacks' results by
            // that type.
            if (eventType == 44444444) {
                this.filterByType = false;
            } else {
                this.filterByType = true;
            }
            this.eventQueryType = eventType;
            this.requestSent = false;
            String formattedDate = DateUtil2.reformatDate(date, "yyyy-MM-dd");
            if (TextUtils.isEmpty(targetDeviceId)) {
                List<Device> deviceList;
                // With useNvrSubDevice, the devices are the sub-devices of baseDeviceId; otherwise
                // they are the camera list.
                if (useNvrSubDevice) {
                    deviceList = getSubDevices(baseDeviceId);
                } else {
                    deviceList = DeviceManager.getInstance().refreshCameraDevices();
                }
                // No requests are sent when the pending count already reaches the device count,
                // e.g. 2 pending with 2 devices. requestSent stays false and 1041 is posted.
                if (!deviceList.isEmpty() && pendingEventListRequests < deviceList.size()) {
                    for (Device device : deviceList) {
                        if (device == null || TextUtils.isEmpty(device.getDeviceId()))
                            continue; // Skip invalid devices
                        // This path passes the reformatted "yyyy-MM-dd" date to the SDK, as the
                        // callbacks and retries do.
                        if (CloudChargePackageManager.getInstance().canQueryEvent(device.getDeviceId(), formattedDate)) {
                            // Devices whose package does not allow querying this date are skipped
                            // and not counted as pending.
                            this.requestSent = true;
                            this.pendingEventListRequests++;
                            ZJViewerSdk.getInstance().newMessageInstance(device.getDeviceId()).getCloudEventList(formattedDate, new CloudEventListCallback(device.getDeviceId(), formattedDate));
                        }
                    }
                }
            } else {
                // A targeted device is requested directly, without the canQueryEvent check.
                this.requestSent = true;
                this.pendingEventListRequests++;
                ZJViewerSdk.getInstance().newMessageInstance(targetDeviceId).getCloudEventList(formattedDate, new CloudEventListCallback(targetDeviceId, formattedDate));
            }
            // 1041 is posted whenever no request went out, so subscribers can stop waiting.
            if (!requestSent) {
                EventBus.getDefault().post(new EventMessage<>(1041));
            }
            return;
        }
    }

    /**
     * 刷新设备的事件日历
     *
     * @param uid 设备ID
     */
    public void refreshEventCalendar(String uid) {
        // Fire-and-forget variant: completion is signalled only through the sticky 1014.
        requestEventCalendar(uid, null);
    }

    public void refreshEventCalendarWithCallback(String uid, IResultCallback callback) {
        requestEventCalendar(uid, callback);
    }

    private void requestEventCalendar(String uid, IResultCallback callback) {
        // The query starts day days before now, e.g. a charge period of 7 asks for dates from
        // seven days ago, formatted "yyyy-MM-dd".
        int day = DeviceAbilityTools.INSTANCE.getDeviceChargeDay(uid);
        String refreshEventCalendar = "refreshEventCalendar2 deviceId:" + uid + ",queryDay:" + day;
        ZJLog.i(logTag, refreshEventCalendar);
        Date nowDate = new Date();
        Date lastDayDate = DateUtil2.addDays(nowDate, -day);
        String lastDay = DateUtil2.formatDate("yyyy-MM-dd", lastDayDate);
        // Counted before sending. Each success or error decrements it, and the last answer posts
        // sticky 1014.
        pendingCalendarRequests++;
        ZJViewerSdk.getInstance().newMessageInstance(uid).getCloudEventCalender(lastDay, new IEventCalendarCallback() {
            @Override
            public void onSuccess(List<String> dateList) {
                // 过滤掉无法查询事件的日期
                pendingCalendarRequests--;
                Iterator<String> it = dateList.iterator();
                while (it.hasNext()) {
                    String date = it.next();
                    boolean isDeviceAlert = CloudChargePackageManager.getInstance().canQueryEvent(uid, date);
                    if (!isDeviceAlert) {
                        it.remove();
                    }
                }

                ZJLog.i(logTag, "onGetCloudEventCalendar: " + dateList);
                // Replaces this device's previous dates with the filtered list.
                calendarDaysByDevice.put(uid, dateList);
                if (pendingCalendarRequests <= 0) {
                    pendingCalendarRequests = 0;
                    // Posted sticky so a subscriber that registers after the last answer still
                    // receives it.
                    EventBus.getDefault().postSticky(new EventMessage<>(1014));
                }
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int errorCode) {
                ZJLog.i(logTag, "onGetCloudEventCalendar: errorCode" + errorCode);
                // A failed device counts as answered but leaves its calendarDaysByDevice entry
                // unchanged.
                pendingCalendarRequests--;
                if (pendingCalendarRequests <= 0) {
                    pendingCalendarRequests = 0;
                    EventBus.getDefault().postSticky(new EventMessage<>(1014));

                }
                if (callback != null) {
                    callback.onError(errorCode);
                }
            }
        }).getTaskId();

    }

    /**
     * Returns the live map, so later calendar responses and queryCalendarForDevices change what
     * callers hold.
     */
    public Map<String, List<String>> getCalendarDaysByDevice() {
        return calendarDaysByDevice;
    }

    /**
     * 获取所有已缓存的事件列表
     *
     * @return 事件列表（可能为空）
     */
    public List<EventBean> getEventList() {
        // Returns the live list, which the next query clears and refills.
        return eventList;
    }

    /**
     * Always queries regular devices, never NVR sub-devices only.
     */
    public void queryEventList(String baseDeviceId, int eventType, String date) {
        queryEventListInternal(baseDeviceId, eventType, date, false);
    }

    // ==================== Helper Methods for Different Query Strategies ====================

    private void queryAllDevicesEventList(String formattedDate, boolean useNvrSubDevice) {
        // Locks on the returned camera list, under the same rule as queryEventListByTarget.
        synchronized (DeviceManager.getInstance().refreshCameraDevices()) {
            this.filterByType = false;
            this.requestSent = false;
            List<Device> deviceList;
            // The camera path appends every NVR's sub-devices to the camera list; the NVR path
            // queries the NVR devices themselves.
            if (!useNvrSubDevice) {  //ipc
                deviceList = DeviceManager.getInstance().refreshCameraDevices();
            } else {//nvr
                deviceList = DeviceManager.getInstance().getNvrDevices();
            }
            if (!useNvrSubDevice) {
                for (Device device : DeviceManager.getInstance().getNvrDevices()) {
                    deviceList.addAll(getSubDevices(device.getDeviceId()));
                }
            }

            // Same guard as queryEventListByTarget: nothing is sent when pending requests already
            // cover the device count.
            if (deviceList.isEmpty() || pendingEventListRequests >= deviceList.size()) {
                // nothing to load
            } else {
                for (Device device : deviceList) {
                    if (device == null || TextUtils.isEmpty(device.getDeviceId()))
                        continue; // Skip invalid devices
                    // Only devices whose package allows querying this date are requested and
                    // counted.
                    boolean isDeviceAlert = CloudChargePackageManager.getInstance().canQueryEvent(device.getDeviceId(), formattedDate);
                    //支持查询事件
                    if (isDeviceAlert) {
                        if (!TextUtils.isEmpty(device.getDeviceId())) {
                            this.requestSent = true;
                            this.pendingEventListRequests++;
                            ZJViewerSdk.getInstance().newMessageInstance(device.getDeviceId()).getCloudEventList(formattedDate, new CloudEventListCallback(device.getDeviceId(), formattedDate));
                        }
                    }
                }
            }

            // Nothing was sent, so 1041 replaces the 1015 that would never arrive.
            if (!requestSent) {
                EventBus.getDefault().post(
                        new EventMessage<>(1041));
                return;
            }
        }
    }

    /**
     * Builds bare Device objects carrying only the sub-device ID, which is enough for the ID-based
     * requests.
     */
    private List<Device> getSubDevices(String baseDeviceId) {
        List<Device> deviceList = new ArrayList<>();
        List<NvrSubDevInfoBean> devList = NvrDeviceTools.INSTANCE.fetchNvrSubDevices(baseDeviceId);
        for (NvrSubDevInfoBean dev : devList) {
            Device subDevice = new Device();
            subDevice.setDeviceId(dev.getSubDevID());
            deviceList.add(subDevice);
        }
        return deviceList;
    }

    /**
     * Requires the device to be in the known list, else posts 1041. The pending count is set to 1
     * rather than incremented.
     */
    private void queryDeviceEventList(String baseDeviceId, String date) {
        this.filterByType = false;
        if (TextUtils.isEmpty(baseDeviceId) || !DeviceManager.getInstance().isDeviceInList(baseDeviceId)) {
            EventBus.getDefault().post(new EventMessage<>(1041));
        } else {
            this.pendingEventListRequests = 1;
            ZJViewerSdk.getInstance().newMessageInstance(baseDeviceId).getCloudEventList(date, new CloudEventListCallback(baseDeviceId, date));
        }
    }

    /**
     * Same as queryDeviceEventList, but it also sets the type filter that the callback applies.
     */
    private void queryDeviceEventListByType(String baseDeviceId, int queryType, String date) {
        this.filterByType = true;
        this.eventQueryType = queryType;
        if (TextUtils.isEmpty(baseDeviceId) || !DeviceManager.getInstance().isDeviceInList(baseDeviceId)) {
            EventBus.getDefault().post(new EventMessage<>(1041));
        } else {
            this.pendingEventListRequests = 1;
            ZJViewerSdk.getInstance().newMessageInstance(baseDeviceId).getCloudEventList(date, new CloudEventListCallback(baseDeviceId, date));
        }
    }

    /**
     * Unlike queryAllDevicesEventList, this uses only the camera list and adds no NVR sub-devices.
     */
    private void queryAllDevicesEventListByType(int queryType, String date) {
        this.filterByType = true;
        this.requestSent = false;
        this.eventQueryType = queryType;
        List<Device> deviceIds = DeviceManager.getInstance().refreshCameraDevices();
        if (!deviceIds.isEmpty()) {
            for (Device deviceId : deviceIds) {
                if (CloudChargePackageManager.getInstance().canQueryEvent(deviceId.getDeviceId(), date)) {
                    this.requestSent = true;
                    this.pendingEventListRequests++;
                    ZJViewerSdk.getInstance().newMessageInstance(deviceId.getDeviceId()).getCloudEventList(date, new CloudEventListCallback(deviceId.getDeviceId(), date));
                }
            }
        }
        if (!requestSent) {
            EventBus.getDefault().post(new EventMessage<>(1041));
        }
    }

    /**
     * 查询事件日历
     */
    public void queryCalendarForDevices(List<Device> devices) {
        // Clears all calendar dates and events before re-requesting each device's calendar.
        calendarDaysByDevice.clear();
        eventList.clear();
        //切换日历的时候
        if (devices != null && devices.size() > 0) {
            for (Device device : devices) {
                if (TextUtils.isEmpty(device.getDeviceId())) {
                    continue; // Skip invalid devices
                }
                refreshEventCalendar(device.getDeviceId());
            }
        } else {
            EventBus.getDefault().postSticky(new EventMessage<>(1042));
            EventBus.getDefault().post(
                    new EventMessage<>(1041));
        }
    }
}
