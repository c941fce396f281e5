package com.torrelia.framwork.manager

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own settings kept on the phone: whether the night vision settings follow the new
 * mode (the inner lamp then has no timer of its own to switch off). A flag never stored reads
 * false.
 */
class SettingsManager private constructor(context: Context) {

    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun isNewNightVisionMode(): Boolean = prefs.getBoolean(KEY_NEW_NIGHT_VISION_MODE, false)

    companion object {
        private const val FILE_NAME = "app_settings"
        private const val KEY_NEW_NIGHT_VISION_MODE = "new_night_vision_mode"

        @Volatile
        private var instance: SettingsManager? = null

        fun getInstance(context: Context): SettingsManager {
            if (instance == null) {
                synchronized(SettingsManager::class.java) {
                    if (instance == null) {
                        instance = SettingsManager(context)
                    }
                }
            }
            return instance!!
        }
    }
}
