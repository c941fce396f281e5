/*
 * Fetches advertisement settings from a Retrofit ad service and stores them in two places: shared
 * preferences, as JSON under each ad code, and LitePal tables. It later turns the stored entries
 * into ImageTitleBean lists for display. Every request method ends in fetchAds, which runs the
 * call on the io scheduler and saves each returned ListBean with its Imglist rows, linked by
 * adcode. It then clears every requested code that the server did not return. The two load methods
 * read either store back, and they keep an entry only while the current hour and weekday fall
 * inside its rate_times and rate_week windows. One shared instance, reached through getInstance,
 * holds the single Retrofit client.
 */
package com.torrelia.framwork.manager

import android.content.ContentValues
import android.content.Context
import android.text.TextUtils
import api.CloudOrderApi
import com.evlevio.smarthome.viewer.api.ZJLog
import com.hm.base.BaseApplication
import com.torrelia.carepro.model.ImageTitleBean
import com.torrelia.carepro.tools.ScreenUtils
import com.evlevio.smarthome.viewer.util.JsonSerializer
import com.torrelia.framwork.network.model.AdvertisingRequst
import com.torrelia.framwork.network.model.AdvertisingResp
import com.torrelia.framwork.network.model.Imglist
import com.torrelia.framwork.network.model.ListBean
import com.torrelia.framwork.tools.PathUtils
import com.torrelia.framwork.utiles.DateUtil2
import com.torrelia.framwork.utiles.EasySpHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.litepal.LitePal
import retrofit2.Retrofit
import app.util.LogUtil

/**
 * Advertising Manager - handles all advertisement requests and management
 */
open class AdvertisingManager private constructor() {
    
    /**
     * Built once, when the singleton is constructed. fetchAds dereferences it with !!, so it must
     * stay non-null.
     */
    private var adService: Retrofit? = RetrofitFactory.getInstance().buildRetrofitForType("AdVertice")

    
    /*=================== Advertisement Requests ===================*/
    
    /**
     * Request advertisements with simple parameters
     */
    fun requestAdvertising(context: Context, url: String, adCode: String, 
                          appid: String, companyid: String) {
        // Passes the no-op onAdvertisingRequestSuccess as the callback, so callers of this
        // overload see the result only through the stored data.
        requestAdvertisingWithCallback(context, url, adCode, appid, companyid) {
            onAdvertisingRequestSuccess()
        }
    }
    
    /**
     * Request advertisements with callback
     */
    fun requestAdvertisingWithCallback(context: Context, url: String, adCode: String,
                                     appid: String, companyid: String,
                                     onSuccess: Runnable) {
        // Screen size and version name go into the request as strings. adCode may hold several
        // codes separated by commas, which fetchAds later splits.
        val screenWidth = ScreenUtils.getScreenWidth(context).toString()
        val screenHeight = ScreenUtils.getScreenHeight(context).toString()
        val apkVersion = PathUtils.getVerName(context)
        
        val request = AdvertisingRequst(
            url, adCode, screenWidth, screenHeight, apkVersion,
            appid, companyid
        )
        
        ZJLog.writeLogToFile("AdList", request.toString())
        fetchAds(request, onSuccess)
    }
    
    /**
     * Request advertisements using AdvertisingRequst object
     */
    open fun requestAdvertising(advertisingRequst: AdvertisingRequst) {
        // Same flow as the parameter-based overload, but it takes a ready-made request. It is
        // open, so subclasses can replace it.
        fetchAds(advertisingRequst) {
            onAdsRequestSuccess()
        }
    }
    
