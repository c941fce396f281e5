package com.torrelia.care.push.huawei

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** The push module's Huawei push service: the app's receiver overrides onNewToken. */
open class MyHWPushReceiver : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    open fun onNewToken(token: String) {}
}
