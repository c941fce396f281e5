package com.torrelia.framwork.utiles;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 星期工具：the weekday of a "yyyy-MM-dd[ HH:mm:ss]" time, as the light schedules match it.
 */
public class DateUtil3 {

    /**
     * Weekday of the date that the string starts with: 0 for Sunday, 1 for Monday ... 6 for
     * Saturday; -1 when the string holds no date.
     */
    public static int getDayOfWeek(String dateTime) {
        if (dateTime == null) {
            return -1;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setLenient(false);
        Date date;
        try {
            date = format.parse(dateTime.trim());
        } catch (ParseException e) {
            return -1;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.DAY_OF_WEEK) - 1;
    }
}
