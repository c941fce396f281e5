/*
 * Extends RoundedImageView with checks for whether a given view shows on screen and whether it is
 * covered. isCover asks for the view's global visible area first, then calls checkIsVisible, which
 * reads the display size through getScreenMetrics.
 */
package com.evlevio.smarthome.viewer.ui.timeline

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.View

import com.makeramen.roundedimageview.RoundedImageView

class HMRoundedImageView : RoundedImageView {
    constructor(context: Context) : super(context)

    /**
     * The result comes only from getLocalVisibleRect: true when some part of the view is visible
     * in its own coordinates.
     */
    protected fun checkIsVisible(context: Context, view: View): Boolean {
        val w = getScreenMetrics(context).x
        val h = getScreenMetrics(context).y

        // 屏幕宽高
        val rect = Rect(0, 0, w, h)
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return view.getLocalVisibleRect(rect)
    }

    /**
     * Returns the width and height, in pixels, from the display metrics of the context's
     * resources.
     */
    fun getScreenMetrics(context: Context): Point {
        val dm = context.resources.displayMetrics
        val w_screen = dm.widthPixels
        val h_screen = dm.heightPixels
        return Point(w_screen, h_screen)
    }

    /**
     * View是否被覆盖过
     *
     * @param view
     * @return boolean false ：未被覆盖 true:被覆盖
     */
    protected fun isCover(view: View): Boolean {
        //首先判断View当前是否在屏幕显示
        val visible: Boolean = view.getGlobalVisibleRect(Rect())
        if (visible) {
            //判断view是否被其他view覆盖
            val checkIsVisible = checkIsVisible(view.context, view)
            // Compares this image view's own width and height with the given view's x and y. If
            // either is smaller, or the view has no global visible area, the view counts as
            // covered.
            if (width >= view.x && height >= view.y) {
                return !checkIsVisible
            }
        }
        return true
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
    }
}
