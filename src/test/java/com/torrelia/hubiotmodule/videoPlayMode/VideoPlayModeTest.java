/*
 * VideoPlayMode is driven through its bottom sheet against a device record that is saved before
 * each test, and each pick is read back through the callback and through getDeviceMode. Each test
 * saves a DeviceVideoPlayModel, wires the callback into a shared list, and attaches the sheet to
 * get the dialog's views. It then clicks a mode row and compares both the stored mode and the
 * callback history. The tests depend on this order: save the record, then attach, then click.
 */
package com.torrelia.hubiotmodule.videoPlayMode;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.torrelia.hubiotmodule.R;
import com.torrelia.hubiotmodule.videoPlayMode.model.DeviceVideoPlayModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The live view's play-mode sheet on a device whose mode was saved before: a picked mode is
 * reported and saved for the device; picking the active mode again only closes the sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoPlayModeTest {

    /**
     * Collects every mode passed to the callback, in arrival order. JUnit builds a new instance
     * per test, so each test starts with an empty list.
     */
    private final List<Integer> reported = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        // A fully set-up activity serves as the window context for the sheet's dialog.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The record is stored before attachToDevice runs, so the sheet opens on a device that already
     * has a mode.
     */
    private static void savedBefore(String deviceId, int mode) {
        DeviceVideoPlayModel saved = new DeviceVideoPlayModel();
        saved.setDeviceID(deviceId);
        saved.setPlayModel(mode);
        saved.save();
    }

    /**
     * Each call attaches again and returns the decor view of the newest dialog Robolectric has
     * seen, so the second pick works on a freshly opened sheet.
     */
    private View sheet(VideoPlayMode playMode, String deviceId) {
        playMode.attachToDevice(activity, deviceId, true);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void pickedModeIsReportedAndSavedForTheDevice() {
        savedBefore("dev-play-1", VideoPlayMode.getSingleMode());
        VideoPlayMode playMode = new VideoPlayMode();
        playMode.setCallback(reported::add);

        // Single to immersion is a change, so it is both saved and reported; the second pick below
        // then goes from immersion to double.
        sheet(playMode, "dev-play-1").findViewById(R.id.video_immersion_layout).performClick();
        assertEquals(VideoPlayMode.getImmersionMode(), VideoPlayMode.getDeviceMode("dev-play-1"));

        sheet(playMode, "dev-play-1").findViewById(R.id.video_double_layout).performClick();
        assertEquals(VideoPlayMode.getDoubleMode(), VideoPlayMode.getDeviceMode("dev-play-1"));
        assertEquals(List.of(VideoPlayMode.getImmersionMode(), VideoPlayMode.getDoubleMode()), reported);
    }

    @Test
    public void pickingTheActiveModeAgainOnlyClosesTheSheet() {
        savedBefore("dev-play-2", VideoPlayMode.getImmersionMode());
        VideoPlayMode playMode = new VideoPlayMode();
        playMode.setCallback(reported::add);

        // Immersion is already saved for this device, so this click must neither call the callback
        // nor change the stored mode.
        sheet(playMode, "dev-play-2").findViewById(R.id.video_immersion_layout).performClick();
        assertEquals(List.of(), reported);
        assertEquals(VideoPlayMode.getImmersionMode(), VideoPlayMode.getDeviceMode("dev-play-2"));
    }
}
