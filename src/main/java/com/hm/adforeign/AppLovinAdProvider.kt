/*
 * Adapts the AppLovin MAX SDK to the AdDisplayProvider interface, covering app-open, interstitial,
 * rewarded, native and banner ads, plus the mediation debugger. initAdSdk runs SDK setup on a
 * one-off background thread, and its completion callback sets sdkInitialized and sends event 200
 * to the supplied handler. App-open ads take two calls in order: showNativeAd loads one into the
 * appOpenAd field, retrying once after 5 seconds if initialization is not done, and showFeedAd
 * later shows it if it is ready and its activity is still in front. Interstitial and rewarded ads
 * show themselves as soon as they load, while native and banner ads go into the caller's container
 * and replace earlier ones.
 */
package com.hm.adforeign

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxAdWaterfallInfo
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxNetworkResponseInfo
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkSettings
import com.applovin.sdk.AppLovinSdkUtils
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.hm.adbase.AdDisplayProvider
import com.hm.adbase.AdEventHandler
import com.hm.base.AppManager
import com.hm.base.LogUtil
import com.hm.hrouter.facade.annotation.Route
import com.torrelia.carepro.model.ImageTitleBean
import callback.AdCallback
import adcallback.AdEventListener
import adcallback.BannerAdCallback
import adcallback.SplashAdCallback
import app.util.LogUtil as AppLog
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@Route(path = "/adforegin/applovin")
class AppLovinAdProvider : AdDisplayProvider {
    private val logTag = "AppLovinAdManager"
    /**
     * Holds the app-open ad most recently created by loadAppOpenAd, which showFeedAd reads. Before
     * the first load it is uninitialized, so reading it throws; showFeedAd catches that and
     * reports it as an error.
     */
    private lateinit var appOpenAd: MaxAppOpenAd
    /**
     * Last native ad delivered to bindFeedAd. It is kept so the next successful native load can
     * destroy it before replacing the container's view.
     */
    private var nativeAd: MaxAd? = null
    /**
     * Posts work to the main thread. It is used only for the single delayed retry in showNativeAd.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set only in onSdkInitialized and never cleared. initAdSdk, showNativeAd and
     * showAppOpenAdWhenReady all branch on it.
     */
    private var sdkInitialized = false
    /**
     * True while an interstitial request from loadBanner is in flight. It is cleared on load or on
     * load failure, but not on display failure.
     */
    private var interstitialLoading = false
    override fun init(context: Context?) {

    }


    override fun preloadAds(context: Context) {

    }

    override fun showPopupAd(context: Activity, listener: AdEventListener?) {

    }

