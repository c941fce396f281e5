/*
 * Opens camera D1's settings and presses delete, checking that the confirm dialog's left button
 * reads cancel. It then presses the right button and expects every group of the account to hold no
 * devices and the settings screen to be finishing.
 */
package com.torrelia.care.viewer.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.GroupBean;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Deleting the camera from its settings: after the user confirms, the account's group no longer holds it. */
@RunWith(RobolectricTestRunner.class)
public class DeleteDeviceJobTest {

    @Test
    public void confirmedDeleteTakesTheCameraOutOfTheAccount() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");

        settings.findViewById(R.id.delete_device_btn).performClick();
        TextView cancel = ShadowDialog.getLatestDialog().findViewById(R.id.left_btn);
        assertEquals(settings.getString(R.string.cancel_btn), cancel.getText().toString());
        // The right button confirms the delete, and settle lets the removal finish before the
        // groups are read.
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        AppSession.settle();

        // Every group is checked, so the camera left in any group fails the test; with no groups
        // at all, the loop passes.
        for (GroupBean group : ZJViewerSdk.getInstance().getGroupManagerInstance().getGroupList()) {
            assertTrue(group.getDeviceList().isEmpty());
        }
        assertTrue(settings.isFinishing());
    }
}
