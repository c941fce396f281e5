/*
 * Exercises PushManager's FCM registration under Robolectric, draining the main looper after each
 * call so callbacks have run before the asserts. The first test uses the shared getInstance()
 * object. The second builds its own PushManager and calls registerPush before any initPush, then
 * initPush, then registerPush again.
 */
package com.torrelia.care.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Push registration: the FCM token reaches the callback with the platform and the SDK version. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushManagerTest {

    @Test
    public void initPushHandsTheFcmTokenToTheCallback() {
        // Each success adds three entries, so a second callback or a failure shows up in the size
        // check.
        List<String> got = new ArrayList<>();
        PushManager.getInstance().initPush(RuntimeEnvironment.getApplication(), "user@example.com", new PushInitCallback() {
            @Override
            public void onInitPushSuccess(PushManager.PushPlatformEnum platformEnum, String pushId, String token, String appId) {
                got.add(platformEnum.getTypeName());
                got.add(pushId);
                got.add(token);
            }

            @Override
            public void onInitPushFailed(int error) {
                got.add("failed " + error);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, got.size());
        assertEquals("7", got.get(0));
        assertFalse(got.get(1).isEmpty());
        // The third value passed to the callback is compared with the getVersions() entry under
        // the FCM version name key.
        assertEquals(PushManager.getInstance().getVersions().get(PushManager.Companion.getFcmVersionName()), got.get(2));
    }

    /** PushHandler registers again only while no token came: registerPush asks once more for it. */
    @Test
    public void registerPushAsksAgainThroughTheLastCallbackOnceRegistered() {
        // A separate object rather than the shared one, so this test's callback is the only one it
        // has been given.
        PushManager pushManager = new PushManager();
        Application app = RuntimeEnvironment.getApplication();
        List<String> tokens = new ArrayList<>();
        PushInitCallback callback = new PushInitCallback() {
            @Override
            public void onInitPushSuccess(PushManager.PushPlatformEnum platformEnum, String pushId, String token, String appId) {
                tokens.add(pushId);
            }

            @Override
            public void onInitPushFailed(int error) {
            }
        };
        // Called before initPush: with no callback stored yet, nothing is reported and the app is
        // not counted as registered.
        pushManager.registerPush(app, "user@example.com");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pushManager.isRegistered(app));
        assertTrue(tokens.isEmpty());

        // initPush reports once, giving the first entry in tokens, and leaves the app registered.
        pushManager.initPush(app, "user@example.com", callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pushManager.isRegistered(app));

        // Now that the app is registered, registerPush reports again through the callback from
        // initPush, giving the second entry.
        pushManager.registerPush(app, "user@example.com");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, tokens.size());
    }
}
