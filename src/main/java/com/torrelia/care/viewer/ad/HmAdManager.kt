/*
 * Routes ad work to per-network SDK services looked up by ARouter path. The network is chosen from
 * a cached placement's adsource and from the build flavor reported by
 * BaseApplication.isGooglePlayVersion(). Logical placement keys map to flavor-specific codes,
 * which select cached ImageTitleBean lists from AdvertisingManager. The first entry's adsource
 * picks the route, and its adsourcecode or the bean itself goes to the service. SDK start-up
 * reports back through small callback classes that all bump one shared counter, and the status
 * listener fires when that counter equals the number the callback carries. The interstitial,
 * banner, rewarded, home-banner and SDK-init paths stop early when isAdBuyNoShow is set.
 */
package com.torrelia.care.viewer.ad

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.evlevio.smarthome.viewer.api.ZJLog
import com.hm.adbase.AdInitListener
import com.hm.adbase.IBaseAdService
import com.hm.base.BaseApplication
import com.hm.base.AppLogger
import com.hm.hrouter.launcher.ARouter
import com.torrelia.carepro.model.ImageTitleBean
import com.torrelia.carepro.tools.CacheManager
import com.torrelia.framwork.manager.AdvertisingManager
import com.torrelia.framwork.network.model.Imglist
import com.torrelia.framwork.network.model.ListBean
import com.torrelia.framwork.utiles.DateUtil2
import com.torrelia.framwork.utiles.EasySpHelper
import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal
import pagefunction.PageFunctionHelper
import util.holder.EventMessage
import adlistener.AdCallback
import adlistener.AdListener
import adlistener.AdLoadListener
import adlistener.SplashAdListener

/**
 * 广告 SDK 的初始化、加载与展示
 */
object HmAdManager {
    private var TAG = "HmAdManager"
    /**
     * Starts empty, and setChannelStatusMap swaps in a whole new map. When skip_type is not 1,
     * loadHomeBannerAd skips an ad whose adcode maps to true; a missing key or false lets it
     * through.
     */
    private var channelStatusMap: Map<String, Boolean> = LinkedHashMap()

    /**
     * Used by the single-source path of initAdSdk, where exactly one SDK starts, so it passes 1 to
     * countInit. The call is counted whatever code and msg arrive.
     */
    private class SingleSourceInitCallback(var listener: AdStatusListener?) : AdInitListener {
        override fun onResult(code: Int, msg: String?) {
            countInit(1, listener)
        }
    }
    /**
     * AdMob and AppLovin start together on the Google Play path of initAdSdk, so each of their
     * callbacks passes 2. The listener fires on the second result, in whichever order the two
     * land.
     */
    private class AdmobInitCallback(var listener: AdStatusListener?) : AdInitListener {
        override fun onResult(code: Int, msg: String?) {
            countInit(2, listener)
        }
    }

    /**
     * Topon, Tencent and GroMore start together on the other flavor's path, so all three of their
     * callbacks pass 3.
     */
    private class ToponInitCallback(var listener: AdStatusListener?) : AdInitListener {
        override fun onResult(code: Int, msg: String?) {
            countInit(3, listener)
        }
    }

    private class TencentInitCallback(var listener: AdStatusListener?) : AdInitListener {
        override fun onResult(code: Int, msg: String?) {
            countInit(3, listener)
        }
    }

    private class GroMoreInitCallback(var listener: AdStatusListener?) : AdInitListener {
        override fun onResult(code: Int, msg: String?) {
            countInit(3, listener)
        }
    }

    private class ApplovinInitCallback(var listener: AdStatusListener?) : AdInitListener {
        override fun onResult(code: Int, msg: String?) {
            countInit(2, listener)
        }
    }

    /**
     * Used by showBannerAd. The container becomes visible only once the SDK reports the ad shown;
     * close and error leave the container as it is.
     */
    private class BannerViewCallback(private val container: ViewGroup) :
        AdListener {
        override fun onAdShow() {
            container.visibility = View.VISIBLE
        }

        override fun onAdClose() {

        }

        override fun onError() {

        }
    }