    /**
     * Fetch advertisements from server
     */
    open fun fetchAds(advertisingRequst: AdvertisingRequst, onSuccess: Runnable) {
        // Only subscribeOn(Schedulers.io()) is applied, with no observeOn, so onNext and therefore
        // onSuccess run off the main thread. The Disposable is not kept.
        adService!!.create(CloudOrderApi::class.java).getAds(advertisingRequst)
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<AdvertisingResp> {
                override fun onSubscribe(d: Disposable) {
                    // Request started
                }

                // All of onNext sits in one try block. If any entry throws, for example a zzy ad
                // with a null imglist, the error is logged, the remaining entries and the clean-up
                // loop are skipped, and onSuccess is not run.
                override fun onNext(t: AdvertisingResp) {
                    try {
                        ZJLog.writeLogToFile("AdList", t.toString())
                        // Only code 1000 with desc exactly "Success" is handled. Any other
                        // response is dropped without a log line, and onSuccess is never called.
                        if (t.code == 1000 && "Success" == t.desc) {
                            // adTypes starts as every requested code and is narrowed below. For
                            // example, a request for "a,b,c" whose response holds a and c leaves
                            // [b] for the clean-up loop.
                            val adTypes = splitAdCodes(advertisingRequst.adcode)
                            val adVertices = t.data.list
                            
                            if (adVertices != null && adVertices.isNotEmpty()) {
                                for (adVertice in adVertices) {
                                    ZJLog.writeLogToFile("AdList", "AdvertisingResp bean:$adVertice")
                                    ZJLog.d("AdList", "adTypes is contains adcode:${adVertice.adcode},iscontain:${adTypes.contains(adVertice.adcode)}")
                                    ZJLog.d("AdList", "0 adTypes size:${adTypes.size}")
                                    
                                    // Removing a returned code from adTypes is what keeps it out
                                    // of the deletion step after the loop. A returned code that
                                    // was never requested is still stored.
                                    if (adTypes.contains(adVertice.adcode)) {
                                        ZJLog.d("AdList", "adTypes is contains adcode:${adVertice.adcode},====")
                                        adTypes.remove(adVertice.adcode)
                                    }
                                    
                                    val json = JsonSerializer.toJson(adVertice)
                                    LogUtil.log("AdList", "AdvertisingResp NewBean:$json")
                                    
                                    // The whole ListBean is cached as JSON under its adcode, and
                                    // loadAdsFromCache reads this key. The read-back just below is
                                    // only logged.
                                    EasySpHelper.getInstance(BaseApplication.getInstance())
                                        .putString(adVertice.adcode, json)
                                    
                                    val resultJson = EasySpHelper.getInstance(BaseApplication.getInstance())
                                        .getString(adVertice.adcode)
                                    LogUtil.log("AdList", "AdvertisingResp resultJson:$resultJson")
                                    
                                    // Whether a ListBean row already exists for the code decides
                                    // between update and insert, so a stored code is updated
                                    // rather than inserted again.
                                    val ads = LitePal.where("adcode = ?", adVertice.adcode)
                                        .find(ListBean::class.java)
                                    
                                    if (ads != null && !ads.isEmpty()) {
                                        // Update existing ad
                                        if ("zzy" == adVertice.adsource) {
                                            // Images of zzy ads are replaced as a whole: the old
                                            // Imglist rows for the code are deleted, then the new
                                            // ones are saved with the adcode set on each.
                                            if (LitePal.isExist(Imglist::class.java, "adcode = ?", adVertice.adcode)) {
                                                LitePal.deleteAll(Imglist::class.java, "adcode = ?", adVertice.adcode)
                                            }
                                            
                                            for (imglist in adVertice.imglist!!) {
                                                imglist.adcode = adVertice.adcode
                                                imglist.save()
                                            }
                                        }
                                        
                                        // updateAll writes only the columns listed in
                                        // toContentValues. Images are not among them; they live in
                                        // the Imglist table, linked by adcode.
                                        LitePal.updateAll(ListBean::class.java, toContentValues(adVertice), 
                                                         "adcode = ?", adVertice.adcode)
                                    } else {
                                        // Save new ad
                                        if ("zzy" == adVertice.adsource) {
                                            for (imglist in adVertice.imglist!!) {
                                                imglist.adcode = adVertice.adcode
                                                imglist.save()
                                            }
                                        }
                                        // For sources other than zzy, no Imglist rows are written,
                                        // whether the ad is inserted or updated.
                                        adVertice.save()
                                    }
                                }
                            }
                            
                            // Remove ad types missing from the response from the cache and database
                            for (type in adTypes) {
                                ZJLog.d("AdList", "///adTypes adCode:$type")
                                // A cleared code keeps its key with an empty string as the value,
                                // which loadAdsFromCache treats as no ad.
                                EasySpHelper.getInstance(BaseApplication.getInstance()).putString(type, "")
                                LitePal.deleteAll(ListBean::class.java, "adcode = ?", type)
                                LitePal.deleteAll(Imglist::class.java, "adcode = ?", type)
                            }
                            
                            adTypes.clear()
                            // Runs only after every entry is stored and stale codes are removed,
                            // on the same background thread.
                            onSuccess.run()
                        }
                    } catch (e: Exception) {
                        ZJLog.i("AdList", e.message)
                    }
                }

                // Network and parsing errors are only logged. Ads stored by earlier runs stay as
                // they are, and onSuccess is not called.
                override fun onError(e: Throwable) {
                    ZJLog.i("AdList", e.toString())
                }

                override fun onComplete() {
                    // Request completed
                }
            })
    }
    
    /*=================== Advertisement Data Processing ===================*/
    
    /**
     * Convert ListBean to ContentValues for database operations
     */
    private fun toContentValues(adVertice: ListBean): ContentValues {
        // Keys must match the ListBean column names that LitePal uses. A ListBean field left out
        // here is not changed when an existing ad is updated.
        val values = ContentValues()
        values.put("adcode", adVertice.adcode)
        values.put("adsource", adVertice.adsource)
        values.put("adsourcecode", adVertice.adsourcecode)
        values.put("adtype", adVertice.adtype)
        values.put("click", adVertice.click)
        values.put("click_url", adVertice.click_url)
        values.put("name", adVertice.name)
        values.put("rate_times", adVertice.rate_times)
        values.put("rate_week", adVertice.rate_week)
        values.put("show_time_end", adVertice.show_time_end)
        values.put("show_time_length", adVertice.show_time_length)
        values.put("show_time_start", adVertice.show_time_start)
        values.put("show_time_type", adVertice.show_time_type)
        values.put("skip", adVertice.skip)
        values.put("skip_type", adVertice.skip_type)
        values.put("req_ad_timeout", adVertice.req_ad_timeout)
        return values
    }
    
    /**
     * Add image titles based on advertisement source
     */
    private fun addImageTitles(adVertice: ListBean, arrayList: ArrayList<ImageTitleBean>) {
        // Only zzy ads with a loaded imglist produce one entry per image. A zzy ad whose imglist
        // is null falls through to the single-entry branch.
        if ("zzy" == adVertice.adsource && adVertice.imglist != null) {
            for (item in adVertice.imglist!!) {
                val imgTitleBean = ImageTitleBean()
                // imageId is fixed at 1 for every image entry.
                imgTitleBean.imageId = 1
                imgTitleBean.imageUrl = item.img_url
                imgTitleBean.adsource = adVertice.adsource
                imgTitleBean.click = adVertice.click
                imgTitleBean.adsourcecode = adVertice.adsourcecode
                imgTitleBean.adcode = adVertice.adcode
                
                // Codes containing "screen", such as the launch_screen codes, take the ad-level
                // click_url with jumpType "2". All other codes use each image's own jump_url and
                // jump_type.
                if (adVertice.adcode.contains("screen")) {
                    imgTitleBean.clickUrl = adVertice.click_url
                    imgTitleBean.jumpType = "2"
                } else {
                    imgTitleBean.clickUrl = item.jump_url
                    imgTitleBean.jumpType = item.jump_type
                }
                
                imgTitleBean.skip = adVertice.skip
                imgTitleBean.adtype = adVertice.adtype
                imgTitleBean.skip_type = adVertice.skip_type
                imgTitleBean.show_time_length = adVertice.show_time_length
                imgTitleBean.isDowload = item.isDownload
                imgTitleBean.req_ad_timeout = adVertice.req_ad_timeout
                arrayList.add(imgTitleBean)
            }
        } else {
            // A non-zzy ad yields a single entry with no image URL or click data; only the source,
            // codes, type, skip settings and timeout are copied.
            val imgTitleBean = ImageTitleBean()
            imgTitleBean.adsource = adVertice.adsource
            imgTitleBean.adsourcecode = adVertice.adsourcecode
            imgTitleBean.skip = adVertice.skip
            imgTitleBean.adcode = adVertice.adcode
            imgTitleBean.adtype = adVertice.adtype
            imgTitleBean.skip_type = adVertice.skip_type
            imgTitleBean.req_ad_timeout = adVertice.req_ad_timeout
            arrayList.add(imgTitleBean)
        }
    }
    
    /*=================== Advertisement Type Management ===================*/
    
    /**
     * Get list of advertisement codes based on app version
     */
    val adCodes: ArrayList<String>
        get() {
            // A new list is built on every access, with 17 codes in each branch, so callers may
            // change it freely.
            val adTypes = ArrayList<String>()
            
            if (BaseApplication.isGooglePlayVersion()) {
                // Google Play version advertisement codes
                adTypes.add("pro_Android_en_list_banner")
                adTypes.add("pro_Android_en_Me_banner4")
                adTypes.add("pro_Android_en_list_bottom_banner")
                adTypes.add("pro_Android_en_qiandao")
                adTypes.add("pro_Android_en_Native1")
                adTypes.add("pro_Android_en_Native2")
                adTypes.add("pro_Android_en_launch_screen3")
                adTypes.add("pro_Android_en_jili")
                adTypes.add("pro_Android_cn_Me")
                adTypes.add("pro_Android_en_Live_Interstitial")
                adTypes.add("pro_Android_en_Exit_Live_Interstitial")
                adTypes.add("pro_Android_en_List_Interstitial")
                adTypes.add("pro_Android_en_alert_banner")
                adTypes.add("pro_Android_en_Fuli_Interstitial")
                adTypes.add("pro_Android_en_Me_Full_banner")
                adTypes.add("pro_Android_en_Me_left_half_banner")
                adTypes.add("pro_Android_en_Me_right_half_banner")
            } else {
                // China version advertisement codes
                adTypes.add("pro_Android_cn_list_banner")
                adTypes.add("pro_Android_cn_list_bottom_banner")
                adTypes.add("pro_Android_cn_Native1")
                adTypes.add("pro_Android_cn_Native2")
                adTypes.add("pro_Android_cn_launch_screen3")
                adTypes.add("pro_Android_cn_Me")
                adTypes.add("pro_Android_cn_jili")
                adTypes.add("pro_Android_cn_Live_Interstitial")
                adTypes.add("pro_Android_cn_Exit_Live_Interstitial")
                adTypes.add("pro_Android_cn_List_Interstitial")
                adTypes.add("pro_Android_cn_alert_banner")
                adTypes.add("pro_Android_cn_Fuli_Interstitial")
                adTypes.add("pro_Android_cn_qiandao")
                adTypes.add("pro_Android_cn_Me_banner4")
                adTypes.add("pro_Android_cn_Me_Full_banner")
                adTypes.add("pro_Android_cn_Me_left_half_banner")
                adTypes.add("pro_Android_cn_Me_right_half_banner")
            }
            
            return adTypes
        }
    
    /**
     * Split ad codes string into list
     */
    fun splitAdCodes(adCode: String): MutableList<String> {
        // Splits on commas without trimming, so "a, b" yields "a" and " b". Codes must be joined
        // without spaces to match the adcodes returned by the server. The list is mutable because
        // fetchAds removes entries from it.
        val adTypes = ArrayList<String>()
        adTypes.addAll(adCode.split(","))
        return adTypes
    }
    
    /**
     * Load advertisements from database based on ad type
     */
    fun loadAdsFromDb(context: Context, adCode: String): ArrayList<ImageTitleBean> {
        val imageTitles = ArrayList<ImageTitleBean>()
        // Only the first matching row is used.
        val ads = LitePal.where("adcode = ?", adCode).find(ListBean::class.java)
        
        if (ads != null && !ads.isEmpty()) {
            val ad = ads[0]
            // An ad with an empty rate_times or rate_week yields an empty list, so both windows
            // must be set for the ad to be shown.
            if (!TextUtils.isEmpty(ad.rate_times)) {
                // rate_times is read as "start-end" hours, with both ends inclusive: "8-20"
                // accepts hours 8 through 20. A value without '-' or with non-numeric parts throws
                // here, and nothing in this method catches it.
                val rateTimes = ad.rate_times.split("-")
                val currentHour = DateUtil2.getCurrentHour()
                
                if (currentHour >= rateTimes[0].toInt() && currentHour <= rateTimes[1].toInt()) {
                    // Check if today's week is in the allowed list
                    if (!TextUtils.isEmpty(ad.rate_week)) {
                        val rateWeeks = ad.rate_week.split(",")
                        // The weekday value is lowered by one, and 0 is mapped to "7": a
                        // getCurrentWeekday of 1 is looked up as "7", and 3 as "2". Entries in
                        // rate_week must match these strings exactly, with no spaces.
                        val currentWeek = DateUtil2.getCurrentWeekday() - 1
                        if (rateWeeks.contains(if (currentWeek == 0) "7" else currentWeek.toString())) {
                            if ("zzy" == ad.adsource) {
                                // The ListBean row does not hold its images, so zzy images are
                                // read from the Imglist table.
                                ad.imglist = LitePal.where("adcode = ?", adCode).find(Imglist::class.java)
                            }
                            addImageTitles(ad, imageTitles)
                        }
                    }
                }
            }
        }
        
        return imageTitles
    }
    
    /**
     * Load advertisements from the cached JSON for the ad code
     */
    fun loadAdsFromCache(adCode: String): ArrayList<ImageTitleBean> {
        val imageTitles = ArrayList<ImageTitleBean>()
        // Applies the same hour and weekday filters as loadAdsFromDb, but the ad comes from the
        // JSON that fetchAds cached.
        val json = EasySpHelper.getInstance(BaseApplication.getInstance()).getString(adCode)
        
        // A code cleared by fetchAds is stored as an empty string and fails this check, which
        // gives an empty list.
        if (json != null && json.isNotEmpty() || !TextUtils.isEmpty(json)) {
            val ad = JsonSerializer.fromJson(json, ListBean::class.java)
            if (!TextUtils.isEmpty(ad.rate_times)) {
                val rateTimes = ad.rate_times.split("-")
                val currentHour = DateUtil2.getCurrentHour()
                
                if (currentHour >= rateTimes[0].toInt() && currentHour <= rateTimes[1].toInt()) {
                    // Check if today's week is in the allowed list
                    if (!TextUtils.isEmpty(ad.rate_week)) {
                        val rateWeeks = ad.rate_week.split(",")
                        val currentWeek = DateUtil2.getCurrentWeekday() - 1
                        if (rateWeeks.contains(if (currentWeek == 0) "7" else currentWeek.toString())) {
                            if ("zzy" == ad.adsource) {
                                // The zzy image list is taken from the Imglist table and replaces
                                // whatever the parsed JSON held.
                                ad.imglist = LitePal.where("adcode = ?", adCode).find(Imglist::class.java)
                            }
                            addImageTitles(ad, imageTitles)
                        }
                    }
                }
            }
        }
        
        return imageTitles
    }
    
    /*=================== Callback Methods ===================*/
    
    /**
     * Default success callback of the parameter-based request; does nothing
     */
    private fun onAdvertisingRequestSuccess() {
    }
    
    /**
     * Default success callback of the request-object-based request; does nothing
     */
    private fun onAdsRequestSuccess() {
    }
    
    /**
     * The constructor is private, so getInstance is the only way to obtain the manager.
     */
    companion object {
        @Volatile
        private var instance: AdvertisingManager? = null
        
        /**
         * Get singleton instance of AdvertisingManager
         */
        fun getInstance(): AdvertisingManager {
            // Double-checked lazy creation; the field is @Volatile, so a fully constructed
            // instance is visible across threads.
            if (instance == null) {
                synchronized(AdvertisingManager::class.java) {
                    if (instance == null) {
                        instance = AdvertisingManager()
                    }
                }
            }
            return instance!!
        }
    }
}
