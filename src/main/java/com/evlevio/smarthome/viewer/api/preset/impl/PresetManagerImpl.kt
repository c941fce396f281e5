/*
 * Manages PTZ preset points for devices by combining three stores: a JPEG snapshot kept under the
 * app's external pictures folder, the preset list held by the device, and a local PresetDao table
 * of records whose cloud or device sync has not finished. Adding a preset saves the image first.
 * In AP mode it then writes it straight to the device. Otherwise it uploads the image to the
 * cloud, renames the local file to the returned fileID and then writes to the device. Failures
 * leave DAO records with flag values that chanckIsSyncImage later uses to retry uploads, cloud
 * deletions and device fileID updates. getInstance must run before any call that needs context or
 * filePath.
 */
package com.evlevio.smarthome.viewer.api.preset.impl

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.text.TextUtils
import androidx.annotation.Keep
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.api.preset.PresetManager
import com.evlevio.smarthome.viewer.api.preset.PresetManager.IAddPresetCallback
import com.evlevio.smarthome.viewer.bean.config.PresetBean
import com.evlevio.smarthome.viewer.bean.config.PresetPointBean
import com.evlevio.smarthome.viewer.callback.IImageLocalCallback
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.callback.IUploadFileCallback
import com.evlevio.smarthome.viewer.constant.NetWorkTypeEnum
import com.evlevio.smarthome.viewer.internal.dataModel.PresetModel
import com.evlevio.smarthome.viewer.internal.database.dao.PresetDao
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlin.jvm.JvmStatic

/**
 * Process-wide preset manager returned by getInstance. It keeps the app context, the image folder
 * and the connection mode that every add call branches on.
 */
@Keep
open class PresetManagerImpl : PresetManager {
    /**
     * Set only through setContext. Every DAO access and every callback checks it for null first
     * and gives up silently when it is null.
     */
    private var context: Context? = null
    /**
     * Folder path that always ends in "/PresetImg/". getFilePathUrl appends the fileID and ".jpg"
     * to it directly, so the trailing slash must be kept.
     */
    var filePath: String? = null
    /**
     * Set to true by the first chanckIsSyncImage run that has a context. Nothing in this class
     * sets it back to false, so every later call returns at once.
     */
    private var isChanckSync = false
    /**
     * Stays null until setConnectMode receives a non-null value. While it is null or not AP,
     * adding a preset takes the cloud-upload path.
     */
    private var netWorkTypeEnum: NetWorkTypeEnum? = null

    constructor() {}

    companion object {
        /**
         * Shared instance created lazily by getInstance.
         */
        private var instance: PresetManagerImpl? = null

        /**
         * Creates the instance on first use, with a second null check inside the lock so two
         * racing threads still create only one. The context must be non-null: setContext
         * dereferences the external files dir with !!.
         */
        @JvmStatic
        fun getInstance(context: Context?): PresetManagerImpl {
            if (instance == null) {
                synchronized(PresetManagerImpl::class.java) {
                    if (instance == null) {
                        instance = PresetManagerImpl()
                    }
                }
            }
            // Runs on every call, not only the first. The latest caller's context replaces the
            // stored one and filePath is recomputed from it.
            instance?.setContext(context)
            return instance!!
        }
    }

    /**
     * Returns without calling the callback when deviceId is empty, bitmap is null or no context is
     * set. presetName must be non-null because of the !! below.
     */
    override fun addOnePreset(
        deviceId: String?,
        presetId: Int,
        presetName: String?,
        bitmap: Bitmap?,
        callback: IAddPresetCallback?
    ) {
        if (TextUtils.isEmpty(deviceId) || bitmap == null || context == null) {
            return
        }
        val model = PresetModel()
        model.deviceID = deviceId!!
        model.presetID = presetId
        // Writes "<presetId>.jpg" under filePath and sets model.fileID to the presetId as text.
        // Every later path for this preset is built from that fileID until a cloud upload replaces
        // it.
        savePresetImage(context, model, bitmap)
        model.name = presetName!!
        // AP mode skips the cloud. The record is stored with isSyncCloud 2 before the device call,
        // so the image upload can be retried by chanckIsSyncImage later.
        if (netWorkTypeEnum != null && netWorkTypeEnum == NetWorkTypeEnum.AP) {
            model.isSyncCloud = 2
            ZJLog.d("PresetManager", "presetDao insert = " + PresetDao.getInstance(context!!).insert(model))
            addPresetToDevice(model, callback)
        } else {
            addImgToCloud(model, callback)
        }
    }

