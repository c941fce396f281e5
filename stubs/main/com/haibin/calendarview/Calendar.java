/*
 * Stand-in for the calendar library's Calendar bean (com.haibin:calendarview is not served by the
 * reachable registries): one day of the Gregorian calendar with the fields the app reads and sets.
 */
package com.haibin.calendarview;

import java.io.Serializable;

/**
 * Holds only the Gregorian date, the current-month and today flags and one scheme; the library's
 * Calendar also carries lunar and weekday data, which this stub lacks.
 */
public final class Calendar implements Serializable, Comparable<Calendar> {
    private int year;
    private int month;
    private int day;
    private boolean currentMonth;
    private boolean currentDay;
    private String scheme;
    private int schemeColor;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public boolean isCurrentMonth() { return currentMonth; }
    public void setCurrentMonth(boolean currentMonth) { this.currentMonth = currentMonth; }
    public boolean isCurrentDay() { return currentDay; }
    public void setCurrentDay(boolean currentDay) { this.currentDay = currentDay; }
    public String getScheme() { return scheme; }
    public void setScheme(String scheme) { this.scheme = scheme; }
    public int getSchemeColor() { return schemeColor; }
    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }

    public boolean hasScheme() {
        return scheme != null && scheme.length() > 0 || schemeColor != 0;
    }

    /** Days since the epoch order: year, month, day. */
    long key() {
        return year * 10000L + month * 100L + day;
    }

    @Override
    public int compareTo(Calendar o) {
        return Long.compare(key(), o.key());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) return false;
        Calendar c = (Calendar) o;
        return c.year == year && c.month == month && c.day == day;
    }

    @Override
    public int hashCode() {
        return (int) key();
    }

    /** yyyyMMdd, e.g. 20240105. */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" + month : String.valueOf(month)) + (day < 10 ? "0" + day : String.valueOf(day));
    }
}
