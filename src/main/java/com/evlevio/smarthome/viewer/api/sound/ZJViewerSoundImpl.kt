/*
 * Exposes cloud sound management for a device by forwarding each request to the NativeUser or
 * NativeCommand singleton. Every method creates its own BaseTask, passes startRequest a lambda
 * that wraps the native call along with the caller's callback, and returns that task, so calls
 * share no task state.
 */
package com.evlevio.smarthome.viewer.api.sound

import androidx.annotation.Keep
import com.evlevio.smarthome.viewer.api.ITask
import com.evlevio.smarthome.viewer.api.IZJViewerSound
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.impl.BaseTask
import com.evlevio.smarthome.viewer.bean.config.RingFileBn
import com.evlevio.smarthome.viewer.business.impl.NativeCommand
import com.evlevio.smarthome.viewer.business.impl.NativeUser
import com.evlevio.smarthome.viewer.callback.IGetSoundListCallback
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.callback.IUploadFileCallback
import com.evlevio.smarthome.viewer.constant.SoundType

/**
 * 对接音频相关api
 *
 * @param deviceId 设备ID
 */
@Keep
class ZJViewerSoundImpl(private var deviceId: String) : IZJViewerSound {

    /**
     * The native call sits inside a lambda, so it runs only when startRequest invokes it, not at
     * this line.
     */
    override fun delCloudSoundFile(soundList: List<RingFileBn>, callback: IResultCallback): ITask {
        val task = BaseTask()
        task.startRequest({ NativeUser.getInstance().delCloudSoundFile(soundList) }, callback)
        return task
    }

    /**
     * cloudSoundList is the Kotlin property form of the native getter, and it is read inside the
     * lambda.
     */
    override fun getCloudSoundList(callback: IGetSoundListCallback): ITask {
        val task = BaseTask()
        task.startRequest({ NativeCommand.getInstance().cloudSoundList }, callback)
        return task
    }

    override fun modifyCloudSoundInfo(fileId: String, newName: String, callback: IResultCallback): ITask {
        val task = BaseTask()
        task.startRequest({ NativeUser.getInstance().modifyCloudSoundInfo(fileId, newName) }, callback)
        return task
    }


    /**
     * The deviceId parameter shadows the constructor property, so the nullable argument, not the
     * stored ID, is logged and sent.
     */
    override fun noticeDevDownloadSound(deviceId: String?, fileId: String?, callback: IResultCallback?): ITask {
        ZJLog.d("ZJViewerSoundIml", "noticeDevDownloadSound deviceId:$deviceId  fileId:$fileId")
        val task = BaseTask()
        task.startRequest({ NativeCommand.getInstance().noticeDevDownloadSound(deviceId, fileId) }, callback)
        return task
    }

    override fun turnTextToVoice(voiceType: String?, voiceText: String?, callback: IGetSoundListCallback?): ITask {
        val task = BaseTask()
        task.startRequest({ NativeCommand.getInstance().turnTextToVoice(voiceType, voiceText) }, callback)
        return task
    }

    override fun uploadSoundFile(soundfileName: String, soundType: SoundType, callback: IUploadFileCallback): ITask {
        val task = BaseTask()
        // The sound type is sent as a JSON string value: an intValue of 2 produces
        // {"SoundType":"2"}, quoted rather than sent as a number.
        task.startRequest({ NativeUser.getInstance().uploadSoundFile(soundfileName, "{\"SoundType\":\"" + soundType.intValue() + "\"}") }, callback)
        return task
    }
}
