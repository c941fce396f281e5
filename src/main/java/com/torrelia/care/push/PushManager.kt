/*
 * Sets up Firebase Cloud Messaging and reports the resulting token through a caller-supplied
 * callback, keeping both the callback and the token in the instance. initPush stores the callback,
 * initializes Firebase, then asks asynchronously for the token; only a successful answer sets the
 * token and calls back with the FCM platform. registerPush replays initPush with the stored
 * callback, and isRegistered reads the stored token. Version data sits in a map keyed by the
 * companion's key strings.
 */
package com.torrelia.care.push

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.jvm.JvmStatic

class PushManager {
    private val logTag = "PushManager"
    /**
     * Set by every initPush and reused by registerPush; stays null until initPush has run once.
     */
    private var pushCallback: PushInitCallback? = null
    /** The push token of the last successful initPush; null until then. */
    private var pushToken: String? = null
    /**
     * typeName is the numeric string code of each platform; initPush only ever reports FCM, code
     * "7".
     */
    enum class PushPlatformEnum(val typeName: String) {
        GETUI("1"),  // 个推
        IOS("2"),  // IOS 平台
        XG("3"),  // 信鸽
        XIAOMI("4"),  // 小米
        HUAWEI("5"),  // 华为
        OPPO("6"),  // OPPO
        FCM("7"),
        VIVO("8") //vivo

    }

    /**
     * Only the FCM entry has a value, the same "20.3.3" that initPush passes to the callback.
     */
    private val versions = mapOf(
        xiaomiVersionNameKey to "",
        xiaomiVersionCodeKey to "",
        huaweiVersionNameKey to "",
        getuiVersionNameKey to "",
        getuiVersionCodeKey to "",
        fcmVersionNameKey to "20.3.3"
    )

    private fun initHuawei(context: Context) {}

    private fun initXiaomi(context: Context) {}

    //初始化Fcm
    fun initPush(
        context: Context,
        account: String,
        initPushCallback: PushInitCallback
    ) {
        // Saved before the token request, so registerPush can repeat the request even when this
        // one fails.
        pushCallback = initPushCallback
        //Fcm 初始化
        FirebaseApp.initializeApp(context)
        // FCM获取Token 放在callback里
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w(logTag, "Fetching FCM registration token failed", task.exception)
                // On failure the callback is never called and pushToken keeps any earlier token.
                return@OnCompleteListener
            }
            Log.w(logTag, "FCMtoken received")
            val token: String = task.result!!
            pushToken = token
            // The arguments are the platform, the token, the fixed FCM version and an empty
            // string.
            initPushCallback.onInitPushSuccess(PushPlatformEnum.FCM, token, "20.3.3", "")
        }
        )
    }

    private fun initAppPush(application: Application) {}

    /**
     * Called once from the Application: the push channels start only after the user agreed to the
     * privacy terms.
     */
    fun init(application: Application, isPrivacyAgree: Boolean) {
        // With false nothing is started, and the flag itself is not stored.
        if (isPrivacyAgree) {
            initAppPush(application)
        }
    }

    /** True once initPush has received a token. */
    fun isRegistered(context: Context): Boolean {
        return pushToken != null
    }

    /**
     * Asks for the token again for the account, reporting to the callback of the last initPush;
     * nothing happens before initPush was called.
     */
    fun registerPush(context: Context, account: String) {
        // Before any initPush this does nothing; afterwards it repeats the whole setup, so the old
        // callback may be called again.
        pushCallback?.let { initPush(context, account, it) }
    }

    private fun bindAccount(context: Context, clientId: String, alias: String) {}

    //个推绑定账号
    fun bindGeTuiAccount(context: Context, geTuiAccount: String) {}


    //个推启用、禁用
    fun setPushEnabled(context: Context, isEnable: Boolean) {}


    fun getVersions(): Map<String, String> {
        return versions
    }

    val sdkVersion: String
        get(){
            return "23.2.1"
        }

    val pushVersion: String
        get() = "23.2.1"

    val tag: String
        get() = logTag

    //设置是否启用推送
    fun setupPush(application: Application, isEnable: Boolean) {}

    //检查设备是否有可用推送通道
    fun isPushAvailable(context: Context): Boolean {
        return false
    }

    /**
     * 判断是否是主进程
     *
     * @param context Context
     * @return Boolean
     */
    fun isMainProcess(context: Context): Boolean {
        // Looks for the running process with this pid and compares its name with the package name,
        // the default name of the main process; a process named like "package:push" gives false.
        val activityManager: ActivityManager = context
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processInfos: List<ActivityManager.RunningAppProcessInfo> =
            activityManager.getRunningAppProcesses()
        var mainProcessName: String? = null
        mainProcessName = context.getPackageName()
        val myPid: Int = android.os.Process.myPid()
        for (info:ActivityManager.RunningAppProcessInfo in processInfos) {
            if (info.pid == myPid && mainProcessName == info.processName) {
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * These are the keys of the versions map; the public getters below return the key strings
         * themselves, so callers look the value up in getVersions.
         */
        private val xiaomiVersionNameKey = "XIAOMI_SDK_VERSION_NAME"
        private val xiaomiVersionCodeKey = "XIAOMI_SDK_VERSION_CODE"
        private val huaweiVersionNameKey = "HUAWEI_SDK_VERSION_NAME"
        private val getuiVersionNameKey = "GETUI_SDK_VERSION_NAME"
        private val getuiVersionCodeKey = "GETUI_SDK_VERSION_CODE"
        private val fcmVersionNameKey = "FCM_SDK_VERSION_NAME"

        val fcmVersionName: String
            get() {
                return fcmVersionNameKey
            }

        val getuiVersionCode: String
            get() {
                return getuiVersionCodeKey
            }

        val getuiVersionName: String
            get() {
                return getuiVersionNameKey
            }

        val huaweiVersionName: String
            get() {
                return huaweiVersionNameKey
            }

        val xiaomiVersionCode: String
            get() {
                return xiaomiVersionCodeKey
            }

        val xiaomiVersionName: String
            get() {
                return xiaomiVersionNameKey
            }

        @JvmStatic
        val instance: PushManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PushManager() }
    }
}
