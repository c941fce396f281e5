/*
 * Holds the bitmaps downloaded for a cloud event picture and turns the face boxes attached to that
 * event into cropped bird thumbnails for the details screen. downloadBirdImages fetches the
 * pictures through the viewer SDK and fills bitmaps. When more than one picture arrives it calls
 * cropBirdImages for picture 0. cropBirdImages reads bitmaps by index, so it must run after
 * bitmaps is filled. Results go out through the observable birdModels list and selectedFace, which
 * a bound view can watch, and every crop call rewrites both.
 */
package com.torrelia.hubiotmodule.camera_device.message

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.EventBean
import com.evlevio.smarthome.viewer.callback.IImageCloudCallback
import com.torrelia.hubiotmodule.camera_device.message.bean.BirdRecognitionModel

class EventmessageDetailsViewModel : ViewModel() {
    /**
     * Indexed by picture number; cropBirdImages looks up the entry whose index equals the
     * requested picIndex.
     */
    val bitmaps = ObservableArrayList<Bitmap>()
    val birdModels = ObservableArrayList<BirdRecognitionModel>()
    /**
     * Null whenever no crop was kept for the chosen picture; otherwise the face of the first model
     * built.
     */
    val selectedFace = ObservableField<EventBean.FaceInfo?>()
    /**
     * Shared by all download calls: each error uses one up, so a failing download is retried at
     * most three more times, then the counter goes back to 3 and the attempt stops.
     */
    private var retryCount = 3

    /**
     * Rebuilds birdModels from the faces whose picIndex matches. A face is kept only if its
     * coordinates are fractions and its identifyList is non-empty.
     */
    fun cropBirdImages(picIndex: Int, bean: EventBean?) {
        birdModels.clear()
        // A list that is present but empty clears the selection here; a null bean or null list
        // skips this and reaches the isDone check below.
        if (bean?.faceInfoList?.size == 0) {
            selectedFace.set(null)
        }

        // Stays false when no face belongs to the requested picture, which leads to the
        // placeholder branch at the end.
        var isDone = false
        bean?.faceInfoList?.forEach { it ->
            if (picIndex == it.picIndex) {
                isDone = true
                val bitmap = bitmaps[it.picIndex]
                try {
                    // Coordinates above 1 are not treated as fractions of the picture, so such
                    // faces are skipped without a crop.
                    if (it.pointX <= 1 && it.pointY <= 1) {
                        val tempWidth =
                            (it.pointX * bitmap.width + it.width * bitmap.width)
                        val tempHeight =
                            (it.pointY * bitmap.height + it.height * bitmap.height)
                        // Clamps the crop to the right edge. Example: bitmap width 1000, pointX
                        // 0.8 and width 0.3 give tempWidth 1100, so the crop width becomes 1000 -
                        // 800 = 200 pixels.
                        val width = if (tempWidth > bitmap.width) {
                            bitmap.width - it.pointX * bitmap.width
                        } else {
                            it.width * bitmap.width
                        }
                        val height = if (tempHeight > bitmap.height) {
                            bitmap.height - it.pointY * bitmap.height
                        } else {
                            it.height * bitmap.height
                        }
                        val model = BirdRecognitionModel()
                        // The model takes the position it would get in birdModels. It is set
                        // before the identifyList check, so index 0 can select a face that is then
                        // not added.
                        model.index = birdModels.size
                        model.bitmap = Bitmap.createBitmap(
                            bitmap,
                            (it.pointX * bitmap.width).toInt(),
                            (it.pointY * bitmap.height).toInt(),
                            width.toInt(),
                            height.toInt()
                        )
                        model.faceInfo = it
                        if (model.index == 0) {
                            selectedFace.set(it)
                        }
                        it.identifyList?.let { list ->
                            if (list.isNotEmpty()) {
                                birdModels.add(model)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any failure, such as createBitmap rejecting a zero-size or out-of-range
                    // crop, is only logged, and the loop goes on with the next face.
                    if (bitmap != null) {
                        ZJLog.d(
                            "getBirdImage",
                            "it = $it  bitmapH = ${bitmap.height}   bitmapW = ${bitmap.width}"
                        )
                    } else {
                        ZJLog.d("getBirdImage", "it = $it  bitmap is null")
                    }
                } finally {
                    // Runs after each matching face, so the selection is cleared while no model
                    // has been added, even right after a face was selected but not kept.
                    if (birdModels.size == 0) {
                        selectedFace.set(null)
                    }
                }
            }
        }

        // No face matched this picture: the selection is cleared and a single null entry is put in
        // birdModels.
        if (!isDone) {
            selectedFace.set(null)
            birdModels.add(null)
        }
    }

    /**
     * Does nothing without a device id and event. The downloaded list replaces bitmaps only when
     * it is non-empty.
     */
    fun downloadBirdImages(devId: String?, bean: EventBean?) {
        if (!TextUtils.isEmpty(devId) && bean != null) {
            val instance = ZJViewerSdk.getInstance().newImageInstance(devId)
            instance.downloadCloudImage(
                bean.picFileID,
                bean.createTime,
                object : IImageCloudCallback {
                    override fun onSuccess(key: String?, map: MutableList<Bitmap>?) {
                        if (map == null || map.isEmpty()) return
                        bitmaps.clear()
                        bitmaps.addAll(map)
                        // A single bitmap is stored but not cropped; with two or more, picture 0
                        // is cropped straight away.
                        if (map.size > 1) {
                            cropBirdImages(0, bean)
                        }
                    }

                    override fun onError(error: Int) {
                        // retry a limited number of times, then reset the counter
                        if (retryCount > 0) {
                            // The retry calls downloadBirdImages again with the same arguments, so
                            // each attempt asks the SDK for a new image instance.
                            retryCount--
                            downloadBirdImages(devId, bean)
                        } else {
                            retryCount = 3
                        }
                    }
                })
        }
    }
}
