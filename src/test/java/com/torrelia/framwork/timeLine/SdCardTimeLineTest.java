package com.torrelia.framwork.timeLine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.RecordBean;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.evlevio.smarthome.viewer.ui.timeline.TimeLineView;
import com.hm.base.utils.StorageUtils;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.cloud.CloudBuyActivity;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareMainActivity;
import com.torrelia.care.viewer.message.MessageDetailsActivity;
import com.torrelia.care.viewer.message.MessageFragment;
import com.torrelia.care.viewer.timeLine.DownLoadVideoByTimeActivity;
import com.torrelia.care.viewer.user.LocalVideoTest;
import com.torrelia.care.viewer.user.VideoListActivity;
import com.torrelia.framwork.utiles.DateUtil2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * A camera's playback: from an event of today in the message tab to its video, where the card tab
 * shows the day's card records and events on the timeline, and the cloud tab the cloud's records.
 */
@RunWith(RobolectricTestRunner.class)
public class SdCardTimeLineTest {

    private String today;
    private ActivityController<TimerLineActivity> shown;
    private TimerLineActivity screen;
    private CareMainActivity main;

    private static RecordBean record(String start, String end) {
        RecordBean record = new RecordBean();
        record.setStartTime(start);
        record.setEndTime(end);
        return record;
    }

    /**
     * A camera that recorded two spans to its card today and saw motion three times (08:10, 09:05,
     * and last at 09:15); the card timeline open from the last event's "view event".
     */
    @Before
    public void cardTimeLineOpen() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        today = DateUtil2.formatDate("yyyy-MM-dd", new Date());
        CloudStandIn.get().cameraRecordsToCard("D1", record(today + " 09:00:00", today + " 09:20:00"));
        CloudStandIn.get().cameraRecordsToCard("D1", record(today + " 08:00:00", today + " 08:30:00"));
        for (String minute : new String[]{"08:10", "09:05", "09:15"}) {
            EventBean motion = new EventBean();
            motion.setEventId(100001);
            motion.setCreateTime(today + " " + minute + ":00");
            motion.setEndTime(today + " " + minute + ":40");
            CloudStandIn.get().cameraStoresEvent("D1", motion);
        }