    /**
     * Used for adtype 1 home banners. On close it empties and hides the container, but only when
     * it still holds views, and then forwards the close to the caller's listener. Errors reach the
     * listener with an empty message.
     */
    private class BannerCloseCallback(var listener: AdLoadListener?, private val container: ViewGroup?) :
        AdListener {
        override fun onAdShow() {
            listener?.onAdShow()
        }

        override fun onAdClose() {
            container?.let {
                if (it.childCount > 0) {
                    it.removeAllViews()
                    it.visibility = View.GONE
                }
            }
            listener?.onAdClose()
            AppLogger.log(TAG, "loadHomeBannerAD==onAdClose1")
        }

        override fun onError() {
            listener?.onError("")
        }
    }

    /**
     * Used for adtype 3 home banners. It only forwards events and never touches the container.
     */
    private class HomeBannerCallback(var listener: AdLoadListener?) : AdListener {
        override fun onAdShow() {
            listener?.onAdShow()
        }

        override fun onAdClose() {
            listener?.onAdClose()
            AppLogger.log(TAG, "loadHomeBannerAD==onAdClose2")
        }

        override fun onError() {
            listener?.onError("")
        }
    }

    /**
     * One counter shared by every init callback class. countInit compares this running total, not
     * a count for a single call, with each callback's expected number.
     */
    @Volatile
    private var initCount: Int = 0

    /**
     * Starts one SDK directly, with only a context and no callback: AppLovin on the Google Play
     * flavor, CSJ otherwise. Unlike initAdSdk, it does not check isAdBuyNoShow and does not touch
     * initCount.
     */
    fun initAdNetwork(context: Activity) {
        if (BaseApplication.isGooglePlayVersion()) {
            val service =
                ARouter.getInstance().build("/adforegin/applovin").navigation() as IBaseAdService
            service.initSdk(context)
        } else {
            val service =
                ARouter.getInstance().build("/ad/csj").navigation() as IBaseAdService
            service.initSdk(context)
        }
    }

    /**
     * 更新广告配置
     */
    fun updateAd(context: Context, url: String, isClean: Boolean) {
        // A clean wipes the cached placements and stops there. Only a non-clean call requests
        // fresh config, using the full comma-joined list from getAllPosCodes. The log line runs in
        // both cases.
        if (isClean) {
            clearAdCache()
        }
        val pageFunctionModel = PageFunctionHelper.getPageFunctionModel(context)
        ZJLog.writeLogToFile(
            TAG,
            "updateAd==isClean:" + isClean + "，isShowAd：" + pageFunctionModel.ad.isShowAd
        )
        if (!isClean) {
            AdvertisingManager.getInstance().requestAdvertising(
                context, url, getAllPosCodes(), "YOUR_APP_ID", "YOUR_APP_KEY"
            )
        }
    }

    fun clearAdCache() {
        // Both LitePal tables are emptied first. Next, the EasySpHelper entry for each code split
        // from getAllPosCodes is blanked. Last, EventMessage 2080 is posted on the default
        // EventBus, so subscribers only hear about it after both stores are cleared.
        LitePal.deleteAll(ListBean::class.java)
        LitePal.deleteAll(Imglist::class.java)
        val codes = AdvertisingManager.getInstance().splitAdCodes(getAllPosCodes())

        for (code in codes) {
            EasySpHelper.getInstance(BaseApplication.getInstance()).putString(code, "")
        }

        EventBus.getDefault().post(EventMessage<Any>(2080))
    }

    fun loadOpenAd(context: Activity, adModel: ImageTitleBean, adType: String, mSplashContainer: ViewGroup, listener: SplashAdListener) {
        // An unknown or null adsource yields an empty route, and the call returns without calling
        // listener.
        var route = getAdSourceRoute(adModel.adsource)
        StringBuilder().append("loadOpenAd:").append(route)
        if (route.isEmpty()) {
            return
        }
        var service = ARouter.getInstance().build(route).navigation() as IBaseAdService
        service.loadSplash(context, adModel, "", mSplashContainer, listener)
    }

