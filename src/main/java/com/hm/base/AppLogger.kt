package com.hm.base

import android.util.Log

/**
 * Debug log of the app's services (ads, start): one line per call under the given tag.
 */
object AppLogger {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
