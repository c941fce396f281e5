/*
 * Wraps the HmSdk user calls for user lookup, login, registration and password reset, picking the
 * email or mobile variant from an isEmail flag. It also sends verification codes and falls back to
 * SMSSDK when the server cannot send SMS. One lazily created shared instance holds the state these
 * calls share: the current listeners, the codeSendAllowed gate that blocks a second send while one
 * is pending, and verifyCodePlat, which records which service sent the last mobile code so the
 * mobile register and reset calls can pass it on. It also builds the row of third-party login
 * buttons from the page function model and forwards their clicks to the registered
 * LoginClickListener.
 */
package com.torrelia.login.manage

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.callback.IGetUserIdCallback
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.constant.AccountTypeEnum
import com.evlevio.smarthome.viewer.constant.ErrorEnum
import com.evlevio.smarthome.viewer.constant.VerifyCodePlatEnum
import com.evlevio.smarthome.viewer.constant.VerifyCodeTypeEnum
import com.hm.HmSdk
import com.hm.base.BaseApplication
import com.torrelia.custommodule.model.PageFunctionModel
import com.torrelia.framwork.utiles.KdToast
import com.torrelia.login.R
import pagefunction.PageFunctionHelper

class LoginManager : View.OnClickListener {

    /**
     * Receives the view of any third-party login button this class wired up; the receiver tells
     * the buttons apart by the view it gets.
     */
    interface LoginClickListener {
        fun onViewClick(
            v: View?
        )
    }

    /**
     * bNet is true when the failure comes from the SMSSDK fallback and false when HmSdk reported
     * the error.
     */
    interface VerifyCodeListener {
        fun onFailure(bNet : Boolean)
        fun onSuccess()
    }

    companion object {
        /**
         * SYNCHRONIZED lazy init builds a single instance even on concurrent first access, so the
         * SMSSDK handler in init is registered once.
         */
        @JvmStatic
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { LoginManager() }
    }

    private var clickListener: LoginClickListener? = null
    private var verifyCodeListener: VerifyCodeListener? = null
    /**
     * Reset to ZJSDK on each successful HmSdk mobile send and switched to MOBSDK when the server
     * cannot send SMS; registerByMobile and resetPasswordByMobile read it.
     */
    private var verifyCodePlat = VerifyCodePlatEnum.ZJSDK


    init {
        // Handles the results of the SMSSDK fallback started by sendVerificationCode.
        val eventHandler = object : EventHandler() {
            override fun afterEvent(event: Int, result: Int, data: Any?) {

                // Both branches reopen codeSendAllowed, because the fallback path in getVerifyCode
                // returns without doing so. Only a completed EVENT_GET_VERIFICATION_CODE reports
                // success to the listener; other completed events just reopen the gate.
                if (result == SMSSDK.RESULT_COMPLETE) {
                    //回调完成
                    if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        //获取验证码成功
                        verifyCodeListener?.onSuccess()
                    }
                    this@LoginManager.codeSendAllowed = true
                } else {
                    this@LoginManager.codeSendAllowed = true

                    //回调失败
                    val throwable = data as Throwable
                    throwable.printStackTrace()

                    // Fallback failures reach the listener with bNet = true, unlike the HmSdk
                    // error paths.
                    verifyCodeListener?.onFailure(true)
                }
            }
        }

