/*
 * Keeps per-device charge package lists for cloud storage, face, bird, squirrel and other service
 * packages, and answers queries about them. getCloudChargePackage fetches a device's packages
 * through the SDK's charge instance and marks overdue ones expired. It sorts them into a fixed
 * group order and stores the result in deviceChargePackageMap and in the "package_info"
 * preferences under the device ID. Most query methods instead read the device's own charge info
 * through getChargePackageBeans, usually copied by getChargePackages, and filter it by status and
 * package type. Package display names are fetched separately by requestAllDeviceChargeName into
 * the shared packageName map that getChargeName reads, and the class itself is a lazily created
 * singleton reached through getInstance.
 */
package com.evlevio.smarthome.viewer.function.queryCloudPackage

import android.text.TextUtils
import androidx.annotation.Keep
import app.util.LogUtil
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.api.impl.ApplicationProxy
import com.evlevio.smarthome.viewer.api.purchase.impl.RetrofitManager
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.Data
import com.evlevio.smarthome.viewer.api.purchase.impl.bean.GetGoodsNameResp
import com.evlevio.smarthome.viewer.bean.config.ChargePackageBean
import com.evlevio.smarthome.viewer.bean.config.ChargePackageInfo
import com.evlevio.smarthome.viewer.callback.IChargePackageCallback
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.constant.ChargePackageTypeEnum
import com.evlevio.smarthome.viewer.constant.ChargeStatusEnum
import com.evlevio.smarthome.viewer.constant.ErrorEnum
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools
import com.evlevio.smarthome.viewer.util.DateUtil
import com.evlevio.smarthome.viewer.util.DateUtils
import com.evlevio.smarthome.viewer.util.EasySP
import com.evlevio.smarthome.viewer.util.ZJUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import kotlin.jvm.JvmStatic

@Keep
class CloudChargePackageManager private constructor() {
    private val TAG = "CloudChargePackage"

    /**
     * Maps a device ID to that device's ordered package list as built by getCloudChargePackage.
     * Entries are dropped by deleteDeviceCharge and when a fetch returns no packages. In this
     * class the map is otherwise read only for its size.
     */
    internal val deviceChargePackageMap: MutableMap<String, List<ChargePackageBean>> = HashMap()

    /**
     * Holds the last device passed to deleteDeviceCharge; each later getCloudChargePackage call
     * removes that ID's cached list from the "package_info" preferences. It is not reset
     * afterwards, so every later call repeats the removal.
     */
    private var removeDeviceID: String? = null

    /**
     * Returns the package list that the SDK's device object holds for deviceId. Null or empty IDs
     * get a new empty list without touching the SDK. This method makes no copy, so callers that
     * filter in place go through getChargePackages.
     */
    private fun getChargePackageBeans(deviceId: String?): List<ChargePackageBean> {
        if (deviceId == null || deviceId.isEmpty()) {
            return ArrayList()
        }
        val device = ZJViewerSdk.getInstance().newDeviceInstance(deviceId)
        val chargeList = device.deviceChargeInfo
        val packageList = chargeList.chargePackageList

        return packageList
    }

    // 复制套餐列表
    internal fun mergeChargePackage(oldChargeList: List<ChargePackageBean>?): MutableList<ChargePackageBean> {
        // Builds a new list holding the same bean objects in the same order, and null or empty
        // input gives an empty list. getCloudChargePackage relies on this so that appending the
        // other groups grows only the copy and leaves each group list unchanged.
        val mergeList: MutableList<ChargePackageBean> = ArrayList()
        if (oldChargeList == null || oldChargeList.isEmpty()) {
            return mergeList
        }
        for (chargeBean in oldChargeList) {
            mergeList.add(chargeBean)
        }
        return mergeList
    }

