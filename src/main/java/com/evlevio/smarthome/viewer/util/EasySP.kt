/*
 * Each put opens its own editor, saves with apply and returns this so calls chain. apply writes to
 * disk in the background, while later gets already see the value. Instances come only from init,
 * which opens the named file in private mode, zj_viewer_sdk by default.
 */
package com.evlevio.smarthome.viewer.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * A small wrapper of one SharedPreferences file of the SDK. Lists are kept as JSON.
 */
class EasySP private constructor(private val sp: SharedPreferences) {

    fun putString(key: String, value: String?): EasySP {
        sp.edit().putString(key, value).apply()
        return this
    }

    @JvmOverloads
    fun getString(key: String, defValue: String = ""): String {
        // The elvis keeps the result non-null for Kotlin callers if the platform hands back null.
        return sp.getString(key, defValue) ?: defValue
    }

    fun putInt(key: String, value: Int): EasySP {
        sp.edit().putInt(key, value).apply()
        return this
    }

    @JvmOverloads
    fun getInt(key: String, defValue: Int = 0): Int = sp.getInt(key, defValue)

    fun putLong(key: String, value: Long): EasySP {
        sp.edit().putLong(key, value).apply()
        return this
    }

    @JvmOverloads
    fun getLong(key: String, defValue: Long = 0L): Long = sp.getLong(key, defValue)

    fun putBoolean(key: String, value: Boolean): EasySP {
        sp.edit().putBoolean(key, value).apply()
        return this
    }

    @JvmOverloads
    fun getBoolean(key: String, defValue: Boolean = false): Boolean = sp.getBoolean(key, defValue)

    /**
     * Stores a list as JSON; a null list removes the key.
     */
    fun putListData(key: String, list: List<Any?>?): EasySP {
        if (list == null) {
            return remove(key)
        }
        // A new Gson serialises the list. The JSON is stored as a plain string, so getString on
        // the key returns it raw.
        sp.edit().putString(key, Gson().toJson(list)).apply()
        return this
    }

    fun remove(key: String?): EasySP {
        sp.edit().remove(key).apply()
        return this
    }

    companion object {
        private const val DEFAULT_NAME = "zj_viewer_sdk"

        @JvmStatic
        @JvmOverloads
        fun init(context: Context, name: String = DEFAULT_NAME): EasySP {
            return EasySP(context.getSharedPreferences(name, Context.MODE_PRIVATE))
        }
    }
}
