/*
 * Handles the AddDeviceConfigPackageResp1 response by logging it, then posting AlbumPayFailed or
 * AlbumPayInfoLoaded to the view model. invoke only forwards to handleResponse, so both entry
 * points behave the same.
 */
package com.torrelia.care.viewer.album

import app.util.LogUtil
import com.evlevio.smarthome.viewer.util.JsonSerializer
import com.torrelia.framwork.network.model.AddDeviceConfigPackageResp1

internal class GoodInfoSuccessHandler(
    private val viewModel: AlbumViewModel
) : (AddDeviceConfigPackageResp1?) -> Unit {
    override fun invoke(p0: AddDeviceConfigPackageResp1?) {
        handleResponse(p0)
    }

    fun handleResponse(p0: AddDeviceConfigPackageResp1?) {
        LogUtil.info(viewModel.tagOf(), "requestGoodInfo:${JsonSerializer.serialize(p0)}")
        // Success needs a non-null response, code "1000" and at least one commodity item; anything
        // else counts as failure.
        if (p0 == null || p0.code != "1000" || p0.data.commodityItem.isEmpty()) {
            viewModel.postState(AlbumPayState.AlbumPayFailed)
        } else {
            viewModel.postState(AlbumPayState.AlbumPayInfoLoaded(p0.data.commodityItem.toList()))
        }
    }
}
