package com.torrelia.hubiotmodule.camera_device.setting.alertSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.policy.MotionAlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.AlarmPolicyBean;
import com.evlevio.smarthome.viewer.bean.config.PolicyEventBean;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.setting.DeviceSettingsScreen;
import com.torrelia.care.viewer.setting.AlarmDateActivity;
import com.torrelia.care.viewer.setting.NewDeviceSettingActivity;
import com.torrelia.care.viewer.setting.SensitivitySettingActivity;
import com.evlevio.smarthome.viewer.constant.Sensitivity;
import com.torrelia.hubiotmodule.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Motion detection from the device's settings (the alarm settings row): its switch and its sensitivity, kept on the camera. */
@RunWith(RobolectricTestRunner.class)
public class CameraAlertSettingJobTest {

    private CameraAlertSettingActivity screen;

    @Before
    public void openFromSettings() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        screen = DeviceSettingsScreen.openRow(settings, R.id.setting_alarm_setting_layout, CameraAlertSettingActivity.class);
    }

    private static MotionAlarmPolicyBean storedMotionPolicy() {
        List<AlarmPolicyBean> stored = ZJViewerSdk.getInstance().newPolicyInstance("D1").getAlarmPolicyInfo();
        assertEquals(1, stored.size());
        MotionAlarmPolicyBean motion = new MotionAlarmPolicyBean("D1");
        motion.copy(stored.get(0));
        return motion;
    }

    @Test
    public void motionAlarmSwitchedOnIsSavedOnTheCamera() {
        screen.dataBinding.includedItem.alarmSwitch.performClick();
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppSession.settle();

        assertTrue(storedMotionPolicy().isMotionOpenFlag());
        assertEquals(1030, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void sensitivityChosenIsSavedOnTheCamera() {
        SensitivitySettingActivity levels = DeviceSettingsScreen.openRow(screen, R.id.buzzer_alarm_layout2, SensitivitySettingActivity.class);
        levels.findViewById(R.id.sensitivity_high_layout).performClick();
        shadowOf(screen).receiveResult(levels.getIntent(), shadowOf(levels).getResultCode(), shadowOf(levels).getResultIntent());
        AppSession.settle();

        assertEquals(Sensitivity.HIGH, storedMotionPolicy().getSensitivity());
    }

    @Test
    public void scheduleDaysChosenAreSavedOnTheCamera() {
        AlarmDateActivity days = DeviceSettingsScreen.openRow(screen, R.id.alarm_time_layout, AlarmDateActivity.class);
        days.findViewById(R.id.sun_layout).performClick();
        days.findViewById(R.id.right_btn).performClick();
        shadowOf(screen).receiveResult(days.getIntent(), shadowOf(days).getResultCode(), shadowOf(days).getResultIntent());
        AppSession.settle();

        MotionAlarmPolicyBean stored = storedMotionPolicy();
        assertTrue(stored.getPolicyEventList().size() > 0);
        for (PolicyEventBean event : stored.getPolicyEventList()) {
            assertEquals(0b0111111, event.getWeekFlag());
        }
    }

    @Test
    public void scheduleWithoutDaysIsRefusedAndTheCameraKeepsItsSchedule() {
        AlarmDateActivity days = DeviceSettingsScreen.openRow(screen, R.id.alarm_time_layout, AlarmDateActivity.class);
        for (int day : new int[]{R.id.mon_layout, R.id.tue_layout, R.id.wed_layout, R.id.thu_layout,
                R.id.fri_layout, R.id.sat_layout, R.id.sun_layout}) {
            days.findViewById(day).performClick();
        }
        days.findViewById(R.id.right_btn).performClick();

        assertFalse(days.isFinishing());
        assertEquals(days.getString(R.string.no_weekly_flag_warning_tips), ShadowToast.getTextOfLatestToast());
        for (PolicyEventBean event : storedMotionPolicy().getPolicyEventList()) {
            assertEquals(0b1111111, event.getWeekFlag());
        }
    }
}
