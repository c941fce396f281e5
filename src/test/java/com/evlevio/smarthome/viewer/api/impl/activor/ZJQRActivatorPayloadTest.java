/*
 * Reads the text that a QR activator builds for the camera and matches it against patterns. Setup
 * resets CloudStandIn, initialises the SDK, registers and logs in, and creates a group whose id
 * goes into each payload. payload finishes a builder with context, group and a listener that
 * captures the text, then creates the QR code and settles. Tests switch the default locale, which
 * changes the f value, and the saved locale is restored after each test.
 */
package com.evlevio.smarthome.viewer.api.impl.activor;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.activator.builder.QRActivatorBuilder;
import com.evlevio.smarthome.viewer.api.activator.callback.IQRActivatorListener;
import com.evlevio.smarthome.viewer.api.impl.ApplicationProxy;
import com.evlevio.smarthome.viewer.callback.ICreateGroupCallback;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
import com.evlevio.smarthome.viewer.stub.CloudStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Locale;

/**
 * The text that the QR code carries to the camera: Wi-Fi name, password and bind code, the flag
 * that tells the camera the region and mode, and the 4G variants.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZJQRActivatorPayloadTest {
    /**
     * Captured when the test instance is built, before any test changes the default.
     */
    private final Locale saved = Locale.getDefault();
    private String groupId;

    @Before
    public void loggedInWithAGroup() {
        CloudStandIn.get().reset();
        Application app = RuntimeEnvironment.getApplication();
        ApplicationProxy.Companion.setApplication(app);
        ZJViewerSdk.getInstance().init(app, "company", "app");
        // The outcomes of register and login are not checked here; the tests only look at the
        // payload.
        IResultCallback ignore = new IResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int errorCode) {
            }
        };
        ZJViewerSdk.getInstance().getUserInstance().registerByEmail("a@b.c", "secret1", ignore);
        settle();
        ZJViewerSdk.getInstance().getUserInstance().loginByEmail("a@b.c", "secret1", ignore);
        settle();
        ZJViewerSdk.getInstance().getGroupManagerInstance().createGroup("home", null, new ICreateGroupCallback() {
            @Override
            public void onSuccess(String id, String token) {
                groupId = id;
            }

            @Override
            public void onError(int errorCode) {
            }
        });
        settle();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    private static void settle() {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(8));
    }

    /**
     * Returns null if onQRCodeSuccess has not been called by the end of the settle.
     */
    private String payload(QRActivatorBuilder builder) {
        final String[] code = new String[1];
        builder.setContext(RuntimeEnvironment.getApplication()).setGroupId(groupId).setListener(new IQRActivatorListener() {
            @Override
            public void onQRCodeSuccess(String qrCode) {
                code[0] = qrCode;
            }

            @Override
            public void onConnectWiFi(String deviceId, String license) {
            }

            @Override
            public void onActiveSuccess(String deviceId) {
            }

            @Override
            public void onAddedBySelf(String deviceId, String ownerId) {
            }

            @Override
            public void onAddedByOther(String deviceId, String ownerId) {
            }

            @Override
            public void onError(int errorCode) {
            }
        });
        ZJViewerSdk.getInstance().getActivatorFactory().newQRActivator(builder).createQRCode();
        settle();
        return code[0];
    }

    private static void assertMatches(String regex, String actual) {
        // The actual text becomes the failure message, and a null payload fails the assertion
        // instead of throwing.
        assertTrue(actual, actual != null && actual.matches(regex));
    }

    @Test
    public void wifiPayloadCarriesTheBindCodeAndTheRegionFlag() {
        Locale.setDefault(Locale.US);
        // The bind code i is eight digits. With the US locale the flag is f=32 and with China it
        // is f=30; the rest of the text is unchanged.
        assertMatches("n=Home&p=pa55word&i=\\d{8}&f=32",
                payload(new QRActivatorBuilder().setSsid("Home").setPassword("pa55word")));
        Locale.setDefault(Locale.CHINA);
        assertMatches("n=Home&p=pa55word&i=\\d{8}&f=30",
                payload(new QRActivatorBuilder().setSsid("Home").setPassword("pa55word")));
    }

    @Test
    public void onlySetWifiLeavesOutTheBindCodeAndScan4gAddsB1() {
        Locale.setDefault(Locale.US);
        // With only Wi-Fi set, the i part is left out and the flag becomes 33 (US) or 31 (China).
        // No password gives an empty p=, and 4G scan support appends b=1.
        assertMatches("n=Home&p=&f=33&b=1",
                payload(new QRActivatorBuilder().setSsid("Home").setOnlySetWiFi(true).setScanSupport4G(true)));
        Locale.setDefault(Locale.CHINA);
        assertMatches("n=Home&p=x&f=31",
                payload(new QRActivatorBuilder().setSsid("Home").setPassword("x").setOnlySetWiFi(true)));
    }

    @Test
    public void a4gCameraGetsGroupTokenAndBindCodeOnly() {
        Locale.setDefault(Locale.US);
        // A 4G camera gets the group id, the token and an eight-digit bind code under b, with
        // f=34; the SSID and password set on the builder do not appear.
        String code = payload(new QRActivatorBuilder().setGroupToken("tok").set4GCamera(true)
                .setScanSupport4G(true).setSsid("Home").setPassword("pw"));
        assertMatches("g=" + groupId + "&t=tok&b=\\d{8}&f=34", code);
    }
}
