/*
 * Runs the detection entity against the SDK after a full register and login on the shared
 * CloudStandIn, with the Robolectric application passed to ApplicationProxy and the SDK. The setup
 * drains the main looper after each asynchronous step, so a callback lands before the next call.
 * Every outcome is recorded as text in one list. The test turns on one switch, saves it, and reads
 * the switches through a second lookup by the same device id.
 */
package com.evlevio.smarthome.viewer.detect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evlevio.smarthome.viewer.api.IZJViewerUser;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.api.impl.ApplicationProxy;
import com.evlevio.smarthome.viewer.callback.IResultCallback;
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
 * A device's AI detection switches live in its motion alarm policy: one saved is read back by the
 * next entity of that device, and the other switches stay as they were.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceDetectEntityTest {

    /**
     * Shared by every callback that record() makes. The setup clears it at its end, so a test
     * asserts only the outcomes of its own calls.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void loggedInWithACamera() {
        // Reset first, so accounts and cameras left in the shared object by an earlier test do not
        // carry over.
        CloudStandIn.get().reset();
        Application app = RuntimeEnvironment.getApplication();
        ApplicationProxy.Companion.setApplication(app);
        assertTrue(ZJViewerSdk.getInstance().init(app, "company", "app"));
        IZJViewerUser user = ZJViewerSdk.getInstance().getUserInstance();
        user.registerByEmail("a@b.c", "secret1", record("register"));
        // Drains the queued registration callback so registration has finished before login
        // starts.
        settle();
        user.loginByEmail("a@b.c", "secret1", record("login"));
        settle();
        CloudStandIn.get().cameraOnline("D1", "garden");
        results.clear();
    }

    private static void settle() {
        // Moves the main looper's clock forward eight seconds and runs every message due by then,
        // delayed ones included.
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
                // Keeps the numeric code, so a failed save shows up in the list assertion as
                // "save:" followed by that code.
                results.add(name + ":" + errorCode);
            }
        };
    }

    @Test
    public void birdDetectionSavedInTheMotionPolicyIsReadBack() {
        DeviceDetectEntity detect = DeviceDetectEntity.getInstance("D1");
        assertFalse(detect.isBirdDetection());
        detect.setBirdDetection(true);
        detect.saveAlarmParam(record("save"));
        settle();

        // The switches are read through a second getInstance call for the same id, after the save
        // has settled.
        DeviceDetectEntity again = DeviceDetectEntity.getInstance("D1");
        assertEquals(List.of("save:ok"), results);
        assertTrue(again.isBirdDetection());
        // The untouched switches are still false, so saving one switch left the rest of the policy
        // as it was.
        assertFalse(again.isSquirrelDetection());
        assertFalse(again.isBirdRecognition());
    }
}
