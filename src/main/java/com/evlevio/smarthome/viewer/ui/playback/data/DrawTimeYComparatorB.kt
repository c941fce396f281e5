/*
 * Compares DrawTimeText items by y in ascending order; neither argument may be null.
 */
package com.evlevio.smarthome.viewer.ui.playback.data

/**
 * 按y坐标升序排列的比较器
 */
object DrawTimeYComparatorB : Comparator<DrawTimeText> {

    override fun compare(o1: DrawTimeText?, o2: DrawTimeText?): Int {
        return o1!!.y.compareTo(o2!!.y)
    }
}
