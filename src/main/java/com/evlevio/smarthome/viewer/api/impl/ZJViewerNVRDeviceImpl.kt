/*
 * Serves one NVR, whose id is given at construction and sent with every native call. Commands that
 * change the recorder each run through a new BaseTask: startRequest gets a lambda making the
 * NativeCommand call plus the caller's callback, and the task is returned. The config, storage and
 * sub-device getters return NativeDevice results directly. setNVRIngnorePrompt returns the native
 * Int itself, with no task or callback.
 */
package com.evlevio.smarthome.viewer.api.impl

import com.evlevio.smarthome.viewer.api.ITask
import com.evlevio.smarthome.viewer.api.IZJViewerNVRDevice
import com.evlevio.smarthome.viewer.bean.config.NvrChannelConfigBean
import com.evlevio.smarthome.viewer.bean.config.NvrChannelPairBean
import com.evlevio.smarthome.viewer.bean.config.NvrStorageBean
import com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean
import com.evlevio.smarthome.viewer.business.impl.NativeCommand
import com.evlevio.smarthome.viewer.business.impl.NativeDevice
import com.evlevio.smarthome.viewer.callback.INVRBindSubDevCallback
import com.evlevio.smarthome.viewer.callback.INVRSearchSubDevCallback
import com.evlevio.smarthome.viewer.callback.IResultCallback

/**
 * The id may be null and is passed on as it is to each native call.
 */
class ZJViewerNVRDeviceImpl(private var deviceId: String?): IZJViewerNVRDevice {
    override fun bindNVRChannels(channelList: MutableList<NvrChannelPairBean>?, callback: INVRBindSubDevCallback?): ITask? {
        val task = BaseTask()

        task.startRequest({
            NativeCommand.getInstance().bindNVRChannels(deviceId, channelList)
        }, callback)

        return task
    }
    override fun formatDisk(diskName: String, callback: IResultCallback?): ITask {
        val task = BaseTask()
        task.startRequest({
            NativeCommand.getInstance().formatDisk(deviceId, diskName)
        }, callback)

        return task
    }

    override fun searchNVRSubDevice(durationSec: Int, callback: INVRSearchSubDevCallback?): ITask? {
        val task = BaseTask()

        task.startRequest({
            NativeCommand.getInstance().searchNVRSubDevice(deviceId, durationSec)
        }, callback)
        return task
    }

    override fun setPeerStorage(storage: NvrStorageBean?, callback: IResultCallback?): ITask? {
        val task = BaseTask()

        task.startRequest({
            NativeCommand.getInstance().setPeerStorage(deviceId, storage)
        }, callback)

        return task
    }

    /**
     * The native call takes one combined id rather than separate NVR and channel ids. Device abc
     * with channel 3 becomes abc_3, and a null device id gives null_3.
     */
    override fun unbindNVRChannels(channelId: Int, callback: IResultCallback?): ITask {
        val task = BaseTask()

        task.startRequest({
            NativeCommand.getInstance().unbindNVRChannels("${deviceId}_${channelId}")
        }, callback)

        return task
    }

    /**
     * The value is read straight from NativeDevice on the calling thread, with no BaseTask or
     * callback involved.
     */
    override fun getNvrChannelConfig(): NvrChannelConfigBean {
        return NativeDevice.getInstance().getNvrChannelConfig(deviceId)
    }

    override fun getNvrStorage(): NvrStorageBean? {
        return NativeDevice.getInstance().getNvrStorage(deviceId)
    }

    override fun getSubDeviceInfos(): MutableList<NvrSubDevInfoBean> {
        return NativeDevice.getInstance().getSubDeviceInfos(deviceId)
    }

    override fun setNVRIngnorePrompt(enType: Int): Int {
        return NativeCommand.getInstance().setNVRIngnorePrompt(deviceId, enType)
    }

}
