/*
 * Runs gateway scenarios from a logged-in main screen: CloudStandIn makes G1 a gateway, sensors
 * join it while the app runs, and a reported event raises the main screen's alarm banner.
 * frontDoorsPage stores earlier events, reports a new front-door opening, taps the banner and
 * builds the activity from the Intent it starts, so both door tests begin on the front door's
 * message page. One test checks that page's header and rows, one goes on to settings and removes
 * the sensor from the hub, and the last checks the banner text for a water sensor.
 */
package com.torrelia.care.viewer.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.bean.config.HubIoTBean;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.main.CareMainActivity;
import com.torrelia.care.viewer.gateway.model.GatewayIotMessageModel;
import com.torrelia.framwork.utiles.DateUtil2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Date;

/** A gateway's door sensor opens while the app runs: its alarm banner leads to the sensor's messages. */
@RunWith(RobolectricTestRunner.class)
public class GatewayIotMessagesTest {

    /**
     * Builds a door-switch sensor with the given id and name; the water test reuses it and changes
     * the type afterwards.
     */
    private static HubIoTBean door(long id, String name) {
        HubIoTBean door = new HubIoTBean();
        door.setIoTType(AIIoTTypeEnum.DOOR_SWITCH.intValue());
        door.setIoTId(id);
        door.setIoTName(name);
        return door;
    }

    /**
     * Builds a door-open event for a sensor id, with event id and event type both 101 and the
     * given creation time.
     */
    private static EventBean opened(long doorId, String time) {
        EventBean open = new EventBean();
        open.setEventId(101);
        open.setEventType(101);
        open.setIoTType(AIIoTTypeEnum.DOOR_SWITCH.intValue());
        open.setIoTId(doorId);
        open.setCreateTime(time);
        return open;
    }

    /** A gateway that two door sensors join; the front door, opened `before` times earlier today, opens while the app runs: its banner's tap opens its page. */
    private GatewayHubIotDetailsActivity frontDoorsPage(String time, int before) {
        AppSession.loggedIn();
        AppSession.accountHasCamera("G1", "hub");
        CloudStandIn.get().deviceIsGateway("G1");
        CareMainActivity main = AppSession.openMainScreen();
        // the sensors pair while the app runs, and the hub tells the app
        CloudStandIn.get().sensorJoinsHub("G1", door(1, "front door"));
        CloudStandIn.get().sensorJoinsHub("G1", door(2, "back door"));
        AppSession.settle();
        // substring(0, 11) keeps the date and the space of a yyyy-MM-dd HH:mm:ss time, so stored
        // events fall on the same day at chosen seconds: the back door at 00:00:01 and, with
        // before = 2, the front door at 00:00:10 and 00:00:11.
        CloudStandIn.get().cameraStoresEvent("G1", opened(2, time.substring(0, 11) + "00:00:01"));
        for (int i = 0; i < before; i++) {
            // %02d keeps the seconds two digits wide; 10 + i stays a valid second for before up to
            // 50, and the 24 used below reach 00:00:33.
            CloudStandIn.get().cameraStoresEvent("G1", opened(1, time.substring(0, 11) + String.format("00:00:%02d", 10 + i)));
        }

        // Unlike the stored events, this one is reported live, which raises the banner on the main
        // screen.
        CloudStandIn.get().cameraReportsEvent("G1", opened(1, time));
        // the banner stays six seconds
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        // The banner's Intent must name the details activity and carry the gateway id under
        // intent_device.
        main.findViewById(R.id.notification_view).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GatewayHubIotDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("G1", next.getStringExtra("intent_device"));
        GatewayHubIotDetailsActivity details = Robolectric.buildActivity(GatewayHubIotDetailsActivity.class, next)
                .setup().get();
        RecyclerView list = details.findViewById(R.id.recycler_view);
        // Settles up to ten times until the adapter exists and has rows.
        for (int i = 0; i < 10 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            AppSession.settle(); // the messages come from the SDK's worker thread
        }
        return details;
    }

