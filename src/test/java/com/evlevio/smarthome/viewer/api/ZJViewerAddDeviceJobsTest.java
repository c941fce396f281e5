/*
 * Runs the QR-code add flow and a camera setting through the SDK, with CloudStandIn answering for
 * the cloud and the cameras. Before each test the SDK is initialised, a user is registered and
 * logged in, and a group is created. Each of those steps is followed by settle so that its posted
 * callback runs. Callbacks append "name:outcome" strings to results, and the tests compare the
 * whole list, so the order of entries matters.
 */
package com.evlevio.smarthome.viewer.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.evlevio.smarthome.viewer.api.activator.IZJQRActivator;
import com.evlevio.smarthome.viewer.api.activator.builder.QRActivatorBuilder;
import com.evlevio.smarthome.viewer.api.activator.callback.IQRActivatorListener;
import com.evlevio.smarthome.viewer.api.impl.ApplicationProxy;
import com.evlevio.smarthome.viewer.bean.Device;
import com.evlevio.smarthome.viewer.callback.ICreateGroupCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.constant.IRModeEnum;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Adding a camera by QR code and setting a camera, through the SDK's own code with the native
 * core's stand-in behind it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZJViewerAddDeviceJobsTest {

    private final List<String> results = new ArrayList<>();
    /**
     * Set by the createGroup callback during setup; it stays null if creating the group fails.
     */
    private String groupId;

    @Before
    public void loggedInWithAGroup() {
        // CloudStandIn is reset first so that state left by an earlier test does not carry over,
        // and the application proxy is set before init runs.
        CloudStandIn.get().reset();
        Application app = RuntimeEnvironment.getApplication();
        ApplicationProxy.Companion.setApplication(app);
        assertTrue(ZJViewerSdk.getInstance().init(app, "company", "app"));
        IZJViewerUser user = ZJViewerSdk.getInstance().getUserInstance();
        user.registerByEmail("a@b.c", "secret1", record("register"));
        settle();
        user.loginByEmail("a@b.c", "secret1", record("login"));
        settle();
        ZJViewerSdk.getInstance().getGroupManagerInstance().createGroup("home", null, new ICreateGroupCallback() {
            @Override
            public void onSuccess(String id, String token) {
                groupId = id;
            }

            @Override
            public void onError(int errorCode) {
                results.add("group:" + errorCode);
            }
        });
        settle();
        // The entries made during setup are cleared, so each test's expected list holds only what
        // the test itself caused.
        results.clear();
    }

    /**
     * Advances the main looper's clock by eight seconds and runs everything posted up to then,
     * delayed posts included.
     */
    private static void settle() {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(8));
    }

    private IResultCallback record(final String name) {
        return new IResultCallback() {
            @Override
            public void onSuccess() {
                results.add(name + ":ok");
            }

            @Override
            public void onError(int errorCode) {
                results.add(name + ":" + errorCode);
            }
        };
    }

    @Test
    public void cameraThatReadsTheQrCodeJoinsTheGroup() {
        // A one-element array lets the anonymous listener hand the QR text back to the test
        // method.
        final String[] qrCode = new String[1];
        IQRActivatorListener listener = new IQRActivatorListener() {
            @Override
            public void onQRCodeSuccess(String code) {
                qrCode[0] = code;
            }

            @Override
            public void onConnectWiFi(String deviceId, String license) {
            }

            @Override
            public void onActiveSuccess(String deviceId) {
                results.add("active:" + deviceId);
            }

            @Override
            public void onAddedBySelf(String deviceId, String ownerId) {
                results.add("self:" + deviceId);
            }

            @Override
            public void onAddedByOther(String deviceId, String ownerId) {
                results.add("other:" + deviceId);
            }

            @Override
            public void onError(int errorCode) {
                results.add("error:" + errorCode);
            }
        };
        IZJQRActivator activator = ZJViewerSdk.getInstance().getActivatorFactory().newQRActivator(new QRActivatorBuilder()
                .setContext(RuntimeEnvironment.getApplication()).setGroupId(groupId)
                .setSsid("home-wifi").setPassword("wifi-pw").setListener(listener));
        // The QR text arrives through onQRCodeSuccess only once the looper is settled, so
        // qrCode[0] is read after settle.
        activator.createQRCode();
        settle();
        // Config is running when the camera binds; stopConfig is called only after the bind has
        // been settled.
        activator.startConfig();
        // the QR code carries the Wi-Fi and the bind code: n=<ssid>&p=<password>&i=<bind code>...
        Uri qr = Uri.parse("qr://add?" + qrCode[0]);
        assertEquals("home-wifi", qr.getQueryParameter("n"));
        CloudStandIn.get().cameraBindsWithCode("D9", "garden", qr.getQueryParameter("i"));
        settle();
        activator.stopConfig();

        // Only the active callback fires for a camera that binds with this code; no self, other or
        // error entry is expected.
        assertEquals(List.of("active:D9"), results);
        List<Device> devices = ZJViewerSdk.getInstance().getGroupManagerInstance().getDeviceListEntity()
                .getCameraDeviceList(RuntimeEnvironment.getApplication(), true);
        assertEquals(1, devices.size());
        assertEquals("D9", devices.get(0).getDeviceId());
    }

    @Test
    public void infraredModeIsSetAndReadBack() {
        // The camera is put online in CloudStandIn before it is added to the group.
        CloudStandIn.get().cameraOnline("D1", "porch");
        ZJViewerSdk.getInstance().newGroupInstance(groupId).addDevice("D1", record("add"));
        settle();
        IZJViewerDevice device = ZJViewerSdk.getInstance().newDeviceInstance("D1");
        device.setCamIRMode(IRModeEnum.FULLCOLOR, record("ir"));
        settle();
        // The add must succeed before the IR mode is set; the mode is then read back from the
        // device's camera info.
        assertEquals(List.of("add:ok", "ir:ok"), results);
        assertEquals(IRModeEnum.FULLCOLOR, device.getCamInfo().getCurIRWorkMode());
    }
}
