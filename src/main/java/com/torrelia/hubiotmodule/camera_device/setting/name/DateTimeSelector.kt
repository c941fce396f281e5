package com.torrelia.hubiotmodule.camera_device.setting.name

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The phone's current date and time as a device's clock is set from it: displayDate as
 * yyyy-MM-dd and time as HH:mm:ss, both read once when made.
 */
class DateTimeSelector(context: Context) {
    private val now = Date()
    val displayDate: String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now)
    val time: String = SimpleDateFormat("HH:mm:ss", Locale.US).format(now)
}
