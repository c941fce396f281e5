/*
 * Computes insets and paints coloured divider bands for the cells of a vertical GridLayoutManager.
 * Registered header and footer views get zero insets and no paint. getItemOffsets and both draw
 * paths turn a child's adapter position into a 1-based grid position that skips the headers. They
 * then use the row and column helpers to decide which edges a cell touches. With evenSpacing,
 * evenOffsets gives outer edges the full spacing and splits each inner gap between its two
 * neighbours; otherwise edgeOffsets leaves outer edges bare and shares only the inner gaps.
 */
package com.torrelia.framwork.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * GridLayoutManager divider drawer
 */
class GridDividerDecoration(
    @ColorInt dividerColor: Int,
    private val verticalSpacing: Int,
    private val horizontalSpacing: Int,
    private val evenSpacing: Boolean
) :
    RecyclerView.ItemDecoration() {
    /**
     * Item count seen on the previous getItemOffsets call; starting at -1 lets the first-row
     * refresh fire the first time the count reaches spanCount + 1.
     */
    private var lastItemCount = -1
    /**
     * The header count is subtracted from every adapter position, so headers are treated as
     * occupying the first adapter positions.
     */
    private val headerViews: ArrayList<View> = ArrayList()
    private val footerViews: ArrayList<View> = ArrayList()
    private val dividerPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = dividerColor
    }

    /**
     * Uses one spacing value for both the vertical and the horizontal gaps.
     */
    constructor(
        @ColorInt dividerColor: Int,
        spacing: Int,
        evenSpacing: Boolean
    ) : this(dividerColor, spacing, spacing, evenSpacing)

    fun addFooter(footerView: View) {
        footerViews.add(footerView)
    }

    fun addHeader(headerView: View) {
        headerViews.add(headerView)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        // Throws IllegalArgumentException for any other layout manager or for a horizontal grid,
        // because the helpers below derive rows by dividing positions by spanCount.
        require(!(layoutManager !is GridLayoutManager || layoutManager.orientation != GridLayoutManager.VERTICAL)) { "GridLayoutManagerDivider can only use with vertical GridLayoutManager" }
        if (!isHeader(view) && !isFooter(view)) {
            // Grid size without headers and footers; every row and column helper compares
            // positions against this count.
            val count = state.itemCount - headerViews.size - footerViews.size
            val spanCount: Int = getSpanCount2(parent)
            // 1-based position within the grid: with 2 headers, adapter position 2 becomes 1, the
            // first cell.
            val position = parent.getChildLayoutPosition(view) + 1 - headerViews.size
            if (evenSpacing) {
                outRect.set(evenOffsets(position, spanCount, count))
            } else {
                outRect.set(edgeOffsets(position, spanCount, count))
            }
            // When the grid grows to spanCount + 1 items, the first row stops also being the last
            // row, so its cells' earlier insets are stale. lastItemCount stops this from firing
            // again on later calls at the same count. Posting keeps the adapter notification out
            // of the current layout pass, during which RecyclerView rejects change notifications.
            if (count == spanCount + 1 && lastItemCount != count) {
                parent.postDelayed({ notifyItemsChanged(this, spanCount, parent) }, 50)
            }
            lastItemCount = count
        } else {
            // Rect's set operator, equivalent to set(0, 0, 0, 0): headers and footers get no inset
            // on any side.
            outRect[0, 0, 0] = 0
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // evenSpacing selects drawPlainDividers, which paints full-spacing bands around each cell;
        // otherwise drawEvenDividers paints bands sized by edgeOffsets.
        if (evenSpacing) {
            drawPlainDividers(canvas, parent)
        } else {
            drawEvenDividers(canvas, parent, state)
        }
    }

    fun removeFooter(footerView: View) {
        footerViews.remove(footerView)
    }

    fun removeHeader(headerView: View) {
        headerViews.remove(headerView)
    }

    private fun ceilDiv(a: Int, b: Int): Int {
        // Integer ceiling of a / b for positive values, e.g. 7 and 3 give 3, while 6 and 3 give 2.
        return if (a % b == 0) a / b else a / b + 1
    }

    private fun drawPlainDividers(canvas: Canvas, parent: RecyclerView) {
        // Bands are full horizontalSpacing or verticalSpacing wide on every side and overlap at
        // the corners; the right band is skipped only for the last attached child, not per column.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isHeader(child) || isFooter(child)) {
                continue
            }

            //left:
            canvas.drawRect(
                child.left - horizontalSpacing.toFloat(),
                child.top - verticalSpacing.toFloat(),
                child.left.toFloat(),
                (child.bottom + verticalSpacing).toFloat(),
                dividerPaint
            )
            //top:
            canvas.drawRect(
                child.left - horizontalSpacing.toFloat(),
                child.top - verticalSpacing.toFloat(),
                (child.right + horizontalSpacing).toFloat(),
                child.top.toFloat(), dividerPaint
            )
            //right:
            if (i != parent.childCount - 1) {
                canvas.drawRect(
                    child.right.toFloat(),
                    child.top - verticalSpacing.toFloat(),
                    (child.right + horizontalSpacing).toFloat(),
                    (child.bottom + verticalSpacing).toFloat(),
                    dividerPaint
                )
            }
            //bottom:
            canvas.drawRect(
                child.left - horizontalSpacing.toFloat(),
                child.bottom.toFloat(),
                (child.right + horizontalSpacing).toFloat(),
                (child.bottom + verticalSpacing).toFloat(),
                dividerPaint
            )
        }
    }

    private fun drawEvenDividers(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isHeader(child) || isFooter(child)) {
                continue
            }
            // Recomputed per child exactly as in getItemOffsets, so the painted bands line up with
            // the insets edgeOffsets gave this cell.
            val count = state.itemCount - headerViews.size - footerViews.size
            val spanCount: Int = getSpanCount2(parent)
            val position = parent.getChildLayoutPosition(child) + 1 - headerViews.size
            val offsets = edgeOffsets(position, spanCount, count)
            //left:
            canvas.drawRect(
                (child.left - offsets.left).toFloat(),
                (child.top - offsets.top).toFloat(),
                child.left.toFloat(),
                (child.bottom + offsets.bottom).toFloat(),
                dividerPaint
            )
            //right:
            if (i != parent.childCount - 1) {
                // This band uses the full horizontalSpacing instead of offsets.right and is
                // skipped only for the last attached child.
                canvas.drawRect(
                    child.right.toFloat(),
                    (child.top - offsets.top).toFloat(),
                    (child.right + horizontalSpacing).toFloat(),
                    (child.bottom + offsets.bottom).toFloat(),
                    dividerPaint
                )
            }
            //top:
            canvas.drawRect(
                (child.left - offsets.left).toFloat(),
                (child.top - offsets.top).toFloat(),
                (child.right + offsets.right).toFloat(),
                child.top.toFloat(),
                dividerPaint
            )
            //bottom:
            if (!isLastRow(position, spanCount, count)) {
                // Last-row cells get no bottom band, matching the zero bottom inset edgeOffsets
                // gives them.
                canvas.drawRect(
                    (child.left - offsets.left).toFloat(),
                    child.bottom.toFloat(),
                    (child.right + offsets.right).toFloat(),
                    (child.bottom + verticalSpacing).toFloat(),
                    dividerPaint
                )
            }
        }
    }

    /**
     * row, column start at 1
     */
    private fun evenOffsets(position: Int, spanCount: Int, itemCount: Int): Rect {
        val rect = Rect()
        // Row count of the grid, e.g. ceilRatio(3, 10) = 4.
        val lines = ceilRatio(spanCount, itemCount)
        var top: Int
        var bottom: Int
        // With verticalSpacing 12 and 3 rows, the rows get top/bottom 12/4, 8/8 and 4/12. The
        // outer edges stay 12, and each gap between rows adds up to 4 + 8 or 8 + 4 = 12.
        when {
            isFirstRow(position, spanCount) && isLastRow(position, spanCount, itemCount) -> {
                top = verticalSpacing
                bottom = top
            }
            isFirstRow(position, spanCount) -> {
                top = verticalSpacing
                bottom = (verticalSpacing * (1f / lines)).roundToInt()
            }
            isLastRow(position, spanCount, itemCount) -> {
                top = (verticalSpacing * (1f / lines)).roundToInt()
                bottom = verticalSpacing
            }
            else -> {
                val line = ceilDiv(position, spanCount)
                top = (verticalSpacing * ((lines + 1f - line) / lines)).roundToInt()
                bottom = (verticalSpacing * (line / lines.toFloat())).roundToInt()
            }
        }
        val left: Int
        val right: Int
        // Columns are split the same way: spanCount 3 with horizontalSpacing 12 gives left/right
        // 12/4, 8/8 and 4/12.
        when {
            isFirstColumn(position, spanCount) && isLastColumn(position, spanCount, itemCount) -> {
                left = horizontalSpacing
                right = left
            }
            isFirstColumn(position, spanCount) -> {
                left = horizontalSpacing
                right = (horizontalSpacing * (1f / spanCount)).roundToInt()
            }
            // isLastColumn gets no isLastRow argument here, so only its spanCount == 1 and
            // position % spanCount == 0 tests can match.
            isLastColumn(position, spanCount, itemCount) -> {
                left = (horizontalSpacing * (1f / spanCount)).roundToInt()
                right = horizontalSpacing
            }
            else -> {
                val column = columnIndex(position, spanCount)
                left = (horizontalSpacing * ((spanCount + 1f - column) / spanCount)).roundToInt()
                right = (horizontalSpacing * (column / spanCount.toFloat())).roundToInt()
            }
        }
        // Rect's set operator, equivalent to rect.set(left, top, right, bottom).
        rect[left, top, right] = bottom
        return rect
    }

    // redraw all of the items before the last row if count of items line-up is (the count of columns + 1)
    private fun notifyItemsChanged(decoration: GridDividerDecoration, spanCount: Int, parent: RecyclerView) {
        // Adapter positions of the first grid row, from the header count to header count +
        // spanCount - 1, so headers are not re-bound.
        for (i in decoration.headerViews.size until decoration.headerViews.size + spanCount) {
            parent.adapter?.notifyItemChanged(i)
        }
    }

    /**
     * Shares each inner gap so that every cell gives up the same total, while outer edges get
     * nothing. spanCount 3 with horizontalSpacing 12 gives left/right 0/8, 4/4 and 8/0. Three rows
     * with verticalSpacing 12 give top/bottom 0/8, 4/4 and 8/0.
     */
    private fun edgeOffsets(position: Int, spanCount: Int, itemCount: Int): Rect {
        val rect = Rect()
        val lineSize = ceilRatio(spanCount, itemCount)
        var top = 0
        var bottom = 0
        var left = 0
        var right = 0
        if (isFirstRow(position, spanCount) && isLastRow(position, spanCount, itemCount)) {
            bottom = 0
            top = bottom
        } else if (isFirstRow(position, spanCount)) {
            bottom = (verticalSpacing * ((lineSize - 1.toFloat()) / lineSize)).roundToInt()
        } else if (isLastRow(position, spanCount, itemCount)) {
            top = (verticalSpacing * ((lineSize - 1.toFloat()) / lineSize)).roundToInt()
        } else {
            val line = ceilDiv(position, spanCount)
            top = (verticalSpacing * ((line - 1.toFloat()) / lineSize)).roundToInt()
            bottom = (verticalSpacing * ((lineSize - 1.toFloat() - (line - 1)) / lineSize)).roundToInt()
        }
        if (isFirstColumn(position, spanCount) && isLastColumn(position, spanCount, itemCount)) {
            right = 0
            left = right
        } else if (isFirstColumn(position, spanCount)) {
            right = (horizontalSpacing * ((spanCount - 1.toFloat()) / spanCount)).roundToInt()
        } else if (isLastColumn(position, spanCount, itemCount)) {
            left = (horizontalSpacing * ((spanCount - 1.toFloat()) / spanCount)).roundToInt()
        } else {
            val column = columnIndex(position, spanCount)
            left = (horizontalSpacing * ((column - 1.toFloat()) / spanCount)).roundToInt()
            right = (horizontalSpacing * (((spanCount - 1.toFloat()) - (column - 1)) / spanCount)).roundToInt()
        }
        rect[left, top, right] = bottom
        return rect
    }

    /**
     * Rows needed for b items in rows of a: ceil(b / a) when b exceeds a, otherwise 1, so an empty
     * or single partial row still counts as one; (3, 10) gives 4.
     */
    private fun ceilRatio(a: Int, b: Int): Int {
        return if (b > a) {
            if (b % a != 0) b / a + 1 else b / a
        } else {
            1
        }
    }

    private fun columnIndex(position: Int, spanCount: Int): Int {
        // Maps a 1-based position to a 1-based column: with spanCount 3, positions 1, 2, 3 give 1,
        // 2, 3 and position 4 gives 1.
        var column = position % spanCount
        if (column == 0) {
            column = spanCount
        }
        return column
    }

    private fun getSpanCount2(parent: RecyclerView): Int {
        // Unchecked cast; throws ClassCastException if the layout manager is not a
        // GridLayoutManager.
        val layoutManager = parent.layoutManager as GridLayoutManager
        return layoutManager.spanCount
    }

    private fun isFirstColumn(position: Int, spanCount: Int): Boolean {
        // With spanCount 3, positions 1, 4 and 7 are first-column cells; with one span, every cell
        // is.
        return spanCount == 1 || position % spanCount == 1
    }

    private fun isFirstRow(position: Int, spanCount: Int): Boolean {
        // True for positions 1 through spanCount, also when there are fewer items than spans.
        return position <= spanCount
    }

    private fun isFooter(v: View): Boolean {
        if (footerViews.contains(v)) {
            return true
        }
        // Also matches a view whose direct child is a registered footer, so a footer wrapped one
        // level inside an item view still counts.
        if (v is ViewGroup) {
            for (i in 0 until v.childCount) {
                if (footerViews.contains(v.getChildAt(i))) {
                    return true
                }
            }
        }
        return false
    }

    private fun isHeader(v: View): Boolean {
        if (headerViews.contains(v)) {
            return true
        }
        // Same one-level child check as isFooter, applied to the registered headers.
        if (v is ViewGroup) {
            for (i in 0 until v.childCount) {
                if (headerViews.contains(v.getChildAt(i))) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Positions start at 1; true when the position lies in the last row.
     */
    private fun isLastRow(position: Int, spanCount: Int, itemCount: Int): Boolean {
        // The whole grid fits in a single row.
        if (itemCount <= spanCount) {
            return true
        }
        // spanCount 3: with 9 items, positions 7 to 9 form the last row; with 10 items, only
        // position 10 does.
        return if (itemCount % spanCount == 0) {
            position > (itemCount / spanCount - 1) * spanCount
        } else position > itemCount / spanCount * spanCount
    }

    private fun isLastColumn(position: Int, spanCount: Int, itemCount: Int, isLastRow: Boolean = false): Boolean {
        return spanCount == 1 || position % spanCount == 0 || position == itemCount && isLastRow
    }
}
