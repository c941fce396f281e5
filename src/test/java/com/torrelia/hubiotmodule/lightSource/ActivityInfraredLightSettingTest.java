package com.torrelia.hubiotmodule.lightSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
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
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        settings.findViewById(R.id.setting_device_setting).performClick();
        Intent image = shadowOf(settings).getNextStartedActivity();
        assertEquals(DeviceConfigSettingActivity.class.getName(), image.getComponent().getClassName());
        // the infrared row of sound and image (DeviceConfigSettingActivity.onClick): its Intent
        IRModeEnum current = ZJViewerSdk.getInstance().newDeviceInstance("D1").getCamInfo().getCurIRWorkMode();
        Intent infrared = new Intent(settings, ActivityInfraredLightSetting.class)
                .putExtra("deviceId", image.getStringExtra("deviceId")).putExtra("infrared_mode", current.intValue());
        ActivityInfraredLightSetting screen = Robolectric.buildActivity(ActivityInfraredLightSetting.class, infrared).setup().get();

        AppSession.tapOn(screen, screen.findViewById(R.id.keep_open_check)); // the words "Always on", in their row
        AppSession.settle();

        assertEquals(IRModeEnum.IR, ZJViewerSdk.getInstance().newDeviceInstance("D1").getCamInfo().getCurIRWorkMode());
        assertTrue(((CheckBox) screen.findViewById(R.id.keep_open_check)).isChecked());
        assertEquals(ActivityInfraredLightSetting.RESULT_INFRARED_MODE, shadowOf(screen).getResultCode());
        assertEquals(IRModeEnum.IR.intValue(), shadowOf(screen).getResultIntent().getIntExtra("infrared_mode", -1));
    }
}
