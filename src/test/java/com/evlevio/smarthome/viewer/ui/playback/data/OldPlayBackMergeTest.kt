/*
 * Checks two things: the merge that turns a day's record list into timeline spans, and the
 * thirty-second step back used for a long record's start. record() builds a RecordBean from two
 * time strings. spans() flattens each result to "start~end/duration" text, so a whole list can be
 * compared in one assertion.
 */
package com.evlevio.smarthome.viewer.ui.playback.data

import com.evlevio.smarthome.viewer.bean.config.RecordBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The older timeline's record merge: a day's records, in any order, become spans latest first (as
 * the timeline draws them), where records that overlap or touch are one span, and a record reaching past the day is cut at it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OldPlayBackMergeTest {

    private fun record(start: String, end: String) = RecordBean().apply {
        startTime = start
        endTime = end
    }

    /**
     * duration is in seconds: a span from 10:00:00 to 10:12:00 gives 720.
     */
    private fun spans(list: List<RecordBean>) = list.map { "${it.startTime}~${it.endTime}/${it.duration}" }

    @Test
    fun overlappingAndTouchingRecordsMergeIntoSpansLatestFirst() {
        // 10:00–10:06 overlaps 10:05–10:10, and that record touches 10:10–10:12, so the three join
        // into 10:00–10:12 (720 s). 08:00–08:01 stands alone and comes last because it is the
        // earlier span.
        val merged = OldPlayBackHelper.mergeRecords(
            "2026-12-01",
            listOf(
                record("2026-12-01 10:05:00", "2026-12-01 10:10:00"),
                record("2026-12-01 08:00:00", "2026-12-01 08:01:00"),
                record("2026-12-01 10:00:00", "2026-12-01 10:06:00"),
                record("2026-12-01 10:10:00", "2026-12-01 10:12:00")
            )
        )
        assertEquals(
            listOf(
                "2026-12-01 10:00:00~2026-12-01 10:12:00/720",
                "2026-12-01 08:00:00~2026-12-01 08:01:00/60"
            ),
            spans(merged)
        )
    }

    @Test
    fun recordsAreCutAtTheDayAndOtherDaysDrop() {
        // The first record is cut to start at 00:00:00, leaving 30 s. The second is cut at
        // 23:59:59, leaving 59 s. The record that lies wholly on the next day is dropped.
        val merged = OldPlayBackHelper.mergeRecords(
            "2026-12-01",
            listOf(
                record("2026-11-30 23:59:00", "2026-12-01 00:00:30"),
                record("2026-12-01 23:59:00", "2026-12-02 00:10:00"),
                record("2026-12-02 01:00:00", "2026-12-02 01:05:00")
            )
        )
        assertEquals(
            listOf(
                "2026-12-01 23:59:00~2026-12-01 23:59:59/59",
                "2026-12-01 00:00:00~2026-12-01 00:00:30/30"
            ),
            spans(merged)
        )
    }

    @Test
    fun longRecordStartsThirtySecondsBeforeItsEnd() {
        assertEquals("2026-12-01 10:11:30", OldPlayBackHelper.changeDateStrForward30("2026-12-01 10:12:00"))
        // Stepping back thirty seconds from 00:00:20 crosses midnight, so the date becomes the
        // previous day.
        assertEquals("2026-11-30 23:59:50", OldPlayBackHelper.changeDateStrForward30("2026-12-01 00:00:20"))
    }
}
