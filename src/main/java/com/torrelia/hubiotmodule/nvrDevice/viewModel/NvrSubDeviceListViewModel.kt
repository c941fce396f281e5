/*
 * Builds display rows for an NVR's sub-devices, moves or swaps sub-devices between NVR channels,
 * and lists the NVR's unbound channel numbers. Rows combine sub-device data from NvrDeviceTools
 * with the NVR's status from DeviceManager. Channel changes go through ZJViewerSdk NVR instances,
 * whose callbacks are wrapped in suspending functions so bindChannel can run the unbind and bind
 * calls one after another on the main dispatcher. Any SDK error code travels as an exception
 * message and is handed back to the caller's IResultCallback as an int.
 */
package com.torrelia.hubiotmodule.nvrDevice.viewModel

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import app.model3.SubDeviceModel
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.NvrChannelPairBean
import com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean
import com.evlevio.smarthome.viewer.callback.INVRBindSubDevCallback
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum
import com.evlevio.smarthome.viewer.constant.SubDeviceStatusEnum
import com.hm.base.BaseApplication
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.framwork.tools.NvrDeviceTools
import com.torrelia.framwork.utiles.FileUtils
import com.torrelia.hubiotmodule.R
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class NvrSubDeviceListViewModel: ViewModel() {
    /**
     * Maps each sub-device to a SubDeviceModel, one per entry in the order fetched; a null
     * tempDevId is stored as an empty device id string.
     */
    fun getSubDeviceItems(tempDevId: String?): MutableList<SubDeviceModel> {
        val subDevices = NvrDeviceTools.fetchNvrSubDevices(tempDevId)
        // Read once for the whole NVR, so an offline NVR marks every sub-device offline whatever
        // its own state.
        val isOffline =
            DeviceManager.getInstance().getDeviceStatus(tempDevId) == DeviceStatusEnum.OFFLINE.intValue()
        val subDeviceModels = mutableListOf<SubDeviceModel>()
        subDevices.forEach { nvrSubDevInfoBean ->
            subDeviceModels.add(
                SubDeviceModel(
                    isOffline || nvrSubDevInfoBean.getSubDevState() == SubDeviceStatusEnum.OFFLINE,
                    if (TextUtils.isEmpty(nvrSubDevInfoBean.subDevName))
                        BaseApplication.getInstance()
                            .getString(R.string.add_gateway_device) + nvrSubDevInfoBean.channelID
                    else
                        nvrSubDevInfoBean.subDevName,
                    tempDevId ?: "",
                    nvrSubDevInfoBean.subDevID,
                    nvrSubDevInfoBean.offlineTime,
                    nvrSubDevInfoBean.channelID,
                    nvrSubDevInfoBean.firmwareVersion
                )
            )
        }
        return subDeviceModels
    }

    /**
     * Moves newModel onto selectedChannelId, swapping with selectedChannelModel when that channel
     * is occupied. Example: newModel on channel 2 and X on selected channel 5 gives unbind X,
     * unbind newModel, bind X to 2, bind newModel to 5. Each step suspends until its SDK callback
     * answers, and the first failure skips the remaining steps.
     */
    fun bindChannel(
        nvrDeviceId: String?,
        selectedChannelId: Int?,
        newModel: NvrSubDevInfoBean,
        selectedChannelModel: NvrSubDevInfoBean?,
        iResultCallback: IResultCallback
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            // Unbind both devices, then give the selected device the new model's old channel
            // and bind the new model to the selected channel
            try {
                // Saved before newModel's channel is reset to 0, because the swapped-in device
                // needs this old channel.
                val newModelChannelId = newModel.channelID
                if (selectedChannelModel != null) {
                    unbindNvrChannel(nvrDeviceId, selectedChannelModel)
                    // Reset only after the unbind, since unbindNvrChannel unbinds whatever
                    // channelID the bean holds at call time.
                    selectedChannelModel.channelID = 0
                }
                unbindNvrChannel(nvrDeviceId, newModel)
                newModel.channelID = 0
                if (selectedChannelModel != null) {
                    selectedChannelModel.channelID = newModelChannelId
                    bindNvrChannels(nvrDeviceId, selectedChannelModel)
                }
                // A null selectedChannelId binds newModel to channel 0.
                newModel.channelID = selectedChannelId ?: 0
                bindNvrChannels(nvrDeviceId, newModel)
            } catch (e: Exception) {
                // The message is the SDK error code as text, set by the helpers below; an empty or
                // null message reports 0.
                iResultCallback.onError(if (!TextUtils.isEmpty(e.message)) e.message!!.toInt() else 0)
                return@launch
            }
            iResultCallback.onSuccess()
        }
    }

    /**
     * Binds one channel-to-originSubDevId pair and resumes with the sub-device id, or throws an
     * Exception carrying the error code so bindChannel can report it.
     */
    private suspend fun bindNvrChannels(devId: String?, sub: NvrSubDevInfoBean): String =
        suspendCancellableCoroutine { cancellableContinuation ->
            val bindList = mutableListOf<NvrChannelPairBean>()
            bindList.add(NvrChannelPairBean(sub.channelID, sub.originSubDevId))
            ZJViewerSdk.getInstance().newNVRDeviceInstance(devId).bindNVRChannels(bindList,
                object : INVRBindSubDevCallback {
                    override fun onSuccess(list: MutableList<NvrChannelPairBean>) {
                        if (cancellableContinuation.isActive) {
                            cancellableContinuation.resume(sub.subDevID)
                        } else {
                            cancellableContinuation.resumeWithException(Exception("bind nvr channels error"))
                        }
                    }

                    override fun onError(errorCode: Int) {
                        ZJLog.d("NvrSubDeviceListViewModel", "bind nvr channels errorCode:$errorCode")
                        cancellableContinuation.resumeWithException(Exception(errorCode.toString()))
                    }
                })
        }

    /**
     * Unbinds the channel held in sub.channelID; on success also removes the cached NVR image,
     * then resumes with the sub-device id.
     */
    private suspend fun unbindNvrChannel(nvrDeviceId: String?, sub: NvrSubDevInfoBean): String =
        suspendCancellableCoroutine { cancellableContinuation ->
            ZJViewerSdk.getInstance().newNVRDeviceInstance(nvrDeviceId)
                .unbindNVRChannels(sub.channelID, object : IResultCallback {
                    override fun onSuccess() {
                        // The cached image is named after the NVR id, not the sub-device, so any
                        // channel unbind removes it.
                        val deviceImageFile = File(
                            FileUtils.getFilePath("Care/app_files/image"),
                            "$nvrDeviceId.jpg"
                        )
                        if (deviceImageFile.exists())
                            deviceImageFile.delete()
                        if (cancellableContinuation.isActive) {
                            cancellableContinuation.resume(sub.subDevID)
                        } else {
                            cancellableContinuation.resumeWithException(Exception("unbind nvr channels error"))
                        }
                    }

                    override fun onError(errorCode: Int) {
                        ZJLog.d("NvrSubDeviceListViewModel", "unbind nvr channels errorCode:$errorCode")
                        cancellableContinuation.resumeWithException(Exception(errorCode.toString()))
                    }
                })
        }

    /**
     * Returns channel numbers, as strings, whose isBind flag is 0; a null or empty devId returns
     * an empty list without querying the SDK.
     */
    fun getUnboundChannelIds(devId: String?): MutableList<String> {
        val channelList = mutableListOf<String>()
        if (devId.isNullOrEmpty()) {
            return channelList
        }
        val nvrChannelConfig =
            ZJViewerSdk.getInstance().newNVRDeviceInstance(devId).nvrChannelConfig
        for (channelInfo in nvrChannelConfig.channelInfos) {
            if (channelInfo.isBind == 0) {
                channelList.add(channelInfo.channelID.toString())
            }
        }
        return channelList
    }
}
