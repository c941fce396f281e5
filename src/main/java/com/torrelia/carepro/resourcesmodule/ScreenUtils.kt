/*
 * Answers device questions from Build.BRAND and from a reflective OS-brand probe. It also converts
 * display metrics into pixel and dp sizes, reads the platform status bar dimension, and decides
 * once whether the screen is long. Brand and size members belong to the lazily built shared
 * instance. The long-screen answer is cached in two companion flags that are written together.
 */
package com.torrelia.carepro.resourcesmodule

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowManager
import java.util.Locale
import kotlin.jvm.JvmStatic

open class ScreenUtils {

    /**
     * 是否是华为鸿蒙系统
     *
     * @return
     */
    open val isHarmonyOs: Boolean
        get() {
            // Any failure while loading the class or invoking its getOsBrand, such as the class
            // being absent, leaves the result false; the brand comparison ignores case.
            var isHarmony = false
            try {
                val buildExClass = Class.forName("com.huawei.system.BuildEx")
                val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass)
                isHarmony = "harmony".equals(osBrand.toString(), true)
            } catch (e: Throwable) {
                // 反射失败时视为非鸿蒙系统
            }
            return isHarmony
        }

    /**
     * 判断是否是华为（荣耀）手机
     *
     * @return
     */
    open val isHuaweiOrHonor: Boolean
        get() = Build.BRAND != null && ("huawei" == Build.BRAND.lowercase(Locale.getDefault()) || "honor" == Build.BRAND.lowercase(Locale.getDefault()))

    /**
     * 判断是否是小米手机
     *
     * @return
     */
    open val isXiaomi: Boolean
        get() = if (Build.BRAND == null || Build.BRAND.length == 0) {
            // Unlike the other brand checks, this one also rejects an empty brand, and it compares
            // ignoring case instead of lowercasing with the default locale.
            false
        } else Build.BRAND.equals("xiaomi", true) || Build.BRAND.equals("redmi", true)

    /**
     * 判断是否是三星手机
     *
     * @return
     */
    open val isSamsung: Boolean
        get() = Build.BRAND != null && "samsung" == Build.BRAND.lowercase(Locale.getDefault())

    /**
     * 判读是否是魅族手机
     *
     * @return
     */
    open val isMeizu: Boolean
        get() = Build.BRAND != null && "meizu" == Build.BRAND.lowercase(Locale.getDefault())

    /**
     * 判断是否是vivo手机
     *
     * @return
     */
    open val isVivo: Boolean
        get() = Build.BRAND != null && "vivo" == Build.BRAND.lowercase(Locale.getDefault())

    /**
     * 判断是否是锤子（Smartisan）手机
     *
     * @return
     */
    open val isSmartisan: Boolean
        get() = Build.BRAND != null && "smartisan" == Build.BRAND.lowercase(Locale.getDefault())

    /**
     * 判断是否是乐视手机
     */
    open val isLetv: Boolean
        get() = Build.BRAND != null && "letv" == Build.BRAND.lowercase(Locale.getDefault())

    /**
     * 判断是否是OPPO手机
     */
    open val isOppo: Boolean
        get() = Build.BRAND != null && "oppo" == Build.BRAND.lowercase(Locale.getDefault())

    /**
     * 获取屏幕高度dp
     *
     * @param context
     * @return
     */
    open fun getScreenHeightDp(context: Context): Float {
        val density = context.resources.displayMetrics.density
        // A non-positive density is treated as 1 so the division stays finite. 0.5f is added but
        // the Float is returned unrounded, so 2340 px at density 3.0 gives 780.5.
        return (context.resources.displayMetrics.heightPixels / (if (density <= 0) 1f else density) + 0.5f)
    }

    /**
     * 获取屏幕高度
     *
     * @param context
     * @return
     */
    open fun getScreenHeightPx(context: Context): Int {
        // Reads the metrics through the application context, while the dp variants read the given
        // context directly.
        return context.applicationContext.resources.displayMetrics.heightPixels
    }

    /**
     * 获取屏幕宽度dp
     *
     * @param context
     * @return
     */
    open fun getScreenWidthDp(context: Context): Float {
        val density = context.resources.displayMetrics.density
        return (context.resources.displayMetrics.widthPixels / (if (density <= 0) 1f else density) + 0.5f)
    }

    /**
     * 获取屏幕宽度
     *
     * @param context
     * @return
     */
    open fun getScreenWidthPx(context: Context): Int {
        return context.applicationContext.resources.displayMetrics.widthPixels
    }

    /**
     * 获取状态栏高度
     *
     * @param context
     * @return
     */
    open fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        // Looks up the platform dimen by name. If no such resource exists, the identifier is 0 and
        // getDimensionPixelSize throws Resources.NotFoundException.
        return resources.getDimensionPixelSize(
            resources.getIdentifier(
                "status_bar_height",
                "dimen",
                "android"
            )
        )
    }

    companion object {
        /**
         * 单例
         *
         * @return
         */
        @JvmStatic
        val instance: ScreenUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ScreenUtils()
        }

        /**
         * 长屏检测：是否已检测过、是否是长屏
         */
        var isScreenChecked: Boolean = false
        /**
         * Both flags are public, so setting isScreenChecked back to false makes the next
         * checkLongScreen call measure again.
         */
        var isLongScreenFlag: Boolean = false

        /**
         * 判断是不是长屏（长边与短边之比不小于1.97），结果只检测一次
         */
        @JvmStatic
        fun checkLongScreen(context: Context): Boolean {
            if (isScreenChecked) {
                return isLongScreenFlag
            }
            // The checked flag is set before measuring, so if measuring throws, later calls return
            // false without retrying.
            isScreenChecked = true
            isLongScreenFlag = false
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val realSize = Point()
            // getRealSize includes areas taken by system decorations such as the navigation bar,
            // so the ratio describes the full display.
            windowManager.defaultDisplay.getRealSize(realSize)
            val x = realSize.x
            val y = realSize.y
            var screenWidth: Float = x.toFloat()
            var screenHeight: Float = y.toFloat()
            // The swap puts the short side in screenWidth, so portrait and landscape give the same
            // ratio. For example, 1080x2340 gives about 2.17, which counts as long, and 1080x1920
            // gives about 1.78, which does not.
            if (screenWidth > screenHeight) {
                screenWidth = screenHeight
                screenHeight = x.toFloat()
            }
            if (screenHeight / screenWidth >= 1.97f) {
                isLongScreenFlag = true
            }
            return isLongScreenFlag
        }
    }
}
