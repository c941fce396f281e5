/*
 * Tests renaming a camera through its naming screen, reached from the settings of camera D1, which
 * starts out named porch. openFromSettings logs in, adds the camera, opens its settings and then
 * the naming screen through the device_edit_info row. save types a name into the input and taps
 * the next button. One test checks that the trimmed name reaches the SDK's device info and the
 * screen's result. The other checks that a blank name is refused and that an overlong name can
 * neither be typed in full nor pass checkName.
 */
package com.torrelia.hubiotmodule.camera_device.setting.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.setting.DeviceSettingsScreen;
import com.torrelia.care.viewer.setting.NewDeviceSettingActivity;
import com.torrelia.hubiotmodule.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Renaming a camera from its settings (the edit entry of the settings' title card). */
@RunWith(RobolectricTestRunner.class)
public class DeviceNamingJobTest {

    /**
     * The naming screen the tests act on, built again by openFromSettings before each test.
     */
    private DeviceNamingActivity screen;

    @Before
    public void openFromSettings() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        screen = DeviceSettingsScreen.openRow(settings, R.id.device_edit_info, DeviceNamingActivity.class);
    }

    /**
     * Replaces the whole input text, taps the next button and settles, so the checks that follow
     * see the state after the tap.
     */
    private void save(String name) {
        ((EditText) screen.findViewById(R.id.camera_input)).setText(name);
        AppSession.tapOn(screen, screen.findViewById(R.id.next_btn));
        AppSession.settle();
    }

    @Test
    public void newNameIsSavedOnTheCamera() {
        // The input starts out holding the camera's current name, porch.
        assertEquals("porch", ((EditText) screen.findViewById(R.id.camera_input)).getText().toString());
        assertEquals(0, AppSession.topOnScreen(screen.findViewById(R.id.title_layout)));
        assertEquals(View.GONE, screen.findViewById(R.id.time_zone).getVisibility()); // a time zone only when adding
        // The name has spaces on both sides so the checks below show trimming: " garden " is
        // stored and returned as "garden".
        save(" garden ");

        assertEquals("garden", ZJViewerSdk.getInstance().newDeviceInstance("D1").getDeviceInfo().getDeviceName());
        // On success the screen sets the rename result code and puts the new name in the
        // device_name extra for whoever opened it.
        assertEquals(DeviceNamingActivity.getRenameResultCode(), shadowOf(screen).getResultCode());
        assertEquals("garden", shadowOf(screen).getResultIntent().getStringExtra("device_name"));
    }

    @Test
    public void emptyAndTooLongNamesAreRefused() {
        // Three spaces trim to nothing, so the screen stays open and the camera keeps porch.
        save("   ");
        assertFalse(screen.isFinishing());
        assertEquals("porch", ZJViewerSdk.getInstance().newDeviceInstance("D1").getDeviceInfo().getDeviceName());

        // The default characters of a new char array are each replaced by 'a', giving a string of
        // MAX_NAME_LENGTH + 1 letters.
        String tooLong = new String(new char[DeviceNamingActivity.MAX_NAME_LENGTH + 1]).replace('\0', 'a');
        EditText input = screen.findViewById(R.id.camera_input);
        input.setText(tooLong);
        // The input accepts at most MAX_NAME_LENGTH characters, so the extra letter is dropped
        // when the text is set.
        assertEquals(DeviceNamingActivity.MAX_NAME_LENGTH, input.getText().length());
        // checkName returns null for the overlong text, so it is refused even when it does not
        // come from the input.
        assertNull(DeviceNamingActivity.checkName(tooLong));
    }
}
