/*
 * An immutable year, month and day, built from values or from a Calendar. No constructor checks
 * ranges, so month 13 or day 0 is stored as given.
 */
package com.evlevio.smarthome.viewer.ui.persiancalendar.bean;

import java.util.Calendar;

/**
 * A Gregorian date (month 1-12).
 */
public class CivilDate {

    private final int year;
    private final int month;
    private final int dayOfMonth;

    public CivilDate() {
        // Calendar.getInstance gives the current moment in the default time zone.
        this(Calendar.getInstance());
    }

    public CivilDate(Calendar calendar) {
        // Calendar.MONTH counts from 0, so 1 is added: January, 0 there, is stored as 1.
        this(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public CivilDate(int year, int month, int dayOfMonth) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }
}
