package com.torrelia.care.viewer.main.playBack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evlevio.smarthome.viewer.bean.config.RecordBean;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.evlevio.smarthome.viewer.ui.timeline.TimeLineView;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareMainActivity;
import com.torrelia.care.viewer.timeLine.DownLoadVideoByTimeActivity;
import com.torrelia.care.viewer.user.LocalVideoTest;
import com.torrelia.care.viewer.user.VideoListActivity;
import com.torrelia.framwork.timeLine.SdCardTimeLineTest;
import com.torrelia.framwork.utiles.DateUtil2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The playback tab of a camera with a cloud package: a drag plays the cloud's record and a span of
 * it downloads; the calendar picks an earlier day, and the timeline shows the cloud's records of
 * that day, within the days the package keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudPastDayTest {

    private CareMainActivity main;
    private View timeLine;

    private static String daysAgo(int days) {
        return DateUtil2.formatDate("yyyy-MM-dd", new Date(System.currentTimeMillis() - days * 86_400_000L));
    }

    private static void cloudKeeps(String day, String from, String to) {
        RecordBean record = new RecordBean();
        record.setStartTime(day + " " + from);
        record.setEndTime(day + " " + to);
        CloudStandIn.get().cameraStoresRecord("D1", record);
    }

    /** A camera with the 7-day package, its cloud holding a record today, 2 days ago and 9 days ago; its playback tab open. */
    @Before
    public void playbackTabOpen() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraSupportsCloud("D1");
        CloudStandIn.get().cloudPackageBought("D1", 2); // 7 days
        cloudKeeps(daysAgo(0), "00:10:00", "00:20:00");
        cloudKeeps(daysAgo(2), "01:00:00", "01:45:00");
        cloudKeeps(daysAgo(9), "02:00:00", "02:30:00");
        main = AppSession.openMainScreen();
        main.findViewById(R.id.playback_layout).performClick();
        AppSession.settle();
        timeLine = main.findViewById(R.id.hmTimeLineViewRoot);
    }

    /** The tab goes away with its timeline, which stops listening to the cameras' notices. */
    @After
    public void playbackTabClosed() {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof PlayBackFragment) {
                main.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
            }
        }
    }

    /** The heights of the record strips the timeline draws. */
    private List<Integer> strips() {
        ViewGroup drawn = (ViewGroup) ((ViewGroup) timeLine.findViewById(R.id.timeLineView)).getChildAt(0);
        List<Integer> heights = new ArrayList<>();
        for (int i = 0; i < drawn.getChildCount(); i++) {
            View v = drawn.getChildAt(i);
            if (v.getBackground() instanceof ColorDrawable
                    && ((ColorDrawable) v.getBackground()).getColor() == timeLine.getContext().getColor(R.color.color_1A30B5FF)) {
                heights.add(v.getLayoutParams().height);
            }
        }
        return heights;
    }

    private int span(String day, String from, String to) {
        TimeLineView view = timeLine.findViewById(R.id.timeLineView);
        return (int) (view.getPositionByTime(day + " " + from) - view.getPositionByTime(day + " " + to));
    }

    /** The user opens the calendar from the day's date, pages back to the day's month and taps the day. */
    private void pick(String day) {
        timeLine.findViewById(R.id.current_day_tv).performClick();
        Calendar date = Calendar.getInstance();
        date.setTime(DateUtil2.parseDate(day));
        if (date.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) {
            timeLine.findViewById(R.id.arrow_left_btn).performClick();
        }
        ViewGroup calendar = timeLine.findViewById(R.id.calendar_view);
        calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        calendar.layout(0, 0, 700, calendar.getMeasuredHeight());
        View month = calendar.getChildAt(0);
        Calendar first = (Calendar) date.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + date.get(Calendar.DAY_OF_MONTH) - 1;
        int rows = month.getHeight() / ((first.getActualMaximum(Calendar.DAY_OF_MONTH) + first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + 6) / 7);
        long now = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP,
                (cell % 7) * 100 + 50, (cell / 7) * rows + rows / 2f, 0));
        AppSession.settle();
    }

    /** The user's finger puts the time of today under the timeline's line and lets go. */
    private void drag(String time) {
        TimeLineView view = timeLine.findViewById(R.id.timeLineView);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 500, 0));
        view.scrollTo(0, (int) view.getPositionByTime(daysAgo(0) + " " + time));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 500, 500, 0));
        AppSession.settle();
    }

    /** The cloud plays its record from the time under the line: the camera's picture shows, and the time shown runs on from there. */
    @Test
    public void aDraggedCloudTimelinePlaysAndASpanOfItDownloads() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        drag("00:12:00");
        TextView shown = timeLine.findViewById(R.id.current_time_tv);
        for (int i = 0; i < 5 && shown.getText().toString().equals("00:12:00"); i++) {
            AppSession.settle(); // the player asks for frames on its own thread
        }
        String begun = shown.getText().toString();
        assertTrue(begun, begun.compareTo("00:12:00") > 0 && begun.compareTo("00:20:00") < 0);
        assertEquals(64, SdCardTimeLineTest.pictureWidth(timeLine));
        assertEquals(View.GONE, timeLine.findViewById(R.id.no_video_rl).getVisibility());

        AppSession.tapOn(main, timeLine.findViewById(R.id.timeline_download));
        AppSession.settle();
        drag("00:18:00");
        shadowOf(main).clearNextStartedActivities();
        View start = timeLine.findViewById(R.id.start_download);
        View cancel = timeLine.findViewById(R.id.cancel_download);
        assertTrue(AppSession.topOnScreen(start) + start.getHeight() <= 1920 && AppSession.topOnScreen(cancel) + cancel.getHeight() <= 1920);
        AppSession.tapOn(main, start);
        AppSession.settle();
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(DownLoadVideoByTimeActivity.class.getName(), download.getComponent().getClassName());
        assertTrue(download.getBooleanExtra("is_cloud_video", false));
        assertEquals(daysAgo(0) + " " + begun, download.getStringExtra("startTime"));
        assertEquals(daysAgo(0) + " 00:18:00", download.getStringExtra("endTime"));

        // the cloud sends the span; the download screen ends on its finished view
        DownLoadVideoByTimeActivity downloading = Robolectric.buildActivity(DownLoadVideoByTimeActivity.class, download).setup().get();
        AppSession.settle();
        assertEquals(View.GONE, downloading.findViewById(R.id.ringProgressBar).getVisibility());
        assertEquals(View.VISIBLE, downloading.findViewById(R.id.shared_btn).getVisibility());

        // the span is in the local album's cloud downloads, and plays there
        VideoListActivity downloads = LocalVideoTest.albumList(main, R.id.download_cloud_layout);
        ListView list = downloads.findViewById(R.id.locallist_listview);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        LocalVideoTest.playsWithAPictureAndARunningTime(shadowOf(downloads).getNextStartedActivity());
    }

    /** Once Play/Pause has gone, a tap on the picture brings it back: it pauses the cloud's record, and, brought back again, plays it on. */
    @Test
    public void aTapOnThePictureBringsBackPlayPause() {
        drag("00:12:00");
        View picture = timeLine.findViewById(R.id.hmMediaRenderView);
        View playPause = timeLine.findViewById(R.id.play_imgBtn);
        TextView shown = timeLine.findViewById(R.id.current_time_tv);
        AppSession.settle(); // the record plays; its controls go after 3 s
        assertTrue(shown.getText().toString(), shown.getText().toString().compareTo("00:12:00") > 0);
        assertTrue(!playPause.isShown());
        AppSession.tapOn(main, picture);
        assertTrue(playPause.isShown());
        AppSession.tapOn(main, playPause);
        AppSession.settle();
        String paused = shown.getText().toString();
        AppSession.settle();
        assertEquals(paused, shown.getText().toString());

        assertTrue(!playPause.isShown());
        AppSession.tapOn(main, picture);
        AppSession.tapOn(main, playPause);
        AppSession.settle();
        assertTrue(paused + " -> " + shown.getText(), shown.getText().toString().compareTo(paused) > 0);
    }

    @Test
    public void anEarlierDayShowsThatDaysCloudRecords() {
        assertEquals(List.of(span(daysAgo(0), "00:10:00", "00:20:00")), strips());
        pick(daysAgo(2));
        assertEquals(List.of(span(daysAgo(2), "01:00:00", "01:45:00")), strips());
    }

    @Test
    public void aDayBeforeThePackagesDaysShowsNoRecords() {
        pick(daysAgo(9));
        assertEquals(List.of(), strips());
        assertEquals(View.VISIBLE, timeLine.findViewById(R.id.no_video_rl).getVisibility());
    }
}
