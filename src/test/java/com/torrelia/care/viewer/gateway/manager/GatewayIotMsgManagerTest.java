/*
 * Checks GatewayIotMsgManager's recent-days list against events stored in CloudStandIn for gateway
 * G1, with an SDK user registered and logged in before the test. The stored helper adds one event
 * per call; the test stores two door-switch events on different days and one smoke event, asks for
 * the door-switch list through a callback and polls the looper until it arrives.
 */
package com.torrelia.care.viewer.gateway.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.evlevio.smarthome.viewer.api.IZJViewerUser;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.impl.ApplicationProxy;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.hm.base.BaseApplication;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.gateway.model.GatewayIotMessageModel;
import com.torrelia.framwork.utiles.DateUtils2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A gateway IoT device's messages of the recent days, from the events its gateway stored in the
 * cloud: newest day first under a month title, only the device's IoT type, each with its text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GatewayIotMsgManagerTest {

    /**
     * IoT type codes from the SDK's enum; SMOKE is stored only to show that another type is left
     * out.
     */
    private static final int DOOR_SWITCH = AIIoTTypeEnum.DOOR_SWITCH.intValue();
    private static final int SMOKE = AIIoTTypeEnum.SMOKE_TRANSDUCER.intValue();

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
        // The test stops here if init returns false, before any user call.
        assertTrue(ZJViewerSdk.getInstance().init(app, "company", "app"));
        IZJViewerUser user = ZJViewerSdk.getInstance().getUserInstance();
        user.registerByEmail("a@b.c", "secret1", IGNORE);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(8));
        user.loginByEmail("a@b.c", "secret1", IGNORE);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(8));
    }

    /**
     * Stores one event for G1 with only its type, id and creation time set.
     */
    private static void stored(int ioType, int eventId, String time) {
        EventBean event = new EventBean();
        event.setIoTType(ioType);
        event.setEventId(eventId);
        event.setCreateTime(time);
        CloudStandIn.get().cameraStoresEvent("G1", event);
    }

    @Test
    public void recentDaysListTheDevicesEventsNewestDayFirst() throws Exception {
        // getDateAfterDays with 0 and -1 gives today's and yesterday's date strings, each then
        // followed by a time.
        String today = DateUtils2.Companion.getDateAfterDays(0);
        String yesterday = DateUtils2.Companion.getDateAfterDays(-1);
        stored(DOOR_SWITCH, 102, yesterday + " 08:00:00");
        stored(DOOR_SWITCH, 101, today + " 10:00:00");
        stored(SMOKE, 201, today + " 11:00:00");

        AtomicReference<List<GatewayIotMessageModel>> got = new AtomicReference<>();
        // The result arrives through the callback into got; null there means nothing has arrived
        // yet.
        new GatewayIotMsgManager().getMessageListByDateList("G1", DOOR_SWITCH, got::set);
        // Polls up to 200 rounds of 500 ms looper time plus 20 ms real sleep before the null
        // check.
        for (int i = 0; i < 200 && got.get() == null; i++) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
        assertNotNull(got.get());

        List<String> texts = new ArrayList<>();
        for (GatewayIotMessageModel m : got.get()) {
            // Title rows are skipped; every other row must not be marked new.
            if (m.isTitle()) continue;
            texts.add(m.getMsgContent());
            assertFalse(m.isNewMessage());
        }
        BaseApplication app = BaseApplication.getInstance();
        assertTrue(got.get().get(0).isTitle());
        // The first row's month field holds today's full date string, so the title here carries
        // the day.
        assertEquals(today, got.get().get(0).getMsgMonth());
        // Expected order: event 101 from today with the open text, then 102 from yesterday with
        // the close text; the smoke event 201 adds nothing.
        assertEquals(List.of(app.getString(R.string.door_status_sensor_open),
                app.getString(R.string.door_status_sensor_close)), texts);
    }
}
