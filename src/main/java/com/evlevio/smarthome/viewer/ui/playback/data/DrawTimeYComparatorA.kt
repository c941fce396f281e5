/*
 * Orders DrawTimeText items by ascending y; both arguments must be non-null.
 */
package com.evlevio.smarthome.viewer.ui.playback.data

/**
 * 按y坐标升序排列的比较器
 */
object DrawTimeYComparatorA : Comparator<DrawTimeText> {

    override fun compare(o1: DrawTimeText?, o2: DrawTimeText?): Int {
        return o1!!.y.compareTo(o2!!.y)
    }
}
