package com.torrelia.framwork.activity.alexa

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.constants2.WebUrls
import com.torrelia.care.viewer.cloud.OtherWebPageActivity
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.framwork.databinding.CareViewerproLinkAmazonBinding

/**
 * The account-linking prompt that the Alexa app returns to (the app link that the main screen
 * hands on): refusing closes it; confirming hands the link's answer (its query) to the
 * voice-assistant service page, which finishes the binding.
 */
class AlexaGemagtigActivity : BasicActivity() {
    private lateinit var binding: CareViewerproLinkAmazonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CareViewerproLinkAmazonBinding.inflate(layoutInflater)
        binding.activity = this
        setContentView(binding.root)
        binding.refusalOfAuthorization.setOnClickListener(this)
        binding.confirmAuthorization.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.refusalOfAuthorization.id -> finish()
            binding.confirmAuthorization.id -> {
                confirmAuthorization(intent.data)
                finish()
            }
            else -> super.onClick(v)
        }
    }

    private fun confirmAuthorization(link: Uri?) {
        val page = Uri.parse(WebUrls.getVoiceAssistantService("")).buildUpon()
        link?.let { uri ->
            for (name in uri.queryParameterNames) {
                page.appendQueryParameter(name, uri.getQueryParameter(name))
            }
        }
        val intent = Intent(this, OtherWebPageActivity::class.java)
        intent.putExtra("web_url", page.build().toString())
        startActivity(intent)
    }
}
