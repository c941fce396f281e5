/*
 * Runs a local HTTP server as the group service and opens the owner-transfer screen for camera D1
 * from its other settings. It checks that the app asks for the owner-change link, draws that link
 * as a QR code, and closes once the owner changes. The server's handler copies each request body
 * into the field asked, which the test reads after settle. The @After step stops the server so the
 * fixed port is free for the next test.
 */
package com.torrelia.care.viewer.setting;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.sun.net.httpserver.HttpServer;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.hubiotmodule.camera_device.setting.other_setting.OtherSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Changing the owner from the device's settings (other settings): the group service hands out the
 * owner-change link, shown as a QR code; once another account takes the camera the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeOwnerJobTest {

    private HttpServer groupService;
    /**
     * Starts empty, so when no request arrives the assertion message shows an empty body.
     */
    private String asked = "";

    @After
    public void stopGroupService() {
        if (groupService != null) {
            groupService.stop(0);
        }
    }

    @Test
    public void ownerCodeIsShownAndTheScreenClosesWhenTheCameraIsTakenOver() throws Exception {
        groupService = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        groupService.createContext("/temp/group", exchange -> {
            // The whole body is kept so the later contains check can look for the request's did
            // field.
            asked = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The answer carries code 1000 and one link entry; the owner screen turns that link
            // into the QR image asserted below.
            byte[] answer = "{\"code\":\"1000\",\"desc\":\"\",\"data\":[{\"rel\":\"self\",\"https\":\"https://127.0.0.1/t/owner-1\"}]}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length given is the byte count of what is written next. The try block closes the
            // response body, which ends the exchange.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        groupService.start();
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        OtherSettingActivity other = DeviceSettingsScreen.openRow(settings, R.id.setting_other_layout, OtherSettingActivity.class);
        other.findViewById(R.id.transfer_equipment_layout).performClick();
        ActivityController<DeviceOwnerActivity> ownerScreen = Robolectric.buildActivity(DeviceOwnerActivity.class,
                shadowOf(other).getNextStartedActivity()).setup();
        DeviceOwnerActivity owner = ownerScreen.get();
        AppSession.settle();

        // The request body doubles as the assertion message, so a failure shows what the app
        // actually sent.
        assertTrue(asked, asked.contains("\"did\":\"D1\""));
        assertNotNull(((ImageView) owner.findViewById(R.id.qrcode_iv)).getDrawable());

        // Moving D1 to another account is the event that must make the open owner screen finish.
        CloudStandIn.get().ownerChangedTo("D1", "new@b.c", "secret2");
        AppSession.settle();
        assertTrue(owner.isFinishing());
        ownerScreen.destroy(); // as Android ends a finished screen: it stops listening to the groups
    }
}
