package com.torrelia.care.viewer.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.protection.ProtectionManager;
import com.evlevio.smarthome.viewer.constant.ProtectionModeEnum;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.scene_mode.AKeyProtectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One-key protection from the camera's settings: away mode picked is the mode the camera arms in. */
@RunWith(RobolectricTestRunner.class)
public class SceneModeJobTest {

    @Test
    public void awayModePickedIsArmedOnTheCamera() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        AKeyProtectionActivity protection = DeviceSettingsScreen.openRow(settings, R.id.add_hubiot_device_layout, AKeyProtectionActivity.class);
        // a camera nobody armed is not protected
        assertEquals(View.VISIBLE, protection.findViewById(R.id.not_open_protection_group).getVisibility());

        protection.findViewById(R.id.away_protection_item).performClick();
        AppSession.settle();

        ProtectionManager manager = (ProtectionManager) ZJViewerSdk.getInstance().getSystemService("protection_service");
        assertEquals(ProtectionModeEnum.AWAY, manager.getCurProtectionMode("D1"));
        assertTrue(protection.findViewById(R.id.away_protection_radio).isSelected());
        assertEquals(View.GONE, protection.findViewById(R.id.not_open_protection_group).getVisibility());
    }
}
