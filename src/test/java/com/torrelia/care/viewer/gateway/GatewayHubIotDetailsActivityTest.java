/*
 * Before each test, resets CloudStandIn and registers and logs in an email user through the SDK,
 * idling the main looper between steps since results come back by callback. The test stores one
 * door-switch event dated today for gateway G1, opens the details page for that device and type,
 * waits for its message list to fill, and checks the name, the day title and the message text.
 */
package com.torrelia.care.viewer.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.api.IZJViewerUser;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.impl.ApplicationProxy;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.hm.base.BaseApplication;
import com.torrelia.care.viewer.R;
import com.torrelia.framwork.utiles.DateUtils2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** A hub's IoT device page: its name on top, and its messages of the recent days under a day title. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GatewayHubIotDetailsActivityTest {
    private static final int DOOR_SWITCH = AIIoTTypeEnum.DOOR_SWITCH.intValue();

    /**
     * Callback whose results are dropped; the tests wait for register and login by idling the main
     * looper, not by reading it.
     */
    private static final IResultCallback IGNORE = new IResultCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int errorCode) {
        }
    };

    @Before
    public void loggedIn() {
        CloudStandIn.get().reset();
        BaseApplication app = BaseApplication.getInstance();
        ApplicationProxy.Companion.setApplication(app);
        ZJViewerSdk.getInstance().init(app, "company", "app");
        IZJViewerUser user = ZJViewerSdk.getInstance().getUserInstance();
        user.registerByEmail("a@b.c", "secret1", IGNORE);
        // Eight seconds of looper time let registration finish before login starts; login gets the
        // same.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(8));
        user.loginByEmail("a@b.c", "secret1", IGNORE);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(8));
    }

    @Test
    public void theDevicesMessagesAreListed() throws Exception {
        EventBean event = new EventBean();
        event.setIoTType(DOOR_SWITCH);
        event.setEventId(101);
        // Today's date string with a morning time appended is the creation time, so the event
        // falls within the page's recent days.
        event.setCreateTime(DateUtils2.Companion.getDateAfterDays(0) + " 10:00:00");
        CloudStandIn.get().cameraStoresEvent("G1", event);

        // The page takes the device id, the IoT type and the display name from these extras.
        Intent intent = new Intent(BaseApplication.getInstance(), GatewayHubIotDetailsActivity.class)
                .putExtra("intent_device", "G1").putExtra("iot_type", DOOR_SWITCH)
                .putExtra("device_name", "Front door");
        GatewayHubIotDetailsActivity activity =
                Robolectric.buildActivity(GatewayHubIotDetailsActivity.class, intent).setup().get();
        // Polls up to 200 rounds of 500 ms looper time plus 20 ms real sleep, the sleep giving
        // other threads time to fill the list.
        for (int i = 0; i < 200 && activity.getMessageList().isEmpty(); i++) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
        // One more second lets posted updates reach the adapter before its count is read.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));

        assertEquals("Front door", ((TextView) activity.findViewById(R.id.iot_name)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // a day title, then the door's message
        assertEquals(activity.getMessageList().size(), list.getAdapter().getItemCount());
        // Position 0 is a day title and position 1 the door's message.
        assertTrue(activity.getMessageList().get(0).isTitle());
        assertEquals(BaseApplication.getInstance().getString(R.string.door_status_sensor_open),
                activity.getMessageList().get(1).getMsgContent());
    }
}
