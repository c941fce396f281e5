/*
 * The screen inflates its binding, makes itself the click listener of both buttons and tells the
 * taps apart by view id in onClick. Confirming starts the web page screen with the service page's
 * address under "web_url", then closes this one.
 */
package com.torrelia.framwork.activity.googleHome

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.constants2.WebUrls
import com.torrelia.care.viewer.cloud.OtherWebPageActivity
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.framwork.databinding.AuthorizationActivityBinding

/**
 * The account-linking prompt that Google Home returns to: refusing closes it; confirming opens the
 * voice-assistant service page, which finishes the binding.
 */
class GoogleHomeGemagtigActivity : BasicActivity() {
    private lateinit var binding: AuthorizationActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AuthorizationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Passing this means the activity is itself a View.OnClickListener, so both taps arrive at
        // onClick below.
        binding.refusalOfAuthorization.setOnClickListener(this)
        binding.confirmAuthorization.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.refusalOfAuthorization.id -> finish()
            binding.confirmAuthorization.id -> {
                val intent = Intent(this, OtherWebPageActivity::class.java)
                intent.putExtra("web_url", WebUrls.getVoiceAssistantService(""))
                startActivity(intent)
                // Finishing after the start takes the prompt off the back stack, so going back
                // from the service page skips it.
                finish()
            }
            else -> super.onClick(v)
        }
    }
}
