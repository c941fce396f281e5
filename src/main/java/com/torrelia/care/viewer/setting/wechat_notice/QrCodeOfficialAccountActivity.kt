/*
 * Gets a QR code image URL from HmSdk's user instance and shows it with Glide. When the request
 * fails or returns no URL, the user can tap the image to retry. initView sets up a save button
 * that stores the current image as a bitmap, shows the progress dialog, and then starts the first
 * request. The dialog is dismissed on error, and on success only while the activity is still
 * alive. The app id sent with each request depends on AppConfig's dev flag. goBack sets result
 * code 1031 before it finishes.
 */
package com.torrelia.care.viewer.setting.wechat_notice

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.callback.IWeChatQRCodeCallback
import com.hm.HmSdk
import com.torrelia.care.viewer.R
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.framwork.manager.AppConfig
import com.torrelia.framwork.utiles.KdToast
import com.torrelia.framwork.utiles.StringUtils

class QrCodeOfficialAccountActivity : BasicActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(false, R.layout.qr_code_official_account_activity)
        setTitleContent(R.string.bind_wechat_official_account)
        initView()
    }

    private fun initView() {
        val qrCodeFailedTv: TextView = findViewById(R.id.qr_code_failed_tv)
        val refreshIv: ImageView = findViewById(R.id.refresh_iv)
        val qrCodeImg: ImageView = findViewById(R.id.qr_code_img)
        findViewById<Button>(R.id.save_btn).setOnClickListener{
            // Runs only when the image view already has a drawable. The drawable is cast to
            // BitmapDrawable, and its bitmap is saved under the name weChatQRCode.
            qrCodeImg.drawable?.apply {
                val bitmap = (this as BitmapDrawable).bitmap
                StringUtils.saveBitmap(this@QrCodeOfficialAccountActivity,bitmap, "weChatQRCode")
            }
        }
        progressDialogs()
        refreshQrCode(qrCodeImg, qrCodeFailedTv, refreshIv)
    }

    private fun refreshQrCode(
        qrCodeImg: ImageView, qrCodeFailedTv: TextView, refreshIv: ImageView
    ) {
        var appId = if (AppConfig.obtain(this@QrCodeOfficialAccountActivity).isAppDevConfig) {
            "YOUR_WECHAT_APP_ID_DEV"
        } else {
            "YOUR_WECHAT_APP_ID"
        }
        HmSdk.getInstance().getUserInstance().getWeChatQRCode(
            appId, object : IWeChatQRCodeCallback {
                override fun onError(errorCode: Int) {
                    ZJLog.d("QrCodeOfficialAccountActivity", "getWeChatQRCode onError errorCode = $errorCode")
                    // Each failure sets a tap-to-retry listener that reuses the same three views.
                    // A successful load removes it, so taps do nothing once a code is shown.
                    qrCodeImg.setOnClickListener {
                        refreshQrCode(qrCodeImg, qrCodeFailedTv, refreshIv)
                    }
                    qrCodeFailedTv.visibility = View.VISIBLE
                    refreshIv.visibility = View.VISIBLE
                    KdToast.showFaildToast(R.string.refresh_footer_failed_label)
                    dismissDialog()
                }

                override fun onSuccess(qrCodeUrl: String?, ticket: String?, expireSeconds: Int) {
                    // Stops before it touches views or Glide if the activity was destroyed while
                    // the request ran. In that case the dialog is not dismissed here.
                    if (isDestroyed()) return
                    ZJLog.d(
                        "QrCodeOfficialAccountActivity",
                        "getWeChatQRCode success qrCodeUrl = $qrCodeUrl  ticket = $ticket  expireSeconds = $expireSeconds "
                    )
                    // A null or empty URL counts as a failure. The retry listener and the failure
                    // views are shown, but unlike onError no toast appears.
                    if (!TextUtils.isEmpty(qrCodeUrl)) {
                        qrCodeImg.setOnClickListener(null)
                        qrCodeFailedTv.visibility = View.GONE
                        refreshIv.visibility = View.GONE
                        Glide.with(this@QrCodeOfficialAccountActivity).load(qrCodeUrl)
                            .into(qrCodeImg)

                    } else {
                        qrCodeImg.setOnClickListener {
                            refreshQrCode(qrCodeImg, qrCodeFailedTv, refreshIv)
                        }
                        qrCodeFailedTv.visibility = View.VISIBLE
                        refreshIv.visibility = View.VISIBLE
                    }
                    dismissDialog()
                }

            })
    }
    override fun goBack() {
        // Code 1031 goes to whichever caller started this screen for a result.
        setResult(1031)
        finish()
    }
}
