/*
 * Opens camera D1's SD-card settings from the device list, picks the VGA stream on the bitstream
 * screen, and checks both the result handed back and the camera's stored property. The card
 * screen's resolution row starts at the HD label. It reads VGA only after the bitstream screen's
 * result has been delivered back to it, so the test replays that result by hand.
 */
package com.torrelia.care.viewer.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The stream the camera records from its settings: the SD card, video resolution, VGA; the
 * camera's recording takes stream 1 and the card screen shows what the camera reports.
 */
@RunWith(RobolectricTestRunner.class)
public class BitstreamJobTest {

    @Test
    public void vgaPickedIsTheCamerasRecordStream() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        // The card is given to the camera before the settings open, so the card screen finds it
        // when it first loads.
        CloudStandIn.get().cameraHasCard("D1", 32000, 16000);
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        DeviceSDSettingActivity card = DeviceSettingsScreen.openRow(settings, R.id.setting_card_video, DeviceSDSettingActivity.class);
        // settle lets the card screen's queries finish, so the resolution row holds the camera's
        // answer, which is HD here.
        AppSession.settle();
        TextView status = card.findViewById(R.id.video_resolution_status);
        assertEquals(card.getString(R.string.streamer_qulity_label_hd), status.getText().toString());

        AppSession.tapOn(card, status); // the row's words ("HD"), in the video quality row
        Intent pick = shadowOf(card).getNextStartedActivity();
        assertEquals(BitstreamSettingActivity.class.getName(), pick.getComponent().getClassName());
        BitstreamSettingActivity bitstream = Robolectric.buildActivity(BitstreamSettingActivity.class, pick).setup().get();
        bitstream.findViewById(R.id.bitstream_vga_layout).performClick();
        AppSession.settle();
        // Picking VGA must finish the bitstream screen with a result whose bitstream_setting is 1.
        // The camera's first IoT property must then carry StreamID 1.
        assertTrue(bitstream.isFinishing());
        Intent answer = shadowOf(bitstream).getResultIntent();
        assertEquals(1, answer.getIntExtra("bitstream_setting", 0));
        assertTrue(ZJViewerSdk.getInstance().newIoTInstance("D1").getInnerIoTInfo().getIoTList().get(0)
                .getProp().contains("\"StreamID\":\"1\""));

        // Robolectric does not route a finished activity's result back by itself. So receiveResult
        // passes the same answer with RESULT_OK to the card screen, and that is what turns the row
        // to the VGA label.
        shadowOf(card).receiveResult(new Intent(card, BitstreamSettingActivity.class), Activity.RESULT_OK, answer);
        assertEquals(card.getString(R.string.streamer_qulity_label_vga), status.getText().toString());
    }
}
