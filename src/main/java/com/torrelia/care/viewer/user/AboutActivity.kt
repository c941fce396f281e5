package com.torrelia.care.viewer.user

import android.os.Bundle
import app.constants2.WebUrls
import com.hm.base.utils.AppUtils
import com.torrelia.care.viewer.databinding.AboutMainBinding
import com.torrelia.care.viewer.main.BaseActivity

/**
 * The "about" page: the about web page for this app version.
 */
class AboutActivity : BaseActivity() {

    private lateinit var binding: AboutMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AboutMainBinding.inflate(layoutInflater)
        // about_main holds the page's own title bar
        setContentView(true, binding.root)
        binding.backLayout.setOnClickListener { finish() }
        binding.webView.loadUrl(WebUrls.getAboutUrl(AppUtils.getVersionName(this) ?: ""))
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }
}
