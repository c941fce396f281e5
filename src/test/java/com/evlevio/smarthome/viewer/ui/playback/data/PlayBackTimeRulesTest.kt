package com.evlevio.smarthome.viewer.ui.playback.data

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The time rules the playback timeline rests on: seconds to and from a time of day and its text,
 * ordering times of day, and the order merged spans and time labels are drawn in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayBackTimeRulesTest {

    @Test
    fun secondsConvertToTimeOfDayAndBack() {
        assertEquals(DateTimeHMS(1, 2, 5), 3725.handleSecondToHMS())
        assertEquals(3725, DateTimeHMS(1, 2, 5).handleToSecond())
        assertEquals(DateTimeHMS(1, 2, 5), "01:02:05".handleStringToHMS())
        assertEquals("01:02:05", handleSecondToHMSString(3725))
        assertEquals("00:00:00", handleSecondToHMSString(0))
        assertEquals("23:59:59", DateTimeHMS(23, 59, 59).timeText)
        // hours are not wrapped at a day, and only values below 10 are padded
        assertEquals("100:00:00", handleSecondToHMSString(360000))
    }

    @Test
    fun timesOfDayCompareHourThenMinuteThenSecond() {
        val noon = DateTimeHMS(12, 0, 0)
        assertEquals(0, noon.compareToHMS(DateTimeHMS(12, 0, 0)))
        assertEquals(1, noon.compareToHMS(DateTimeHMS(11, 59, 59)))
        assertEquals(-1, noon.compareToHMS(DateTimeHMS(12, 0, 1)))
        assertEquals(1, DateTimeHMS(12, 1, 0).compareToHMS(DateTimeHMS(12, 0, 59)))
        // field by field, not by total seconds: minute 75 still loses to the next hour
        assertEquals(-1, DateTimeHMS(1, 75, 0).compareToHMS(DateTimeHMS(2, 0, 0)))
    }

    @Test
    fun mergedSpansSortLatestEndFirstAndLabelsTopDown() {
        val spans = mutableListOf(
            MergeTime(DateTimeHMS(1, 0, 0), DateTimeHMS(1, 30, 0), 1800),
            MergeTime(DateTimeHMS(9, 0, 0), DateTimeHMS(9, 10, 0), 600),
            MergeTime(DateTimeHMS(5, 0, 0), DateTimeHMS(6, 0, 0), 3600)
        )
        spans.sortWith(MergeTimeComparator)
        assertEquals(listOf(9, 5, 1), spans.map { it.startTime.hour })

        val labels = mutableListOf(
            DrawTimeText("09:10:00", 0f, 300f, true),
            DrawTimeText("01:30:00", 0f, 10f, true),
            DrawTimeText("06:00:00", 0f, 120f, false)
        )
        labels.sortWith(DrawTimeYComparatorA)
        assertEquals(listOf(10f, 120f, 300f), labels.map { it.y })
    }
}
