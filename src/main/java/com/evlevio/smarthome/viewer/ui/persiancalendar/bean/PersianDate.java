/*
 * Holds a mutable Persian year, month and day. The no-argument constructor converts the current
 * civil date through DateConverter.civilToPersian and copies its three fields. getFormatDate
 * renders them zero-padded.
 */
package com.evlevio.smarthome.viewer.ui.persiancalendar.bean;

import java.util.Locale;

/**
 * A date of the Persian (solar hijri) calendar (month 1-12), today's unless given.
 */
public class PersianDate {

    private int year;
    private int month;
    private int dayOfMonth;

    public PersianDate() {
        // A constructor cannot return the converted instance, so its fields are copied over one by
        // one.
        PersianDate today = DateConverter.civilToPersian(new CivilDate());
        this.year = today.year;
        this.month = today.month;
        this.dayOfMonth = today.dayOfMonth;
    }

    public PersianDate(int year, int monthOfYear, int dayOfMonth) {
        this.year = year;
        this.month = monthOfYear;
        this.dayOfMonth = dayOfMonth;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    /**
     * The date as "yyyy-MM-dd".
     */
    public String getFormatDate() {
        // Locale.ENGLISH keeps ASCII digits under any device locale; e.g. 1402, 7, 5 gives
        // "1402-07-05".
        return String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month, dayOfMonth);
    }
}
