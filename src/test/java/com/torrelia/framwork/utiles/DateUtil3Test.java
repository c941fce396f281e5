/*
 * Checks DateUtil3.getDayOfWeek on full date-times, a bare date and input it cannot parse. Valid
 * dates give 0 for Sunday up to 6 for Saturday, while a time with no date, or null, gives -1.
 */
package com.torrelia.framwork.utiles;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The light schedules match a device time's weekday, numbered from Sunday as 0. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateUtil3Test {

    @Test
    public void weekdayCountsFromSundayAndAnUnreadableTimeMatchesNone() {
        // One second before midnight still counts as Sunday, and the next line's midnight is
        // already Monday, so the time of day never moves the weekday.
        assertEquals(0, DateUtil3.getDayOfWeek("2026-12-13 23:59:59"));
        assertEquals(1, DateUtil3.getDayOfWeek("2026-12-14 00:00:00"));
        assertEquals(6, DateUtil3.getDayOfWeek("2024-02-24"));
        assertEquals(-1, DateUtil3.getDayOfWeek("12:30:00"));
        assertEquals(-1, DateUtil3.getDayOfWeek(null));
    }
}
