/*
 * Shows a first-launch privacy consent panel and asks for the notification permission, for splash
 * screens that extend this activity. showPrivacy fills a layout already in the activity's view
 * with text whose bracketed agreement and privacy phrases become bold links, then reports agree or
 * disagree through the listener it is given. permissionNoticeDialog saves its listener in
 * noticePermissioncallbak and shows a dialog that leads to a runtime request (code 1020). The
 * permission result, or a trip through system settings (code 10), can then call that saved
 * listener's onPositive. isShowNoticeDialog keeps the notice dialog to at most once per activity
 * instance.
 */
package com.torrelia.care.viewer.main

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.constants2.WebUrls
import com.hm.base.BaseApplication
import com.torrelia.care.viewer.R
import com.torrelia.framwork.tools.ClickableTextSpan
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.framwork.utiles.EasySpHelper
import com.torrelia.login.UserAgreenmentActivity
import ui.listener.DialogActionListener
import java.util.Locale

open class SplashBaseActivity: AppCompatActivity(){
    /**
     * Set to true on the first call of permissionNoticeDialog that reaches API 33 or higher,
     * whether or not a dialog is then shown, and never reset here, so later calls only forward
     * onPositive when isGoto is true.
     */
    private var isShowNoticeDialog: Boolean = false
    /**
     * Listener from the latest permissionNoticeDialog call that got past its guards.
     * onActivityResult, onRequestPermissionsResult and SettingsRedirectCallback.onNegative all
     * report through it, so it must be set before any of those run.
     */
    private var noticePermissioncallbak: DialogActionListener?=null