    /**
     * Variant that also sends zoom and watch settings. The bitmap is optional here, a null or
     * empty name becomes "", and only a missing context stops the call. deviceId must be non-null.
     */
    override fun addOnePreset(
        deviceId: String?,
        presetId: Int,
        presetName: String?,
        bitmap: Bitmap?,
        pointZ: Double,
        isWatched: Boolean,
        watchedPollTime: Int,
        callback: IAddPresetCallback?
    ) {
        if (context == null) {
            return
        }
        val model = PresetModel()
        model.deviceID = deviceId!!
        model.presetID = presetId
        if (bitmap != null) {
            savePresetImage(context, model, bitmap)
        }
        val name = if (TextUtils.isEmpty(presetName)) "" else presetName
        model.name = name!!
        model.focalLength = java.lang.String.valueOf(pointZ)
        // Stored as 1 for a watched preset and 0 otherwise. getPresetList uses the same encoding.
        model.watched = if (isWatched) 1 else 0
        model.watchPointPollTime = watchedPollTime
        if (netWorkTypeEnum != null && netWorkTypeEnum == NetWorkTypeEnum.AP) {
            model.isSyncCloud = 2
            ZJLog.d("PresetManager", "presetDao insert = " + PresetDao.getInstance(context!!).insert(model))
            addPresetToDevice(model, callback)
        } else {
            addImgToCloud(model, callback)
            ZJLog.d("PresetManager", "model = $model")
        }
    }

    /**
     * Resends a preset whose device copy failed to take the cloud fileID, using the fileID stored
     * in the DAO record. It is called from chanckIsSyncImage for records flagged by
     * addPresetToDevice.
     */
    private fun syncFileID(model: PresetModel) {
        ZJViewerSdk.getInstance().newDeviceInstance(model.deviceID)
            .addPtzPresetPointWithZ(
                model.presetID,
                model.name,
                model.fileID,
                model.focalLength.toDouble(),
                object : IResultCallback {
                    override fun onSuccess() {
                        if (context == null) {
                            return
                        }
                        // The device now has the cloud fileID, so the pending record is removed.
                        PresetDao.getInstance(context!!).deletePreset(model.deviceID, model.presetID)
                    }

                    // Errors are ignored, which leaves the record for the next check pass.
                    override fun onError(errorCode: Int) {}
                })
    }

    /**
     * Passes straight to the device instance without checking deviceId.
     */
    override fun updataPreset(
        deviceId: String?,
        presetId: Int,
        presetName: String?,
        presetNewName: String?,
        callback: IResultCallback?
    ) {
        ZJViewerSdk.getInstance().newDeviceInstance(deviceId)
            .updataPreset(presetId, presetName, presetNewName, callback)
    }

    /**
     * Removes a preset from the device. An empty deviceId returns without calling the callback.
     */
    override fun deletePreset(
        deviceId: String?,
        presetId: Int,
        isWatched: Boolean,
        callback: IResultCallback?
    ) {
        if (TextUtils.isEmpty(deviceId)) {
            return
        }
        // The picId is read from the current preset list before deletion, so DeletePresetCallback
        // receives it. The value is "" when no preset has this id.
        val fileID = getFileID(deviceId, presetId)
        if (isWatched) {
            // The watch point is cleared first with no callback, and the delete does not wait for
            // it to finish.
            ZJViewerSdk.getInstance().newDeviceInstance(deviceId).deletePtzWatchPoint(null)
        }
        ZJViewerSdk.getInstance().newDeviceInstance(deviceId).deletePtzPresetPoint(
            presetId,
            DeletePresetCallback(
                callback,
                this, fileID, deviceId, presetId
            )
        )
    }

    override fun setPresetName(deviceId: String?, presetId: Int, presetName: String?, callback: IResultCallback?) {
    }

