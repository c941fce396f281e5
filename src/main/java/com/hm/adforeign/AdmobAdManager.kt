/*
 * Wraps Google Mobile Ads for the app. It covers consent, SDK start-up and five ad formats:
 * interstitial, rewarded, banner, native feed and app open (splash), each driven through the
 * AdManager overrides. Consent goes through GoogleMobileAdsConsentManager, which must be obtained
 * by initGoogleMobileAds or gatherConsent before canRequestAds or resetConsent run. Interstitial
 * and rewarded loads show their ad as soon as it arrives, while app open ads are loaded by
 * loadSplashAd and shown later by showSplashAd. Each full-screen format keeps its loaded ad and a
 * loading flag in fields of this one instance, so a request made while a load is running, or while
 * an ad is held, is either ignored or reuses the held ad.
 */
package com.hm.adforeign

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import callback.AdCallback
import callback.AdEventCallback
import callback.AdLoadListener
import callback.ConsentCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.ump.FormError
import com.hm.adbase.AdManager
import com.hm.adbase.InitCallback
import com.hm.base.AppLogger
import com.hm.base.AppManager
import com.hm.hrouter.facade.annotation.Route
import com.torrelia.carepro.model.ImageTitleBean
import databinding.NativeAdBinding
import app.util.LogUtil
import java.util.Date

@Route(path = "/adforegin/admob")
class AdmobAdManager : AdManager {
    /**
     * Set only by initGoogleMobileAds or gatherConsent. Under Kotlin's lateinit rules, reading it
     * before either has run, as canRequestAds and resetConsent do, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mGoogleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    private val logTag = "AdmobAdManager"
    /**
     * Holds a loaded interstitial until it is dismissed or fails to show; while it is non-null,
     * loadInterstitialAd shows it instead of requesting another.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * True only between InterstitialAd.load and its callback, so overlapping calls neither load
     * nor show.
     */
    private var interstitialLoading = false
    /**
     * The native ad currently shown in a feed container, kept so it can be destroyed when the next
     * one replaces it.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Holds the loaded rewarded ad until dismissal or a show failure clears it; while it is set,
     * loadRewardedAd does nothing.
     */
    private var rewardedAd: RewardedAd? = null
    private var rewardedLoading = false

    /**
     * The loaded app open ad, cleared after it is dismissed or fails to show; it counts as usable
     * only while isAppOpenAdFresh(4) holds.
     */
    private var appOpenAd: AppOpenAd? = null
    /**
     * Guards loadAppOpenAd against a second concurrent request; both load callbacks reset it.
     */
    private var isLoadingAd = false
    /**
     * Set just before showing and cleared on dismiss or show failure, so showSplashAd will not
     * show the ad twice.
     */
    private var appOpenShowing = false

    /**
     * Epoch milliseconds of the last successful app open load; it stays 0 until the first load.
     */
    private var appOpenLoadTime: Long = 0

    /**
     * Only obtains the consent manager; starting the SDK is left to initAdSdk.
     */
    override fun initGoogleMobileAds(context: Context) {
        AppLogger.log(logTag,"googleMobileAdsInit")
        mGoogleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(context)
    }


    override fun onActivityAttached(activity: Activity) {

    }


    /**
     * 加载谷歌广告用户决定
     */

    override fun gatherConsent(
        context: Activity,
        callback: ConsentCallback?
    ) {
        AppLogger.log(logTag, "googleGatherConsent")
        // Fetched again here so consent can be gathered even if initGoogleMobileAds was never
        // called.
        mGoogleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(context)
        mGoogleMobileAdsConsentManager.gatherConsent(context) { consentError: FormError? ->
            AppLogger.log(logTag,"googleGatherConsent==consentError:${consentError?.errorCode},msg:${consentError?.message}")
            // A null FormError is reported as code 0 with the message "un_know"; otherwise the
            // form's own code and message are passed on.
            callback?.onResult(
                consentError?.errorCode ?: 0,
                consentError?.message ?: "un_know"
            )
        }

    }

