/*
 * Reads the bundled asset app.properties once, when the single instance is built, and serves
 * server URLs and feature flags from it. The getters for developer and channel mode read a
 * separate devconfig.properties file from device storage on every access, and nothing is cached.
 * That file holds a RuntimeEnvironment entry whose value is JSON with boolean switches, and those
 * switches pick test URLs instead of production ones. setDevConfigValue and clearDevConfig write
 * and delete that same file, so later reads see the change at once.
 */
package com.torrelia.framwork.manager

import android.content.Context
import com.hm.base.BaseApplication
import com.hm.base.utils.StorageManager
import com.evlevio.smarthome.viewer.util.JsonSerializer
import app.model.DevEnvInfo
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Properties
import org.json.JSONObject

/**
 * The constructor is private, so the only way to get an instance is obtain or getInstance.
 */
open class AppConfig private constructor(private val context: Context) {

    /**
     * Filled once in init and never reloaded. getProperty returns null for an absent key, which
     * makes each getter below that uses !! throw.
     */
    lateinit var properties: Properties

    init {
        properties = Properties()
        val assetManager = context.assets
        // If the asset cannot be opened, the exception leaves init and construction fails, so
        // obtain throws and instance stays null.
        val inputStream = assetManager.open("app.properties")
        inputStream.use { properties.load(it) }
    }

    val appCachePath: String
        get() = properties.getProperty(APP_CACHE_PATH)!!

    /**
     * Opens devconfig.properties, parses its RuntimeEnvironment value as a JSON object and returns
     * that object's appDevConfig field. A missing key, text that is not JSON, or a missing or
     * non-boolean field all throw and are caught as false. For example,
     * RuntimeEnvironment={"appDevConfig":true} yields true.
     */
    val isAppDevConfig: Boolean
        get() {

            var fis: FileInputStream? = null
            try {
                val dir = File(
                    StorageManager.getStorageDir("Care/app_files/env").absolutePath
                            + "/devconfig.properties"
                )
                if (!dir.exists()) {

                    return false
                }

                // This local shadows the asset-backed properties field, so the bundled values are
                // never touched here.
                val properties = Properties()
                fis = FileInputStream(dir)
                properties.load(fis)
                val runtimeJSON = JSONObject(properties.getProperty(RUNTIME_ENVIRONMENT_KEY))

                return runtimeJSON.getBoolean(APP_DEV_CONFIG_KEY)
            } catch (e: Exception) {

                return false
            } finally {
                // The finally block runs on every return path, including the early and catch
                // returns, so the stream is closed whenever it was opened.
                if (fis != null) {
                    fis.close()
                }
            }
        }

    val adUrl: String
        get() {
            // Each access to adUrl reads the developer file again through isAppDevConfig.
            if (isAppDevConfig) {
                return properties.getProperty(AD_URL_TEST)
            }

            return properties.getProperty(AD_URL)
        }

    /**
     * In developer mode BASE_URL_TEST is returned whichever store the build targets. Otherwise a
     * Google Play build gets BASE_URL_EN and any other build gets BASE_URL_ZH.
     */
    val baseUrl: String
        get() {
            if (isAppDevConfig) {
                return properties.getProperty(BASE_URL_TEST)
            }

            val isGooglePlay = BaseApplication.isGooglePlayVersion()
            return properties.getProperty(if (isGooglePlay) BASE_URL_EN else BASE_URL_ZH)
        }

    /**
     * Works the same way as isAppDevConfig but reads the channelConfig field. Here the existence
     * check sits outside the try block.
     */
    val isChannelConfig: Boolean
        get() {
            val dir = File(
                StorageManager.getStorageDir("Care/app_files/env").absolutePath
                        + "/devconfig.properties"
            )
            if (!dir.exists()) {

                return false
            }

            val properties = Properties()
            var fis: FileInputStream? = null
            try {
                fis = FileInputStream(dir)
                properties.load(fis)
                val runtimeJSON = JSONObject(properties.getProperty(RUNTIME_ENVIRONMENT_KEY))

                return runtimeJSON.getBoolean(CHANNEL_CONFIG_KEY)
            } catch (e: Exception) {

                return false
            } finally {
                if (fis != null) {
                    fis.close()
                }
            }
        }

