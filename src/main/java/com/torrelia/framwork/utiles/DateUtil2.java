/*
 * Static helpers that turn millisecond timestamps, Date and Calendar objects and formatted strings
 * into one another, each building its own SimpleDateFormat per call. Several converters
 * (convertUtcToLocal and its two twins, convertDateFormatPersian, getCurrentDateLocalized) read
 * BaseApplication's Persian-calendar flag and, when it is on, pass the Gregorian text through
 * DateConverter. Parse-then-format helpers such as addDaysToDate, addMillisToDate and the
 * convertDateFormat pair end in formatDate, and toPersianDate goes through getCalendar and
 * parseCalendar. The public pattern fields are the only shared state, and most failures are caught
 * and replaced by an empty string, null, 0, the current time or the input itself.
 */
package com.torrelia.framwork.utiles;

import android.text.TextUtils;

import app.util.LogUtil;
import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.ui.persiancalendar.bean.CivilDate;
import com.evlevio.smarthome.viewer.ui.persiancalendar.bean.DateConverter;
import com.evlevio.smarthome.viewer.ui.persiancalendar.bean.PersianDate;
import com.hm.base.BaseApplication;

import java.text.DateFormat;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间工具类
 *
 */
public class DateUtil2 {



    /**
     * 得到某年某月的下一个月的最大值
     */
    public static String getMonthMaxDay(int year, int month){

        Calendar calendar = Calendar.getInstance();
        // Day 1 of month index month+1, minus one day, is the last day of month index month,
        // because Calendar months are 0-based; e.g. year 2024 and month 1 set 1 March 2024 and
        // step back to 29 February, so maxDay is 29. A month of 11 rolls over to January of the
        // next year under the lenient Calendar.
        calendar.set(year,month+1,1);
        calendar.add(calendar.DATE,-1);
        new Date().getMonth();
        int maxDay=calendar.get(calendar.DAY_OF_MONTH);
        LogUtil.INSTANCE.debug("getMonthMaxDay："+maxDay);

       return "";
    }
    /**
     * 获取YYYYMMDDHHmmss格式紧凑时间
     */
    public static String getCompactTimestamp() {
        String strYesterday = "";
        // Digits only, in the device time zone; e.g. 5 March 2024 08:30:15 becomes
        // "20240305083015".
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            strYesterday = formatter.format(System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strYesterday;
    }


    /**
     * Shared pattern strings; monthDayPattern and dayMonthPattern do not pad, so 5 March gives
     * "3.5" and "5-3".
     */
    public static String dateTimePattern = "yyyy-MM-dd HH:mm:ss";
    public static String datePattern = "yyyy-MM-dd";
    public static String monthDayPattern = "M.d";
    public static String dayMonthPattern = "d-M";


    public static String getCurrentTime(String formatStr) {
        // The formatter is built outside the try, so an invalid formatStr throws
        // IllegalArgumentException to the caller; only errors during formatting are caught, and
        // they yield an empty string.
        SimpleDateFormat formatter = new SimpleDateFormat(formatStr);
        String strYesterday = "";
        try {
            strYesterday = formatter.format(System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strYesterday;
    }

    /**
     * 转化成date
     */
    static public Date parseDate(String dateString) {
        DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        // Starts as the current time, so an unparseable dateString returns now rather than null.
        Date date = new Date();
        try {
            date = df2.parse(dateString);
        } catch (ParseException e) {

        }
        return date;
    }


    /**
     * 获取两个日期相隔多少天
     */
    static public int getDaysBetween(Date date, Date date1) {
        Calendar d1 = Calendar.getInstance();// 定义日期实例
        d1.setTime(date);// 设置日期起始时间---将字符串转成时间
        Calendar d2 = Calendar.getInstance();
        d2.setTime(date1);// 设置日期结束时间

        long time1 = d1.getTime().getTime();
        long time2 = d2.getTime().getTime();
        // Whole elapsed days, truncated toward zero; 86,400,000 fits in an int. E.g. 10 Jan 23:00
        // to 11 Jan 01:00 is two hours, so diff is 0.
        int diff = (int) ((time2 - time1) / (1000 * 60 * 60 * 24));
        // Moves d2 back diff+1 days and compares only the day-of-month field; a match means a day
        // boundary lies beyond the full days, so one is added. In the example d2 becomes 10 Jan
        // 01:00, day 10 equals 10, result 1; from 10 Jan 08:00 to 10 Jan 20:00, d2 lands on the
        // 9th, which does not match the 10th, result 0.
        d2.add(Calendar.DATE, -diff);
        d2.add(Calendar.DATE, -1);

        if (d1.get(Calendar.DATE) == d2.get(Calendar.DATE)) {
            return diff + 1;
        } else {
            return diff + 0;
        }
    }

    /**
     * 获取指定日期距今天数
     */
    static public int getDaysToNow(Date date) {
        Calendar d1 = Calendar.getInstance();// 定义日期实例
        d1.setTime(date);// 设置日期起始时间---将字符串转成时间
        Calendar d2 = Calendar.getInstance();
        d2.setTime(new Date());// 设置日期结束时间

        long time1 = d1.getTime().getTime();
        long time2 = d2.getTime().getTime();
        // Same counting as getDaysBetween with now as the end; a date later than now gives zero or
        // a negative count.
        int diff = (int) ((time2 - time1) / (1000 * 60 * 60 * 24));
        d2.add(Calendar.DATE, -diff);
        d2.add(Calendar.DATE, -1);// 由于以后一天为基准，所以要提前一天

        if (d1.get(Calendar.DATE) == d2.get(Calendar.DATE)) {
            return diff + 1;
        } else {
            return diff + 0;
        }
    }

    /**
     * 获取milliseconds 时间戳
     */
    public static long getMillisFromDate(String dateTime) {
        // Expects at least three '-'-separated numeric parts such as "2024-03-05"; fewer parts
        // throw ArrayIndexOutOfBoundsException and non-digits throw NumberFormatException.
        String[] temp = dateTime.split("-");
        Calendar c = Calendar.getInstance();
        // The month is converted to Calendar's 0-based numbering; milliseconds keep the current
        // value because Calendar.set does not clear them.
        c.set(Integer.parseInt(temp[0]), Integer.parseInt(temp[1]) - 1, Integer.parseInt(temp[2]), 0, 0, 0);
        return c.getTimeInMillis();
    }

    /**
     * 星期几
     */
    public static int getWeekdayIndex(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(millis));
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the index is 0 for Sunday
        // through 6 for Saturday; getCurrentWeekday returns the unshifted 1 to 7.
        int i = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (i < 0) {
            i = 0;
        }
        return i;
    }

    /**
     * 获取当前时间，格式：yyyy-MM
     */
    public static String getCurrentYearMonth() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM");
        Calendar cal = Calendar.getInstance();
        return sDateFormat.format(cal.getTime());
    }

    /**
     * format为 HH:mm
     */
    public static String formatHourMinute(long millis) {
        Format format = new SimpleDateFormat("HH:mm");
        String strYesterday = "";
        try {
            // An empty string is returned if formatting throws, whereas formatHourMinuteOrDefault
            // falls back to "00:00".
            strYesterday = format.format(millis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strYesterday;
    }

    /**
     * 获取今天的日期（格式：2017-07-01 08:21:21）
     */
    public static String getCurrentDateTime() {
        Format format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String strYesterday = "";
        try {
            strYesterday = format.format(System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strYesterday;
    }

    /**
     * format为 HH:mm
     */
    public static String formatHourMinuteOrDefault(long millis) {
        Format format = new SimpleDateFormat("HH:mm");
        String strYesterday = "00:00";
        try {
            strYesterday = format.format(millis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strYesterday;
    }

    /**
     * 按指定格式格式化时间
     */
    public static String formatTime(long formatMillis, String formatString) {
        // The pattern is compiled outside the try, so an invalid formatString throws instead of
        // returning an empty string.
        Format format = new SimpleDateFormat(formatString);
        String strTime = "";
        try {
            strTime = format.format(formatMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strTime;
    }

    /**
     * 返回指定格式的当前时间
     */
    public static String formatNow(String formatString) {
        // As in formatTime, a bad pattern throws here before the try.
        Format format = new SimpleDateFormat(formatString);
        String strTime = "";
        try {
            strTime = format.format(System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strTime;
    }

    /**
     * 将分钟数转换为HH:mm
     */
    public static String formatMinutes(int mins) {
        StringBuilder builder = new StringBuilder();
        try {
            // E.g. 125 gives h 2 and m 5, so "02:05"; hours of 100 or more print every digit, as
            // 6000 gives "100:00".
            int h = mins / 60;
            int m = mins % 60;
            if (h < 10) {
                builder.append("0");
            }
            builder.append(h + ":");
            if (m < 10) {
                builder.append("0");
            }
            builder.append(m);
        } catch (Exception e) {
            builder.append("00:00");
            e.printStackTrace();
        }
        return builder.toString();
    }

    public static String formatDateTime(long millis) {
        Format format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String strYesterday = "";
        try {
            strYesterday = format.format(millis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strYesterday;
    }

    /**
     * 时间戳转换为时间
     */
    public static String stampToDate(long millis) {
        String res;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date();
            date.setTime(millis);
            res = simpleDateFormat.format(date);
        } catch (Exception e) {
            // The failure is logged and an empty string is returned.
            ZJLog.i("BaseDateUtil.stampToDate", e.getMessage());
            res = "";
        }
        return res;
    }

    public static String formatHourMinuteStamp(long time) {
        // No try here, so any formatting error reaches the caller.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        Date date = new Date();
        date.setTime(time);
        return simpleDateFormat.format(date);
    }

    /**
     * 获取指定日期
     *
     * @param strDate 日期字符串
     * @param pattern 日期字符串格式，yyyy-MM-dd HH:mm:ss
     */
    public static Date parseDateWithPattern(final String strDate, final String pattern) {
        // Null or empty input returns null, as does a parse failure, so callers must check for
        // null.
        if (strDate == null || "".equals(strDate)) {
            return null;
        }
        Date date;
        try {
            // Locale.US makes month and day names in the pattern match English text on any device
            // language.
            final SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
            sdf.applyPattern(pattern);
            date = sdf.parse(strDate);
        } catch (final ParseException e) {
            e.printStackTrace();
            return null;
        }
        return date;
    }

    /**
     * 将零时区时间转换为本地时区时间
     *
     * @param time 零时区时间，格式 yyyy-MM-dd HH:mm:ss
     */
    public static String convertUtcToLocal(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // Starts as the input, so any failure below, such as a parse error or null input, returns
        // time unchanged.
        String newTime = time;
        try {
            // Parses in a zero-offset zone, then formats the same instant in the device zone; e.g.
            // "2024-03-05 00:30:00" becomes "2024-03-05 08:30:00" at UTC+8.
            format.setTimeZone(TimeZone.getTimeZone("GMT00:00"));
            Date d = format.parse(time); // parse input
            long ld = d.getTime();
            format.setTimeZone(TimeZone.getDefault()); // set local TZ output
            newTime = format.format(ld);
            // With the Persian setting on, the local Gregorian string is rewritten by
            // DateConverter in the same pattern.
            if (BaseApplication.getInstance().isPersiaDate()) { //适配查询设备存储波斯历
                newTime = DateConverter.getPersianDateFormat(newTime, "yyyy-MM-dd HH:mm:ss");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return newTime;
    }

    /**
     * Same steps and fallbacks as convertUtcToLocal.
     */
    public static String convertUtcToLocalDisplay(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String newTime = time;
        long ld = 0;
        try {
            format.setTimeZone(TimeZone.getTimeZone("GMT00:00"));
            Date d = format.parse(time); // parse input
            ld = d.getTime();
            format.setTimeZone(TimeZone.getDefault()); // set local TZ output
            newTime = format.format(ld);
            if (BaseApplication.getInstance().isPersiaDate()) { //适配查询设备存储波斯历
                newTime = DateConverter.getPersianDateFormat(newTime, "yyyy-MM-dd HH:mm:ss");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return newTime;
    }


    /**
     * Same steps and fallbacks as convertUtcToLocal.
     */
    public static String convertUtcToLocalFormatted(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String newTime = time;
        try {
            format.setTimeZone(TimeZone.getTimeZone("GMT00:00"));
            Date d = format.parse(time); // parse input
            long ld = d.getTime();
            format.setTimeZone(TimeZone.getDefault()); // set local TZ output
            newTime = format.format(ld);
            if (BaseApplication.getInstance().isPersiaDate()) { //适配查询设备存储波斯历
                newTime = DateConverter.getPersianDateFormat(newTime, "yyyy-MM-dd HH:mm:ss");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newTime;
    }


    /**
     * 给指定时间添加天或月或年。type一般可以为Calendar.DATE或者Calendar.MONTH,amount表示数量
     */
    private static Date addToDate(final Date date, final int type, final int amount) {
        // A null date returns null instead of throwing.
        if (date == null) {
            return null;
        }
        final GregorianCalendar calendar = new GregorianCalendar();
        // Starts the calendar at date, so amount is added to date.
        calendar.setTime(date);
        // Calendar-aware, so adding one MONTH to 31 January gives the last day of February.
        calendar.add(type, amount);
        return calendar.getTime();
    }

    /**
     * 在指定时间上加减天数
     */
    public static String addDaysToDate(String dateString, String pattern, int period) {
        try {
            // Parses with the device locale, while formatDate writes with Locale.US; a parse
            // failure returns an empty string.
            SimpleDateFormat sdf = new SimpleDateFormat();
            sdf.applyPattern(pattern);

            long date = sdf.parse(dateString).getTime();

            // period*24*3600 is computed as an int before 1000L widens it, so |period| must be at
            // most 24,855; each day counts as a fixed 86,400,000 ms.
            date += period * 24 * 3600 * 1000L; // 相加之后的日期

            return DateUtil2.formatDate(pattern, new Date(date));
        } catch (ParseException e) {
            // 解析失败返回空串
        }
        return "";
    }

    /**
     * 在指定的时间上加减时间
     */
    public static String addMillisToDate(String dateString, String pattern, long millis) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat();
            sdf.applyPattern(pattern);

            long date = sdf.parse(dateString).getTime();
            // millis may be negative to subtract time; a parse failure returns an empty string.
            date = date + millis;

            return DateUtil2.formatDate(pattern, new Date(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isValidDate(String date, String pattern) {
        boolean convertSuccess = true;

        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        try {
            // Set lenient to false. By default lenient set to true.
            dateFormat.setLenient(false);
            // Non-lenient parsing makes out-of-range fields fail, e.g. "2024-02-30" with
            // yyyy-MM-dd returns false; DateFormat.parse(String) still accepts trailing text after
            // a valid prefix.
            dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // Date didn't conform to the pattern
            convertSuccess = false;
        }
        return convertSuccess;
    }

    /**
     * 获取指定格式日期字符串
     */
    public static String formatDate(final String pattern, final Date date) {
        // An empty pattern or a null date yields an empty string; Locale.US keeps digits and names
        // in English.
        if (pattern == null || "".equals(pattern)) {
            return "";
        }
        if (date == null) {
            return "";
        }
        String strDate = "";
        final SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
        sdf.applyPattern(pattern);
        strDate = sdf.format(date);
        return strDate;
    }

    /**
     * 格式化指定时间字符串显示波斯历
     */
    public static String convertDateFormatPersian(String date, String pattern, String targetPattern) {
        // Null or empty date gives an empty string; a parse failure also leaves strDate empty.
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        String strDate = "";
        final SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
        sdf.applyPattern(pattern);
        Date tempDate = null;
        try {
            tempDate = sdf.parse(date);
            strDate = DateUtil2.formatDate(targetPattern, tempDate);
            // The Persian rewrite works on the already formatted string, so DateConverter receives
            // targetPattern, not pattern.
            if (BaseApplication.getInstance().isPersiaDate()) { //适配波斯历
                strDate = DateConverter.getPersianDateFormat(strDate, targetPattern);
            }

        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return strDate;
    }

    /**
     * Same parse and reformat as convertDateFormatPersian, without the Persian calendar switch.
     */
    public static String convertDateFormat(String date, String pattern, String targetPattern) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        String strDate = "";
        final SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
        sdf.applyPattern(pattern);
        Date tempDate = null;
        try {
            tempDate = sdf.parse(date);
            strDate = DateUtil2.formatDate(targetPattern, tempDate);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return strDate;
    }

    /**
     * 重排时间字符串
     */
    public static String reformatDate(String date, String pattern) {
        String result = "";
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat();
            sdf.applyPattern(pattern);
            // Parses leniently with the device locale and writes with Locale.US, so e.g.
            // "2024-3-5" with "yyyy-MM-dd" comes back as "2024-03-05".
            Date dateParse = sdf.parse(date);
            result = new SimpleDateFormat(pattern, Locale.US).format(dateParse);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Calendar getCalendar(int years, int monthOfYear, int dayOfMonth) {
        // monthOfYear is 1-based here because it passes through "yyyy-MM-dd" text, unlike
        // Calendar.set; e.g. (2024, 3, 5) builds "2024-3-5", which is 5 March.
        return parseCalendar(years + "-" + monthOfYear + "-" + dayOfMonth, "yyyy-MM-dd");
    }

    public static Calendar parseCalendar(String strDate, String pattern) {
        DateFormat df = new SimpleDateFormat(pattern);
        Calendar c = Calendar.getInstance();
        try {
            // On a parse failure the calendar keeps the current time instead of signalling an
            // error.
            c.setTime(df.parse(strDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return c;
    }

    public static PersianDate toPersianDate(int years, int monthOfYear, int dayOfMonth) {
        // Arguments follow getCalendar, so the month is 1-based.
        final Calendar calendar = getCalendar(years, monthOfYear, dayOfMonth);
        final CivilDate civilDate = new CivilDate(calendar);
        return DateConverter.civilToPersian(civilDate);
    }

    /**
     * 根据传入字符串获取毫秒
     * "yyyy-MM-dd HH:mm:ss"
     */
    public static long parseTimestamp(String dateTime) {
        // Null or empty input and parse failures both give 0, the same value as the epoch itself.
        if (TextUtils.isEmpty(dateTime)) {
            return 0;
        }
        long millis = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            final double compatibleWithMcuSysTimeGap = 0;
            millis = (long) (format.parse(dateTime).getTime() + compatibleWithMcuSysTimeGap);

        } catch (ParseException e) {
            e.printStackTrace();

        }
        return millis;
    }

    public static int getCurrentWeekday() {
        final GregorianCalendar calendar = new GregorianCalendar();
        int dow = calendar.get(Calendar.DAY_OF_WEEK);

        return dow;
    }


    /**
     * 格式化时间字符串为 mills形式
     */
    public static long parseHourMinute(String strTime) {
        long mills = 0;
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        // 将给定的字符串中的日期提取出来
        try {
            // Only hours and minutes are set, so the date part is 1 January 1970 in the device
            // zone; "01:30" gives 5,400,000 in UTC but -23,400,000 at UTC+8. A parse failure
            // returns 0.
            java.util.Date date = format.parse(strTime);
            mills = date.getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return mills;
    }

    /**
     * 格式化ms -》HH:mm:ss
     */
    public static String formatDuration(long ms) {
        StringBuilder durationBuilder = new StringBuilder();
        // Milliseconds are truncated and hours do not wrap at 24; e.g. 3,725,000 ms is 3725 s, so
        // 1 h, 2 min, 5 s, "01:02:05".
        int seconds = (int) (ms / 1000);
        int secondsDisplay = seconds % 60;
        int minutesDisplay = (seconds / 60) % 60;
        int hours = seconds / (60 * 60);

        if (hours < 10) {
            durationBuilder.append("0");
        }
        durationBuilder.append(hours);
        durationBuilder.append(":");
        if (minutesDisplay < 10) {
            durationBuilder.append("0");
        }
        durationBuilder.append(minutesDisplay);
        durationBuilder.append(":");
        if (secondsDisplay < 10) {
            durationBuilder.append("0");
        }
        durationBuilder.append(secondsDisplay);
        return durationBuilder.toString();
    }

    /**
     * 根据时间获取时分秒
     *
     * @param dateTime "yyyy-MM-dd HH:mm:ss"
     */
    public static int getSecondsOfDay(String dateTime) {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        long time = 0;
        try {
            Date date = new SimpleDateFormat(pattern).parse(dateTime);
            time = date.getTime();
            // Formatting and re-parsing only the date gives local midnight of the same day, so the
            // difference is seconds since midnight; e.g. "2024-03-05 08:30:15" gives 30,615. Any
            // failure returns 0.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String dat = dateFormat.format(time);
            Date date2 = dateFormat.parse(dat);
            time = (time - date2.getTime()) / 1000;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return (int) time;
    }

    private static int getRawOffset2(String zoneId) {
        // Raw offset in ms, without daylight saving; an unrecognized ID falls back to GMT and
        // gives 0.
        TimeZone timeZone = TimeZone.getTimeZone(zoneId);
        return timeZone.getRawOffset();
    }

    /**
     * 当前小时
     */
    public static int getCurrentHour() {
        SimpleDateFormat df = new SimpleDateFormat("HH");
        Date datetime = new Date();
        datetime.setTime(System.currentTimeMillis());
        String day = df.format(datetime);
        // The text is two-digit 24-hour time, so the result is 0 to 23 in the device zone.
        return Integer.parseInt(day);
    }

    /**
     * 获取今天的日期（格式：yyyy-MM-dd）
     */
    public static String getCurrentDate() {
        Format format = new SimpleDateFormat("yyyy-MM-dd");
        String strYesterday = "";
        try {
            strYesterday = format.format(System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strYesterday;
    }

    public static String getCurrentDateLocalized() {
        Format format = new SimpleDateFormat("yyyy-MM-dd");
        String strYesterday = "";
        try {
            strYesterday = format.format(System.currentTimeMillis());
            // When the Persian setting is on, the Gregorian text is replaced by the getFormatDate
            // text of DateConverter's result for a new CivilDate.
            if (BaseApplication.getInstance().isPersiaDate()) {
                strYesterday = DateConverter.civilToPersian(new CivilDate()).getFormatDate();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return strYesterday;
    }

    public static Date addDays(final Date date, final int amount) {
        // Goes through Calendar rather than adding fixed milliseconds as addDaysToDate does; a
        // null date returns null.
        return addToDate(date, Calendar.DATE, amount);
    }

    /**
     * 格式化时间“HH”
     */
    public static String formatHour(long date) {

        Format format = new SimpleDateFormat("HH");
        // "0" is returned only if formatting throws; success gives two digits such as "08".
        String strYesterday = "0";
        try {
            strYesterday = format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strYesterday;

    }

    /**
     * 格式化时间 "mm"
     */
    public static String formatMinute(long date) {
        Format format = new SimpleDateFormat("mm");
        // Same fallback as formatHour; success gives two digits such as "05".
        String strYesterday = "0";
        try {
            strYesterday = format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strYesterday;

    }

    public static int getTimeZoneOffset() {
        TimeZone timeZone = TimeZone.getDefault();
        // Raw offset only, ignoring daylight saving; e.g. a UTC+8 zone gives 28,800,000.
        int timeOffset = timeZone.getRawOffset();

        return timeOffset;
    }
}
