/*
 * Formats a millisecond epoch timestamp as 24-hour "HH:mm" in the default zone and locale,
 * returning an empty string on failure.
 */
package com.evlevio.smarthome.viewer.util;

import java.text.SimpleDateFormat;

@Deprecated
public class BaseDateUtil {
    public static String parseHourMin(long times) {
        String date = "";
        try {
            return new SimpleDateFormat("HH:mm").format(Long.valueOf(times));
        } catch (Exception e) {
            e.printStackTrace();
            return date;
        }
    }
}