    /**
     * This getter differs from baseUrl only in developer mode. There, a Google Play build gets
     * CLOUD_BASE_URL_TEST and any other build gets BASE_URL_TEST. Outside developer mode it gives
     * the same EN or ZH result as baseUrl.
     */
    val activeBaseUrl: String
        get() {
            val isDevConfig = isAppDevConfig
            if (isDevConfig) {
                val isGooglePlay = BaseApplication.isGooglePlayVersion()
                return if (isGooglePlay) properties.getProperty(CLOUD_BASE_URL_TEST) else properties.getProperty(
                    BASE_URL_TEST
                )
            } else {
                val isGooglePlay = BaseApplication.isGooglePlayVersion()
                return properties.getProperty(if (isGooglePlay) BASE_URL_EN else BASE_URL_ZH)
            }
        }

    /**
     * Returns defValue when the file does not exist. A load failure is swallowed, and the lookup
     * then runs against whatever entries prop already holds.
     */
    fun getDevConfigValue(key: String, defValue: String): String {
        val devConfFile = File(
            StorageManager.getStorageDir("Care/app_files/env").absolutePath
                    + "/devconfig.properties"
        )
        if (!devConfFile.exists()) return defValue
        val prop = Properties()
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(devConfFile.absolutePath)
            prop.load(fis)
        } catch (e: Exception) {
        }
        var ret = defValue
        try {
            ret = prop.getProperty(key)
        } catch (e: Exception) {
            return defValue
        } finally {
            if (fis != null) {
                fis.close()
            }
        }
        return ret
    }

    /**
     * All six flag getters use parseBoolean, so only the text "true", in any letter case, gives
     * true and any other text gives false. An absent key throws because of !!.
     */
    fun isFaceRecognitionEnabled(): Boolean {
        return java.lang.Boolean.parseBoolean(properties.getProperty(FACE_RECOGNITION)!!)
    }

    fun isGroupPresetPageEnabled(): Boolean {
        return java.lang.Boolean.parseBoolean(properties.getProperty(GROUP_PRESET_PAGE)!!)
    }

    val isNewAddedEntryEnabled: Boolean
        get() = java.lang.Boolean.parseBoolean(properties.getProperty(NEW_ADDED_ENTRY)!!)

    val isNewMessageListEnabled: Boolean
        get() = java.lang.Boolean.parseBoolean(properties.getProperty(NEW_MESSAGE_LIST)!!)

    val isNewMultiLightEnabled: Boolean
        get() = java.lang.Boolean.parseBoolean(properties.getProperty(NEW_MULTI_LIGHT)!!)

    val isPresetPageEnabled: Boolean
        get() = java.lang.Boolean.parseBoolean(properties.getProperty(PRESET_PAGE)!!)

    /**
     * Reads the entry through the shared instance rather than this, deserializes it into
     * DevEnvInfo and returns its channelConfig. An absent file or key gives the empty default and
     * therefore false.
     */
    val isRuntimeEnabled: Boolean
        get() {
            val jsonString = AppConfig.obtain(
                BaseApplication.getInstance()
            ).getDevConfigValue(RUNTIME_ENVIRONMENT_KEY, "")
            if (jsonString.length > 0) {
                val devEnvInfo = JsonSerializer.fromJson(jsonString, DevEnvInfo::class.java)
                return devEnvInfo.channelConfig
            } else {
                return false
            }
        }

    /**
     * Returns true only when the RuntimeEnvironment JSON has both appDevConfig and sdkDevConfig
     * set to true. An empty or absent entry gives false.
     */
    val isRuntimeValid: Boolean
        get() {
            val jsonString = AppConfig.obtain(
                BaseApplication.getInstance()
            ).getDevConfigValue(RUNTIME_ENVIRONMENT_KEY, "")
            var isAppConfig = false
            var isSdkConfig = false
            if (jsonString.length > 0) {
                val devEnvInfo = JsonSerializer.fromJson(
                    jsonString,
                    DevEnvInfo::class.java
                )
                isAppConfig = devEnvInfo.appDevConfig
                isSdkConfig = devEnvInfo.sdkDevConfig
            }
            if (isAppConfig && isSdkConfig) {
                return true
            }
            return false
        }

    /**
     * After the delete, isAppDevConfig, isChannelConfig and isRuntimeValid all return false, and
     * getDevConfigValue returns its default, until the file is written again. The result of delete
     * is ignored.
     */
    open fun clearDevConfig() {
        val devConfFile = File(
            StorageManager.getStorageDir("Care/app_files/env").absolutePath
                    + "/devconfig.properties"
        )
        if (devConfFile.exists()) {
            devConfFile.delete()
        }
    }

    /**
     * Creates the file if it is absent, loads every existing entry, sets the one key and writes
     * the whole set back. Existing entries are therefore kept and only key changes. The result is
     * false if creating or loading fails or if store throws, and true once store completes; this
     * code never returns null.
     */
    open fun setDevConfigValue(key: String, value: String): Boolean? {
        val strFileName = StorageManager.getStorageDir("Care/app_files/env").absolutePath + "/devconfig.properties"
        val file = File(strFileName)
        // check file
        try {
            if (!file.exists()) {
                file.createNewFile()
            }
        } catch (e: Exception) {
            return false
        }

        var prop = Properties()
        var fis: FileInputStream? = null
        var fos: FileOutputStream? = null
        try {
            fis = FileInputStream(file.absolutePath)
            prop.load(fis)
        } catch (e: Exception) {
            if (fis != null) {
                fis.close()
            }
            return false
        }

        prop.setProperty(key, value)
        try {
            // Opening the output stream empties the file before store writes the merged entries.
            fos = FileOutputStream(file.absolutePath)
            prop.store(fos, null)
            // The finally block still runs after this return and closes both streams.
            return true
        } catch (exception: Exception) {
        } finally {
            if (fis != null) {
                fis.close()
            }

            if (fos != null) {
                fos.close()
            }
        }
        return false
    }

    companion object {
        /**
         * Volatile makes sure that a thread reading a non-null instance outside the lock sees an
         * object that was fully built.
         */
        @Volatile
        private var instance: AppConfig? = null

        // app.properties字段
        private const val BASE_URL_EN = "BASE_URL_EN"
        private const val BASE_URL_ZH = "BASE_URL_ZH"
        private const val CLOUD_BASE_URL_TEST = "CLOUD_BASE_URL_TEST"
        private const val BASE_URL_TEST = "BASE_URL_TEST"
        private const val AD_URL = "AD_URL"
        private const val AD_URL_TEST = "AD_URL_TEST"
        private const val APP_CACHE_PATH = "APP_CACHE_PATH"

        private const val PRESET_PAGE = "PRESET_PAGE"
        private const val GROUP_PRESET_PAGE = "GROUP_PRESET_PAGE"
        private const val NEW_MULTI_LIGHT = "NEW_MULTI_LIGHT"
        private const val NEW_MESSAGE_LIST = "NEW_MESSAGE_LIST"
        private const val FACE_RECOGNITION = "FACE_RECOGNITION"
        private const val NEW_ADDED_ENTRY = "NEW_ADDED_ENTRY"

        // devconfig.properties字段
        const val RUNTIME_ENVIRONMENT_KEY = "RuntimeEnvironment"
        const val APP_DEV_CONFIG_KEY = "appDevConfig"
        const val SDK_DEV_CONFIG_KEY = "sdkDevConfig"
        const val CHANNEL_CONFIG_KEY = "channelConfig"

        // 单例实现（双重检查锁定）
        /** obtain under the name other callers use. */
        @JvmStatic
        fun getInstance(context: Context): AppConfig = obtain(context)

        /**
         * Double-checked locking means only the first successful call constructs the instance. The
         * context from that call is kept for the instance's lifetime, and contexts passed later
         * are ignored.
         */
        @JvmStatic
        fun obtain(context: Context): AppConfig {
            if (instance == null) {
                synchronized(AppConfig::class.java) {
                    if (instance == null) {
                        instance = AppConfig(context)
                    }
                }
            }
            return instance!!
        }
    }
}
