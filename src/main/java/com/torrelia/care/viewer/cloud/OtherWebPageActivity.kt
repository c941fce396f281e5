package com.torrelia.care.viewer.cloud

import android.os.Message
import com.torrelia.framwork.activity.BasicWebViewActivity
import com.torrelia.framwork.base.MessageHandler
import com.torrelia.framwork.utiles.DialogHelper

/**
 * A web page the app opens inside itself (the order list, the voice assistant service, the links
 * of the user screen's menus): the page at "web_url", with the JS bridge behind it. Opened with a
 * "purchase_page_type" (a camera's cloud card), it is the cloud service's purchase page, whose
 * calls (prices, the device, buying) CloudBase answers as on CloudBuyActivity.
 */
class OtherWebPageActivity : BasicWebViewActivity(), MessageHandler.MessageHandlerCallback {
    private var cloudBase: CloudBase? = null

    override fun loading() {
        if (intent.getStringExtra("purchase_page_type").isNullOrEmpty()) {
            super.loading()
            return
        }
        val handler = MessageHandler()
        handler.setListener(this)
        cloudBase = CloudBase().apply {
            setCloudBase(this@OtherWebPageActivity, this@OtherWebPageActivity.deviceId, handler, webUrl.orEmpty(),
                intent.getIntExtra("buy_type", CloudBase.BUY_TYPE_CLOUD), webView,
                object : CloudBase.ProgressDialogCallback {
                    override fun onShowProgressDialog() {
                        runOnUiThread { if (!isFinishing) DialogHelper.getInstance().showLoading(this@OtherWebPageActivity) }
                    }

                    override fun onDismissProgressDialog() {
                        DialogHelper.getInstance().dismiss()
                    }
                })
            initWebView(getTitleView())
        }
    }

    /** CloudBase's messages: the load's progress, its failure or end, a purchase done. */
    override fun handleMsg(msg: Message) {
        when (msg.what) {
            0 -> onLoadingProgress(msg.arg1)
            -1 -> {
                finsh_flag = 1
                onWebLoadingError()
            }
            10, 11 -> if (finsh_flag == 0) onReLoadSuccess()
            1 -> setResult(RESULT_OK)
            1032 -> {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        cloudBase?.setCallback()
    }

    override fun onDestroy() {
        super.onDestroy()
        cloudBase?.destory()
    }
}
