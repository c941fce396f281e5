package com.evlevio.smarthome.viewer.ui.persiancalendar.bean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Converts Gregorian dates to the Persian calendar, for the Persian language display.
 */
public class DateConverter {

    private static final int[] GREGORIAN_DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    private DateConverter() {
    }

    public static PersianDate civilToPersian(CivilDate civil) {
        int[] p = persianFields(civil);
        return new PersianDate(p[0], p[1], p[2]);
    }

    /**
     * The Persian year, month and day of a Gregorian date.
     */
    private static int[] persianFields(CivilDate civil) {
        int gy = civil.getYear();
        int gm = civil.getMonth();
        int gd = civil.getDayOfMonth();
        int gy2 = gm > 2 ? gy + 1 : gy;
        // Days since the Persian epoch, counted on the proleptic Gregorian calendar.
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400
                + gd + GREGORIAN_DAYS_BEFORE_MONTH[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm;
        int jd;
        if (days < 186) {
            jm = 1 + (int) (days / 31);
            jd = 1 + (int) (days % 31);
        } else {
            jm = 7 + (int) ((days - 186) / 30);
            jd = 1 + (int) ((days - 186) % 30);
        }
        return new int[]{(int) jy, jm, jd};
    }

    /**
     * The pattern with its year, month and day fields replaced by the given Persian values as
     * literal digits; quoted text and other fields are kept.
     */
    private static String persianPattern(String pattern, int[] p) {
        StringBuilder sb = new StringBuilder();
        boolean quoted = false;
        int i = 0;
        while (i < pattern.length()) {
            char c = pattern.charAt(i);
            int j = i + 1;
            if (c == '\'') {
                quoted = !quoted;
            }
            if (quoted || c == '\'' || (c != 'y' && c != 'M' && c != 'd')) {
                sb.append(c);
                i = j;
                continue;
            }
            while (j < pattern.length() && pattern.charAt(j) == c) {
                j++;
            }
            int n = j - i;
            int v = c == 'y' ? p[0] : c == 'M' ? p[1] : p[2];
            if (c == 'y' && n == 2) {
                v = v % 100;
            }
            int width = c == 'M' ? Math.min(n, 2) : n;
            sb.append(String.format(Locale.ENGLISH, "%0" + width + "d", v));
            i = j;
        }
        return sb.toString();
    }

    /**
     * The Persian date of a Gregorian date string in the given pattern, or null if it does not
     * parse.
     */
    public static PersianDate getPersianDate(String date, String pattern) {
        try {
            Date d = new SimpleDateFormat(pattern, Locale.ENGLISH).parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);
            return civilToPersian(new CivilDate(calendar));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The same date string in the same pattern, with the year, month and day in the Persian
     * calendar; the time of day is kept. A string that does not parse comes back unchanged.
     */
    public static String getPersianDateFormat(String date, String pattern) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            Date d = format.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);
            int[] persian = persianFields(new CivilDate(calendar));
            return new SimpleDateFormat(persianPattern(pattern, persian), Locale.ENGLISH).format(d);
        } catch (Exception e) {
            return date;
        }
    }
}
