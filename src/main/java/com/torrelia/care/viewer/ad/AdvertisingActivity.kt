package com.torrelia.care.viewer.ad

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import adcallback.SplashAdCallback
import adlistener.SplashAdListener
import callback.AdEventCallback
import com.bumptech.glide.Glide
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.hm.base.BaseApplication
import com.torrelia.care.viewer.cloud.CloudBuyActivity
import com.torrelia.carepro.model.ImageTitleBean
import com.torrelia.care.viewer.databinding.AdvertisingActivityBinding
import com.torrelia.care.viewer.main.CareMainActivity
import com.torrelia.care.viewer.main.CareViewerApplication
import com.torrelia.care.viewer.main.SplashBaseActivity
import com.torrelia.care.viewer.main.ViewerSdkHelper
import com.torrelia.care.viewer.prologin.MainLoginActivity
import com.torrelia.framwork.manager.AdvertisingManager
import com.torrelia.framwork.utiles.EasySpHelper
import pagefunction.PageFunctionHelper
import ui.listener.DialogActionListener

/**
 * The launcher (also opened by PushHandler.startSplashActivity). On a first run it shows the privacy
 * consent of SplashBaseActivity; once consent is stored it shows the launch ad, then opens the main
 * screen for a logged-in user and the login screen otherwise.
 */
class AdvertisingActivity : SplashBaseActivity() {
    private lateinit var binding: AdvertisingActivityBinding
    private var adCountdown: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AdvertisingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (EasySpHelper.getInstance(this, "file_common").getBoolean("agree_privacy", false)) {
            // The application started the SDK in onCreate, consent being stored.
            CareViewerApplication.hasInitSDK = true
            showLaunchAd()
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

    /**
     * The launch ad, where the page functions switch it on and the ad list (that the main screen
     * asked for) placed one with an ad source: it is loaded into the container and shown, and the
     * app goes on when it closes or none is served. Without one the app goes on at once.
     */
    private fun showLaunchAd() {
        val code = if (BaseApplication.isGooglePlayVersion()) "pro_Android_en_launch_screen3" else "pro_Android_cn_launch_screen3"
        val ad = if (PageFunctionHelper.getPageFunctionModel(this).ad.isLaunch) {
            AdvertisingManager.getInstance().loadAdsFromCache(code).firstOrNull()
        } else {
            null
        }
        if (ad != null && HmAdManager.isThirdPartyAd(ad)) {
            HmAdManager.loadOpenAd(this, ad, "", binding.container, LaunchAdCallback(this, ad))
        } else if (ad != null && "zzy" == ad.adsource && !ad.imageUrl.isNullOrEmpty()) {
            showImageAd(ad)
        } else {
            openNextScreen()
        }
    }

    /**
     * The ad server's own picture, for its show time counted down in seconds: the app goes on at
     * the end, or at once through skip where the ad allows it; a tap on a clickable ad opens its
     * page (CloudBuyActivity, which goes back to the main screen for a launch ad's "adType").
     */
    private fun showImageAd(ad: ImageTitleBean) {
        binding.imgAdvertising.visibility = View.VISIBLE
        Glide.with(this).load(ad.imageUrl).into(binding.imgAdvertising)
        val countdown = object : CountDownTimer(ad.show_time_length * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.timeTv.text = ((millisUntilFinished + 999) / 1000).toString()
            }

            override fun onFinish() {
                openNextScreen()
            }
        }
        binding.jumpOverLayout.visibility = if (ad.skip == 1) View.VISIBLE else View.GONE
        binding.jumpOverLayout.setOnClickListener {
            countdown.cancel()
            openNextScreen()
        }
        if (ad.click == 1 && !ad.clickUrl.isNullOrEmpty()) {
            binding.imgAdvertising.setOnClickListener {
                countdown.cancel()
                startActivity(Intent(this, CloudBuyActivity::class.java)
                    .putExtra("web_url", ad.clickUrl)
                    .putExtra("adType", ad.adcode))
                finish()
            }
        }
        adCountdown = countdown
        countdown.start()
    }

    override fun onDestroy() {
        adCountdown?.cancel()
        adCountdown = null
        super.onDestroy()
    }

    /**
     * The launch ad's source reports here (AppLovin as a SplashAdCallback, AdMob as an
     * AdEventCallback): a loaded ad is shown; a failed or closed one lets the app go on.
     */
    private class LaunchAdCallback(private val activity: AdvertisingActivity, private val ad: ImageTitleBean) :
        SplashAdListener, SplashAdCallback, AdEventCallback {
        override fun onAdLoaded() {
            HmAdManager.showOpenAd(activity, ad, "", activity.binding.container, this)
        }

        override fun onAdShow() {
        }

        override fun onAdClick() {
        }

        override fun onAdClose() {
            onError("", "closed")
        }

        override fun onError(code: String, message: String) {
            if (!activity.isFinishing) {
                activity.openNextScreen()
            }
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