    fun resetConsent() {
        // Requires initGoogleMobileAds or gatherConsent to have run first, since the consent
        // manager is lateinit.
        mGoogleMobileAdsConsentManager.reset()
    }


    /**
     * 广告用户决定
     */
    override fun canRequestAds():Boolean{
        // Has the same precondition as resetConsent: the consent manager must already be set.
        val canRequest = mGoogleMobileAdsConsentManager.canRequestAds()
        AppLogger.log(logTag,"isCanRequestAds：$canRequest")
        // Returns what the consent manager reports.
        return canRequest
    }


    /**
     * 初始化
     */
    @Suppress("KDocMissingDocumentation")
    override fun init(context: Context?) {

    }

    override fun initAdSdk(context: Context, callback: InitCallback?) {
        AppLogger.log(logTag,"initAdSdk")
        // The listener runs once MobileAds reports its initialization status; the caller's
        // InitCallback is reached only through onInitComplete.
        MobileAds.initialize(context) { status ->
            onInitComplete(callback,status)
        }

    }

    /**
     * 广告sdk是否初始化
     */
    override fun isAdSdkInitialized():Boolean{
        // Reads the SDK's per-adapter states. A null status map is treated as initialized;
        // otherwise the result depends only on whether the MobileAds adapter entry is READY.
        val initializationStatus =  MobileAds.getInitializationStatus()
        val adapterStatusMap = initializationStatus?.adapterStatusMap
        AppLogger.log(logTag,"initializationStatus = $adapterStatusMap")
        if (adapterStatusMap != null) {
            if (AdapterStatus.State.READY != adapterStatusMap["com.google.android.gms.ads.MobileAds"]!!.initializationState){
                return false
            }
            return true
        }
        return true
    }

    /**
     * The status is not inspected, so every completion is reported as code 200 with the same
     * message.
     */
    private fun onInitComplete(callback: InitCallback?,status: InitializationStatus) {
        callback?.onResult(200,"Admob init done")
    }

    /**
     * Loading here can also show: the new ad is shown as soon as it loads if this activity is
     * still current, and an already held ad is shown immediately.
     */
    override fun preloadInterstitial(context: Activity, codeId: String) {
        loadInterstitialAd(context, codeId)

    }

    /**
     * Like preloadInterstitial, this shows the rewarded ad as soon as it loads.
     */
    override fun preloadRewardedAd(context: Activity, adUnitID: String, callback: AdCallback) {
        loadRewardedAd(context, adUnitID, callback)
    }