    override fun isEnabled(): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * Runs on the executor's thread, started from initAdSdk. It builds the settings (a test device
     * for debuggable builds, muted audio), starts SDK initialization, then shuts the executor
     * down. The SDK reports completion later through onSdkInitialized.
     */
    private fun initializeSdk(
        context: Context,
        executor: ExecutorService,
        eventHandler: AdEventHandler?
    ) {

        val settings = AppLovinSdkSettings(context)
        try {
            // getAdvertisingIdInfo is a blocking call that Play services does not allow on the
            // main thread, which is why this runs on the executor. Any failure here is only
            // logged, and setup goes on with no test device registered.
            val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            val gaid = advertisingIdInfo.id
            LogUtil.writeLog(logTag,"initializeSdk currentGaid: $gaid")
            if (gaid != null && (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                // Registers the advertising ID of a device running a debuggable build as an
                // AppLovin test device.
                settings.testDeviceAdvertisingIds = listOf(gaid)
            }
        }catch (e:Exception){
            LogUtil.writeLog(logTag,"error msg: ${e.message}")
        }

        settings.isMuted = true
        val sdk = AppLovinSdk.getInstance(settings, context)
        sdk.mediationProvider = "max"
        sdk.initializeSdk { onSdkInitialized(eventHandler, it) }
        // shutdown lets this running task finish and stops the executor from taking more work, so
        // its single thread ends when this method returns. Initialization itself continues inside
        // the SDK.
        executor.shutdown()
    }

    /**
     * Completion callback of initializeSdk. After it runs, sdkInitialized stays true for the life
     * of this provider, and later app-open requests load at once.
     */
    private fun onSdkInitialized(
        eventHandler: AdEventHandler?,
        configuration: AppLovinSdkConfiguration
    ) {

        sdkInitialized = true
        // Reports success with event code 200. Nothing in this class sends the handler a failure
        // event, not even when reading the advertising ID fails.
        eventHandler?.onEvent(200, "")


        LogUtil.writeLog(
            logTag,
            "initializeSdk isTestModeEnabled: ${configuration.isTestModeEnabled},  countryCode: ${configuration.countryCode}"
        )

    }

    /**
     * Creates a fresh MaxAppOpenAd for the source's ad unit, stores it in appOpenAd and starts
     * loading. It does not show the ad; the listener's onAdLoaded tells the caller that showFeedAd
     * can now display it.
     */
    private fun loadAppOpenAd(
        context: Activity,
        source: ImageTitleBean,
        adType: String,
        splashContainer: ViewGroup,
        listener: SplashAdCallback
    ) {
        LogUtil.writeLog(logTag, "loadOAd==code:${source.adsourcecode}")
        appOpenAd = MaxAppOpenAd(source.adsourcecode, context)
        appOpenAd.setListener(AppOpenAdListener(listener, this))
        appOpenAd.loadAd()
    }

    /**
     * Forwards app-open ad events to the splash callback and logs the mediation waterfall. Being a
     * nested class, it takes the provider in order to reach its private logTag.
     */
    class AppOpenAdListener(
        private val listener: SplashAdCallback,
        private val provider: AppLovinAdProvider
    ) : MaxAdListener {

        override fun onAdLoaded(ad: MaxAd) {
            // The callback fires before any logging, so it is reached even when the ad carries no
            // waterfall info.
            listener.onAdLoaded()
            val waterfall = ad.waterfall ?: return
            LogUtil.writeLog(
                provider.logTag,
                "Waterfall Name: ${waterfall.name},  and Test Name: ${waterfall.testName}"
            )
            LogUtil.writeLog(
                provider.logTag,
                "Waterfall latency was: ${waterfall.latencyMillis} milliseconds"
            )

            // Writes one log entry per mediated network tried, with its load state, latency and
            // credentials, plus its error when that network failed.
            waterfall.networkResponses.forEach { networkResponse ->
                var adLoadingInfo =
                    "Network -> " + networkResponse.mediatedNetwork + "\n...adLoadState: " + networkResponse.adLoadState + "\n...latency: " + networkResponse.latencyMillis + " milliseconds" + "\n...credentials: " + networkResponse.credentials
                if (networkResponse.error != null) {
                    adLoadingInfo += "\n...error: ${networkResponse.error}"
                }
                LogUtil.writeLog(provider.logTag, adLoadingInfo)
            }
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            LogUtil.writeLog(
                provider.logTag,
                "onAdLoadFailed==adUnitId: " + adUnitId + " , msg: " + error.message
            )
            // The numeric MAX error code is passed on as a string; for example, code -1 becomes
            // "-1".
            listener.onError(error.code.toString(), error.message)
            // Waterfall details are logged only when present; the caller has already been told of
            // the failure above.
            val waterfall: MaxAdWaterfallInfo? = error.waterfall
            if (waterfall == null) {
                return
            }
            LogUtil.writeLog(
                provider.logTag,
                "Waterfall Name: ${waterfall.name} , and Test Name: ${waterfall.testName}"
            )
            LogUtil.writeLog(
                provider.logTag,
                "Waterfall latency was: ${waterfall.latencyMillis} milliseconds"
            )
            val networkResponses: List<MaxNetworkResponseInfo> = waterfall.networkResponses
            for (info in networkResponses) {
                LogUtil.writeLog(
                    provider.logTag,
                    "Network -> ${info.mediatedNetwork}...latency: ${info.latencyMillis} milliseconds...credentials: ${info.credentials}...error: ${info.error}"
                )
            }
        }


        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            LogUtil.writeLog(
                provider.logTag,
                "onAdDisplayFailed==adUnitId: " + ad.adUnitId + " , msg: " + error.message
            )
            listener.onError(error.code.toString(), error.message)
        }

        override fun onAdDisplayed(ad: MaxAd) {
            listener.onAdShow()
        }

        override fun onAdClicked(ad: MaxAd) {
            listener.onAdClick()
        }

        override fun onAdHidden(ad: MaxAd) {
            // Dismissal goes through onError with code "-1" and message "ad hidden", the same
            // callback used for failures, since no separate close event is sent to
            // SplashAdCallback.
            listener.onError("-1", "ad hidden")
        }
    }

    /**
     * Second and last check of initialization, reached from showNativeAd's delayed retry. If the
     * SDK is still not ready, the request fails with "sdk init error" instead of waiting again.
     */
    private fun showAppOpenAdWhenReady(
        context: Activity,
        source: ImageTitleBean,
        adType: String,
        splashContainer: ViewGroup,
        listener: SplashAdCallback
    ) {
        if (sdkInitialized) {
            loadAppOpenAd(context, source, adType, splashContainer, listener)
        } else {
            listener.onError("-1", "sdk init error")
        }
    }

    /**
     * loadBanner用来加载并展示插屏
     */
    override fun loadBanner(context: Activity, codeId: String) {
        // A request made while another is loading is dropped without any callback.
        if (interstitialLoading) {
            return
        }

        interstitialLoading = true
        // Each call builds a new interstitial instance for codeId, and the listener below captures
        // it along with the activity.
        val interstitialAd = MaxInterstitialAd(codeId, context)
        interstitialAd.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                LogUtil.writeLog(
                    logTag,
                    "showInterstitialAd==onAdLoaded.isReady:${interstitialAd.isReady},isCurrentActivity:${AppManager.instance.currentActivity?.javaClass?.simpleName},activity:${context.javaClass.simpleName}"
                )
                interstitialLoading = false
                // Shows the ad only when it is ready and the requesting activity is still the one
                // AppManager reports as current. If the user has moved on, the loaded ad is never
                // shown.
                if (interstitialAd.isReady == true && AppManager.instance.currentActivity == context) {
                    interstitialAd.showAd()
                }
            }

            override fun onAdDisplayed(ad: MaxAd) {
                LogUtil.writeLog(logTag, "showInterstitialAd==onAdDisplayed")
            }

            override fun onAdHidden(ad: MaxAd) {
                LogUtil.writeLog(logTag, "showInterstitialAd==onAdHidden")
            }

            override fun onAdClicked(ad: MaxAd) {
                LogUtil.writeLog(logTag, "showInterstitialAd==onAdClicked")
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                // Clearing the flag here lets the next loadBanner call try again. Failures are
                // only logged and reach no caller callback.
                interstitialLoading = false
                LogUtil.writeLog(
                    logTag,
                    "showInterstitialAd==onAdLoadFailed==code:${error?.code},meg:${error?.message}"
                )

            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                LogUtil.writeLog(
                    logTag,
                    "showInterstitialAd==onAdDisplayFailed==code:${error?.code},meg:${error?.message}"
                )
            }
        })
        interstitialAd.loadAd()
    }

    /**
     * 打开AppLovin聚合调试器
     */
    override fun showInterstitial(activity: Activity) {
        // Opens AppLovin's mediation debugger for the SDK instance obtained from this activity's
        // context.
        AppLovinSdk.getInstance(activity).showMediationDebugger()
    }

    override fun isAdLoaded(): Boolean {
        TODO("Not yet implemented")
    }

    override fun showFeedAd(
        context: Activity,
        adModel: ImageTitleBean,
        adType: String,
        mSplashContainer: ViewGroup,
        listener: SplashAdCallback
    ) {
        // If no app-open ad has been loaded yet, reading the lateinit appOpenAd throws. The catch
        // below turns that into the same onError as an ad that is not ready.
        try {
            LogUtil.writeLog(
                logTag,
                "openAd==context.name:${context.javaClass.simpleName},  CurrentActivityName: ${AppManager.instance.currentActivity?.javaClass?.simpleName ?: "null"}"
            )
            LogUtil.writeLog(
                logTag,
                "openAd==appOpenAd.isReady: ${appOpenAd.isReady},  CurrentActivity: ${AppManager.instance.currentActivity == context}"
            )
            // Needs the ad loaded by loadAppOpenAd to be ready and context to be the current
            // activity. For example, if another screen has already replaced the splash activity,
            // the ad is not shown and onError fires.
            if (appOpenAd.isReady == true && AppManager.instance.currentActivity == context) {
                appOpenAd.showAd()
            } else {
                listener.onError("-1", "appOpenAd isReady false")
            }
        } catch (e: Exception) {
            LogUtil.writeLog(logTag, "error:${e.message}")
            listener.onError("-1", "appOpenAd isReady false")
        }


    }


    /**
     * 绑定原生
     */
    override fun bindFeedAd(
        context: Activity,
        adModel: ImageTitleBean,
        container: ViewGroup,
        width: Int,
        callback: BannerAdCallback?,
    ) {
        // A new loader is built per call. It also destroys the previously stored nativeAd, which
        // may have come from an earlier loader.
        val nativeAdLoader = MaxNativeAdLoader(adModel.adsourcecode, context)
        nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                LogUtil.writeLog(logTag, "showFeedAd==onNativeAdLoaded")
                // Destroys the previous native ad before storing the new one, so only the latest
                // native ad is held.
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd)
                }
                nativeAd = ad
                // removeAllViews clears every child of the container, not only earlier ad views.
                container.removeAllViews()
                container.addView(nativeAdView)
            }

            // Load failures are only logged, and the container keeps whatever it showed before.
            override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError) {
                LogUtil.writeLog(
                    logTag,
                    "showFeedAd==onNativeAdLoadFailed adUnitId:$adUnitId,code:${error.code},msg:${error.message}"
                )
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                LogUtil.writeLog(logTag, "showFeedAd==onNativeAdClicked")
            }

            override fun onNativeAdExpired(ad: MaxAd) {
                LogUtil.writeLog(logTag, "showFeedAd==onNativeAdExpired")
            }


        })
        nativeAdLoader.loadAd()


    }


    /**
     * 激励
     */
    override fun loadRewardAd(
        context: Activity,
        codeId: String,
        callback: AdCallback
    ) {
        // getInstance returns one shared rewarded ad per ad unit id, and setListener replaces its
        // listener, so events go to the callback of the latest call.
        val rewardedAd: MaxRewardedAd = MaxRewardedAd.getInstance(codeId, context)
        rewardedAd.setListener(object : MaxRewardedAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                LogUtil.writeLog(logTag, "loadRewardAd==onAdLoaded")
                // The ad is shown right after it loads. If isReady is false at this point, nothing
                // is shown and callback receives nothing more.
                if (rewardedAd.isReady) {
                    rewardedAd.showAd()
                }
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                LogUtil.writeLog(
                    logTag,
                    "loadRewardAd==onAdLoadFailed,adId:$adUnitId, code:${error.code},msg:${error.message}"
                )
                // onError fires for both load and display failures, and no error details are
                // passed on.
                callback.onError()
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                LogUtil.writeLog(
                    logTag,
                    "loadRewardAd==onAdDisplayFailed  code:${error.code},msg:${error.message}"
                )
                callback.onError()
            }

            override fun onAdDisplayed(ad: MaxAd) {
                LogUtil.writeLog(logTag, "loadRewardAd==onAdDisplayed")
                callback.onAdShow()
            }

            override fun onAdClicked(ad: MaxAd) {
                LogUtil.writeLog(logTag, "loadRewardAd==onAdClicked")
            }

            override fun onAdHidden(ad: MaxAd) {
                LogUtil.writeLog(logTag, "loadRewardAd==onAdHidden")
                // onClose fires on dismissal whether or not onSuccess ran before it.
                callback.onClose()
            }

            override fun onUserRewarded(ad: MaxAd, reward: MaxReward?) {
                AppLog.instance.info(logTag, "loadRewardAd==onUserRewarded")
                // onSuccess marks the earned reward; the reward's amount and type are not passed
                // on.
                callback.onSuccess()
            }

            override fun onRewardedVideoStarted(ad: MaxAd) {
                LogUtil.writeLog(logTag, "loadRewardAd==onRewardedVideoStarted")
            }

            override fun onRewardedVideoCompleted(ad: MaxAd) {
                AppLog.instance.info(logTag, "loadRewardAd==onRewardedVideoCompleted")
            }


        })
        // The revenue callback only logs paid revenue; callback.onSuccess comes from onUserRewarded.
        rewardedAd.setRevenueListener(object : MaxAdRevenueListener {
            override fun onAdRevenuePaid(ad: MaxAd) {
                LogUtil.writeLog(logTag, "loadRewardAd==onAdRevenuePaid")
            }

        })

        rewardedAd.loadAd()
    }


    /**
     * Starts SDK setup on a new single-thread executor, which initializeSdk shuts down itself.
     * Once onSdkInitialized has set sdkInitialized, later calls do nothing.
     */
    override fun initAdSdk(
        context: Context,
        eventHandler: AdEventHandler?
    ) {
        if (!sdkInitialized) {
            // Initialize the SDK on a background thread so the caller is not blocked.
            val executor = Executors.newSingleThreadExecutor()
            executor.execute { initializeSdk(context, executor, eventHandler) }
        }
    }

    /**
     * Creates a banner for bannerBean's ad unit, sizes it to full width and a device-dependent
     * height, replaces any banners already in mBannerContainer, and starts loading. Only a
     * successful load reaches listener.
     */
    override fun showAnimatedAd(
        activity: Activity,
        adChannelType: String,
        bannerBean: ImageTitleBean,
        x: Float,
        y: Float,
        mBannerContainer: ViewGroup,
        listener: BannerAdCallback
    ) {
        // A new MaxAdView is added on every call. Earlier banners in mBannerContainer are destroyed
        // and removed first.
        val adView: MaxAdView = MaxAdView(bannerBean.adsourcecode, activity)
        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {

                LogUtil.writeLog(logTag, "showAdBanner==onAdLoaded")
                listener.onAdLoaded()
            }

            override fun onAdDisplayed(ad: MaxAd) {
                LogUtil.writeLog(logTag, "showAdBanner==onAdDisplayed")
            }

            override fun onAdHidden(ad: MaxAd) {
                LogUtil.writeLog(logTag, "showAdBanner==onAdHidden")
            }

            override fun onAdClicked(ad: MaxAd) {
                LogUtil.writeLog(logTag, "showAdBanner==onAdClicked")
            }

            // Load and display failures are only logged. listener hears nothing, and the failed
            // view stays in the container.
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                LogUtil.writeLog(
                    logTag,
                    "showAdBanner==onAdLoadFailed==code:${error.code},meg:${error?.message}"
                )
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                LogUtil.writeLog(
                    logTag,
                    "showAdBanner==onAdDisplayFailed==code:${error.code},meg:${error?.message}"
                )
            }


            override fun onAdExpanded(ad: MaxAd) {
                LogUtil.writeLog(logTag, "showAdBanner==onAdExpanded")
            }

            override fun onAdCollapsed(ad: MaxAd) {
                LogUtil.writeLog(logTag, "showAdBanner==onAdCollapsed")
            }

        })

        // Stretch to the width of the container
        val width = ViewGroup.LayoutParams.MATCH_PARENT

        // Banner height on phones and tablets is 50 and 90, respectively
        val heightPx = AppLovinSdkUtils.dpToPx(activity, if (AppLovinSdkUtils.isTablet(activity)) 90 else 50)
        // dpToPx converts the 50 or 90 dp height chosen above. On a phone at density 3.0 that is
        // 150 px; on a tablet at density 2.0 it is 180 px.
        adView.layoutParams = FrameLayout.LayoutParams(width, heightPx)

        // Set background color
        adView.setBackgroundColor(Color.BLACK)
        // Old banners are collected into a list before removal, because removing children while
        // walking their indices would shift them and skip some. Only MaxAdView children are taken,
        // so other views in the container stay.
        val oldBanners = (0 until mBannerContainer.childCount).mapNotNull { mBannerContainer.getChildAt(it) as? MaxAdView }
        oldBanners.forEach {
            // destroy releases each old banner's SDK resources before its view is detached.
            it.destroy()
            mBannerContainer.removeView(it)
        }
        mBannerContainer.addView(adView)

        // Load the ad
        adView.loadAd()
    }

    /**
     * Loads an app-open ad into appOpenAd. If the SDK is not ready yet, it waits 5000 ms once and
     * retries through showAppOpenAdWhenReady. For example, if initialization finishes at 3 s, the
     * load starts at 5 s; if it finishes at 6 s, listener gets onError "sdk init error".
     */
    override fun showNativeAd(
        context: Activity,
        adModel: ImageTitleBean,
        adType: String,
        mSplashContainer: ViewGroup,
        listener: SplashAdCallback
    ) {
        if (sdkInitialized) {
            loadAppOpenAd(context, adModel, adType, mSplashContainer, listener)
        } else {
            // postDelayed runs the retry on the main thread after 5000 ms, whichever thread called
            // this method.
            mainHandler.postDelayed({
                showAppOpenAdWhenReady(context, adModel, adType, mSplashContainer, listener)
            }, 5000)
        }

    }
}
