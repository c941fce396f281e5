/*
 * Runs the main screen under Robolectric against CloudStandIn. An account with two cameras is set
 * up, one camera reports an event and the device list is refreshed. Every row is then built
 * through the list's adapter, so its red dot can be checked against the camera's name.
 */
package com.torrelia.care.viewer.message;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareMainActivity;
import com.torrelia.framwork.utiles.DateUtil2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

/** New events a camera reports are counted per camera: its row on the device list shows the red dot, the others don't. */
@RunWith(RobolectricTestRunner.class)
public class NewEventCountTest {

    @Test
    public void aCameraThatReportedNewEventsShowsTheRedDotOnItsRow() {
        // The login and both cameras are set up before the main screen opens, so the list it shows
        // holds just these two rows, which the item count check needs.
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        AppSession.accountHasCamera("D2", "garden");
        CareMainActivity main = AppSession.openMainScreen();

        EventBean event = new EventBean();
        event.setEventId(100000);
        event.setCreateTime(DateUtil2.formatDate("yyyy-MM-dd HH:mm:ss", new Date()));
        CloudStandIn.get().cameraReportsEvent("D1", event);
        ((SmartRefreshLayout) main.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        // autoRefresh only starts the pull-to-refresh; settle lets the queued work run before the
        // list is read.
        AppSession.settle();

        RecyclerView list = main.findViewById(R.id.device_list_rv);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        for (int i = 0; i < 2; i++) {
            // Rows are created and bound directly through the adapter, so the check does not
            // depend on which rows the RecyclerView has laid out.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            View row = holder.itemView;
            // Rows are told apart by name, not position: porch, camera D1, which reported, must
            // show the dot, and garden must be GONE rather than INVISIBLE.
            boolean porch = "porch".equals(((TextView) row.findViewById(R.id.deviceNameTv)).getText().toString());
            assertEquals(porch ? View.VISIBLE : View.GONE, row.findViewById(R.id.msgRedPoint).getVisibility());
        }
    }
}
