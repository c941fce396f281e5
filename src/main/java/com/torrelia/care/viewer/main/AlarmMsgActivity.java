/*
 * Shows a full-screen alarm for one device event over the lock screen, with a sound, label and
 * icon chosen per event, a close button and a button that opens live video. Each time the screen
 * starts, initData reads the event from the launching intent, maps pushed codes to internal event
 * codes through adjustEventType, and picks the presentation in one if-else chain; onStop silences
 * the sound. While the alarm is up, the NotificationManager full-screen flag is false, and back,
 * the close button or destruction sets it to true again. A cached banner ad is put into the ad
 * container once, at creation.
 */
package com.torrelia.care.viewer.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import org.jetbrains.annotations.Nullable;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.MotionEventIDEnum;
import com.evlevio.smarthome.viewer.util.ZJUtil;
import com.hm.base.BaseApplication;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.ad.HmAdManager;
import com.torrelia.care.viewer.cloud.CloudBuyActivity;
import com.torrelia.care.viewer.push.mediapush.NotificationManager;
import com.torrelia.care.viewer.push.mediapush.PushHandler;
import com.torrelia.care.viewer.utils.AlarmSoundPlayer;
import com.torrelia.carepro.model.ImageTitleBean;
import com.torrelia.framwork.adBanner.AdBannerManager;
import com.torrelia.framwork.manager.AdvertisingManager;
import com.torrelia.framwork.manager.DeviceManager;
import com.torrelia.framwork.tools.DensityUtils;
import com.torrelia.framwork.utiles.DateUtil2;
import com.torrelia.framwork.utiles.StatusBarUtil;
import com.torrelia.framwork.view.RoundRectLayout;

import java.util.ArrayList;

import banner.AdBannerListener;

public class AlarmMsgActivity extends Activity {

    /**
     * Id of the device that raised the event, read in initData; it keys the SDK device lookup, the
     * NVR sub-device lookup and the live-video intent.
     */
    private String deviceId;
    /**
     * 事件类型
     */
    private int eventType;
    /**
     * 事件ID
     */
    private int eventId;
    /**
     * Set from the is_old_push extra; selects which enum table adjustEventType compares the pushed
     * type against.
     */
    private boolean oldPush;
    /**
     * Set from the from_push extra; the event type is normalized and a small eventId replaced only
     * when this is true.
     */
    private boolean fromPush;
    /**事件类型图标*/
    private ImageView msgTypeAvatar;
    /**事件创建时间*/
    private TextView eventCrateTime;
    /**设备名称*/
    private TextView deviceName;
    /**取消，全屏关闭消息页面*/
    private ImageView cancel;
    /**信息事件类型文字*/
    private TextView msgTypeText;
    /**查看直播*/
    private ImageView skip;
    /**
     * Reloaded and restarted on every onStart, so the field holds the latest animation, which
     * onDestroy cancels.
     */
    private Animation shake;

    /**
     * Loaded from DeviceManager only when the intent marks an NVR sub-device; supplies the
     * fallback name and the extra ids passed to live video.
     */
    private NvrSubDevInfoBean nvrSubDevInfoBean;
    private boolean isNvrSubDevice;

    /**
     * Ad container: emptied before a new banner is added, hidden when a banner closes, and tagged
     * with the first ad bean.
     */
    private RoundRectLayout vAddLayout;