        // Registered in init, so the handler is already active before any getVerifyCode call can
        // fall back to SMSSDK.
        SMSSDK.registerEventHandler(eventHandler)
    }

    /**
     * whether code send allowed
     */

    var codeSendAllowed = true

    fun setClickListener(clickListener: LoginClickListener) {
        this.clickListener = clickListener
    }

    fun setVerifyCodeListener(listener: VerifyCodeListener) {
        this.verifyCodeListener = listener
    }

    /**
     * Maps an account type to its display label; any type not listed yields an empty string.
     */
    fun getAccountTypeName(accountType : AccountTypeEnum) : String{
        var name = ""

        when(accountType){
            AccountTypeEnum.WEIBO -> {
                name = "微博"
            }
            AccountTypeEnum.WEIXIN -> {
                name = "微信"
            }
            AccountTypeEnum.QQ -> {
                name = "QQ"
            }
            AccountTypeEnum.GOOGLE -> {
                name = "Google"
            }
            AccountTypeEnum.TWITER -> {
                name = "Twiter"
            }
            else -> { /* Nothing*/ }
        }

        return name
    }

    /**
     * The instance outlives any one screen, so this drops both listeners and stops callbacks into
     * whichever screen set them.
     */
    fun clearListeners() {
        clickListener = null
        verifyCodeListener = null
    }

    /**
     * For email lookups areaCode is ignored; the result goes straight to the caller's callback.
     */
    fun getUserId(isEmail: Boolean, account: String?, areaCode: String?, callback: IGetUserIdCallback) {
        if (isEmail) {
            HmSdk.getInstance().userInstance.getUserIdByEmail(
                account,
                callback
            )
        } else {
            HmSdk.getInstance().userInstance.getUserIdByMobile(
                areaCode,
                account,
                callback
            )
        }
    }

    /**
     * Same email/mobile split as getUserId: areaCode is passed only on the mobile path.
     */
    fun login(
        isEmail: Boolean, account: String?, password: String,
        areaCode: String?, callback: IResultCallback
    ) {
        if (isEmail) {
            HmSdk.getInstance().userInstance.loginByEmail(
                account, password,
                callback
            )
        } else {
            HmSdk.getInstance().userInstance.loginByMobile(
                areaCode, account,
                password, callback
            )
        }
    }



    fun register(isEmail: Boolean, areaCode: String?, account: String?,
                 password: String?, verifyCode: String, callback: IResultCallback) {
        // A null model, or one without a login section, makes hasVerifyCode false, so email
        // registration falls back to the link-based call.
        val model =
            PageFunctionHelper.getPageFunctionModel(BaseApplication.getInstance())
        if (isEmail) {
            // The flag is read from the foreign section in Google Play builds and from the
            // domestic section otherwise. For example, a Google Play build with
            // foreign.isEmailVerifySignIn = true registers with the code and EMAILSDK as the
            // platform.
            val hasVerifyCode =
                if (BaseApplication.isGooglePlayVersion()) model?.login?.foreign?.isEmailVerifySignIn == true
                else model?.login?.domestic?.isEmailVerifySignIn == true
            if (hasVerifyCode) {
                //邮箱验证码注册
                HmSdk.getInstance().userInstance.registerByEmail(
                    account, password,
                    verifyCode, VerifyCodePlatEnum.EMAILSDK.intValue(), callback
                )
            } else {
                //邮箱链接注册
                HmSdk.getInstance().userInstance.registerByEmail(
                    account, password,
                    callback
                )
            }
        } else {
            // verifyCodePlat tells the server which service sent the code: ZJSDK after a normal
            // send, MOBSDK if the last send fell back to SMSSDK.
            HmSdk.getInstance().userInstance.registerByMobile(
                areaCode,
                account,
                password,
                verifyCode, verifyCodePlat,
                callback
            )
        }
    }

    /**
     * Email reset passes no platform. Mobile reset passes verifyCodePlat like registerByMobile, so
     * it depends on the last getVerifyCode call having set that value.
     */
    fun resetPassword(
        isEmail: Boolean, areaCode: String?, account: String?,
        password: String, verifyCode: String, callback: IResultCallback
    ) {
        if (isEmail) {
            HmSdk.getInstance().userInstance.resetPasswordByEmail(account, password, verifyCode, callback)
        } else {
            HmSdk.getInstance().userInstance.resetPasswordByMobile(
                areaCode,
                account,
                password,
                verifyCode, verifyCodePlat,
                callback
            )
        }
    }

    /**
     * While a send is pending, codeSendAllowed is false and a second call does nothing at all,
     * with no listener callback: the email branch fails its check, and the mobile branch checks
     * the same flag.
     */
    fun getVerifyCode(isEmail: Boolean, account: String?, areaCode: String?, codeType: VerifyCodeTypeEnum) {
        if (isEmail && codeSendAllowed) {
            // Closed before the async request so that repeated taps during it are ignored. Each
            // callback path below reopens it, either directly or through the SMSSDK handler.
            codeSendAllowed = false
            HmSdk.getInstance().userInstance.getVerifyCodeByEmail(account, codeType, object : IResultCallback {
                override fun onSuccess() {
                    verifyCodeListener?.onSuccess()
                    codeSendAllowed = true
                }

                override fun onError(errorCode: Int) {
                    ZJLog.d("getVerifyCodeByEmail", "errorCode = $errorCode")
                    // Every email failure notifies the listener with bNet = false before a toast
                    // is shown.
                    verifyCodeListener?.onFailure(false)
                    if (errorCode == ErrorEnum.SMS_CODE_FREQUENT.intValue()) {
                        KdToast.showToast(R.string.client_operation_is_too_frequent_tips)
                    } else if (errorCode == ErrorEnum.ACCOUNT_NOT_EXIST.intValue()) {
                        KdToast.showToast(R.string.login_failed_invalid_account)
                    } else {
                        // An unrecognized code appends the raw number; for example, code 5 shows
                        // the failure text followed by "ErrCode:5".
                        KdToast.showToast(BaseApplication.getInstance()
                            .getString(R.string.send_email_verify_code_failed_tips) + "ErrCode:" + errorCode)
                    }
                    codeSendAllowed = true
                }
            })
        } else if (codeSendAllowed) {
            codeSendAllowed = false
            // AUTO leaves the choice of sending service to HmSdk; the callback outcome decides
            // verifyCodePlat.
            HmSdk.getInstance().userInstance.getVerifyCodeByMobile(areaCode, account, codeType, VerifyCodePlatEnum.AUTO, object : IResultCallback {
                override fun onSuccess() {
                    // Marks the code as sent through HmSdk, so later mobile register or reset
                    // calls pass ZJSDK.
                    verifyCodePlat = VerifyCodePlatEnum.ZJSDK

                    verifyCodeListener?.onSuccess()
                    codeSendAllowed = true
                }

                override fun onError(errorCode: Int) {
                    ZJLog.d("getVerifyCodeByMobile", "errorCode = $errorCode")

                    // The listener is not told about SVR_CANNOT_SEND_SMS_ERR, because that case
                    // retries through SMSSDK and the handler in init reports the outcome.
                    if (errorCode != ErrorEnum.SVR_CANNOT_SEND_SMS_ERR.intValue())
                        verifyCodeListener?.onFailure(false)

                    if (errorCode == ErrorEnum.SMS_SEND_FREQUENCY_LIMIT_ERR.intValue()) {
                        KdToast.showToast(R.string.verification_code_many_times)
                    } else {
                        if (errorCode == ErrorEnum.SVR_CANNOT_SEND_SMS_ERR.intValue()) {
                            // Set before sending, so a following registerByMobile or
                            // resetPasswordByMobile passes MOBSDK.
                            verifyCodePlat = VerifyCodePlatEnum.MOBSDK
                            sendVerificationCode(account, areaCode)
                            // Returns with codeSendAllowed still false; the SMSSDK event handler
                            // reopens it when that send finishes.
                            return
                        } else if (errorCode == ErrorEnum.SMS_CODE_FREQUENT.intValue()) {
                            KdToast.showToast(R.string.client_operation_is_too_frequent_tips)
                        } else if (errorCode == ErrorEnum.ACCOUNT_NOT_EXIST.intValue()) {
                            KdToast.showToast(R.string.login_failed_invalid_account)
                        } else if (errorCode == ErrorEnum.ACCOUNT_IS_EXIST.intValue()) {
                            KdToast.showToast(R.string.register_mobile_has_registed)
                        } else {
                            KdToast.showToast(BaseApplication.getInstance()
                                .getString(R.string.send_verify_code_failed_common) + "ErrCode:" + errorCode)
                        }
                    }
                    codeSendAllowed = true
                }
            })
        }
    }


    //短信验证码sdk
    private fun sendVerificationCode(account: String?, areaCode: String?) {
        // The result arrives asynchronously in the EventHandler registered in init, not here.
        SMSSDK.getVerificationCode(areaCode, account)
    }

    /**
     * Replaces the contents of parentView with the enabled third-party buttons, or only hides
     * viewLine when none are enabled. Google Play builds read the foreign flags; other builds read
     * the domestic ones.
     */
    fun setupOtherLogin(activity: Activity?, parentView: FrameLayout, viewLine: View) {
        val model =
            PageFunctionHelper.getPageFunctionModel(activity)
        if (BaseApplication.isGooglePlayVersion()) {
            // google play
            if (!model.login.foreign.isGoogle
                && !model.login.foreign.isTwitter
                && !model.login.foreign.isQuick
                && !model.login.foreign.isFacebook
            ) {
                viewLine.visibility = View.INVISIBLE
            } else {
                val otherLoginView = LayoutInflater.from(activity)
                    .inflate(R.layout.other_login_layout, null)
                val googleLogin: View = otherLoginView.findViewById(R.id.google_login)
                val twitterLogin: View = otherLoginView.findViewById(R.id.twitter_login)
                val quickLogin: View = otherLoginView.findViewById(R.id.quick_login_ll)
                val fbLogin: View = otherLoginView.findViewById(R.id.fb_login)

                // A button is set VISIBLE only when its flag is on; the others keep the visibility
                // given in the layout.
                if (model.login.foreign.isQuick)
                    quickLogin.visibility = View.VISIBLE
                if (model.login.foreign.isFacebook)
                    fbLogin.visibility = View.VISIBLE
                if (model.login.foreign.isGoogle)
                    googleLogin.visibility = View.VISIBLE
                if (model.login.foreign.isTwitter)
                    twitterLogin.visibility = View.VISIBLE

                // Listeners go on all four buttons whatever their visibility, and onClick forwards
                // every click to clickListener.
                quickLogin.setOnClickListener(this)
                fbLogin.setOnClickListener(this)
                googleLogin.setOnClickListener(this)
                twitterLogin.setOnClickListener(this)

                val sinaLogin: View = otherLoginView.findViewById(R.id.sina_login)
                val qqLogin: View = otherLoginView.findViewById(R.id.qq_login)
                val wechatLogin: View = otherLoginView.findViewById(R.id.wechat_login)
                // The shared layout also holds the domestic buttons, which are always hidden in
                // this branch.
                sinaLogin.visibility = View.GONE
                qqLogin.visibility = View.GONE
                wechatLogin.visibility = View.GONE

                // Clearing first means repeated calls leave a single button row.
                parentView.removeAllViews()
                parentView.addView(otherLoginView)
            }
        } else {
            // In non-Google Play builds a null activity leaves viewLine and parentView untouched.
            if (activity == null)
                return

            addDomesticLoginButtons(model!!, activity, viewLine, parentView)
        }
    }

    private fun addDomesticLoginButtons(model: PageFunctionModel, activity: Activity,
                                           viewLine: View, parentView: FrameLayout){
        // With none of the three enabled, only the divider is hidden and parentView is left as it
        // was.
        if (!model.login.domestic.isQQ
            && !model.login.domestic.isWechat
            && !model.login.domestic.isSina
        ) {
            viewLine.visibility = View.INVISIBLE
        } else {
            val sinaLoginEnable = model.login.domestic.isSina
            val qqLoginEnable = model.login.domestic.isQQ
            val wechatLoginEnable = model.login.domestic.isWechat
            val otherLoginView: View
            // When all three are on, a separate layout is used and no visibility is changed.
            // Otherwise the shared layout is used and each button is shown or set GONE by its
            // flag; for example, with only qq and wechat enabled, sina_login is GONE and the other
            // two are VISIBLE.
            if (sinaLoginEnable && qqLoginEnable && wechatLoginEnable) {
                //适配新版样式
                otherLoginView = LayoutInflater.from(activity).inflate(R.layout.cn_other_login_layout, null)
                otherLoginView.findViewById<View>(R.id.sina_login).setOnClickListener(this)
                otherLoginView.findViewById<View>(R.id.qq_login).setOnClickListener(this)
                otherLoginView.findViewById<View>(R.id.wechat_login).setOnClickListener(this)
            } else {
                otherLoginView = LayoutInflater.from(activity).inflate(R.layout.other_login_layout, null)
                val sinaLogin: View = otherLoginView.findViewById(R.id.sina_login)
                sinaLogin.setOnClickListener(this)
                val qqLogin: View = otherLoginView.findViewById(R.id.qq_login)
                qqLogin.setOnClickListener(this)
                val wechatLogin: View = otherLoginView.findViewById(R.id.wechat_login)
                wechatLogin.setOnClickListener(this)
                if (sinaLoginEnable) sinaLogin.visibility =
                    View.VISIBLE else sinaLogin.visibility = View.GONE
                if (qqLoginEnable) qqLogin.visibility =
                    View.VISIBLE else qqLogin.visibility = View.GONE
                if (wechatLoginEnable) wechatLogin.visibility =
                    View.VISIBLE else wechatLogin.visibility = View.GONE
            }
            // Inside this branch at least one flag is true, so the divider ends up VISIBLE.
            if (sinaLoginEnable || qqLoginEnable || wechatLoginEnable) {
                viewLine.visibility = View.VISIBLE
            } else {
                viewLine.visibility = View.INVISIBLE
            }
            parentView.removeAllViews()
            parentView.addView(otherLoginView)
        }
    }

    /**
     * Every wired button, domestic or foreign, ends up here; with no listener set, the click is
     * dropped.
     */
    override fun onClick(v: View?) {
        clickListener?.onViewClick(v)
    }
}
