/*
 * Builds the date-strip adapter from the fragment's dateList and shows the first date as the
 * current one. It routes taps through DateItemSelectListener and attaches the adapter to the date
 * RecyclerView.
 */
package com.torrelia.care.viewer.message

import com.hm.base.BaseApplication
import com.torrelia.framwork.adapter.DateListAdapter

class InitEventCoroutine(
    private val fragment: MessageFragment
) {
    fun run() {
        // Returns early when the fragment is not attached, because requireContext would throw.
        if (!fragment.isAdded) {
            return
        }
        fragment.dateAdapter = DateListAdapter(fragment.requireContext(), fragment.dateList, BaseApplication.getInstance().isPersiaDate)
        if (fragment.dateList != null && fragment.dateList!!.size > 0) {
            val firstItem = fragment.dateList!![0]
            fragment.setPreciseTime(firstItem?.getPreciseTime())
            fragment.dateTextView?.text = fragment.formatDateText(firstItem)
        }
        fragment.dateAdapter?.setOnItemClickListener(DateItemSelectListener(fragment))
        fragment.dateRecyclerView?.adapter = fragment.dateAdapter
    }
}
