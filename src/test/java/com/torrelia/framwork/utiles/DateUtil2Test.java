/*
 * Checks the date helper's formatting of minute counts and millisecond durations, conversion
 * between patterns, day arithmetic, strict validity, and seconds since midnight, including its
 * empty or zero results for input it cannot parse.
 */
package com.torrelia.framwork.utiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The date helper's formatting and ranges that the time, playback and message screens rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateUtil2Test {

    @Test
    public void minutesAndDurationsArePaddedAndHoursDoNotWrap() {
        // 65 minutes is 1 hour and 5 minutes, each part padded to two digits.
        assertEquals("01:05", DateUtil2.formatMinutes(65));
        assertEquals("00:00", DateUtil2.formatMinutes(0));
        // 90061000 ms is 25 h (90000000) plus 61 s, so the hours pass 24 without wrapping.
        assertEquals("25:01:01", DateUtil2.formatDuration(90061000L));
        // 59999 ms is 59.999 s; the part-second is dropped, not rounded.
        assertEquals("00:00:59", DateUtil2.formatDuration(59999L));
    }

    @Test
    public void datesConvertBetweenPatternsAndDaysAddAcrossMonthEnds() {
        assertEquals("2020-02-29", DateUtil2.convertDateFormat("2020-02-29 23:10:00", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        assertEquals("", DateUtil2.convertDateFormat("", "yyyy-MM-dd", "yyyy"));
        // 2021 is not a leap year, so two days after 27 February is 1 March.
        assertEquals("2021-03-01", DateUtil2.addDaysToDate("2021-02-27", "yyyy-MM-dd", 2));
        assertEquals("2021-02-25", DateUtil2.addDaysToDate("2021-02-27", "yyyy-MM-dd", -2));
        // Unparsable input returns an empty string instead of throwing.
        assertEquals("", DateUtil2.addDaysToDate("not a date", "yyyy-MM-dd", 1));
    }

    @Test
    public void validityIsStrictAndSecondsCountFromMidnight() {
        assertTrue(DateUtil2.isValidDate("2020-02-29", "yyyy-MM-dd"));
        // 2021 has no 29 February, so parsing is strict and not lenient.
        assertFalse(DateUtil2.isValidDate("2021-02-29", "yyyy-MM-dd"));
        assertFalse(DateUtil2.isValidDate("2021-13-01", "yyyy-MM-dd"));
        // 1*3600 + 2*60 + 3 = 3723.
        assertEquals(3723, DateUtil2.getSecondsOfDay("2020-01-01 01:02:03"));
        // Unparsable input yields 0.
        assertEquals(0, DateUtil2.getSecondsOfDay("garbage"));
    }
}
