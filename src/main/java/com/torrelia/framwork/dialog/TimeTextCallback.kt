/*
 * Builds a time-range text such as 08:05-10:05, followed by the week text, and hands it to the
 * dialog's result callback after a request succeeds; on failure it may show an error toast, and
 * either way it dismisses the dialog.
 */
package com.torrelia.framwork.dialog

import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.torrelia.framwork.R
import com.torrelia.framwork.utiles.KdToast

class TimeTextCallback(private val dialog: MultiLightTimeSelectDialog) : IResultCallback {
    override fun onError(code: Int) {
        // The toast is shown only when the context is not finishing, and the dialog is dismissed
        // whatever the context state.
        dialog.context?.takeIf { !it.isFinishing }?.run {
            KdToast.showFaildToast(dialog.context!!.getString(R.string.warnning_request_failed))
        }
        dialog.dialogUtil?.dismiss()
    }

    override fun onSuccess() {
        // Hours and minutes are zero-padded to two digits, so 7 becomes 07.
        val hourStr: String = if (dialog.selectHUor < 10) "0" + dialog.selectHUor else dialog.selectHUor.toString()
        val minStr: String = if (dialog.selectMin < 10) "0" + dialog.selectMin else dialog.selectMin.toString()
        dialog.time!!.run {
            val endHour: Int
            val endMin: String
            if ("h" == unit) {
                // With an hour unit, the end hour wraps past midnight and the minutes stay the
                // same; for example, 22:30 plus 3 h gives 01:30.
                endHour = (dialog.selectHUor + time) % 24
                endMin = minStr
            } else {
                // With any other unit, time counts minutes and the overflow is carried into the
                // hour; for example, 23:50 plus 25 gives 00:15.
                val m = (minStr.toInt() + time) % 60
                endMin = if (m < 10) "0$m" else m.toString()
                endHour = (dialog.selectHUor + (minStr.toInt() + time) / 60) % 24
            }
            val endHourStr: String = if (endHour < 10) "0$endHour" else endHour.toString()
            dialog.callback?.onResult(hourStr + ":" + minStr + "-" + endHourStr + ":" + endMin + "," + dialog.getWeekText(dialog.selectWeek))
        }
        dialog.dialogUtil?.dismiss()
    }
}
