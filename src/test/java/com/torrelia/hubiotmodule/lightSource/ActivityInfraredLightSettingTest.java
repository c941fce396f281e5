package com.torrelia.hubiotmodule.lightSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.constant.EnergyModeEnum;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.setting.DeviceConfigSettingActivity;
import com.torrelia.care.viewer.setting.DeviceSettingsScreen;
import com.torrelia.care.viewer.setting.NewDeviceSettingActivity;
import com.torrelia.hubiotmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Night vision from the device's settings (sound and image, then its infrared light row, opened
 * with the Intent that sound and image builds): a row of the infrared light screen sets the
 * camera's IR mode on the camera and hands it back.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityInfraredLightSettingTest {

    @Test
    public void keepOpenRowSetsTheCameraToInfrared() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        ActivityInfraredLightSetting screen = infraredScreenOfTheFirstCamera();

        AppSession.tapOn(screen, screen.findViewById(R.id.keep_open_check)); // the words "Always on", in their row
        AppSession.settle();

        assertEquals(IRModeEnum.IR, ZJViewerSdk.getInstance().newDeviceInstance("D1").getCamInfo().getCurIRWorkMode());
        assertTrue(((CheckBox) screen.findViewById(R.id.keep_open_check)).isChecked());
        assertEquals(ActivityInfraredLightSetting.RESULT_INFRARED_MODE, shadowOf(screen).getResultCode());
        assertEquals(IRModeEnum.IR.intValue(), shadowOf(screen).getResultIntent().getIntExtra("infrared_mode", -1));
    }

    /** A battery camera's "Always on" also turns the infrared light on in its power mode, kept on that camera only. */
    @Test
    public void alwaysOnOnABatteryCameraIsKeptInItsPowerMode() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        AppSession.accountHasCamera("D2", "garden");
        CloudStandIn.get().cameraRunsOnBattery("D1");
        CloudStandIn.get().cameraRunsOnBattery("D2");
        ActivityInfraredLightSetting screen = infraredScreenOfTheFirstCamera();

        AppSession.tapOn(screen, screen.findViewById(R.id.keep_open_check));
        AppSession.settle();

        assertEquals(IRModeEnum.IR, ZJViewerSdk.getInstance().newDeviceInstance("D1").getCamInfo().getCurIRWorkMode());
        assertEquals("{\"Type\":\"1\"}", CloudStandIn.get().energyModeInfrared("D1", EnergyModeEnum.LONG_TELEGRAM_MODE.intValue()));
        assertEquals("{\"Type\":\"0\"}", CloudStandIn.get().energyModeInfrared("D2", EnergyModeEnum.LONG_TELEGRAM_MODE.intValue()));
    }

    /** The first camera's settings, sound and image, then the screen its infrared row opens (DeviceConfigSettingActivity.onClick's Intent). */
    private static ActivityInfraredLightSetting infraredScreenOfTheFirstCamera() {
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        settings.findViewById(R.id.setting_device_setting).performClick();
        Intent image = shadowOf(settings).getNextStartedActivity();
        assertEquals(DeviceConfigSettingActivity.class.getName(), image.getComponent().getClassName());
        IRModeEnum current = ZJViewerSdk.getInstance().newDeviceInstance("D1").getCamInfo().getCurIRWorkMode();
        Intent infrared = new Intent(settings, ActivityInfraredLightSetting.class)
                .putExtra("deviceId", image.getStringExtra("deviceId")).putExtra("infrared_mode", current.intValue());
        return Robolectric.buildActivity(ActivityInfraredLightSetting.class, infrared).setup().get();
    }
}
