/*
 * Hosts the login screen: one login fragment fills the content area, and the activity passes it
 * what only an activity receives, namely sign-in results from other screens, new intent data and
 * back presses. Each sign-in result either hands the account details to the fragment's login
 * methods or shows a failure and closes the loading dialog opened by createLoadingDialog. The
 * fragment reference is set in initView, which onCreate calls after setContentView, and is dropped
 * in onDestroy along with the login manager's listeners.
 */
package com.torrelia.care.viewer.prologin

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.evlevio.smarthome.viewer.api.ZJLog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.torrelia.care.viewer.R
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.framwork.utiles.StatusBarUtil
import com.torrelia.framwork.utiles.ToastUtils
import com.torrelia.login.manage.LoginManager

class MainLoginActivity : FragmentActivity() {

    private var mainLoginFragment: MainLoginFragment? = null

    private var loadingDialog: DialogHelper? = null

    private fun initView() {
        // The fragment is created once per activity instance and gets the launch intent's data
        // before the transaction commits, so that data is in place when the fragment starts.
        var transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        if (mainLoginFragment == null) {
            mainLoginFragment = MainLoginFragment()
        }
        if (intent != null) {
            mainLoginFragment?.setIntentData(intent.data)
        }
        transaction.replace(R.id.content_view, mainLoginFragment!!)
        transaction.commit()
        // onCreate makes the status bar transparent, so top padding equal to its height keeps the
        // login content from being drawn under it.
        val loginLayout = findViewById<ConstraintLayout>(R.id.login_layout) as ConstraintLayout
        loginLayout.setPadding(0, getStatusBarHeight(this), 0, 0)
        loginLayout.setBackgroundResource(R.color.login_bg_color)
        StatusBarUtil.applyStatusBarWithIcons(this, true, R.color.login_bg_color)
    }

    /**
     * One dialog is created and reused across calls; dismissLoadingDialog does nothing if this was
     * never called.
     */
    fun createLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.newInstance()
        }
        if (loadingDialog != null) {
            loadingDialog!!.showLoading(this)
        }
    }

    /**
     * Every resource lookup passes through here, so text is always laid out at a font scale of
     * 1.0; with a system font scale of 1.3, for example, the configuration is rewritten to 1.0
     * before it is returned.
     */
    override fun getResources(): Resources {
        val resources: Resources? = super.getResources()
        if (resources != null && resources.configuration != null) {
            val config: Configuration = resources.configuration
            if (config.fontScale != 1.0f) {//非默认值
                config.fontScale = 1.0f
                resources.updateConfiguration(config, resources.displayMetrics)
            }
        }
        return resources!!
    }

    /**
     * Looks up the platform's own status bar dimension by name and returns it in pixels for the
     * current density.
     */
    fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        val resourceId =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ZJLog.writeLogToFile(
            "MainLoginActivity",
            "onActivityResult:requestCode=$requestCode,//resultCode:$resultCode"
        )
        // Google sign-in result
        if (requestCode == 8033) {
            // getResult throws ApiException when sign-in did not succeed, which sends control to
            // the catch block; on success the loading dialog is not dismissed here.
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account: GoogleSignInAccount = task.getResult(ApiException::class.java)
                mainLoginFragment?.loginWithGoogle(account)
            } catch (e: ApiException) {
                e.printStackTrace()
                val code: Int = e.getStatusCode()
                ZJLog.e("MainLoginFragment", "signInResult failed code=$code")
                if (code != 16 && code != 12501) {
                    ToastUtils.showShortBottom(getString(R.string.warnning_request_failed) + "code:" + code)
                } // no toast for the cancellation codes
                dismissLoadingDialog()
            }
        } else if (requestCode == 9101) {
            // Facebook sign-in result
            try {
                if (resultCode == 1000) {
                    // Missing extras become empty strings, so only the uid decides success; the
                    // token, nickname and photo URL may reach the fragment empty.
                    val thirdUid: String = data?.getStringExtra("login_uid") ?: ""
                    val thirdToken: String = data?.getStringExtra("login_token") ?: ""
                    val nickName: String = data?.getStringExtra("nick_name") ?: ""
                    val photoUrl: String = data?.getStringExtra("photo_url") ?: ""
                    if (!TextUtils.isEmpty(thirdUid)) {
                        ZJLog.writeLogToFile(
                            "MainLoginFragment",
                            "thirdUid:$thirdUid,nickName:$nickName"
                        )
                        mainLoginFragment?.loginWithFacebook(thirdUid, thirdToken,nickName, photoUrl)
                    } else {
                        ZJLog.writeLogToFile("MainLoginFragment", "FB signInResult failed uid is null")
                        ToastUtils.showShortBottom(getString(R.string.warnning_request_failed))
                        dismissLoadingDialog()
                    }
                } else {
                    // Any other result code closes the dialog without a message.
                    dismissLoadingDialog()
                }
            } catch (e: Exception) {
                // An exception while reading the result shows the generic failure toast and closes
                // the dialog.
                e.printStackTrace()
                ZJLog.writeLogToFile("MainLoginFragment", "FB signInResult failed code=" + e.message)
                ToastUtils.showShortBottom(getString(R.string.warnning_request_failed))
                dismissLoadingDialog()
            }
        }
    }

    /**
     * super is not called, so the fragment alone decides what back does, including whether the
     * activity finishes.
     */
    override fun onBackPressed() {
        mainLoginFragment?.setUserVisibleHint(true)
        mainLoginFragment?.handleBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparentStatusBar(this)
        setContentView(R.layout.main_login_activity)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mainLoginFragment != null) {
            supportFragmentManager.beginTransaction().remove(mainLoginFragment!!)
            mainLoginFragment = null
        }
        // Listeners registered with the login manager are cleared so that none stay attached after
        // this screen is gone.
        LoginManager.instance.clearListeners()
    }

    /**
     * Passes the data of an intent delivered to this running activity on to the existing fragment;
     * a null intent passes null data.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (mainLoginFragment != null && mainLoginFragment != null) {
            mainLoginFragment?.setIntentData(intent?.data)
        }
    }

    fun dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog!!.dismissLoading()
        }
    }

}
