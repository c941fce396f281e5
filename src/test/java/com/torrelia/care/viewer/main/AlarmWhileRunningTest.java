package com.torrelia.care.viewer.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.push.mediapush.PushRealTimeVideoActivity;
import com.torrelia.care.viewer.setting.DeviceSettingsScreen;
import com.torrelia.care.viewer.setting.NewDeviceSettingActivity;
import com.torrelia.care.viewer.setting.StrongReminderActivity;
import com.torrelia.hubiotmodule.camera_device.model.StrongReminderModel;
import com.torrelia.hubiotmodule.camera_device.setting.messageRemind.MessageRemindActivity;
import com.torrelia.framwork.utiles.DateUtil2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.litepal.LitePal;

import java.time.Duration;
import java.util.Date;

/**
 * An alarm that a camera reports while the app is in front: with no strong reminder set for the
 * camera, a high-priority alarm shows as the banner over the current screen, and a tap on the
 * banner opens what the alarm calls for (the strong reminder, for a ring); a call from a camera
 * that takes calls opens the strong reminder at once, and an alarm of low priority shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmWhileRunningTest {

    @Test
    public void ringAlarmShowsItsBannerWhoseTapOpensTheStrongReminder() {
        AppSession.loggedIn();
        String groupId = AppSession.accountHasCamera("D1", "porch");
        AppSession.accountHasCamera("D2", "garage");
        CareMainActivity main = AppSession.openMainScreen();

        EventBean ring = new EventBean();
        ring.setEventId(100100);
        ring.setEventType(100100);
        ring.setCreateTime(DateUtil2.formatDate("yyyy-MM-dd HH:mm:ss", new Date()));
        CloudStandIn.get().cameraReportsEvent("D1", ring);
        // the banner stays six seconds
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));

        TextView title = main.findViewById(R.id.alarm_prompt_name);
        assertEquals(main.getString(R.string.rings_alarm), title.getText().toString());
        main.findViewById(R.id.notification_view).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AlarmStrongReminderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("D1", next.getStringExtra("deviceId"));

        ActivityController<AlarmStrongReminderActivity> reminder =
                Robolectric.buildActivity(AlarmStrongReminderActivity.class, next).setup();
        assertEquals(ring.getCreateTime(),
                ((TextView) reminder.get().findViewById(R.id.event_create_time_tv)).getText().toString());
        // a mains camera's call: no charging note, no failed video
        assertFalse(reminder.get().findViewById(R.id.please_charge_soon_possible).isShown());
        assertFalse(reminder.get().findViewById(R.id.video_loading_link_faild_tv).isShown());
        // hang up and answer only: no code replies
        for (int reply : new int[]{R.id.bell_alarm_reply_layout, R.id.bell_alarm_reply_iv, R.id.bell_alarm_reply_tv}) {
            assertFalse(reminder.get().findViewById(reply).isShown());
        }
        assertTrue(reminder.get().findViewById(R.id.answer_doorbell_video_tv).isShown());
        // a tap on the answer's label opens the live view of the camera that rang
        AppSession.tapOn(reminder.get(), reminder.get().findViewById(R.id.answer_doorbell_video_tv));
        Intent live = shadowOf(reminder.get()).getNextStartedActivity();
        assertEquals(PushRealTimeVideoActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("D1", live.getStringExtra("deviceId"));
        assertEquals(groupId, live.getStringExtra("groupId"));
        assertTrue(reminder.get().isFinishing());
        reminder.pause().stop().destroy();
        // a tap on the hang-up's label closes the reminder and opens nothing, and notices show again
        reminder = Robolectric.buildActivity(AlarmStrongReminderActivity.class, next).setup();
        AppSession.tapOn(reminder.get(), reminder.get().findViewById(R.id.hang_up_text));
        assertTrue(reminder.get().isFinishing());
        assertNull(shadowOf(reminder.get()).getNextStartedActivity());
        reminder.pause().stop().destroy();
    }


    /** The camera reports the event (after whatever the main screen opened on its own). */
    private static EventBean reported(String deviceId, int eventId) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // started before the alarm
        }
        EventBean event = new EventBean();
        event.setEventId(eventId);
        event.setEventType(eventId);
        event.setCreateTime(DateUtil2.formatDate("yyyy-MM-dd HH:mm:ss", new Date()));
        CloudStandIn.get().cameraReportsEvent(deviceId, event);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        return event;
    }

    @Test
    public void callFromACameraThatTakesCallsOpensTheStrongReminderAtOnce() {
        AppSession.loggedIn();
        String groupId = AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraHasPart("D1", AIIoTTypeEnum.TOUCHCALL, "{}");
        CareMainActivity main = AppSession.openMainScreen();

        reported("D1", 103701);
        assertNull(main.findViewById(R.id.alarm_prompt_name));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AlarmStrongReminderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("D1", next.getStringExtra("deviceId"));
        assertEquals(groupId, next.getStringExtra("groupId"));
    }

    @Test
    public void motionAlarmOfLowPriorityShowsNoBanner() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        CareMainActivity main = AppSession.openMainScreen();

        reported("D1", 100000);
        assertNull(main.findViewById(R.id.alarm_prompt_name));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The strong reminders saved stay in the process's store: the next test starts without. */
    @After
    public void forgetStrongReminders() {
        LitePal.deleteAll(StrongReminderModel.class);
    }

    @Test
    public void aStrongReminderSetToFullScreenBringsTheFullScreenAlarm() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraHasPart("D1", AIIoTTypeEnum.EVENT,
                "{\"PushFlag\":\"7\",\"StartTime\":\"0\",\"EndTime\":\"86400\",\"Week\":\"127\",\"SpanFlag\":\"0\",\"Interval\":\"0\"}");
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        MessageRemindActivity notices = DeviceSettingsScreen.openRow(settings, R.id.setting_notice_setting_layout, MessageRemindActivity.class);
        // each page has one bar, at the top, with its title
        TextView title = notices.findViewById(R.id.title_content);
        assertEquals(notices.getString(R.string.nvr_setting_notices), title.getText().toString());
        assertTrue(AppSession.topOnScreen(title) < 150);
        AppSession.tapOn(notices, notices.findViewById(R.id.allow_enhanced_alert_tv)); // the strong reminder row
        Intent opened = shadowOf(notices).getNextStartedActivity();
        assertEquals(StrongReminderActivity.class.getName(), opened.getComponent().getClassName());
        StrongReminderActivity reminder = Robolectric.buildActivity(StrongReminderActivity.class, opened).setup().get();
        title = reminder.findViewById(R.id.title_content);
        assertEquals(reminder.getString(R.string.strong_reminder), title.getText().toString());
        assertTrue(AppSession.topOnScreen(title) < 150);
        reminder.findViewById(R.id.strong_reminder_switch).performClick();
        assertEquals(android.view.View.VISIBLE, reminder.findViewById(R.id.strong_reminder_group).getVisibility());
        AppSession.tapOn(reminder, reminder.findViewById(R.id.full_screen_remind_tv)); // its word chooses it
        assertTrue(((android.widget.RadioButton) reminder.findViewById(R.id.full_screen_remind_radio)).isChecked());
        // the notice settings tell the reminder is on
        notices = DeviceSettingsScreen.openRow(settings, R.id.setting_notice_setting_layout, MessageRemindActivity.class);
        assertEquals(notices.getString(R.string.setting_switch_status_on),
                ((TextView) notices.findViewById(R.id.allow_enhanced_alert_status)).getText().toString());

        reported("D1", 100001); // a person
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AlarmMsgActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<AlarmMsgActivity> alarm = Robolectric.buildActivity(AlarmMsgActivity.class, next).setup();
        assertEquals("porch", ((TextView) alarm.get().findViewById(R.id.device_name)).getText().toString());
        assertEquals(alarm.get().getString(R.string.push_body_detected_alert_title),
                ((TextView) alarm.get().findViewById(R.id.msg_type_text)).getText().toString());
        assertTrue(AppSession.topOnScreen(alarm.get().findViewById(R.id.skip)) < 1920); // the way to the live view is on screen
        assertFalse(alarm.get().findViewById(R.id.text_cancel).isShown()); // one Cancel, the one the code handles
        // closed, it lets notices show again
        alarm.pause().stop().destroy();
    }

}
