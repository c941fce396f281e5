/*
 * Checks that the push settings' notification check follows the system's post-notification app-op
 * for this app: it reports enabled by default under Robolectric, and disabled once that op is set
 * to ignored.
 */
package com.torrelia.framwork.push;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Notices go out only while the system lets the app post notifications. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushSettingsTest {

    @Test
    public void notificationsEnabledFollowsTheSystemSwitch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PushSettings settings = PushSettings.Companion.getInstance();
        assertTrue(settings.isNotificationEnabled(context));

        // The op code is read by reflection from AppOpsManager; getInt(null) works because the
        // field is static.
        int op = AppOpsManager.class.getDeclaredField("OP_POST_NOTIFICATION").getInt(null);
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // The mode is keyed by uid and package, so both must be this app's own for the check at
        // the end to see the change.
        shadowOf(appOps).setMode(op, context.getApplicationInfo().uid, context.getPackageName(),
                AppOpsManager.MODE_IGNORED);
        assertFalse(settings.isNotificationEnabled(context));
    }
}
