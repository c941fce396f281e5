/*
 * Small view helpers for the banner: they convert dp to whole pixels, build clickable image views
 * from a drawable resource, and return views to an untransformed, fully visible state before
 * reuse.
 */
package com.torrelia.hubiotmodule.view.banner

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView

object BannerUtils {

    fun dpToPx(context: Context, dp: Float): Int {
        // The float pixel value is cut off, not rounded. At density 1.5, 10.3 dp gives 15.45 and
        // returns 15.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        ).toInt()
    }

    fun createImageView(context: Context, resId: Int, scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP): ImageView {
        return ImageView(context).apply {
            setImageResource(resId)
            isClickable = true
            this.scaleType = scaleType
        }
    }

    fun resetViewTransform(views: List<View>?) {
        views?.forEach { view ->
            view.visibility = View.VISIBLE
            view.alpha = 1f
            // Pivots come from the measured size, so a view that has not been measured yet gets
            // its pivot at its top-left corner.
            view.pivotX = view.measuredWidth * 0.5f
            view.pivotY = view.measuredHeight * 0.5f
            view.translationX = 0f
            view.translationY = 0f
            view.scaleX = 1f
            view.scaleY = 1f
            view.rotationX = 0f
            view.rotationY = 0f
            view.rotation = 0f
        }
    }
}
