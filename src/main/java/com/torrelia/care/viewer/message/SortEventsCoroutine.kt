/*
 * Sorts the fragment's eventSet newest first on the calling thread. It then launches on the main
 * dispatcher, where SetEventDataCoroutine passes the result to the adapter.
 */
package com.torrelia.care.viewer.message

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SortEventsCoroutine(
    private val fragment: MessageFragment
) {
    fun run() {
        val events = fragment.eventSet?.sortedWith(CreateTimeDescComparator())
        val setEventDataCoroutine = SetEventDataCoroutine(events, fragment)
        CoroutineScope(Dispatchers.Main).launch {
            setEventDataCoroutine.run()
        }
    }
}
