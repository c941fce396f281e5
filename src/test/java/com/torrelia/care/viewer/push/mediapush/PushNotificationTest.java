/*
 * Drives a Firebase messaging service with a media push JSON, then checks the notification it
 * posts and where tapping that notification leads. The helper pushed builds the service, feeds it
 * a message for camera D1, runs pending work and returns the single notification that the shadow
 * NotificationManager holds. Each test then reads the Intent saved behind the notification's
 * content PendingIntent and builds the activities it names, one after another. The @Before step
 * runs first, so a logged-in session that owns camera D1 exists when the push arrives.
 */
package com.torrelia.care.viewer.push.mediapush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.widget.TextView;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.ad.AdvertisingActivity;
import com.torrelia.care.viewer.main.AlarmStrongReminderActivity;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareMainActivity;
import com.torrelia.care.viewer.push.fcm.MyFirebaseMessagingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** A push from the push service becomes the app's notification; tapping it opens the app at its launcher. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /** The push service hands the app a push of the camera D1: an event of the IoT type with the push flag. */
    private static Notification pushed(int ioTType, int pushFlag) {
        // The application is fetched before the push so that the same context's
        // NotificationManager can be read afterwards.
        Application app = RuntimeEnvironment.getApplication();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The JSON splices ioTType into AIIoTType and pushFlag into PushFlag, and every other
        // field is fixed. So pushed(2, 1) sends AIIoTType 2 and PushFlag 1, and the title Motion
        // and the body porch saw motion are what the notification must show.
        service.onMessageReceived("{\"media_info\":{\"Version\":\"2\",\"DID\":\"D1\",\"Title\":\"Motion\","
                + "\"Body\":\"porch saw motion\",\"Time\":\"2026-12-14 08:00:00\",\"EventID\":100000,"
                + "\"AIIoTType\":" + ioTType + ",\"AIIoTID\":0,\"PushFlag\":" + pushFlag + "}}");
        // settle runs any work the service queued, so the notification list is read only after
        // posting has happened.
        AppSession.settle();
        List<Notification> shown = shadowOf(app.getSystemService(android.app.NotificationManager.class))
                .getAllNotifications();
        // Exactly one notification is required, so a second post or none fails here instead of a
        // wrong one being returned.
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    @Before
    public void loggedInWithACamera() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
    }

    @Test
    public void motionPushBecomesANotificationWhoseTapOpensTheLauncherAndTheMainScreen() {
        Notification notification = pushed(2, 1); // AIIoTTypeEnum.MOTION, PushTypeEnum.PUSH_TXT
        // The extras hold CharSequence values, so they are turned into strings before they are
        // compared.
        assertEquals("Motion", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("porch saw motion", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // getSavedIntent reads the Intent wrapped in the PendingIntent without firing it, so the
        // tap can be checked and then replayed by hand.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(AdvertisingActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("D1", tap.getStringExtra("deviceId"));
        assertTrue(tap.getBooleanExtra("from_push", false));
        // The launcher is built from the tap Intent and set up through its lifecycle. The next
        // screen it starts must be the main screen, so a text push goes to the launcher first and
        // then to the main screen.
        AdvertisingActivity launcher = Robolectric.buildActivity(AdvertisingActivity.class, tap).setup().get();
        assertEquals(CareMainActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLinkPushOpensTheMainScreenWithItsContent() {
        // With PushFlag 5 the tap names the main screen directly and skips the launcher, carrying
        // the push's media info as a serializable extra.
        Intent tap = shadowOf(pushed(2, 5).contentIntent).getSavedIntent(); // PushTypeEnum.PUSH_URL
        assertEquals(CareMainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("D1", ((MediaPushBean.MediaInfoBean) tap.getSerializableExtra("intent_launch_content")).getDID());
    }

    @Test
    public void aCallPushsTapOpensTheCallReminderThroughTheLauncher() {
        // AIIoTType 46 with the text flag 1 routes the tap through the launcher and the main
        // screen before it reaches the reminder.
        Intent tap = shadowOf(pushed(46, 1).contentIntent).getSavedIntent(); // AIIoTTypeEnum.TOUCHCALL
        AdvertisingActivity launcher = Robolectric.buildActivity(AdvertisingActivity.class, tap).setup().get();
        CareMainActivity main = Robolectric.buildActivity(CareMainActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        // The main screen can start other screens before the reminder, so started intents are
        // drained until one names AlarmStrongReminderActivity. If none does, call ends as null and
        // the next line throws.
        Intent call = shadowOf(main).getNextStartedActivity();
        while (call != null && !AlarmStrongReminderActivity.class.getName().equals(call.getComponent().getClassName())) {
            call = shadowOf(main).getNextStartedActivity();
        }
        assertEquals("D1", call.getStringExtra("deviceId"));
        ActivityController<AlarmStrongReminderActivity> reminder = Robolectric.buildActivity(AlarmStrongReminderActivity.class, call).setup();
        // The reminder shows the push's Time field unchanged in its creation-time view.
        assertEquals("2026-12-14 08:00:00", ((TextView) reminder.get().findViewById(R.id.event_create_time_tv)).getText().toString());
        // hanging up lets notices show again
        reminder.get().findViewById(R.id.hang_up_bell).performClick();
        // The reminder is driven through pause, stop and destroy so that its teardown also runs
        // inside the test.
        reminder.pause().stop().destroy();
    }
}
