/*
 * Shows the screen for an account that is already bound and lets the user go on to a new QR code
 * binding. onCreate takes a WeChatInfoBean from the dataBundle extra before initView runs, so
 * initView sees either that bean or null. The save button opens QrCodeOfficialAccountActivity with
 * request code 206 and closes this screen.
 */
package com.torrelia.care.viewer.setting.wechat_notice

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import com.torrelia.care.viewer.R
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.hubiotmodule.camera_device.model.WeChatInfoBean
import com.makeramen.roundedimageview.RoundedImageView
import org.json.JSONObject

class ResetBindWechatOfficialActivity : BasicActivity() {
    private var weChatInfoBean: WeChatInfoBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(false, R.layout.reset_bind_wechat_layout)
        setTitleContent(R.string.bind_wechat_official_account)
        // The bean stays null when the bundle or the parcelable is missing, and initView then
        // skips parsing.
        getIntent().getBundleExtra("dataBundle")?.run {
            weChatInfoBean = getParcelable<WeChatInfoBean>("weChatInfoBean")
        }
        initView()
    }

    private fun initView() {
        val userPhoto = findViewById<RoundedImageView>(R.id.user_photo)
        val wechatUserName = findViewById<TextView>(R.id.wechat_user_name)
        // The content is parsed only when it is non-null and non-empty. JSONObject throws
        // JSONException if the text is not a valid JSON object.
        weChatInfoBean?.content?.let {
            if (!TextUtils.isEmpty(it)) {
                val jsonObject = JSONObject(it)
                jsonObject.has("nickname")
                jsonObject.has("headimgurl")
            }
        }


        findViewById<TextView>(R.id.save_btn).setOnClickListener {
            startActivityForResult(
                Intent(
                    this, QrCodeOfficialAccountActivity::class.java
                ), 206
            );
            // Closing right after the start keeps this screen out of the back stack, so leaving
            // the QR screen goes back past it.
            finish()
        }
    }
}
