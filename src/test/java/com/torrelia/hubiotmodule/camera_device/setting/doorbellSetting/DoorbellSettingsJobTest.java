package com.torrelia.hubiotmodule.camera_device.setting.doorbellSetting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.evlevio.smarthome.viewer.bean.prop.EventProp;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.constant.PushTypeEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.evlevio.smarthome.viewer.util.JsonSerializer;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.setting.DeviceSettingsScreen;
import com.torrelia.care.viewer.setting.NewDeviceSettingActivity;
import com.torrelia.care.viewer.setting.SensitivitySettingActivity;
import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.camera_device.setting.alertSetting.AlertSettingActivity;
import com.torrelia.hubiotmodule.camera_device.setting.lowBattery.LowBatterySettingActivity;
import com.torrelia.hubiotmodule.camera_device.setting.messageRemind.MessageRemindActivity;
import com.torrelia.prompttone.RecordingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A doorbell's settings: its rows opened by their words, its push switch and alarm settings kept on the doorbell, and its battery level on the low-battery screen. */
@RunWith(RobolectricTestRunner.class)
public class DoorbellSettingsJobTest {

    /**
     * This is rebuilt before each test, so every test starts from a new settings screen for B1.
     */
    private NewDeviceSettingActivity settings;

    @Before
    public void openDoorbellSettings() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("B1", "front door");
        // The 15 passed here is what the low-battery screen later shows as "15%".
        CloudStandIn.get().deviceIsDoorbell("B1", 15);
        // A PushFlag of "0" is why the push switch starts unchecked.
        CloudStandIn.get().cameraHasPart("B1", AIIoTTypeEnum.EVENT, "{\"PushFlag\":\"0\"}");
        settings = DeviceSettingsScreen.openFromDeviceList("B1");
    }

    /**
     * Searches depth first: it is true as soon as a TextView reads exactly this text, with
     * contentEquals comparing any CharSequence. A null view or a plain View with no match gives
     * false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // The instanceof test sits in the loop condition, so a view that is not a group skips the
        // loop instead of being cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void pushSwitchedOnIsKeptOnTheDoorbell() {
        DoorbellSettingActivity doorbell = DeviceSettingsScreen.openRow(settings, R.id.setting_device_setting, DoorbellSettingActivity.class);
        SwitchCompat push = doorbell.findViewById(R.id.filter_humanoid_switch);
        assertFalse(push.isChecked());

        AppSession.tapOn(doorbell, push);
        AppSession.settle();

        // The switch's effect is checked on the stored EVENT part, which starts at "0" and must
        // come back as PUSH_TXT.
        EventProp kept = JsonSerializer.deSerialize(CloudStandIn.get().partProp("B1", AIIoTTypeEnum.EVENT), EventProp.class);
        assertEquals(PushTypeEnum.PUSH_TXT, kept.getPushFlag());
    }

    @Test
    public void customSoundsIsLeftByItsArrow() {
        DoorbellSettingActivity doorbell = DeviceSettingsScreen.openRow(settings, R.id.setting_device_setting, DoorbellSettingActivity.class);
        AppSession.tapOn(doorbell, doorbell.findViewById(R.id.wide_dynamic_layout)); // the row the fragment opens custom sounds by
        // Taking the next started intent removes it from the shadow's queue, so each later check
        // sees only its own touch.
        RecordingActivity sounds = Robolectric.buildActivity(RecordingActivity.class, shadowOf(doorbell).getNextStartedActivity()).setup().get();
        AppSession.tapOn(sounds, sounds.findViewById(com.torrelia.prompttone.R.id.back_icon));
        assertTrue(sounds.isFinishing());
    }

    @Test
    public void eachRowOpensItsPageByATouchOnItsWords() {
        DoorbellSettingActivity doorbell = DeviceSettingsScreen.openRow(settings, R.id.setting_device_setting, DoorbellSettingActivity.class);
        assertEquals(AlertSettingActivity.class.getName(), pageOpenedByItsWords(doorbell, R.id.doorbell_sound_tv));
        assertEquals(MessageRemindActivity.class.getName(), pageOpenedByItsWords(doorbell, R.id.infrared_light_mode_result));
        assertEquals(RecordingActivity.class.getName(), pageOpenedByItsWords(doorbell, R.id.infrared_light_mode_tv));
    }

    private static String pageOpenedByItsWords(DoorbellSettingActivity doorbell, int label) {
        AppSession.tapOn(doorbell, doorbell.findViewById(label));
        Intent next = shadowOf(doorbell).getNextStartedActivity();
        // Gives null when the touch started nothing, so the assertion fails with a message instead
        // of a NullPointerException.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The page that a touch on those words opens, as the phone starts it. */
    private static <T extends Activity> T openedByItsWords(Activity page, View words, Class<T> next) {
        AppSession.tapOn(page, words);
        Intent started = shadowOf(page).getNextStartedActivity();
        // The page's class is compared before building, so a touch that opens the wrong page or
        // none at all fails here.
        assertEquals(next.getName(), started == null ? null : started.getComponent().getClassName());
        return Robolectric.buildActivity(next, started).setup().get();
    }

    private static AlertSettingActivity alarmSettings(NewDeviceSettingActivity settings) {
        DoorbellSettingActivity doorbell = DeviceSettingsScreen.openRow(settings, R.id.setting_device_setting, DoorbellSettingActivity.class);
        return openedByItsWords(doorbell, doorbell.findViewById(R.id.doorbell_sound_tv), AlertSettingActivity.class);
    }

    /** Motion alarm, person alarm, buzzer and alarm recording, as the page's switches show them. */
    private static boolean[] switchesOf(AlertSettingActivity alarm) {
        return new boolean[]{alarm.binding.firstSwitch.isChecked(), alarm.binding.secondSwitch.isChecked(),
                alarm.binding.thirdSwitch.isChecked(), alarm.binding.fourthSwitch.isChecked()};
    }

    /** The doorbell's parts: motion with person detection, a buzzer and recording. */
    private static void hasAlarmParts(String deviceId) {
        // Both statuses are "0". B2 is seeded the same way, and its page at the end shows all four
        // switches off.
        CloudStandIn.get().cameraHasPart(deviceId, AIIoTTypeEnum.MOTION, "{\"Motion\":{\"Status\":\"0\"},\"Human\":{\"Status\":\"0\"}}");
        CloudStandIn.get().cameraHasSiren(deviceId);
        CloudStandIn.get().cameraHasPart(deviceId, AIIoTTypeEnum.RECORD, "{}");
    }

    @Test
    public void alarmSettingsSavedByTheWordSaveAreKeptOnTheDoorbell() {
        hasAlarmParts("B1");
        AppSession.accountHasCamera("B2", "back door");
        // The second doorbell gets the same parts, so the last check proves the save changed only
        // B1.
        CloudStandIn.get().deviceIsDoorbell("B2", 80);
        hasAlarmParts("B2");
        AlertSettingActivity alarm = alarmSettings(settings);
        for (SwitchCompat turned : new SwitchCompat[]{alarm.binding.firstSwitch, alarm.binding.secondSwitch, alarm.binding.thirdSwitch, alarm.binding.fourthSwitch}) {
            AppSession.tapOn(alarm, turned);
        }
        // Each switch was off, so one tap on each should leave all four on.
        assertArrayEquals(new boolean[]{true, true, true, true}, switchesOf(alarm));
        SensitivitySettingActivity levels = openedByItsWords(alarm, alarm.binding.sixthText, SensitivitySettingActivity.class);
        AppSession.tapOn(levels, levels.findViewById(R.id.high_toggle));
        // The levels page's own intent, result code and result data are passed back so the alarm
        // page takes the chosen level as a real return would.
        shadowOf(alarm).receiveResult(levels.getIntent(), shadowOf(levels).getResultCode(), shadowOf(levels).getResultIntent());
        AppSession.tapOn(alarm, alarm.binding.eleventhText); // the word Save
        AppSession.settle();
        // The toast's view is searched for the word, since its text can sit in any child.
        assertTrue(shows(ShadowToast.getLatestToast().getView(), "Saved"));
        assertTrue(alarm.isFinishing());

        // Reopening from the device list shows what the doorbell kept, not the state of the page
        // just closed.
        alarm = alarmSettings(DeviceSettingsScreen.openFromDeviceList("B1"));
        assertArrayEquals(new boolean[]{true, true, true, true}, switchesOf(alarm));
        levels = openedByItsWords(alarm, alarm.binding.sixthText, SensitivitySettingActivity.class);
        assertTrue(((CompoundButton) levels.findViewById(R.id.high_toggle)).isChecked());
        // new boolean[4] is all false, and B2 is opened at position 1 of the device list.
        assertArrayEquals(new boolean[4], switchesOf(alarmSettings(DeviceSettingsScreen.openFromDeviceList("B2", 1))));
    }

    @Test
    public void lowBatteryScreenShowsTheDoorbellsLevel() {
        assertEquals(View.VISIBLE, settings.findViewById(R.id.battery_management_layout).getVisibility());
        LowBatterySettingActivity battery = DeviceSettingsScreen.openRow(settings, R.id.battery_management_layout, LowBatterySettingActivity.class);

        assertEquals(true, shows(battery.findViewById(android.R.id.content), "15%"));
        // The warning uses the name the account gave B1.
        assertEquals(true, shows(battery.findViewById(android.R.id.content), "front door has a low battery"));
    }
}
