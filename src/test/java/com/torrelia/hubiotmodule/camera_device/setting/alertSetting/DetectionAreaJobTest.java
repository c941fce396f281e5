package com.torrelia.hubiotmodule.camera_device.setting.alertSetting;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.main.AppSession;
import com.torrelia.care.viewer.setting.DeviceSettingsScreen;
import com.torrelia.care.viewer.setting.NewDeviceSettingActivity;
import com.torrelia.hubiotmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The detection area from the device's alarm settings: the area drawn on the camera, removed after the user confirms. */
@RunWith(RobolectricTestRunner.class)
public class DetectionAreaJobTest {

    @Test
    public void areaRemovedAfterConfirmingIsGoneFromTheCamera() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraHasPart("D1", AIIoTTypeEnum.MOTION, "{}");
        // Exactly one area is seeded, so a list size of zero at the end shows the removal and not
        // an empty start.
        CloudStandIn.get().cameraHasDetectionArea("D1", 0, 0.1, 0.1, 0.5, 0.1, 0.5, 0.5);
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        // The alarm row must be visible before it is opened, so a camera set up without its motion
        // part fails here and not deeper in the flow.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.setting_alarm_setting_layout).getVisibility());
        CameraAlertSettingActivity alarm = DeviceSettingsScreen.openRow(settings, R.id.setting_alarm_setting_layout, CameraAlertSettingActivity.class);
        AreaSettingActivity area = DeviceSettingsScreen.openRow(alarm, R.id.detection_area_layout, AreaSettingActivity.class);

        area.findViewById(R.id.save_tv).performClick();
        // Save by itself brings up a dialog, and the area is checked only after that dialog's
        // right button is touched.
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        // Settling lets the work started by the confirmation finish before the fence list is read.
        AppSession.settle();

        assertEquals(0, ZJViewerSdk.getInstance().newPolicyInstance("D1").getFenceInfo("D1").getFenceList().size());
    }
}
