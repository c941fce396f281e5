/*
 * Checks that sending a device log from the camera's other settings writes that camera's log into
 * the app's device-log folder. The test goes from the settings screen through other settings into
 * the send-log screen and finds its list with firstList. It lays the list out by hand, taps the
 * first entry and reads the file written under the app data path. CloudStandIn supplies the log
 * text, boot ok, that the file must end up holding.
 */
package com.torrelia.hubiotmodule.camera_device.setting.other_setting.sendLog;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.setting.DeviceSettingsScreen;
import com.torrelia.care.viewer.setting.NewDeviceSettingActivity;
import com.torrelia.framwork.tools.PathUtils;
import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.camera_device.setting.other_setting.OtherSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** Sending the device's log from its settings (other settings): the camera's log lands in the app's device-log folder. */
@RunWith(RobolectricTestRunner.class)
public class SendDeviceLogJobTest {

    /**
     * Depth-first search that returns the first RecyclerView under view, testing a view before its
     * children and the children in order, or null if there is none. For a view that is neither a
     * list nor a ViewGroup, the loop condition fails at once and null is returned.
     */
    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void tappedDeviceHandsOverItsLog() throws Exception {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraKeepsLog("D1", "boot ok");
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        OtherSettingActivity other = DeviceSettingsScreen.openRow(settings, R.id.setting_other_layout, OtherSettingActivity.class);
        SendLogActivity sendLog = DeviceSettingsScreen.openRow(other, R.id.send_logcat_layout, SendLogActivity.class);

        RecyclerView list = firstList(sendLog.findViewById(android.R.id.content));
        // Measuring the list exactly at 1080 by 1920 pixels and laying it out lets the layout
        // manager create row views, so findViewByPosition(0) finds a row to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getLayoutManager().findViewByPosition(0).performClick();
        AppSession.settle();

        // The log is expected under the app data path in log/deviceLog, in a folder and file both
        // named after the device id: D1/D1.log.
        File log = new File(PathUtils.getAppDataPath(sendLog) + "/log/deviceLog/D1/D1.log");
        assertEquals("boot ok", new String(Files.readAllBytes(log.toPath())));
    }
}
