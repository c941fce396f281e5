/*
 * Builds the full addresses of the app's web pages and web service endpoints as static members
 * that Java can reach. A base domain is chosen from URLModel by two flags: the dev-config switch
 * in AppConfig and whether the build is the Google Play one. Most page builders then let a
 * non-empty address from WEBUrlEntity replace that domain and path, keeping only the query
 * template of the local path. The finished template is filled by String.format with Locale.US,
 * with the current language always as the first argument. urlModel and the @JvmField addresses are
 * fixed when the companion is first initialised, while every function and property getter rebuilds
 * its address on each call.
 */
package app.constants2

import android.text.TextUtils
import com.evlevio.smarthome.viewer.api.webUrl.WEBUrlEntity
import com.evlevio.smarthome.viewer.constant.WEBUrlTypeEnum
import com.evlevio.smarthome.viewer.util.ZJUtil
import com.hm.HmSdk
import com.hm.base.BaseApplication
import com.torrelia.custommodule.model.URLModel
import com.torrelia.framwork.manager.AppConfig
import pagefunction.PageFunctionHelper
import java.util.Locale

class WebUrls {
    companion object {
        /**
         * Loaded once, when the companion object is initialised, and shared by every builder
         * below. It must stay declared above the address fields: companion initialisers run in
         * declaration order, and those fields call getHttpsUrl(), which reads urlModel.
         */
        @JvmField
        val urlModel: URLModel = PageFunctionHelper.getURLModel(BaseApplication.getInstance())

        @JvmField
        val orderSuborderUrl = "${getHttpsUrl()}/order/suborder"
        @JvmField
        val paidOrderUrl = "${getHttpsUrl()}/order/paidorder"

        @JvmField
        val payForCardUrl = "${getHttpsUrl()}/order/payforcard"

        @JvmField
        val pointsQueryUrl = "${getHttpsUrl()}/userpointsmall/UsePoints/PointsQuery"

        /**
         * Built on the domain from getHttpsUrlGO() rather than the web-service domain used by the
         * order and points addresses above.
         */
        @JvmField
        val appMenusUrl = "${getHttpsUrlGO()}/carewebin/GetAppMenus"

        /**
         * 获取 Web 服务域名
         */
        @JvmStatic
        fun getHttpsUrl(): String {
            // Chooses one of four URLModel domains from two flags. The dev-config switch picks
            // test or production, and the Google Play flag picks foreign or domestic. For example,
            // a Google Play build with dev config on returns getForeignDomainTest(), and a
            // non-Google Play production build returns getDomesticDomain().
            var url: String
            try {
                // AppConfig is looked up on every call, so a change of the dev-config switch
                // affects the next address built through this method.
                url = if (AppConfig.getInstance(BaseApplication.getInstance()).isAppDevConfig) {
                    if (BaseApplication.isGooglePlayVersion()) {
                        urlModel.getForeignDomainTest() //国外环境
                    } else {
                        urlModel.getDomesticDomainTest() //国内环境
                    }
                } else {
                    if (BaseApplication.isGooglePlayVersion()) {
                        urlModel.getForeignDomain() //国外
                    } else {
                        urlModel.getDomesticDomain() //国内
                    }
                }
            } catch (e: Exception) {
                // Reached when any call in the try throws. The dev-config switch is not consulted
                // here. If the model's domestic domain is null or empty, a fixed host is returned
                // for the region; otherwise the production domain for the region is returned.
                url = if (TextUtils.isEmpty(urlModel.getDomesticDomain())) {
                    if (BaseApplication.isGooglePlayVersion()) {
                        "https://exwebsvr.vendor.example"
                    } else {
                        "https://websvr.vendor.example"
                    }
                } else {
                    if (BaseApplication.isGooglePlayVersion()) {
                        urlModel.getForeignDomain()
                    } else {
                        urlModel.getDomesticDomain()
                    }
                }
            }
            return url
        }

        @JvmStatic
        fun getHttpsUrlGO(): String {
            // Makes the same two-flag choice as getHttpsUrl(), except that production builds take
            // the GO domains. With dev config on, it returns the same test domains as
            // getHttpsUrl(), so both bases are equal in that mode.
            var url: String
            try {
                url = if (AppConfig.getInstance(BaseApplication.getInstance()).isAppDevConfig) {
                    if (BaseApplication.isGooglePlayVersion()) {
                        urlModel.getForeignDomainTest() //国外环境
                    } else {
                        urlModel.getDomesticDomainTest() //国内环境
                    }
                } else {
                    if (BaseApplication.isGooglePlayVersion()) {
                        urlModel.getForeignGODomain() //国外
                    } else {
                        urlModel.getDomesticGODomain() //国内
                    }
                }
            } catch (e: Exception) {
                // Follows the same fallback as getHttpsUrl(), keyed on the domestic GO domain.
                // When that domain is empty, a fixed host is returned for the region; otherwise
                // the production GO domain for the region is returned.
                url = if (TextUtils.isEmpty(urlModel.getDomesticGODomain())) {
                    if (BaseApplication.isGooglePlayVersion()) {
                        "https://exsvr.vendor.example"
                    } else {
                        "https://svr.vendor.example"
                    }
                } else {
                    if (BaseApplication.isGooglePlayVersion()) {
                        urlModel.getForeignGODomain()
                    } else {
                        urlModel.getDomesticGODomain()
                    }
                }
            }
            return url
        }

        @JvmStatic
        fun getConsoleDomain(): String {
            // Ignores the Google Play flag, so only the dev-config switch picks test or
            // production. It has no try/catch, so an exception from AppConfig reaches the caller
            // instead of falling back as in getHttpsUrl().
            return if (AppConfig.getInstance(BaseApplication.getInstance()).isAppDevConfig) {
                urlModel.getConsoleDomainTest()
            } else {
                urlModel.getConsoleDomain()
            }
        }

        @JvmStatic
        fun getConsoleDomainNew(): String {
            // Dev config gives the one new test console domain for both regions. Only production
            // splits into a foreign or domestic domain by the Google Play flag.
            return if (AppConfig.getInstance(BaseApplication.getInstance())
                    .isAppDevConfig
            ) {
                urlModel.getConsoleDomainTestNew()
            } else {
                if (BaseApplication.isGooglePlayVersion()) {
                    urlModel.getForeignConsoleDomainNew()
                } else {
                    urlModel.getDomesticConsoleDomainNew()
                }
            }
        }

        /**
         * 拼接当前语言获取URL
         */
        @JvmStatic
        fun getWhatIsCloudPlayback(): String {
            // Always uses getHttpsUrl() plus the model path, with no server override. The whole
            // string, domain included, is the format template, and the language is its only
            // argument.
            return String.format(Locale.US, getHttpsUrl() + urlModel.getWebAddress().getWhatIsCloudPlayback(), ZJUtil.getCurLanguage())
        }


        /**
         * 设置-通用-关于
         */
        @JvmStatic
        fun getAboutUrl(appVersion: String): String {
            // A non-empty address from WEBUrlEntity for this page type replaces both the domain
            // and the path. Only the query part of the model path is appended, so its placeholders
            // are still filled. With a model path such as "/about?lang=%d&ver=%s" and a server
            // address S, the template becomes S followed by "?lang=%d&ver=%s". When the server
            // gives null or empty, getHttpsUrl() plus the full model path is used instead.
            val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_ABOUT_PAGE)
            var webUrl: String
            if (!TextUtils.isEmpty(visionUrl)) {
                webUrl = visionUrl + extractQuery(urlModel.getWebAddress().getAboutUrl())
            } else {
                webUrl = getHttpsUrl() + urlModel.getWebAddress().getAboutUrl()
            }
            // Arguments fill the placeholders in order: language, then appVersion. Locale.US keeps
            // digits in ASCII whatever the device locale. A template with more placeholders than
            // arguments throws MissingFormatArgumentException, while extra arguments are ignored.
            val URL =
                String.format(
                    Locale.US,
                    webUrl,
                    ZJUtil.getCurLanguage(),
                    appVersion
                )
            return URL
        }

