/*
 * Keeps one camera device's info and lens list, sorted by ascending focal length, and answers
 * which lens is current and which comes next. Each answer is labelled with its focal length as a
 * ratio to the shortest lens. loadDevice must run before currentLens or getNextLens, because both
 * dereference cameraBean with !!. The state is shared through the one instance, so loading another
 * device replaces it for every caller.
 */
package com.torrelia.framwork.manager

import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.CameraBean
import com.evlevio.smarthome.viewer.bean.config.LensBean
import com.evlevio.smarthome.viewer.callback.IResultCallback
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.Collections

class LensManager private constructor() {
    private var cameraBean: CameraBean? = null
    private var deviceId: String? = null
    private var lensList: List<LensBean>? = null
    /**
     * A value of -1.0 marks that the base focal length is not yet known. loadDevice resets it, and
     * getLens fills it.
     */
    private var baseFocalLength = -1.0

    /**
     * Scans the whole list without stopping early. In current mode it keeps the last lens whose
     * lensId equals curLensId. In next mode it keeps the lens after the one matching lensBean,
     * wrapping from the last lens to the first. For example, with lenses [A, B], the lens after B
     * is A. Any exception is logged and yields null.
     */
    private fun getLens(cameraBean: CameraBean, isNext: Boolean, lensBean: LensBean?): LensBean? {
        var currentLens: LensBean? = null
        return try {
            if (lensList != null && lensList!!.isNotEmpty()) {
                var foundLens: LensBean? = null
                var i = 0
                run {
                    val len = lensList!!.size
                    while (i < len) {
                        currentLens = lensList?.get(i)
                        if (!isNext) {
                            // If no lens matches curLensId, foundLens stays null and the getter returns
                            // null.
                            if (cameraBean.curLensId == currentLens!!.lensId) {
                                foundLens = currentLens
                            }
                        } else if (lensBean?.lensId == currentLens?.lensId) {
                            foundLens =
                                if (i == lensList!!.size - 1) lensList?.get(0) else lensList?.get(i + 1)
                        }
                        i++
                    }
                }
                if (baseFocalLength == -1.0) {
                    // After the sort in loadDevice, the first element has the smallest focal
                    // length, so every ratio is 1.0 or more.
                    baseFocalLength = lensList!![0].focalLength.toDouble()
                }
                if (foundLens != null) {
                    // The lens name is its focal length relative to the first lens
                    val focalLength = foundLens!!.focalLength.toDouble() / baseFocalLength
                    // Locale.ROOT keeps '.' as the decimal separator, so toFloat can parse the
                    // text in any device locale.
                    val format = DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.ROOT))
                    val ratioText = "" + format.format(focalLength)
                    foundLens!!.lensName = ratioText.toFloat().toDouble().toString()
                }
                foundLens
            } else {
                null
            }
        } catch (e: Exception) {
            ZJLog.d("LensManager", "getLens error e = " + e.message)
            null
        }
    }

    /**
     * cameraBean!! is evaluated outside getLens's try block, so calling this before loadDevice
     * throws instead of returning null.
     */
    fun getNextLens(currentLensBean: LensBean): LensBean? = getLens(cameraBean!!, true, currentLensBean)

    /**
     * True only when lensMaxCount is exactly 2, and false when no device has been loaded.
     */
    val isDualLens: Boolean
        get() = if (cameraBean != null) cameraBean!!.lensMaxCount == 2 else false
    val currentLens: LensBean?
        get() = getLens(cameraBean!!, false, null)

    /**
     * Fetches camInfo for the device and sorts its lens list in place. It returns this, so a call
     * such as getSharedInstance().loadDevice(id).currentLens can be chained.
     */
    fun loadDevice(deviceId: String): LensManager {
        baseFocalLength = -1.0
        this.deviceId = deviceId
        cameraBean = ZJViewerSdk.getInstance().newDeviceInstance(this.deviceId).camInfo
        lensList = cameraBean?.lensList
        if (lensList != null && lensList!!.size > 1) {
            // Sort lenses by ascending focal length
            Collections.sort(lensList!!) { first, second -> first.focalLength.compareTo(second.focalLength) }
        }
        return this
    }

    /**
     * Uses the deviceId argument, not the loaded device.
     */
    fun setDefaultLens(deviceId: String, lensId: Int, isDefault: Boolean, iResultCallback: IResultCallback) {
        ZJViewerSdk.getInstance().newDeviceInstance(deviceId).setDefaultLensId(lensId, isDefault, iResultCallback)
    }

    /**
     * Uses the deviceId stored by loadDevice, so the lens switch goes to the last loaded device.
     */
    fun switchLens(lensBean: LensBean, callback: IResultCallback) {
        ZJViewerSdk.getInstance().newDeviceInstance(deviceId).switchCamLens(lensBean.lensId, callback)
    }

    companion object {
        @Volatile
        private var instance: LensManager? = null

        @JvmStatic
        fun getSharedInstance(): LensManager {
            return get()
        }

        /**
         * Uses the same double-checked locking as AppConfig.obtain, and the volatile field makes
         * the unlocked first check see a fully built instance.
         */
        private fun get(): LensManager {
            if (instance == null) {
                synchronized(LensManager::class.java) {
                    if (instance == null) {
                        instance = LensManager()
                    }
                }
            }
            return instance!!
        }
    }
}
