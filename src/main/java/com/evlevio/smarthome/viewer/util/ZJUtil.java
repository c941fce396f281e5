/*
 * Static helpers that the viewer code calls: argument checks, a numeric language id and country
 * from the default Locale, screen and density figures, and date conversion. The string date
 * helpers each build a fresh SimpleDateFormat through format, with English digits and an explicit
 * zone. Those that parse a string catch the failure and return 0, the input string or an empty
 * bean. The rest is JSON detection, whole-file reading, a big-endian int decode, and the fisheye
 * check and square crop for camera pictures.
 */
package com.evlevio.smarthome.viewer.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.text.TextUtilsCompat;

import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.CameraBean;
import com.evlevio.smarthome.viewer.bean.config.LensBean;
import com.evlevio.smarthome.viewer.bean.config.TimeBean;
import com.evlevio.smarthome.viewer.constant.CamLensTypeEnum;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Helpers of the SDK: argument checks, the language and country sent to the service, screen sizes,
 * and the date conversions between the service's "yyyy-MM-dd HH:mm:ss" strings and time stamps.
 */
public class ZJUtil {

    /**
     * This is the pattern every helper without a pattern argument reads or writes.
     * getCurStamp(String) relies on its first ten characters being the date part.
     */
    private static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Language ids that the service knows, by position: index + 1 is the id. Persian is 15.
     */
    private static final String[] LANGUAGES = {"zh", "en", "ja", "ko", "fr", "de", "es", "it",
            "pt", "ru", "ar", "th", "vi", "tr", "fa", "pl", "nl", "he", "id", "ms"};

    private ZJUtil() {
    }

    public static void checkNull(Object value, String name) {
        // An empty String counts as missing, the same as null; other empty values pass.
        if (value == null || (value instanceof String && TextUtils.isEmpty((String) value))) {
            throw new IllegalArgumentException(name + " is null");
        }
    }

    public static int getCurLanguage() {
        String language = Locale.getDefault().getLanguage();
        // Chinese outside mainland China gets its own id, 21, past the end of the table. For
        // example, zh_TW gives 21 and zh_CN gives 1.
        if ("zh".equals(language) && !"CN".equals(Locale.getDefault().getCountry())) {
            return 21;
        }
        // A linear search returns position + 1, so "ja" gives 3. Any language not in the table
        // falls back to 2, the id of "en".
        for (int i = 0; i < LANGUAGES.length; i++) {
            if (LANGUAGES[i].equals(language)) {
                return i + 1;
            }
        }
        return 2;
    }

    public static String getCurCountry() {
        return Locale.getDefault().getCountry();
    }

    public static String getCountryID(Context context) {
        // The Context is not used; the answer comes from the default Locale alone.
        return getCurCountry();
    }

