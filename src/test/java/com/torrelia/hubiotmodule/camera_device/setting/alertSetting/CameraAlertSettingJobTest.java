package com.torrelia.hubiotmodule.camera_device.setting.alertSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.policy.MotionAlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.setting.DeviceSettingsScreen;
import com.torrelia.care.viewer.setting.NewDeviceSettingActivity;
import com.torrelia.hubiotmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Motion detection from the device's settings (the alarm settings row): switched on and kept on the camera. */
@RunWith(RobolectricTestRunner.class)
public class CameraAlertSettingJobTest {

    @Test
    public void motionAlarmSwitchedOnIsSavedOnTheCamera() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        CameraAlertSettingActivity screen = DeviceSettingsScreen.openRow(settings,
                R.id.setting_alarm_setting_layout, CameraAlertSettingActivity.class);

        screen.dataBinding.includedItem.alarmSwitch.performClick();
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppSession.settle();

        List<AlarmPolicyBean> stored = ZJViewerSdk.getInstance().newPolicyInstance("D1").getAlarmPolicyInfo();
        assertEquals(1, stored.size());
        MotionAlarmPolicyBean motion = new MotionAlarmPolicyBean("D1");
        motion.copy(stored.get(0));
        assertTrue(motion.isMotionOpenFlag());
        assertEquals(1030, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }
}
