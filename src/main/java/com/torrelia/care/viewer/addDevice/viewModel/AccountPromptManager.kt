/*
 * Turns a user's vCard into a one-line account prompt and shows a two-button alert built around
 * it. buildAccountPrompt picks the first non-empty value of masked mobile, email or nickname. It
 * records that value through AddDeviceLearnMoreActivity.setOtherAccount before formatting it.
 * showAccountDialog sets up the shared DialogHelper, and AccountDialogListener opens either the
 * learn-more screen or the main screen. One instance is created lazily and reused.
 */
package com.torrelia.care.viewer.addDevice.viewModel

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.evlevio.smarthome.viewer.bean.config.UserVCardBean
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.add.AddDeviceLearnMoreActivity
import com.torrelia.care.viewer.main.CareMainActivity
import com.torrelia.framwork.utiles.DialogHelper
import ui.listener.DialogActionListener

class AccountPromptManager private constructor() {
    companion object {
        private var instance: AccountPromptManager? = null
        /**
         * Creates the instance on the first call under a class-level lock, re-checking inside the
         * lock; later calls return the same object.
         */
        fun getInstance(): AccountPromptManager {
            if (instance == null) {
                synchronized(AccountPromptManager::class.java) {
                    if (instance == null) {
                        instance = AccountPromptManager()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Returns "" when bean is null or every candidate field is empty; otherwise returns the prompt
     * for the first usable field.
     */
    fun buildAccountPrompt(activity: Activity, bean: UserVCardBean?): String {
        var phoneNumberStr = ""
        if (bean != null) {
            var nAccount = bean.mobile
            if (TextUtils.isEmpty(nAccount)) {
                nAccount = bean.email
            } else {
                // Mask the middle four digits of the phone number
                nAccount = nAccount.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
            }
            // The chosen account is stored on AddDeviceLearnMoreActivity before the prompt is
            // formatted, so that screen sees the same value.
            if (!TextUtils.isEmpty(nAccount)) {
                AddDeviceLearnMoreActivity.setOtherAccount(nAccount)
                phoneNumberStr = String.format(activity.getString(R.string.account_prompt_num), nAccount)
            }
            // Reached with an empty result only when both mobile and email are empty; the nickname
            // uses the separate third-party format string.
            if (TextUtils.isEmpty(phoneNumberStr)) {
                nAccount = bean.nickName
                if (!TextUtils.isEmpty(nAccount)) {
                    AddDeviceLearnMoreActivity.setOtherAccount(nAccount)

                    phoneNumberStr = String.format(activity.getString(R.string.account_prompt_third_party), nAccount)
                }
            }
        }
        return if (TextUtils.isEmpty(phoneNumberStr)) "" else phoneNumberStr
    }

    /**
     * The listener is attached before any text is set; an empty account leaves only the formatted
     * tip with the app name.
     */
    fun showAccountDialog(activity: Activity, account: String) {
        val dialog = DialogHelper.getInstance()
        dialog.showDefaultLayout(activity, AccountDialogListener(activity))
        dialog.setContentText(
            String.format(activity.getString(R.string.account_prompt_tips_pro), activity.getString(
                R.string.app_name_pro)) + if (TextUtils.isEmpty(account)) "" else account
        )
        dialog.setLeftButtonText(activity.getString(R.string.ok_btn))
        dialog.setRightButtonText(activity.getString(R.string.understanding_details))
        dialog.setRightButtonColor(R.color.theme_color)
        dialog.setLeftButtonColor(R.color.theme_color)
        dialog.setTitleText(activity.getString(R.string.alert_title))
    }

    /**
     * Each callback starts its screen from the activity passed to the dialog, without finishing
     * that activity.
     */
    class AccountDialogListener(private val activity: Activity) : DialogActionListener {
        override fun onPositive() {
            val intent = Intent(activity, AddDeviceLearnMoreActivity::class.java)
            activity.startActivity(intent)
        }

        override fun onNegative() {
            val intent = Intent(activity, CareMainActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
