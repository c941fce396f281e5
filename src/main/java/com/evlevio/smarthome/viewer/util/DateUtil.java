/*
 * Static date helpers that build a new SimpleDateFormat on each call, so no formatter state is
 * shared. GTMToLocal reads a GMT string, re-renders it in the device zone and, when isPersiaDate
 * is true, passes it to DateConverter. Errors are absorbed, so callers get an empty string or
 * their input back instead of an exception.
 */
package com.evlevio.smarthome.viewer.util;

import android.text.TextUtils;

import com.evlevio.smarthome.viewer.ui.persiancalendar.bean.DateConverter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil extends BaseDateUtil {
    public static String date2String(String format, Date date) {
        // A null or empty pattern, or a null date, yields an empty string instead of throwing.
        if (format == null || "".equals(format) || date == null) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
        sdf.applyPattern(format);
        return sdf.format(date);
    }

    private static boolean isPersiaDate() {
        try {
            if (ZJUtil.getCurLanguage() == 15) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public static String parseTime() {
        String date = "";
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Long.valueOf(System.currentTimeMillis()));
        } catch (Exception e) {
            e.printStackTrace();
            return date;
        }
    }

    public static String parseTimeHMS() {
        String date = "";
        try {
            return new SimpleDateFormat("HH:mm:ss").format(Long.valueOf(System.currentTimeMillis()));
        } catch (Exception e) {
            e.printStackTrace();
            return date;
        }
    }

    public static String GTMToLocal(String eventTime) {
        if (TextUtils.isEmpty(eventTime)) {
            return "";
        }
        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        try {
            dateFormater.setTimeZone(TimeZone.getTimeZone("GMT00:00"));
            // The string is parsed as GMT, so times is an absolute instant; in a zone at GMT+2,
            // "10:00:00" in the input becomes "12:00:00" after reformatting below.
            long times = dateFormater.parse(eventTime).getTime();
            dateFormater.setTimeZone(TimeZone.getDefault());
            eventTime = dateFormater.format(Long.valueOf(times));
            if (isPersiaDate()) {
                return DateConverter.getPersianDateFormat(eventTime, "yyyy-MM-dd HH:mm:ss");
            }
            return eventTime;
        } catch (Exception e) {
            e.printStackTrace();
            // If parsing failed, the input comes back unchanged; if only getPersianDateFormat
            // threw, the already converted local string is returned.
            return eventTime;
        }
    }

    public static int getWeekOfDate(String date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(DateUtils.Companion.dateToMillis(date)));
        // Field 7 is DAY_OF_WEEK, which runs from Sunday as 1 to Saturday as 7, so subtracting one
        // gives 0 to 6.
        int _w = cal.get(7) - 1;
        if (_w < 0) {
            return 0;
        }
        return _w;
    }

    public static String calculateByDate(String date, String pattern, int day) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat();
            sdf.applyPattern(pattern);
            // Days are added as fixed 24-hour spans, so day 2 adds 172,800,000 ms; the result is
            // formatted in Locale.US with the same pattern.
            return date2String(pattern, new Date(sdf.parse(date).getTime() + day * 24 * 3600 * 1000L));
        } catch (ParseException e) {
            new StringBuilder().append("date parse exception e:").append(e.getMessage());
            // Only ParseException is caught, so an invalid pattern still throws.
            return "";
        }
    }

    public static int getTimeDistance(Date from, Date to) {
        Calendar fr = Calendar.getInstance();
        fr.setTime(from);
        Calendar tr = Calendar.getInstance();
        tr.setTime(to);
        // Counts calendar days: from 23:00 one day to 01:00 the next gives day 0, and moving tr
        // back one day lands on from's day-of-month (field 5), so the result is 1.
        int day = (int) ((tr.getTime().getTime() - fr.getTime().getTime()) / 86400000L);
        tr.add(5, -day);
        tr.add(5, -1);
        return (fr.get(5) == tr.get(5) ? 1 : 0) + day;
    }
}
