/*
 * Answers device questions for layout and vendor-specific handling: whether the screen is tall,
 * the status bar height, whether the system reports a harmony OS brand, and which maker
 * Build.BRAND names. The tall-screen check stores its answer in two companion flags, so only the
 * first call measures the display. Brand checks compare the lowercased BRAND, so case is ignored,
 * and a null BRAND gives false.
 */
package com.evlevio.smarthome.viewer.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.os.Build
import android.view.WindowManager

class PhoneUtils {
    companion object {
        @JvmStatic
        val instance: PhoneUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PhoneUtils()
        }

        var mHasCheckAllScreen: Boolean = false
        var mIsAllScreenDevice: Boolean = false
        @SuppressLint("NewApi")
        @JvmStatic
        fun isAllScreenDevice(context: Context): Boolean {
            // Once checked, the stored answer is returned for every later call, even one with
            // another context.
            if (mHasCheckAllScreen) {
                return mIsAllScreenDevice
            }
            mHasCheckAllScreen = true
            mIsAllScreenDevice = false
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val point = Point()
            // getRealSize measures the whole display, without subtracting system bars.
            display.getRealSize(point)
            val width: Float
            val height: Float
            // Orders the sides so the ratio is always long over short in either orientation;
            // 1080x2340 gives about 2.17 (tall), 1080x1920 gives about 1.78 (not tall).
            if (point.x < point.y) {
                width = point.x.toFloat()
                height = point.y.toFloat()
            } else {
                width = point.y.toFloat()
                height = point.x.toFloat()
            }
            if (height / width >= 1.97f) {
                mIsAllScreenDevice = true
            }
            return mIsAllScreenDevice
        }
    }

    fun getStatusBarHeight(context: Context): Int {
        val resources: Resources = context.resources
        val resourceId: Int = resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )
        // If the resource is not found, getIdentifier returns 0 and this call throws
        // Resources.NotFoundException.
        return resources.getDimensionPixelSize(resourceId)
    }

    /**
     * 判断是是否是鸿蒙系统API
     */
    fun isHarmonyOs(): Boolean {
        return try {
            val buildExClass: Class<*> = Class.forName("com.huawei.system.BuildEx")
            // The static method is invoked by reflection; a missing class or method lands in the
            // catch and yields false.
            val osBrand: Any = buildExClass.getMethod("getOsBrand").invoke(buildExClass) as Any
            osBrand.toString().equals("harmony", true)
        } catch (ex: Throwable) {
            false
        }
    }

    /**
     * 判断是否是华为手机。
     *
     * @return true:是华为手机；false:不是华为手机
     */
    fun isHuawei(): Boolean {
        // The honor brand is counted as Huawei too.
        return android.os.Build.BRAND?.lowercase() == "huawei" || android.os.Build.BRAND?.lowercase() == "honor"
    }

    fun isLeTV(): Boolean {
        return android.os.Build.BRAND?.lowercase() == "letv"
    }

    /**
     * 判断是否是魅族手机。
     *
     * @return true:是魅族手机；false:不是魅族手机
     */
    fun isMeizu(): Boolean {
        return android.os.Build.BRAND?.lowercase() == "meizu"
    }

    fun isOPPO(): Boolean {
        return android.os.Build.BRAND?.lowercase() == "oppo"
    }

    /**
     * 判断是否是三星手机。
     *
     * @return true:是三星手机；false:不是三星手机
     */
    fun isSamsung(): Boolean {
        return android.os.Build.BRAND?.lowercase() == "samsung"
    }

    fun isSmartisan(): Boolean {
        return android.os.Build.BRAND?.lowercase() == "smartisan"
    }

    fun isVIVO(): Boolean {
        return android.os.Build.BRAND?.lowercase() == "vivo"
    }

    fun isXiaomi(): Boolean {
        return android.os.Build.BRAND?.lowercase() == "xiaomi"
    }
}
