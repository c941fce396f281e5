package app.util

import android.text.TextUtils
import android.util.Log
import com.evlevio.smarthome.viewer.business.impl.NativeClient

/**
 * 日志输出工具。支持LogCat输出与文件写入
 */
object LogUtil {
    /**
     * 日志文件写入的开关，true时 info error verbose 都会写文件
     */
    var logEnabled: Boolean = true

    /**
     * LOGCAT日志的开关，true时 error 才输出到LogCat
     */
    var androidLogEnabled: Boolean = true
    /**
     * Default tag for the overloads that take only a message.
     */
    private const val TAG = "hm"

    /** The logger itself: callers reach it as LogUtil.instance. */
    val instance: LogUtil
        get() = this

    /**
     * debug级别的信息打印日志
     *
     * @param msg 需要打印的信息
     */
    fun debug(msg: String) {
        debug(TAG, msg)
    }

    /**
     * debug级别日志，当前不输出
     *
     * @param tag 标识名
     * @param msg 需要打印的信息
     */
    fun debug(tag: String, msg: String) {
    }

    fun error(msg: String) {
        error(TAG, msg)
    }

    fun error(tag: String, msg: String) {
        try {
            if (logEnabled) {
                // The file is written before LogCat, so a file-write exception also skips the
                // LogCat output.
                writeLogChunked("E", tag, msg)
            }
            if (androidLogEnabled) {
                Log.e(tag, msg)
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message ?: "")
        }
    }

    fun info(msg: String) {
        info(TAG, msg)
    }

    /**
     * Info messages go only to the log file, never to LogCat.
     */
    fun info(tag: String, msg: String) {
        try {
            if (logEnabled) {
                writeLogChunked("I", tag, msg)
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message ?: "")
        }
    }

    /** Info-level line under the given tag, as info(tag, msg). */
    fun log(tag: String, msg: String) = info(tag, msg)

    /**
     * 打印请求入参日志
     *
     * @param tag    标识
     * @param params 请求参数
     */
    fun logParams(tag: String, params: String) {
        // Wraps the value in braces so empty parameters stay visible in the log.
        info(tag, "params:{$params}")
    }

    /**
     * 打印请求结果日志
     *
     * @param tag    标识
     * @param result 请求结果
     */
    fun logResponse(tag: String, result: String) {
        info(tag, "response:{$result}")
    }

    fun verbose(msg: String) {
        verbose(TAG, msg)
    }

    fun verbose(tag: String, msg: String) {
        try {
            if (logEnabled) {
                writeLogChunked("V", tag, msg)
            }
        } catch (e: Exception) {
            Log.e(TAG, e.message ?: "")
        }
    }

    private fun writeLogChunked(logLevel: String, logTag: String, info: String) {
        // 分片写入，每片最多1024个字符
        if (TextUtils.isEmpty(info)) {
            // Empty input still writes one line holding only the level and tag.
            NativeClient.writeLogToFile("$logLevel/$logTag: $info")
            return
        }

        val cellSize = 1024

        val infoStrLength = info.length
        if (infoStrLength <= 0) {
            NativeClient.writeLogToFile("$logLevel/$logTag: $info")
        } else {
            // Number of chunks, rounded up: 2500 chars give 3 chunks
            // (1024, 1024, 452); exactly 2048 gives 2.
            val remainder = (infoStrLength + cellSize - 1) / cellSize
            for (i in 0 until remainder) {
                val fromIndex = i * cellSize
                var toIndex = (i + 1) * cellSize
                // Clamps the last chunk to the string end so substring does not go out of range.
                if (toIndex > infoStrLength) {
                    toIndex = infoStrLength
                }

                // substring(int beginIndex, int endIndex) begin小的 包含  小于end大的结束下标
                val curInfo = info.substring(fromIndex, toIndex)

                //写入native日志文件
                NativeClient.writeLogToFile("$logLevel/$logTag: $curInfo")
            }
        }
    }
}
