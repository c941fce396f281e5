package com.torrelia.framwork.activity.alexa

import android.content.Context
import android.content.pm.PackageManager

/**
 * Whether the Alexa app is on the phone: the voice-assistant page then links the account through
 * the app, and otherwise through the fallback web page it gives.
 */
object AlexaAppChecker {
    private const val ALEXA_PACKAGE = "com.amazon.dee.app"

    @JvmStatic
    fun isAlexaAppInstalled(context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo(ALEXA_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