    /**
     * 显示开屏广告
     */
    fun showOpenAd(context: Activity, adModel: ImageTitleBean, adType: String, mSplashContainer: ViewGroup, listener: SplashAdListener) {
        // As in loadOpenAd, adModel only picks the service here; showSplash receives a newly
        // constructed ImageTitleBean.
        var route = getAdSourceRoute(adModel.adsource)
        StringBuilder().append("showOpenAd:").append(route)
        if (route.isEmpty()) {
            return
        }
        var service = ARouter.getInstance().build(route).navigation() as IBaseAdService
        service.showSplash(context, ImageTitleBean(), "", mSplashContainer, listener)
    }

    /**
     * 加载插屏广告
     */
    fun loadInterstitialAd(activity: Activity, posCode: String) {
        AppLogger.log(TAG, "posCode:$posCode,activity:" + activity.javaClass.simpleName)
        if (BaseApplication.isAdBuyNoShow) {
            return
        }
        // posCode is a logical key: for example, "live_interstitial" becomes
        // pro_Android_cn_Live_Interstitial off Google Play, and an unknown key becomes an empty
        // code. Only the first cached entry is tried. The call quietly does nothing if that
        // entry's route or adsourcecode is empty.
        val adModelList = AdvertisingManager.getInstance().loadAdsFromCache(getPlacementCode(posCode))
        if (adModelList != null && adModelList.size > 0) {
            val adModel = adModelList[0]
            val route = getAdSourceRoute(adModel.adsource)
            AppLogger.log(TAG, "adModel:$adModel")
            if (route.isNotEmpty()) {
                if (!adModel.adsourcecode.isNullOrEmpty()) {
                    val service = ARouter.getInstance().build(route).navigation() as IBaseAdService
                    service.loadInterstitial(activity, adModel.adsourcecode.orEmpty())
                }
            }
        }
    }

    /**
     * 显示 Banner 广告
     */
    fun showBannerAd(activity: Activity, posCode: String, adContainer: ViewGroup, width: Float, height: Float) {
        AppLogger.log(TAG, "posCode:$posCode")
        if (BaseApplication.isAdBuyNoShow) {
            return
        }
        val adModelList = AdvertisingManager.getInstance().loadAdsFromCache(getPlacementCode(posCode))
        if (adModelList != null && adModelList.size > 0) {
            val adModel = adModelList[0]
            AppLogger.log(TAG, "adModel:$adModel")
            val route = getAdSourceRoute(adModel.adsource)
            if (route.isEmpty()) {
                return
            }
            // The container is cleared only after a route and a code are known, so an earlier
            // return leaves any previous banner in place.
            if (!adModel.adsourcecode.isNullOrEmpty()) {
                adContainer.removeAllViews()
                val service = ARouter.getInstance().build(route).navigation() as IBaseAdService
                service.showBanner(
                    activity,
                    "",
                    adModel,
                    width,
                    height,
                    adContainer,
                    BannerViewCallback(
                        adContainer
                    )
                )
            }
        }
    }

    fun loadRewardedAd(context: Activity, adModelList: ArrayList<ImageTitleBean>?, callback: AdCallback) {
        // The callback hears back with an error on the no-ads flag, an empty list, or a list
        // whose route or code is missing.
        if (BaseApplication.isAdBuyNoShow) {
            callback.onError()
            return
        }
        if (adModelList?.isNotEmpty() == true) {
            // Only the first entry is used. If its route or code is missing, callback gets the
            // error instead of the next entry being tried.
            val imageTitleBean = adModelList[0]
            AppLogger.log(TAG, "loadRewardedAd==imageTitleBean:$imageTitleBean")

            val route = getAdSourceRoute(imageTitleBean.adsource)
            AppLogger.log(TAG, "adModel:$imageTitleBean")
            if (route.isNotEmpty() && !imageTitleBean.adsourcecode.isNullOrEmpty()) {
                val service = ARouter.getInstance().build(route).navigation() as IBaseAdService
                service.loadRewarded(context, imageTitleBean.adsourcecode.orEmpty(), callback)
            } else {
                callback.onError()
            }
        } else {
            callback.onError()
        }
    }

