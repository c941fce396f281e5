package com.torrelia.care.viewer.gateway;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.HubIoTBean;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareMainActivity;
import com.torrelia.framwork.utiles.DateUtil2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Date;

/** A gateway's door sensor opens while the app runs: its alarm banner leads to the sensor's messages. */
@RunWith(RobolectricTestRunner.class)
public class GatewayIotMessagesTest {

    @Test
    public void doorSensorAlarmOpensTheSensorsMessagesOfTheLastDays() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("G1", "hub");
        CloudStandIn.get().deviceIsGateway("G1");
        HubIoTBean door = new HubIoTBean();
        door.setIoTType(AIIoTTypeEnum.DOOR_SWITCH.intValue());
        door.setIoTId(1);
        door.setIoTName("front door");
        CloudStandIn.get().sensorJoinsHub("G1", door);
        CareMainActivity main = AppSession.openMainScreen();

        EventBean open = new EventBean();
        open.setEventId(101);
        open.setEventType(101);
        open.setIoTType(AIIoTTypeEnum.DOOR_SWITCH.intValue());
        open.setIoTId(1);
        String time = DateUtil2.formatDate("yyyy-MM-dd HH:mm:ss", new Date());
        open.setCreateTime(time);
        CloudStandIn.get().cameraReportsEvent("G1", open);
        // the banner stays six seconds
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.notification_view).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GatewayHubIotDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("G1", next.getStringExtra("intent_device"));

        GatewayHubIotDetailsActivity details = Robolectric.buildActivity(GatewayHubIotDetailsActivity.class, next)
                .setup().get();
        RecyclerView list = details.findViewById(R.id.recycler_view);
        for (int i = 0; i < 10 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            AppSession.settle(); // the messages come from the SDK's worker thread
        }
        // the month's title, then the message
        assertEquals(time.substring(0, 7),
                ((TextView) row(list, 0).findViewById(R.id.message_month_tv)).getText().toString());
        assertEquals(details.getString(R.string.door_status_sensor_open),
                ((TextView) row(list, 1).findViewById(R.id.msg_content_tv)).getText().toString());
    }

    /** The row the list's adapter makes for the position. */
    private static View row(RecyclerView list, int position) {
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
