/*
 * Handles a tap on a date in the fragment's date strip. It records the selected date, reloads
 * events if a scroll is pending, and updates the date label. It then moves the check mark to the
 * tapped position and scrolls to it, stores that position and refreshes the event images.
 */
package com.torrelia.care.viewer.message

import androidx.recyclerview.widget.RecyclerView
import com.torrelia.framwork.adapter.DateListAdapter
import com.torrelia.framwork.bean.DateListItemBean
import ui.listener.OnItemClickListener2

class DateItemSelectListener(
    private val fragment: MessageFragment
) : OnItemClickListener2<DateListItemBean> {

    override fun onIndexed(position: Int, data: DateListItemBean) {
        fragment.updateSelectedDate(data)
        if (fragment.messageListAdapter.getItemCount() > 0 && fragment.dateList != null && fragment.dateList!!.size > 0) {
            fragment.dateList!![fragment.dateList!!.size - 1].isDate = true
        }
        if (fragment.hasPendingScroll) {
            fragment.loadEvents(fragment.currentEvents, fragment.hasPendingScroll)
        }
        fragment.setPreciseTime(data.preciseTime)
        fragment.dateTextView?.text = fragment.formatDateText(data)

        // The check mark and scroll change only when a different date is tapped; tapping the
        // current date still runs every other step.
        if (position != fragment.selectedPosition) {
            fragment.dateList?.get(fragment.selectedPosition)?.setChecked(false)
            fragment.dateAdapter?.notifyItemChanged(
                fragment.selectedPosition,
                DateListAdapter.PAYLOAD_SELECTED
            )

            fragment.centerLayoutManager?.smoothScrollToPosition(
                fragment.dateRecyclerView,
                RecyclerView.State(),
                position
            )

            data.setChecked(true)
            fragment.dateAdapter?.setSelectedDateSilently(data.getPreciseTime())
            fragment.dateAdapter?.notifyItemChanged(position, DateListAdapter.PAYLOAD_SELECTED)
        }

        fragment.setSelectedPosition(position)
        // The pending-scroll flag is cleared after it has been used above, so a later tap does not
        // reload events again.
        fragment.setPendingScroll(false)
        fragment.refreshEventImages(fragment.imageList)
    }
}
