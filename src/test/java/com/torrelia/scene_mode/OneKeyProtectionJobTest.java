/*
 * One-key protection is driven end to end from a logged-in session that owns camera D1. The test
 * opens D1's settings from the device list, then opens the protection screen through the settings
 * row, taps the away label, and settles. Afterwards the mode the SDK's ProtectionManager holds for
 * D1 must be AWAY, and the screen's away radio must be selected.
 */
package com.torrelia.scene_mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.protection.ProtectionManager;
import com.evlevio.smarthome.viewer.constant.ProtectionModeEnum;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.setting.DeviceSettingsScreen;
import com.torrelia.care.viewer.setting.NewDeviceSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One-key protection from the device's settings: the away mode chosen is the camera's arming mode. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyProtectionJobTest {

    @Test
    public void awayModeChosenIsKeptOnTheCamera() {
        // Both session calls must come before the settings screen opens, so D1 appears in the
        // device list.
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        // In this flow, the settings row with id add_hubiot_device_layout is the one that opens
        // AKeyProtectionActivity.
        AKeyProtectionActivity protection = DeviceSettingsScreen.openRow(settings,
                com.torrelia.care.viewer.R.id.add_hubiot_device_layout, AKeyProtectionActivity.class);

        assertEquals(android.view.View.GONE, protection.findViewById(R.id.sMoRen).getVisibility()); // no code reads it
        AppSession.tapOn(protection, protection.findViewById(R.id.away_protection_tv)); // the row's label
        AppSession.settle();

        // The manager is fetched from the SDK by the service name "protection_service" and cast.
        ProtectionManager manager = (ProtectionManager) ZJViewerSdk.getInstance().getSystemService("protection_service");
        assertEquals(ProtectionModeEnum.AWAY, manager.getCurProtectionMode("D1"));
        // The camera's mode and the screen's radio must both show away.
        assertTrue(protection.findViewById(R.id.away_protection_radio).isSelected());
    }
}
