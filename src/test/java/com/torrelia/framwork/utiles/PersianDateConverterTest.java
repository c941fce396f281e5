/*
 * Converts Gregorian dates to Persian ones through two entry points.
 * PersianDateConverter.INSTANCE.convert takes a java.util.Date and its format() gives a
 * zero-padded year-month-day, while converter.toPersian takes a calendar-view day.
 */
package com.torrelia.framwork.utiles;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.GregorianCalendar;

/** Message dates and calendar days shown in the Persian calendar: the year turns at Nowruz. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersianDateConverterTest {

    @Test
    public void yearTurnsAtNowruzAndDatesFormatPadded() {
        // GregorianCalendar counts months from 0, so 2 is March. 21 March 2021 is the first day of
        // 1400, and the evening before is day 30 of the last month of 1399.
        assertEquals("1400-01-01", PersianDateConverter.INSTANCE
                .convert(new GregorianCalendar(2021, 2, 21, 8, 30).getTime()).format());
        assertEquals("1399-12-30", PersianDateConverter.INSTANCE
                .convert(new GregorianCalendar(2021, 2, 20, 23, 59).getTime()).format());
        com.haibin.calendarview.Calendar day = new com.haibin.calendarview.Calendar();
        // This calendar-view Calendar takes its month as given with no zero-based shift, so 12 and
        // 14 name 14 December 2026, which falls on the 23rd of its Persian month.
        day.setYear(2026);
        day.setMonth(12);
        day.setDay(14);
        assertEquals(23, PersianDateConverter.converter.toPersian(day).getDay());
    }
}
