package com.evlevio.smarthome.viewer.api.preset.impl

import android.content.Context
import com.evlevio.smarthome.viewer.api.impl.ApplicationProxy
import com.evlevio.smarthome.viewer.callback.IImageLocalCallback
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.internal.database.dao.PresetDao
import java.io.File

/**
 * Answers of the device to a preset deletion: the local picture goes, the row is flagged (2) so
 * that the next sync deletes the cloud picture, then the caller hears of it.
 */
class DeletePresetCallback(
    private val callback: IResultCallback?,
    private val manager: PresetManagerImpl,
    private val fileID: String,
    private val deviceId: String?,
    private val presetId: Int
) : IResultCallback {

    override fun onSuccess() {
        val image = File("${manager.filePath}$fileID.jpg")
        if (image.exists()) {
            image.delete()
        }
        val context: Context? = ApplicationProxy.getApplication()
        if (context != null && deviceId != null) {
            PresetDao.getInstance(context).updateDelCloudImagFlag(deviceId, presetId, 2)
        }
        callback?.onSuccess()
    }

    override fun onError(errorCode: Int) {
        callback?.onError(errorCode)
    }
}

/**
 * Hands a preset picture downloaded from the cloud to the caller.
 */
class DownloadPresetImageCallback(
    private val callback: IImageLocalCallback?,
    private val fileID: String?
) : IImageLocalCallback {

    override fun onSuccess(fileName: String?) {
        callback?.onSuccess(fileName)
    }

    override fun onError(errorCode: Int) {
        callback?.onError(errorCode)
    }
}

/**
 * After the device dropped its watch point, the preset is no longer marked watched locally.
 */
class DeleteWatchedPtzCallback(
    private val callback: IResultCallback?,
    private val context: Context?,
    private val deviceId: String?,
    private val presetId: Int
) : IResultCallback {

    override fun onSuccess() {
        if (context != null && deviceId != null) {
            PresetDao.getInstance(context).cancelWatched(deviceId, presetId)
        }
        callback?.onSuccess()
    }

    override fun onError(errorCode: Int) {
        callback?.onError(errorCode)
    }
}

/**
 * After the device took a preset as its watch point, the other presets lose their watched mark.
 */
class SetWatchedPtzCallback(
    private val callback: IResultCallback?,
    private val context: Context?,
    private val deviceId: String?,
    private val presetId: Int
) : IResultCallback {

    override fun onSuccess() {
        if (context != null && deviceId != null) {
            PresetDao.getInstance(context).checkWatchedPoint(deviceId, presetId)
        }
        callback?.onSuccess()
    }

    override fun onError(errorCode: Int) {
        callback?.onError(errorCode)
    }
}
