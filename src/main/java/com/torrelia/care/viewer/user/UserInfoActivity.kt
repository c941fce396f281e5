package com.torrelia.care.viewer.user

import android.content.Intent
import android.os.Bundle
import app.constants2.WebUrls
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.torrelia.care.viewer.databinding.UserInfoMainBinding
import com.torrelia.care.viewer.main.BaseActivity
import com.torrelia.care.viewer.setting.EditNickNameActivity
import com.torrelia.care.viewer.webview.ShowWebViewActivity

/**
 * The user's profile: nickname (its row edits it) and account, the privacy policy and user
 * agreement pages, and the way to delete the account.
 */
class UserInfoActivity : BaseActivity() {

    private lateinit var binding: UserInfoMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserInfoMainBinding.inflate(layoutInflater)
        setContentView(false, binding.root)
        val vCard = ZJViewerSdk.getInstance().userInstance.ownerVCardInfo
        binding.nicknameTv.text = vCard?.nickName ?: ""
        binding.nicknameTvLayout.setOnClickListener {
            startActivityForResult(Intent(this, EditNickNameActivity::class.java)
                .putExtra("nick_name", binding.nicknameTv.text.toString()), REQUEST_NICKNAME)
        }
        binding.privacyView.setOnClickListener { openWeb(WebUrls.getPrivacyPolicyUrl()) }
        binding.userAgreement.setOnClickListener { openWeb(WebUrls.getUserAgreement()) }
        binding.deleteAccountBtn.setOnClickListener {
            startActivity(Intent(this, DeleteAccountActivity::class.java))
        }
    }

    private fun openWeb(url: String) {
        startActivity(Intent(this, ShowWebViewActivity::class.java).putExtra("web_url", url))
    }

    /** The nickname screen answers 8020 with the name it saved ("nick_name"). */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_NICKNAME && resultCode == 8020) {
            binding.nicknameTv.text = data?.getStringExtra("nick_name") ?: ""
        }
    }

    companion object {
        private const val REQUEST_NICKNAME = 1
    }
}
