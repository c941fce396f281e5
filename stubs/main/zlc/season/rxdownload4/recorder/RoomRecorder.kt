/*
 * Stand-in for the download library's recorder: it keeps each URL's task manager (and so its last
 * status) in memory for the life of the process instead of in a Room database.
 */
package zlc.season.rxdownload4.recorder

import zlc.season.rxdownload4.manager.TaskManager

class RoomRecorder {
    internal fun managerFor(url: String, create: () -> TaskManager): TaskManager =
        synchronized(managers) { managers.getOrPut(url, create) }

    companion object {
        private val managers = HashMap<String, TaskManager>()
    }
}
