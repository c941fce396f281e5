package com.torrelia.care.viewer.message;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareMainActivity;
import com.torrelia.framwork.utiles.DateUtil2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** The main screen's message tab: the day's events of the account's cameras, newest first. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    private static void store(String deviceId, String time) {
        EventBean event = new EventBean();
        event.setEventId(100001);
        event.setCreateTime(time);
        CloudStandIn.get().cameraStoresEvent(deviceId, event);
    }

    private static String timeOfRow(RecyclerView list, int position) {
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.message_time_tv)).getText().toString();
    }

    @Test
    public void messageTabListsTodaysEventsOfTheAccountsCamerasNewestFirst() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        Calendar day = Calendar.getInstance();
        String today = DateUtil2.formatDate("yyyy-MM-dd", day.getTime());
        day.add(Calendar.DAY_OF_MONTH, -1);
        String yesterday = DateUtil2.formatDate("yyyy-MM-dd", day.getTime());
        store("D1", today + " 08:00:00");
        store("D1", yesterday + " 23:00:00");
        store("D1", today + " 09:30:00");

        CareMainActivity main = AppSession.openMainScreen();
        main.findViewById(R.id.message_layout).performClick();
        AppSession.settle();

        MessageFragment tab = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessageFragment) tab = (MessageFragment) fragment;
        }
        RecyclerView list = tab.requireView().findViewById(R.id.select_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("09:30:00", timeOfRow(list, 0));
        assertEquals("08:00:00", timeOfRow(list, 1));
    }
}