    /**
     * Highlights one phrase of str in bold and in the theme color, without making it clickable. In
     * non-Chinese locales, for text without the Chinese agreement word, the phrase is marked by
     * "|1" and "|2", and both markers are stripped. Otherwise the phrase runs from 《 through 》
     * inclusive.
     */
    private  fun addClickablePart(str: String): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        try {
            val local: String = Locale.getDefault().language
            val textStart: Int
            val textEnd: Int
            val newStr: String
            if (!local.contains("zh")) {
                if (!str.contains("用户协议")) {
                    textStart = str.indexOf("|1")
                    // Subtracting 2 makes up for the removed "|1". In "Tap |1here|2 now", "|1" is
                    // at 4 and "|2" at 10, so the span is 4..8, which is "here" in "Tap here now".
                    textEnd = str.indexOf("|2") - 2
                    newStr = str.replace("|1", "").replace("|2", "")
                } else {
                    textStart = str.indexOf("《")
                    textEnd = str.indexOf("》") + 1
                    newStr = str
                }
            } else {
                textStart = str.indexOf("《")
                textEnd = str.indexOf("》") + 1
                newStr = str
            }
            // The text is appended before the spans are set. If a marker is missing, its index is
            // -1, setSpan throws, and the catch below returns the plain text with no styling.
            ssb.append(newStr)
            // 设置超链接文本的颜色、字体大小等
            ssb.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.theme_color)),
                textStart,
                textEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                StyleSpan(Typeface.BOLD),
                textStart,
                textEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return ssb
        } catch (e: Exception) {
            " e = $e"
        }
        return ssb
    }
    /**
     * Walks oldStr one character at a time, collecting the text between 《 and 》 in builder. When
     * it reaches 》, it checks that text against agreement and privacy phrases in several
     * languages. A match becomes a bold ClickableTextSpan that opens UserAgreenmentActivity, and
     * the text outside brackets is copied through as plain text.
     */
    private  fun addClickablePartOfZh(oldStr: String): SpannableStringBuilder {
        val builderAll = SpannableStringBuilder()
        val builder = SpannableStringBuilder()
        val builder2 = SpannableStringBuilder()
        val builder3 = SpannableStringBuilder()
        val chars = oldStr.toCharArray()
        for (i in chars.indices) {
            // ：用户协议》和《隐私政策》
            if (chars[i] == '《') {
                // Flushes the plain text gathered before the opening bracket, then resets the two
                // link builders so each bracketed phrase starts a fresh link.
                builderAll.append(builder)
                builder.clear()
                builder3.clear()
                builder2.clear()
                val local: String = Locale.getDefault().language
                // The brackets themselves are kept only for Chinese locales. In other languages,
                // appending an empty string leaves them out of the link text.
                if (local.contains("zh")) {
                    builder3.append(chars[i])
                    builder2.append(chars[i])
                } else {
                    builder3.append("")
                    builder2.append("")
                }
            } else if (chars[i] == '》') {
                val local: String = Locale.getDefault().language
                if (local.contains("zh")) {
                    builder.append(chars[i])
                } else {
                    builder.append("")
                }
                // If the bracketed text matches neither phrase list, it is cleared at the end of
                // this branch without being appended, so it does not appear in the result.
                if (builder.contains("用户协议") || builder.contains("User Agreement") || builder.contains(
                        "Perjanjian Pengguna"
                    ) || builder.contains("Nutzungsvereinbarung")
                    || builder.contains("Acuerdo de usuario") || builder.contains("Accordo per gli utenti")
                    || builder.contains("利用規約") || builder.contains(
                        "Acordo do Usuário"
                    ) || builder.contains("Пользовательском соглашении") || builder.contains(
                        "ข้อตกลงผู้ใช้"
                    )
                    || builder.contains("Kullanıcı Sözleşmesi") || builder.contains("Thỏa thuận Người dùng") || builder.contains(
                        "用戶協議"
                    )
                ) {
                    val local1: String = Locale.getDefault().language
                    // In Chinese, builder3 holds 《, four characters and 》, so 6 covers exactly
                    // "《用户协议》". In other locales no bracket is added, so builder.length covers the
                    // whole link.
                    val pos = if (!local1.contains("zh")) {
                        builder.length
                    } else {
                        6
                    }
                    builder3.append(builder.toString())
                    builder3.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        pos,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder3.setSpan(
                        object : ClickableTextSpan(this) {
                            override fun onClick(widget: View) {
                                val intent = Intent(this@SplashBaseActivity,
                                    UserAgreenmentActivity::class.java
                                )
                                // Opens the user agreement page, giving UserAgreenmentActivity
                                // only the URL extra and no title extra.
                                intent.putExtra("web_url", WebUrls.getUserAgreement())
                                startActivity(intent)
                            }
                        },
                        0,
                        pos,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builderAll.append(builder3)
                } else if (builder.contains("隐私政策") || builder.contains("Privacy Policy") || builder.contains("Kebijakan Privasi") || builder.contains(
                        "der Datenschutzerklärung"
                    )
                    || builder.contains("Política de privacidad") || builder.contains("la Politica sulla privac") || builder.contains(
                        "プライバシーポリシー"
                    ) || builder.contains("Política de Privacidade") || builder.contains("Политике конфиденциальности") || builder.contains(
                        "นโยบายความเป็นส่วนตัว"
                    )
                    || builder.contains("Gizlilik Politikası") || builder.contains("Chính sách Bảo mật") || builder.contains(
                        "隱私政策"
                    )
                ) {
                    val local2: String = Locale.getDefault().language
                    // Uses the same length rule as the agreement link: 6 fits "《隐私政策》", and other
                    // locales span the whole collected phrase.
                    val pos2 =
                        if (!local2.contains("zh")) builder.length else 6
                    builder2.append(builder.toString())
                    builder2.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        pos2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder2.setSpan(
                        object : ClickableTextSpan(this) {
                            override fun onClick(widget: View) {
                                val intent = Intent(this@SplashBaseActivity,
                                    UserAgreenmentActivity::class.java
                                )
                                intent.putExtra("web_url", WebUrls.getPrivacyPolicyUrl())
                                // Unlike the agreement link, this passes a title extra along with
                                // the URL.
                                intent.putExtra("title", getString(R.string.privacy_label))
                                startActivity(intent)
                            }
                        },
                        0,
                        pos2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builderAll.append(builder2)
                }
                // Empties the phrase buffer, so text after 》 starts a new plain run.
                builder.clear()
            } else {
                builder.append(chars[i])
            }
        }
        // Appends any text left after the last closing bracket.
        builderAll.append(builder)
        return builderAll
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 10 is the system settings screen that SettingsRedirectCallback starts. When the
        // user comes back, the listener proceeds only if notifications are now granted.
        if (requestCode == 10) {
            val permissionCheck =
                if (Build.VERSION.SDK_INT >= 33) ContextCompat.checkSelfPermission(
                    this,
                    POST_NOTIFICATIONS
                ) else -1
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                if (noticePermissioncallbak != null) {
                    noticePermissioncallbak?.onPositive()
                }
            }
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1020 is the POST_NOTIFICATIONS request made by PermissionRequestCallback. An empty
        // grantResults, which happens when the request is interrupted, leads to no callback.
        if (requestCode == 1020) {
            var handled = false
            if (grantResults.size > 0) {
                for (i in permissions.indices) {
                    // A grant calls onPositive once and stops the loop. If no listener is stored,
                    // handled stays false and the loop goes on.
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        if (noticePermissioncallbak != null) {
                            noticePermissioncallbak?.onPositive()
                            handled = true
                            break
                        }
                    } else {
                        // When the request is denied and no rationale should be shown, the system
                        // dialog will not appear again, so the user is offered a redirect to
                        // settings instead.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                permissions[i]
                            )
                        ) {
                            // 用户点击“不再提示”或多次拒绝后，跳转系统设置
                            val dialogHelper = DialogHelper.getInstance()
                            dialogHelper.showDefaultLayout(
                                this,
                                SettingsRedirectCallback(dialogHelper, this)
                            )
                            dialogHelper.setTitleText(getString(R.string.prompt))
                            dialogHelper.setContentText(getString(R.string.text_allowed_notifications))
                            dialogHelper.setLeftButtonText(getString(R.string.cancel_btn))
                            dialogHelper.setRightButtonText(getString(R.string.goto_setting))
                            dialogHelper.setLeftButtonColor(R.color.color_222222)
                            dialogHelper.setRightButtonColor(R.color.color_222222)
                        } else {
                            // A denial that still allows a rationale proceeds as positive, so the
                            // flow goes on without the permission.
                            if (noticePermissioncallbak != null) {
                                noticePermissioncallbak?.onPositive()
                            }
                        }
                    }
                }
            }
            // Fallback for a grant that the loop did not report. Because only grantResults[0] is
            // checked, a denial already passed on in the loop is not reported a second time.
            if (!handled && permissions.isNotEmpty() && grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (noticePermissioncallbak != null) {
                        noticePermissioncallbak?.onPositive()
                    }
                }
            }
        }
    }

    // 自定义回调，用于跳转系统设置
    private class SettingsRedirectCallback(
        private val dialogHelper: DialogHelper,
        private val activity: SplashBaseActivity
    ) : DialogActionListener {
        /**
         * Closes the dialog and opens this app's notification settings on API 26+, or its app
         * details page below that. The activity is started with code 10 so that onActivityResult
         * re-checks the permission on return.
         */
        override fun onPositive() {
            dialogHelper.dismissDialog()
            val intent: Intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 8.0（API 26）及以上，直接跳转APP通知设置页
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            } else {
                // 8.0以下，传统方式跳转应用信息页
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            }
            // 附加包名参数（确保跳转到当前APP）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 8.0及以上使用 EXTRA_APP_PACKAGE
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            } else {
                // Before API 26, the app details screen finds the package from a "package:" URI
                // rather than from an extra.
                intent.data = Uri.fromParts("package", activity.packageName, null)
            }
            activity.startActivityForResult(intent, 10)
        }

        /**
         * Turning down the settings redirect still lets the saved listener proceed as positive.
         */
        override fun onNegative() {
            dialogHelper.dismissDialog()
            activity.noticePermissioncallbak?.onPositive()
        }
    }

    // 自定义回调，用于权限请求
    private class PermissionRequestCallback(
        private val dialogHelper: DialogHelper,
        private val showCancel: Boolean,
        private val callback: DialogActionListener?,
        private val activity: SplashBaseActivity
    ) : DialogActionListener {
        /**
         * Closes the prompt and asks the system for POST_NOTIFICATIONS. The result comes back in
         * onRequestPermissionsResult under code 1020.
         */
        override fun onPositive() {
            dialogHelper.dismissDialog()
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(POST_NOTIFICATIONS),
                1020
            )
        }

        override fun onNegative() {
            dialogHelper.dismissDialog()
            // showCancel carries isGoto from permissionNoticeDialog, so declining only reaches the
            // caller's onNegative when isGoto is true.
            if (showCancel) {
                callback?.onNegative()
            }
        }
    }
    /**
     * Shows a custom prompt before the system permission request on API 33+ when notifications are
     * not yet granted. In every case that skips the prompt, callback.onPositive is called only if
     * isGoto is true. Declining the prompt calls onNegative, again only if isGoto is true.
     */
    fun permissionNoticeDialog(isGoto: Boolean, callback: DialogActionListener?) {
        // Below API 33, notifications need no runtime permission, so no dialog is shown.
        if (Build.VERSION.SDK_INT < 33) {
            if (isGoto) {
                callback?.onPositive()
            }
            return
        }
        if (isShowNoticeDialog) {
            if (isGoto) {
                callback?.onPositive()
            }
            return
        }
        // The listener and the flag are stored before the permission check, so even an
        // already-granted call marks the dialog as shown.
        noticePermissioncallbak = callback
        isShowNoticeDialog = true
        val permissionCheck =
            ContextCompat.checkSelfPermission(this, POST_NOTIFICATIONS)
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            val dialogHelper = DialogHelper.getInstance()
            dialogHelper.showDefaultLayout(
                this,
                PermissionRequestCallback(dialogHelper, isGoto, callback, this)
            )
            dialogHelper.setTitleText(getString(R.string.prompt))
            dialogHelper.setContentText(
                String.format(
                    getString(R.string.wrap_title_allow_notifications),
                    getString(R.string.app_name_pro)
                )
            )
            dialogHelper.setLeftButtonText(getString(R.string.btn_not_allowed))
            dialogHelper.setRightButtonText(getString(R.string.btn_allow))
            dialogHelper.setLeftButtonColor(R.color.color_222222)
            dialogHelper.setRightButtonColor(R.color.color_222222)
        } else {
            if (isGoto) {
                callback?.onPositive()
            }
        }
    }
    /**
     * Needs the current content view to contain privacy_layout with the child views looked up
     * below. The panel is made visible, and callback hears onPositive on agree, or onNegative on
     * the second press of disagree.
     */
    fun showPrivacy(callback: DialogActionListener) {
        val privacyLayout = findViewById<ConstraintLayout>(R.id.privacy_layout)
        val privacyTitleTv = privacyLayout.findViewById<TextView>(R.id.privacy_title_tv)
        val privacyBodyTv = privacyLayout.findViewById<TextView>(R.id.privacy_body_tv)
        val userAgreementTv =
            privacyLayout.findViewById<TextView>(R.id.user_agreement_tv)
        val privacyTv = privacyLayout.findViewById<TextView>(R.id.privacy_tv)
        val disagreeBtn = privacyLayout.findViewById<TextView>(R.id.disagree_btn)
        val agreeBtn = privacyLayout.findViewById<Button>(R.id.agree_btn)
        val tips1: String = String.format(
            resources.getString(R.string.welcome_tips),
            resources.getString(R.string.app_name_pro))
        // The welcome text's bracketed agreement and privacy phrases become tappable links.
        // LinkMovementMethod, set next, is what delivers taps on those spans.
        val sbuilder  = addClickablePartOfZh(tips1)

        privacyBodyTv.setText(sbuilder, TextView.BufferType.SPANNABLE)
        privacyBodyTv.setMovementMethod(LinkMovementMethod.getInstance())
        privacyBodyTv.highlightColor =
            ContextCompat.getColor(BaseApplication.getInstance(), R.color.cloud_overlay)
        privacyTitleTv.text = String.format(
            getString(R.string.welcome_title),
            getString(R.string.app_name_pro)
        )
        privacyLayout.visibility = View.VISIBLE
        agreeBtn.setOnClickListener {
            // The listener is called before the panel is hidden and before agree_privacy is saved
            // in the "file_common" preferences.
            callback.onPositive()
            privacyLayout.visibility = View.GONE
            val mEasySp = EasySpHelper.getInstance(this@SplashBaseActivity, "file_common")
            mEasySp.putBoolean("agree_privacy", true)
        }
        // Captured by the disagree listener. The first press switches to the explanation screen,
        // and any later press reports onNegative.
        var isFirst = true
        disagreeBtn.setOnClickListener {
            if (isFirst) {
                userAgreementTv.visibility = View.VISIBLE
                privacyTv.visibility = View.VISIBLE
                privacyTitleTv.text = getString(R.string.privacy_tips)
                // The plain string replaces the spanned welcome text, so the links in the body are
                // gone once this screen is showing.
                privacyBodyTv.text = String.format(
                    getString(R.string.privacy_tips1),
                    getString(R.string.app_name_pro)
                )
                disagreeBtn.text = getString(R.string.disagree_and_exit)
            } else {
                callback.onNegative()
            }
            isFirst = false
        }
        // The whole row opens the agreement page, in addition to any span set on its text.
        userAgreementTv.setOnClickListener {
            val intent =
                Intent(this@SplashBaseActivity, UserAgreenmentActivity::class.java)
            intent.putExtra("web_url", WebUrls.getUserAgreement())
            startActivity(intent)
        }
        privacyTv.setOnClickListener {
            val intent =
                Intent(this@SplashBaseActivity, UserAgreenmentActivity::class.java)
            intent.putExtra("web_url", WebUrls.getPrivacyPolicyUrl())
            intent.putExtra("title", getString(R.string.privacy_label))
            startActivity(intent)
        }

        //设置点击事务响应内容为可点击文本时可能出先问题需添加此行
        userAgreementTv.movementMethod = LinkMovementMethod.getInstance()
        val oldStr = resources.getString(R.string.click_view_agreement)
        // Gets a bold, theme-colored phrase built by addClickablePart. It has no
        // ClickableTextSpan, so taps are handled by the row's own click listener above.
        val sb = addClickablePart(oldStr)
        userAgreementTv.setText(sb, TextView.BufferType.SPANNABLE)
        // //设置超链接文本点击背景色也可只对个别文字进行设置setHighlightColor
        userAgreementTv.movementMethod = LinkMovementMethod.getInstance()
        userAgreementTv.highlightColor = ContextCompat.getColor(BaseApplication.getInstance(), R.color.cloud_overlay)
        //设置点击事务响应内容为可点击文本时可能出先问题需添加此行
        privacyTv.movementMethod = LinkMovementMethod.getInstance()
        val privacyStr = resources.getString(R.string.click_view_privacy)
        // Same styling for the privacy row. Its click listener opens the privacy page with a title
        // extra.
        val privacySb = addClickablePart(privacyStr)
        privacyTv.setText(privacySb, TextView.BufferType.SPANNABLE)
        //设置点击事务响应内容为可点击文本时可能出先问题需添加此行
        privacyTv.movementMethod = LinkMovementMethod.getInstance()
        privacyTv.highlightColor = ContextCompat.getColor(BaseApplication.getInstance(), R.color.cloud_overlay)
    }

}
