package com.torrelia.care.viewer.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.framwork.utiles.DateUtil2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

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
        AppSession.accountHasCamera("D1", "porch");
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
        // hanging up closes the reminder, and notices show again
        reminder.get().findViewById(R.id.hang_up_bell).performClick();
        assertTrue(reminder.get().isFinishing());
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
}
