/*
 * Holds the shared dispatcher that passes bridge calls to two callbacks assigned from outside.
 * cloudJsCallBack serves three of the methods and aiCloudCallback serves gotoCloudBuy. Both must
 * be set before any call arrives, or the lateinit access throws.
 */
package com.torrelia.framwork.jsbridge

import com.torrelia.framwork.jsbridge.callBack.AiCloudCallback
import com.torrelia.framwork.jsbridge.callBack.CloudJsCallBack

open class JsCallDispatcher{

    companion object JsBridgeCompanion {
        /**
         * Built on the first getInstance call under a lock, and every later call returns the same
         * object.
         */
        private val instance : Lazy<JsCallDispatcher> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { JsCallDispatcher() }

        fun getInstance() = instance.value
    }

    lateinit var cloudJsCallBack: CloudJsCallBack
    lateinit var aiCloudCallback: AiCloudCallback


    /**
     * 流量详情
     */
    fun toFlowDetails(functionId: String, jsonInfo: String) {
        cloudJsCallBack.toFlowDetails(functionId, jsonInfo)

    }

    /**
     * 获取4G设备列表信息
     */
    fun get4GDeviceListInfo(functionId: String, jsonInfo: String) {
        cloudJsCallBack.get4GDeviceListInfo(functionId, jsonInfo)

    }

    /**
     * 使用余额购买套餐
     */
    fun buyCloudServiceByMoney(functionId: String, jsonInfo: String) {
        cloudJsCallBack.buyCloudServiceByMoney(functionId, jsonInfo)

    }

    /**
     * 购买云服务
     */
    fun gotoCloudBuy(functionId: String, jsonInfo: String) {
        // The function id and JSON are not passed on here.
        aiCloudCallback.gotoCloudBuy()
    }


}
