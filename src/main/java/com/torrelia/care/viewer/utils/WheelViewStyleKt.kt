/*
 * Gives every WheelView the same look when this extension is called on it: five visible,
 * non-cyclic items at text size 20, with faded outer rows. Colors come from the application
 * context, with the theme color on the centered item and a full-width divider.
 */
package com.torrelia.care.viewer.utils

import androidx.core.content.ContextCompat
import com.hm.base.BaseApplication
import com.hm.contrarywind.view.WheelView
import com.torrelia.care.viewer.R

/**
 * 对 [WheelView] 应用统一的默认样式（可见条目、字号、分割线、文字颜色等）。
 */
fun WheelView.applyDefaultStyle() {
    setItemsVisibleCount(5)
    setAlphaGradient(true)
    setTextSize(20f)
    setCyclic(false)
    setDividerColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_e1e1e1))
    setDividerType(WheelView.DividerType.FILL)
    setLineSpacingMultiplier(2.0f)
    setTextColorOut(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_333333))
    setTextColorCenter(ContextCompat.getColor(BaseApplication.getInstance(), R.color.theme_color))
    i(false)
}
