/*
 * Shows a help screen about an account prompt: one text is formatted with the app name and the
 * account held in the companion, and a second text highlights the service e-mail address in the
 * theme colour.
 */
package com.torrelia.care.viewer.add

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.main.BaseActivity
import com.torrelia.framwork.utiles.SpannableTextUtil

class AddDeviceLearnMoreActivity : BaseActivity() {

    companion object {
        /**
         * Shared by every instance, and initData reads whatever was set last, so it has to be set
         * before this screen is created.
         */
        private var otherAccount: String = ""

        @JvmStatic
        fun getOtherAccount(): String {
            return otherAccount
        }

        @JvmStatic
        fun setOtherAccount(otherAccount: String) {
            AddDeviceLearnMoreActivity.otherAccount = otherAccount
        }
    }

    private lateinit var content_text: TextView
    private lateinit var more_help_tv: TextView

    private fun initData(){
        content_text.text = String.format(resources.getString(R.string.account_prompt_guide1_pro), getString(R.string.app_name_pro),otherAccount)

        val moreHelpFormat = String.format(getString(R.string.account_reminder_email_pro), getString(R.string.service_email))
        // The e-mail address is wrapped in '|' markers; highlight the text between them
        val startIndex = moreHelpFormat.indexOf("|")
        val endIndex = moreHelpFormat.lastIndexOf("|") - 1

        more_help_tv.text = SpannableTextUtil.buildPartSpannable(moreHelpFormat.replace("|",""), startIndex,endIndex, ContextCompat.getColor(this,R.color.theme_color), 0, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(false, R.layout.add_device_learn_more_activity)
        setTitleContent(R.string.understanding_details)
        content_text = findViewById(R.id.content_text)
        more_help_tv = findViewById(R.id.more_help_tv)
        initData()
    }
}
