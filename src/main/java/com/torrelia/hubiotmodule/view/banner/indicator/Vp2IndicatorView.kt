/*
 * Draws one dot per page of a ViewPager2. bindViewPager registers a page callback that stores the
 * selected page and redraws. onMeasure makes the view one dot high plus padding. onDraw centres
 * the row of dots and fills in the current one.
 */
package com.torrelia.hubiotmodule.view.banner.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * The page dots under a ViewPager2: one dot per page, centred in a row, the current page's dot
 * filled in. bindViewPager ties it to a pager and follows its pages.
 */
class Vp2IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val radius = 3 * density
    private val gap = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var viewPager: ViewPager2? = null

    var pageCount = 0
        private set
    var currentPage = 0
        private set

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            invalidate()
        }
    }

    fun bindViewPager(pager: ViewPager2) {
        // Drops the callback from a previously bound pager, so that pager no longer moves these
        // dots.
        viewPager?.unregisterOnPageChangeCallback(pageCallback)
        viewPager = pager
        // Read once at binding; onDraw prefers the pager's live adapter count and falls back to
        // this only when there is no adapter.
        pageCount = pager.adapter?.itemCount ?: 0
        currentPage = pager.currentItem
        pager.registerOnPageChangeCallback(pageCallback)
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // At density 2, radius is 6 px, so the height is 12 px plus padding.
        val height = (2 * radius + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = viewPager?.adapter?.itemCount ?: pageCount
        if (count <= 0) {
            return
        }
        val rowWidth = count * 2 * radius + (count - 1) * gap
        // With 3 pages at density 2 (radius 6, gap 16), rowWidth is 68; in a 200 px wide view the
        // centres are 72, 100 and 128.
        var cx = (width - rowWidth) / 2 + radius
        val cy = height / 2f
        for (i in 0 until count) {
            paint.color = if (i == currentPage) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(cx, cy, radius, paint)
            cx += 2 * radius + gap
        }
    }
}
