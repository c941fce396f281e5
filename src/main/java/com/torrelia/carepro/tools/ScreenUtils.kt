/*
 * Converts dp and sp to pixels and pixels to dp, and reports screen size in pixels or dp, using a
 * context's display metrics. Pixel results are rounded to whole pixels, while dp results are plain
 * divisions by density.
 */
package com.torrelia.carepro.tools

import android.content.Context
import android.util.TypedValue

object ScreenUtils {

    /**
     * dp 转 px
     * @param context : 上下文
     * @param dpValue : dp值
     * @return px 值
     */
    fun dpToPx(context: Context, dpValue: Float): Int {
        // Rounds to the nearest pixel, so 10 dp at density 2.75 gives 27.5, which becomes 28.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.resources.displayMetrics))
    }
    fun dp2px(context: Context, dpValue: Float): Int {
        return dpToPx(context, dpValue)
    }
    fun dpToPxFloat(context: Context, dpValue: Float):Float {
        // Uses the same rounding as dpToPx, so the Float always holds a whole number.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.resources.displayMetrics)).toFloat()
    }

    /**
     * sp 转 px
     * @param context : 上下文
     * @param spValue : sp值
     * @return px 值
     */
    fun spToPx(context: Context, spValue: Float): Int {
        // Sp also scales with the user's font size setting, so the result can differ from dpToPx
        // for the same value.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.resources.displayMetrics))
    }

    /**
     * px 转 dp
     */
    fun pxToDpValue(context: Context, pxValue: Float): Float {
        val scale = context.resources.displayMetrics.density
        return pxValue / scale
    }


    /**
     * 获取屏幕宽度 px
     */
    fun getScreenWidth(context: Context): Int {
        // Reads the application context's metrics, while the dp variants read the passed context.
        return context.applicationContext.resources.displayMetrics.widthPixels
    }

    /**
     * 获取屏幕宽度 dp
     */
    fun getScreenWidthDp(context: Context): Float {
        val scale = context.resources.displayMetrics.density
        var widthPx = context.resources.displayMetrics.widthPixels
        // A non-positive density counts as 1, and 0.5 is then added without truncation, so 1080 px
        // at density 2.75 gives about 393.23.
        var dh = widthPx / if (scale <= 0.0f) 1.0f else scale
        dh += 0.5f
        return dh
    }

    /**
     * 获取屏幕高度 px
     */
    fun getScreenHeight(context: Context): Int {
        return context.applicationContext.resources.displayMetrics.heightPixels
    }

    /**
     * 获取屏幕高度 dp
     */
    fun getScreenHeightDp(context: Context): Float {
        val scale = context.resources.displayMetrics.density
        val heightPx = context.resources.displayMetrics.heightPixels
        var dh = heightPx / if (scale <= 0.0f) 1.0f else scale
        dh += 0.5f
        return dh
    }

    /**
     * px 转 dp
     */
    fun pxToDp(context: Context, pxValue:Float):Float{
        val scale = context.resources.displayMetrics.density
        return pxValue/scale
    }

}
