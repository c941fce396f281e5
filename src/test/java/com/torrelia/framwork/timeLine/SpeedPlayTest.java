package com.torrelia.framwork.timeLine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.RecordBean;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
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

import java.util.Date;

/** The card timeline's speed: a camera that snaps JPEG previews offers it, and 2x runs the time on without the stream. */
@RunWith(RobolectricTestRunner.class)
public class SpeedPlayTest {

    @Test
    public void twiceTheSpeedRunsTheTimeOn() throws InterruptedException {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraSnapsJpeg("D1");
        String today = DateUtil2.formatDate("yyyy-MM-dd", new Date());
        RecordBean record = new RecordBean();
        record.setStartTime(today + " 08:00:00");
        record.setEndTime(today + " 09:00:00");
        CloudStandIn.get().cameraRecordsToCard("D1", record);
        EventBean motion = new EventBean();
        motion.setEventId(100001);
        motion.setCreateTime(today + " 08:05:00");
        motion.setEndTime(today + " 08:06:00");
        CloudStandIn.get().cameraStoresEvent("D1", motion);

        // the event's video, from the message tab
        CareMainActivity main = AppSession.openMainScreen();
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
        TimerLineActivity screen = Robolectric.buildActivity(TimerLineActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        AppSession.settle();
        screen.findViewById(R.id.card_video).performClick();
        AppSession.settle();
        AppSession.settle(); // the previews are asked for 15 s after the records
        assertEquals(View.VISIBLE, screen.findViewById(R.id.timeline_speed).getVisibility());

        screen.findViewById(R.id.timeline_speed).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.speed_select_view).getVisibility());
        screen.findViewById(R.id.speed_2x).performClick();
        TextView time = screen.findViewById(R.id.current_time_tv);
        String before = time.getText().toString();
        Thread.sleep(500); // one second of the timeline every 25 ms
        ShadowLooper.shadowMainLooper().idle();
        String after = time.getText().toString();
        assertEquals(View.GONE, screen.findViewById(R.id.speed_select_view).getVisibility());
        assertTrue(before + " -> " + after, after.compareTo(before) > 0);
    }
}
