package com.torrelia.care.viewer.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.constants2.WebUrls
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.databinding.UserInfoMainBinding
import com.torrelia.care.viewer.login.BindPhoneNumberActivity
import com.torrelia.care.viewer.main.BaseActivity
import com.torrelia.care.viewer.setting.EditNickNameActivity
import com.torrelia.care.viewer.webview.ShowWebViewActivity

/**
 * The user's profile: nickname (its row edits it), the account's e-mail and phone (a number is
 * bound where there is none), the privacy policy and user agreement pages, and the way to delete
 * the account.
 */
class UserInfoActivity : BaseActivity() {

    private lateinit var binding: UserInfoMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserInfoMainBinding.inflate(layoutInflater)
        setContentView(false, binding.root)
        setTitleContent(R.string.web_user_info_title)
        val vCard = ZJViewerSdk.getInstance().userInstance.ownerVCardInfo
        binding.nicknameTv.text = vCard?.nickName ?: ""
        binding.nicknameTvLayout.setOnClickListener {
            startActivityForResult(Intent(this, EditNickNameActivity::class.java)
                .putExtra("nick_name", binding.nicknameTv.text.toString()), REQUEST_NICKNAME)
        }
        // the binding page binds an e-mail address for account type 1, else a phone number
        binding.bindEmailBtn.setOnClickListener {
            startActivity(Intent(this, BindPhoneNumberActivity::class.java).putExtra("account_type", 1))
        }
        binding.bindPhoneBtn.setOnClickListener {
            startActivity(Intent(this, BindPhoneNumberActivity::class.java))
        }
        binding.privacyView.setOnClickListener { openWeb(WebUrls.getPrivacyPolicyUrl(), R.string.web_privacy_policy_title) }
        binding.userAgreement.setOnClickListener { openWeb(WebUrls.getUserAgreement(), R.string.web_user_agreement_title) }
        binding.deleteAccountBtn.setOnClickListener {
            startActivity(Intent(this, DeleteAccountActivity::class.java))
        }
    }

    /** The e-mail on the owner's card and the account's phone number; a bind button only where one is missing. */
    override fun onResume() {
        super.onResume()
        val user = ZJViewerSdk.getInstance().userInstance
        val email = user.ownerVCardInfo?.email.orEmpty()
        val mobile = user.ownerAccountInfo?.mobile.orEmpty()
        binding.bindEmailTv.text = email
        binding.bindEmailBtn.visibility = if (email.isEmpty()) View.VISIBLE else View.GONE
        binding.phoneNumberTv.text = mobile
        binding.bindPhoneBtn.visibility = if (mobile.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun openWeb(url: String, title: Int) {
        startActivity(Intent(this, ShowWebViewActivity::class.java).putExtra("web_url", url)
            .putExtra("title", getString(title)))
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