    /**
     * Serves the image from the local cache when "<fileID>.jpg" exists. Otherwise it asks the
     * image instance to download it by fileID.
     */
    override fun downloadPresetImage(
        deviceId: String?,
        fileID: String?,
        callback: IImageLocalCallback?
    ) {
        // A null fileID becomes "", so the checked path is filePath + ".jpg".
        val file = File(getFilePathUrl(fileID ?: ""))
        ZJLog.d("downloadPresetImage", "file.exists()= " + file.exists() + "  filePath = " + file.absolutePath + "  fileid = " + fileID)
        if (file.exists()) {
            callback?.onSuccess(file.absolutePath)
        } else {
            ZJViewerSdk.getInstance().newImageInstance(deviceId).downloadImageByFileId(
                fileID,
                DownloadPresetImageCallback(callback, fileID)
            )
        }
    }

    /**
     * An empty deviceId returns without calling the callback.
     */
    override fun ctrlPtzToPresetPoint(deviceId: String?, presetId: Int, callback: IResultCallback?) {
        if (TextUtils.isEmpty(deviceId)) {
            return
        }
        ZJViewerSdk.getInstance().newDeviceInstance(deviceId).ctrlPtzToPresetPoint(presetId, callback)
    }

    /**
     * Reads the device's preset list and, where a local DAO record matches, swaps each picId for
     * the locally known fileID. It returns null for an empty deviceId, a missing context or an
     * empty device list.
     */
    override fun getPresetList(deviceId: String?): List<PresetBean>? {
        if (TextUtils.isEmpty(deviceId)) {
            return null
        }
        if (context != null) {
            val daoList = PresetDao.getInstance(context!!).qeuryIsSyncCloud(deviceId!!)
            val daoDIffCameraFlag = PresetDao.getInstance(context!!).qeuryIsSyncDeviceFileFlag(deviceId)
            val presetInfo = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).presetInfo
            val presetList = presetInfo.presetList
            if (presetList != null && presetList.isNotEmpty()) {
                // Sorts in place by presetId, so the returned list and the device info list are
                // ordered the same way.
                if (presetList.size > 1) {
                    presetList.sortBy { it.presetId }
                }
                // One model is reused for every preset. Each field is overwritten before the
                // contains checks, which compare by PresetModel equality.
                val model = PresetModel()
                for (preset in presetList) {
                    model.name = preset.name
                    model.presetID = preset.presetId
                    model.fileID = preset.picId
                    model.deviceID = deviceId
                    // This default applies when the device gives no preset point, so the focal
                    // length is never left from the previous iteration.
                    model.focalLength = "0.0"
                    // Only the preset whose id equals watchPresetId is marked watched, e.g. with
                    // watchPresetId 2 only preset 2 gets 1.
                    model.watched = if (preset.presetId == presetInfo.watchPresetId) 1 else 0
                    model.watchPointPollTime = presetInfo.watchTime
                    if (preset.presetPoint != null) {
                        model.focalLength = java.lang.Double.toString(preset.presetPoint.z)
                    }
                    // A record still waiting for cloud upload holds the local fileID, so its picId
                    // points at the cached image.
                    if (daoList.contains(model)) {
                        val index = daoList.indexOf(model)
                        if (index != -1) {
                            preset.picId = daoList[index].fileID
                        }
                    }
                    // This runs after the cloud check, so a match here overrides the picId set
                    // above.
                    if (daoDIffCameraFlag.contains(model)) {
                        val index = daoDIffCameraFlag.indexOf(model)
                        if (index != -1) {
                            preset.picId = daoDIffCameraFlag[index].fileID
                        }
                    }
                }
                ZJLog.d(
                    "PresetManager",
                    "end  presetList = $presetList   daoList = $daoList"
                )
                return presetList
            }
        }
        // Also reached when context is null, even for a valid deviceId.
        return null
    }

    /**
     * Writes the preset, with its fileID and zoom, to the device, then updates the DAO according
     * to model.isSyncCloud. Value 1 means the cloud upload succeeded and 2 means it was skipped or
     * failed.
     */
    private fun addPresetToDevice(model: PresetModel, callback: IAddPresetCallback?) {
        ZJViewerSdk.getInstance().newDeviceInstance(model.deviceID)
            .addPtzPresetPointWithZ(
                model.presetID,
                model.name,
                model.fileID,
                model.focalLength.toDouble(),
                object : IResultCallback {
                    override fun onSuccess() {
                        if (context == null) {
                            return
                        }
                        ZJLog.d(
                            "PresetManagerImpl",
                            "addPresetToDevice  onSuccess model = $model"
                        )
                        // When the image never reached the cloud, a record must stay so that
                        // chanckIsSyncImage uploads it later. The record is updated if it exists
                        // and inserted if not.
                        if (model.isSyncCloud == 2) {
                            if (PresetDao.getInstance(context!!).isPreset(
                                    model.deviceID,
                                    model.presetID
                                )
                            ) {
                                PresetDao.getInstance(context!!).updateSyncCloudFlag(
                                    model.deviceID,
                                    model.presetID, model.isSyncCloud
                                )
                            } else {
                                ZJLog.d(
                                    "PresetManager",
                                    "presetDao insert = " + PresetDao.getInstance(context!!).insert(
                                        model
                                    )
                                )
                            }
                        } else {
                            // After a cloud upload and a device write both succeed, nothing is
                            // pending and the record is dropped.
                            PresetDao.getInstance(context!!).deletePreset(
                                model.deviceID,
                                model.presetID
                            )
                        }
                        // Builds the result handed to the caller from the model, with the zoom
                        // parsed back to a double.
                        val preset = PresetBean()
                        preset.picId = model.fileID
                        preset.name = model.name
                        preset.presetId = model.presetID
                        // presetPoint is created only when the bean leaves it null, so the z
                        // assignment below has an object to write to.
                        if (preset.presetPoint == null) {
                            preset.presetPoint = PresetPointBean()
                        }
                        preset.presetPoint.z = model.focalLength.toDouble()
                        if (callback != null) {
                            callback.onSuccess(preset)
                        }
                    }

                    override fun onError(errorCode: Int) {
                        val erroCode = errorCode
                        ZJLog.d("PresetManagerImpl", "erroCode = $erroCode")
                        if (context == null) {
                            return
                        }
                        // A non-null callback means a user-started add, and the failed preset is
                        // rolled back. A null callback means a retry from chanckIsSyncImage, which
                        // keeps the record.
                        if (callback != null) {
                            // The image was already uploaded, so the record is given
                            // delete-cloud-image flag 2 and chanckIsSyncImage will later remove
                            // the orphaned cloud file.
                            if (model.isSyncCloud == 1) {
                                model.isDeleteCloudImagFlag = 2
                                if (PresetDao.getInstance(context!!).isPreset(
                                        model.deviceID,
                                        model.presetID
                                    )
                                ) {
                                    PresetDao.getInstance(context!!).updateDelCloudImagFlag(
                                        model.deviceID,
                                        model.presetID, model.isDeleteCloudImagFlag
                                    )
                                } else {
                                    ZJLog.d(
                                        "PresetManager",
                                        "presetDao insert = " + PresetDao.getInstance(
                                            context!!
                                        ).insert(model)
                                    )
                                }
                            }
                            // The local JPEG is removed because the preset does not exist on the
                            // device.
                            deleteLocalImage(model.fileID)
                            // With no cloud copy there is nothing left to retry, so the record
                            // goes too.
                            if (model.isSyncCloud == 2) {
                                PresetDao.getInstance(context!!).deletePreset(model.deviceID, model.presetID)
                            }
                            callback.onError(erroCode)
                        } else if (model.isSyncCloud == 1) {
                            // Retry path: the cloud upload worked but the device write failed. The
                            // record gets device-file flag 2 with the new fileID, and a later
                            // syncFileID pass resends it.
                            if (PresetDao.getInstance(context!!).isPreset(
                                    model.deviceID,
                                    model.presetID
                                )
                            ) {
                                PresetDao.getInstance(context!!).updateSyncDeviceFileFlag(
                                    model.deviceID,
                                    model.presetID, model.fileID, 2
                                )
                            } else {
                                ZJLog.d(
                                    "PresetManager",
                                    "presetDao insert = " + PresetDao.getInstance(context!!).insert(
                                        model
                                    )
                                )
                            }
                        }
                    }
                })
    }

    /**
     * 上传预置点图片到云端，成功或失败后都再添加到设备
     */
    private fun addImgToCloud(model: PresetModel, callback: IAddPresetCallback?) {
        // IDs that fail checkDeviceID are looked up as a license among the grouped devices. The
        // first match replaces model.deviceID and the labeled break ends both loops.
        if (!checkDeviceID(model.deviceID)) {
            val deviceBeanList = ZJViewerSdk.getInstance().groupManagerInstance.groupList
            if (deviceBeanList != null) {
                groups@ for (groupBean in deviceBeanList) {
                    for (deviceBean in groupBean.deviceList) {
                        if (deviceBean.license == model.deviceID) {
                            model.deviceID = deviceBean.deviceId
                            break@groups
                        }
                    }
                }
            }
        }
        ZJLog.d(
            "uploadFileToCloud",
            "model = $model"
        )
        // Uploads the file named by the current local fileID, which is the presetId for a fresh
        // add.
        ZJViewerSdk.getInstance().userInstance
            .uploadPTZImageToCloud(
                model.deviceID, getFilePathUrl(model.fileID),
                object : IUploadFileCallback {
                    override fun onSuccess(fileID: String) {
                        ZJLog.d(
                            "PresetManagerImpl",
                            "addImgToCloud  model = $model"
                        )
                        // The cached image is renamed to the cloud fileID, so later lookups by
                        // picId find it locally, e.g. "3.jpg" becomes "<cloud fileID>.jpg".
                        val imgOldFile = File(getFilePathUrl(model.fileID))
                        val imgNewFile = File(getFilePathUrl(fileID))
                        if (imgOldFile.exists()) {
                            imgOldFile.renameTo(imgNewFile)
                        }
                        model.fileID = fileID
                        model.isSyncCloud = 1
                        addPresetToDevice(model, callback)
                    }

                    // On upload failure the device write still goes ahead, but only for a
                    // user-started add.
                    override fun onError(errorCode: Int) {
                        ZJLog.d(
                            "PresetManagerImpl",
                            "errorCode = $errorCode"
                        )
                        // Retries from chanckIsSyncImage pass a null callback, so they stop here
                        // and the existing record stays as it is.
                        if (context != null && callback != null) {
                            model.isSyncCloud = 2
                            ZJLog.d(
                                "PresetManager",
                                "presetDao insert = " + PresetDao.getInstance(context!!).insert(model)
                            )
                            addPresetToDevice(model, callback)
                        }
                        ZJLog.d(
                            "PresetManager",
                            "addImgToCloud errorCode = $errorCode"
                        )
                    }
                })
    }

    /**
     * Both conditions must hold: the device SDK version is at least 0x3060000 and the preset info
     * reports cruiseAbility 1.
     */
    override fun isSupportIntelligentCruise(deviceId: String?): Boolean {
        val version = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).deviceInfo.sdkVersion
        val cruiseAbility = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).presetInfo.cruiseAbility
        return version >= 0x3060000 && cruiseAbility == 1
    }

    /**
     * Returns false for an empty deviceId or when reading the preset info throws.
     */
    override fun isSupportPreset(deviceId: String?): Boolean {
        return if (TextUtils.isEmpty(deviceId)) {
            false
        } else try {
            ZJViewerSdk.getInstance().newDeviceInstance(deviceId).presetInfo.isSupportPreset
        } catch (e: Exception) {
            ZJLog.d("PresetmanagerImpl", "isSupportPreset")
            false
        }
    }

    /**
     * True when the device SDK version is at least 0x3060300. deviceId is not checked.
     */
    override fun isSupportWatchPresetPos(deviceId: String?): Boolean {
        return ZJViewerSdk.getInstance().newDeviceInstance(deviceId).deviceInfo.sdkVersion >= 0x3060300
    }

    /**
     * Uses the context passed in here, not the stored field, and hands it to
     * DeleteWatchedPtzCallback.
     */
    override fun deleteWatchedPtz(
        context: Context?,
        deviceId: String?,
        presetId: Int,
        callback: IResultCallback?
    ) {
        ZJViewerSdk.getInstance().newDeviceInstance(deviceId).deletePtzWatchPoint(
            DeleteWatchedPtzCallback(
                callback,
                context, deviceId, presetId
            )
        )
    }

    /**
     * Sets the watch point on the device. The supplied context, deviceId and presetId go to
     * SetWatchedPtzCallback.
     */
    override fun setWatchedPtz(
        context: Context?,
        deviceId: String?,
        presetId: Int,
        watchPollTime: Int,
        resultCallback: IResultCallback?
    ) {
        ZJViewerSdk.getInstance().newDeviceInstance(deviceId).setPtzWatchPoint(
            presetId,
            watchPollTime, SetWatchedPtzCallback(resultCallback, context, deviceId, presetId)
        )
    }

    private fun getUUID(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Looks up the picId of presetId through getPresetList, so DAO fileIDs take priority over the
     * device's own. It returns "" when the list is null or has no match.
     */
    private fun getFileID(deviceId: String?, presetId: Int): String {
        val oldPreset = getPresetList(deviceId)
        if (oldPreset != null) {
            for (bean in oldPreset) {
                if (presetId == bean.presetId) {
                    return bean.picId
                }
            }
        }
        return ""
    }

    /**
     * 删除服务端上的图片（用户上传用户的预置点图片）
     *
     * @param deviceId   设备ID
     * @param presetId   预置点ID
     * @param picID      图片ID
     * @param isCloudSync 删除标志
     */
    private fun deleteCloudImage(
        deviceId: String,
        presetId: Int,
        picID: String,
        isCloudSync: Boolean
    ) {
        // Deletes an image from the user's cloud storage. The DAO record ends up deleted on
        // success or marked for retry on failure.
        ZJViewerSdk.getInstance().userInstance.deleteCloudFile(
            deviceId,
            picID,
            object : IResultCallback {
                // Once the cloud copy is gone, the record that asked for its deletion is no longer
                // needed.
                override fun onSuccess() {
                    if (context == null) {
                        return
                    }
                    PresetDao.getInstance(context!!).deletePreset(deviceId, presetId)
                }

                override fun onError(errorCode: Int) {
                    // isCloudSync is true when the record's isSyncCloud is 2. In that case the
                    // failure is only ignored, and the record is neither updated nor inserted.
                    if (context != null && !isCloudSync) {
                        ZJLog.d("removeCloudImg", "errorCode = $errorCode")
                        if (PresetDao.getInstance(context!!)
                                .isPreset(deviceId, presetId)
                        ) {
                            PresetDao.getInstance(context!!).updateDelCloudImagFlag(
                                deviceId,
                                presetId, 2
                            )
                        } else {
                            // With no existing record, a minimal one is inserted holding only the
                            // ids and flag 2, so a later check pass retries the delete.
                            val model = PresetModel()
                            model.isDeleteCloudImagFlag = 2
                            model.deviceID = deviceId
                            model.presetID = presetId
                            ZJLog.d(
                                "PresetManager",
                                "presetDao insert = " + PresetDao.getInstance(context!!).insert(model)
                            )
                        }
                    }
                }
            })
    }

    /**
     * Deletes "<fileID>.jpg" under filePath if it exists. A missing file is not an error.
     */
    private fun deleteLocalImage(fileID: String) {
        val imagFile = File(getFilePathUrl(fileID))
        ZJLog.d("deleteLocalImage", "imagePath = " + imagFile.absolutePath)
        if (imagFile.exists()) {
            imagFile.delete()
        }
    }

    /**
     * For example, with filePath ".../Pictures/PresetImg/" and fileID "3", this gives
     * ".../Pictures/PresetImg/3.jpg".
     */
    private fun getFilePathUrl(fileID: String): String {
        return "$filePath$fileID.jpg"
    }

    /**
     * Creates the folder if needed, writes the bitmap as "<presetId>.jpg" and sets model.fileID to
     * match. It returns the same model it was given.
     */
    private fun savePresetImage(context: Context?, model: PresetModel, bitmap: Bitmap): PresetModel {
        val presetID = model.presetID
        val file = File(filePath)
        ZJLog.d(
            "savePresetImage",
            "imagPath = $filePath   filePath = " + file.absolutePath
        )
        var outStream: FileOutputStream? = null
        try {
            if (!file.exists()) {
                file.mkdirs()
            }
            // The file is named by presetId, so saving the same preset again overwrites the
            // earlier image.
            val imgFile = File(file, "$presetID.jpg")
            outStream = FileOutputStream(imgFile)
            // A mutable ARGB_8888 copy is compressed at JPEG quality 10, so the stored image is
            // small and heavily compressed.
            bitmap.copy(Bitmap.Config.ARGB_8888, true)
                .compress(Bitmap.CompressFormat.JPEG, 10, outStream)
        } finally {
            // The stream is closed even when compression throws. The exception still propagates to
            // the add call.
            outStream?.close()
        }
        // Matches the file name used above, so getFilePathUrl(model.fileID) resolves to the file
        // just written.
        model.fileID = presetID.toString()
        return model
    }

    /**
     * A null argument leaves the previous mode unchanged.
     */
    override fun setConnectMode(netWorkTypeEnum: NetWorkTypeEnum?) {
        if (netWorkTypeEnum == null) {
            return
        }
        this.netWorkTypeEnum = netWorkTypeEnum
    }

    private fun setContext(context: Context?) {
        this.context = context
        // Builds the image folder under the app's external Pictures directory. A null context, or
        // a null external dir, throws here.
        filePath = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path + "/PresetImg/"
    }

    /**
     * 检查本地记录中未完成的云端图片删除、上传和设备fileId同步，并补做
     */
    @Synchronized
    fun chanckIsSyncImage() {
        // The method is synchronized, so only one caller can pass this guard. It runs once per
        // instance and only after a context has been set.
        if (isChanckSync || context == null) {
            return
        }
        isChanckSync = true
        //检测需要删除的image
        var qeuryCloudDeletePreset = PresetDao.getInstance(context!!).qeuryCloudDeletePreset()
        // First pass: records flagged for cloud deletion. The last argument makes deleteCloudImage
        // leave the record alone on failure when its isSyncCloud is 2.
        if (qeuryCloudDeletePreset != null && !qeuryCloudDeletePreset.isEmpty()) {
            for (model in qeuryCloudDeletePreset) {
                ZJLog.d(
                    "PresetManager",
                    "chanckIsSyncImage  cloudDelete $model"
                )
                deleteCloudImage(
                    model.deviceID, model.presetID, model.fileID, model.isSyncCloud == 2
                )
            }
        }
        //检测需要上传的image
        qeuryCloudDeletePreset = PresetDao.getInstance(context!!).qeuryIsSyncCloud("")
        // Second pass: records whose image has not reached the cloud, queried across all devices
        // with an empty deviceId.
        if (qeuryCloudDeletePreset != null && !qeuryCloudDeletePreset.isEmpty()) {
            for (model in qeuryCloudDeletePreset) {
                ZJLog.d(
                    "PresetManager",
                    "chanckIsSyncImage  addImgToCloud $model"
                )
                // A null callback makes addImgToCloud and addPresetToDevice follow their retry
                // paths and keep records instead of rolling them back.
                addImgToCloud(model, null)
            }
        }
        //检测需要同步fildId的image
        qeuryCloudDeletePreset = PresetDao.getInstance(context!!).qeuryIsSyncDeviceFileFlag("")
        // Third pass: records whose cloud fileID was not accepted by the device.
        if (qeuryCloudDeletePreset != null && !qeuryCloudDeletePreset.isEmpty()) {
            for (model in qeuryCloudDeletePreset) {
                ZJLog.d(
                    "PresetManager",
                    "chanckIsSyncImage  SyncFileIDList $model"
                )
                syncFileID(model)
            }
        }
    }

    /**
     * 校验device id
     */
    fun checkDeviceID(did: String): Boolean {
        // Accepts only a 16-character hex string. Non-hex input returns false, and the value is
        // parsed as unsigned so that a set top bit does not fail the parse.
        if (did.length != 16) {
            return false
        }
        // Any non-hex character makes the parse return null, so the method returns false.
        val L = did.toULongOrNull(16)?.toLong() ?: return false
        // The top six bits must equal 4. Bits 30–31 must then equal bits 0–1. For example,
        // "1000000000000000" gives 4 after the shift and 0 on both sides, so it returns true.
        // "ffffffffffffffff" shifts to -1 and returns false.
        return if (L shr 58 != 0x4L) {
            false
        } else {
            (L shr 30 and 0x3 == (L and 0x3fffffffL) and 0x3L)
        }
    }
}
