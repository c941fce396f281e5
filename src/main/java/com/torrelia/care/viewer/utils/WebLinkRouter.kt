/*
 * Routes a link by its scheme. Web links open in an in-app page, and anything else, including an
 * empty string, opens the main screen and discards the link.
 */
package com.torrelia.care.viewer.utils

import android.content.Context
import android.content.Intent
import com.torrelia.care.viewer.cloud.OtherWebPageActivity
import com.torrelia.care.viewer.main.CareMainActivity

/**
 * 链接路由工具：http(s) 链接交给应用内 [OtherWebPageActivity]，
 * 其它链接回落到 [CareMainActivity]。
 */
object WebLinkRouter {

    /**
     * 按协议类型选择跳转目标：
     * - http/https：启动 [OtherWebPageActivity] 并传入链接
     * - 其它：启动应用主页
     */
    fun openUrl(context: Context, url: String) {
        if (url.startsWith("https://", ignoreCase = true) || url.startsWith("http://", ignoreCase = true)) {
            val intent = Intent(context, OtherWebPageActivity::class.java)
            intent.putExtra("web_url", url)
            context.startActivity(intent)
        } else {
            // No FLAG_ACTIVITY_NEW_TASK is added in either branch, so callers are expected to pass
            // an Activity context.
            context.startActivity(Intent(context, CareMainActivity::class.java))
        }
    }
}