    public static boolean isRtl() {
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the system defines no such dimension.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 +
        // 0.5, giving 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            // Any lookup failure yields an empty string rather than null.
            return "";
        }
    }

    private static SimpleDateFormat format(String pattern, TimeZone timeZone) {
        // A new formatter per call means no SimpleDateFormat instance is shared between threads.
        // Locale.ENGLISH keeps digits and names Latin whatever the device language.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
        sdf.setTimeZone(timeZone);
        return sdf;
    }

    public static long dateToStamp(String date) {
        return dateToStamp(date, TimeZone.getDefault());
    }

    public static long dateToStamp(String date, TimeZone timeZone) {
        try {
            // A null or unparsable date is caught and gives 0.
            return format(DEFAULT_FORMAT, timeZone).parse(date).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    public static String stampToDate(long stamp) {
        return format(DEFAULT_FORMAT, TimeZone.getDefault()).format(new Date(stamp));
    }

    public static long getCurStamp(TimeZone timeZone) {
        return Calendar.getInstance(timeZone).getTimeInMillis();
    }

    /** Milliseconds from the start of the time's day, as the timeline's speed play counts them. */
    public static long getCurStamp(String date) {
        // Both times are parsed in the default zone and subtracted, so a time part of 08:30:15
        // gives 30,615,000. A string shorter than ten characters throws from substring, outside
        // any catch.
        return dateToStamp(date) - dateToStamp(date.substring(0, 10) + " 00:00:00");
    }

    public static String calculateByMilliSecond(String time, String pattern, long milliSecond) {
        try {
            SimpleDateFormat sdf = format(pattern, TimeZone.getDefault());
            // On a parse failure the input string comes back unchanged.
            return sdf.format(new Date(sdf.parse(time).getTime() + milliSecond));
        } catch (Exception e) {
            return time;
        }
    }

    public static Date calculateByDate(Date date, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add carries over month and year ends, and a negative day count moves backwards.
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return calendar.getTime();
    }

    /**
     * Milliseconds by which end comes before start, both in the given pattern (positive when end
     * is earlier, as the timeline's download range reads it).
     */
    public static long calculateTime(String start, String end, String pattern) {
        try {
            SimpleDateFormat sdf = format(pattern, TimeZone.getDefault());
            // With pattern "HH:mm:ss", start 10:00:30 and end 10:00:00 give 30000. Either string
            // failing to parse gives 0.
            return sdf.parse(start).getTime() - sdf.parse(end).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Whole days from one date to the other.
     */
    public static long getTimeDistance(Date from, Date to) {
        // Integer division truncates toward zero, so 47 hours apart gives 1, and the result is
        // negative when to is before from.
        return (to.getTime() - from.getTime()) / (24L * 3600 * 1000);
    }

    public static TimeBean parseTime(String date) {
        TimeBean bean = new TimeBean();
        try {
            Calendar calendar = Calendar.getInstance();
            // The Calendar and the formatter both use the default zone, so the fields read back
            // match the text.
            calendar.setTime(format(DEFAULT_FORMAT, TimeZone.getDefault()).parse(date));
            bean.setYear(calendar.get(Calendar.YEAR));
            // Calendar.MONTH counts from 0, hence the + 1.
            bean.setMonth(calendar.get(Calendar.MONTH) + 1);
            bean.setDay(calendar.get(Calendar.DAY_OF_MONTH));
            bean.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            bean.setMinute(calendar.get(Calendar.MINUTE));
            bean.setSecond(calendar.get(Calendar.SECOND));
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return bean;
    }

    public static String parseTimeFormater(String pattern) {
        return format(pattern, TimeZone.getDefault()).format(new Date());
    }

    /**
     * Milliseconds from the start of a day as "HH:mm:ss" (the timeline's speed play passes its clock).
     */
    public static String generateTime(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        // Hours are not wrapped at 24: 90,000,000 ms becomes "25:00:00", and 30,615,000 becomes
        // "08:30:15".
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, secs);
    }

    public static String date2String(String pattern) {
        return format(pattern, TimeZone.getDefault()).format(new Date());
    }

    public static String date2StringGMT(String pattern) {
        return date2StringGMT(pattern, new Date());
    }

    public static String date2StringGMT(String pattern, Date date) {
        return format(pattern, TimeZone.getTimeZone("GMT")).format(date);
    }

    public static String dateStringGMT(String date, String pattern) {
        try {
            Date d = format(pattern, TimeZone.getDefault()).parse(date);
            // Parsed as local time, then written as GMT in the same pattern; the input is returned
            // if it does not parse.
            return format(pattern, TimeZone.getTimeZone("GMT")).format(d);
        } catch (Exception e) {
            return date;
        }
    }

    public static String dateString2dateString(String date, String fromPattern, String toPattern) {
        try {
            Date d = format(fromPattern, TimeZone.getDefault()).parse(date);
            return format(toPattern, TimeZone.getDefault()).format(d);
        } catch (Exception e) {
            return date;
        }
    }

    /**
     * Reads a local date string and writes it in GMT.
     */
    public static String dateString2dateStringGMT(String date, String fromPattern, String toPattern) {
        try {
            Date d = format(fromPattern, TimeZone.getDefault()).parse(date);
            return format(toPattern, TimeZone.getTimeZone("GMT")).format(d);
        } catch (Exception e) {
            return date;
        }
    }

    /**
     * Reads a GMT date string and writes it in local time, for display.
     */
    public static String dateDisplayString2dateString(String date, String fromPattern, String toPattern) {
        try {
            // The reverse of dateString2dateStringGMT: the text is read as GMT and written in the
            // default zone.
            Date d = format(fromPattern, TimeZone.getTimeZone("GMT")).parse(date);
            return format(toPattern, TimeZone.getDefault()).format(d);
        } catch (Exception e) {
            return date;
        }
    }

    public static boolean checkStringIsJson(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        // A JSON object is tried first, then an array. A bare number or quoted string is neither,
        // so it gives false.
        try {
            new JSONObject(value);
            return true;
        } catch (Exception e) {
            try {
                new JSONArray(value);
                return true;
            } catch (Exception e1) {
                return false;
            }
        }
    }

    public static byte[] readFile(String filename) {
        File file = new File(filename);
        // The buffer is sized from the file's length. A missing file gives length 0, and the open
        // then throws, so null is returned.
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int off = 0;
            // A read may return fewer bytes than asked, so the loop continues until the buffer is
            // full. If the stream ends early, the remaining bytes stay zero.
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
        } catch (IOException e) {
            return null;
        }
        return data;
    }

    /**
     * Big-endian int of the first four bytes.
     */
    public static int byteArrayToInt(byte[] bytes) {
        int value = 0;
        for (int i = 0; i < 4 && i < bytes.length; i++) {
            // Masking with 0xFF stops a negative byte from sign-extending. Bytes 00 00 01 02 give
            // 258, and a two-byte array {01, 02} also gives 258.
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    /**
     * A camera whose first lens is not a normal lens shows a round fisheye picture.
     */
    public static boolean isFishCamera(String deviceId) {
        try {
            // Any failure along the chain, such as an unknown device or a null camera, is caught
            // below and gives false.
            com.evlevio.smarthome.viewer.api.IZJViewerDevice device = ZJViewerSdk.getInstance().newDeviceInstance(deviceId);
            CameraBean camera = device.getCamInfo(0);
            List<LensBean> lensList = camera.getLensList();
            // A lens list that is absent or empty, or a first lens with no type, counts as not
            // fisheye.
            if (lensList == null || lensList.isEmpty() || lensList.get(0).getLensType() == null) {
                return false;
            }
            return CamLensTypeEnum.valueOfInt(lensList.get(0).getLensType()) != CamLensTypeEnum.NORMAL;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Cuts the centred square out of a fisheye picture.
     */
    public static Bitmap cropFishBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        int x = (bitmap.getWidth() - size) / 2;
        int y = (bitmap.getHeight() - size) / 2;
        // The square's side is the shorter edge, centred on the longer one: 1920×1080 gives side
        // 1080 at x 420, y 0.
        return Bitmap.createBitmap(bitmap, x, y, size, size);
    }
}
