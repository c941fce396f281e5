package com.torrelia.care.viewer.ad

import android.content.Intent
import android.os.Bundle
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.hm.base.BaseApplication
import com.torrelia.care.viewer.databinding.AdvertisingActivityBinding
import com.torrelia.care.viewer.main.CareMainActivity
import com.torrelia.care.viewer.main.CareViewerApplication
import com.torrelia.care.viewer.main.SplashBaseActivity
import com.torrelia.care.viewer.main.ViewerSdkHelper
import com.torrelia.care.viewer.prologin.MainLoginActivity
import com.torrelia.framwork.utiles.EasySpHelper
import ui.listener.DialogActionListener

/**
 * The launcher (also opened by PushHandler.startSplashActivity). On a first run it shows the privacy
 * consent of SplashBaseActivity; once consent is stored it opens the main screen for a logged-in user
 * and the login screen otherwise.
 */
class AdvertisingActivity : SplashBaseActivity() {
    private lateinit var binding: AdvertisingActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AdvertisingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (EasySpHelper.getInstance(this, "file_common").getBoolean("agree_privacy", false)) {
            // The application started the SDK in onCreate, consent being stored.
            CareViewerApplication.hasInitSDK = true
            openNextScreen()
        } else {
            showPrivacy(PrivacyCallback(this))
        }
    }

    private class PrivacyCallback(private val activity: AdvertisingActivity) : DialogActionListener {
        /**
         * Consent given: the SDK that the application left unstarted without it is started now.
         */
        override fun onPositive() {
            ViewerSdkHelper.getInstance(BaseApplication.getInstance())
            CareViewerApplication.hasInitSDK = true
            activity.openNextScreen()
        }

        /** The second tap on disagree leaves the app. */
        override fun onNegative() {
            activity.finish()
        }
    }

    private fun openNextScreen() {
        val next = if (ZJViewerSdk.getInstance().userInstance.isLogin()) {
            CareMainActivity::class.java
        } else {
            MainLoginActivity::class.java
        }
        // a push's tap hands its content on (intent_launch_content, read by the main screen)
        startActivity(Intent(this, next).putExtras(intent))
        finish()
    }
}
