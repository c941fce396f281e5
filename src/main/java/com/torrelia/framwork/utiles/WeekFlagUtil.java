package com.torrelia.framwork.utiles;

import java.util.Calendar;

/**
 * Week masks of the device policies: bit 0 is Monday, bit 1 Tuesday ... bit 6 Sunday.
 */
public final class WeekFlagUtil {

    private WeekFlagUtil() {
    }

    /** The bit of the given Calendar day of week (Calendar.SUNDAY ... Calendar.SATURDAY). */
    public static int bitOf(int calendarDayOfWeek) {
        // Monday (2) -> bit 0 ... Saturday (7) -> bit 5, Sunday (1) -> bit 6
        int index = (calendarDayOfWeek + 5) % 7;
        return 1 << index;
    }

    public static boolean isDayIncluded(int weekFlag, int calendarDayOfWeek) {
        return (weekFlag & bitOf(calendarDayOfWeek)) != 0;
    }

    /** Whether the mask includes today. */
    public static boolean isTodayIncluded(int weekFlag) {
        return isDayIncluded(weekFlag, Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
    }
}
