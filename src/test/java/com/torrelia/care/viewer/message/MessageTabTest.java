/*
 * Drives the main screen's message tab, a camera's own message page and the event detail screens
 * under Robolectric. Events are put in the cloud through CloudStandIn for camera D1 and, in some
 * tests, D2. The @Before step stores two events of today and one of yesterday and opens the tab,
 * so every test starts from a two-row list. Tests that store more events click the tab again or
 * pick a filter before they read the list. Rows are read in two ways: row() binds a fresh holder
 * for any position, while laidOut() and pictureOf() go through the laid-out list to tap rows or to
 * see loaded pictures. Started activities are read from the main activity's shadow and built with
 * Robolectric to check each detail screen.
 */
package com.torrelia.care.viewer.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.bean.config.AiIdentifyBean;
import com.evlevio.smarthome.viewer.bean.config.AiNameBean;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.FaceLabelBean;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.modelBean.MenuSelectTypeBean;
import com.torrelia.care.viewer.adapter.SelectTypeMenuAdapter;
import com.torrelia.care.viewer.ai.BullyDetectionActivity;
import com.torrelia.care.viewer.main.CareMainActivity;
import com.torrelia.care.viewer.utils.AlarmTypeMenuHelper;
import com.torrelia.framwork.timeLine.TimerLineActivity;
import com.torrelia.care.viewer.webview.ShowWebViewActivity;
import com.torrelia.framwork.utiles.DateUtil2;
import com.torrelia.hubiotmodule.camera_device.message.EventMessageDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/** The main screen's message tab: the chosen day's events of the account's cameras, newest first, and their details. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    private String today;
    private String yesterday;
    private CareMainActivity main;

    private static void store(String deviceId, String time) {
        // The event id is 100001 unless one is given. The type-menu test and the detail-screen
        // tests store other ids to get other kinds of event.
        store(deviceId, time, 100001);
    }

    private static void store(String deviceId, String time, int eventId) {
        EventBean event = new EventBean();
        event.setEventId(eventId);
        event.setCreateTime(time);
        CloudStandIn.get().cameraStoresEvent(deviceId, event);
    }

    /** The camera's event with the picture it took. */
    private static void storeWithPicture(String deviceId, String time) {
        EventBean event = new EventBean();
        event.setEventId(100001);
        event.setCreateTime(time);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // 160 by 90 is a 16:9 picture. The details test checks that ratio to tell it apart from
        // the square placeholder.
        Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        CloudStandIn.get().cameraStoresEvent(deviceId, event, jpeg.toByteArray());
    }

    private static byte[] jpeg(int width, int height) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Only the size matters to the callers: a width above the height reads as "wide", a width
        // below it as "tall".
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        return jpeg.toByteArray();
    }

    /** The newest event of the day as the tab lists it, tapped: the screen it opens. */
    private Intent tapNewestEvent() {
        // Clicking the tab again makes it pick up events stored after @Before.
        main.findViewById(R.id.message_layout).performClick();
        AppSession.settle();
        // Position 0 is the newest event, since the list is ordered newest first. laidOut is
        // needed so that row is attached and can be found.
        laidOut(tab().findViewById(R.id.select_list)).getLayoutManager().findViewByPosition(0).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // A RecyclerView attaches rows only after measure and layout. A size of 1080 by 1920 gives
        // room for the first rows these tests tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The row the list's adapter makes for the position (rows below the screen's fold too). */
    private static View row(RecyclerView list, int position) {
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        // The holder is never attached to the list, so this works for any position. The returned
        // row carries whatever the adapter's binding set on it, and the tests use performClick on
        // it as a tap.
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String timeOfRow(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.message_time_tv)).getText().toString();
    }

    /** A camera that stored two events today and one yesterday; the main screen on its message tab. */
    @Before
    public void messageTabOpen() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        Calendar day = Calendar.getInstance();
        today = DateUtil2.formatDate("yyyy-MM-dd", day.getTime());
        // Subtracting from DAY_OF_MONTH lets Calendar roll back over month and year ends: March 1
        // gives the last day of February.
        day.add(Calendar.DAY_OF_MONTH, -1);
        yesterday = DateUtil2.formatDate("yyyy-MM-dd", day.getTime());
        store("D1", today + " 08:00:00");
        store("D1", yesterday + " 23:00:00");
        // This event is stored last but is the newest at 09:30, so the list order must come from
        // the times, not from the order of storing.
        storeWithPicture("D1", today + " 09:30:00");
        main = AppSession.openMainScreen();
        AppSession.tapOn(main, main.findViewById(R.id.message_layout));
        AppSession.settle();
    }

    private View tab() {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // requireView throws if the fragment has no view yet. A missing message tab fails with
            // the AssertionError below.
            if (fragment instanceof MessageFragment) return fragment.requireView();
        }
        throw new AssertionError("no message tab");
    }

    @Test
    public void messageTabListsTodaysEventsNewestFirst() {
        RecyclerView list = tab().findViewById(R.id.select_list);
        // Yesterday's 23:00 event is left out, because the tab shows only the chosen day, which
        // starts as today.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("09:30:00", timeOfRow(list, 0));
        assertEquals("08:00:00", timeOfRow(list, 1));
        // each row names its camera, and the "no messages" view is gone
        assertEquals("porch", ((TextView) row(list, 0).findViewById(R.id.message_info_tv)).getText().toString());
        assertEquals(View.GONE, tab().findViewById(R.id.noneMessageView).getVisibility());
        assertEquals(View.GONE, tab().findViewById(R.id.statistics_icon).getVisibility()); // no code serves it
        // the list fills the tab below the filters: a phone's screen shows both rows
        View window = main.getWindow().getDecorView();
        // Laying out the whole window gives the list its real height below the filters.
        // getChildCount then counts only rows actually attached, so 2 means both rows fit.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
        // the title bar tops the tab, and the strip of days below it is as high as its row
        View title = tab().findViewById(R.id.title_layout);
        RecyclerView days = tab().findViewById(R.id.date_list_rv);
        assertEquals(0, title.getTop());
        // The title, the date strip and the list stack downward without overlapping.
        assertTrue(title.getBottom() <= days.getTop() && days.getBottom() <= list.getTop());
        assertEquals(days.getChildAt(0).getHeight(), days.getHeight());
    }

    @Test
    public void theTypeMenuLeavesOnlyTheChosenTypesEvents() {
        // This becomes the newest event of today, and choosing a type leaves it alone in the list.
        store("D1", today + " 10:15:00", 100000); // motion
        tab().findViewById(R.id.menu_layout1).performClick();
        // The menu opens as a popup whose content view is the RecyclerView of types. The latest
        // popup is the one just opened by the click.
        RecyclerView menu = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        List<MenuSelectTypeBean> types = ((SelectTypeMenuAdapter) menu.getAdapter()).getItems();
        int motion = 0;
        while (types.get(motion).getEventTypeCode() != 100000) motion++;
        // Clicking the bound row picks that type, and the first menu label then shows the type's
        // name.
        row(menu, motion).performClick();
        AppSession.settle();

        String motionName = main.getString(R.string.alarm_motion_detect_label);
        assertEquals(motionName, ((TextView) tab().findViewById(R.id.menu_name1)).getText().toString());
        RecyclerView list = tab().findViewById(R.id.select_list);
        // Only the 10:15 event has code 100000; the 08:00 and 09:30 events, with 100001, drop out.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("10:15:00", timeOfRow(list, 0));
        assertEquals(motionName, ((TextView) row(list, 0).findViewById(R.id.message_type_tv)).getText().toString());
    }

    @Test
    public void theTypeMenuNamesTheFallDetectionTypeOfAnAiBox() {
        // A code list holding only 102400 yields the fall-detection name as its first entry.
        List<MenuSelectTypeBean> types = AlarmTypeMenuHelper.INSTANCE.buildMenuItems(new ArrayList<>(List.of(102400)));
        assertEquals(main.getString(R.string.fall_detection), types.get(0).getName());
    }

    @Test
    public void eventsOfEveryCameraOfTheAccountMergeNewestFirst() {
        AppSession.accountHasCamera("D2", "garden");
        // 08:30 falls between the porch's 09:30 and 08:00 events. It therefore sits at position 1
        // only if the two cameras' events are merged by time rather than listed camera by camera.
        store("D2", today + " 08:30:00");
        main.findViewById(R.id.message_layout).performClick();
        AppSession.settle();

        RecyclerView list = tab().findViewById(R.id.select_list);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("08:30:00", timeOfRow(list, 1));
    }

    @Test
    public void choosingYesterdayInTheDateStripListsYesterdaysEvents() {
        // In the strip, position 0 is today and position 1 is yesterday, so position 2 is two days
        // ago, when nothing was stored.
        row(tab().findViewById(R.id.date_list_rv), 2).performClick(); // two days ago: none
        AppSession.settle();
        assertEquals(View.VISIBLE, tab().findViewById(R.id.noneMessageView).getVisibility());
        assertTrue(tab().findViewById(R.id.none_message_tv).isShown());
        assertFalse(tab().findViewById(R.id.foto_cloud_buy).isShown()); // no code buys from here

        RecyclerView strip = tab().findViewById(R.id.date_list_rv);
        AppSession.topOnScreen(strip); // the strip as the window lays it out
        // The touch lands on the date_box inside yesterday's cell, not on the cell itself.
        AppSession.tapOn(main, strip.getLayoutManager().findViewByPosition(1).findViewById(R.id.date_box)); // a touch on yesterday's number
        AppSession.settle();
        AppSession.topOnScreen(strip);
        // Only one day is checked at a time: picking yesterday unchecks today.
        assertTrue(((CheckBox) strip.getLayoutManager().findViewByPosition(1).findViewById(R.id.date_box)).isChecked());
        assertFalse(((CheckBox) strip.getLayoutManager().findViewByPosition(0).findViewById(R.id.date_box)).isChecked());

        RecyclerView list = tab().findViewById(R.id.select_list);
        assertEquals(1, list.getAdapter().getItemCount());
        // Yesterday holds only the 23:00 event.
        assertEquals("23:00:00", timeOfRow(list, 0));
    }

    @Test
    public void tappingAnEventOpensItsDetailsPictureAndVideo() {
        // Laid out so that findViewByPosition can return the attached row of the 09:30 event,
        // which has a picture.
        RecyclerView list = laidOut(tab().findViewById(R.id.select_list));
        list.getLayoutManager().findViewByPosition(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageDetailsActivity.class.getName(), next.getComponent().getClassName());

        MessageDetailsActivity details = Robolectric.buildActivity(MessageDetailsActivity.class, next).setup().get();
        AppSession.settle();
        assertEquals("porch", ((TextView) details.findViewById(R.id.device_name_tv)).getText().toString());
        assertEquals("D1", ((TextView) details.findViewById(R.id.device_id_tv)).getText().toString());
        // the event's 16:9 picture (the placeholder is square), scaled to the screen's width
        Bitmap shown = ((BitmapDrawable) ((ImageView) details.findViewById(R.id.event_image_iv)).getDrawable()).getBitmap();
        // The width must be within 2 of 16/9 of the height; the tolerance absorbs integer rounding
        // when the picture is scaled. For example, a height of 607 expects a width near 1079. A
        // square placeholder would fail this check.
        assertEquals(16 * shown.getHeight() / 9, shown.getWidth(), 2);

        details.findViewById(R.id.view_event_btn).performClick();
        Intent video = shadowOf(details).getNextStartedActivity();
        assertEquals(TimerLineActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("D1", video.getStringExtra("deviceId"));
        // The timeline screen receives the event's full date and time as given_time.
        assertEquals(today + " 09:30:00", video.getStringExtra("given_time"));
    }

    /** The details of a face event at 10:00 whose face is labelled L1, opened from the message tab. */
    private MessageDetailsActivity detailsOfAFaceEventOfL1() {
        // The label id L1 ties this face to the label the test teaches the camera. F1 names the
        // face's file.
        EventBean.FaceInfo face = new EventBean.FaceInfo();
        face.setFaceLabelId("L1");
        face.setFaceFileID("F1");
        EventBean event = new EventBean();
        event.setEventId(100002);
        event.setCreateTime(today + " 10:00:00");
        event.setFaceInfoList(Collections.singletonList(face));
        CloudStandIn.get().cameraStoresEvent("D1", event);
        main.findViewById(R.id.message_layout).performClick();
        AppSession.settle();

        RecyclerView list = laidOut(tab().findViewById(R.id.select_list));
        // 10:00 is later than 09:30, so the face event is the row tapped.
        assertEquals("10:00:00", timeOfRow(list, 0));
        list.getLayoutManager().findViewByPosition(0).performClick();
        MessageDetailsActivity details = Robolectric.buildActivity(MessageDetailsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        AppSession.settle();
        return details;
    }

    @Test
    public void aFaceEventsDetailsNameTheFaceTheCameraKnows() {
        FaceLabelBean ann = new FaceLabelBean();
        ann.setFaceLabelID("L1");
        ann.setFaceLabelName("Ann");
        // The label is learned for camera D1 under ai1, the same values the full-page test uses.
        CloudStandIn.get().cameraLearnsFace("D1", "ai1", ann);
        MessageDetailsActivity details = detailsOfAFaceEventOfL1();
        assertEquals(details.getString(R.string.alarm_face_detect_label),
                ((TextView) details.findViewById(R.id.title_content)).getText().toString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.item1).getVisibility());
        assertEquals("Ann", ((TextView) details.findViewById(R.id.item1_name)).getText().toString());
    }

    /** A camera that knows a full page of faces (100): the details name a face of that page. */
    @Test
    public void aFaceEventsDetailsNameAFaceOfAFullPage() {
        // L1, named Ann, is the first of 100 labels. The details must still find it when the
        // camera's faces fill a whole page of that size.
        for (int i = 1; i <= 100; i++) {
            FaceLabelBean label = new FaceLabelBean();
            label.setFaceLabelID("L" + i);
            label.setFaceLabelName(i == 1 ? "Ann" : "Face" + i);
            CloudStandIn.get().cameraLearnsFace("D1", "ai1", label);
        }
        MessageDetailsActivity details = detailsOfAFaceEventOfL1();
        assertEquals("Ann", ((TextView) details.findViewById(R.id.item1_name)).getText().toString());
    }

    @Test
    public void aBirdEventShowsTheBirdCutFromItsPictureAndWhatItWasIdentifiedAs() {
        AiNameBean robin = new AiNameBean();
        robin.setAiName("Robin");
        AiIdentifyBean identified = new AiIdentifyBean();
        // A confidence of 0.87 shows as "87" in the similarity text checked below.
        identified.setConfidence(0.87f);
        identified.setNameList(Collections.singletonList(robin));
        EventBean.FaceInfo bird = new EventBean.FaceInfo();
        bird.setPicIndex(0);
        bird.setPointX(0.5f);
        bird.setPointY(0.5f);
        // Width and height are fractions of the picture: 0.25 × 160 = 40 and 0.5 × 80 = 40, which
        // gives the 40 by 40 cut checked below.
        bird.setWidth(0.25f);
        bird.setHeight(0.5f);
        bird.setIdentifyList(Collections.singletonList(identified));
        EventBean event = new EventBean();
        event.setEventId(200002);
        event.setCreateTime(today + " 11:00:00");
        event.setFaceInfoList(Collections.singletonList(bird));
        // the camera's burst: two pictures, each frame after its length
        ByteArrayOutputStream burst = new ByteArrayOutputStream();
        // Four leading bytes come first, then each picture preceded by its length.
        burst.write(new byte[]{0, 1, 0, 0}, 0, 4);
        for (byte[] picture : new byte[][]{jpeg(160, 80), jpeg(160, 80)}) {
            int n = picture.length;
            // The length is split into four big-endian bytes, so a length of 0x1A2B is written as
            // 00 00 1A 2B.
            burst.write(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n}, 0, 4);
            burst.write(picture, 0, n);
        }
        CloudStandIn.get().cameraStoresEvent("D1", event, burst.toByteArray());

        Intent next = tapNewestEvent();
        assertEquals(EventMessageDetailsActivity.class.getName(), next.getComponent().getClassName());
        EventMessageDetailsActivity details = Robolectric.buildActivity(EventMessageDetailsActivity.class, next).setup().get();
        AppSession.settle();
        assertEquals("porch", ((TextView) details.findViewById(R.id.device_name_tv)).getText().toString());
        // the bird's quarter of the first picture's width and half of its height
        RecyclerView birds = details.findViewById(R.id.bird_image);
        // One FaceInfo gives exactly one cut-out picture.
        assertEquals(1, birds.getAdapter().getItemCount());
        Bitmap cut = ((BitmapDrawable) ((ImageView) row(birds, 0).findViewById(R.id.round_image_view1)).getDrawable()).getBitmap();
        assertEquals(40, cut.getWidth());
        assertEquals(40, cut.getHeight());
        View name = row(details.findViewById(R.id.bird_details), 0);
        assertEquals("Robin", ((TextView) name.findViewById(R.id.similarity_tv)).getText().toString());
        // The similarity string is filled with "87", and a percent sign follows it outside the
        // string.
        assertEquals(details.getString(R.string.similarity, "87") + "%", ((TextView) name.findViewById(R.id.details_tv)).getText().toString());

        // A tap on the identified name opens a web page whose address contains the name.
        name.performClick();
        Intent page = shadowOf(details).getNextStartedActivity();
        assertEquals(ShowWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("web_url").contains("Robin"));
    }

    @Test
    public void aBirdEventWithNoBirdIdentifiedShowsTheNoResultNote() {
        EventBean.FaceInfo bird = new EventBean.FaceInfo();
        bird.setPicIndex(0);
        bird.setWidth(0.25f);
        bird.setHeight(0.5f);
        // An empty identify list means nothing was identified. The note shows and the bird
        // pictures are hidden, even though a picture and a box are given.
        bird.setIdentifyList(Collections.emptyList());
        EventBean event = new EventBean();
        event.setEventId(200002);
        event.setCreateTime(today + " 11:00:00");
        event.setFaceInfoList(Collections.singletonList(bird));
        CloudStandIn.get().cameraStoresEvent("D1", event, jpeg(160, 80));

        EventMessageDetailsActivity details = Robolectric.buildActivity(EventMessageDetailsActivity.class, tapNewestEvent()).setup().get();
        AppSession.settle();
        assertEquals(View.VISIBLE, details.findViewById(R.id.no_identification_result_layout).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.bird_image).getVisibility());
    }

    @Test
    public void anAntiBullyingEventPlaysTheSoundTheCameraHeard() {
        EventBean event = new EventBean();
        // Id 109900 leads to BullyDetectionActivity rather than to the general details screen.
        event.setEventId(109900);
        event.setCreateTime(today + " 11:30:00");
        event.setPicFileID("S1");
        event.setAudioAlarmEvent(new EventBean.AudioAlarmEvent("hallway", "shouting"));
        // The sound bytes are not inspected by the test. The player's duration comes from the
        // media-info provider set just below.
        CloudStandIn.get().cameraStoresEventSound("D1", event, new byte[]{'R', 'I', 'F', 'F', 0, 0, 0, 0});
        // what the player makes of the sound: 65 seconds
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(65000, 0));

        Intent next = tapNewestEvent();
        assertEquals(BullyDetectionActivity.class.getName(), next.getComponent().getClassName());
        BullyDetectionActivity details = Robolectric.buildActivity(BullyDetectionActivity.class, next).setup().get();
        AppSession.settle();
        assertEquals("hallway", ((TextView) details.findViewById(R.id.device_alarm_area_tv)).getText().toString());
        assertEquals("shouting", ((TextView) details.findViewById(R.id.device_alarm_type_tv)).getText().toString());
        // 65000 ms is 1 min 5 s, shown as 01:05.
        assertEquals("01:05", ((TextView) details.findViewById(R.id.audioDurationTv)).getText().toString());

        details.findViewById(R.id.audioPlayBtn).performClick();
        // Advances the main looper 2.5 s after the play tap.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(2500));
        // The elapsed label shows whole seconds, so 2.5 s shows as 00:02.
        assertEquals("00:02", ((TextView) details.findViewById(R.id.audioCurrPlayTv)).getText().toString());
        int progress = details.audioSeekBar.getProgress();
        // Progress is expected in milliseconds: 2.5 s of playing must give a value from 2000 up to
        // 2999.
        assertTrue("progress " + progress, progress >= 2000 && progress < 3000);
    }

    /** The picture a row of the list shows: "wide", "tall", or "none" (hidden, or the square placeholder). */
    private static String pictureOf(RecyclerView list, int position) {
        list.scrollToPosition(position); // the user scrolls to it
        AppSession.settle(); // the pictures load once the rows show
        ImageView thumbnail = list.getLayoutManager().findViewByPosition(position).findViewById(R.id.message_thumbnail_iv);
        android.graphics.drawable.Drawable shown = thumbnail.getDrawable();
        // Integer.compare gives the sign of width minus height: 160 by 90 gives 1 and 90 by 160
        // gives -1. A missing or square drawable gives 0.
        int wide = shown == null ? 0 : Integer.compare(shown.getIntrinsicWidth(), shown.getIntrinsicHeight());
        // A hidden thumbnail counts as "none" whatever drawable it holds.
        return !thumbnail.isShown() || wide == 0 ? "none" : wide > 0 ? "wide" : "tall";
    }

    /** The tab and a camera's own messages (its row's messages icon) show the events' pictures: the porch's wide one, the garden's tall one. */
    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone's screen: Robolectric's own, 470 dp high, leaves the list no room below the filters
    public void theTabAndACamerasOwnMessagesShowEachEventsPicture() {
        AppSession.accountHasCamera("D2", "garden");
        EventBean event = new EventBean();
        event.setEventId(100001);
        event.setCreateTime(today + " 09:00:00");
        // A tall 90 by 160 picture at 09:00, so it sorts just after the porch's 09:30 event.
        CloudStandIn.get().cameraStoresEvent("D2", event, jpeg(90, 160));
        main.findViewById(R.id.message_layout).performClick();
        AppSession.settle();
        assertEquals("wide", pictureOf(tab().findViewById(R.id.select_list), 0)); // the porch's, at 09:30
        assertEquals("tall", pictureOf(tab().findViewById(R.id.select_list), 1)); // the garden's, at 09:00

        main.findViewById(R.id.device_layout).performClick();
        AppSession.settle();
        shadowOf(main).clearNextStartedActivities();
        // The garden row's messages entry on the device tab opens that camera's own message page.
        com.torrelia.care.viewer.main.CareMainDeviceListTest.row(main, "garden").findViewById(R.id.msgTv).performClick();
        MessageActivity page = Robolectric.buildActivity(MessageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppSession.settle();
        RecyclerView own = page.findViewById(R.id.select_list);
        // Only the garden's single event: the page lists one camera's events.
        assertEquals(1, own.getAdapter().getItemCount());
        assertEquals("tall", pictureOf(own, 0));
    }

    @Test
    public void aCamerasMessagesEntryOnTheDeviceListOpensItsEvents() {
        // D1 is the only camera here, so the first row of the device list is its row.
        View entry = laidOut(main.findViewById(R.id.device_list_rv)).getLayoutManager().findViewByPosition(0).findViewById(R.id.msgTv);
        assertEquals(main.getString(R.string.message_records), ((TextView) entry).getText().toString());
        entry.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), next.getComponent().getClassName());

        MessageActivity page = Robolectric.buildActivity(MessageActivity.class, next).setup().get();
        AppSession.settle();
        RecyclerView list = page.findViewById(R.id.select_list);
        // Both of D1's events from today, newest first; yesterday's is left out as on the tab.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("09:30:00", timeOfRow(list, 0));
        assertEquals("porch", ((TextView) row(list, 0).findViewById(R.id.message_info_tv)).getText().toString());
    }
}