    @Override
    public void onBackPressed() {
        // The default handling finishes the activity; the flag is then set to true, as the close
        // button and onDestroy also do.
        super.onBackPressed();
        NotificationManager.getInstance().setFullScreenAlert(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Cleared before the base onCreate runs and set back to true in onDestroy, so it stays
        // false for this screen's whole life.
        BaseApplication.isShowNotice = false;
        super.onCreate(savedInstanceState);
        CareViewerApplication.getInstance().activityList.add(this);
        // 锁屏时显示并点亮屏幕
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        //设置系统状态栏为透明色
        StatusBarUtil.setTransparentStatusBar(this);
        // The layout must be set before initView binds its views, and initView must run before
        // initEvent and initData, which use those fields.
        setContentView(R.layout.activity_msg);
        initView();
        initEvent();
        // Reads ads from the cache only, with the international key on the Google Play build and
        // the Chinese key otherwise; unlike initData, this runs once per instance.
        refreshAdView(AdvertisingManager.Companion.getInstance().loadAdsFromCache(BaseApplication.isGooglePlayVersion() ? "pro_Android_en_alert_banner" : "pro_Android_cn_alert_banner"));
    }

    @Override
    protected void onDestroy() {
        BaseApplication.isShowNotice = true;
        super.onDestroy();
        // Cancels the animation that the last onStart started.
        shake.cancel();
        // Also covers the live-video path, which only calls finish and does not set the flag
        // itself.
        NotificationManager.getInstance().setFullScreenAlert(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reading the event here rather than in onCreate means that each return to view re-reads
        // the extras, restarts the shake and replays the sound that onStop silenced.
        initData();
        ((android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancelAll();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Silences the alarm whenever the screen leaves view, including when it moves to live
        // video.
        AlarmSoundPlayer.getInstance().stop();
    }

    /**
     * Binds the views from activity_msg by id; it has no side effects beyond setting these fields.
     */
    private void initView() {
        msgTypeAvatar = (ImageView) findViewById(com.torrelia.care.viewer.R.id.msg_type_avatar);
        eventCrateTime = (TextView) findViewById(com.torrelia.care.viewer.R.id.event_crate_time);
        deviceName = (TextView) findViewById(com.torrelia.care.viewer.R.id.device_name);
        cancel = (ImageView) findViewById(com.torrelia.care.viewer.R.id.cancel);
        msgTypeText = (TextView) findViewById(com.torrelia.care.viewer.R.id.msg_type_text);
        skip = (ImageView) findViewById(com.torrelia.care.viewer.R.id.skip);
        vAddLayout= (RoundRectLayout) findViewById(R.id.ad_rrl);
    }

    private void initEvent() {
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 解除全屏消息后，开始准备显示状态栏消息
                NotificationManager.getInstance().setFullScreenAlert(true);
                finish();
            }
        });
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group id is fetched through the SDK device instance when the button is
                // clicked and is passed on along with the device id.
                String groupId = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getGroupId();
                Intent intent = new Intent(AlarmMsgActivity.this, LiveVideoActivity.class);
                intent.putExtra("deviceId", deviceId);
                intent.putExtra("groupId", groupId);
                // For an NVR sub-device, the live view also needs the sub-device id, name, channel
                // and firmware version from the bean loaded in initData.
                if (isNvrSubDevice) {
                    intent.putExtra("intent_sub_device_id", nvrSubDevInfoBean.getSubDevID());
                    intent.putExtra("device_name", nvrSubDevInfoBean.getSubDevName());
                    intent.putExtra("intent_sub_device_channel_id", nvrSubDevInfoBean.getChannelID());
                    intent.putExtra("intent_sub_device", true);
                    intent.putExtra("check_device_version", nvrSubDevInfoBean.getFirmwareVersion());
                }
                // Starts live video in a new task, then finishes, so the alarm leaves the stack
                // and onDestroy sets the full-screen flag back.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
    }

    private void initData() {
        // 标记全屏消息对话框打开
        NotificationManager.getInstance().setFullScreenAlert(false);
        deviceId = getIntent().getStringExtra("deviceId");
        isNvrSubDevice = getIntent().getBooleanExtra("intent_sub_device", false);
        if(isNvrSubDevice){
            nvrSubDevInfoBean = DeviceManager.getInstance().getNvrSubDevice(deviceId);
        }
        // If these extras are missing, eventType defaults to -1 and eventId to 0; since 0 is below
        // 100, a pushed event with no id takes its normalized type code.
        eventType = getIntent().getIntExtra("eventType", -1);
        eventId = getIntent().getIntExtra("eventID", 0);
        fromPush = getIntent().getBooleanExtra("from_push",false);
        oldPush = getIntent().getBooleanExtra("is_old_push",false);
        String time = getIntent().getStringExtra("intent_event_create_time");
        // With no creation time in the intent, the current time, formatted by DateUtil2, is used.
        if (TextUtils.isEmpty(time)) {
            time = DateUtil2.formatDateTime(System.currentTimeMillis());
        }
        // The second space-separated token is shown, so "day time" shows "time"; if the string has
        // no space, the label keeps its layout text.
        String[] timeArr = time.split(" ");
        if (timeArr.length > 1) {
            eventCrateTime.setText(timeArr[1]);
        }

        // Name fallback: the SDK device name first, then for an NVR sub-device its own name, then
        // a generic label plus the text after the last underscore, so "abc_3" gives the label
        // followed by "3". A plain device with no name shows empty text.
        String dn = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getDeviceName();
        if (TextUtils.isEmpty(dn)) {
            if(isNvrSubDevice){
                dn = nvrSubDevInfoBean.getSubDevName();
                if(TextUtils.isEmpty(dn)){
                    if(deviceId.contains("_")){
                        dn = getString(R.string.title_device_name_smart)+deviceId.substring(deviceId.lastIndexOf("_")+1);
                    }
                }
            }
        }

        deviceName.setText(dn);
        // The shake is restarted on each call, since initData runs on every onStart.
        shake = AnimationUtils.loadAnimation(this, com.torrelia.care.viewer.R.anim.translate_shake);
        msgTypeAvatar.startAnimation(shake);
        // The player is reset before one of the branches below plays a sound.
        AlarmSoundPlayer.getInstance().reset();
        // Only pushed events are normalized. adjustEventType writes the field eventType; a push
        // whose eventId is a sub id (such as MotionEventIDEnum's, below 100) or missing, not an
        // event code, is then matched by that normalized code.
        if(fromPush){
            // Trace: a new-style push with the MOTION type and a FACE sub id sets eventType to
            // 100002; if that sub id is below 100, eventId also becomes 100002 and the face branch
            // is taken.
            adjustEventType(eventType,eventId);
            if (eventId < 100) {
                eventId = eventType;
            }
        }
        // The first matching code wins. Doorbell codes play the doorbell sound, smoke plays its
        // own sound, and every other branch plays the strong reminder. An unmatched code plays
        // nothing and keeps the layout's text and icon.
        if (eventId == 200002) {
            AlarmSoundPlayer.getInstance().play(R.raw.full_screen_strong_reminder_alarm);
            msgTypeText.setText(R.string.bird_recognition);
            msgTypeAvatar.setImageResource(R.mipmap.event_service_ic_bird);
        }else if(eventId == 200003){
            AlarmSoundPlayer.getInstance().play(R.raw.full_screen_strong_reminder_alarm);
            msgTypeText.setText(R.string.squirrel_detection);
            msgTypeAvatar.setImageResource(R.mipmap.event_service_ic_squirrel);
        }else if (eventId == 100021) {
            AlarmSoundPlayer.getInstance().play(R.raw.full_screen_strong_reminder_alarm);
            msgTypeText.setText(R.string.stay_reminder);
            msgTypeAvatar.setImageResource(R.mipmap.event_service_ic_stay);
        } else if (eventId == 100001) {
            AlarmSoundPlayer.getInstance().play(R.raw.full_screen_strong_reminder_alarm);
            msgTypeText.setText(R.string.push_body_detected_alert_title);
            msgTypeAvatar.setImageResource(R.mipmap.message_human_detection);
        } else if (eventId == 3400 || eventId == 3401 || eventId == 100100) {
            AlarmSoundPlayer.getInstance().play(R.raw.doorbell);
            msgTypeText.setText(R.string.doorbell_label);
            msgTypeAvatar.setImageResource(R.mipmap.message_doorbell);
        }else if(eventId == 301){
            AlarmSoundPlayer.getInstance().play(R.raw.full_screen_strong_reminder_alarm);
            msgTypeText.setText(R.string.setting_gas_sensor_label);
            msgTypeAvatar.setImageResource(R.mipmap.message_gas);
        }else if(eventId == 201){
            AlarmSoundPlayer.getInstance().play(R.raw.smokeiot);
            msgTypeText.setText(R.string.setting_smoke_sensor_label);
            msgTypeAvatar.setImageResource(R.mipmap.message_smoke);
        }else if(eventId == 701){
            AlarmSoundPlayer.getInstance().play(R.raw.full_screen_strong_reminder_alarm);
            msgTypeText.setText(R.string.setting_body_sensor_label);
            msgTypeAvatar.setImageResource(R.mipmap.message_human_infrared);
        }else if(eventId == 101 || eventType == 102){
            AlarmSoundPlayer.getInstance().play(R.raw.full_screen_strong_reminder_alarm);
            msgTypeText.setText(R.string.setting_gate_sensor_label);
            msgTypeAvatar.setImageResource(R.mipmap.message_ate_sensor);
        }else if(eventId == 100000){
            AlarmSoundPlayer.getInstance().play(R.raw.full_screen_strong_reminder_alarm);
            msgTypeText.setText(R.string.alarm_motion_detect_label);
            msgTypeAvatar.setImageResource(R.mipmap.message_motion_detection);
        }else if(eventId == 100002 || eventId == 100015){
            AlarmSoundPlayer.getInstance().play(R.raw.full_screen_strong_reminder_alarm);
            msgTypeText.setText(R.string.alarm_face_detect_label);
            msgTypeAvatar.setImageResource(R.mipmap.event_service_ic_facedet);
        }else if(eventId == 100010){
            AlarmSoundPlayer.getInstance().play(R.raw.full_screen_strong_reminder_alarm);
            msgTypeText.setText(R.string.area_intrusion_warning);
            msgTypeAvatar.setImageResource(R.mipmap.event_service_ic_zonein);
        }else if(eventId == 100011){
            AlarmSoundPlayer.getInstance().play(R.raw.full_screen_strong_reminder_alarm);
            msgTypeText.setText(R.string.zone_exit_prompt);
            msgTypeAvatar.setImageResource(R.mipmap.event_service_ic_zoneout);
        }else if(eventId == 100020){
            AlarmSoundPlayer.getInstance().play(R.raw.full_screen_strong_reminder_alarm);
            msgTypeText.setText(R.string.non_motor_vehicle_detection);
            msgTypeAvatar.setImageResource(R.mipmap.message_non_motor_vehicle);
        }else if(eventId == 103401 || eventId == 103700){
            // 语音通话
            AlarmSoundPlayer.getInstance().play(R.raw.full_screen_strong_reminder_alarm);
            msgTypeText.setText(R.string.voice_calls);
            msgTypeAvatar.setImageResource(R.mipmap.message_voice_calls);
        }
    }

    /**
     * The parameters shadow the fields, so the comparisons use the values passed in, while each
     * match writes the normalized code to the field. A type that matches nothing leaves the field
     * unchanged.
     */
    private void adjustEventType(int eventType,int eventId) {
        if (oldPush) {//旧消息推送
            // The old-style table has no motion sub ids, and its two doorbell kinds map to 3400
            // and 100100, both of which initData shows as a doorbell.
            if(eventType == PushHandler.OldIoTTypeEnum.MOTION.intValue()){
                this.eventType = 100000;
            }else if(eventType == PushHandler.OldIoTTypeEnum.HUMAN_DETECT.intValue()){
                this.eventType = 100001;
            }else if(eventType == PushHandler.OldIoTTypeEnum.DOOR_SWITCH.intValue()){
                this.eventType = 101;
            }else if(eventType == PushHandler.OldIoTTypeEnum.PIR.intValue()){
                this.eventType = 701;
            }else if(eventType == PushHandler.OldIoTTypeEnum.SMOKE_TRANSDUCER.intValue()){
                this.eventType = 201;
            }else if(eventType == PushHandler.OldIoTTypeEnum.GAS_SENSOR.intValue()){
                this.eventType = 301;
            }else if(eventType == PushHandler.OldIoTTypeEnum.DOORBELL.intValue()){
                this.eventType = 3400;
            }else if(eventType == PushHandler.OldIoTTypeEnum.INNER_DOORBELL.intValue()){
                this.eventType = 100100;
            }
        } else {//新消息推送
            // For the new motion type, the sub id chooses the human, face, e-bike or fence-in
            // code, and any other sub id falls back to the plain motion code 100000.
            if(eventType == AIIoTTypeEnum.MOTION.intValue()){
                if(eventId == MotionEventIDEnum.HUMAN.intValue()){
                    this.eventType = 100001;
                }else if(eventId == MotionEventIDEnum.FACE.intValue()){
                    this.eventType = 100002;
                }else if(eventId == MotionEventIDEnum.EBIKE.intValue()){
                    this.eventType = 100020;
                }else if(eventId == MotionEventIDEnum.MOTION_EVENT_FENCE_IN.intValue()){
                    this.eventType = 100010;
                } else {
                    this.eventType = 100000;
                }
            }else if(eventType == AIIoTTypeEnum.DOOR_SWITCH.intValue()){
                this.eventType = 101;
            }else if(eventType == AIIoTTypeEnum.PIR.intValue()){
                this.eventType = 701;
            }else if(eventType == AIIoTTypeEnum.SMOKE_TRANSDUCER.intValue()){
                this.eventType = 201;
            }else if(eventType == AIIoTTypeEnum.GAS_SENSOR.intValue()){
                this.eventType = 301;
            }else if(eventType == AIIoTTypeEnum.DOORBELL.intValue()){
                this.eventType = 3400;
            }else if(eventType == AIIoTTypeEnum.INNER_DOORBELL.intValue()){
                this.eventType = 100100;
            }
        }
    }

    /**
     * Only the first ad decides the path: a third-party ad is drawn by HmAdManager into the
     * emptied container, while any other ad makes AdBannerManager build a banner from the whole
     * list. An empty list leaves the container as it is.
     */
    private void refreshAdView(ArrayList<ImageTitleBean> advertising) {
        ZJLog.d("UserFragment", "advertising = " + advertising);

        if (!advertising.isEmpty()) {
            ImageTitleBean bean = advertising.get(0);
            if (HmAdManager.INSTANCE.isThirdPartyAd(bean)){
                vAddLayout.removeAllViews();
                // The banner width is the screen width minus 30, so 1080 gives 1050; the height is
                // passed as 0.
                float width = DensityUtils.getScreenWidth(this) - 30.0F;
                HmAdManager.INSTANCE.showBannerAd(this, "alert",  vAddLayout, width, 0.0F);
            } else {
                bean.getAdcode();
                View bannerView = AdBannerManager.getInstance().createBannerView(AlarmMsgActivity.this, advertising,
                        new AdBannerListener() {
                            @Override
                            public void onClick(int position, @Nullable ImageTitleBean data) {
                                // An ad whose click value is 0 ignores taps.
                                if (data.getClick() == 0) {
                                    // 不可点击，不跳转
                                    return;
                                }
                                try {
                                    // Jump type "1" opens the click URL with any app that handles
                                    // ACTION_VIEW; any other type opens it in CloudBuyActivity,
                                    // and only when the URL is not empty.
                                    if ("1".equals(data.getJumpType())) {
                                        Uri uri = Uri.parse(data.getClickUrl());
                                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                                uri);
                                        startActivity(intent);
                                    } else {
                                        if (!TextUtils.isEmpty(data.getClickUrl())) {
                                            Intent intent = new Intent(AlarmMsgActivity.this, CloudBuyActivity.class);
                                            intent.putExtra("title", "广告跳转");
                                            // The language and user id are appended with "&" if
                                            // the URL already has a query and "?" otherwise, so
                                            // "x?a=1" becomes "x?a=1&language=…&uid=…".
                                            intent.putExtra("web_url",
                                                    data.getClickUrl() + (data.getClickUrl().contains("?") ? "&" : "?") + String.format("language=%1$d&uid=%2$s",
                                                            ZJUtil.getCurLanguage(),
                                                            ZJViewerSdk.getInstance().getUserInstance().getUserId()));
                                            startActivity(intent);
                                        }
                                    }
                                } catch (Exception e) {
                                    ZJLog.d("imageSlideshow", "image to actvitiy failed  e = " + e);
                                }
                            }

                            @Override
                            public void onLoaded() {

                            }

                            @Override
                            public void onClose() {
                                // Closing the banner hides the whole container rather than
                                // removing its views.
                                vAddLayout.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(int position) {

                            }
                        });

                // If no banner view is built, the container is left unchanged; otherwise it is
                // emptied first so that only one banner is shown.
                if (bannerView != null) {
                    if (vAddLayout.getChildCount() > 0) {
                        vAddLayout.removeAllViews();
                    }
                    vAddLayout.setVisibility(View.VISIBLE);
                    vAddLayout.addView(bannerView);
                    // The first ad bean is kept on the container as its tag.
                    vAddLayout.setTag(bean);
                }
            }
        }
    }
}
