package com.torrelia.framwork.timeLine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.RecordBean;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.evlevio.smarthome.viewer.ui.timeline.TimeLineView;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareMainActivity;
import com.torrelia.care.viewer.message.MessageDetailsActivity;
import com.torrelia.care.viewer.message.MessageFragment;
import com.torrelia.framwork.utiles.DateUtil2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The card timeline's speed (a camera that snaps JPEG previews offers it; 2x runs the time on
 * without the stream), the timeline's and the event list's type filter.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeLineSpeedAndFilterTest {

    /**
     * A RecyclerView creates row views only after measure and layout, so without this
     * findViewByPosition returns null; the same list is returned so calls can chain.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** As cardTimeLineOpened, with the previews loaded. */
    private static TimerLineActivity cardTimeLine() {
        TimerLineActivity screen = cardTimeLineOpened();
        AppSession.settle(); // the previews are asked for 15 s after the records
        return screen;
    }

    /** A camera that recorded 08:00 to 09:00 to its card, saw motion at 08:05 and a person at 08:20; its card timeline open from the event's video, playing it. */
    private static TimerLineActivity cardTimeLineOpened() {
        // Times are built on today's date in the same yyyy-MM-dd form the date helper produces, so
        // the seeded records and events fall on the day the timeline shows.
        String today = DateUtil2.formatDate("yyyy-MM-dd", new Date());
        RecordBean record = new RecordBean();
        record.setStartTime(today + " 08:00:00");
        record.setEndTime(today + " 09:00:00");
        CloudStandIn.get().cameraRecordsToCard("D1", record);
        // Each row is {event id, start, end}, and the id is parsed from its string form; two
        // events are stored within the one 08:00 to 09:00 record.
        for (String[] seen : new String[][]{{"100002", "08:20:00", "08:21:00"}, {"100001", "08:05:00", "08:06:00"}}) {
            EventBean event = new EventBean();
            event.setEventId(Integer.parseInt(seen[0]));
            event.setCreateTime(today + " " + seen[1]);
            event.setEndTime(today + " " + seen[2]);
            CloudStandIn.get().cameraStoresEvent("D1", event);
        }

        // the event's video, from the message tab
        CareMainActivity main = AppSession.openMainScreen();
        main.findViewById(R.id.message_layout).performClick();
        AppSession.settle();
        // The tab's fragment is found by scanning the fragment manager; if none is a
        // MessageFragment, list stays null and the next step throws a NullPointerException.
        RecyclerView list = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessageFragment) list = fragment.requireView().findViewById(R.id.select_list);
        }
        laidOut(list).getLayoutManager().findViewByPosition(0).performClick();
        // Robolectric records started activities instead of launching them, so the details screen
        // is built by hand from the intent the main screen started; the timeline screen below is
        // built the same way.
        MessageDetailsActivity details = Robolectric.buildActivity(MessageDetailsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        AppSession.settle();
        details.findViewById(R.id.view_event_btn).performClick();
        TimerLineActivity screen = Robolectric.buildActivity(TimerLineActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        AppSession.settle();
        // The card tab is chosen explicitly after the screen opens from the event, so the tests
        // see card records rather than whichever tab opened first.
        screen.findViewById(R.id.card_video).performClick();
        AppSession.settle();
        return screen;
    }

    /** 3x picked while the record plays, before its previews are in: the loading text shows over the picture until they are. */
    @Test
    public void threeTimesTheSpeedShowsItsLoadingUntilThePreviewsAreIn() {
        // Session, camera and JPEG snapshot support are set before the screen opens, because the
        // helper only seeds records and events and the speed control depends on the camera
        // snapping previews.
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraSnapsJpeg("D1");
        // cardTimeLineOpened, not cardTimeLine, so the previews are not yet in when 3x is picked.
        TimerLineActivity screen = cardTimeLineOpened();
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar_rl).getVisibility()); // the record plays
        screen.findViewById(R.id.timeline_speed).performClick();
        screen.findViewById(R.id.speed_3x).performClick();
        TextView loading = screen.findViewById(R.id.speed_loading_tv);
        assertTrue(loading.isShown());
        // startsWith rather than equals, so text after the tip does not fail the check; the
        // message carries the actual text.
        assertTrue(loading.getText().toString(), loading.getText().toString().startsWith(screen.getString(R.string.speed_playback_loading_tips)));

        // One settle brings the previews in, after which the loading text must be hidden.
        AppSession.settle();
        assertFalse(loading.isShown());
    }

    @Test
    public void twiceTheSpeedRunsTheTimeOn() throws InterruptedException {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraSnapsJpeg("D1");
        // cardTimeLine here, so the previews are already loaded when 2x is picked and no loading
        // text shows.
        TimerLineActivity screen = cardTimeLine();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.timeline_speed).getVisibility());
        // the speed button carries its word and icon; the filter and download icons show
        assertEquals(screen.getString(R.string.speed_playback_label), ((TextView) screen.findViewById(R.id.timeline_speed)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.timeline_speed)).getCompoundDrawablesRelative()[0] != null);
        assertTrue(((ImageView) screen.findViewById(R.id.filter_iv)).getDrawable() != null);
        assertTrue(((ImageView) screen.findViewById(R.id.timeline_download)).getDrawable() != null);
        // full screen and zoom show their pictures from the start, each with its word
        assertTrue(((ImageView) screen.findViewById(R.id.full_screen)).getDrawable() != null);
        assertTrue(((ImageView) screen.findViewById(R.id.zoom_iv)).getDrawable() != null);
        assertEquals(screen.getString(R.string.zoom_label), ((TextView) screen.findViewById(R.id.zoom_iv_word)).getText().toString());

        assertEquals(View.GONE, screen.findViewById(R.id.speed_loading_tv).getVisibility()); // no speed change loading
        screen.findViewById(R.id.timeline_speed).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.speed_select_view).getVisibility());
        screen.findViewById(R.id.speed_2x).performClick();
        TextView time = screen.findViewById(R.id.current_time_tv);
        String before = time.getText().toString();
        // before and after start equal, so the loop below runs at least once.
        String after = before;
        // one second of the timeline every 25 ms, on the speed play's own thread, once the previews
        // it waits for are in: the main looper runs on until the time shown moves (a minute at most)
        for (long end = System.currentTimeMillis() + 60_000; after.equals(before) && System.currentTimeMillis() < end; ) {
            // The sleep lets the speed thread run in real time, while idleFor advances the paused
            // main looper so the time text updates it posts are applied.
            Thread.sleep(50);
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
            after = time.getText().toString();
        }
        // Picking a speed closes the selector.
        assertEquals(View.GONE, screen.findViewById(R.id.speed_select_view).getVisibility());
        // HH:mm:ss strings on one day compare in time order as text, so compareTo above zero means
        // the clock moved forward.
        assertTrue(before + " -> " + after, after.compareTo(before) > 0);
    }

    /** The heights of the event strips on the timeline's visible filter axes (one axis per event type). */
    private static List<Integer> filteredStrips(TimerLineActivity screen) {
        ViewGroup drawn = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.timeLineView)).getChildAt(0);
        List<Integer> heights = new ArrayList<>();
        for (int i = 0; i < drawn.getChildCount(); i++) {
            View axis = drawn.getChildAt(i);
            // Only FrameLayout children that are visible count as axes, and every child of such an
            // axis is taken as one event strip, measured by its layout height.
            if (axis instanceof FrameLayout && axis.getVisibility() == View.VISIBLE) {
                for (int j = 0; j < ((ViewGroup) axis).getChildCount(); j++) {
                    heights.add(((ViewGroup) axis).getChildAt(j).getLayoutParams().height);
                }
            }
        }
        return heights;
    }

    @Test
    public void theTimelinesFilterIconShowsTheEventsOfTheTypeChosen() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        // The camera declares both event types, so the filter offers two entries.
        CloudStandIn.get().cameraDetects("D1", 100001);
        CloudStandIn.get().cameraDetects("D1", 100002);
        TimerLineActivity screen = cardTimeLine();
        // With no type chosen yet, no filter axis is visible, so there are no strips.
        assertEquals(List.of(), filteredStrips(screen));

        assertEquals(View.VISIBLE, screen.findViewById(R.id.filter_iv).getVisibility());
        screen.findViewById(R.id.filter_iv).performClick();
        RecyclerView types = laidOut(screen.findViewById(R.id.event_filter_list));
        assertEquals(2, types.getAdapter().getItemCount());
        types.getLayoutManager().findViewByPosition(0).performClick(); // motion
        screen.findViewById(R.id.filter_confirm_btn).performClick();
        AppSession.settle();

        TimeLineView timeLine = screen.findViewById(R.id.timeLineView);
        String today = DateUtil2.formatDate("yyyy-MM-dd", new Date());
        // The single remaining strip must be as tall as the one-minute 08:05 event's span on the
        // timeline; the 08:20 event's strip is absent.
        assertEquals(List.of((int) (timeLine.getPositionByTime(today + " 08:05:00") - timeLine.getPositionByTime(today + " 08:06:00"))),
                filteredStrips(screen));
    }

    @Test
    public void theEventListShowsTheTypesChosenInTheFilter() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraDetects("D1", 100001);
        CloudStandIn.get().cameraDetects("D1", 100002);
        TimerLineActivity screen = cardTimeLine();
        // The list control shows the day's events in place of the timeline.
        AppSession.tapOn(screen, screen.findViewById(R.id.timeline_menu));
        RecyclerView events = laidOut(screen.findViewById(R.id.event_recyclerView));
        // Both seeded events are listed before any filter is applied.
        assertEquals(2, events.getAdapter().getItemCount());
        assertTrue(events.isShown());

        assertEquals(View.VISIBLE, screen.findViewById(R.id.event_filter_menu).getVisibility());
        AppSession.tapOn(screen, screen.findViewById(R.id.event_filter_menu));
        RecyclerView types = laidOut(screen.findViewById(R.id.event_filter_list));
        assertEquals(2, types.getAdapter().getItemCount());
        types.getLayoutManager().findViewByPosition(0).performClick(); // motion
        screen.findViewById(R.id.filter_confirm_btn).performClick();
        AppSession.settle();

        // After the first type is confirmed, one of the two events remains.
        assertEquals(1, laidOut(events).getAdapter().getItemCount());
        // Once a filter is applied, the view holding the chosen types becomes visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.select_event_filter_list).getVisibility());
        // the event list's control, touched again, leaves it for the timeline
        AppSession.tapOn(screen, screen.findViewById(R.id.timeline_menu));
        assertTrue(screen.findViewById(R.id.timeLineView).isShown());
        // The list is hidden again, so isShown on it is false.
        assertFalse(events.isShown());
    }
}
