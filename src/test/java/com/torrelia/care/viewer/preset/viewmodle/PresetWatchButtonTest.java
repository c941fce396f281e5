/*
 * Builds the watch button's click listener from a bare Activity, a plain TextView as the button,
 * and Kotlin Ref cells for the watched flag and the watch time. It then clicks twice, confirming
 * the first dialog and cancelling the second, and reads the cells after each.
 */
package com.torrelia.care.viewer.preset.viewmodle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import com.evlevio.smarthome.viewer.api.impl.ApplicationProxy;
import com.torrelia.care.viewer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import kotlin.jvm.internal.Ref;

/**
 * The add-preset dialog's watch button: it asks for the watch time; confirming marks the new preset
 * as the watch position with the picked time (the first choice, 10 s, is preselected), cancelling
 * clears the mark.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PresetWatchButtonTest {

    @Test
    public void confirmingTheWatchTimeMarksThePresetAndCancellingClearsIt() {
        ApplicationProxy.Companion.setApplication(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView watchBtn = new TextView(activity);
        // The listener writes its results into these cells; they start at false and 0, so the 10
        // read later can only come from the listener.
        Ref.BooleanRef watched = new Ref.BooleanRef();
        Ref.IntRef pollTime = new Ref.IntRef();
        PresetActionClickListener listener = new PresetActionClickListener(
                PresetViewModel.obtain(activity), activity, watched, pollTime, watchBtn);

        listener.onClick(watchBtn);
        // Idling the main looper runs anything the click posted before the latest dialog is
        // fetched.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm_btn).performClick();
        assertTrue(watched.element);
        assertEquals(10, pollTime.element);

        // A second click opens a new dialog; after cancelling only the flag is checked, not the
        // time.
        listener.onClick(watchBtn);
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn).performClick();
        assertFalse(watched.element);
    }
}
