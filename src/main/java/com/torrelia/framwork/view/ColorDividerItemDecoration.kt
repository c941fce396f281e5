/*
 * getItemOffsets reserves dividerHeight pixels below a row, and onDraw paints the rectangle into
 * that gap from the row's bottom edge. Both use isLast, so space is reserved exactly where a
 * divider is drawn. The horizontal span is the list's padding plus margin: width 1080, no padding,
 * margin 16 draws from 16 to 1064.
 */
package com.torrelia.framwork.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider of one colour between the rows of a vertical list: dividerHeight pixels under every
 * row but the last, inset by margin pixels on the left and right.
 */
class ColorDividerItemDecoration(
    context: Context,
    private val margin: Int,
    private val dividerHeight: Int,
    color: Int,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.FILL
    }

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // A row without an adapter position, or a list without an adapter (count 0), counts as
        // last and gets no divider. With 5 items, position 4 is at least 4, so it is last.
        return position == RecyclerView.NO_POSITION || position >= count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!isLast(view, parent)) {
            outRect.bottom = dividerHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + margin
        val right = parent.width - parent.paddingRight - margin
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            if (isLast(view, parent)) continue
            // The divider starts at the row's bottom edge, inside the gap that getItemOffsets
            // left.
            val top = view.bottom
            canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + dividerHeight).toFloat(), paint)
        }
    }
}
