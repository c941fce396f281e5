package com.evlevio.smarthome.viewer.ui.playback.data

/** Told when the playback calendar shows another month. */
interface OnCalendarMonthChangedListener {
    fun onCurMonthChanged(year: Int, month: Int)
}
