package com.torrelia.care.viewer.user

import android.content.Intent
import android.os.Bundle
import app.constants2.WebUrls
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.torrelia.care.viewer.databinding.UserInfoMainBinding
import com.torrelia.care.viewer.main.BaseActivity
import com.torrelia.care.viewer.webview.ShowWebViewActivity

/**
 * The user's profile: nickname and account, the privacy policy and user agreement pages, and the
 * way to delete the account.
 */
class UserInfoActivity : BaseActivity() {

    private lateinit var binding: UserInfoMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserInfoMainBinding.inflate(layoutInflater)
        setContentView(false, binding.root)
        val vCard = ZJViewerSdk.getInstance().userInstance.ownerVCardInfo
        binding.nicknameTv.text = vCard?.nickName ?: ""
        binding.privacyView.setOnClickListener { openWeb(WebUrls.getPrivacyPolicyUrl()) }
        binding.userAgreement.setOnClickListener { openWeb(WebUrls.getUserAgreement()) }
        binding.deleteAccountBtn.setOnClickListener {
            startActivity(Intent(this, DeleteAccountActivity::class.java))
        }
    }

    private fun openWeb(url: String) {
        startActivity(Intent(this, ShowWebViewActivity::class.java).putExtra("web_url", url))
    }
}
