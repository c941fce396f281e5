/*
 * Keeps one process-wide instance, created on the first obtain call, over a single private
 * SharedPreferences file. Absent keys read as an empty string, and every write goes through one
 * shared editor.
 */
package com.torrelia.carepro.tools

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

class CacheManager @SuppressLint("CommitPrefEdits")
constructor(context: Context) {
    private var prefsName = "spADStatus"
    private var mode = Context.MODE_PRIVATE


    private var preferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null

    init {
        preferences = context.getSharedPreferences(prefsName, mode)
        editor = preferences?.edit()
    }


    fun getString(key: String): String? {
        return preferences?.getString(key, "")
    }


    fun putString(key: String, value: String) {
        editor?.putString(key, value)
        // apply queues the disk write without blocking, so a read straight after already sees the
        // new value in memory.
        editor?.apply()
    }

    companion object {

        private var instance: CacheManager? = null


        @JvmStatic
        fun obtain(context: Context): CacheManager {
            if (instance == null) {
                instance = CacheManager(context)
            }
            return instance!!
        }
    }

}
