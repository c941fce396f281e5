/*
 * readIntent runs from onCreate and again from onNewIntent; it refills the four fields, shows the
 * event time and plays the doorbell sound, and answer reads three of those fields. While the
 * screen exists, BaseApplication.isShowNotice and NotificationManager's full-screen alert are
 * switched off. onDestroy switches both back on, and onStop stops the sound.
 */
package com.torrelia.care.viewer.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.hm.base.BaseApplication;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.push.mediapush.NotificationManager;
import com.torrelia.care.viewer.push.mediapush.PushRealTimeVideoActivity;
import com.torrelia.care.viewer.utils.AlarmSoundPlayer;
import com.torrelia.framwork.utiles.DateUtil2;

/**
 * The strong reminder: a full-screen call for a doorbell press, a sign-language or touch call
 * (opened by NotificationManager, MediaPushManager and the in-app notice). It rings until the
 * user hangs up, which closes it, or answers, which opens the device's live view.
 * Extras: "deviceId", "groupId", "eventType" and "intent_event_bean" (the EventBean).
 */
public class AlarmStrongReminderActivity extends Activity {

    private String deviceId;
    private String groupId;
    private int eventType;
    private EventBean eventBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BaseApplication.isShowNotice = false;
        super.onCreate(savedInstanceState);
        // These flags let the call show over the lock screen and turn the display on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.alarm_strong_activity);
        findViewById(R.id.hang_up_bell).setOnClickListener(v -> finish());
        findViewById(R.id.answer_doorbell_video_layout).setOnClickListener(v -> answer());
        readIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new ring's extras, not the first one's.
        setIntent(intent);
        readIntent(intent);
    }

    private void readIntent(Intent intent) {
        NotificationManager.getInstance().setFullScreenAlert(false);
        deviceId = intent.getStringExtra("deviceId");
        groupId = intent.getStringExtra("groupId");
        // -1 marks a missing event type and is passed on unchanged to the live view.
        eventType = intent.getIntExtra("eventType", -1);
        // getExtras can be null, and the bean is read as Object and type-checked, so a missing or
        // wrongly typed extra gives null instead of throwing.
        Object bean = intent.getExtras() == null ? null : intent.getExtras().get("intent_event_bean");
        eventBean = bean instanceof EventBean ? (EventBean) bean : null;
        if (TextUtils.isEmpty(deviceId) && eventBean != null) {
            deviceId = eventBean.getDeviceId();
        }
        String time = eventBean == null ? null : eventBean.getCreateTime();
        // With no bean or an empty createTime, the current time is shown instead.
        if (TextUtils.isEmpty(time)) {
            time = DateUtil2.formatDateTime(System.currentTimeMillis());
        }
        ((TextView) findViewById(R.id.event_create_time_tv)).setText(time);
        // This runs on each read, so a ring that arrives through onNewIntent plays the doorbell
        // sound again.
        AlarmSoundPlayer.getInstance().reset();
        AlarmSoundPlayer.getInstance().play(R.raw.doorbell);
    }

    /** Answering opens the live view of the device that rang. */
    private void answer() {
        // The group is looked up through the SDK only when the intent gave none and a device is
        // known; if both are empty, the live view gets null for both.
        if (TextUtils.isEmpty(groupId) && !TextUtils.isEmpty(deviceId)) {
            groupId = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).getDeviceInfo().getGroupId();
        }
        Intent intent = new Intent(this, PushRealTimeVideoActivity.class);
        intent.putExtra("state", 0);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("groupId", groupId);
        intent.putExtra("eventType", eventType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        AlarmSoundPlayer.getInstance().stop();
    }

    @Override
    protected void onDestroy() {
        BaseApplication.isShowNotice = true;
        super.onDestroy();
        NotificationManager.getInstance().setFullScreenAlert(true);
    }
}
