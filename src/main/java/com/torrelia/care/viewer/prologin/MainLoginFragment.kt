package com.torrelia.care.viewer.prologin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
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
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.login.LoginMainActivity
import com.torrelia.care.viewer.login.RegisterMainActivity
import com.torrelia.care.viewer.main.CareMainActivity
import com.torrelia.login.UserAgreenmentActivity
import com.torrelia.login.manage.LoginManager
import com.torrelia.login.tools.CareCountryPickerActivity

/**
 * First step of the login screen (MainLoginActivity): the account (an e-mail, or a phone number
 * with its zone code), the user agreement and the third-party sign-in buttons. The account is looked
 * up: a known account goes on to the password login (LoginMainActivity), an unknown one to
 * registration (RegisterMainActivity). Google and Facebook results come back through the activity.
 */
class MainLoginFragment : Fragment() {
    private var _binding: MainLoginFragmentBinding? = null
    private val binding get() = _binding!!
    private var areaCode = "86"
    private var intentData: Uri? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MainLoginFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.areaCode.text = "+$areaCode"
        binding.areaCode.setOnClickListener {
            startActivityForResult(Intent(requireContext(), CareCountryPickerActivity::class.java), REQUEST_COUNTRY)
        }
        binding.userAgreementText.setOnClickListener {
            val intent = Intent(requireContext(), UserAgreenmentActivity::class.java)
            intent.putExtra("web_url", WebUrls.getUserAgreement())
            startActivity(intent)
        }
        binding.loginBut.setOnClickListener { onLoginClick() }
        LoginManager.instance.setupOtherLogin(activity, binding.loginLayout, binding.line)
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
                startActivity(Intent(requireContext(), LoginMainActivity::class.java))
            }

            override fun onError(errorCode: Int) {
                if (!isAdded) return
                (activity as? MainLoginActivity)?.dismissLoadingDialog()
                if (errorCode == ErrorEnum.ACCOUNT_NOT_EXIST.intValue()) {
                    startActivity(Intent(requireContext(), RegisterMainActivity::class.java))
                } else {
                    Toast.makeText(requireContext(), getString(R.string.warnning_request_failed) + " ErrCode:" + errorCode, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /** Signs in with the Google account that the sign-in screen returned. */
    fun loginWithGoogle(account: GoogleSignInAccount) {
        loginByThirdParty(AccountTypeEnum.GOOGLE, account.id, account.idToken)
    }

    /** Signs in with the Facebook account that the sign-in screen returned. */
    fun loginWithFacebook(uid: String, token: String, nickName: String, photoUrl: String) {
        loginByThirdParty(AccountTypeEnum.FB, uid, token)
    }

    private fun loginByThirdParty(type: AccountTypeEnum, loginId: String?, token: String?) {
        ZJViewerSdk.getInstance().userInstance.loginByThirdParty(type, loginId, token, object : IResultCallback {
            override fun onSuccess() {
                val host = activity ?: return
                (host as? MainLoginActivity)?.dismissLoadingDialog()
                startActivity(Intent(host, CareMainActivity::class.java))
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