    /**
     * 云存可查询天数      无包、错误，可查询天数为0天
     */
    fun canQueryEvent(deviceID: String?, queryDate: String?): Boolean {
        // Returns true only when queryDate parses as yyyy-MM-dd and the DateUtil.getTimeDistance
        // from that date to now lies between 0 and the device's charge day count, inclusive. Null,
        // empty or unparsable dates give false; a parse failure is printed and then falls through
        // to the final return.
        try {
            if (queryDate == null || queryDate.isEmpty()) {
                return false
            }
            // The formatter uses the default locale, and parse reads only the leading part of the
            // text, so trailing characters after a valid date are ignored.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val date = simpleDateFormat.parse(queryDate)
            val daySize = DeviceAbilityTools.getDeviceChargeDay(deviceID)
            val interval = DateUtil.getTimeDistance(date, Date()).toLong()
            // For example, with a day count of 7, a distance of 3 gives true, while 8 or any
            // negative distance gives false; a day count of 0 allows only a distance of 0.
            return 0 <= interval && interval <= daySize
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Drops the in-memory list for deviceID and records the ID, so that the next
     * getCloudChargePackage call also removes its cached preference entry. Null or empty IDs are
     * ignored.
     */
    fun deleteDeviceCharge(deviceID: String?) {
        if (TextUtils.isEmpty(deviceID)) {
            return
        }
        deviceChargePackageMap.remove(deviceID)
        removeDeviceID = deviceID
    }

    /**
     * Counts the devices that currently hold an entry in deviceChargePackageMap.
     */
    fun getChargeStorageCount(): Int {
        return deviceChargePackageMap.size
    }

    fun requestStoreService(deviceId: String) {
    }

    /**
     * 查询相册套餐
     */
    fun getAlbumCharges(deviceId: String?, chargeCallback: IChargePackageCallback) {
        // Reports through chargeCallback the device's packages of the four album types, in their
        // original order, always with 0 as the last update time. An empty device list reports an
        // empty list, while a null deviceId returns without calling the callback at all.
        val allowPackages: MutableList<ChargePackageBean> = ArrayList()
        ZJLog.i(TAG, "isFaceCharge deviceId:$deviceId")
        if (deviceId != null) {
            val deviceChargePackages = getChargePackageBeans(deviceId)
            if (deviceChargePackages.isEmpty()) {
                chargeCallback.onSuccess(ArrayList(), 0)
                return
            }
            for (`package` in deviceChargePackages) {
                val packageType = `package`.packageType
                val allow = isAlbumPackageType(packageType)
                if (allow) {
                    allowPackages.add(`package`)
                }
            }
            chargeCallback.onSuccess(allowPackages, 0)
        }
    }

    /**
     * 查询相册最后一个套餐，即过期时间最长的套餐
     */
    fun getAlbumLastCharges(deviceId: String?): ChargePackageBean? {
        // Expired packages take part in the search, because getChargePackages is called with
        // false; curTime is only logged. Null or empty IDs return null.
        ZJLog.i(TAG, "isFaceCharge deviceId:$deviceId")
        if (TextUtils.isEmpty(deviceId)) {
            return null
        }

        val curTime = System.currentTimeMillis()
        LogUtil.debug(TAG, "curTime:$curTime")
        // 查询所有套餐
        val chargePackages = getChargePackages(deviceId, false)
        // 最大过期时间
        var packageTimeMax = 0L
        // 保存最大过期时间的套餐
        var lastChargePackage : ChargePackageBean? = null
        for (`package` in chargePackages) {
            val packageType = `package`.packageType
            val allow = isAlbumPackageType(packageType)
            if (allow) {
                val expireTime = `package`.expireTimeStamp
                // The strict comparison means a tie keeps the earlier package, and packages with a
                // timestamp of 0 or less are never chosen. For example, timestamps 100, 300 and
                // 300 select the first package with 300; if no album package has a positive
                // timestamp, the result is null.
                if (expireTime > packageTimeMax) {
                    packageTimeMax = expireTime
                    lastChargePackage = `package`
                }
            }
        }
        return lastChargePackage
    }

    /**
     * Returns, in list order, the packages that are in effect or unused and also have the auto-pay
     * flag set; expired packages and any other status are skipped.
     */
    fun getAutomaticRenewalPackages(deviceID: String?): ArrayList<ChargePackageBean> {
        val chargePakageList =
            getChargePackages(deviceID, false).toMutableList()

        if( chargePakageList.isEmpty()  ){
            return  ArrayList<ChargePackageBean> ();
        }

        val automaticRenewalPackages = ArrayList<ChargePackageBean>()

        for (`package` in chargePakageList) {
            // 未过期
            val isEffect =
                `package`.status === ChargeStatusEnum.IN_EFFECT || `package`.status === ChargeStatusEnum.UNUSED
            // 自动续订
            val isAutoPayFlag = `package`.isAutoPayFlag

            // 自动续订包
            if (isEffect && isAutoPayFlag) {
                automaticRenewalPackages.add(`package`)
            }
        }

        return automaticRenewalPackages
    }

    /**
     * 云存套餐，获取当前的云存套餐列表(含已过期)
     */
    fun getCurrentCloudPackage(deviceID: String?): ArrayList<ChargePackageBean> {
        // Keeps event and day cloud packages whose status is in effect, unused or expired, and
        // drops any other status. getCloudPackageInfo builds its per-package status codes from
        // this list.
        val chargePakageList = getChargePackages(deviceID, false).toMutableList()

        if ( chargePakageList.isEmpty() ){
            return  ArrayList<ChargePackageBean>();
        }

        val cloudPackages = ArrayList<ChargePackageBean>()
        for (`package` in chargePakageList) {
            // 未过期
            val isEffect =
                `package`.status === ChargeStatusEnum.IN_EFFECT || `package`.status === ChargeStatusEnum.UNUSED

            // 已过期的云存套餐
            val isExpire = (`package`.status === ChargeStatusEnum.EXPIRED)

            // 云存套餐
            if (isEffect || isExpire) {
                val isCloudPackageType =
                    isCloudStorePackageType(`package`.packageType)
                if (isCloudPackageType) {
                    cloudPackages.add(`package`)
                }
            }
        }
        return cloudPackages
    }

    /**
     * 云存套餐，获取当前的全天云存套餐列表(含已过期)
     */
    fun getCurrentAllDayPackage(deviceID: String?): ArrayList<ChargePackageBean> {
        // Uses the same status filter as getCurrentCloudPackage, but only day cloud packages pass
        // the type check.
        val chargePakageList = getChargePackages( deviceID, false).toMutableList()

        if ( chargePakageList.isEmpty() ){
            return  ArrayList<ChargePackageBean>();
        }

        val cloudPackages = ArrayList<ChargePackageBean>()
        for (`package` in chargePakageList) {
            // 未过期
            val isEffect =
                `package`.status === ChargeStatusEnum.IN_EFFECT
            val isUnuse =
                `package`.status === ChargeStatusEnum.UNUSED

            // 已过期的云存套餐
            val isExpire = (`package`.status === ChargeStatusEnum.EXPIRED)

            // 全天云存
            if (isEffect || isUnuse || isExpire) {
                val isCloudPackageType =
                    isDayCloudType(`package`.packageType)
                if (isCloudPackageType) {
                    cloudPackages.add(`package`)
                }
            }
        }
        return cloudPackages
    }

    /**
     * 云存套餐，获取当前的动次云存套餐列表(含已过期)
     */
    fun getCurrentEventPackage(deviceID: String?): ArrayList<ChargePackageBean> {
        // Uses the same status filter as getCurrentCloudPackage, but only event cloud packages
        // pass the type check.
        val chargePakageList = getChargePackages(deviceID, false).toMutableList()

        if ( chargePakageList.isEmpty() ){
            return  ArrayList<ChargePackageBean>();
        }

        val cloudPackages = ArrayList<ChargePackageBean>()
        for (`package` in chargePakageList) {
            // 未过期
            val isEffect =
                `package`.status === ChargeStatusEnum.IN_EFFECT
            val isUnuse =
                `package`.status === ChargeStatusEnum.UNUSED

            // 已过期的云存套餐
            val isExpire = (`package`.status === ChargeStatusEnum.EXPIRED)

            // 动次云存
            if (isEffect || isUnuse || isExpire) {
                val isCloudPackageType =
                    isEventCloudType(`package`.packageType)
                if (isCloudPackageType) {
                    cloudPackages.add(`package`)
                }
            }
        }
        return cloudPackages
    }

    /**
     * Copies the device's package list into a new ArrayList, so that removing expired entries
     * never changes the list held by the SDK. With isDeleteOverdue false, the copy is returned
     * unfiltered.
     */
    fun getChargePackages(deviceID: String?, isDeleteOverdue: Boolean): List<ChargePackageBean> {
        val deviceChargePackages = getChargePackageBeans(deviceID)
        val buffer = StringBuilder()
        val chargePackage =
            buffer.append("getDeviceChargePackage from map").append(deviceChargePackages)
                .append("   deviceid = ").append(deviceID)

        // 1:复制原数组，防止修改的时候modify
        val copyDataList: MutableList<ChargePackageBean> = ArrayList(deviceChargePackages)

        // 2:需要时移除已过期的套餐
        val stopOutStationPackages = copyDataList.iterator()
        if (isDeleteOverdue) {
            while (stopOutStationPackages.hasNext()) {
                val chargePackageBean = stopOutStationPackages.next()
                val packageStatus = chargePackageBean.status
                if (packageStatus.intValue() == ChargeStatusEnum.EXPIRED.intValue()) {
                    // Removal goes through the iterator because removing from the list during a
                    // for loop would throw ConcurrentModificationException. Status is matched by
                    // its intValue against EXPIRED.
                    stopOutStationPackages.remove()
                }
            }
        }
        return copyDataList
    }

    /**
     * Fetches the device's packages asynchronously and reports the outcome through callback, which
     * may be null. An empty deviceId reports error 404 at once. On success the list is regrouped,
     * stored under deviceId both in deviceChargePackageMap and in the "package_info" preferences,
     * and its poIds are added to the shared buffer before onSuccess is called.
     */
    fun getCloudChargePackage(deviceId: String, callback: IResultCallback?) {
        // 清除已解绑设备的套餐信息
        if (!TextUtils.isEmpty(removeDeviceID)) {
            // This removal runs before the deviceId check, so it also happens on calls that then
            // fail with 404.
            val sharedPrefs = EasySP.init(ApplicationProxy.getApplication(), "package_info")
            sharedPrefs.remove(removeDeviceID)
        }
        val debug = StringBuilder()
        debug.append("deviceId = ").append(deviceId)
        if (TextUtils.isEmpty(deviceId)) {
            callback?.onError(404)
            return
        }
        // 异步请求套餐状态
        LogUtil.debug("AllChargePackage", "getCloudChargePackage start")
        ZJViewerSdk.getInstance().chargeInstance.getDeviceChargePackage(deviceId,
            object : IChargePackageCallback {
                override fun onSuccess(
                    chargePackageList: MutableList<ChargePackageBean>?,
                    lastUpdateTime: Int
                ) {
                    val chargePackage = StringBuilder()
                    chargePackage.append("getCloudChargePackage success size:")
                        .append(chargePackageList?.size)
                    LogUtil.debug("AllChargePackage", chargePackage.toString())
                    try {
                        // Counts successful responses across all devices; in this class it is read
                        // only for logging.
                        requestCount = requestCount + 1
                        val sp =
                            EasySP.init(ApplicationProxy.getApplication(), "package_info")

                        //2、查询的第一次空保护：查询到套餐删除本地缓存
                        val sharedPrefs = EasySP.init(ApplicationProxy.getApplication(), "package_info")
                        // The cached list is cleared before the code decides what to store, so a
                        // response that later throws leaves an empty entry in place of the old
                        // one.
                        sharedPrefs.putListData(deviceId, arrayListOf())

                        LogUtil.info(
                            "queryDeviceChargePackages",
                            ("deviceID = " + deviceId
                                    + " poids = " + buffer.toString()
                                    + "  requestCount = " + requestCount)
                        )
                        // With no packages, the cached entry is set to null, the in-memory entry
                        // is dropped and callback gets onSuccess, so an empty result counts as a
                        // success, not an error. The return also skips the poId loop below.
                        if (chargePackageList == null || chargePackageList.isEmpty()) {
                            sharedPrefs.putListData(deviceId, null)
                            if (deviceChargePackageMap.containsKey(deviceId)) {
                                deviceChargePackageMap.remove(deviceId)
                            }
                            callback?.onSuccess() //套餐为空

                            return
                        } else {
                            LogUtil.debug("AllChargePackage", "getCloudChargePackage success size:111111")
                            // 云存套餐
                            var deviceChargePackages: MutableList<ChargePackageBean> = ArrayList()
                            // 过期套餐
                            val expiredPackages = ArrayList<ChargePackageBean>()
                            // 智能分析
                            val faceChargePackages = ArrayList<ChargePackageBean>()
                            val bird_albumkePackages = ArrayList<ChargePackageBean>()
                            // 智能服务
                            val intelligentServicePackages = ArrayList<ChargePackageBean>()
                            // 服务
                            val servicePackages = ArrayList<ChargePackageBean>()
                            // Walks the response list with an iterator because expired packages
                            // are removed from it in place. The list passed in by the SDK is
                            // therefore changed, and any status change is made on the bean objects
                            // themselves.
                            val met = chargePackageList.iterator()
                            while (met.hasNext()) {
                                val chargePackageBean = met.next()
                                // 当前套餐状态
                                val packageStatus = chargePackageBean.status

                                // 添加过期时间校验---------防止套餐状态不更新导致的
                                val expireTime = chargePackageBean.expireTime
                                // 将过期时间与当前时间比较
                                val dateExpireTime =
                                    DateUtils.convertUtcToLocalDate(expireTime)
                                // If the expiry text gives no date, the status reported by the
                                // server is kept as it is.
                                if (dateExpireTime != null) {
                                    // 当前套餐，且已超过过期时间
                                    if ((packageStatus === ChargeStatusEnum.IN_EFFECT || packageStatus === ChargeStatusEnum.UNUSED)
                                        && dateExpireTime.getTime() < Date().getTime()
                                    ) {
                                        // Example: a bean reported as in effect whose expiry was
                                        // an hour ago becomes EXPIRED here, and the check below
                                        // then routes it to expiredPackages.
                                        chargePackageBean.setStatus(ChargeStatusEnum.EXPIRED.intValue())
                                    }
                                }
                                //过期套餐
                                if (chargePackageBean.status === ChargeStatusEnum.EXPIRED) {

                                    // Expired packages are collected separately and removed from
                                    // chargePackageList, so the poId loop after the grouping never
                                    // sees them.
                                    expiredPackages.add(chargePackageBean)
                                    met.remove()
                                } else {
                                    // Type checks run in a fixed order and the first match wins:
                                    // face recognition, day or event cloud, bird, the
                                    // intelligent-service set, then any type other than UNKNOWN. A
                                    // bird package therefore lands in the bird group even though
                                    // isIntelligentService also accepts it, and a package of
                                    // UNKNOWN type that is not expired matches nothing and is
                                    // dropped.
                                    val chargePackageType = chargePackageBean.packageType
                                    //智能分析
                                    val faceRecognition =
                                        isAIPackageType(chargePackageType)
                                    if (faceRecognition) {
                                        faceChargePackages.add(chargePackageBean)
                                    } else {
                                        // 云存
                                        val isAlbum =
                                            isCloudStorePackageType(chargePackageType)
                                        if (isAlbum) {
                                            deviceChargePackages.add(chargePackageBean)
                                        } else {
                                            val isBirdAlbum = isBirdPackageType(chargePackageType)
                                            if (isBirdAlbum) {
                                                bird_albumkePackages.add(chargePackageBean)
                                            } else {
                                                val intelligentAnalysis =
                                                    isIntelligentService(chargePackageType)
                                                if (intelligentAnalysis) {
                                                    intelligentServicePackages.add(
                                                        chargePackageBean
                                                    )
                                                } else {
                                                    val service = isService(chargePackageType)
                                                    if (service) {
                                                        servicePackages.add(chargePackageBean)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            LogUtil.debug("AllChargePackage", "getCloudChargePackage success size:22222")
                            // 云存套餐
                            deviceChargePackages = mergeChargePackage(deviceChargePackages)
                            // 智能分析套餐(排除云存)
                            val faceChargeList = mergeChargePackage(faceChargePackages)
                            // 鸟类识别套餐
                            val birdAlbumList = mergeChargePackage(bird_albumkePackages)
                            // 智能服务套餐
                            val intelligenceChargeList =
                                mergeChargePackage(intelligentServicePackages)
                            // 服务
                            val serviceList = mergeChargePackage(servicePackages)

                            deviceChargePackages.addAll(birdAlbumList) // 鸟类识别套餐
                            deviceChargePackages.addAll(faceChargeList) // 智能分析套餐
                            deviceChargePackages.addAll(intelligenceChargeList) // 智能服务套餐
                            deviceChargePackages.addAll(serviceList) // 服务套餐
                            deviceChargePackages.addAll(expiredPackages) // 过期套餐放在最后

                            LogUtil.debug(
                                "AllChargePackage",
                                "getCloudChargePackage success mergeList size:" + deviceChargePackages.size + "}"
                            )

                            // 更新到内存
                            if (deviceChargePackages.isNotEmpty()) {
                                // Only a non-empty result replaces the map entry. If every package
                                // was dropped as UNKNOWN, the map keeps whatever list it held
                                // before, while the preferences below still receive the empty
                                // list.
                                deviceChargePackageMap[deviceId] = deviceChargePackages
                            }

                            LogUtil.debug(
                                "AllChargePackage",
                                "getCloudChargePackage success size:333333" + "==map:" + deviceChargePackageMap.size
                            )
                            // 5: 本地存储物联套餐列表
                            sp.putListData(deviceId, deviceChargePackages)
                            LogUtil.debug("AllChargePackage", "getCloudChargePackage success size:444444" + "}")
                        }
                        // Appends each remaining poId to the companion's shared buffer, separated
                        // by commas, and skips one whose text already occurs in the buffer. The
                        // buffer is shared by all devices and grows across calls.
                        if (chargePackageList != null && chargePackageList.isNotEmpty()) {
                            for (chargePackage in chargePackageList) {
                                if (TextUtils.isEmpty(buffer)) {
                                    buffer.append(chargePackage.poId)
                                } else {

                                    if (!buffer.toString().contains(chargePackage.poId.toString())) {
                                        buffer.append("," + chargePackage.poId)
                                    }
                                }
                            }
                        }

                        callback?.onSuccess()
                        return
                    } catch (e: Exception) {
                        // Any exception during parsing, grouping or storing ends in onError with
                        // ErrorEnum.ERR. Changes already made, such as the cleared cache entry or
                        // beans marked expired, are kept.
                        callback?.onError(ErrorEnum.ERR.intValue())
                        return
                    }
                }

                // Passes the SDK error code through unchanged, then logs it together with the
                // collected poIds and the request count; the in-memory map and the cache are not
                // touched.
                override fun onError(errorCode: Int) {
                    if (callback != null) {
                        callback.onError(errorCode)
                    }

                    val debug = "deviceID = " + deviceId +
                            " poids = " + buffer.toString() +
                            "  requestCount = " + requestCount +
                            "  errorCode = " + errorCode
                    ZJLog.i("queryDeviceChargePackages", debug)
                }
            })
    }

    /**
     * Returns the package to show as about to expire, or null if there is none. It keeps the
     * getCloudPackageInfo entries whose chargeStatus is 2, the ABOUT_TO_EXPIRE_STATUS value, and
     * removing from that list touches only the fresh list built for this call.
     */
    fun getCloudPackageAboutToExpired(deviceId: String?): ChargePackageInfo? {
        // 拿到当前套餐数据集合
        val list = getCloudPackageInfo(deviceId)
        if (list.isEmpty()) {
            return null
        }
        // 只保留即将到期的套餐
        val it = list.iterator()
        while (it.hasNext()) {
            val one = it.next()
            // 非即将到期的套餐
            if (one.chargeStatus != 2) {
                // 不显示
                it.remove()
            }
        }
        // 过滤后的套餐列表
        if (list.isEmpty()) {
            return null
        }
        // 如果只有一条，则直接返回
        if (list.size == 1) {
            return list[0]
        }
        /**
         * 设备带有多个套餐的时候
         * 如果有全天套餐则取全天套餐
         */
        var currentPackage: ChargePackageInfo? = null
        // With several entries left, the first day cloud entry wins. For example, an event package
        // followed by a day package returns the day package, while two event packages return the
        // first one.
        for (one in list) {
            val packageType = one.chargePackage.packageType
            if (isDayCloudType(packageType)) {
                currentPackage = one
                break
            }
        }
        // 如果没有全天套餐则取套餐列表的第一条
        return currentPackage ?: list[0]
    }

    /**
     * @brief 根据deviceId获取云存套餐信息
     * @param deviceId (入参) 设备ID
     * @return 为套餐信息集合
     */
    fun getCloudPackageInfo(deviceId: String?): MutableList<ChargePackageInfo> {
        // Builds one ChargePackageInfo per package from getCurrentCloudPackage, with a status code
        // and a remaining day count. An empty result list means the device has no cloud packages.
        val chargePackages = getChargePackageBeans(deviceId)
        val debug = StringBuilder()
        debug.append("getDeviceChargePackage from map")
            .append(chargePackages)
            .append("   deviceid = ")
            .append(deviceId)
        // 待返回的结果
        val list: MutableList<ChargePackageInfo> = ArrayList()
        // 获取设备中的套餐
        val copyDataList = getCurrentCloudPackage(deviceId)
        if (copyDataList.isNotEmpty()) {
            for (one in copyDataList) {
                var day = 0
                var expire: Boolean
                var throughout: Boolean
                if (one.status === ChargeStatusEnum.UNUSED) {
                    expire = false
                    throughout = false
                    // An unused package counts its full duration as its remaining days.
                    day += one.duration
                } else if (one.status === ChargeStatusEnum.IN_EFFECT) {
                    // 获取过期时间
                    expire = false
                    throughout = false
                    val string2 = one.expireTime
                    // 将过期时间与当前时间相减得到剩余天数
                    val expireTime = DateUtils.convertUtcToLocalDate(string2)
                    // An in-effect package counts the DateUtil.getTimeDistance from now to its
                    // parsed expiry; expired packages keep a count of 0.
                    val diffDay = DateUtil.getTimeDistance(Date(), expireTime)
                    day += diffDay
                } else if (one.status === ChargeStatusEnum.EXPIRED) {
                    // 过期
                    expire = true
                    throughout = false
                } else {
                    // 非已生效和未使用其他状态不管
                    expire = false
                    throughout = false
                }
                // throughout mirrors expire: every branch above sets it false, and it becomes true
                // only here.
                if (expire) {
                    // 已过期
                    throughout = true
                }
                val chargeStatus: Int
                // A non-zero count of 7 or less, including a negative one, gives
                // ABOUT_TO_EXPIRE_STATUS. For example, an in-effect package 5 days from expiry
                // gives 2, an unused 30-day package gives 1, and an in-effect package whose
                // distance is 0 gives HAVE_NOT_OPENED_STATUS.
                chargeStatus = if (throughout) {
                    // 已过期
                    EXPIRED_STATUS
                } else if (day != 0) {
                    // 剩余7天则为即将到期
                    if (day <= 7) ABOUT_TO_EXPIRE_STATUS else HAVE_OPENED_STATUS
                } else {
                    // 没有情况为未开通
                    HAVE_NOT_OPENED_STATUS
                }
                val chargePackageInfo = ChargePackageInfo(one, chargeStatus, day)
                list.add(chargePackageInfo)
            }
        }
        return list
    }

    // 云存套餐状态
    fun getCloudPackageStatus(deviceId: String?): Int {
        // Derives one status code from the device's day and event expire flags rather than from
        // the package list. The branches are tested in order, so the first match wins.
        val device = ZJViewerSdk.getInstance().newDeviceInstance(deviceId)
        val chargeInfo = device.deviceChargeInfo

        var cloudPackStatus = HAVE_NOT_OPENED_STATUS

        val canDayQuery = chargeInfo.dayExpireFlag
        val canEventQuery = chargeInfo.eventExpireFlag
        // Both flags at -1, or one at -1 and the other at 0, take this branch, which returns the
        // literal value 3.
        if ((canDayQuery == -1 && canEventQuery == -1)
            || (canDayQuery == -1 && canEventQuery == 0)
            || (canEventQuery == -1 && canDayQuery == 0)
        ) { // 不支持
            cloudPackStatus = 3
        } else if (canDayQuery == 0 && canEventQuery == 0)  // 没有云存
        {
            cloudPackStatus = HAVE_NOT_OPENED_STATUS
        } else if (canDayQuery == 3 && (canEventQuery == -1
                    || canEventQuery == 0
                    || canEventQuery == 3)
            || canEventQuery == 3 && (canDayQuery == -1
                    || canDayQuery == 0
                    || canDayQuery == 3)
        ) // 待生效
        {
            // Reached when one flag is 3 and the other is -1, 0 or 3. For example, a day flag of 3
            // with an event flag of 2 misses this branch, skips the check for 1 and ends as
            // HAVE_OPENED_STATUS.
            cloudPackStatus = WAIT_EFFECT_STATUS
        } else if (canDayQuery == 1 || canEventQuery == 1)
        {
            // A 1 in either flag wins over a 2 or 3 in the other, because this check comes before
            // the check for 2. For example, a day flag of 1 with an event flag of 3 gives
            // ABOUT_TO_EXPIRE_STATUS.
            cloudPackStatus = ABOUT_TO_EXPIRE_STATUS
        } else if (canDayQuery == 2 || canEventQuery == 2)
        {
            cloudPackStatus = HAVE_OPENED_STATUS
        } else
        {
            // Any other combination, such as flag values not listed above, falls back to not
            // opened.
            cloudPackStatus = HAVE_NOT_OPENED_STATUS
        }
        return cloudPackStatus
    }

    /**
     * 判断是否是智能人脸套餐
     *
     * @param deviceId
     * @return true-是智能人脸套餐
     */
    fun isFaceCharge(deviceId: String?): Boolean {
        // Returns true when the list, with expired packages removed, holds an in-effect face
        // recognition package; an unused one does not count. Null or empty IDs return false
        // without reading any packages.
        ZJLog.i(TAG, "isFaceCharge deviceId:$deviceId")
        if (TextUtils.isEmpty(deviceId)) {
            return false
        }
        val mChargePackageList = getChargePackages(deviceId, true)
        for (chargePackageBean in mChargePackageList) {
            if (chargePackageBean.status ==  ChargeStatusEnum.IN_EFFECT ) {
                val packageType = chargePackageBean.packageType
                if (isAIPackageType(packageType)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 判断是否是相册类型服务
     *
     */
    fun isAlbumPackageType(chargePackageType: ChargePackageTypeEnum): Boolean {
        return (chargePackageType
                ===  ChargePackageTypeEnum.ALBUM_NORMAL ||
                chargePackageType ===  ChargePackageTypeEnum.ALBUM_OLD_MAN ||
                chargePackageType ===  ChargePackageTypeEnum.ALBUM_KIDS ||
                chargePackageType ===  ChargePackageTypeEnum.ALBUM_PETS)
    }


    /**
     * 判断是否是鸟类服务
     *
     */
    fun isBirdPackageType(chargePackageType: ChargePackageTypeEnum): Boolean {
        return chargePackageType ===  ChargePackageTypeEnum.BIRD_RECOGNITION
    }

    /**
     * 判断是否是云存相关套餐
     *
     */
    fun isCloudStorePackageType(chargePackageType: ChargePackageTypeEnum): Boolean {
        // Both event and day cloud count, so getCurrentCloudPackage and isPaidCloudService accept
        // either type.
        return (chargePackageType
                === ChargePackageTypeEnum.EVENT_CLOUD || chargePackageType
                === ChargePackageTypeEnum.DAY_CLOUD)
    }

    //是否是动次云存
    fun isEventCloudType(chargePackageType: ChargePackageTypeEnum): Boolean {
        return chargePackageType === ChargePackageTypeEnum.EVENT_CLOUD
    }

    //是否是天数云存
    fun isDayCloudType(chargePackageType: ChargePackageTypeEnum): Boolean {
        return chargePackageType === ChargePackageTypeEnum.DAY_CLOUD
    }

    /**
     * 判断是否是人脸识别类型服务
     *
     */
    fun isAIPackageType(chargePackageType: ChargePackageTypeEnum): Boolean {
        return chargePackageType === ChargePackageTypeEnum.FACE_RECOGNITION
    }

    /**
     * 是否是已知的服务类型
     *
     */
    fun isService(chargePackageType: ChargePackageTypeEnum): Boolean {
        // Compares the enum's value field, so any type whose value differs from UNKNOWN's passes.
        // In getCloudChargePackage this is the last check, and it catches the types no earlier
        // test took.
        return chargePackageType.value != ChargePackageTypeEnum.UNKNOWN.value
    }

    // 判断扩展的服务类型
    fun isIntelligentService(chargePackageType: ChargePackageTypeEnum): Boolean {
        // BIRD_RECOGNITION is in this set and also in isBirdPackageType. Because
        // getCloudChargePackage tests for bird first, this set collects only the other types
        // there.
        return (chargePackageType === ChargePackageTypeEnum.BIRD_RECOGNITION
                || chargePackageType === ChargePackageTypeEnum.SQUIRREL_RECOGNITION
                || chargePackageType === ChargePackageTypeEnum.ZONE_ENTER
                || chargePackageType === ChargePackageTypeEnum.ZONE_LEAVE
                || chargePackageType === ChargePackageTypeEnum.STAY_REMINDER
                || chargePackageType === ChargePackageTypeEnum.FLOW_STATISTICS
                || chargePackageType === ChargePackageTypeEnum.FACE_DETECTION
                || chargePackageType === ChargePackageTypeEnum.GESTURE_CALL
                || chargePackageType === ChargePackageTypeEnum.REGULAR_REMINDER)
    }

    /*
	 * 判断是否已购买云存服务
	 */
    fun isPaidCloudService(deviceId: String?): Boolean {
        // Returns true when, after expired packages are removed, some event or day cloud package
        // has a status integer from 1 to 3. Null or empty IDs and empty lists return false.
        if (TextUtils.isEmpty(deviceId)) {
            return false
        }
        val deviceChargePackages = getChargePackages(deviceId, true)
        if (deviceChargePackages.isEmpty()) {
            return false
        }
        for (`package` in deviceChargePackages) {
            val type = `package`.packageType
            val auth = `package`.status.intValue()
            //判断是否和是云存套餐
            val isCloud = isCloudStorePackageType(type)
            if (isCloud) {      //是云存套餐则判断是否过期已生效
                // Status integers of 0, 4 or more fail this check, so a cloud package with such a
                // status does not count as purchased.
                if (auth > 0 && auth < 4) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 判断是否已购买鸟类识别服务
     *
     */
    fun isBirdIdentificationService(deviceId: String?): Boolean {
        // Applies the same status check as isPaidCloudService, but to BIRD_RECOGNITION packages.
        if (TextUtils.isEmpty(deviceId)) {
            return false
        }
        val deviceChargePackages = getChargePackages(deviceId, true)
        if (deviceChargePackages.isEmpty()) {
            return false
        }

        for (`package` in deviceChargePackages) {
            val type = `package`.packageType
            val auth = `package`.status.intValue()
            //判断是否和是鸟类套餐
            val isSquirrelService = isBirdPackageType(type)

            if (isSquirrelService) {      //判断是否已经被购买
                if (auth > 0 &&
                    auth < 4
                ) {
                    return true
                }
            }
        }
        return false
    }

    fun isSquirrelIdentificationService(deviceId: String?): Boolean {
        // Applies the same status check as isPaidCloudService, but to SQUIRREL_RECOGNITION
        // packages.
        if (TextUtils.isEmpty(deviceId)) {
            return false
        }
        val deviceChargePackages = getChargePackages(deviceId, true)
        if (deviceChargePackages.isEmpty()) {
            return false
        }

        for (`package` in deviceChargePackages) {
            val type = `package`.packageType
            val auth = `package`.status.intValue()
            //判断是否和是松鼠套餐
            val isSquirrelService = isSquirrelPackageType(type)

            if (isSquirrelService) {      //判断是否是否有购买松鼠服务
                if (auth > 0 &&
                    auth < 4
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 判断是否是松鼠识别服务
     *
     */
    fun isSquirrelPackageType(chargePackageType: ChargePackageTypeEnum): Boolean {
        return chargePackageType === ChargePackageTypeEnum.SQUIRREL_RECOGNITION
    }

    fun requestAllDeviceChargeName(
        poids: String,
        callback: IResultCallback?

    ) {
        // Asks the goods-name service for the names of the given poids in the current app language
        // and stores each returned name in the shared packageName map, keyed by poid. A network
        // failure reports ErrorEnum.ERR.
        val params: MutableMap<String, String> = HashMap()
        params["poids"] = poids
        params["lang"] = ZJUtil.getCurLanguage().toString()
        RetrofitManager.getInstance().httpService.getGoodsName(params)
            .enqueue(object : Callback<GetGoodsNameResp?> {
                override fun onFailure(call: Call<GetGoodsNameResp?>, t: Throwable) {
                    callback?.onError(ErrorEnum.ERR.intValue())
                }

                override fun onResponse(
                    call: Call<GetGoodsNameResp?>,
                    response: Response<GetGoodsNameResp?>
                ) {
                    val logRSP = StringBuilder()
                    logRSP.append("    getGoodsNameResp = ")
                        .append(response)

                    // Each response starts a new coroutine on the IO dispatcher;
                    // callback.onSuccess runs on the main dispatcher only after every entry has
                    // been stored.
                    CoroutineScope(Dispatchers.IO).launch {
                        // 网络响应的数据体
                        val resp = response.body()!!
                        // 套餐名称数据List
                        val poidsArray: List<Data> = resp.data
                        for (data in poidsArray) {
                            val chargeName = data.component3() // 服务套餐的名字
                            val poid = data.component4()

                            val bean = CloudServiceNameBean()
                            bean.cloudServiceName = chargeName
                            bean.poid = poid

                            // A poid returned twice keeps the last name, because each put replaces
                            // the earlier entry.
                            packageName[poid] = bean
                        }
                        withContext(Dispatchers.Main) {
                            callback?.onSuccess()
                        }
                    }
                }
            })
    }

    /**
     * Holds the singleton, the request counter and the poId buffer shared by all devices, the
     * poid-to-name map filled by requestAllDeviceChargeName, and the status codes returned by
     * getCloudPackageInfo and getCloudPackageStatus.
     */
    companion object {
        private var instance: CloudChargePackageManager? = null

        // 查询套餐的次数
        internal var requestCount = 0

        // 已查询到的套餐poid
        internal val buffer = StringBuffer()

        //所有设备的poId，套餐名接口
        internal val packageName: MutableMap<String?, CloudServiceNameBean> = Collections.synchronizedMap(HashMap())

        // 不支持
        const val NO_SUPPORT_STATUS: Int = -1

        // 没有开通
        const val HAVE_NOT_OPENED_STATUS: Int = 0

        // 已开通
        const val HAVE_OPENED_STATUS: Int = 1

        // 即将过期
        const val ABOUT_TO_EXPIRE_STATUS: Int = 2

        // 已过期
        const val EXPIRED_STATUS: Int = 3

        // 待生效
        const val WAIT_EFFECT_STATUS: Int = 4


        /**
         * @param poid 服务套餐id
         * @return 服务套餐的名字
         */
        fun getChargeName(poid: String): String {
            // Returns the stored name for poid, or an empty string when there is no entry or its
            // name is null. Names are filled in by requestAllDeviceChargeName.
            var name = ""
            try {
                val serviceName = packageName[poid]
                if (serviceName != null) {
                    val service = serviceName.cloudServiceName
                    if (service != null) {
                        name = service
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return name
        }

        @JvmStatic
        fun getInstance(): CloudChargePackageManager {
            // Double-checked creation: the outer test skips locking once the instance exists, and
            // the inner test stops two threads that both passed the outer test from each creating
            // an instance.
            if (instance == null) {
                synchronized(CloudChargePackageManager::class.java) {
                    if (instance == null) {
                        instance = CloudChargePackageManager()
                    }
                }
            }
            return instance!!
        }
    }
}
