/*
 * Splits a message into 1024-character pieces and passes each one in order, under the same tag, to
 * ZJLog.writeLogToFile.
 */
package com.hm.base

import android.text.TextUtils
import com.evlevio.smarthome.viewer.api.ZJLog
import kotlin.math.min

object LogUtil {

    /** Writes the line to the log file, as writeLog(tag, msg). */
    fun log(tag: String, msg: String) = writeLog(tag, msg)

    fun writeLog(tag: String, msg: String) {
        // An empty message is written with a single call.
        if(TextUtils.isEmpty(msg)){
            ZJLog.writeLogToFile(tag, msg)
            return
        }
        val strLength = msg.length
        if(strLength>0){
            val n = 1024
            // Ceiling division: 2500 characters give 3 parts, covering 0–1024, 1024–2048 and
            // 2048–2500.
            val part = (strLength + n - 1) / n
            for (i in 0 until part) {
                ZJLog.writeLogToFile(tag,msg.substring(i * n, min(strLength, (i + 1) * n)))
            }
            return
        }
        ZJLog.writeLogToFile(tag,msg)
    }

}
