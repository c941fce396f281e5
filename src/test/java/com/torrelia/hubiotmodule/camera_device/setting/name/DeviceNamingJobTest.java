package com.torrelia.hubiotmodule.camera_device.setting.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.callback.ICreateGroupCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.login.manage.LoginManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * Rename the device from its settings screen (NewDeviceSettingActivity's edit button): the new
 * name is set on the stand-in camera; a blank name is refused and the field holds at most
 * MAX_NAME_LENGTH characters.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceNamingJobTest {

    private static final IResultCallback IGNORE = new IResultCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int errorCode) {
        }
    };

    private static void settle() {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(8));
    }

    /** Logged in, with camera D1 in the account's group, as the device list shows it. */
    @Before
    public void loggedInWithCamera() {
        CloudStandIn.get().reset();
        LoginManager.Companion.getInstance().register(true, null, "a@b.c", "secret1", "", IGNORE);
        settle();
        LoginManager.Companion.getInstance().login(true, "a@b.c", "secret1", null, IGNORE);
        settle();
        CloudStandIn.get().cameraOnline("D1", "camera");
        final String[] groupId = new String[1];
        ZJViewerSdk.getInstance().getGroupManagerInstance().createGroup("home", null, new ICreateGroupCallback() {
            @Override
            public void onSuccess(String id, String token) {
                groupId[0] = id;
            }

            @Override
            public void onError(int errorCode) {
            }
        });
        settle();
        ZJViewerSdk.getInstance().newGroupInstance(groupId[0]).addDevice("D1", IGNORE);
        settle();
    }

    /** The Intent the settings screen's edit button builds (NewDeviceSettingActivity.onClick). */
    private DeviceNamingActivity openNaming() {
        Intent fromSettings = new Intent(RuntimeEnvironment.getApplication(), DeviceNamingActivity.class)
                .putExtra("groupId", (String) null).putExtra("deviceId", "D1")
                .putExtra("device_name", "camera").putExtra("intent_is_add_device", false);
        return Robolectric.buildActivity(DeviceNamingActivity.class, fromSettings).setup().get();
    }

    private static void save(DeviceNamingActivity naming, String name) {
        ((EditText) naming.findViewById(com.torrelia.hubiotmodule.R.id.camera_input)).setText(name);
        naming.findViewById(com.torrelia.hubiotmodule.R.id.next_btn).performClick();
        settle();
    }

    @Test
    public void newNameIsSetOnTheCamera() {
        DeviceNamingActivity naming = openNaming();

        save(naming, "  Garden  ");

        assertEquals("Garden", ZJViewerSdk.getInstance().newDeviceInstance("D1").getDeviceInfo().getDeviceName());
        assertEquals(DeviceNamingActivity.getRenameResultCode(), shadowOf(naming).getResultCode());
        assertTrue(naming.isFinishing());
    }

    @Test
    public void blankNameIsRefusedAndTheFieldStopsAtTheLimit() {
        DeviceNamingActivity naming = openNaming();

        save(naming, "   ");
        assertEquals("camera", ZJViewerSdk.getInstance().newDeviceInstance("D1").getDeviceInfo().getDeviceName());
        assertFalse(naming.isFinishing());

        EditText field = naming.findViewById(com.torrelia.hubiotmodule.R.id.camera_input);
        field.setText("x".repeat(DeviceNamingActivity.MAX_NAME_LENGTH + 1));
        assertEquals(DeviceNamingActivity.MAX_NAME_LENGTH, field.getText().length());
    }
}
