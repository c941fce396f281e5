/*
 * Hands an event list to the message list adapter, or does nothing when the list is null.
 */
package com.torrelia.care.viewer.message

import com.evlevio.smarthome.viewer.bean.config.EventBean

class SetEventDataCoroutine(
    private val events: List<EventBean>?,
    private val fragment: MessageFragment
) {
    fun run() {
        val eventsNonNull = events ?: return
        fragment.messageListAdapter.setData(eventsNonNull)
    }
}
