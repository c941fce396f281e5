/*
 * Requests firmware update information for one device from a cloud endpoint and hands the result
 * to a caller-supplied callback. A lazily created shared instance is the entry point.
 * fetchUpdateInfo builds an "appid" and "lang" parameter map from the device's SDK info, runs the
 * request on the IO scheduler and delivers on the main thread. The nested UpdateObserver passes
 * the single response to onSuccess, or turns any failure into error code 1.
 */
package com.torrelia.framwork.network.manage

import android.text.TextUtils
import api.CloudOrderApi
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.util.ZJUtil
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.framwork.manager.RetrofitFactory
import com.torrelia.framwork.network.model.UpdateFirmwareInfoResp
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ui.listener.SuccessErrorCallback

class FirmwareUpdateManager private constructor() {

    companion object{

        private var instance: FirmwareUpdateManager? = null

        @JvmStatic
        fun getSharedInstance():FirmwareUpdateManager{
            // Double-checked locking: the inner null check stops two threads that both passed the
            // outer check from each creating an instance.
            if (instance == null) {
                synchronized(FirmwareUpdateManager::class.java) {
                    if (instance == null) {
                        instance = FirmwareUpdateManager()
                    }
                }
            }
           return instance!!
        }
    }

    private var firmwareInfo: UpdateFirmwareInfoResp? = null

    fun fetchUpdateInfo(deviceID: String , callback: SuccessErrorCallback<UpdateFirmwareInfoResp>) {
        val paramMap: MutableMap<String, String> = HashMap()
        var appId = ZJViewerSdk.getInstance().newDeviceInstance(deviceID).deviceInfo.appId
        // When the device info carries no appId, the text after the first "/" of versionUrl is
        // used instead; for example "abc/xyz" gives "xyz", and a URL without "/" gives the whole
        // string, because indexOf returns -1 and the start becomes 0.
        if (TextUtils.isEmpty(appId)){
            DeviceManager.getInstance().versionUrl?.let {
                if (!TextUtils.isEmpty(it)) {
                    appId = it.substring(it.indexOf("/") + 1)
                }
            }
        }
        val deviceVersion = ZJViewerSdk.getInstance().newDeviceInstance(deviceID).deviceInfo.deviceVersion
        paramMap["appid"] = appId
        paramMap["lang"] = ZJUtil.getCurLanguage().toString()
        DeviceManager.getInstance().versionUrl
        ZJUtil.getCurLanguage()

        // Subscribing on the IO scheduler keeps the network call off the caller's thread, and
        // observing on the main thread means the callback runs on the UI thread.
        RetrofitFactory.getInstance().buildRetrofitForType("AdVertice").create(CloudOrderApi::class.java)
            .getUpdateFirmwareInfo(paramMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UpdateObserver(callback))
    }

    /**
     * Adapts the request's Observer events to the callback: exactly one of onSuccess or onError is
     * expected per request.
     */
    class UpdateObserver(
        private val callback: SuccessErrorCallback<UpdateFirmwareInfoResp>
    ) :
        Observer<UpdateFirmwareInfoResp> {

        override fun onSubscribe(d: Disposable) {}

        override fun onNext(updateFirmwareInfoResp: UpdateFirmwareInfoResp) {
            ZJLog.d("UpdateFirmwareInfoResp", "updateModel = $updateFirmwareInfoResp")
            callback.onSuccess(updateFirmwareInfoResp)
        }

        override fun onError(e: Throwable) {
            ZJLog.d("UpdateFirmwareInfoResp", "error = $e")
            // Every failure reaches the caller as the same code 1; the exception itself is only
            // logged.
            callback.onError(1)
        }

        override fun onComplete() {}
    }
}
