package com.torrelia.hubiotmodule.camera_device.setting.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rename screen's name rule: the name is trimmed, and an empty, blank or missing name, or one
 * longer than 32 characters, is refused (the screen then shows the invalid-name toast).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceNameRulesTest {

    @Test
    public void namesAreTrimmedAndEmptyOrTooLongNamesAreRefused() {
        assertEquals("porch", DeviceNamingActivity.checkName("  porch "));
        String longest = "abcdefghijklmnopqrstuvwxyz012345";
        assertEquals(longest, DeviceNamingActivity.checkName(longest));
        assertNull(DeviceNamingActivity.checkName(longest + "6"));
        assertNull(DeviceNamingActivity.checkName(""));
        assertNull(DeviceNamingActivity.checkName("   "));
        assertNull(DeviceNamingActivity.checkName(null));
    }
}
