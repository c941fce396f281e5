/*
 * Stand-in for the tab-indicator library's navigator adapter: the tab count, one title view per
 * tab, an optional indicator, and a change signal for the navigator showing it.
 */
package navigator

import android.content.Context
import android.database.DataSetObservable
import android.database.DataSetObserver

abstract class NavigatorAdapter {
    private val observable = DataSetObservable()

    abstract fun getCount(): Int
    abstract fun getTitleView(context: Context?, index: Int): PagerTitleView?
    abstract fun getIndicator(context: Context?): PagerIndicator?

    fun registerDataSetObserver(observer: DataSetObserver) = observable.registerObserver(observer)
    fun unregisterDataSetObserver(observer: DataSetObserver) = observable.unregisterObserver(observer)
    fun notifyDataSetChanged() = observable.notifyChanged()
}
