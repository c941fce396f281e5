package com.hm.base.utils

import android.content.Context
import android.provider.Settings

/**
 * The phone's ANDROID_ID ("" when the system gives none).
 */
object AndroidIdProvider {
    fun getAndroidId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
