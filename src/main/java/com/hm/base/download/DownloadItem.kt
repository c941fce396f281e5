/*
 * Tracks one downloadable file and drives it along two separate paths: the rxdownload4 task
 * manager built for its URL, and a direct download stream that the item owns. subscribe,
 * stopOrDelete and cancelSubscription use the manager path, and subscribe reports only completion
 * to the callback. start runs the direct stream and reports progress, completion and failure. Pair
 * subscribe with cancelSubscription, and start with dispose or release.
 */
package com.hm.base.download

import android.content.Context
import core.CoreManager
import downloader.download
import downloader.file
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import app.util.LogUtil
import zlc.season.rxdownload4.manager.Completed
import zlc.season.rxdownload4.manager.Deleted
import zlc.season.rxdownload4.manager.Downloading
import zlc.season.rxdownload4.manager.Failed
import zlc.season.rxdownload4.manager.Normal
import zlc.season.rxdownload4.manager.Paused
import zlc.season.rxdownload4.manager.Pending
import zlc.season.rxdownload4.manager.Started
import zlc.season.rxdownload4.manager.Status
import zlc.season.rxdownload4.manager.currentStatus
import zlc.season.rxdownload4.manager.dispose
import zlc.season.rxdownload4.manager.start
import zlc.season.rxdownload4.manager.stop
import zlc.season.rxdownload4.manager.subscribe
import zlc.season.rxdownload4.utils.safeDispose

/**
 * equals, hashCode and toString are overridden, so identity rests on fileId alone. The two private
 * handles live in the body, so copy() yields an item with neither one set.
 */
data class DownloadItem(
        val fileId: String = "",
        val url: String = "",
        var type: Int = 0,
        var name: String = "",
        var icon: String = "",
        val size: Int = 0) {
    /**
     * Handle for the direct stream from start(); each start() call replaces it.
     */
    private var disposable: Disposable? = null

    override fun toString(): String {
        return "DownloadItem(fileId=$fileId, url=$url, type=$type, name=$name, icon=$icon, size=$size)"
    }


    /**
     * Opaque handle returned by the manager's subscribe, kept so it can be passed back to dispose.
     */
    private var subscription: Any? = null
    /**
     * Used only for log output; any status type not listed falls through to "Normal".
     */
    private fun statusName(status: Status): String {
        return when (status) {
            is Pending -> "Pending"
            is Started -> "Started"
            is Downloading -> "Downloading"
            is Failed -> "Failed"
            is Paused -> "Paused"
            is Completed -> "Completed"
            is Deleted -> "Deleted"
            else -> "Normal"
        }
    }

    /**
     * Acts as a toggle. Pending, Started and Downloading are stopped. Failed, Paused, Deleted and
     * a missing or unknown status are started. Completed is left as it is. No branch deletes
     * anything.
     */
    fun stopOrDelete(context: Context) {
        val mission = url.recordForUrl()
        // A URL with no recorded status counts as Normal and ends up in the else branch, which
        // starts it.
        val currentStatus: Status = mission.currentStatus() ?: Normal()
        when (currentStatus) {
            is Pending -> {
                mission.stop()
            }
            is Started -> {
                mission.stop()
            }
            is Downloading -> {
                mission.stop()
            }
            is Failed -> mission.start()

            is Paused -> mission.start()
            is Completed -> {
            }
            is Deleted -> mission.start()
            else -> mission.start()
        }

    }

    fun subscribe(listener: DownloadCallback?) {
        val mission = url.recordForUrl()
        //获取任务当前状态,如果没有则为Normal状态
        val  status = mission.currentStatus() ?: Normal()
        // A task still in Normal is started before the listener is attached, so a fresh item
        // begins downloading as soon as it is subscribed.
        var currentStatus: String = when (status) {
            is Normal -> {
                mission.start()
                "Normal"

            }
            is Pending -> "Pending"
            is Started -> "Started"
            is Downloading -> "Downloading"
            is Failed -> "Failed"
            is Paused -> "Paused"
            is Completed -> "Completed"
            is Deleted -> "Deleted"
            else -> "Normal"
        }
        //接收单个任务的更新
        subscription = mission.subscribe {
            LogUtil.instance.debug("DownloadItem", "fileId:$fileId,status:${statusName(it)}")
            // A Normal emission starts the task again. Of all the states, only Completed is
            // forwarded to the listener.
            when (it) {
                is Normal -> {
                    mission.start()

                }
                is Pending -> {
                    currentStatus = "Pending"
                }
                is Started -> {
                    currentStatus = "Started"
                }
                is Downloading -> {
                    currentStatus = "Downloading"
                }
                is Failed -> {
                    currentStatus = "Failed"
                }
                is Paused -> {
                    currentStatus = "Paused"
                }
                is Completed -> {
                    currentStatus = "Completed"
                    listener?.onStatus(it, this)
                }
                is Deleted -> {
                    currentStatus = "Deleted"
                }
                else -> {
                }
            }
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DownloadItem) {
            return false
        }
        // Items with the same fileId but different URLs count as equal; hashCode uses the same
        // key.
        return fileId == other.fileId
    }

    override fun hashCode(): Int {

        return fileId.hashCode()
    }

    fun cancelSubscription() {

        // Does nothing if subscribe() was never called. The handle is not cleared afterwards.
        subscription ?: return
        url.recordForUrl().dispose(subscription!!)
    }

    fun cancel() {

        cancelSubscription()
    }

    /**
     * Returns an empty string when file() yields null.
     */
    val filePath: String
        get() = url.file()?.path ?: ""

    /**
     * Ends only the direct stream; the manager subscription needs cancelSubscription.
     */
    fun dispose() {
        disposable?.run {
            safeDispose()
        }
    }

    fun release() {
        disposable?.run {
            safeDispose()
        }
    }

    fun start(listener: DownloadCallback?) {
        // The previous stream is disposed first, so each item runs at most one direct download.
        disposable?.safeDispose()
        // Callbacks run on the main thread. onNext wraps each progress value in a new Downloading
        // status. onError reports Failed and drops the manager subscription.
        disposable = url.download().observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            listener?.onStatus(Failed(), this)
                            cancelSubscription()
                            "FAILED:${it.message},file:$fileId,"

                        },
                        onComplete = {
                            "COMPLETED==path:${CoreManager.getSavePath()}"

                            val file = url.file()
                            "COMPLETED==path:${file.path},//file:${file.name},//fileId:$fileId"

                            listener?.onStatus(Completed(), this)
                        },
                        onNext = {

                            "progress--size:${it.size()},totalSize:${it.totalSize()}"
                            val status: Status = Downloading()
                            status.progress = it

                            listener?.onStatus(status, this)
                            "progress-/////-size:${it.size()},totalSize:${it.totalSize()}"

                        }
                )
    }
}