        main = AppSession.openMainScreen();
        main.findViewById(R.id.message_layout).performClick();
        AppSession.settle();
        RecyclerView list = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessageFragment) list = fragment.requireView().findViewById(R.id.select_list);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getLayoutManager().findViewByPosition(0).performClick();
        MessageDetailsActivity details = Robolectric.buildActivity(MessageDetailsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        AppSession.settle();
        details.findViewById(R.id.view_event_btn).performClick();
        Intent video = shadowOf(details).getNextStartedActivity();
        shown = Robolectric.buildActivity(TimerLineActivity.class, video).setup();
        screen = shown.get();
        AppSession.settle();
        screen.findViewById(R.id.card_video).performClick();
        AppSession.settle();
    }

    /** The screen closes, and its timeline stops listening to the cameras' notices. */
    @After
    public void screenClosed() {
        shown.pause().stop().destroy();
    }

    /** The heights of the timeline's strips of the colour. */
    private List<Integer> strips(int colour) {
        ViewGroup drawn = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.timeLineView)).getChildAt(0);
        List<Integer> heights = new ArrayList<>();
        for (int i = 0; i < drawn.getChildCount(); i++) {
            View v = drawn.getChildAt(i);
            if (v.getBackground() instanceof ColorDrawable && ((ColorDrawable) v.getBackground()).getColor() == screen.getColor(colour)) {
                heights.add(v.getLayoutParams().height);
            }
        }
        return heights;
    }

    private String timeShown() {
        return ((TextView) screen.findViewById(R.id.current_time_tv)).getText().toString();
    }

    /** The width of the frame the player decoded and shows last (the camera's picture is 64 x 36), 0 for none. */
    public static int pictureWidth(View player) {
        ImageView shown = player.findViewById(com.evlevio.smarthome.viewer.R.id.play_iv);
        return shown != null && shown.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth() : 0;
    }

    private int span(String from, String to) {
        TimeLineView timeLine = screen.findViewById(R.id.timeLineView);
        return (int) (timeLine.getPositionByTime(today + " " + from) - timeLine.getPositionByTime(today + " " + to));
    }

    /** The user's finger puts the time of day under the timeline's line and lets go. */
    private void drag(String time) {
        TimeLineView timeLine = screen.findViewById(R.id.timeLineView);
        long now = SystemClock.uptimeMillis();
        timeLine.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 500, 0));
        timeLine.scrollTo(0, (int) timeLine.getPositionByTime(today + " " + time));
        timeLine.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 500, 500, 0));
        AppSession.settle();
    }

    @Test
    public void cardTabShowsTheDaysCardRecordsAndEvents() {
        assertEquals(List.of(span("09:00:00", "09:20:00"), span("08:00:00", "08:30:00")), strips(R.color.color_1A30B5FF));
        assertEquals(List.of(span("09:15:00", "09:15:40"), span("09:05:00", "09:05:40"), span("08:10:00", "08:10:40")),
                strips(R.color.color_333333));

        AppSession.tapOn(screen, screen.findViewById(R.id.back_icon_img)); // the back arrow, not only a strip beside it
        assertTrue(screen.isFinishing());
    }

    /** The camera plays its card record from the event's time on: its picture shows, and the time shown runs on from there. */
    @Test
    public void theCardTabPlaysTheCardRecordFromTheEventViewed() {
        for (int i = 0; i < 5 && timeShown().equals("09:15:00"); i++) {
            AppSession.settle(); // the player asks for frames on its own thread
        }
        assertTrue(timeShown(), timeShown().compareTo("09:15:00") > 0 && timeShown().compareTo("09:20:00") < 0);
        assertEquals(64, pictureWidth(screen.findViewById(R.id.timeLineView).getRootView()));
    }

    @Test
    public void draggingTheTimelinePlaysFromTheTimeUnderTheLine() {
        drag("09:10:00");
        assertTrue(timeShown(), timeShown().startsWith("09:10:"));
        assertEquals(View.GONE, screen.findViewById(R.id.no_video_rl).getVisibility());

        drag("12:00:00");
        assertEquals("12:00:00", timeShown());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_video_rl).getVisibility());
        TextView noVideo = (TextView) ((ViewGroup) screen.findViewById(R.id.no_video_rl)).getChildAt(0);
        assertTrue(noVideo.isShown());
        assertEquals(screen.getString(R.string.client_timeline_current_time_no_video_tips), noVideo.getText().toString());
    }

    /** The camera drops off the network and is back (online); the record the user drags to plays, its time running on. */
    @Test
    public void aCameraBackOnlinePlaysTheCardRecordDraggedTo() {
        CloudStandIn.get().cameraOffline("D1");
        AppSession.settle();
        CloudStandIn.get().cameraBackOnline("D1");
        AppSession.settle();

        drag("09:10:00");
        for (int i = 0; i < 5 && timeShown().equals("09:10:00"); i++) {
            AppSession.settle(); // the player asks for frames on its own thread
        }
        assertTrue(timeShown(), timeShown().compareTo("09:10:00") > 0 && timeShown().compareTo("09:20:00") < 0);
    }

    @Test
    public void cloudTabOfACameraWithACloudPackageShowsTheCloudsRecords() {
        CloudStandIn.get().cameraSupportsCloud("D1");
        CloudStandIn.get().cloudPackageBought("D1", 2); // 7 days
        CloudStandIn.get().cameraStoresRecord("D1", record(today + " 10:00:00", today + " 10:30:00"));

        screen.findViewById(R.id.cloud_video).performClick();
        AppSession.settle();
        assertEquals(List.of(span("10:00:00", "10:30:00")), strips(R.color.color_1A30B5FF));
    }

    /** Motion the camera reports while the cloud tab is open shows on the timeline with the day's earlier events. */
    @Test
    public void aNewEventReportedWhileTheCloudTabIsOpenShowsOnTheTimeline() {
        CloudStandIn.get().cameraSupportsCloud("D1");
        CloudStandIn.get().cloudPackageBought("D1", 2); // 7 days
        CloudStandIn.get().cameraStoresRecord("D1", record(today + " 09:00:00", today + " 09:50:00"));
        screen.findViewById(R.id.cloud_video).performClick();
        AppSession.settle();
        int before = strips(R.color.color_333333).size();
        assertTrue(before > 0);

        EventBean motion = new EventBean();
        motion.setEventId(100001);
        motion.setCreateTime(today + " 09:30:00");
        motion.setEndTime(today + " 09:30:40");
        CloudStandIn.get().cameraReportsEvent("D1", motion);
        AppSession.settle();
        assertTrue(strips(R.color.color_333333).size() > before);
    }

    /** Where the record played when the user began to choose a span to download. */
    private String begun;

    /** From the time under the line, the record plays; the user picks a span from where it plays up to a later time and starts its download. */
    private Intent downloadSpan(String from, String to) {
        drag(from);
        begun = timeShown();
        screen.findViewById(R.id.timeline_download).performClick();
        AppSession.settle();
        drag(to);
        shadowOf(screen).clearNextStartedActivities();
        screen.findViewById(R.id.start_download).performClick();
        AppSession.settle();
        return shadowOf(screen).getNextStartedActivity();
    }

    private void phoneOnTheCamerasNetwork() {
        DhcpInfo phone = new DhcpInfo();
        phone.gateway = 192 | 168 << 8 | 1 << 16 | 1 << 24; // 192.168.1.1
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(phone);
        CloudStandIn.get().cameraJoinsNetwork("D1", "192.168.1.20");
    }

    @Test
    public void aSpanDownloadsFromTheCardWhenThePhoneIsOnTheCamerasNetwork() throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        phoneOnTheCamerasNetwork();

        Intent download = downloadSpan("09:05:00", "09:15:00");
        assertEquals(DownLoadVideoByTimeActivity.class.getName(), download.getComponent().getClassName());
        assertEquals(today + " " + begun, download.getStringExtra("startTime"));
        assertEquals(today + " 09:15:00", download.getStringExtra("endTime"));

        // the camera sends the span; the download screen ends on its finished view
        DownLoadVideoByTimeActivity downloading = Robolectric.buildActivity(DownLoadVideoByTimeActivity.class, download).setup().get();
        AppSession.settle();
        assertEquals(View.GONE, downloading.findViewById(R.id.ringProgressBar).getVisibility());
        assertEquals(View.VISIBLE, downloading.findViewById(R.id.shared_btn).getVisibility());

        // the span is in the local album's card downloads, and plays there, from its middle after a seek to it
        VideoListActivity downloads = LocalVideoTest.albumList(main, R.id.download_record_layout);
        ListView list = downloads.findViewById(R.id.locallist_listview);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        LocalVideoTest.playsWithAPictureAndARunningTime(shadowOf(downloads).getNextStartedActivity());
        list.performItemClick(null, 0, 0);
        LocalVideoTest.playsFromTheMiddleAfterASeek(shadowOf(downloads).getNextStartedActivity());

        // the download screen's Share hands the share sheet the span's clip; a second span's, its own
        List<File> clips = downloadedClips();
        AppSession.tapOn(downloading, downloading.findViewById(R.id.shared_btn));
        LocalVideoTest.sharesTheClipsCopy(downloading, clips.get(0));
        DownLoadVideoByTimeActivity second = Robolectric.buildActivity(DownLoadVideoByTimeActivity.class, downloadSpan("08:05:00", "08:10:00")).setup().get();
        AppSession.settle();
        List<File> made = downloadedClips();
        made.removeAll(clips);
        AppSession.tapOn(second, second.findViewById(R.id.shared_btn));
        LocalVideoTest.sharesTheClipsCopy(second, made.get(0));
    }

    /** The clips downloaded from the card, each download in its own folder. */
    private static List<File> downloadedClips() throws IOException {
        try (Stream<Path> paths = Files.walk(StorageUtils.getDir("Care/app_cache/download/record").toPath())) {
            return paths.map(Path::toFile).filter(file -> file.getName().endsWith("_jpeg.mp4")).collect(Collectors.toList());
        }
    }

    @Test
    public void aSpanLongerThanHalfAnHourDownloadsTheHalfHourFromWhereTheUserBegan() {
        phoneOnTheCamerasNetwork();

        Intent download = downloadSpan("08:00:00", "08:45:00");
        assertEquals(today + " " + begun, download.getStringExtra("startTime"));
        assertEquals(today + " " + LocalTime.parse(begun).plusMinutes(30).format(DateTimeFormatter.ISO_LOCAL_TIME), download.getStringExtra("endTime"));
    }

    @Test
    public void awayFromTheCamerasNetworkAnUnpaidCameraOffersTheCloudService() {
        CloudStandIn.get().cameraSupportsCloud("D1");
        CloudStandIn.get().cameraJoinsNetwork("D1", "10.0.0.7");

        assertEquals(null, downloadSpan("09:05:00", "09:15:00"));
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.client_download_sdcard_record_buy_cloud_service_dialog_tips),
                ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppSession.settle();
        assertEquals(CloudBuyActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
