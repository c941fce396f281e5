/*
 * Replaces the date-strip adapter's data with the given list, or does nothing if no adapter exists
 * yet.
 */
package com.torrelia.care.viewer.message

import com.torrelia.framwork.bean.DateListItemBean

class UpdateAdapterDataCoroutine(
    private val fragment: MessageFragment,
    private val list: ArrayList<DateListItemBean>
) {
    fun run() {
        fragment.dateAdapter?.setData(list)
    }
}
