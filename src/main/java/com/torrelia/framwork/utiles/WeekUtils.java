package com.torrelia.framwork.utiles;

/**
 * Week masks of the cruise tasks (bit 0 Monday ... bit 6 Sunday, as WeekFlagUtil).
 */
public final class WeekUtils {

    private WeekUtils() {
    }

    /** Whether the mask makes the task run today. */
    public static boolean isDayEffective(int dayMask) {
        return WeekFlagUtil.isTodayIncluded(dayMask);
    }
}