    fun loadHomeBannerAd(context: Activity, adContainer: ViewGroup, width: Float, adModel: ImageTitleBean, listener: AdLoadListener?) {
        AppLogger.log(TAG, "loadHomeBannerAD==isAdBuyNoShowad:" + BaseApplication.isAdBuyNoShow + ",Model:" + adModel)
        if (BaseApplication.isAdBuyNoShow) {
            return
        }
        AppLogger.log(TAG, "loadHomeBannerAD==adModel:$adModel")
        // skip_type 1 gates by day. CacheManager holds a date under the key adcode + adsource; for
        // example, adcode pro_Android_cn_list_banner with source csj reads the key
        // pro_Android_cn_list_bannercsj. If the stored date equals DateUtil2.getCurrentDate(), the
        // banner is skipped. Any other skip_type defers to channelStatusMap instead.
        if (adModel.skip_type == 1) {
            val date = CacheManager.obtain(context).getString(adModel.adcode + adModel.adsource)
            if (DateUtil2.getCurrentDate() == date) {
                return
            }
        } else {
            if (channelStatusMap[adModel.adcode] == true) {
                return
            }
        }
        // These two steps run before the route and adtype checks, so an early return below leaves
        // the container already emptied and visible.
        adContainer.visibility = View.VISIBLE
        adContainer.removeAllViews()
        val route = getAdSourceRoute(adModel.adsource)
        if (route.isEmpty()) {
            return
        }
        // adtype picks the API. Type 1 goes through showBanner with height 0F and the closing
        // callback. Type 3 goes through showHomeBanner with the width truncated to Int, so 359.8f
        // becomes 359. Any other adtype shows nothing.
        if (adModel.adtype == 1) {
            val service = ARouter.getInstance().build(route).navigation() as IBaseAdService
            service.showBanner(
                context,
                "",
                adModel,
                width,
                0F,
                adContainer,
                BannerCloseCallback(
                    listener,
                    adContainer
                )
            )

        } else if (adModel.adtype == 3) {
            val service = ARouter.getInstance().build(route).navigation() as IBaseAdService
            service.showHomeBanner(context, adModel, adContainer, width.toInt(), HomeBannerCallback(listener))
        }
    }

    fun setChannelStatusMap(map: Map<String, Boolean>) {
        channelStatusMap = map
    }

    fun initAdSdk(adChannel: String, listener: AdStatusListener?) {
        // Returning here never calls the listener, so a caller waiting on onStatusChanged gets no
        // answer.
        if (BaseApplication.isAdBuyNoShow){
            return
        }
        // "all" starts every SDK of the current flavor at once. Each callback carries that
        // flavor's SDK count, so the listener fires once after the last one answers.
        if (adChannel == "all") {
            AppLogger.log("HmAdManager", "initAdSdk  ALL")
            if (BaseApplication.isGooglePlayVersion()) {
                var adMobService = ARouter.getInstance().build("/adforegin/admob").navigation() as IBaseAdService
                adMobService.initSdk(BaseApplication.getInstance(), AdmobInitCallback(listener))

                var applovinService = ARouter.getInstance().build("/adforegin/applovin").navigation() as IBaseAdService
                applovinService.initSdk(BaseApplication.getInstance(), ApplovinInitCallback(listener))
            } else {
                val toponService = ARouter.getInstance().build("/ad/topon").navigation() as IBaseAdService
                toponService.initSdk(BaseApplication.getInstance(), ToponInitCallback(listener))

                val service = ARouter.getInstance().build("/ad/tencent").navigation() as IBaseAdService
                service.initSdk(BaseApplication.getInstance(), TencentInitCallback(listener))

                val groMoreService = ARouter.getInstance().build("/ad/gromore").navigation() as IBaseAdService
                groMoreService.initSdk(BaseApplication.getInstance(), GroMoreInitCallback(listener))
            }
        } else {
            // Single-source path: the SDK is chosen from the cached launch placement.
            // An empty result, before the launch row is cached, returns without starting any
            // SDK.
            var adModelList = LitePal.where("adcode = ?", getPlacementCode("launch"))
                .find(ListBean::class.java)
            if (adModelList.isEmpty()) {
                return
            }
            AppLogger.log("HmAdManager", "initAdSdk  bean = ${adModelList[0]}")
            var route = getAdSourceRoute(adModelList[0].adsource)
            val service = ARouter.getInstance().build(route).navigation() as IBaseAdService
            service.initSdk(BaseApplication.getInstance(), SingleSourceInitCallback(listener))
        }
    }

