/*
 * Requests the commodity items for packageName and reports them to the view model as an
 * AlbumPayState. requestGoodInfo waits two seconds, builds an AddDeviceConfigPackageReq from app,
 * device and user settings, and sends it with RxJava. The response goes to GoodInfoSuccessHandler,
 * and any error goes to GoodInfoErrorHandler.
 */
package com.torrelia.care.viewer.album

import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.util.ZJUtil
import com.hm.base.BaseApplication
import com.torrelia.framwork.manager.RetrofitFactory
import com.torrelia.framwork.network.model.AddDeviceConfigPackageReq
import com.torrelia.framwork.network.model.AddDeviceConfigPackageResp1
import com.torrelia.framwork.network.model.DevCfg
import com.torrelia.framwork.tools.PathUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import pagefunction.PageFunctionHelper
import app.constants2.WebUrls
import api.CloudOrderApi

internal class RequestPayGoodInfoAction(
    private val packageName: String,
    private val viewModel: AlbumViewModel
) {
    suspend fun requestGoodInfo() {
        delay(2000)
        val appInfoModel = PageFunctionHelper.getAppInfoModel(BaseApplication.getInstance())
        // Google Play builds take the app id from the foreign block, other builds from the
        // domestic one; a missing block gives null.
        val torreliaAppId = if (BaseApplication.isGooglePlayVersion()) {
            appInfoModel.android?.foreign?.getTORRELIA_APPID()
        } else {
            appInfoModel.android?.domestic?.getTORRELIA_APPID()
        }
        val companyId = appInfoModel.getTORRELIA_COMPANYID()
        val storagePath = PathUtils.getStoragePath(BaseApplication.getInstance())
        val userId = ZJViewerSdk.getInstance().userInstance.userId
        // A null app id is sent as an empty string.
        val appId = torreliaAppId.orEmpty()
        // Resource type and area id follow the same Google Play check, e.g. a Google Play build
        // sends TimeAlbum_EN with area EN.
        val resourceType = if (BaseApplication.isGooglePlayVersion()) {
            "TimeAlbum_EN"
        } else {
            "TimeAlbum_CN"
        }
        val devCfg = DevCfg()
        val language = ZJUtil.getCurLanguage().toString()
        val areaId = if (BaseApplication.isGooglePlayVersion()) "EN" else "CN"
        // storagePath and userId are asserted non-null, so a missing value throws
        // NullPointerException before any request is made.
        val addDeviceConfigPackageReq = AddDeviceConfigPackageReq(
            appId,
            storagePath!!,
            resourceType,
            companyId,
            devCfg,
            packageName,
            language,
            "",
            areaId,
            userId!!,
            ArrayList()
        )
        // The call runs on the io scheduler and its handlers run on the Android main thread; no
        // answer within 10 seconds ends in a timeout error.
        val singleObservable: Observable<AddDeviceConfigPackageResp1> =
            RetrofitFactory.getInstance()
                .buildRetrofitForUrl(WebUrls.getHttpsUrlGO())
                .create(CloudOrderApi::class.java)
                .addDeviceConfigPackage(addDeviceConfigPackageReq)
                .timeout(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val successHandler = GoodInfoSuccessHandler(viewModel)
        val errorHandler = GoodInfoErrorHandler(viewModel)
        // The subscription is registered with the view model through addDisposable, and
        // requestGoodInfo returns right after subscribing, not when the answer arrives.
        viewModel.addDisposable(
            singleObservable.subscribe(
                { goodInfo -> dispatchSuccess(successHandler, goodInfo) },
                { throwable -> dispatchError(errorHandler, throwable) }
            )
        )
    }

    /**
     * Passes the response unchanged to the given handler.
     */
    private fun dispatchSuccess(
        handler: (AddDeviceConfigPackageResp1?) -> Unit,
        value: AddDeviceConfigPackageResp1?
    ) {
        handler(value)
    }

    private fun dispatchError(handler: (Throwable) -> Unit, value: Throwable) {
        handler(value)
    }
}
