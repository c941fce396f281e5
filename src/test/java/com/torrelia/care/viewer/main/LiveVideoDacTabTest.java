/*
 * Drives the live view the way a user reaches it and checks its IoT tab. The account gets one
 * camera, "D1", and a door-switch sensor joins that camera's hub. The main screen's device list is
 * laid out and its first row clicked, and the live view is built from the intent that click
 * starts. The test then opens the IoT tab and checks that the first row of its list shows the
 * sensor's name. layOut gives each RecyclerView a fixed size so that its rows exist before they
 * are read.
 */
package com.torrelia.care.viewer.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.bean.config.HubIoTBean;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Live view's IoT tab (the IoT suit): the sensors paired with the camera's hub are listed by name. */
@RunWith(RobolectricTestRunner.class)
public class LiveVideoDacTabTest {

    @Test
    public void theIoTTabListsTheSensorsPairedWithTheCamera() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        HubIoTBean door = new HubIoTBean();
        door.setIoTType(AIIoTTypeEnum.DOOR_SWITCH.intValue());
        door.setIoTId(1);
        door.setIoTName("back door");
        // The sensor joins the hub under "D1", the same id as the account's camera, so the live
        // view opened for that camera is the one expected to list it.
        CloudStandIn.get().sensorJoinsHub("D1", door);
        CareMainActivity main = AppSession.openMainScreen();
        RecyclerView devices = main.findViewById(R.id.device_list_rv);
        layOut(devices);
        // findViewByPosition returns null until the list has been measured and laid out, which is
        // why layOut runs first; row 0 is the account's only camera.
        devices.getLayoutManager().findViewByPosition(0).performClick();
        // The click's intent is taken from the shadow and the activity is built from it, so the
        // live view receives whatever extras the main screen put in.
        Intent next = shadowOf(main).getNextStartedActivity();
        ActivityController<LiveVideoActivity> shown = Robolectric.buildActivity(LiveVideoActivity.class, next).setup();
        AppSession.settle();
        LiveVideoActivity live = shown.get();

        View tab = live.findViewById(R.id.dac_imgBtn);
        assertEquals(View.VISIBLE, tab.getVisibility());
        tab.performClick();
        assertEquals(View.VISIBLE, live.findViewById(R.id.dac_layout).getVisibility());
        RecyclerView sensors = live.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, sensors.getVisibility());
        layOut(sensors);
        TextView name = sensors.getLayoutManager().findViewByPosition(0).findViewById(R.id.dacName_tv);
        assertEquals("back door", name.getText().toString());
        // The live view is taken through pause, stop and destroy so it ends inside this test.
        shown.pause().stop().destroy();
    }

    /**
     * EXACTLY specs force a 1080 by 1920 size whatever the view's layout params ask for, and
     * layout places it at the origin; a RecyclerView creates its row views only during layout.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
