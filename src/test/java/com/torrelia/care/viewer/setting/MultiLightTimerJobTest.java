package com.torrelia.care.viewer.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean;
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.torrelia.care.viewer.R;
import com.torrelia.care.viewer.main.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

/**
 * The white light's timer from the camera's settings: sound and image, the lights, the white-light
 * period; the period picked (from 00:00, one hour, every day) is the camera's first lamp timer and
 * the camera's night mode turns full colour; the infrared row sets the camera's infrared mode.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiLightTimerJobTest {

    /** Camera D1 with a white lamp: its settings' sound and image, then the lights. */
    private static MultiLightSettingActivityEx openLights() {
        AppSession.loggedIn();
        AppSession.accountHasCamera("D1", "porch");
        CloudStandIn.get().cameraHasWhiteLamp("D1");
        NewDeviceSettingActivity settings = DeviceSettingsScreen.openFromDeviceList("D1");
        settings.findViewById(R.id.setting_device_setting).performClick();
        Intent image = shadowOf(settings).getNextStartedActivity();
        assertEquals(DeviceConfigSettingActivity.class.getName(), image.getComponent().getClassName());
        // sound and image can't be built here (the app module's binding mapper is left out): the
        // Intent its lights row (multi_light_rl, a camera with a white lamp) builds
        Intent multiLight = new Intent(settings, MultiLightSettingActivityEx.class).putExtra("deviceId", image.getStringExtra("deviceId"));
        return Robolectric.buildActivity(MultiLightSettingActivityEx.class, multiLight).setup().get();
    }

    @Test
    public void periodPickedIsTheCamerasLampTimer() {
        MultiLightSettingActivityEx lights = openLights();
        lights.findViewById(R.id.custom_time_period_layout).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.ok_btn).performClick();
        AppSession.settle();

        List<TimePolicyBean> timers = ZJViewerSdk.getInstance().newPolicyInstance("D1").getTimePolicyInfo();
        assertEquals(1, timers.size());
        TimePolicyBean lamp = timers.get(0);
        assertEquals(DefaultPolicyIDEnum.TIME_WHITE_LAMP_CTRL_1.intValue(), lamp.getPolicyId());
        assertEquals(0, lamp.getStartTime());
        assertEquals(3600, lamp.getEndTime());
        assertEquals(0x7F, lamp.getWeekFlag());
        assertTrue(lamp.isOpenFlag());
        assertEquals(IRModeEnum.FULLCOLOR, ZJViewerSdk.getInstance().newDeviceInstance("D1").getCamInfo().getCurIRWorkMode());
        assertEquals(1001, shadowOf(lights).getResultCode());
        assertEquals(108, shadowOf(lights).getResultIntent().getIntExtra("light_interval", 0));
    }

    @Test
    public void infraredRowSetsTheCamerasInfraredMode() {
        MultiLightSettingActivityEx lights = openLights();

        ConnectivityManager network = (ConnectivityManager) lights.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)); // the phone on Wi-Fi
        lights.findViewById(R.id.light_ir).performClick();
        AppSession.settle();

        assertEquals(IRModeEnum.AUTO_NOLAMP, ZJViewerSdk.getInstance().newDeviceInstance("D1").getCamInfo().getCurIRWorkMode());
        assertEquals(105, shadowOf(lights).getResultIntent().getIntExtra("light_interval", 0));
    }
}
