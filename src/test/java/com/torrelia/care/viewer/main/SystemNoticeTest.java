package com.torrelia.care.viewer.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.SystemNoticeBean;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.NoticeTypeEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.addDevice.AddSelectDeviceTypeActivity1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * A notice from the service while the app is in front shows as the banner, and a tap puts it away
 * and opens its page; while the strong reminder rings, notices show no banner. A notice that could
 * not show waits on the device list's notice board.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemNoticeTest {

    private static void serviceAnnounces(String subject) {
        SystemNoticeBean notice = new SystemNoticeBean();
        notice.setNoticeType(NoticeTypeEnum.CUSTOM_UPDATE.intValue());
        notice.setSubject(subject);
        notice.setBrief("The service pauses tonight");
        notice.setUrl("native:///Main/Message"); // its page: the main screen's message tab
        CloudStandIn.get().serviceSendsNotice(notice);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void announcementShowsItsSubjectAndBriefUntilTapped() {
        AppSession.loggedIn();
        CareMainActivity main = AppSession.openMainScreen();

        serviceAnnounces("Maintenance");

        // The banner's name and text views carry the notice's subject and brief.
        assertEquals("Maintenance", ((TextView) main.findViewById(R.id.alarm_prompt_name)).getText().toString());
        assertEquals("The service pauses tonight", ((TextView) main.findViewById(R.id.alarm_text_tv)).getText().toString());
        // Each getNextStartedActivity call removes one intent from the record, so this loop
        // empties it. Otherwise the read after the click could return an intent the screen started
        // while opening.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen opened on its own
        }
        main.findViewById(R.id.notification_view).performClick();
        ShadowLooper.shadowMainLooper().idle();
        // After the tap the banner's views are gone from the screen, so the lookup finds nothing.
        assertNull(main.findViewById(R.id.alarm_prompt_name));
        Intent page = shadowOf(main).getNextStartedActivity();
        // The page opens the main screen again, and the test expects the message-tab URL to map to
        // page index 3.
        assertEquals(CareMainActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(3, page.getIntExtra("intent_main_page_index", -1));
    }

    @Test
    public void aNoticeThatCouldNotShowWaitsOnTheBoardAndOpensItsPage() {
        AppSession.loggedIn();
        CareMainActivity main = AppSession.openMainScreen();
        // The board starts hidden, so its being visible later comes from the second notice.
        assertEquals(android.view.View.GONE, main.findViewById(R.id.noticeBoardGroup).getVisibility());
        serviceAnnounces("Maintenance");

        // a second notice comes while the first one's banner is up
        SystemNoticeBean second = new SystemNoticeBean();
        second.setNoticeType(NoticeTypeEnum.CUSTOM_UPDATE.intValue());
        second.setSubject("New cameras to add");
        second.setUrl("native://app/Add/AddDevice");
        CloudStandIn.get().serviceSendsNotice(second);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));

        // The board shows the second notice, not the first.
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.noticeBoardGroup).getVisibility());
        assertEquals("New cameras to add", ((TextView) main.findViewById(R.id.noticeTv)).getText().toString());
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen opened on its own
        }
        // Tapping the board's button opens the second notice's add-device page and hides the board
        // again.
        main.findViewById(R.id.noticeBtn).performClick();
        assertEquals(AddSelectDeviceTypeActivity1.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(android.view.View.GONE, main.findViewById(R.id.noticeBoardGroup).getVisibility());
    }

    @Test
    public void announcementWhileTheStrongReminderRingsShowsNoBanner() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        // Gives camera D1 a touch-call part with an empty JSON object as its data; the test then
        // expects an event from D1 to start the ringing reminder.
        CloudStandIn.get().cameraHasPart("D1", AIIoTTypeEnum.TOUCHCALL, "{}");
        CareMainActivity main = AppSession.openMainScreen();
        // The reminder's start is recorded on the application, so that record is the one emptied
        // here and read after the event.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the main screen opened on its own
        }
        EventBean call = new EventBean();
        call.setEventId(103701);
        CloudStandIn.get().cameraReportsEvent("D1", call);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        Intent ringing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Robolectric records a started activity without running it, so the reminder is built from
        // the captured intent and taken through create, start and resume.
        ActivityController<AlarmStrongReminderActivity> reminder =
                Robolectric.buildActivity(AlarmStrongReminderActivity.class, ringing).setup();

        serviceAnnounces("Maintenance");
        // While the reminder is up, the announcement leaves no banner on the main screen.
        assertNull(main.findViewById(R.id.alarm_prompt_name));
        // Hanging up, then pausing, stopping and destroying the reminder ends the ringing; after
        // that, the same announcement shows its banner.
        reminder.get().findViewById(R.id.hang_up_bell).performClick();
        reminder.pause().stop().destroy();
        serviceAnnounces("Maintenance");
        assertEquals("Maintenance", ((TextView) main.findViewById(R.id.alarm_prompt_name)).getText().toString());
        main.findViewById(R.id.notification_view).performClick();
        ShadowLooper.shadowMainLooper().idle();
    }

    @Test
    public void aNoticeWhoseSchemeIsInCapitalsOpensItsPage() {
        AppSession.loggedIn();
        CareMainActivity main = AppSession.openMainScreen();
        SystemNoticeBean notice = new SystemNoticeBean();
        notice.setNoticeType(NoticeTypeEnum.CUSTOM_UPDATE.intValue());
        notice.setSubject("New cameras to add");
        // Only the letter case of the scheme differs from the URL used for the board, and the tap
        // still reaches the add-device page.
        notice.setUrl("NATIVE://app/Add/AddDevice");
        CloudStandIn.get().serviceSendsNotice(notice);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen opened on its own
        }
        main.findViewById(R.id.notification_view).performClick();
        ShadowLooper.shadowMainLooper().idle();
        assertEquals(AddSelectDeviceTypeActivity1.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** An update offered on a phone with no app store: "Update" does not crash the main screen. */
    @Test
    public void updateOnAPhoneWithoutAnAppStoreDoesNotCrash() {
        AppSession.loggedIn();
        CareMainActivity main = AppSession.openMainScreen();
        SystemNoticeBean update = new SystemNoticeBean();
        update.setNoticeType(NoticeTypeEnum.APP_UPDATE.intValue());
        update.setSubject("New version");
        update.setBrief("Faster live view");
        CloudStandIn.get().serviceSendsNotice(update);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        // With activity checking on, Robolectric throws ActivityNotFoundException from
        // startActivity when no activity matches the intent, as on a phone without a store.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no app opens the store link

        // The most recent dialog shown is the update offer, and its ok_btn is the Update button
        // that follows the store link.
        android.app.Dialog offer = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.ok_btn).performClick();
        ShadowLooper.shadowMainLooper().idle();
        // Passing means the failed start did not finish the main screen.
        assertEquals(false, main.isFinishing());
    }
}
