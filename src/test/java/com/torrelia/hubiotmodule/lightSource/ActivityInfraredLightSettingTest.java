package com.torrelia.hubiotmodule.lightSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.impl.ApplicationProxy;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;
import com.hm.base.BaseApplication;
import com.torrelia.hubiotmodule.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import android.widget.CheckBox;

/**
 * Night vision from the device's settings: a row of the infrared light screen sets the camera's IR
 * mode on the stand-in camera and hands it back to the settings with result code 1010.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ActivityInfraredLightSettingTest {

    private static final IResultCallback IGNORE = new IResultCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int errorCode) {
        }
    };

    @Before
    public void cameraOnline() {
        CloudStandIn.get().reset();
        BaseApplication app = BaseApplication.getInstance();
        ApplicationProxy.Companion.setApplication(app);
        ZJViewerSdk.getInstance().init(app, "company", "app");
        ZJViewerSdk.getInstance().getUserInstance().registerByEmail("a@b.c", "secret1", IGNORE);
        settle();
        ZJViewerSdk.getInstance().getUserInstance().loginByEmail("a@b.c", "secret1", IGNORE);
        settle();
        CloudStandIn.get().cameraOnline("D1", "camera");
    }

    private static void settle() {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(8));
    }

    @Test
    public void keepOpenRowSetsTheCameraToInfrared() {
        Intent intent = new Intent(BaseApplication.getInstance(), ActivityInfraredLightSetting.class)
                .putExtra("deviceId", "D1").putExtra("infrared_mode", IRModeEnum.AUTO.intValue());
        ActivityInfraredLightSetting activity =
                Robolectric.buildActivity(ActivityInfraredLightSetting.class, intent).setup().get();
        assertTrue(((CheckBox) activity.findViewById(R.id.auto_check)).isChecked());

        activity.findViewById(R.id.open_layout).performClick();
        settle();

        assertEquals(IRModeEnum.IR, ZJViewerSdk.getInstance().newDeviceInstance("D1").getCamInfo().getCurIRWorkMode());
        assertTrue(((CheckBox) activity.findViewById(R.id.keep_open_check)).isChecked());
        assertFalse(((CheckBox) activity.findViewById(R.id.auto_check)).isChecked());
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(ActivityInfraredLightSetting.RESULT_INFRARED_MODE, shadow.getResultCode());
        assertEquals(IRModeEnum.IR.intValue(), shadow.getResultIntent().getIntExtra("infrared_mode", -1));
    }
}