    /**
     * Returns one comma-joined string with no trailing comma. updateAd sends it as the code list,
     * and clearAdCache splits it to blank each code's cached entry.
     */
    fun getAllPosCodes(): String {
        // 非 Google Play 渠道使用 cn 列表
        return if (!BaseApplication.isGooglePlayVersion()){

            "pro_Android_cn_list_banner," +
                    "pro_Android_cn_list_bottom_banner," +
                    "pro_Android_cn_qiandao," +// 签到
                    "pro_Android_cn_Me," +       //我的
                    "pro_Android_cn_jili," +        //激励
                    "pro_Android_cn_Native1," +
                    "pro_Android_cn_Native2," +
                    "pro_Android_cn_launch_screen3," +        //启动广告
                    "pro_Android_cn_alert_banner," +        //告警广告
                    "pro_Android_cn_Live_Interstitial," +        //直播进入页面
                    "pro_Android_cn_Exit_Live_Interstitial," +        //直播退出页面
                    "pro_Android_cn_Fuli_Interstitial," +        //福利模块打开插屏
                    "pro_Android_cn_List_Interstitial," +
                    "pro_Android_cn_Me_banner4," +        //我的模块banner4
                    "pro_Android_cn_Me_Full_banner," +        //我的模块全屏
                    "pro_Android_cn_Me_left_half_banner," +        // 我的模块 左半屏
                    "pro_Android_cn_Me_right_half_banner," +        // 我的模块 右半屏
                    "pro_Android_cn_cloud_Native2"        //云存储原生广告


        }else{

            "pro_Android_en_list_banner," +
                    "pro_Android_en_list_bottom_banner," +
                    "pro_Android_en_qiandao," +// 签到
                    "pro_Android_cn_Me," +       //我的
                    "pro_Android_en_jili," +        //激励
                    "pro_Android_en_Native1," +
                    "pro_Android_en_Native2," +
                    "pro_Android_en_launch_screen3," +        //启动广告
                    "pro_Android_en_alert_banner," +        //告警广告
                    "pro_Android_en_Live_Interstitial," +        //直播进入页面
                    "pro_Android_en_Exit_Live_Interstitial," +        //直播退出页面
                    "pro_Android_en_Fuli_Interstitial," +        //福利模块打开插屏
                    "pro_Android_en_List_Interstitial," +
                    "pro_Android_en_Me_banner4," +        //我的模块banner4
                    "pro_Android_en_Me_Full_banner," +        // 我的模块全屏
                    "pro_Android_en_Me_left_half_banner," +        //我的模块 左半屏
                    "pro_Android_en_Me_right_half_banner," +        //我的模块 右半屏
                    "pro_Android_en_cloud_Native2"        //云存储原生广告


        }
    }

    // 是否为第三方 SDK 广告源
    fun isThirdPartyAd(bean: ImageTitleBean): Boolean {
        // Matches exactly the six adsource values that getAdSourceRoute routes, case for case:
        // "Topon" matches but "topon" does not.
        return "Topon" == bean.adsource || "tencent" == bean.adsource || "csj" == bean.adsource ||
                "GroMore" == bean.adsource || "AdMob" == bean.adsource || "applovin" == bean.adsource
    }

