package com.torrelia.hubiotmodule.camera_device.setting.doorbellSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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

/** A doorbell's settings: its rows opened by their words, its push switch kept on the doorbell, and its battery level on the low-battery screen. */
@RunWith(RobolectricTestRunner.class)
public class DoorbellSettingsJobTest {

    private NewDeviceSettingActivity settings;

    @Before
    public void openDoorbellSettings() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("B1", "front door");
        CloudStandIn.get().deviceIsDoorbell("B1", 15);
        CloudStandIn.get().cameraHasPart("B1", AIIoTTypeEnum.EVENT, "{\"PushFlag\":\"0\"}");
        settings = DeviceSettingsScreen.openFromDeviceList("B1");
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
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

        EventProp kept = JsonSerializer.deSerialize(CloudStandIn.get().partProp("B1", AIIoTTypeEnum.EVENT), EventProp.class);
        assertEquals(PushTypeEnum.PUSH_TXT, kept.getPushFlag());
    }

    @Test
    public void customSoundsIsLeftByItsArrow() {
        DoorbellSettingActivity doorbell = DeviceSettingsScreen.openRow(settings, R.id.setting_device_setting, DoorbellSettingActivity.class);
        AppSession.tapOn(doorbell, doorbell.findViewById(R.id.wide_dynamic_layout)); // the row the fragment opens custom sounds by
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
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void lowBatteryScreenShowsTheDoorbellsLevel() {
        assertEquals(View.VISIBLE, settings.findViewById(R.id.battery_management_layout).getVisibility());
        LowBatterySettingActivity battery = DeviceSettingsScreen.openRow(settings, R.id.battery_management_layout, LowBatterySettingActivity.class);

        assertEquals(true, shows(battery.findViewById(android.R.id.content), "15%"));
        assertEquals(true, shows(battery.findViewById(android.R.id.content), "front door has a low battery"));
    }
}
