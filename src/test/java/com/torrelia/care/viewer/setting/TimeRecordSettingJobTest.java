/*
 * Drives the timed-recording screen the way a user would, from the device list through the
 * settings row, and then reads back what the SDK holds after saving. AppSession provides a
 * logged-in account that owns one camera. DeviceSettingsScreen opens each screen by its row.
 * AppSession.settle is called after the save, so the policy and IoT state are read only once the
 * save's work has run.
 */
package com.torrelia.care.viewer.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean;
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum;
import com.evlevio.smarthome.viewer.constant.RecordTypeTimeEnum;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Timed recording from the device's settings: touching the second timer's switch on and the first's off
 * and saving sets both record-time policies on the camera, and takes the camera off full-time recording.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeRecordSettingJobTest {

    @Test
    public void secondTimerIsSwitchedOnAndBothPoliciesAreSavedOnTheCamera() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        TimeRecordSettingActivity screen = DeviceSettingsScreen.openRow(settings,
                R.id.setting_timing_recording_layout, TimeRecordSettingActivity.class);

        // Timer 2 is switched on before timer 1 is switched off, so the screen always has at least
        // one period while the taps happen.
        AppSession.tapOn(screen, screen.findViewById(R.id.timer_2_switch)); // period 2 added
        assertTrue(((SwitchCompat) screen.findViewById(R.id.timer_2_switch)).isChecked());
        AppSession.tapOn(screen, screen.findViewById(R.id.timer_1_switch)); // period 1 turned off
        assertEquals(View.GONE, screen.findViewById(R.id.record_timer_period1).getVisibility());
        // Only the intent that the tap starts is checked. The picker itself is never built, so
        // neither period's times change, and both policies are saved with their default range.
        AppSession.tapOn(screen, screen.findViewById(R.id.time_2_tv)); // the period's times, in its row, open its picker
        assertEquals(AlarmTimePickerActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        AppSession.tapOn(screen, screen.findViewById(R.id.right_btn));
        AppSession.settle();

        List<TimePolicyBean> saved = ZJViewerSdk.getInstance().newPolicyInstance("D1")
                .getRecordTimePolicy(RecordTypeTimeEnum.ALL_RECORD_TIME_POLICY);
        assertEquals(2, saved.size());
        for (TimePolicyBean policy : saved) {
            // Each saved policy's open flag must equal whether its id is TIME_RECORD_2. So the
            // second timer's policy must be open and the other must be closed, whichever order the
            // list is in.
            assertEquals(policy.getPolicyId() == DefaultPolicyIDEnum.TIME_RECORD_2.intValue(), policy.isOpenFlag());
            assertEquals(0, policy.getStartTime());
            // 24 * 60 * 60 - 1 = 86399, the last second of a day counted in seconds. With a start
            // of 0, the saved range covers the whole day.
            assertEquals(24 * 60 * 60 - 1, policy.getEndTime());
        }
        // The first entry of the camera's inner IoT list is taken to be the record entry; the next
        // assertion checks that.
        InnerIoTBean record = ZJViewerSdk.getInstance().newIoTInstance("D1").getInnerIoTInfo().getIoTList().get(0);
        assertEquals(AIIoTTypeEnum.RECORD, record.getIoTType());
        // The entry's prop is JSON text, so the check looks for the RecordFull key set to the
        // string "0", which means full-time recording is off.
        assertTrue(record.getProp().contains("\"RecordFull\":\"0\""));
        // The screen must hand the TIMING_RECORDING constant back as its result code and finish
        // itself.
        assertEquals(TimeRecordSettingActivity.TIMING_RECORDING, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }
}
