/*
 * Stand-in for the tab-indicator library's common navigator: a horizontal, scrollable row of the
 * adapter's title views, one of them selected.
 */
package navigator

import android.content.Context
import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

class CommonNavigator(context: Context) : HorizontalScrollView(context) {
    private val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    private var selected = 0
    private val observer = object : DataSetObserver() {
        override fun onChanged() = rebuild()
    }

    var adapter: NavigatorAdapter? = null
        set(value) {
            field?.unregisterDataSetObserver(observer)
            field = value
            value?.registerDataSetObserver(observer)
            rebuild()
        }

    init {
        isHorizontalScrollBarEnabled = false
        addView(row, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun rebuild() {
        row.removeAllViews()
        val a = adapter ?: return
        for (i in 0 until a.getCount()) {
            val title = a.getTitleView(context, i) ?: continue
            row.addView(title as View, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        if (selected >= row.childCount) selected = 0
        onPageSelected(selected)
    }

    /**
     * Selects tab [index]: tells each title view whether it is the selected one, and scrolls the
     * row straight to it (where the library's scroll ends; no frame here runs a smooth scroll, which
     * would take the next touch as stopping it).
     */
    fun onPageSelected(index: Int) {
        selected = index
        val total = row.childCount
        for (i in 0 until total) {
            val title = row.getChildAt(i) as? PagerTitleView ?: continue
            if (i == index) title.onSelected(i, total) else title.onDeselected(i, total)
        }
        row.getChildAt(index)?.let { child -> post { scrollTo(child.left, 0) } }
    }
}
