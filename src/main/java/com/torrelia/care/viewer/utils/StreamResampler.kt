/*
 * Decides whether a recorded MP4 should be upscaled to the resample size configured for a device,
 * and looks up which stream a device records. Resampling applies only when the device's app
 * setting enables it and the matching stream is smaller than the resample size in both width and
 * height. isLowResolutionStream and prepareAndCheckFile share that same test. observeFileReady
 * runs the resample-then-check work on the IO scheduler and delivers the file-exists flag on the
 * Android main thread. getRecordStreamId reads the stream id from the JSON properties of the first
 * cloud or local record IoT entry.
 */
package com.torrelia.care.viewer.utils

import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.AppSettingBean
import com.evlevio.smarthome.viewer.bean.config.CameraBean
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean
import com.evlevio.smarthome.viewer.bean.config.StreamBean
import com.evlevio.smarthome.viewer.bean.config.VideoParamBean
import com.evlevio.smarthome.viewer.bean.prop.RecordProp
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.evlevio.smarthome.viewer.util.JsonSerializer
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

object StreamResampler {

    // Resamples the recorded file when the stream is smaller than the resample size, then emits whether the file exists.
    private fun prepareAndCheckFile(deviceId: String, streamId: Int, fileName: String, emitter: ObservableEmitter<Boolean>) {
        try {
            val appSettingBean: AppSettingBean =
                ZJViewerSdk.getInstance().newDeviceInstance(deviceId).peerAppSetting
            var resample = false
            if (appSettingBean.videoReSampleFlag) {
                val cameraBean: CameraBean =
                    ZJViewerSdk.getInstance().newDeviceInstance(deviceId).camInfo
                var streamBean: StreamBean? = null
                // Only the first stream with a matching id is used. With a null or empty list, or
                // no match, resample stays false and the file is only checked for existence.
                if (cameraBean.streamerList != null && cameraBean.streamerList.isNotEmpty()) {
                    for (iterator in cameraBean.streamerList) {
                        if (iterator.streamId == streamId) {
                            streamBean = iterator
                            break
                        }
                    }
                    streamBean?.let {
                        val videoParamBean: VideoParamBean = it.videoParam
                        // Both dimensions must be strictly smaller. With a resample size of
                        // 1280x720, a 640x360 stream is resampled, but a 1280x360 stream is not,
                        // because its width is not below 1280.
                        if (videoParamBean.videoWidth < appSettingBean.resamplewidth
                            && videoParamBean.videoHeight < appSettingBean.resampleHeight
                        ) {
                            resample = true
                        }
                    }
                }
            }
            if (resample) {
                // This runs synchronously on the subscribing thread, so the existence check below
                // happens only after it returns.
                ZJViewerSdk.getInstance().streamInstance.resampleMp4File(
                    fileName,
                    appSettingBean.resamplewidth,
                    appSettingBean.resampleHeight,
                )
            }
            val file = File(fileName)
            emitter.onNext(file.exists());
        } catch (e: Exception) {
            // Any failure, including one from the SDK lookups or the resample call, reaches the
            // subscriber as an error.
            e.printStackTrace()
            emitter.onError(e)
        } finally {
            emitter.onComplete()
        }
    }

    fun observeFileReady(deviceId: String, fileName: String, streamId: Int): Observable<Boolean> {
        // The observable is cold: each subscription repeats the lookup, the possible resample and
        // the existence check.
        return Observable.create<Boolean> { emitter ->
            prepareAndCheckFile(deviceId, streamId, fileName, emitter)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns the stream id of the record entry that matches isCloud (CLOUD_RECORD when true,
     * RECORD otherwise), or -1 when none is found.
     */
    fun getRecordStreamId(deviceId: String, isCloud: Boolean): Int {
        try {
            var streamId: Int = -1
            val iotTypeList: List<InnerIoTBean> =
                ZJViewerSdk.getInstance().newIoTInstance(deviceId).innerIoTInfo.ioTList!!
            if (iotTypeList.isNotEmpty()) {
                for (iter in iotTypeList) {
                    if (isCloud) {
                        // The first entry of the wanted type with non-empty properties decides the
                        // result. Later entries are never examined, even if this one yields no
                        // usable streamID.
                        if ((iter.ioTType == AIIoTTypeEnum.CLOUD_RECORD) && !iter.prop.isNullOrEmpty()) {
                            val recordProp: RecordProp? =
                                JsonSerializer.deSerialize(iter.prop, RecordProp::class.java)
                            if (recordProp != null) {
                                val sId: String? = recordProp.streamID
                                if (sId != null)
                                    // A non-numeric streamID such as "main" throws
                                    // NumberFormatException, which the catch turns into -1.
                                    streamId = sId.toInt()
                            }
                            return streamId
                        }
                    } else {
                        if ((iter.ioTType == AIIoTTypeEnum.RECORD) && !iter.prop.isNullOrEmpty()) {
                            val recordProp: RecordProp? =
                                JsonSerializer.deSerialize(iter.prop, RecordProp::class.java)
                            if (recordProp != null) {
                                val sId: String? = recordProp.streamID
                                if (sId != null)
                                    streamId = sId.toInt()
                            }
                            return streamId
                        }
                    }
                }
                return streamId
            }
            return streamId
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return -1
    }

    /**
     * Applies the same size test as prepareAndCheckFile but does no resampling. Unlike
     * prepareAndCheckFile, it lets exceptions from the SDK reach the caller.
     */
    fun isLowResolutionStream(deviceId: String, streamId: Int): Boolean {
        val appSettingBean: AppSettingBean =
            ZJViewerSdk.getInstance().newDeviceInstance(deviceId).peerAppSetting
        if (appSettingBean.videoReSampleFlag) {
            val cameraBean: CameraBean =
                ZJViewerSdk.getInstance().newDeviceInstance(deviceId).camInfo
            var streamBean: StreamBean? = null
            if (cameraBean.streamerList != null && cameraBean.streamerList.isNotEmpty()) {
                for (iterator in cameraBean.streamerList) {
                    if (streamId == iterator.streamId) {
                        streamBean = iterator
                        break
                    }
                }
                streamBean?.let {
                    val videoParamBean: VideoParamBean = it.videoParam
                    // This return leaves the whole function. When no stream matches, execution
                    // falls through to false.
                    return ((videoParamBean.videoWidth < appSettingBean.resamplewidth)
                            && (videoParamBean.videoHeight < appSettingBean.resampleHeight))
                }
            }
        }
        return false
    }
}
