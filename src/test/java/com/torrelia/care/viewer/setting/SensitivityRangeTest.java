package com.torrelia.care.viewer.setting;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.evlevio.smarthome.viewer.constant.Sensitivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The motion sensitivity ranges that the alarm screens read and write: a stored level falls on
 * the nearest threshold at or below it (HIGH 75, MIDDLE 50, LOW 25).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SensitivityRangeTest {

    @Test
    public void levelsFallOnTheThresholdAtOrBelowThem() {
        assertEquals(Sensitivity.HIGH, Sensitivity.valueOfInt(100));
        assertEquals(Sensitivity.HIGH, Sensitivity.valueOfInt(75));
        assertEquals(Sensitivity.MIDDLE, Sensitivity.valueOfInt(74));
        assertEquals(Sensitivity.MIDDLE, Sensitivity.valueOfInt(50));
        assertEquals(Sensitivity.LOW, Sensitivity.valueOfInt(49));
        assertEquals(Sensitivity.LOW, Sensitivity.valueOfInt(25));
    }

    @Test
    public void levelsBelowLowStayLow() {
        assertEquals(Sensitivity.LOW, Sensitivity.valueOfInt(0));
        assertEquals(Sensitivity.LOW, Sensitivity.valueOfInt(-10));
    }
}
