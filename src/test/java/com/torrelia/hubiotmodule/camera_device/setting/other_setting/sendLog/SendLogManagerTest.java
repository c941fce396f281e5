/*
 * Tests SendLogManager.exportLog. Files under the root path's log/deviceLog folder are packed into
 * an encrypted deviceLog.zip in the cache directory. They are then offered through a chooser that
 * wraps a send intent carrying a stream. The start can come after exportLog returns, so
 * awaitStartedActivity polls for it. The second test shows that an empty log folder leads to no
 * activity start.
 */
package com.torrelia.hubiotmodule.camera_device.setting.other_setting.sendLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.hm.base.BaseApplication;
import com.torrelia.framwork.tools.PathUtils;

import net.lingala.zip4j.core.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

/** Sending the device logs: they are packed into a password-protected zip and handed to a mail app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SendLogManagerTest {

    /**
     * Polls until an activity start is recorded or timeoutMs has passed, returning null on
     * timeout. Each round first runs pending main-looper tasks, so a start posted to the main
     * looper takes place, and an empty round then sleeps 50 ms. With a timeout of 1500 ms, that
     * gives about 30 rounds before giving up.
     */
    private static Intent awaitStartedActivity(Application app, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        Intent started = null;
        while (started == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            started = shadowOf(app).getNextStartedActivity();
            if (started == null) {
                Thread.sleep(50);
            }
        }
        return started;
    }

    @Test
    public void exportedDeviceLogsAreZippedAndMailed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The log file sits in a device folder, dev1, so the entry path dev1/device.log can be
        // checked after extraction.
        File deviceDir = new File(PathUtils.getRootPath(app) + "/log/deviceLog/dev1");
        deviceDir.mkdirs();
        try (FileWriter writer = new FileWriter(new File(deviceDir, "device.log"))) {
            writer.write("boot ok");
        }

        new SendLogManager().exportLog(false);

        Intent chooser = awaitStartedActivity(app, 10000);
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        // The zip is read back from the cache directory. It must be encrypted, and once the
        // password is set, extractAll rebuilds its folder layout under unzipped.
        ZipFile zip = new ZipFile(new File(app.getCacheDir(), "deviceLog.zip"));
        assertTrue(zip.isEncrypted());
        zip.setPassword("<zip-password>");
        File out = new File(app.getCacheDir(), "unzipped");
        zip.extractAll(out.getAbsolutePath());
        assertEquals("boot ok", new String(Files.readAllBytes(new File(out, "dev1/device.log").toPath())));
    }

    @Test
    public void nothingIsMailedWithoutLogs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new File(PathUtils.getRootPath(app) + "/log/deviceLog").mkdirs();

        new SendLogManager().exportLog(false);

        // Only an empty deviceLog folder exists, so within 1500 ms no chooser or other activity
        // may be started.
        assertNull(awaitStartedActivity(app, 1500));
    }
}
