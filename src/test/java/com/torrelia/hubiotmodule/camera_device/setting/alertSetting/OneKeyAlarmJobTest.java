package com.torrelia.hubiotmodule.camera_device.setting.alertSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;

import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.setting.AlarmDurationSetting;
import com.torrelia.care.viewer.setting.DeviceConfigSettingActivity;
import com.torrelia.care.viewer.setting.DeviceSettingsScreen;
import com.torrelia.care.viewer.setting.NewDeviceSettingActivity;
import com.torrelia.care.viewer.setting.PromptToneRecordJobTest;
import com.torrelia.framwork.databinding.PropmtDialogBinding;
import com.torrelia.hubiotmodule.R;
import com.torrelia.prompttone.RecordingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The one-key alarm from the camera's settings (sound and image, the one-key alarm row): its switch
 * sounds the camera's buzzer and stops it, its recording length is kept by the camera; a camera without a
 * buzzer has no such row.
 */
@RunWith(RobolectricTestRunner.class)
public class OneKeyAlarmJobTest {

    private DeviceConfigSettingActivity soundAndImage() {
        return soundAndImage(0, "D1");
    }

    /** The sound and image settings of the camera at this place in the main screen's device list. */
    private DeviceConfigSettingActivity soundAndImage(int position, String deviceId) {
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList(deviceId, position);
        DeviceConfigSettingActivity screen = DeviceSettingsScreen.openRow(settings, R.id.setting_device_setting, DeviceConfigSettingActivity.class);
        AppSession.settle();
        return screen;
    }

    private static void tap(SwitchCompat toggle) {
        toggle.setPressed(true);
        toggle.performClick();
        AppSession.settle();
    }

    @Test
    public void switchSoundsAndStopsTheBuzzer() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraHasPart("D1", AIIoTTypeEnum.BUZZER, "{}");
        DeviceConfigSettingActivity settings = soundAndImage();
        AppSession.tapOn(settings, settings.findViewById(R.id.one_key_alarm_arrow_word)); // the row's arrow, by its word
        OneKeyAlarmSettingActivity alarm = Robolectric.buildActivity(OneKeyAlarmSettingActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        SwitchCompat toggle = alarm.findViewById(R.id.alarm_light_switch);

        tap(toggle);
        assertTrue(CloudStandIn.get().alarmSounds("D1"));
        tap(toggle);
        assertFalse(CloudStandIn.get().alarmSounds("D1"));
        assertFalse(toggle.isChecked());
    }

    /**
     * The alarm's recording length: a touch on the row's words opens the lengths, a touch on one picks it.
     * The camera keeps it, one with a siren and no motion detection too: each camera's page opens again at its own.
     */
    @Test
    public void recordingLengthIsPickedByItsWordsAndKeptByEachCamera() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        AppSession.accountHasCamera("D2", "garden");
        CloudStandIn.get().cameraHasSiren("D1"); // sirens without motion detection
        CloudStandIn.get().cameraHasSiren("D2");

        assertEquals("45s", pickLength(alarmPage(0, "D1"), R.id.duration_45s_toggle));
        assertEquals("15s", pickLength(alarmPage(1, "D2"), R.id.duration_15s_toggle));
        assertEquals("45s", lengthShown(alarmPage(0, "D1")));
        assertEquals("15s", lengthShown(alarmPage(1, "D2")));
    }

    /**
     * Custom sounds, opened by the alarm tone row of each camera's siren page, is left by its arrow and by the
     * phone's Back key, without a sound and with one recorded (then once its dialog's Back is touched).
     */
    @Test
    public void customSoundsIsLeftByItsArrowAndByTheBackKey() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        AppSession.accountHasCamera("D2", "garden");
        CloudStandIn.get().cameraHasSiren("D1");
        CloudStandIn.get().cameraHasSiren("D2");
        for (int position = 0; position < 2; position++) {
            for (boolean recorded : new boolean[]{false, true}) {
                assertTrue(customSoundsLeft(alarmPage(position, "D" + (position + 1)), recorded, true));
                assertTrue(customSoundsLeft(alarmPage(position, "D" + (position + 1)), recorded, false));
            }
        }
    }

    /** Whether custom sounds, opened from the siren page, is left by a touch on its arrow or by the Back key. */
    private static boolean customSoundsLeft(OneKeyAlarmSettingActivity alarm, boolean recorded, boolean byArrow) {
        AppSession.tapOn(alarm, alarm.findViewById(R.id.tone_name));
        RecordingActivity sounds = Robolectric.buildActivity(RecordingActivity.class, shadowOf(alarm).getNextStartedActivity()).setup().get();
        AppSession.settle();
        if (recorded) {
            PromptToneRecordJobTest.holdRecordButton(sounds);
        }
        if (byArrow) {
            AppSession.tapOn(sounds, sounds.findViewById(com.torrelia.prompttone.R.id.back_icon));
        } else {
            sounds.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        }
        AppSession.settle();
        if (recorded) {
            assertFalse(sounds.isFinishing()); // the dialog asks first
            PropmtDialogBinding asking = DataBindingUtil.getBinding(
                    ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
            assertEquals(sounds.getString(R.string.back_nav_item), asking.rightButtonText.getText().toString());
            AppSession.tapOn(ShadowDialog.getLatestDialog(), asking.rightButtonText);
        }
        return sounds.isFinishing();
    }

    private OneKeyAlarmSettingActivity alarmPage(int position, String deviceId) {
        return DeviceSettingsScreen.openRow(soundAndImage(position, deviceId), R.id.one_key_alarm_layout, OneKeyAlarmSettingActivity.class);
    }

    /** The length the page's row shows after a touch on the row's words and one on a length. */
    private static String pickLength(OneKeyAlarmSettingActivity alarm, int length) {
        AppSession.tapOn(alarm, ((ViewGroup) alarm.findViewById(R.id.alarm_time_layout)).getChildAt(0));
        Intent next = shadowOf(alarm).getNextStartedActivityForResult().intent;
        assertEquals(AlarmDurationSetting.class.getName(), next.getComponent().getClassName());
        AlarmDurationSetting lengths = Robolectric.buildActivity(AlarmDurationSetting.class, next).setup().get();
        AppSession.tapOn(lengths, lengths.findViewById(length));
        assertTrue(lengths.isFinishing());
        shadowOf(alarm).receiveResult(next, shadowOf(lengths).getResultCode(), shadowOf(lengths).getResultIntent());
        AppSession.settle();
        return lengthShown(alarm);
    }

    private static String lengthShown(OneKeyAlarmSettingActivity alarm) {
        return ((TextView) alarm.findViewById(R.id.alarm_time_result)).getText().toString();
    }

    @Test
    public void cameraWithoutBuzzerHasNoAlarmRow() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        assertEquals(View.GONE, soundAndImage().findViewById(R.id.one_key_alarm_layout).getVisibility());
    }
}
