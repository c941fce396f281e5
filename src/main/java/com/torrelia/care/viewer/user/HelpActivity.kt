/*
 * Three help rows each open ShowWebViewActivity with a WebUrls address in "web_url". The feedback
 * row and the send-log row both start HelpAndFeedbackActivity with no extras, so both lead to the
 * same screen with nothing telling them apart.
 */
package com.torrelia.care.viewer.user

import android.content.Intent
import android.os.Bundle
import app.constants2.WebUrls
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.databinding.HelpBinding
import com.torrelia.care.viewer.feedback.HelpAndFeedbackActivity
import com.torrelia.care.viewer.main.BaseActivity
import com.torrelia.care.viewer.webview.ShowWebViewActivity

/**
 * Help: common questions, contact and the official account open as web pages; problem feedback
 * and sending logs open the help-and-feedback screen, which sends them.
 */
class HelpActivity : BaseActivity() {

    private lateinit var binding: HelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HelpBinding.inflate(layoutInflater)
        setContentView(false, binding.root)
        setTitleContent(R.string.root_sidebar_help_btn)
        binding.commonQuestionLayout.setOnClickListener { openWeb(WebUrls.getFAQ()) }
        binding.contactUsLayout.setOnClickListener { openWeb(WebUrls.getContactUrl()) }
        binding.followWeixinLayout.setOnClickListener { openWeb(WebUrls.getAttentionWechatUrl()) }
        // This intent is identical to the send-log row's below.
        binding.problemFeedbackLayout.setOnClickListener {
            startActivity(Intent(this, HelpAndFeedbackActivity::class.java))
        }
        binding.sendLogLayout.setOnClickListener {
            startActivity(Intent(this, HelpAndFeedbackActivity::class.java))
        }
    }

    /**
     * Only "web_url" is sent, with no "title" extra.
     */
    private fun openWeb(url: String) {
        startActivity(Intent(this, ShowWebViewActivity::class.java).putExtra("web_url", url))
    }
}