        @JvmStatic
        fun getBirdDetailInfoUrl(birdName: String): String {
            // Uses the same override-or-default pattern as getAboutUrl(). birdName is inserted
            // after the language exactly as given, with no URL encoding.
            val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_BIRDDETAIL)
            var webUrl: String
            if (!TextUtils.isEmpty(visionUrl)) {
                webUrl = visionUrl + extractQuery(urlModel.getWebAddress().getBirdDetailInfoUrl())
            } else {
                webUrl = getHttpsUrl() + urlModel.getWebAddress().getBirdDetailInfoUrl()
            }
            val URL =
                String.format(
                    Locale.US,
                    webUrl,
                    ZJUtil.getCurLanguage(),
                    birdName
                )
            return URL
        }

        @JvmStatic
        fun getNVREventStatisticsUrl(uid: String, operation_user_cloud_id: String?): String {
            // Shares the ZJ_URL_EVENTSTATS server entry with getEventStatisticsUrl() but keeps the
            // query of the NVR template. One server address therefore serves both pages, which
            // differ only in their parameters. A null operation_user_cloud_id formatted through %s
            // becomes the text "null".
            val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_EVENTSTATS)
            var webUrl: String
            if (!TextUtils.isEmpty(visionUrl)) {
                webUrl = visionUrl + extractQuery(urlModel.getWebAddress().getNVREventStatisticsUrl())
            } else {
                webUrl = getHttpsUrl() + urlModel.getWebAddress().getNVREventStatisticsUrl()
            }
            val URL =
                String.format(
                    Locale.US,
                    webUrl,
                    ZJUtil.getCurLanguage(),
                    uid, operation_user_cloud_id
                )
            return URL
        }

        @JvmStatic
        fun getEventStatisticsUrl(uid: String): String {
            // Language, then uid, fill the template; the server entry is the same one used by
            // getNVREventStatisticsUrl().
            val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_EVENTSTATS)
            var webUrl: String
            if (!TextUtils.isEmpty(visionUrl)) {
                webUrl = visionUrl + extractQuery(urlModel.getWebAddress().getEventStatisticsUrl())
            } else {
                webUrl = getHttpsUrl() + urlModel.getWebAddress().getEventStatisticsUrl()
            }
            val URL =
                String.format(
                    Locale.US,
                    webUrl,
                    ZJUtil.getCurLanguage(),
                    uid
                )
            return URL
        }


        /**
         * 获取隐私协议Url
         */
        @JvmStatic
        fun getPrivacyPolicyUrl(): String {
            var webUrl: String
            val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_PRIVACYSTATEMENT)
            // Takes the language as its only format argument, whether the base is the server
            // address or getHttpsUrl().
            if (!TextUtils.isEmpty(visionUrl)) {
                webUrl = visionUrl + extractQuery(urlModel.getWebAddress().getPrivacyPolicyUrl())
            } else {
                webUrl = getHttpsUrl() + urlModel.getWebAddress().getPrivacyPolicyUrl()
            }
            val URL =
                String.format(
                    Locale.US,
                    webUrl,
                    ZJUtil.getCurLanguage()
                )
            return URL
        }

        @JvmStatic
        fun getNo4GDeviceUrl(): String {
            var webUrl: String
            // Uses the same override-or-default pattern, with the language as the only argument.
            val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_NO4GDEVSETTINGPAGE)
            if (!TextUtils.isEmpty(visionUrl)) {
                webUrl = visionUrl + extractQuery(urlModel.getWebAddress().getNo4GDeviceUrl())
            } else {
                webUrl = getHttpsUrl() + urlModel.getWebAddress().getNo4GDeviceUrl()
            }
            val URL =
                String.format(
                    Locale.US,
                    webUrl,
                    ZJUtil.getCurLanguage()
                )
            return URL
        }

        @JvmStatic
        fun getOnlineStoreUrl(): String {
            var webUrl: String
            // The online store address follows the same pattern; only the language is filled in.
            val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_ONLINESHOP)
            if (!TextUtils.isEmpty(visionUrl)) {
                webUrl = visionUrl + extractQuery(urlModel.getWebAddress().getOnlineStoreUrl())
            } else {
                webUrl = getHttpsUrl() + urlModel.getWebAddress().getOnlineStoreUrl()
            }
            val URL =
                String.format(
                    Locale.US,
                    webUrl,
                    ZJUtil.getCurLanguage()
                )
            return URL
        }

        @JvmStatic
        fun getOrderListUrl(): String {
            var webUrl: String
            // The order list address follows the same pattern; only the language is filled in.
            val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_ORDERLIST)
            if (!TextUtils.isEmpty(visionUrl)) {
                webUrl = visionUrl + extractQuery(urlModel.getWebAddress().getOrderListUrl())
            } else {
                webUrl = getHttpsUrl() + urlModel.getWebAddress().getOrderListUrl()
            }
            val URL =
                String.format(
                    Locale.US,
                    webUrl,
                    ZJUtil.getCurLanguage()
                )
            return URL
        }

        @JvmStatic
        fun getTempGroupUrl(): String {
            // Only the query is formatted, and the domain is added after it, so the domain text is
            // never parsed as a format pattern. %d takes the language as a whole number.
            return getHttpsUrl() + String.format(Locale.US, "/temp/group?language=%d", ZJUtil.getCurLanguage())
        }

        @JvmStatic
        fun getTempLinksUrl(): String {
            // Built the same way as getTempGroupUrl(), for the links page.
            return getHttpsUrl() + String.format(Locale.US, "/temp/links?language=%d", ZJUtil.getCurLanguage())
        }

        /***
         *  云上服务
         */
        @JvmStatic
        fun getCloudServiceAgreement(): String {
            // Has no server override: getHttpsUrl() plus the model path is formatted with the
            // language alone.
            return String.format(Locale.US, getHttpsUrl() + urlModel.getWebAddress().getCloudServiceAgreement(), ZJUtil.getCurLanguage())
        }

        /***
         *  公众号
         */
        @JvmStatic
        fun getAttentionWechatUrl(): String {
            // The result is returned unformatted. A non-empty server address wins; otherwise the
            // model's own address is returned whole, without any domain from getHttpsUrl().
            var webUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_FOLLOWWECHR)

            return if (TextUtils.isEmpty(webUrl)) {
                urlModel.getAttentionWechatUrl()
            } else {
                webUrl
            }
        }

        @JvmStatic
        fun getInviteUser(userId: String, appVersionName: String): String {
            // Fills the user cloud purchase template with language, userId and appVersionName, in
            // that order, and takes no server override.
            return String.format(
                Locale.US,
                getHttpsUrl() + urlModel.getWebAddress().getUserCloudPurchaseUrl(),
                ZJUtil.getCurLanguage(),
                userId,
                appVersionName
            )
        }

        /***
         *  云上服务
         */
        @JvmStatic
        fun getCloudServiceOrderSetails(orderId: String?): String {
            // A null orderId formatted through %s appears as the text "null" in the address.
            return String.format(
                Locale.US,
                getHttpsUrl() + urlModel.getWebAddress().getCloudServiceOrderSetails(),
                ZJUtil.getCurLanguage(),
                orderId
            )
        }

        /***
         *  4G 流量充值
         */
        @JvmStatic
        fun get4GPackage(iccid: String?, mobileNo: String?): String {
            var webUrl: String
            val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_DATA_RECHARGE)
            // Uses the same override-or-default pattern for the 4G recharge page.
            if (!TextUtils.isEmpty(visionUrl)) {
                webUrl = visionUrl + extractQuery(urlModel.getWebAddress().getCharge4GUrl())
            } else {
                webUrl = getHttpsUrl() + urlModel.getWebAddress().getCharge4GUrl()
            }
            // The template is filled with language, mobileNo and iccid, which is the reverse of
            // the parameter order, so its placeholders must follow this sequence.
            return String.format(Locale.US, webUrl, ZJUtil.getCurLanguage(), mobileNo, iccid)
        }

        @JvmStatic
        fun getQuery4GFlow(): String {
            // Uses the same override-or-default pattern; only the language is filled in.
            val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_CT_QUERY4GFLOW)
            var webUrl: String
            if (!TextUtils.isEmpty(visionUrl)) {
                webUrl = visionUrl + extractQuery(urlModel.getWebAddress().getQuery4GUrl())
            } else {
                webUrl = getHttpsUrl() + urlModel.getWebAddress().getQuery4GUrl()
            }
            return String.format(
                Locale.US,
                webUrl,
                ZJUtil.getCurLanguage()
            )
        }

        @JvmStatic
        fun getVoiceAssistantService(did: String): String {
            val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_VOICE_ASSISTANT)
            var webUrl: String
            if (!TextUtils.isEmpty(visionUrl)) {
                webUrl = visionUrl + extractQuery(urlModel.getWebAddress().getVoiceAssistantService())
            } else {
                webUrl = getHttpsUrl() + urlModel.getWebAddress().getVoiceAssistantService()
            }
            // The signed-in user's token from HmSdk goes between the language and did. The
            // returned string therefore carries that token, and it depends on who is signed in at
            // call time.
            return String.format(
                Locale.US,
                webUrl,
                ZJUtil.getCurLanguage(),
                HmSdk.getInstance().userInstance.userToken,
                did
            )
        }

        /***
         *  UpgradeTo4G
         */
        @JvmStatic
        fun getUserCharge4GUrl(): String {
            var webUrl: String
            // Reads the same server entry, ZJ_URL_CT_QUERY4GFLOW, as getQuery4GFlow(), so one
            // server address sets the base of both pages. Only the query of the user-charge
            // template is kept.
            val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_CT_QUERY4GFLOW)
            if (!TextUtils.isEmpty(visionUrl)) {
                webUrl = visionUrl + extractQuery(urlModel.getWebAddress().getUserCharge4GUrl())
            } else {
                webUrl = getHttpsUrl() + urlModel.getWebAddress().getUserCharge4GUrl()
            }
            return String.format(
                Locale.US,
                webUrl,
                ZJUtil.getCurLanguage()
            )
        }

        /***
         *  用户 AI 服务购买
         */
        @JvmStatic
        fun getUserAIPurchaseUrl(): String {
            // Has no server override; the language is the only argument.
            return String.format(Locale.US, getHttpsUrl() + urlModel.getWebAddress().getUserAIPurchaseUrl(), ZJUtil.getCurLanguage())
        }

        /***
         *  联系我们
         */
        @JvmStatic
        fun getContactUrl(): String {
            // The two branches differ only in the second format argument: 0 for Google Play builds
            // and 1 otherwise. The language comes first, and the last three arguments are 0, 0 and
            // 1 in both branches.
            return if (BaseApplication.isGooglePlayVersion()) {
                getHttpsUrl() + String.format(
                    Locale.US,
                    urlModel.getWebAddress().getContactUsUrl(),
                    ZJUtil.getCurLanguage(),
                    0,
                    0,
                    0,
                    1
                )
            } else {
                // 第一次拼接的结果未使用
                getHttpsUrl() + String.format(
                    Locale.US,
                    urlModel.getWebAddress().getContactUsUrl(),
                    ZJUtil.getCurLanguage(),
                    1,
                    0,
                    0,
                    1
                )
                getHttpsUrl() + String.format(
                    Locale.US,
                    urlModel.getWebAddress().getContactUsUrl(),
                    ZJUtil.getCurLanguage(),
                    1,
                    0,
                    0,
                    1
                )
            }
        }

        /***
         *  设备相册套餐购买
         */
        @JvmStatic
        fun getDevAlbumPackageBuy(orderID: String?, buyType: Int): String {
            var webUrl: String
            val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_DEV_PHOTO_BUY)
            if (!TextUtils.isEmpty(visionUrl)) {
                webUrl = visionUrl + extractQuery(urlModel.getWebAddress().getDevAlbumPackageBuy())
            } else {
                webUrl = getHttpsUrl() + urlModel.getWebAddress().getDevAlbumPackageBuy()
            }
            // Fills the template with language, orderID and buyType, in that order; buyType is
            // passed as given.
            return String.format(Locale.US, webUrl, ZJUtil.getCurLanguage(), orderID, buyType)
        }

        /***
         *  AI 服务购买
         */
        @JvmStatic
        fun getAISuitPurchase(deviceID: String?): String {
            var webUrl: String
            val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_FACEPACKAGE)
            if (!TextUtils.isEmpty(visionUrl)) {
                webUrl = visionUrl + extractQuery(urlModel.getWebAddress().getAIPurchaseUrl())
            } else {
                webUrl = getHttpsUrl() + urlModel.getWebAddress().getAIPurchaseUrl()
            }
            // The second argument is 1 when deviceID is null or empty, and 2 otherwise. The ID
            // itself is never put into the address.
            return String.format(
                Locale.US,
                webUrl,
                ZJUtil.getCurLanguage(),
                if (TextUtils.isEmpty(deviceID)) 1 else 2
            )
        }

        /***
         *  物联网服务价格套餐
         */
        @JvmStatic
        val ioTSuitUrl: String
            get() {
                // As a property getter, each read (getIoTSuitUrl() from Java) rebuilds the address
                // with the current language and domain.
                var webUrl: String
                val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_AIIOTSHOP)
                if (!TextUtils.isEmpty(visionUrl)) {
                    webUrl = visionUrl + extractQuery(urlModel.getWebAddress().getIoTSuitUrl())
                } else {
                    webUrl = getHttpsUrl() + urlModel.getWebAddress().getIoTSuitUrl()
                }
                return String.format(
                    Locale.US,
                    webUrl,
                    ZJUtil.getCurLanguage()
                )
            }

        /***
         *  禁封插件购买
         */
        @JvmStatic
        fun getChargeBlockAdUrl(): String {
            var webUrl: String
            // Uses the same override-or-default pattern; only the language is filled in.
            val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_REMOVE_AD_PACKAGES)
            if (!TextUtils.isEmpty(visionUrl)) {
                webUrl = visionUrl + extractQuery(urlModel.getWebAddress().getChargeBlockAdUrl())
            } else {
                webUrl = getHttpsUrl() + urlModel.getWebAddress().getChargeBlockAdUrl()
            }
            return String.format(
                Locale.US,
                webUrl,
                ZJUtil.getCurLanguage()
            )
        }

        @JvmStatic
        fun getCloudPurchaseUrl(deviceId: String?): String {
            var webUrl: String
            val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_CLOUDRECORD)
            if (!TextUtils.isEmpty(visionUrl)) {
                webUrl = visionUrl + extractQuery(urlModel.getWebAddress().getCloudPurchaseUrl())
            } else {
                webUrl = getHttpsUrl() + urlModel.getWebAddress().getCloudPurchaseUrl()
            }
            // As in getAISuitPurchase(), only a flag follows the language: 1 for an empty or null
            // deviceId, 2 otherwise.
            return String.format(
                Locale.US,
                webUrl,
                ZJUtil.getCurLanguage(),
                if (TextUtils.isEmpty(deviceId)) 1 else 2
            )
        }

        /***
         *  云存服务购买下单
         */
        @JvmStatic
        fun getCloudServicePurchaseUrl(userId: String, appVersionName: String, deviceId: String?, serialNo: String?): String {
            // Delegates with an empty accountId, which formats as an empty value rather than
            // "null".
            return getCloudServicePurchaseUrlWithAccount(userId, appVersionName, deviceId, serialNo, "")
        }

        @JvmStatic
        fun getCloudServicePurchaseUrlWithAccount(
            userId: String,
            appVersionName: String,
            deviceId: String?,
            serialNo: String?,
            accountId: String?
        ): String {
            var webUrl: String
            // Uses the same server entry and model template as getCloudPurchaseUrl(), but fills
            // them with language, userId, appVersionName, deviceId, serialNo and accountId, in
            // that order.
            val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_CLOUDRECORD)
            if (!TextUtils.isEmpty(visionUrl)) {
                webUrl = visionUrl + extractQuery(urlModel.getWebAddress().getCloudPurchaseUrl())
            } else {
                webUrl = getHttpsUrl() + urlModel.getWebAddress().getCloudPurchaseUrl()
            }
            return String.format(
                Locale.US,
                webUrl,
                ZJUtil.getCurLanguage(),
                userId,
                appVersionName,
                deviceId,
                serialNo,
                accountId
            )
        }

        /***
         *  BirdSet订阅
         */
        @JvmStatic
        fun getVASCloudServicePurchaseUrl(uid: String, appVersion: String, serialNo: String?, deviceVersion: String): String {
            var webUrl: String
            val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_BIRDPACKAGE)
            if (!TextUtils.isEmpty(visionUrl)) {
                // Fills the template with language, uid, appVersion, serialNo and deviceVersion,
                // in that order.
                webUrl = visionUrl + extractQuery(urlModel.getWebAddress().getSettingBirdSetMeal())
            } else {
                webUrl = getHttpsUrl() + urlModel.getWebAddress().getSettingBirdSetMeal()
            }
            return String.format(
                Locale.US,
                webUrl,
                ZJUtil.getCurLanguage(),
                uid, appVersion, serialNo, deviceVersion
            )
        }

        /***
         *  云存管理
         */
        @JvmStatic
        fun getCloudManager(userId: String?): String {
            // Passes "" as deviceId, so the manager page receives an empty device value rather
            // than "null".
            return getCloudServiceDeviceSetMel(userId, "")
        }

        @JvmStatic
        fun getCloudServiceDeviceSetMel(userId: String?, deviceId: String?): String {
            var webUrl: String
            val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_CT_MANAGER)
            if (!TextUtils.isEmpty(visionUrl)) {
                webUrl = visionUrl + extractQuery(urlModel.getWebAddress().getCloudPurchaseManagerUrl())
            } else {
                webUrl = getHttpsUrl() + urlModel.getWebAddress().getCloudPurchaseManagerUrl()
            }
            // Language, userId and deviceId fill the template in that order. getCloudManager() and
            // getCloudPurchaseManagerUrl3() both build on this method.
            val URL =
                String.format(Locale.US, webUrl, ZJUtil.getCurLanguage(), userId, deviceId)
            return URL
        }

        /***
         *  云存管理：登录用户的设备及其通道
         */
        @JvmStatic
        fun getCloudPurchaseManagerUrl3(deviceId: String?, channelNum: String?): String {
            // The manager page of the signed-in user's device, with the channel of an NVR's camera
            // after it; a device of one channel ("") names none.
            val URL = getCloudServiceDeviceSetMel(HmSdk.getInstance().userInstance.userId, deviceId)
            // The channel is appended after formatting, so it is never read as a format pattern.
            // It is joined with '&', so the formatted address is expected to carry a query
            // already.
            return if (TextUtils.isEmpty(channelNum)) URL else "$URL&channel=$channelNum"
        }

        /***
         *   个人中心 BirdSet 套餐
         */
        @JvmStatic
        val biCloudStorage: String
            get() {
                // Has no server override. The signed-in user's id is read from HmSdk on every
                // access and follows the language.
                return String.format(
                    Locale.US,
                    getHttpsUrl() + urlModel.getWebAddress().getIndividualCenterBirdSetMeal(),
                    ZJUtil.getCurLanguage(),
                    HmSdk.getInstance().userInstance.userId
                )
            }

        @JvmStatic
        fun getSMSPackage(): String {
            var webUrl: String
            val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_SMSPACKAGE)
            // Uses the same override-or-default pattern; only the language is filled in.
            if (!TextUtils.isEmpty(visionUrl)) {
                webUrl = visionUrl + extractQuery(urlModel.getWebAddress().getSMSPurchaseUrl())
            } else {
                webUrl = getHttpsUrl() + urlModel.getWebAddress().getSMSPurchaseUrl()
            }
            var URL =
                String.format(Locale.US, webUrl, ZJUtil.getCurLanguage())
            return URL
        }

        @JvmStatic
        fun getFAQ(): String {
            var webUrl: String
            val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_FAQ)
            // Uses the same override-or-default pattern; only the language is filled in.
            if (!TextUtils.isEmpty(visionUrl)) {
                webUrl = visionUrl + extractQuery(urlModel.getWebAddress().getFAQUrl())
            } else {
                webUrl = getHttpsUrl() + urlModel.getWebAddress().getFAQUrl()
            }
            val faqUrl =
                String.format(Locale.US, webUrl, ZJUtil.getCurLanguage())
            return faqUrl
        }

        @JvmStatic
        fun getDistributionNetworkTutorial(): String {
            var webUrl: String
            val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_NETWORKCOURSE)
            // Uses the same override-or-default pattern; only the language is filled in.
            if (!TextUtils.isEmpty(visionUrl)) {
                webUrl = visionUrl + extractQuery(urlModel.getWebAddress().getDistributionNetworkTutorial())
            } else {
                webUrl = getHttpsUrl() + urlModel.getWebAddress().getDistributionNetworkTutorial()
            }
            val URL =
                String.format(Locale.US, webUrl, ZJUtil.getCurLanguage())
            return URL
        }

        @JvmStatic
        fun getHistory4GFlowBill(iccid: String?): String {
            var webUrl: String
            val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_4GFLOWHISTORY)
            if (!TextUtils.isEmpty(visionUrl)) {
                webUrl =
                    visionUrl + extractQuery(urlModel.getWebAddress().getChargeHistory4GUrl())
            } else {
                webUrl = getHttpsUrl() + urlModel.getWebAddress().getChargeHistory4GUrl()
            }
            // Fills the template with language, then iccid; a null iccid formatted through %s
            // shows as "null".
            return String.format(Locale.US, webUrl, ZJUtil.getCurLanguage(), iccid)
        }

        @JvmStatic
        fun getInit4GPackageBill(iccid: String?, flowPackage: String?, mobileNo: String?): String {
            var webUrl: String
            val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_INIT4GPACKGE)
            if (!TextUtils.isEmpty(visionUrl)) {
                webUrl =
                    visionUrl + extractQuery(urlModel.getWebAddress().getFirstCharge4GUrl())
            } else {
                webUrl = getHttpsUrl() + urlModel.getWebAddress().getFirstCharge4GUrl()
            }
            // Fills the template with language, iccid, flowPackage and mobileNo, in that order.
            var URL =
                String.format(
                    Locale.US,
                    webUrl,
                    ZJUtil.getCurLanguage(),
                    iccid,
                    flowPackage,
                    mobileNo
                )
            return URL
        }

        @JvmStatic
        fun getCancelAutoCTUrl(payments: String): String {
            var webUrl: String
            val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_CT_CANCEL_AUTO_CT)
            if (!TextUtils.isEmpty(visionUrl)) {
                webUrl =
                    visionUrl + extractQuery(urlModel.getWebAddress().getCancelAutomaticRenewalsUrl())
            } else {
                webUrl =
                    getHttpsUrl() + urlModel.getWebAddress().getCancelAutomaticRenewalsUrl()
            }
            // payments goes in after the language exactly as given.
            return String.format(Locale.US, webUrl, ZJUtil.getCurLanguage(), payments)
        }

        @JvmStatic
        fun getAlgorithmStoreUrl(cloudId: String?, serialNo: String?): String {
            var webUrl: String
            val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_ALGORITHMSTORE)
            if (!TextUtils.isEmpty(visionUrl)) {
                webUrl =
                    visionUrl + extractQuery(urlModel.getWebAddress().getMainIntelligentService())
            } else {
                webUrl =
                    getHttpsUrl() + urlModel.getWebAddress().getMainIntelligentService()
            }
            // Fills the store template with language, cloudId and serialNo, in that order.
            return String.format(Locale.US, webUrl, ZJUtil.getCurLanguage(), cloudId, serialNo)
        }

        @JvmStatic
        fun getAlgorithmLinkUrl(cloudId: String?, serialNo: String?): String {
            var webUrl: String
            val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_ALGORITHMSETTINGPAGE)
            if (!TextUtils.isEmpty(visionUrl)) {
                webUrl =
                    visionUrl + extractQuery(urlModel.getWebAddress().getSettingIntelligentService())
            } else {
                webUrl =
                    getHttpsUrl() + urlModel.getWebAddress().getSettingIntelligentService()
            }
            // Fills the settings template in the same argument order as getAlgorithmStoreUrl():
            // language, cloudId, serialNo.
            return String.format(Locale.US, webUrl, ZJUtil.getCurLanguage(), cloudId, serialNo)
        }

        @JvmStatic
        val facebookLoginUrl: String
            get() {
                val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_FACEBOOK_LOGIN)
                var webUrl: String
                if (!TextUtils.isEmpty(visionUrl)) {
                    webUrl = visionUrl + extractQuery(urlModel.getWebAddress().getFacebookLogin())
                } else {
                    webUrl = getHttpsUrl() + urlModel.getWebAddress().getFacebookLogin()
                }
                // Returned without String.format, so any placeholder in the kept query or model
                // path stays in the text. The address is rebuilt on every read.
                return webUrl
            }

        @JvmStatic
        val twitterLoginUrl: String
            get() {
                val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_TWITTER_LOGIN)
                var webUrl: String
                if (!TextUtils.isEmpty(visionUrl)) {
                    webUrl = visionUrl + extractQuery(urlModel.getWebAddress().getTwitterLogin())
                } else {
                    webUrl = getHttpsUrl() + urlModel.getWebAddress().getTwitterLogin()
                }
                // Like facebookLoginUrl, this is returned unformatted and rebuilt on every read.
                return webUrl
            }

        /**
         * 用户协议 内嵌h5
         */
        @JvmStatic
        fun getUserAgreement(): String {
            var webUrl: String
            val visionUrl = WEBUrlEntity.getWebUrl(WEBUrlTypeEnum.ZJ_URL_USRAGREEMENT)
            if (!TextUtils.isEmpty(visionUrl)) {
                webUrl = visionUrl + extractQuery(urlModel.getWebAddress().getUserAgreementUrl())
            } else {
                webUrl = getHttpsUrl() + urlModel.getWebAddress().getUserAgreementUrl()
            }
            // Takes the language as its only format argument.
            return String.format(Locale.US, webUrl, ZJUtil.getCurLanguage())
        }

        // 取出路径中从 "?" 开始的查询部分，没有则返回空串
        private fun extractQuery(path: String): String {
            // Finds the first '?' and returns the text from it to the end, '?' included. For
            // example, "/p/x?a=%d&b=%s" gives "?a=%d&b=%s". A path with no '?' gives "", so the
            // server address is then used with no query, and the format arguments go unused.
            return if ((path.indexOf("?", 0, false) != -1)) path.substring(path.indexOf("?", 0, false)) else ""
        }
    }
}
