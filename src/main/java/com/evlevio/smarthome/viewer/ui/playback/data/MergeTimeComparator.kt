/*
 * Sorts MergeTime items by endTime after handleToSecond in descending order, so later end times
 * come first.
 */
package com.evlevio.smarthome.viewer.ui.playback.data

object MergeTimeComparator : Comparator<MergeTime> {

    override fun compare(o1: MergeTime?, o2: MergeTime?): Int {
        return o2!!.endTime.handleToSecond().compareTo(o1!!.endTime.handleToSecond())
    }
}
