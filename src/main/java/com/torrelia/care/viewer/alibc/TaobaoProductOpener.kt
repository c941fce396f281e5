/*
 * Picks a channel string for a product and hands the product and channel to the private launch
 * method. openTaobao and openTmall choose by which of two package names PathUtils reports as
 * installed, checking the Taobao package first. openAuto always passes the auto channel. The
 * opened flag changes only through setOpened.
 */
package com.torrelia.care.viewer.alibc

import android.app.Activity
import android.app.Application
import android.webkit.WebView
import com.torrelia.framwork.base.BaseWebChromeClient
import com.torrelia.framwork.bean.ProductDetailsEntity
import com.torrelia.framwork.tools.PathUtils

class TaobaoProductOpener(
    private var activity: Activity,
    private var webView: WebView,
    private var pageUrl: BaseWebChromeClient
) {

    private var opened: Boolean = false
    private val h5Channel = "H5"
    private val taobaoChannel = "taobao"
    private val tmallChannel = "tmall"
    private val autoChannel : String = "auto"


    /**
     * The Taobao package takes priority, so having both apps gives taobao; having neither also
     * gives taobao, so only a Tmall-only device gets tmall.
     */
    fun openTaobao(activity: Activity, entity: ProductDetailsEntity) {
        if(PathUtils.isAppInstalled("com.taobao.taobao")) {
            launch(activity,entity, taobaoChannel)
        }else if(PathUtils.isAppInstalled("com.tmall.wireless")){
            launch(activity,entity, tmallChannel)
        }else {
            launch(activity,entity, taobaoChannel)
        }
    }

    /**
     * A device with the Taobao package gets tmall, a Tmall-only device gets auto, and one with
     * neither gets tmall.
     */
    fun openTmall(activity: Activity, entity: ProductDetailsEntity) {
        if(PathUtils.isAppInstalled("com.taobao.taobao")) {
            launch(activity,entity, tmallChannel)
        }else if(PathUtils.isAppInstalled("com.tmall.wireless")){
            launch(activity,entity, autoChannel)
        }else {
            launch(activity,entity, tmallChannel)
        }
    }

    fun openAuto(activity: Activity, entity: ProductDetailsEntity) {
        launch(activity, entity, autoChannel)
    }

    private fun launch(activity: Activity, entity: ProductDetailsEntity, channel: String) {

    }

    fun isOpened(): Boolean {
        return opened
    }

    fun setOpened(opened: Boolean) {
        this.opened = opened
    }

    fun release() {
    }

    companion object{
        fun init(application: Application) {

        }
    }
}
