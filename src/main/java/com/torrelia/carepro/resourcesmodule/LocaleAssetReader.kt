/*
 * Reads either the country picker text asset or the timezone text asset and returns its whole
 * content as one string. The Chinese variant is chosen when the system language code contains
 * "zh", and the English variant otherwise. Both public readers share that language check and the
 * same line-joining loop. The class is reached through a lazily created shared instance.
 */
package com.torrelia.carepro.resourcesmodule

import android.content.Context
import android.content.res.Resources
import android.os.Build
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import kotlin.jvm.JvmStatic

open class LocaleAssetReader {

    /**
     * Opens the timezone asset for readTimezoneData, which owns the returned stream and closes it
     * through its reader.
     */
    private fun openTimezoneStream(context: Context): InputStream {
        return if (getDeviceLanguage().contains("zh")) {
            context.assets.open("timezone_zh_CN")
        } else {
            context.assets.open("timezone_en")
        }
    }


    fun readCountryPickerData(context: Context): String {
        val inputStream: InputStream = if (getDeviceLanguage().contains("zh")) {
            context.assets.open("country_picker_zh_CN")
        } else {
            context.assets.open("country_picker_en")
        }
        // Line breaks are dropped, so the lines are concatenated end to end. use closes the reader
        // and the wrapped asset stream even when reading throws.
        val reader = BufferedReader(InputStreamReader(inputStream))
        return reader.use {
            val stringBuilder = StringBuilder()
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
            stringBuilder.toString()
        }
    }

    // 获取系统当前语言
    private fun getDeviceLanguage(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 only the first entry of the system locale list decides; a language code
            // such as "zh" selects the Chinese assets.
            Resources.getSystem().configuration.locales.get(0).language
        } else {
            Resources.getSystem().configuration.locale.language
        }

    fun readTimezoneData(context: Context): String {
        val inputStream = openTimezoneStream(context)
        val reader = BufferedReader(InputStreamReader(inputStream))
        return reader.use { it ->
            val stringBuilder = StringBuilder()
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
            stringBuilder.toString()
        }
    }

    companion object {

        private var instance: LocaleAssetReader? = null

        @JvmStatic
        fun getInstance(): LocaleAssetReader {
            // The object is created on the first call under a class lock, and every later call
            // returns that same object.
            if (instance == null) {
                synchronized(LocaleAssetReader::class.java) {
                    if (instance == null) {
                        instance = LocaleAssetReader()
                    }
                }
            }
            return instance!!
        }

    }
}
