/*
 * Turns device event beans into local Android notifications, banner events or alarm screens.
 * alarmMsg is the entry point. It filters each event by the allowed event list, shared devices,
 * the full-screen setting and the show-notice flag, and resolves sub-device and paired-device ids.
 * It then routes the event by strong-reminder settings and foreground state. Background work goes
 * through a main-looper handler: it stores the full-screen flag in a static field and calls
 * localPush. localPush builds the title and body from the event id and posts either a GIF-style or
 * a common notification. The builders share the PathUtils.notifyId counter as both request code
 * and notification id.
 */
package com.torrelia.care.viewer.push.mediapush;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import org.jetbrains.annotations.NotNull;

import com.eightbitlab.rxbus.Bus;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.doorbell.DoorbellManager;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.HubIoTBean;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.EventGroup;
import com.evlevio.smarthome.viewer.constant.PushTypeEnum;
import com.evlevio.smarthome.viewer.function.queryCloudPackage.CloudChargePackageManager;
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools;
import com.hm.base.BaseApplication;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.ad.AdvertisingActivity;
import com.torrelia.care.viewer.main.AlarmMsgActivity;
import com.torrelia.care.viewer.main.AlarmStrongReminderActivity;
import com.torrelia.care.viewer.main.CareMainActivity;
import com.torrelia.care.viewer.main.CareViewerApplication;
import com.torrelia.care.viewer.main.LiveVideoActivity;
import com.torrelia.framwork.bean.DeviceConfig;
import com.torrelia.framwork.bean.PairInfo;
import com.torrelia.framwork.eventBus.bean.BusNotifyEvent;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.manager.MotionAlarmManager;
import com.torrelia.framwork.push.PushSettings;
import com.torrelia.framwork.tools.PathUtils;
import com.torrelia.framwork.utiles.EasySpHelper;
import com.torrelia.hubiotmodule.camera_device.model.StrongReminderModel;
import devicecache.DeviceConfigCache;

import java.util.Iterator;
import java.util.List;

import org.litepal.LitePal;

/**
 * Singleton; the handler reaches it through getInstance. The static isFullScreen field carries
 * each message's flag into the notification builders.
 */
public class NotificationManager extends PushSettings {
    /**
     * Log tag used by the ZJLog calls in this class.
     */
    private final String TAG = NotificationManager.class.getSimpleName();
    private static NotificationManager instance;
    /**
     * Written by PushLocalHandler just before localPush runs, and read by sendCommonNotification
     * and sendMediaNotification to choose the full-screen path. The field is static, so a value
     * stays in effect until the next handled message overwrites it.
     */
    private static boolean isFullScreen;
    /**
     * Set to the current time after each motion-family push (event ids 100000, 100010, 100011,
     * 100020, 100001) in localPush.
     */
    private long lastPushTime;
    /**
     * Bound to the main looper, so handleMessage, and localPush when no activity is listed, runs
     * on the UI thread whichever thread alarmMsg was called on.
     */
    private final PushLocalHandler mPushHandler = new PushLocalHandler(Looper.getMainLooper());

    private NotificationManager() {
    }

    /**
     * Acts only while the app is in the background; in the foreground the call does nothing. The
     * event travels in msg.obj and the flag travels under the bundle key "isFullScreen", which
     * handleMessage reads back.
     */
    private void backgroundInformNotice(EventBean eventBean, boolean isfullScreen) {
        ZJLog.e(TAG, "isForeground:" + BaseApplication.isForeground);
        if (!BaseApplication.isForeground) {
            Message msg = new Message();
            msg.obj = eventBean;
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFullScreen", isfullScreen);
            msg.setData(bundle);
            mPushHandler.sendMessage(msg);
        }
    }

    /**
     * Lazily creates the single instance; synchronized so concurrent first calls cannot create two
     * instances.
     */
    public static synchronized NotificationManager getInstance() {
        if (instance == null) {
            instance = new NotificationManager();
        }
        return instance;
    }

