package com.evlevio.smarthome.viewer.ui.playback.data

import com.evlevio.smarthome.viewer.bean.config.RecordBean

// Orders records by start time, latest first.
internal object RecordStartTimeComparator : (RecordBean, RecordBean) -> Int {
    override fun invoke(o1: RecordBean, o2: RecordBean): Int {
        // The operands are swapped, so a later startTime sorts before an earlier one.
        return o2.startTime.compareTo(o1.startTime)
    }
}