    /**
     * The check is equality, not at-least, so the listener fires once when the shared total
     * reaches resultCount. For example, on the three-SDK path the third result takes initCount
     * from 2 to 3 and calls onStatusChanged(true); any later result pushes the total past 3 and
     * fires nothing.
     */
    private fun countInit(resultCount: Int, listener: AdStatusListener?) {
        initCount++
        StringBuilder().append("countAdInit//==//mAdChannelCount:").append(initCount).append(",//resultCount:").append(resultCount)
        if (initCount == resultCount) {
            listener?.onStatusChanged(true)
        }
    }

    /**
     * Matching is case-sensitive. A null or unlisted source gives "", which the load and show
     * methods treat as a reason to return without loading.
     */
    private fun getAdSourceRoute(adSource: String?): String {
        return when (adSource) {
            "tencent" -> {
                "/ad/tencent"
            }
            "csj" -> {
                "/ad/csj"
            }
            "AdMob" -> {
                "/adforegin/admob"
            }
            "Topon" -> {
                "/ad/topon"
            }
            "applovin" -> {
                "/adforegin/applovin"
            }
            "GroMore" -> {
                "/ad/gromore"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Turns a logical placement key into the current flavor's code; for example, "fuli_reward"
     * gives pro_Android_en_jili on Google Play. Unknown keys give "", which callers pass on
     * unchanged to loadAdsFromCache or the LitePal query.
     */
    private fun getPlacementCode(posCode: String): String {
        return when (posCode) {
            "launch" -> {
                if (BaseApplication.isGooglePlayVersion()) "pro_Android_en_launch_screen3" else "pro_Android_cn_launch_screen3" // 启动 ID
            }
            "fuli_interstitial" -> {
                if (BaseApplication.isGooglePlayVersion()) "pro_Android_en_Fuli_Interstitial" else "pro_Android_cn_Fuli_Interstitial" // 福利模块打开插屏
            }
            "home_interstitial" -> {
                if (BaseApplication.isGooglePlayVersion()) "pro_Android_en_List_Interstitial" else "pro_Android_cn_List_Interstitial"
            }
            "exit_live_interstitial" -> {
                if (BaseApplication.isGooglePlayVersion()) "pro_Android_en_Exit_Live_Interstitial" else "pro_Android_cn_Exit_Live_Interstitial" // 直播退出页面
            }
            "live_interstitial" -> {
                if (BaseApplication.isGooglePlayVersion()) "pro_Android_en_Live_Interstitial" else "pro_Android_cn_Live_Interstitial" // 直播进入页面
            }
            "device_list" -> {
                if (BaseApplication.isGooglePlayVersion()) {
                    "pro_Android_en_Native1"
                } else {
                    "pro_Android_cn_Native1"
                }
            }
            "alert" -> {
                if (BaseApplication.isGooglePlayVersion()) "pro_Android_en_alert_banner" else "pro_Android_cn_alert_banner" // 告警广告
            }
            "fuli_reward" -> {
                if (BaseApplication.isGooglePlayVersion()) "pro_Android_en_jili" else "pro_Android_cn_jili" // 激励 ID
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Position 2 selects Native1. Position 1 and every other value, such as 0 or 7, give the list
     * banner code.
     */
    fun getBannerPosCode(position: Int): String {
        return when (position) {
            1 -> {
                if (BaseApplication.isGooglePlayVersion()) "pro_Android_en_list_banner" else "pro_Android_cn_list_banner"
            }
            2 -> {
                if (BaseApplication.isGooglePlayVersion()) "pro_Android_en_Native1" else "pro_Android_cn_Native1"
            }
            else -> {
                if (BaseApplication.isGooglePlayVersion()) "pro_Android_en_list_banner" else "pro_Android_cn_list_banner"
            }
        }
    }

    /**
     * Returns the field itself, so it always reflects the latest setChannelStatusMap call.
     */
    fun getChannelStatusMap(): Map<String, Boolean> {
        return channelStatusMap
    }
}
