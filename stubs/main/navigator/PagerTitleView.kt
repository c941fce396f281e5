/*
 * Stand-in for the tab-indicator library's title view type: told when its tab becomes selected or
 * not.
 */
package navigator

interface PagerTitleView {
    fun onSelected(index: Int, totalCount: Int)
    fun onDeselected(index: Int, totalCount: Int)
}
