package com.hm.base.download

import zlc.season.rxdownload4.manager.Status

/**
 * Told of each status a DownloadItem's download passes through.
 */
interface DownloadCallback {
    fun onStatus(status: Status, item: DownloadItem)
}
