package com.torrelia.care.viewer.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.setting.DeviceSettingsScreen;
import com.torrelia.care.viewer.setting.NewDeviceSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The firmware from the device's settings: the service holds a newer package, the settings offer
 * the update, and the upgrade screen follows the camera's progress until it runs the new version.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpgradeJobTest {

    @Test
    public void newerPackageIsOfferedAndInstalledWithProgress() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().firmware("D1", "1.2.9", "1.2.10");
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        AppSession.settle();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.update_btn).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.device_offline_layout).getVisibility()); // the camera is online

        AppSession.tapOn(settings, settings.findViewById(R.id.firmware_version_tv)); // the firmware row's label also offers it
        assertEquals(CheckVersionActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        CheckVersionActivity check = DeviceSettingsScreen.openRow(settings, R.id.update_btn, CheckVersionActivity.class);
        AppSession.settle();
        UpgradeFirmwareActivity upgrade = DeviceSettingsScreen.openRow(check, R.id.start_download_btn, UpgradeFirmwareActivity.class);
        assertEquals(View.INVISIBLE, upgrade.findViewById(R.id.btn_done).getVisibility()); // not done yet
        AppSession.tapOn(upgrade, upgrade.findViewById(R.id.back_img)); // the arrow, as its word, says the upgrade can't be left
        TextView notice = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content);
        assertEquals(upgrade.getString(R.string.upgrade_firmware_cant_exit_tips), notice.getText().toString());
        AppSession.settle();

        assertEquals("1.2.10", ZJViewerSdk.getInstance().newDeviceInstance("D1").getDeviceInfo().getDeviceVersion());
        assertEquals(View.VISIBLE, upgrade.findViewById(R.id.btn_done).getVisibility());
        assertEquals(100, ((ProgressBar) upgrade.findViewById(R.id.progress_bar)).getProgress());
        assertFalse(upgrade.findViewById(R.id.back_tv).isShown()); // the hidden Back leaves no word
    }

    @Test
    public void noUpdateIsOfferedWhenTheServiceHoldsNothingNewer() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().firmware("D1", "1.2.10", "1.2.10");
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        AppSession.settle();

        assertEquals(View.GONE, settings.findViewById(R.id.update_btn).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.sdk_version_tv).getVisibility()); // the camera reports no SDK version
    }
}
