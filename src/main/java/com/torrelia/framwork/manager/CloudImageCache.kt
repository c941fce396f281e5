/*
 * Caches cloud snapshot names by device and timestamp, and loads cloud event images through
 * GlideImageManager. loadImageList fills the cache from the SDK's image list for one day.
 * resolveImageName looks up a timestamp and tolerates up to five seconds of skew either way.
 * clearCache empties the cache. It is a plain HashMap reached through one shared instance, so
 * lookups only find days loaded since the last clear.
 */
package com.torrelia.framwork.manager

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.ImageBean
import com.evlevio.smarthome.viewer.callback.IImageListCallback
import com.evlevio.smarthome.viewer.glide.GlideImageManager
import com.evlevio.smarthome.viewer.glide.IGlideImageLoadCallback
import com.torrelia.framwork.R
import com.torrelia.framwork.utiles.DateUtil2

class CloudImageCache private constructor() {
    //键为"设备ID_截图时间"
    private val imageNameCache = HashMap<String, String?>()

    /**
     * Shifts createTime by timeOffset milliseconds and prefixes the device ID and an underscore; a
     * time ending 10:15:30 with offset 2000 looks up a key ending 10:15:32. A missing key yields
     * an empty string, while a key stored with a null name yields null.
     */
    private fun findImageName(deviceID: String, createTime: String, timeOffset: Long): String? {
        var finalTime = deviceID + "_" + DateUtil2.addMillisToDate(createTime, "yyyy-MM-dd HH:mm:ss",
            timeOffset)
        return if (imageNameCache.containsKey(finalTime)) imageNameCache[finalTime] else ""
    }

    /**
     * Resolves the name first, then has Glide fetch the image by device and time, with
     * message_default_icon as the fallback image.
     */
    fun loadCloudImage(context: Context, deviceID: String, imageTime: String, toVeiw: ImageView) {
        resolveImageName(deviceID, imageTime)

        GlideImageManager.getInstance().requestCloudEventImage(context, deviceID, imageTime,
            imageTime,toVeiw, R.mipmap.message_default_icon)

    }

    fun loadCloudImageWithCallback(
        context: Context,
        deviceID: String,
        picFileID: String,
        imageTime: String,
        toVeiw: ImageView,
        defaultResId: Int,
        callback: IGlideImageLoadCallback
    ) {
        val imageName = resolveImageName(deviceID, imageTime)
        StringBuilder().append("deviceID = ").append(deviceID).append("   createTime = ").append(imageTime)
            .append("   imageName = ").append(imageName)

        // Unlike loadCloudImage, the third argument is an empty string, and the caller supplies
        // the placeholder resource and the load callback.
        GlideImageManager.getInstance().requestCloudEventImage(context, deviceID, "", imageTime,
            toVeiw, defaultResId, callback)

    }


    /**
     * Probes the cache in a fixed order: 0 ms, then +1000 to +5000, then -1000 to -5000. It
     * returns the first non-empty name, so a later timestamp wins over an earlier one at the same
     * distance. If the stored key is two seconds before imageTime, the first seven probes miss and
     * the eighth (-2000) hits.
     */
    fun resolveImageName(deviceId: String, imageTime: String): String? {
        // An empty cache returns "" at once, without any date arithmetic.
        if (imageNameCache.size != 0) {
            //先尝试直接查一下，截图时间偏移0ms
            var imageName: String? = findImageName(deviceId, imageTime, 0)
            if (!TextUtils.isEmpty(imageName)) {
                return imageName
            } else {
                //往未来的时间偏移，增加为1000ms
                imageName = findImageName(deviceId, imageTime, 1000)
                if (!TextUtils.isEmpty(imageName)) {
                    return imageName
                } else {
                    //往未来的时间偏移，增加为2000ms
                    imageName = findImageName(deviceId, imageTime, 2000)
                    if (!TextUtils.isEmpty(imageName)) {
                        return imageName
                    } else {
                        //往未来的时间偏移，增加为3000ms
                        imageName = findImageName(deviceId, imageTime, 3000)
                        if (!TextUtils.isEmpty(imageName)) {
                            return imageName
                        } else {
                            //往未来的时间偏移，增加为4000ms
                            imageName = findImageName(deviceId, imageTime, 4000)
                            if (!TextUtils.isEmpty(imageName)) {
                                return imageName
                            } else {//往未来的时间偏移，增加为5000ms
                                imageName = findImageName(deviceId, imageTime, 5000)
                                if (!TextUtils.isEmpty(imageName)) {
                                    return imageName
                                } else {
                                    //往过去的时间偏移，增加为-1000ms
                                    imageName = findImageName(deviceId, imageTime, -1000)
                                    if (!TextUtils.isEmpty(imageName)) {
                                        return imageName
                                    } else {
                                        //往过去的时间偏移，增加为-2000ms
                                        imageName = findImageName(deviceId, imageTime, -2000)
                                        if (!TextUtils.isEmpty(imageName)) {
                                            return imageName
                                        } else {
                                            //往过去的时间偏移，增加为-3000ms
                                            imageName = findImageName(deviceId, imageTime, -3000)
                                            if (!TextUtils.isEmpty(imageName)) {
                                                return imageName
                                            } else {
                                                //往过去的时间偏移，增加为-4000ms
                                                imageName = findImageName(deviceId, imageTime, -4000)
                                                if (!TextUtils.isEmpty(imageName)) {
                                                    return imageName
                                                } else {//往过去的时间偏移，增加为-5000ms
                                                    imageName = findImageName(
                                                        deviceId, imageTime, -5000
                                                    )
                                                    // The last probe is returned unchecked, so a full
                                                    // miss gives "", or null for a name stored as null.
                                                    return imageName
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            return ""
        }
    }

    /**
     * Requests the day's cloud image list. On success every entry is cached before the caller's
     * callback runs, so the caller can resolve names straight away. On error nothing is cached and
     * only the code is passed on.
     */
    fun loadImageList(deviceId: String, day: String, callback: IImageListCallback) {
        ZJViewerSdk.getInstance().newImageInstance(deviceId).getCloudImageList(day, object : IImageListCallback {
            override fun onSuccess(imageList: List<ImageBean>) {
                for (bean in imageList) {
                    // A repeated key overwrites the earlier name, and entries from other days stay
                    // until clearCache.
                    imageNameCache[deviceId + "_" + bean.imageTime] = bean.imageName
                }
                callback.onSuccess(imageList)
            }

            override fun onError(errorCode: Int) {
                callback.onError(errorCode)
            }

        })
    }

    fun clearCache() {
        imageNameCache.clear()
    }

    companion object {
        private var instance: CloudImageCache? = null

        /**
         * Double-checked locking on the class object; the inner null check keeps racing callers
         * from building two instances.
         */
        fun getInstance(): CloudImageCache {
            if (instance == null) {
                synchronized(CloudImageCache::class.java) {
                    if (instance == null) {
                        instance = CloudImageCache()
                    }
                }
            }
            return instance!!
        }
    }
}
