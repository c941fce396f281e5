@file:JvmName("ViewExt")

package com.torrelia.care.ext

import android.view.View
import com.torrelia.framwork.utiles.StatusBarUtil

/**
 * Moves the view's content below the status bar on a screen drawn under it: the status bar's
 * height is added to the view's top padding.
 */
fun View.applyPadding() {
    val statusBarHeight = StatusBarUtil.getStatusBarHeightFromResources(context)
    setPadding(paddingLeft, paddingTop + statusBarHeight, paddingRight, paddingBottom)
}
