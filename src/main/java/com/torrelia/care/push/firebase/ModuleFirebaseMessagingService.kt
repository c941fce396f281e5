package com.torrelia.care.push.firebase

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The push module's FCM service: the app's service overrides these to get each message's payload
 * as text, a new registration token, and the notice that pending messages were dropped.
 */
open class ModuleFirebaseMessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(remoteMsg: String) {}

    open fun onNewToken(token: String) {}

    open fun onDeletedMessages() {}
}