    private fun loadInterstitialAd(context: Activity, adUnitID: String) {
        // Three cases follow. With no load running and no ad held, a load starts. With an ad held
        // and no load running, the held ad is shown. With a load in progress, the call does
        // nothing.
        if (!interstitialLoading && interstitialAd == null) {
            interstitialLoading = true
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(context, adUnitID, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    AppLogger.log(logTag,"loadInterstitialAd:=Ad was loaded.")
                    // The ad is stored whether or not it is shown now, so the held-ad branch below
                    // can pick it up on a later call.
                    interstitialAd = ad
                    interstitialLoading = false
                    // The check below compares against the app's current activity; if the user has
                    // moved to another screen, the ad is kept for the next call.
                    AppLogger.log(logTag,"CurrentActivity:${AppManager.instance.currentActivity},context:${context.localClassName}")
                    // Only show when the requesting activity is still in front
                    if (AppManager.instance.currentActivity == context) {
                        // A held ad that was not shown here is shown on the next request.
                        invokeShowInterstitial(context)
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Clearing both fields lets the next call start a fresh load; the failure is
                    // only logged, and no callback reaches the caller.
                    interstitialAd = null
                    interstitialLoading = false
                    val error = "domain: ${loadAdError.domain}, code: ${loadAdError.code}, " + "message: ${loadAdError.message}"
                    AppLogger.log(logTag,"loadInterstitialAd=error:$error")
                }
            })
        } else if (!interstitialLoading) {
            // Reached when an ad is already held and no load is running, so the held ad is shown
            // on this activity.
            invokeShowInterstitial(context)
        }
    }

    private fun invokeShowInterstitial(activity: Activity ) {
        // With no ad held, the safe calls make this method do nothing.
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                AppLogger.log(logTag,"showInterstitial= onAdDismissedFullScreenContent.")
                // Dropping the reference after dismissal allows loadInterstitialAd to request a
                // new ad.
                interstitialAd = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                AppLogger.log(
                    logTag,
                    "showInterstitial = onAdFailedToShowFullScreenContent = Ad failed to show." + "code:${adError.code},msg:${adError.message}"
                )

                interstitialAd = null
            }

            override fun onAdShowedFullScreenContent() {
                AppLogger.log(logTag,"showInterstitial = Ad showed fullscreen content.")
            }
        }
        // The callback is attached before show so that dismissal and failure events reach it.
        interstitialAd?.show(activity)
    }

    /**
     * Each successful load shows the ad at once via invokeShowRewarded, passing the same callback
     * through.
     */
    private fun loadRewardedAd(context: Activity, adUnitID: String,callback: AdCallback) {
        // A held ad or a request in flight blocks a reload.
        if (!rewardedLoading && rewardedAd == null) {
            // Both load callbacks reset this flag, so a failed load does not block later requests.
            rewardedLoading = true
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(context, adUnitID, adRequest, object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    AppLogger.log(logTag,"loadRewardedAd=msg:${loadAdError.message}")
                    rewardedLoading = false
                    rewardedAd = null
                    // The caller learns of a load failure only here; onClose, onAdShow and
                    // onSuccess come from the show path.
                    callback.onError()
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    AppLogger.log(logTag,"loadRewardedAd= Ad was loaded.")
                    rewardedAd = ad
                    rewardedLoading = false
                    // The ad is shown on the activity that started the load, with no check that it
                    // is still in front.
                    invokeShowRewarded(context,callback)
                }
            })
        }
    }




    /**
     * Does nothing when no rewarded ad is held; otherwise it attaches the callbacks and shows the
     * ad.
     */
    private fun invokeShowRewarded(activity: Activity, callback: AdCallback) {
        if (rewardedAd != null) {
            rewardedAd?.let { ad ->
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        AppLogger.log(logTag,"showRewardedVideo=Ad was dismissed.")
                        // Clearing the ad on dismissal is what lets loadRewardedAd request the
                        // next one.
                        rewardedAd = null
                        callback.onClose()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        AppLogger.log(logTag,"showRewardedVideo=Ad failed to show.code:${adError.code},msg:${adError.message}")

                        rewardedAd = null
                        callback.onError()
                    }

                    override fun onAdShowedFullScreenContent() {
                        AppLogger.log(logTag, "showRewardedVideo==Ad showed fullscreen content.")
                        callback.onAdShow()
                    }
                }
                // The reward listener is separate from the content callback, so one ad can produce
                // both onSuccess and onClose.
                ad.show(activity) { rewardItem ->
                    onUserEarnedReward(callback,rewardItem)
                }
            }
        }
    }


    /**
     * The amount and type are only logged; the caller just receives onSuccess.
     */
    private fun onUserEarnedReward(callback: AdCallback,rewardItem: RewardItem) {
        val rewardAmount = rewardItem.amount

        val rewardType = rewardItem.type
        LogUtil.info(logTag,"User earned the reward./rewardAmount:$rewardAmount,rewardType:$rewardType")
        callback.onSuccess()
    }

    override fun loadBannerAd(
        activity: Activity,
        adChannelType: String,
        bannerBean: ImageTitleBean,
        screenWidth:Float,
        screenHeight:Float,
        bannerContainer: ViewGroup,
        listener: AdLoadListener
    ){
        // A new AdView is built on each call, using the bean's adsourcecode as its ad unit id.
        val bannerView = AdView(activity)
        bannerView.adUnitId = bannerBean.adsourcecode
        // Clearing the container first leaves the new banner as its only child.
        bannerContainer.removeAllViews()
        bannerContainer.addView(bannerView)
        // The width is truncated to an int, so 411.4 becomes 411, and the SDK picks an anchored
        // adaptive height for the current orientation.
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, screenWidth.toInt())
        bannerView.setAdSize(adSize)
        val adRequest = AdRequest.Builder().build()
        bannerView.loadAd(adRequest)
        // Fired right after the request is sent, not when the banner loads; no load result is
        // forwarded.
        listener.onAdRequested()
    }

    /**
     * feedFlow
     */
    override fun showFeedAd(
        context: Activity,
        adModel: ImageTitleBean,
        container: ViewGroup,
        count: Int,
        listener: AdLoadListener?
    ){
        // A new AdLoader is built for each call from the model's adsourcecode.
        val adCodeId = adModel.adsourcecode
        val builder = AdLoader.Builder(context, adCodeId)
        // Each native ad the loader delivers goes to showNativeAd, which replaces the container's
        // content.
        builder.forNativeAd { nativeAd ->
            showNativeAd(context,container, nativeAd)
        }
        val videoOptions = VideoOptions.Builder().build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        builder.withNativeAdOptions(adOptions)
        // Of these events, only onAdClosed reaches the caller's listener; the rest are logged.
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                val error = "domain: ${loadAdError.domain}, code: ${loadAdError.code}, " + "message: ${loadAdError.message}"
                AppLogger.log(logTag,"showFeedAd==onAdFailedToLoad=error:$error")
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                AppLogger.log(logTag,"showFeedAd==onAdLoaded:")
            }

            override fun onAdClicked() {
                super.onAdClicked()
                AppLogger.log(logTag,"showFeedAd==onAdClicked:")
            }

            override fun onAdClosed() {
                super.onAdClosed()
                AppLogger.log(logTag,"showFeedAd==onAdClosed:")
                listener?.onAdClose()
            }

            override fun onAdOpened() {
                super.onAdOpened()
                AppLogger.log(logTag,"showFeedAd==onAdOpened:")
            }
            override fun onAdSwipeGestureClicked() {
                super.onAdSwipeGestureClicked()
                AppLogger.log(logTag,"showFeedAd==onAdSwipeGestureClicked:")
            }

            override fun onAdImpression() {
                super.onAdImpression()
                AppLogger.log(logTag,"showFeedAd==onAdImpression:")
            }
        }).build()
        // The load is asynchronous; results arrive through forNativeAd and the listener above.
        adLoader.loadAd(AdRequest.Builder().build())
    }


    /**
     * The shown ad stays owned by this instance until the next ad replaces it, and it is destroyed
     * at that point.
     */
    private fun showNativeAd(context: Activity, container: ViewGroup, nativeAd: NativeAd) {
        AppLogger.log(logTag,"showFeedAd==forNativeAd=nativeAd:${nativeAd.price}")
        // The activity is going away, so release the ad instead of showing it.
        if (context.isDestroyed || context.isFinishing || context.isChangingConfigurations) {
            nativeAd.destroy()
            return
        }
        // Release the previous ad before replacing it.
        this.nativeAd?.destroy()
        this.nativeAd = nativeAd
        // A new binding is inflated for each ad, so no views carry over between ads.
        val adBinding = NativeAdBinding.inflate(context.layoutInflater)
        populateNativeAdView(nativeAd, adBinding)
        container.removeAllViews()
        container.addView(adBinding.root)
    }


    /**
     * Registers each binding view as its asset slot on the NativeAdView, fills the slots the ad
     * provides, then binds the ad itself.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, adBinding: NativeAdBinding) {
        val adView = adBinding.root

// Set the media view.
        adView.mediaView = adBinding.mediaView

// Set other ad assets.
        adView.headlineView = adBinding.headlineView
        adView.bodyView = adBinding.bodyView
        adView.callToActionView = adBinding.callToActionView
        adView.iconView = adBinding.iconView
        adView.priceView = adBinding.priceView
        adView.starRatingView = adBinding.starRatingView
        adView.storeView = adBinding.storeView
        adView.advertiserView = adBinding.advertiserView

        adBinding.headlineView.text = nativeAd.headline
        nativeAd.mediaContent?.let { adBinding.mediaView.setMediaContent(it) }

// Missing optional assets are hidden.
        if (nativeAd.body == null) {
            // INVISIBLE keeps the view's layout space, so the layout does not shift when the body
            // is absent.
            adBinding.bodyView.visibility = View.INVISIBLE
        } else {
            adBinding.bodyView.visibility = View.VISIBLE
            adBinding.bodyView.text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adBinding.callToActionView.visibility = View.INVISIBLE
        } else {
            adBinding.callToActionView.visibility = View.VISIBLE
            adBinding.callToActionView.text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            // Unlike the other assets, a missing icon uses GONE, which removes its space from the
            // layout.
            adBinding.iconView.visibility = View.GONE
        } else {
            adBinding.iconView.setImageDrawable(nativeAd.icon?.drawable)
            adBinding.iconView.visibility = View.VISIBLE
        }

        if (nativeAd.price == null) {
            adBinding.priceView.visibility = View.INVISIBLE
        } else {
            adBinding.priceView.visibility = View.VISIBLE
            adBinding.priceView.text = nativeAd.price
        }

        if (nativeAd.store == null) {
            adBinding.storeView.visibility = View.INVISIBLE
        } else {
            adBinding.storeView.visibility = View.VISIBLE
            adBinding.storeView.text = nativeAd.store
        }

        if (nativeAd.starRating == null) {
            adBinding.starRatingView.visibility = View.INVISIBLE
        } else {
            // The null case is handled above, so the unwrap runs only when a rating exists; the
            // Double becomes the Float the rating bar takes.
            adBinding.starRatingView.rating = nativeAd.starRating!!.toFloat()
            adBinding.starRatingView.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            adBinding.advertiserView.visibility = View.INVISIBLE
        } else {
            adBinding.advertiserView.text = nativeAd.advertiser
            adBinding.advertiserView.visibility = View.VISIBLE
        }

// Bind the populated view to this native ad.
        adView.setNativeAd(nativeAd)
        // Video callbacks are attached only when the media has video content; the end-of-playback
        // callback only logs.
        val vc = nativeAd.mediaContent?.videoController
        if (vc != null && nativeAd.mediaContent?.hasVideoContent() == true) {
            vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
                override fun onVideoEnd() {
                    AppLogger.log(logTag, "Video status: Video playback has ended.")
                    super.onVideoEnd()
                }
            }
        } else {
            AppLogger.log(logTag, "Video status: Ad does not contain a video asset.")
        }
    }

    /**
     * 加载开屏广告
     */
    override fun loadSplashAd(
        context: Activity,
        adModel: ImageTitleBean,
        adType: String,
        splashContainer: ViewGroup,
        listener: AdEventCallback
    ) {
        //加载开屏广告
        val adCodeId = adModel.adsourcecode
        // Only loads; showing waits for showSplashAd. The model's req_ad_timeout is passed as
        // seconds.
        loadAppOpenAd(context,adCodeId,adModel.req_ad_timeout,listener)
    }

    /**
     * 显示开屏广告
     */
    override fun showSplashAd(
        context: Activity,
        adModel: ImageTitleBean,
        adType: String,
        splashContainer: ViewGroup,
        listener: AdEventCallback
    ) {
        // Nothing happens while an app open ad is on screen; otherwise invokeShowAppOpen decides
        // between showing the ad and reporting that it is not ready.
        AppLogger.log(logTag,"openAd:$appOpenShowing")
        if (!appOpenShowing) {
            invokeShowAppOpen(context, "", listener)
        }
    }


    /**
     * 开屏广告
     */

    fun loadAppOpenAd(
        context: Activity,
        adUnitId: String,
        timeout: Int,
        callback: AdEventCallback?
    ) {
        // Do not load ad if there is an unused ad or one is already loading.
        AppLogger.log(logTag,"loadAd:isLoadingAd$isLoadingAd,isAdAvailable():${isAppOpenAdAvailable()}")
        // With an ad loaded within the last four hours, or a load already running, the call
        // returns without touching the callback.
        if (isLoadingAd || isAppOpenAdAvailable()) {
            return
        }
        // Set before the request, so any overlapping call returns early until a load callback
        // clears it.
        isLoadingAd = true
            // Timeout is given in seconds; defaults to 10 seconds
            val timeOutMillis = if (timeout > 0){
                (timeout * 1000)
            }else{
                10000
            }
        // For example, a timeout of 5 gives 5000 ms, and 0 or a negative value gives 10000 ms.
        val request = AdManagerAdRequest.Builder().setHttpTimeoutMillis(timeOutMillis).build()
        AppOpenAd.load(
            context, adUnitId, request,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    AppLogger.log(logTag,"loadAd===onAdLoaded=Ad was loaded.${ad.adUnitId}")
                    // Called when an app open ad has loaded.
                    appOpenAd = ad
                    isLoadingAd = false
                    // The load time starts the four-hour window that isAppOpenAdAvailable checks.
                    appOpenLoadTime = Date().time
                    callback?.onAdLoaded()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    AppLogger.log(logTag,"loadAd==onAdFailedToLoad=loadAdError:${loadAdError.code},msgL${loadAdError.message}")
                    // Called when an app open ad has failed to load.
                    Log.d(logTag, loadAdError.message)
                    // Resetting the flag allows a later call to retry the load.
                    isLoadingAd = false
                    callback?.onError(loadAdError.code.toString(),loadAdError.message)
                }
            }
        )
    }

    /**
     * Utility method to check if ad was loaded less than the given number of hours ago.
     */
    private fun isAppOpenAdFresh(numHours: Long): Boolean {
        // For example, an ad loaded 3 h 59 min ago gives 14,340,000 ms, under the 14,400,000 ms
        // limit for 4 hours, so it is fresh. At exactly 4 hours it is not fresh, because the
        // comparison is strict.
        val dateDifference = Date().time - appOpenLoadTime
        val numMilliSecondsPerHour = 3600000L
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /**
     * Utility method that checks if ad exists and can be shown.
     */
    private fun isAppOpenAdAvailable(): Boolean {
        // Both conditions are needed: an ad stored more than four hours ago counts as unavailable,
        // and loadAppOpenAd will then replace it.
        return appOpenAd != null && isAppOpenAdFresh(4L)
    }

    /**
     * Show the ad if one isn't already showing.
     */
    private fun invokeShowAppOpen(
        context: Activity, adUnitId: String, callback: AdEventCallback?
    ) {
        // If the app open ad is already showing, do not show the ad again.
        if (appOpenShowing) {
            // Returns without calling any callback.
            AppLogger.log(logTag,"AdLogManager==The app open ad is already showing.")
            return
        }

        // If the app open ad is not available yet, invoke the callback.
        if (!isAppOpenAdAvailable()) {
            AppLogger.log(logTag,"AdLogManager==The app open ad is not ready yet.")
            callback?.onAdShow()
            return
        }
        // Paid events are only logged, with their value in micros.
        appOpenAd?.onPaidEventListener = object : OnPaidEventListener {
            override fun onPaidEvent(adValue: AdValue) {
                Log.d(logTag,"AdLogManager==onPaidEvent:advalue:${adValue.valueMicros}")
            }

        }

        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                AppLogger.log(logTag,"AdLogManager==Ad dismissed fullscreen content.")
                // Clearing the ad and the flag together lets the next loadAppOpenAd and
                // showSplashAd proceed.
                appOpenAd = null
                appOpenShowing = false
                callback?.onAdClose()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when fullscreen content failed to show.
                AppLogger.log(logTag,"AdLogManager==onAdFailedToShowFullScreenContent:${adError.message}")
                appOpenAd = null
                appOpenShowing = false
                callback?.onError(adError.code.toString(),adError.message)
            }

            override fun onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                AppLogger.log(logTag,"AdLogManager==Ad showed fullscreen content.")
                // The showing flag stays set until dismiss or failure, so the ad is not shown
                // twice.
                callback?.onAdShow()
            }

        }
        // Set before show, so a second showSplashAd that arrives before the showed callback is
        // still refused.
        appOpenShowing = true
        appOpenAd?.show(context)
    }


}
