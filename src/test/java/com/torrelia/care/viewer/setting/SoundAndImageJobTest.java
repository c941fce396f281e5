package com.torrelia.care.viewer.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;

import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A camera's sound and image, opened from its settings: its rows read words, and a row the camera lacks (wide dynamic range) is hidden. */
@RunWith(RobolectricTestRunner.class)
public class SoundAndImageJobTest {

    /** No text the user sees is a placeholder ("Text", "Textview4"). */
    private static void assertWords(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            assertFalse(text, text.equals("Text") || text.startsWith("Textview"));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            assertWords(((ViewGroup) view).getChildAt(i));
        }
    }

    @Test
    public void rowsReadWords() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        settings.findViewById(R.id.setting_device_setting).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        DeviceConfigSettingActivity image = Robolectric.buildActivity(DeviceConfigSettingActivity.class, next).setup().get();
        AppSession.settle();

        assertWords(image.getWindow().getDecorView());
        assertEquals(image.getString(R.string.sound_image_sound_collection),
                ((TextView) image.findViewById(R.id.sound_acquisition_tv)).getText().toString());
        assertEquals(View.GONE, image.findViewById(R.id.wide_dynamic_layout).getVisibility());

        // The position card's label takes the tap: the camera's position reads "reversed".
        AppSession.tapOn(image, image.findViewById(R.id.position_down_tv));
        assertEquals(image.getString(R.string.text_camera_reversed),
                ((TextView) image.findViewById(R.id.device_position_tv)).getText().toString());
    }

    /** A camera whose white lamp runs on a timer (full colour at night): its rows "Scheduled" and "Always on" take a tap on their words. */
    @Test
    public void whiteLightRowsSwitchTheTimerOnAndOff() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraHasWhiteLamp("D1");
        ZJViewerSdk.getInstance().newDeviceInstance("D1").getCamInfo().setFullColorMode(1);
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        settings.findViewById(R.id.setting_device_setting).performClick();
        DeviceConfigSettingActivity image = Robolectric.buildActivity(DeviceConfigSettingActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        AppSession.settle();
        SwitchCompat timer = image.findViewById(R.id.lighting_switch);

        AppSession.tapOn(image, image.findViewById(R.id.timing_item));
        assertTrue(timer.isChecked());
        AppSession.tapOn(image, image.findViewById(R.id.long_bright_item));
        assertFalse(timer.isChecked());
    }

    /** A newer camera turned upside down (its flip value carries the mirror bit: 6) reads "reversed". */
    @Test
    public void upsideDownNewerCameraReadsReversed() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        ZJViewerSdk.getInstance().newDeviceInstance("D1").getCamInfo().setCurInversionType(6); // VERTICAL_DOWN | MIRROR_ENABLE
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        settings.findViewById(R.id.setting_device_setting).performClick();
        DeviceConfigSettingActivity image = Robolectric.buildActivity(DeviceConfigSettingActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        AppSession.settle();
        assertEquals(image.getString(R.string.text_camera_reversed),
                ((TextView) image.findViewById(R.id.device_position_tv)).getText().toString());
    }
}
