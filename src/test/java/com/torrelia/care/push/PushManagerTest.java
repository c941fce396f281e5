package com.torrelia.care.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
        assertEquals(PushManager.getInstance().getVersions().get(PushManager.Companion.getFcmVersionName()), got.get(2));
    }
}
