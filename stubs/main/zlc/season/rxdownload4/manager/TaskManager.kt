/*
 * Stand-in for the download library's task manager: starts, stops and deletes one URL's download
 * (through downloader.download) and tells its subscribers each status change.
 */
package zlc.season.rxdownload4.manager

import downloader.download
import downloader.file
import io.reactivex.disposables.Disposable
import zlc.season.rxdownload4.notification.SimpleNotificationCreator
import zlc.season.rxdownload4.recorder.RoomRecorder
import zlc.season.rxdownload4.task.Task
import zlc.season.rxdownload4.utils.safeDispose

class TaskManager internal constructor(val task: Task) {
    internal var status: Status? = null
    private var disposable: Disposable? = null
    private val subscribers = LinkedHashMap<Any, (Status) -> Unit>()

    private fun emit(s: Status) {
        status = s
        val list = synchronized(subscribers) { subscribers.values.toList() }
        list.forEach { it(s) }
    }

    internal fun doStart() {
        if (disposable != null && !disposable!!.isDisposed) return
        emit(Pending())
        emit(Started())
        disposable = task.url.download().subscribe(
            { p -> emit(Downloading().apply { progress = p }) },
            { e -> emit(Failed().apply { throwable = e; progress = status?.progress ?: progress }) },
            { emit(Completed().apply { progress = status?.progress ?: progress }) })
    }

    internal fun doStop() {
        disposable?.safeDispose()
        disposable = null
        emit(Paused().apply { progress = status?.progress ?: progress })
    }

    internal fun doDelete() {
        disposable?.safeDispose()
        disposable = null
        task.url.file().delete()
        emit(Deleted())
    }

    internal fun doSubscribe(function: (Status) -> Unit): Any {
        val tag = Any()
        synchronized(subscribers) { subscribers[tag] = function }
        return tag
    }

    internal fun doDispose(tag: Any) {
        synchronized(subscribers) { subscribers.remove(tag) }
    }
}

fun String.manager(notificationCreator: SimpleNotificationCreator, recorder: RoomRecorder): TaskManager =
    Task(this).manager(notificationCreator, recorder)

/**
 * The notification creator goes unused here, so this stub posts no download notifications, unlike
 * the library's manager, which shows them through that creator.
 */
fun Task.manager(notificationCreator: SimpleNotificationCreator, recorder: RoomRecorder): TaskManager =
    recorder.managerFor(url) { TaskManager(this) }

/** The last status, or null when nothing has happened to this URL yet. */
fun TaskManager.currentStatus(): Status? = status

fun TaskManager.start() = doStart()
fun TaskManager.stop() = doStop()
fun TaskManager.delete() = doDelete()
fun TaskManager.subscribe(function: (Status) -> Unit): Any = doSubscribe(function)
fun TaskManager.dispose(tag: Any) = doDispose(tag)
