package bluetooth.adddevice.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.torrelia.pay.R

/**
 * Adds a gap of dividerHeight dp above every non-title row and fills it with a drawable. Title
 * rows get no gap.
 */
class DividerItemDecoration2(
    private val context: Context,
    private var adapter: BluetoothDeviceAdapter?,
    private val dividerHeight: Int,
) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.divider_f7f7f7)

    /**
     * With no adapter, type is null, so every row counts as a non-title row.
     */
    private fun isTitlePosition(position: Int): Boolean {
        val type = adapter?.getItemViewType(position)
        return type == BluetoothDeviceAdapter.TYPE_TITLE
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (!isTitlePosition(position)) {
            // The space is reserved at the bottom of each non-title row, but onDraw paints above a
            // row's top. The painted band sits in the previous row's reserved space. Example:
            // dividerHeight 1 at density 3 gives 3 px.
            outRect.bottom = dpToPx(context, dividerHeight)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // If the drawable fails to load, the space is still reserved but stays empty.
        if (divider == null) return
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(view)
            // Skips children that have no adapter position, such as rows being removed during an
            // animation.
            if (position == RecyclerView.NO_POSITION) continue
            if (isTitlePosition(position)) continue
            val dividerTop = view.top - dpToPx(context, dividerHeight)
            divider.setBounds(
                parent.paddingLeft,
                dividerTop,
                parent.width - parent.paddingRight,
                view.top,
            )
            divider.draw(canvas)
        }
    }

    private fun dpToPx(context: Context, dp: Int): Int {
        // Truncates toward zero, so 1 dp at density 0.75 becomes 0 px and the divider disappears.
        return (dp * context.resources.displayMetrics.density).toInt()
    }
}
