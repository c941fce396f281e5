package com.torrelia.care.viewer.prologin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.constants2.WebUrls
import app.login.binding.MainLoginFragmentBinding
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.callback.IGetUserIdCallback
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.constant.AccountTypeEnum
import com.evlevio.smarthome.viewer.constant.ErrorEnum
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.hm.foreignauthlogin.FacebookLoginService
import com.hm.hrouter.launcher.ARouter
import com.torrelia.care.viewer.AppConfig
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.login.LoginMainActivity
import com.torrelia.care.viewer.login.RegisterMainActivity
import com.torrelia.care.viewer.main.CareMainActivity
import com.torrelia.custommodule.model.RouterConstant
import com.torrelia.framwork.utiles.EasySpHelper
import com.torrelia.framwork.utiles.StringUtils
import com.torrelia.login.UserAgreenmentActivity
import com.torrelia.login.manage.LoginManager
import com.torrelia.login.tools.CareCountryPickerActivity

/**
 * First step of the login screen (MainLoginActivity): the account (an e-mail, or a phone number
 * with its zone code), the user agreement and the third-party sign-in buttons. The account is looked
 * up: a known account goes on to the password login (LoginMainActivity), an unknown one to
 * registration (RegisterMainActivity), each handed the account and its zone code. The agreement
 * text opens the user agreement and the privacy policy. Google and Facebook sign-in start from
 * their buttons, and their results come back through the activity.
 */
class MainLoginFragment : Fragment() {
    private var _binding: MainLoginFragmentBinding? = null
    private val binding get() = _binding!!
    private var areaCode = ""
    private var intentData: Uri? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MainLoginFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (areaCode.isEmpty()) {
            areaCode = StringUtils.getCountryCode(requireContext())
        }
        binding.areaCode.text = "+$areaCode"
        binding.areaCode.setOnClickListener {
            startActivityForResult(Intent(requireContext(), CareCountryPickerActivity::class.java), REQUEST_COUNTRY)
        }
        showAgreementLinks()
        binding.loginBut.setOnClickListener { onLoginClick() }
        LoginManager.instance.setupOtherLogin(activity, binding.loginLayout, binding.line)
        LoginManager.instance.setClickListener(object : LoginManager.LoginClickListener {
            override fun onViewClick(v: View?) {
                when (v?.id) {
                    R.id.google_login -> signIn(GoogleSignIn.getClient(requireActivity(),
                        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(AppConfig.GOOGLE_CLIENT_ID).requestEmail().build()).signInIntent, 8033)
                    R.id.fb_login -> (ARouter.getInstance().build(RouterConstant.LOGIN_FB).navigation() as? FacebookLoginService)
                        ?.let { (activity as? MainLoginActivity)?.createLoadingDialog(); it.login(requireActivity()) }
                }
            }
        })
    }

    /** The service's sign-in screen answers the activity (MainLoginActivity.onActivityResult). */
    private fun signIn(intent: Intent, requestCode: Int) {
        (activity as? MainLoginActivity)?.createLoadingDialog()
        requireActivity().startActivityForResult(intent, requestCode)
    }

    /** The agreement text: its first 《》 part opens the user agreement, the second the privacy policy. */
    private fun showAgreementLinks() {
        val text = SpannableStringBuilder()
        getString(R.string.login_agreement_tips).split('《', '》').forEachIndexed { i, part ->
            val start = text.length
            text.append(part)
            if (i % 2 == 1) {
                val url = if (i == 1) WebUrls.getUserAgreement() else WebUrls.getPrivacyPolicyUrl()
                text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startActivity(Intent(requireContext(), UserAgreenmentActivity::class.java).putExtra("web_url", url))
                    }
                }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.userAgreementText.text = text
        binding.userAgreementText.movementMethod = LinkMovementMethod.getInstance()
    }

    /** The deep link the screen was opened with (MainLoginActivity hands it on). */
    fun setIntentData(data: Uri?) {
        intentData = data
    }

    /** Back on the first step leaves the login screen. */
    fun handleBackPressed() {
        activity?.finish()
    }

    private fun onLoginClick() {
        val account = binding.loginAccountEt.text.toString().trim()
        if (TextUtils.isEmpty(account)) {
            toast(R.string.please_input_email)
            return
        }
        if (!binding.userAgreementCheckBox.isChecked) {
            toast(R.string.click_view_agreement)
            return
        }
        val isEmail = account.contains("@")
        (activity as? MainLoginActivity)?.createLoadingDialog()
        LoginManager.instance.getUserId(isEmail, account, areaCode, object : IGetUserIdCallback {
            override fun onSuccess(userId: String?) {
                if (!isAdded) return
                (activity as? MainLoginActivity)?.dismissLoadingDialog()
                startActivity(withAccount(Intent(requireContext(), LoginMainActivity::class.java), account))
            }

            override fun onError(errorCode: Int) {
                if (!isAdded) return
                (activity as? MainLoginActivity)?.dismissLoadingDialog()
                if (errorCode == ErrorEnum.ACCOUNT_NOT_EXIST.intValue()) {
                    startActivity(withAccount(Intent(requireContext(), RegisterMainActivity::class.java), account))
                } else {
                    Toast.makeText(requireContext(), getString(R.string.warnning_request_failed) + " ErrCode:" + errorCode, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /** The next screen reads the account ("account") and its zone code ("zone_code"). */
    private fun withAccount(intent: Intent, account: String): Intent =
        intent.putExtra("account", account).putExtra("zone_code", areaCode)

    /** Signs in with the Google account that the sign-in screen returned. */
    fun loginWithGoogle(account: GoogleSignInAccount) {
        loginByThirdParty(AccountTypeEnum.GOOGLE, account.id, account.idToken, account.displayName ?: "", "")
    }

    /** Signs in with the Facebook account that the sign-in screen returned. */
    fun loginWithFacebook(uid: String, token: String, nickName: String, photoUrl: String) {
        loginByThirdParty(AccountTypeEnum.FB, uid, token, nickName, photoUrl)
    }

    /**
     * The main screen, opened "from_third_login", puts the service's name and photo kept here
     * ("nickname", "userIcon") on the user's card.
     */
    private fun loginByThirdParty(type: AccountTypeEnum, loginId: String?, token: String?, nickName: String, photoUrl: String) {
        ZJViewerSdk.getInstance().userInstance.loginByThirdParty(type, loginId, token, object : IResultCallback {
            override fun onSuccess() {
                val host = activity ?: return
                (host as? MainLoginActivity)?.dismissLoadingDialog()
                EasySpHelper.getInstance(host).putBoolean("isLoginByThird", true)
                    .putString("nickname", nickName).putString("userIcon", photoUrl)
                startActivity(Intent(host, CareMainActivity::class.java).putExtra("from_third_login", true))
                host.finish()
            }

            override fun onError(errorCode: Int) {
                if (!isAdded) return
                (activity as? MainLoginActivity)?.dismissLoadingDialog()
                Toast.makeText(requireContext(), getString(R.string.warnning_request_failed) + " ErrCode:" + errorCode, Toast.LENGTH_SHORT).show()
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The country picker answers with result code 8018 and the "zone_code" extra.
        if (requestCode == REQUEST_COUNTRY && resultCode == 8018 && data != null) {
            val zone = data.getStringExtra("zone_code")
            if (!TextUtils.isEmpty(zone)) {
                areaCode = zone!!.trim()
                binding.areaCode.text = "+$areaCode"
            }
        }
    }

    private fun toast(res: Int) {
        Toast.makeText(requireContext(), res, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val REQUEST_COUNTRY = 1000
    }
}
