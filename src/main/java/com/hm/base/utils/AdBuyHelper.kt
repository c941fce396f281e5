/*
 * Reports whether the stored ad_buy_time, default 0, is less than 5 * 60 milliseconds before the
 * current time.
 */
package com.hm.base.utils

import android.content.Context
import com.evlevio.smarthome.viewer.util.EasySP

object AdBuyHelper {

    fun isAdBoughtRecently(context: Context): Boolean {
        val boughtTime = EasySP.init(context, "file_common").getLong("ad_buy_time", 0L)
        return System.currentTimeMillis() - boughtTime < 5 * 60
    }

}
