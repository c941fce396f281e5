/*
 * Seeds one camera that runs on battery, opens its battery page from the device settings, and
 * touches the super low power words. The chosen mode is then checked in two places: the camera's
 * energy info read through the viewer SDK, and the page's own select control.
 */
package com.torrelia.hubiotmodule.camera_device.setting.lowBattery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.constant.EnergyModeEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.setting.DeviceSettingsScreen;
import com.torrelia.care.viewer.setting.NewDeviceSettingActivity;
import com.torrelia.hubiotmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The power mode of a battery camera from its settings (the battery row): super low power is kept on the camera. */
@RunWith(RobolectricTestRunner.class)
public class BatteryModeJobTest {

    @Test
    public void superLowPowerChosenIsKeptOnTheCamera() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        // Marking the camera as running on battery comes before the settings open; the battery row
        // is required to be visible below.
        CloudStandIn.get().cameraRunsOnBattery("D1");
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        assertEquals(View.VISIBLE, settings.findViewById(R.id.setting_battery_manage_layout).getVisibility());
        BatteryManagerSettingActivity battery = DeviceSettingsScreen.openRow(settings,
                R.id.setting_battery_manage_layout, BatteryManagerSettingActivity.class);

        AppSession.tapOn(battery, battery.findViewById(R.id.super_low_power_title)); // the row's words
        // The page's request needs to finish before the camera's energy info is read.
        AppSession.settle();

        // The comparison uses the enum's intValue, because getCurModelId gives back a plain
        // number.
        assertEquals(EnergyModeEnum.SUPER_LOW_ENERGY_MODE.intValue(),
                ZJViewerSdk.getInstance().newDeviceInstance("D1").getEnergyInfo().getCurModelId());
        // The page must agree with the camera, so the select control has to be checked after the
        // mode is kept.
        assertTrue(((android.widget.CompoundButton) battery.findViewById(R.id.super_low_power_select)).isChecked());
    }
}
