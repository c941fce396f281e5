package com.torrelia.care.push

/** Result of PushManager.initPush: the platform, its push id (token), the SDK version and app id. */
interface PushInitCallback {
    fun onInitPushSuccess(
        platformEnum: PushManager.PushPlatformEnum,
        pushId: String,
        token: String,
        appId: String
    )

    fun onInitPushFailed(error: Int)
}