    /**
     * A static nested class, so it holds no reference to the manager and reaches it through
     * getInstance.
     */
    private static class PushLocalHandler extends Handler {
        public PushLocalHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            // Must run before localPush, because the notification builders read this static flag
            // instead of taking it as a parameter.
            isFullScreen = msg.getData().getBoolean("isFullScreen");
            EventBean eventBean = (EventBean) msg.obj;
            List<Activity> activityList = CareViewerApplication.getInstance().activityList;
            // Any exception from building or posting the notification is logged and dropped here,
            // so a failure in localPush does not escape the main-looper handler.
            try {
                // The handler runs on the main looper, and the notification is built via the most
                // recently added activity in the application's list; with an empty list it is
                // built directly on this main-looper thread.
                if (activityList.isEmpty()) {
                    getInstance().localPush(eventBean);
                } else {
                    activityList.get(activityList.size() - 1).runOnUiThread(() -> getInstance().localPush(eventBean));
                }
            } catch (Exception e) {
                Log.e("notificationmanager", "s失败");
            }
        }
    }

    /**
     * Looks up the paired device for a ring id. It reads the PairInfo list stored under the key
     * did in the "sp_pair_info" preferences and returns the device id of the first entry whose
     * ring id matches. It returns "" when the list is empty or nothing matches. Example: entries
     * with ring ids 3 and 7 and ringId 7 give the second entry's device id.
     */
    private static String getPairDeviceId(Context context, String did, long ringId) {
        EasySpHelper mySharedPreUtils = EasySpHelper.getInstance(context, "sp_pair_info");
        List<PairInfo> pairInfoList = mySharedPreUtils.getList(did, PairInfo.class);
        if (pairInfoList.size() == 0) return "";
        for (PairInfo pairInfo : pairInfoList) {
            if (pairInfo.getRingId() == ringId) return pairInfo.getDeviceId();
        }
        return "";
    }

    /**
     * Picks one of five face-alert templates. The generic template (tips1) is used when there is
     * no face list, the list is empty, or face recognition is not charged for the device. With
     * exactly one face, tips2 names it and tips3 is for an unlabelled face. With several faces,
     * the first labelled one is named together with the count of the others. Example: three faces
     * with only the second labelled "A" give tips4 with "A", 2 and the device name. If none are
     * labelled, tips5 is used with the total count.
     */
    private Spanned parseFaceInfo(Context context, EventBean eventBean, String deviceName) {
        List<EventBean.FaceInfo> faceInfoList = eventBean.getFaceInfoList();
        if (faceInfoList == null || faceInfoList.size() == 0 || !CloudChargePackageManager.getInstance().isFaceCharge(eventBean.getDeviceId())) {
            return Html.fromHtml(String.format(context.getResources().getString(R.string.face_alert_tips1), deviceName));
        }
        if (faceInfoList.size() == 1) {
            EventBean.FaceInfo faceInfo = faceInfoList.get(0);
            if (TextUtils.isEmpty(faceInfo.getLabelName())) {
                return Html.fromHtml(String.format(context.getResources().getString(R.string.face_alert_tips3), deviceName));
            }
            return Html.fromHtml(String.format(context.getResources().getString(R.string.face_alert_tips2), faceInfo.getLabelName(), deviceName));
        }
        // Only reached with two or more faces; stops at the first face whose label is not empty.
        EventBean.FaceInfo faceInfo = null;
        for (EventBean.FaceInfo item : faceInfoList) {
            if (!TextUtils.isEmpty(item.getLabelName())) {
                faceInfo = item;
                break;
            }
        }
        if (faceInfo == null) {
            return Html.fromHtml(String.format(context.getResources().getString(R.string.face_alert_tips5), faceInfoList.size(), deviceName));
        }
        return Html.fromHtml(String.format(context.getResources().getString(R.string.face_alert_tips4), faceInfo.getLabelName(), faceInfoList.size() - 1, deviceName));
    }

    /**
     * Returns the part after the first space, so a value shaped like "<date> <time>" yields
     * "<time>". A string without a space makes times[1] throw, and a null makes split throw; both
     * are caught and the input is returned unchanged.
     */
    private static String praseTime(String time) {
        try {
            String[] times = time.split(" ");
            return times[1];
        } catch (Exception e) {
            e.printStackTrace();
            return time;
        }
    }

    /**
     * Posts a "doorbell_event" bus event carrying the bean, either always or only when allowed.
     * For ordinary devices, or for event types 100000 and 701, the event is posted only when the
     * paired device's motion switch is on or the device is a doorbell type. For a single or split
     * doorbell with any other event type it is posted unconditionally.
     */
    private void sendBannerReminder(EventBean eventBean, String deviceID,int eventType, String pairDeviceId) {
        DeviceTypeEnum mDeviceType = DeviceManager.getInstance().getDeviceType2(deviceID);
        if ((mDeviceType != DeviceTypeEnum.DOORBELL_SINGLE &&
                mDeviceType != DeviceTypeEnum.DOORBELL_SPLIT) || eventType == 100000 || eventType == 701) {
            if (PushHandler.getInstance().getMotionSwitch(pairDeviceId)
                    || mDeviceType == DeviceTypeEnum.DOORBELL_SINGLE ||
                    mDeviceType == DeviceTypeEnum.DOORBELL_SPLIT || mDeviceType == DeviceTypeEnum.PICTURE_DOORBELL) {
                Bus.INSTANCE.send(new BusNotifyEvent("doorbell_event", eventBean));
            }
        } else {
            ZJLog.e(TAG, "alarmMsg Doorbell:" + eventBean.toString());
            Bus.INSTANCE.send(new BusNotifyEvent("doorbell_event", eventBean));
        }
    }

    /**
     * Builds and posts a standard alert notification. On Android O and above the channel created
     * here follows the same IoT-type and event-id rules as the builder's channel id below, so the
     * builder finds a channel with that id. isCall is the device's RSV video ability; it is
     * combined with the event id before use.
     */
    private void sendCommonNotification(Context context, DeviceTypeEnum mDeviceType, int iotType, LocalPushBean pushBean, EventBean eventBean, boolean isCall) {
        android.app.NotificationManager notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel;
            if (eventBean.getIoTType() == AIIoTTypeEnum.INNER_DOORBELL.intValue()) {
                channel = new NotificationChannel("high_custom_1", BaseApplication.getInstance().getString(R.string.default_channel_name), android.app.NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription(BaseApplication.getInstance().getString(R.string.high_custom_1_channel_desc));
            } else if (eventBean.getIoTType() == AIIoTTypeEnum.SIGNLANGUAGE.intValue() || eventBean.getIoTType() == AIIoTTypeEnum.TOUCHCALL.intValue() || eventBean.getEventId() == 103701) {
                channel = new NotificationChannel("high_custom_2", BaseApplication.getInstance().getString(R.string.high_custom_2_channel_name), android.app.NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription(BaseApplication.getInstance().getString(R.string.high_custom_2_channel_desc));
            } else {
                channel = new NotificationChannel("push", "push", android.app.NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription("local Push");
            }
            // 创建通道
            notificationManager.createNotificationChannel(channel);
        }
        // Reached after the channel step, so on O and above the channel call runs before this null
        // check.
        if (notificationManager == null) return;
        // The shared counter is advanced before any PendingIntent is made, so this notification's
        // request code and notify id are the same new value. Example: with notifyIdMax 100 and
        // notifyId 100, the increment gives 101, which is above the limit, so the id resets to 0.
        // After that wrap a new notification replaces the one previously posted with the same id.
        if (++PathUtils.notifyId > PathUtils.notifyIdMax) {
            PathUtils.notifyId = 0;
        }
        // Pattern in milliseconds, starting with a delay: wait 200, vibrate 2000, pause 2000,
        // vibrate 200, pause 200, vibrate 200.
        long[] vibrationMode = {200, 2000, 2000, 200, 200, 200}; // 震动
        // Custom sound applied only below O, and only for inner doorbell events.
        Uri pushShowVoice = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.pushvoice); //短信音
        NotificationCompat.Builder builder;
        if (eventBean.getIoTType() == AIIoTTypeEnum.INNER_DOORBELL.intValue()) {
            builder = new NotificationCompat.Builder(context, "high_custom_1");
        } else if (eventBean.getIoTType() == AIIoTTypeEnum.SIGNLANGUAGE.intValue() || eventBean.getIoTType() == AIIoTTypeEnum.TOUCHCALL.intValue() || eventBean.getEventId() == 103701) {
            builder = new NotificationCompat.Builder(context, "high_custom_2");
        } else {
            builder = new NotificationCompat.Builder(context, "push");
        }

        // setDefaults(-1) equals Notification.DEFAULT_ALL, asking for default sound, vibration and
        // lights. setOnlyAlertOnce keeps later updates to the same id from alerting again.
        builder.setContentTitle(pushBean.getTitle()).setVibrate(vibrationMode)
                .setContentText(pushBean.getBody())
                .setPriority(Notification.PRIORITY_MAX)
                .setOngoing(false)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setWhen(System.currentTimeMillis())
                .setDefaults(-1).setTicker(pushBean.getBody());

        builder.setSmallIcon(R.drawable.push_small);
        builder.setColor(context.getResources().getColor(R.color.push_small_bg_color));
        // Below O there are no channels, so the sound has to be set on the builder itself.
        if (eventBean.getIoTType() == AIIoTTypeEnum.INNER_DOORBELL.intValue() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder.setSound(pushShowVoice);
        }
        // An RSV call needs both the device ability and event 103700 or 103701. Such calls skip
        // the full-screen alarm even when isFullScreen is set.
        boolean isRsvCall = isCall && (eventBean.getEventId() == 103701 || eventBean.getEventId() == 103700);
        // The same PendingIntent serves as both the full-screen intent and the tap action, so both
        // open AlarmMsgActivity with the event's device, IoT type, id and creation time.
        if (isFullScreen && !isRsvCall) {
            Intent intent = new Intent(context, AlarmMsgActivity.class);
            intent.putExtra("deviceId", eventBean.getDeviceId());
            intent.putExtra("eventType", eventBean.getIoTType());
            intent.putExtra("eventID", eventBean.getEventId());
            intent.putExtra("intent_event_create_time", eventBean.getCreateTime());
            intent.putExtra("from_push", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            PendingIntent pendingIntent;
            // From Android S on, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
            // added there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(context, PathUtils.notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, PathUtils.notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            builder.setCategory(Notification.CATEGORY_ALARM);
            builder.setFullScreenIntent(pendingIntent, true);
            builder.setContentIntent(pendingIntent);
        } else {

            String groupId = ZJViewerSdk.getInstance().newDeviceInstance(eventBean.getDeviceId()).getDeviceInfo().getGroupId();
            Intent intent = new Intent();
            // Sign-language and touch-call IoT types are routed like doorbell events below.
            boolean signalType = eventBean.getIoTType() == AIIoTTypeEnum.SIGNLANGUAGE.intValue() || eventBean.getIoTType() == AIIoTTypeEnum.TOUCHCALL.intValue();
            // Ordinary devices open CareMainActivity for a gateway and LiveVideoActivity
            // otherwise. Doorbells, signal types and RSV calls go through the else branch. RSV
            // calls open CareMainActivity with the event bean, events 100100 and signal types open
            // AlarmStrongReminderActivity, and the rest open CareMainActivity.
            if (mDeviceType != DeviceTypeEnum.DOORBELL_SINGLE && mDeviceType != DeviceTypeEnum.DOORBELL_SPLIT && mDeviceType != DeviceTypeEnum.PICTURE_DOORBELL && !signalType && !isRsvCall) {
                if (mDeviceType == DeviceTypeEnum.GATEWAY) {
                    intent.setClass(context, CareMainActivity.class);
                } else {
                    intent.setClass(context, LiveVideoActivity.class);
                }
            } else {
                if (isRsvCall) {
                    intent.putExtra("intent_event_bean", eventBean);
                    intent.setClass(context, CareMainActivity.class);
                } else {
                    if (eventBean.getEventId() == 100100 || signalType) {
                        intent.setClass(context, AlarmStrongReminderActivity.class);
                        intent.putExtra("eventType", eventBean.getEventType());
                        intent.putExtra("intent_event_bean", eventBean);
                    } else {
                        intent.setClass(context, CareMainActivity.class);
                    }
                }
            }
            // Takes the device id from the push bean, which localPush filled from the event's
            // device id.
            intent.putExtra("deviceId", pushBean.getDid());
            intent.putExtra("groupId", groupId);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ZJLog.i(TAG, "创建通知 标题 = " + pushBean.getTitle() + " content = " + pushBean.getBody() + " deviceId = " + pushBean.getDid() + " groupId = " + groupId);

            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(context, PathUtils.notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, PathUtils.notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            builder.setContentIntent(pendingIntent);
        }

        // The channel and sound set below are applied to the builder before the notification is
        // built, so they reach the notification that is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Chosen from the iotType argument. Here plain DOORBELL maps to high_custom_1
            // alongside INNER_DOORBELL, and event 103701 maps to high_custom_2 as in the creation
            // step.
            if (iotType == AIIoTTypeEnum.DOORBELL.intValue() || iotType == AIIoTTypeEnum.INNER_DOORBELL.intValue()) {
                builder.setChannelId("high_custom_1").setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notify_default));
            } else if (iotType == AIIoTTypeEnum.SIGNLANGUAGE.intValue() || iotType == AIIoTTypeEnum.TOUCHCALL.intValue() || eventBean.getEventId() == 103701) {
                builder.setChannelId("high_custom_2").setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notify_tap));
            } else {
                builder.setChannelId("push");
            }
        }

        Notification notification = builder.build();

        ZJLog.i(TAG, "发送通知 通知Id = " + PathUtils.notifyId + " 标题 = " + pushBean.getTitle() + " 内容 = " + pushBean.getBody() + " deviceId = " + pushBean.getDid());
        // Posting with an id already showing replaces that notification instead of adding a new
        // one.
        notificationManager.notify(PathUtils.notifyId, notification);
    }

    /**
     * Builds the GIF-type notification. It uses the same channel ids as sendCommonNotification but
     * does not create channels itself, and unlike that method event 103701 plays no part in
     * choosing the channel.
     */
    private void sendMediaNotification(Context context, DeviceTypeEnum mDeviceType, LocalPushBean pushBean, EventBean eventBean) {
        android.app.NotificationManager notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) return;
        // Same wrap-around rule for the shared id counter as in sendCommonNotification; the new
        // value is used for every PendingIntent and for the notify call below.
        if (++PathUtils.notifyId > PathUtils.notifyIdMax) {
            PathUtils.notifyId = 0;
        }
        long[] vibrationMode = {200, 2000, 2000, 200, 200, 200}; // 震动
        NotificationCompat.Builder builder;

        if (eventBean.getIoTType() == AIIoTTypeEnum.INNER_DOORBELL.intValue()) {
            builder = new NotificationCompat.Builder(context, "high_custom_1");
        } else if (eventBean.getIoTType() == AIIoTTypeEnum.SIGNLANGUAGE.intValue() || eventBean.getIoTType() == AIIoTTypeEnum.TOUCHCALL.intValue()) {
            builder = new NotificationCompat.Builder(context, "high_custom_2");
        } else {
            builder = new NotificationCompat.Builder(context, "push");
        }

        builder.setContentTitle(pushBean.getTitle())
                .setVibrate(vibrationMode)
                .setContentText(pushBean.getBody())
                .setSmallIcon(R.mipmap.care_logo)
                .setDefaults(-1)
                .setPriority(Notification.PRIORITY_MAX)
                .setOngoing(false)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setWhen(System.currentTimeMillis())
                .setTicker(pushBean.getBody()).build();
        // The full-screen path matches sendCommonNotification, except that there is no RSV-call
        // exception.
        if (isFullScreen) {
            Intent intent = new Intent(context, AlarmMsgActivity.class);
            intent.putExtra("deviceId", eventBean.getDeviceId());
            intent.putExtra("eventType", eventBean.getIoTType());
            intent.putExtra("eventID", eventBean.getEventId());
            intent.putExtra("intent_event_create_time", eventBean.getCreateTime());
            intent.putExtra("from_push", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(context, PathUtils.notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, PathUtils.notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            builder.setCategory(Notification.CATEGORY_ALARM);
            builder.setFullScreenIntent(pendingIntent, true);
            builder.setContentIntent(pendingIntent);
        } else {

            // Without full-screen, a tap opens CareMainActivity for a gateway and
            // LiveVideoActivity for anything else.
            String groupId = ZJViewerSdk.getInstance().newDeviceInstance(eventBean.getDeviceId()).getDeviceInfo().getGroupId();

            Intent intent = new Intent();
            if (mDeviceType == DeviceTypeEnum.GATEWAY) {
                intent.setClass(context, CareMainActivity.class);
            } else {
                intent.setClass(context, LiveVideoActivity.class);
            }
            intent.putExtra("deviceId", eventBean.getDeviceId());
            intent.putExtra("groupId", groupId);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(context, PathUtils.notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, PathUtils.notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            builder.setContentIntent(pendingIntent);
        }
        Notification notification = builder.build();
        // Whatever content intent was set above is replaced before the final build. The posted
        // notification opens GIFShowActivity with the push's did, title, body, time and cloud
        // image file id.
        Intent activityIntent = new Intent(context, GIFShowActivity.class);
        activityIntent.putExtra("push_did", pushBean.getDid());
        activityIntent.putExtra("push_title", pushBean.getTitle());
        activityIntent.putExtra("push_body", pushBean.getBody());
        activityIntent.putExtra("push_time", pushBean.getTime());
        activityIntent.putExtra("cloudImageFileId", pushBean.getCloudImageFileId());
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //防止产生requestCode冲突而覆盖，所以此处requestCode和notifyId都设置成一样的
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, PathUtils.notifyId, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, PathUtils.notifyId, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        builder.setContentIntent(pendingIntent);
        builder.setAutoCancel(false);

        // Applied to the builder, so they reach the notification built on the last line, which is
        // the one posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (eventBean.getIoTType() == AIIoTTypeEnum.DOORBELL.intValue() || eventBean.getIoTType() == AIIoTTypeEnum.INNER_DOORBELL.intValue()) {
                builder.setChannelId("high_custom_1").setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notify_default));
            } else if (eventBean.getIoTType() == AIIoTTypeEnum.SIGNLANGUAGE.intValue() || eventBean.getIoTType() == AIIoTTypeEnum.TOUCHCALL.intValue()) {
                builder.setChannelId("high_custom_2").setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notify_tap));
            } else {
                builder.setChannelId("push");
            }
        }
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(PathUtils.notifyId, builder.build());
    }


    /**
     * Entry point for incoming events. It is synchronized, so routing decisions and the
     * PushSettings voice and vibration fields it writes are handled one event at a time.
     */
    public synchronized void alarmMsg(EventBean eventBean) {
        // The event list acts as an allow-list: a non-null list without this event id stops
        // processing, and a null list lets every event through.
        if (getEventList() != null && !getEventList().contains(eventBean.getEventId())) {
            ZJLog.e(TAG, "cant show full screen alert eventType:" + eventBean.getEventType());
            return;
        }
        ZJLog.e(TAG, "alarmMsg:" + eventBean.toString());
        String deviceID = eventBean.getDeviceId();
        int eventType = eventBean.getEventType();
        // Events from shared devices are dropped unless the device is a picture doorbell.
        if (DeviceManager.getInstance().getDeviceType2(deviceID) != DeviceTypeEnum.PICTURE_DOORBELL && DeviceManager.getInstance().isDeviceShared(eventBean.getDeviceId())) {
            return;
        }
        if (!PushSettings.fullScreenAlert) {
            return;
        }

        String pairDeviceId = PushHandler.getInstance().getPairDeviceId(deviceID, eventBean.getIoTId());

        // A sub-device id such as "A_B" is reduced to "A" for the lookups below, while the bean
        // keeps the full id. If the part before the underscore is empty, the full id is kept.
        if (!TextUtils.isEmpty(deviceID) && deviceID.contains("_")) {
            String[] split = deviceID.split("_");
            if (!TextUtils.isEmpty(split[0])) {
                deviceID = split[0];
            }
        } else {
            // For ids without an underscore, the bean is rewritten to the paired device id, or to
            // its own id when no pair exists. localPush later reads this rewritten id. The method
            // stops if both ids are empty.
            if (TextUtils.isEmpty(pairDeviceId)) pairDeviceId = deviceID;
            eventBean.setDeviceId(pairDeviceId);
            if (TextUtils.isEmpty(pairDeviceId)) return;
        }
        // When notices are turned off, only event type 100100 continues.
        if (!BaseApplication.isShowNotice && eventBean.getEventType() != 100100) {
            return;
        }

        boolean isRsvCall = DeviceAbilityTools.INSTANCE.isSupportRSVVideo(deviceID) && (eventBean.getEventId() == 103701 || eventBean.getEventId() == 103700);
        // The event takes the plain path when it is not in EventGroup's type list, or when the
        // device has no stored strong-reminder row and this is not an RSV call. On that path only
        // high-priority events alert: as a background notice without full screen, or as a banner
        // in the foreground.
        if ((!LitePal.isExist(StrongReminderModel.class, "deviceId = ? ", deviceID) && !isRsvCall) || !EventGroup.getEventTypeList().contains(eventBean.getEventId())) {
            if (EventGroup.getHighPriorityEventList().contains(eventBean.getEventId())) {
                if (!BaseApplication.isForeground) {
                    backgroundInformNotice(eventBean, false);
                } else {
                    sendBannerReminder(eventBean, deviceID, eventType, pairDeviceId);
                }
            }
        } else {
            // RSV calls bypass the stored reminder settings and open the strong-reminder screen at
            // once.
            if (isRsvCall) {
                videoCallAlarmMsg(BaseApplication.getInstance(), deviceID, eventBean);
            } else {
                // Every stored row for the device with its switch on is handled in turn. Each one
                // overwrites the shared voice and vibration flags, so the last enabled row decides
                // them.
                List<StrongReminderModel> models = LitePal.where("deviceId = ? ", deviceID).find(StrongReminderModel.class);
                ZJLog.d("123333333333", "models = " + models);
                for (StrongReminderModel model : models) {
                    if (model.getStrongReminderSwitch()) {
                        boolean banners = model.getBannersRemindRadio();
                        boolean fullScreen = model.getFullScreenRemindRadio();
                        ZJLog.d("123333333333", "1 = " + BaseApplication.isShowNotice);
                        PushSettings.isVoiceSwitch = model.getVoiceSwitch();
                        PushSettings.isVibrationSwitch = model.getVibrationSwitch();
                        // In the foreground, banner mode wins over full screen. In the background
                        // the call goes to the handler with the row's full-screen flag. In the
                        // foreground with neither radio set, backgroundInformNotice does nothing.
                        if (banners && BaseApplication.isForeground) {
                            sendBannerReminder(eventBean, deviceID, eventType, pairDeviceId);
                        } else if (fullScreen && BaseApplication.isForeground) {
                            alarmMsgFromPush(BaseApplication.getInstance(), TextUtils.isEmpty(pairDeviceId) ? deviceID : pairDeviceId, eventBean);
                        } else {
                            backgroundInformNotice(eventBean, fullScreen);
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts AlarmMsgActivity immediately. A paired device id, when found, replaces the given id.
     * A sub-device id in the bean (one containing "_") is passed as is with the intent_sub_device
     * flag. FLAG_ACTIVITY_NEW_TASK is needed because the context can be the application rather
     * than an activity.
     */
    public void alarmMsgFromPush(Context context, String mdeiceID, EventBean eventBean) {
        String pairDeviceId = PushHandler.getInstance().getPairDeviceId(mdeiceID, eventBean.getIoTId());
        if (!TextUtils.isEmpty(pairDeviceId)) mdeiceID = pairDeviceId;
        Intent intent = new Intent(context, AlarmMsgActivity.class);
        if (!TextUtils.isEmpty(eventBean.getDeviceId()) && eventBean.getDeviceId().contains("_")) {
            intent.putExtra("deviceId", eventBean.getDeviceId());
            intent.putExtra("intent_sub_device", true);
        } else {
            intent.putExtra("deviceId", mdeiceID);
        }
        intent.putExtra("eventType", eventBean.getIoTType());
        intent.putExtra("eventID", eventBean.getEventId());
        intent.putExtra("intent_event_create_time", eventBean.getCreateTime());
        intent.putExtra("from_push", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Builds a launch intent from the IoT type. Types whose int value is at least MOTION's, except
     * INNER_DOORBELL, open CareMainActivity when the launch type is 2 and AdvertisingActivity
     * otherwise. Lower types and INNER_DOORBELL carry the device id, or its paired id, into
     * PushRealTimeVideoActivity. The exception is INNER_DOORBELL with launch type 2, which opens
     * CareMainActivity.
     */
    @NotNull
    public Intent getIntent(Context context, int IoTType, LocalPushBean localPushBean) {
        Intent intent = new Intent();
        String deviceId = localPushBean.getDid();
        if (IoTType >= AIIoTTypeEnum.MOTION.intValue() && IoTType != AIIoTTypeEnum.INNER_DOORBELL.intValue()) {
            intent.putExtra("active_launch", false);
            if (PathUtils.getLaunchType(BaseApplication.getInstance()) == 2) {
                intent.setClass(context, CareMainActivity.class);
            } else {
                intent.setClass(context, AdvertisingActivity.class);
            }
        } else {
            String pairDeviceId = PushHandler.getInstance().getPairDeviceId(deviceId, localPushBean.getId());
            if (!TextUtils.isEmpty(pairDeviceId)) deviceId = pairDeviceId;
            if (PathUtils.getLaunchType(BaseApplication.getInstance()) == 2 && IoTType == AIIoTTypeEnum.INNER_DOORBELL.intValue()) {
                intent.setClass(context, CareMainActivity.class);
            } else {
                intent.setClass(context, PushRealTimeVideoActivity.class);
            }
            intent.putExtra("deviceId", deviceId);
        }
        return intent;
    }

    /**
     * Runs on the main looper through PushLocalHandler. Single and split doorbells are muted when
     * their doorbell push type is CLOSE, and picture doorbells are never muted. Other devices are
     * muted when their motion alarm push type is CLOSE. A muted device returns before any text is
     * built.
     */
    public void localPush(EventBean eventBean) {
        String did = eventBean.getDeviceId();
        DeviceConfig deviceConfig = DeviceConfigCache.getInstance().getDeviceConfig(did);
        InnerIoTBean ioTAdvancedBean = deviceConfig.getInnerIoTBean(AIIoTTypeEnum.EVENT);
        DeviceTypeEnum mDeviceType = ZJViewerSdk.getInstance().newDeviceInstance(eventBean.getDeviceId()).getDeviceInfo().getDeviceType();
        boolean isDisablePush = false;
        if (DeviceTypeEnum.DOORBELL_SINGLE == mDeviceType || DeviceTypeEnum.DOORBELL_SPLIT == mDeviceType) {
            DoorbellManager doorbellManager = (DoorbellManager) ZJViewerSdk.getInstance().getSystemService("doorbell_service");
            if (doorbellManager.getDoorbellParam(eventBean.getDeviceId()).pushType == PushTypeEnum.CLOSE.intValue()) {
                isDisablePush = true;
            }
        } else {
            if ((DeviceTypeEnum.PICTURE_DOORBELL == mDeviceType) || MotionAlarmManager.create(did).getPushType() != PushTypeEnum.CLOSE) {
                isDisablePush = false;
            } else {
                isDisablePush = true;
            }
        }
        if (isDisablePush) {
            return;
        }
        ZJLog.i(TAG, "enter localPush event = " + eventBean.toString());
        int eventID = eventBean.getEventId();
        Context context = CareViewerApplication.getInstance().getContext();

        // Falls back to the default new-device name when no sub-device name is stored.
        String deviceName = DeviceManager.getInstance().getSubDeviceName(did);
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = context.getResources().getString(R.string.default_new_device_name);
        }
        // Reflects only the device ability; sendCommonNotification adds the event-id condition.
        boolean isRsvCall = DeviceAbilityTools.INSTANCE.isSupportRSVVideo(did);
        LocalPushBean localPushBean = new LocalPushBean();
        // Each event id gets its own title and body. An id not listed here leaves both as
        // LocalPushBean provides them by default, and the notification is still posted.
        if (eventID == 200002) {
            localPushBean.setTitle(context.getResources().getString(R.string.bird_coming));
            localPushBean.setBody(String.format(context.getString(R.string.if_found_check_it_time), context.getString(R.string.bird_coming)));
        } else if (eventID == 200003) {
            localPushBean.setTitle(context.getResources().getString(R.string.squirrel_coming));
            localPushBean.setBody(context.getString(R.string.squirrel_detected_please_check_soon));
        } else if (eventID == 100100) {
            localPushBean.setTitle(context.getResources().getString(R.string.rings_alarm));
            localPushBean.setBody(String.format(context.getResources().getString(R.string.rings_alarm_tips), deviceName));
        } else if (eventID == 101500) {
            localPushBean.setTitle(context.getResources().getString(R.string.setting_anti_theft_alarm));
            localPushBean.setBody(String.format(context.getResources().getString(R.string.dismantlement_alarm_tips), deviceName));
        } else if (eventID == 101600 || eventID == 100021) {
            localPushBean.setTitle(context.getResources().getString(R.string.staying_alarm));
            localPushBean.setBody(String.format(context.getResources().getString(R.string.staying_alarm_tips), deviceName));
        } else if (eventID == 101201) {
            localPushBean.setTitle(context.getResources().getString(R.string.low_battery_reminder));
            localPushBean.setBody(String.format(context.getResources().getString(R.string.low_battery_reminder_tips), deviceName));
        } else if (eventID == 103401) {
            localPushBean.setTitle(context.getString(R.string.voice_calls));
            localPushBean.setBody(String.format(context.getResources().getString(R.string.your_device_request_speak), deviceName));
        } else if (eventID == 103700) {
            if (isRsvCall) {
                localPushBean.setTitle(context.getResources().getString(R.string.voice_calls));
                localPushBean.setBody(context.getResources().getString(R.string.text_request_talk, deviceName));
            } else {
                localPushBean.setTitle(context.getString(R.string.voice_calls));
                localPushBean.setBody(String.format(context.getResources().getString(R.string.your_device_request_speak), deviceName));
            }
        } else if (eventBean.getEventId() == 100000) {
            if (pushInterval(ioTAdvancedBean)) return;
            localPushBean.setTitle(context.getResources().getString(R.string.alarm_motion_detect_label));
            localPushBean.setBody(String.valueOf(Html.fromHtml(String.format(context.getResources().getString(R.string.message_motion_detect_tips), deviceName))));
            lastPushTime = System.currentTimeMillis();
        } else if (eventID == 100010) {
            if (pushInterval(ioTAdvancedBean)) return;
            localPushBean.setTitle(context.getResources().getString(R.string.area_intrusion_warning));
            localPushBean.setBody(String.valueOf(Html.fromHtml(String.format(context.getResources().getString(R.string.message_motion_fence_detect_tips), deviceName))));
            lastPushTime = System.currentTimeMillis();
        } else if (eventID == 100011) {
            if (pushInterval(ioTAdvancedBean)) return;
            localPushBean.setTitle(context.getResources().getString(R.string.zone_exit_prompt));
            localPushBean.setBody(String.valueOf(Html.fromHtml(String.format(context.getResources().getString(R.string.message_motion_fence_detect_tips), deviceName))));
            lastPushTime = System.currentTimeMillis();
        } else if (eventID == 100020) {
            if (pushInterval(ioTAdvancedBean)) return;
            localPushBean.setTitle(context.getResources().getString(R.string.non_motor_vehicle_detection));
            localPushBean.setBody(String.valueOf(Html.fromHtml(String.format(context.getResources().getString(R.string.message_motion_detect_tips), deviceName))));
            lastPushTime = System.currentTimeMillis();
        } else if (eventID == 100001) {
            if (pushInterval(ioTAdvancedBean)) return;
            localPushBean.setTitle(context.getResources().getString(R.string.push_body_detected_alert_title));
            localPushBean.setBody(String.valueOf(Html.fromHtml(String.format(context.getResources().getString(R.string.message_person_detect_tips), deviceName))));
            lastPushTime = System.currentTimeMillis();
        } else if (eventID == 701) {
            // Sensor events from a hub name the sensor by its hub IoT name instead of the device
            // name.
            String hubIoTName = DeviceManager.getInstance().getHubIoTName(did, eventBean.getIoTId(), eventBean.getIoTType());
            localPushBean.setTitle(context.getResources().getString(R.string.setting_body_sensor_label));
            localPushBean.setBody(String.valueOf(Html.fromHtml(String.format(context.getResources().getString(R.string.message_body_sensor_triggered_tips), hubIoTName))));
        } else if (eventID == 101 || eventID == 102) {
            String hubIoTName = DeviceManager.getInstance().getHubIoTName(did, eventBean.getIoTId(), eventBean.getIoTType());
            localPushBean.setTitle(context.getResources().getString(R.string.setting_gate_sensor_label));
            localPushBean.setBody(String.valueOf(Html.fromHtml(String.format(context.getResources().getString(R.string.message_magnetometer_sensor_triggered_tips), hubIoTName))));
        } else if (eventID == 201) {
            String hubIoTName = DeviceManager.getInstance().getHubIoTName(did, eventBean.getIoTId(), eventBean.getIoTType());
            localPushBean.setTitle(context.getResources().getString(R.string.setting_smoke_sensor_label));
            localPushBean.setBody(String.valueOf(Html.fromHtml(String.format(context.getResources().getString(R.string.message_smoke_sensor_triggered_tips), hubIoTName))));
        } else if (eventID == 301) {
            String hubIoTName = DeviceManager.getInstance().getHubIoTName(did, eventBean.getIoTId(), eventBean.getIoTType());
            localPushBean.setTitle(context.getResources().getString(R.string.setting_gas_sensor_label));
            localPushBean.setBody(String.valueOf(Html.fromHtml(String.format(context.getResources().getString(R.string.message_gas_sensor_triggered_tips), hubIoTName))));
        } else if (eventID == 3400) {
            String hubIoTName = DeviceManager.getInstance().getHubIoTName(did, eventBean.getIoTId(), eventBean.getIoTType());
            localPushBean.setTitle(context.getResources().getString(R.string.doorbell_label));
            localPushBean.setBody(String.valueOf(Html.fromHtml(String.format(context.getResources().getString(R.string.doorbell_someone_tap_tips), hubIoTName))));
        } else if (eventID == 100002 || eventID == 100015) {
            DeviceManager.getInstance().getHubIoTName(did, eventBean.getIoTId(), eventBean.getIoTType());
            localPushBean.setTitle(context.getResources().getString(R.string.face_alert));

            // The face-alert body comes from parseFaceInfo, which returns the Spanned template
            // already filled in.
            localPushBean.setBody(String.valueOf(parseFaceInfo(context, eventBean, deviceName)));
        } else if (eventID == 103701) {
            localPushBean.setTitle(context.getResources().getString(R.string.video_call_pop_title));
            localPushBean.setBody(context.getResources().getString(R.string.text_request_talk, deviceName));
        }

        // Only the time-of-day part of the creation time is kept; see praseTime.
        localPushBean.setTime(praseTime(eventBean.getCreateTime()));
        localPushBean.setType(eventID);
        localPushBean.setDid(did);
        localPushBean.setId(eventBean.getIoTId());

        // Text is the default. A MOTION hub entry overrides it with its PushFlag property. A
        // missing or non-numeric PushFlag makes Integer.valueOf throw, which PushLocalHandler
        // catches when it is the caller.
        int pushType = PushTypeEnum.PUSH_TXT.intValue();
        HubIoTBean hubIoTBean = deviceConfig.getHubIoTBean(AIIoTTypeEnum.MOTION);
        if (hubIoTBean != null && hubIoTBean.getIoTType() == AIIoTTypeEnum.MOTION) {
            String pushFlag = (String) hubIoTBean.getPropMap().get("PushFlag");
            pushType = Integer.valueOf(pushFlag);
        }

        ZJLog.i(TAG, "转成 localPush localPushBean = " + localPushBean.toString());
        // GIF push type uses the media notification; every other type uses the common one, which
        // also receives the RSV ability.
        if (pushType == PushTypeEnum.PUSH_GIF.intValue()) {
            sendMediaNotification(context, mDeviceType, localPushBean, eventBean);
        } else {
            sendCommonNotification(context, mDeviceType, eventBean.getIoTType(), localPushBean, eventBean, isRsvCall);
        }
    }

    /**
     * Opens the strong-reminder screen directly, without a notification. The deviceId extra is the
     * given id, while the group id comes from the bean's own device id. An empty id starts
     * nothing.
     */
    public void videoCallAlarmMsg(Context context, String deviceID, EventBean eventBean) {
        if (TextUtils.isEmpty(deviceID)) return;
        Intent intent = new Intent();
        intent.setClass(context, AlarmStrongReminderActivity.class);
        intent.putExtra("eventType", eventBean.getEventType());
        intent.putExtra("intent_event_bean", eventBean);
        String groupId = ZJViewerSdk.getInstance().newDeviceInstance(eventBean.getDeviceId()).getDeviceInfo().getGroupId();

        intent.putExtra("deviceId", deviceID);
        intent.putExtra("groupId", groupId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private boolean pushInterval(InnerIoTBean innerIoTBean) {
        return false;
    }

    /**
     * Returns the same list that alarmMsg uses to decide which event ids may continue.
     */
    public List<Integer> getIgnoreEventList() {
        return getEventList();
    }

    /**
     * Stored in the shared PushSettings field; false makes alarmMsg return early for every event.
     */
    public void setFullScreenAlert(boolean fullScreenAlert) {
        PushSettings.fullScreenAlert = fullScreenAlert;
    }

    /**
     * Stored in the shared PushSettings field.
     */
    public void setWeakNotice(boolean weakNotice) {
        PushSettings.weakNotice = weakNotice;
    }
}