    @Test
    public void doorSensorAlarmOpensTheSensorsOwnMessagesUnderItsName() {
        String time = DateUtil2.formatDate("yyyy-MM-dd HH:mm:ss", new Date());
        GatewayHubIotDetailsActivity details = frontDoorsPage(time, 0);

        assertEquals("front door", ((TextView) details.findViewById(R.id.iot_name)).getText().toString());
        // a door sensor: no temperature or humidity, no made-up type
        assertEquals(View.GONE, details.findViewById(R.id.water_details_layout).getVisibility());
        assertEquals("", ((TextView) details.findViewById(R.id.iot_type_name)).getText().toString());
        RecyclerView list = details.findViewById(R.id.recycler_view);
        // the month's title, then the message
        assertEquals(time.substring(0, 7),
                ((TextView) row(list, 0).findViewById(R.id.message_month_tv)).getText().toString());
        assertEquals(details.getString(R.string.door_status_sensor_open),
                ((TextView) row(list, 1).findViewById(R.id.msg_content_tv)).getText().toString());
        // the back door's opening is not the front door's
        int messages = 0;
        for (GatewayIotMessageModel model : details.getMessageList()) {
            // Counts rows that are neither titles nor end rows; only the live front-door opening
            // may be one, since the back door's stored event belongs to another sensor.
            if (!model.isTitle() && !model.getEnd()) messages++;
        }
        assertEquals(1, messages);
    }

    @Test
    public void theSensorsSettingsFromItsPageUnbindItFromTheHub() {
        // 25 alarms: the page's bar stays at its top, the list under it
        GatewayHubIotDetailsActivity details = frontDoorsPage(DateUtil2.formatDate("yyyy-MM-dd HH:mm:ss", new Date()), 24);
        assertTrue(details.getMessageList().size() > 25);
        View more = details.findViewById(R.id.gateway_device_list_more_layout);
        // The more button's top must lie within 150 pixels of the screen's top, so the long list
        // has not pushed the bar down.
        assertTrue(AppSession.topOnScreen(more) < 150);
        AppSession.tapOn(details, more);
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(GatewayAndIotSettingActivity.class.getName(), next.getComponent().getClassName());
        GatewayAndIotSettingActivity settings = Robolectric.buildActivity(GatewayAndIotSettingActivity.class, next).setup().get();
        assertEquals("front door", ((TextView) settings.findViewById(R.id.device_name_tv)).getText().toString());
        assertEquals("", ((TextView) settings.findViewById(R.id.firmware_version_tv)).getText().toString());
        assertEquals("", ((TextView) settings.findViewById(R.id.time_zone_tv)).getText().toString());

        // Tapping back finishes the details page; the settings activity was already built and
        // stays usable.
        AppSession.tapOn(details, details.findViewById(R.id.back_layout));
        assertTrue(details.isFinishing());
        settings.findViewById(R.id.remove_device).performClick();
        // Confirms removal with the dialog's right button; after settling, the hub lists only the
        // back door.
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        AppSession.settle();
        assertEquals(1, ZJViewerSdk.getInstance().newIoTInstance("G1").getIoTHubInfo().getIoTList().size());
        assertEquals("back door", ZJViewerSdk.getInstance().newIoTInstance("G1").getIoTHubInfo().getIoTList().get(0).getIoTName());
    }

    /** Two water sensors join the gateway; the kitchen's feels water while the app runs: its banner names it. */
    @Test
    public void aWaterAlarmsBannerNamesItsSensor() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("G1", "hub");
        CloudStandIn.get().deviceIsGateway("G1");
        CareMainActivity main = AppSession.openMainScreen();
        // Reuses the door builder for two sensors and switches each to the water type before it
        // joins; kitchen gets id 2.
        for (HubIoTBean sensor : new HubIoTBean[]{door(1, "basement"), door(2, "kitchen")}) {
            sensor.setIoTType(AIIoTTypeEnum.WATER.intValue());
            CloudStandIn.get().sensorJoinsHub("G1", sensor);
        }
        AppSession.settle();
        // The event starts as a door opening for sensor 2 and is turned into a water event with id
        // and type 801.
        EventBean water = opened(2, DateUtil2.formatDate("yyyy-MM-dd HH:mm:ss", new Date()));
        water.setEventId(801);
        water.setEventType(801);
        water.setIoTType(AIIoTTypeEnum.WATER.intValue());
        CloudStandIn.get().cameraReportsEvent("G1", water);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        // The banner text is the flooding string formatted with the name of sensor 2, kitchen.
        assertEquals(String.format(main.getString(R.string.gateway_flooding_tap_tips), "kitchen"),
                ((TextView) main.findViewById(R.id.notification_view).findViewById(R.id.alarm_text_tv)).getText().toString());
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(6)); // the banner goes
    }

    /** The row the list's adapter makes for the position. */
    private static View row(RecyclerView list, int position) {
        // getAdapter returns a wildcard type, so the cast to an adapter of plain ViewHolders is
        // unchecked.
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // Creates and binds a fresh holder for the position, so the row is read no matter which
        // rows the RecyclerView has laid out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
