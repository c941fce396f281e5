package com.torrelia.care.viewer.message;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.impl.ApplicationProxy;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.hm.base.BaseApplication;
import com.torrelia.care.viewer.R;
import com.torrelia.framwork.utiles.DateUtil2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Calendar;

/** The message page of one camera: the chosen day's events from the cloud, newest first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MessageFragmentTest {

    @Before
    public void initSdk() {
        CloudStandIn.get().reset();
        BaseApplication app = BaseApplication.getInstance();
        ApplicationProxy.Companion.setApplication(app);
        ZJViewerSdk.getInstance().init(app, "company", "app");
    }

    private static void store(String time) {
        EventBean event = new EventBean();
        event.setEventId(100001);
        event.setCreateTime(time);
        CloudStandIn.get().cameraStoresEvent("D1", event);
    }

    private static String timeOfRow(RecyclerView list, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.message_time_tv)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void todaysEventsAreListedNewestFirst() {
        Calendar day = Calendar.getInstance();
        String today = DateUtil2.formatDate("yyyy-MM-dd", day.getTime());
        day.add(Calendar.DAY_OF_MONTH, -1);
        String yesterday = DateUtil2.formatDate("yyyy-MM-dd", day.getTime());
        store(today + " 08:00:00");
        store(yesterday + " 23:00:00");
        store(today + " 09:30:00");

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageFragment fragment = new MessageFragment();
        fragment.setDeviceId("D1");
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(5));

        RecyclerView list = fragment.requireView().findViewById(R.id.select_list);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals("09:30:00", timeOfRow(list, adapter, 0));
        assertEquals("08:00:00", timeOfRow(list, adapter, 1));
    }
}
