/*
 * Opens an app store page from an Activity. openAppStore builds a VIEW intent and asks
 * isServerChannel whether to target a download web link or the system market link. A missing
 * handler is logged instead of thrown.
 */
package com.torrelia.care.viewer.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import channel.ChannelUtils
import com.hm.base.LogUtil
import com.torrelia.framwork.manager.AppConfig

/**
 * App 跳转应用商店的统一导航工具。
 */
object AppStoreNavigator {

    /**
     * 是否为服务器渠道：[AppConfig.isChannelConfig] 为 false 且 [ChannelUtils.getChannel] 返回 `server`。
     */
    private fun isServerChannel(context: Activity): Boolean {
        val channel = ChannelUtils.getChannel(context)
        LogUtil.log("MarketUtils", "channel:$channel")
        // The channel config flag wins over the channel value, which is only logged in that case.
        if (AppConfig.obtain(context).isChannelConfig) return false
        return channel == "server"
    }

    /**
     * 打开应用商店：
     * - 服务器渠道：用 ACTION_VIEW 打开下载页链接
     * - 其它渠道：走 `market://details?id=...` 系统商店链接
     *
     * @param url 下载页链接；空串时使用默认链接
     * @param type 未使用
     */
    fun openAppStore(context: Activity, url: String, type: Int) {
        // The fallback link is only used on the server channel. Other channels ignore url
        // entirely.
        val finalUrl = url.ifEmpty { "http://api.appstore.example/ipserve/store/qxprocode/" }
        val intent = Intent("android.intent.action.VIEW")
        if (isServerChannel(context)) {
            intent.data = Uri.parse(finalUrl)
        } else {
            intent.data = Uri.parse("market://details?id=com.rtp2p.tkx.weihomepro")
        }
        // Only ActivityNotFoundException is caught, for example when no store or browser is
        // installed. Other failures still propagate.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogUtil.log("MarketUtils", "no activity to open store: ${e.message}")
        }
    }
}
