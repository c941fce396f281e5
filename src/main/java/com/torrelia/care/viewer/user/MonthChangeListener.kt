/*
 * Calendar listener that writes the new year and month to the debug log.
 */
package com.torrelia.care.viewer.user

import app.util.LogUtil
import com.evlevio.smarthome.viewer.ui.playback.data.OnCalendarMonthChangedListener

class MonthChangeListener : OnCalendarMonthChangedListener {

    override fun onCurMonthChanged(year: Int, month: Int) {
        LogUtil.instance.debug("onCurMonthChanged", "year:$year,month:$month")
        val monthStr = month.toString()
    }
}
