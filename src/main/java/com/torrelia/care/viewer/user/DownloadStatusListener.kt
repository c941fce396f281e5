/*
 * Follows each item of a download batch and counts results in the activity's mDownCount and
 * mDownFailCount. Once every item has finished, it closes the dialog and ends edit mode. Index 1
 * media-scans the files and shows a toast; other indexes share the files.
 */
package com.torrelia.care.viewer.user

import com.hm.base.download.DownloadCallback
import com.hm.base.download.DownloadItem
import com.hm.base.utils.ImageManagerUtils
import com.torrelia.care.viewer.R
import com.hm.base.utils.AppUtils

import files.toLocalFile

import kotlin.jvm.internal.Ref

import zlc.season.rxdownload4.manager.Completed
import zlc.season.rxdownload4.manager.Downloading
import zlc.season.rxdownload4.manager.Failed
import zlc.season.rxdownload4.manager.Status

/**
 * index 1 selects the media-scan-and-toast path, and any other value selects sharing.
 */
class DownloadStatusListener(
    private val index: Int,
    private val activity: AIDailyAlbumListActivity,
    private val list: Ref.ObjectRef<List<DownloadItem>>
) : DownloadCallback {

    override fun onStatus(status: Status, item: DownloadItem) {
        when (status) {
            is Downloading -> {
                status.progress
            }

            is Completed -> {
                // 下载完成
                if (this.index == 1) {
                    // Scans the local path of the file, or an empty string when toLocalFile gives
                    // null.
                    ImageManagerUtils.scanMediaFile(item.url.toLocalFile()?.path ?: "")
                }
                activity.mDownCount++
                item.cancelSubscription()
                // Success only when every item completed; for example, with 3 items, mDownCount
                // must reach 3.
                if (activity.mDownCount == list.element.size) {
                    activity.dismissDialog()
                    if (this.index == 1) {
                        ImageManagerUtils.scanMediaFile(item.url.toLocalFile()?.path ?: "")
                        activity.showToast(activity.getString(R.string.download_successful))
                        activity.goneEdit()
                    } else {
                        activity.goneEdit()
                        // Type 1 only for a single item whose type is 1; anything else, such as
                        // two items, shares as type 2.
                        val type = if (list.element.size == 1 && list.element[0].type == 1) {
                            1
                        } else {
                            2
                        }
                        AppUtils.shareDownloads(activity, list.element, type)
                    }
                } else if (activity.mDownCount + activity.mDownFailCount == list.element.size) {
                    // Some items failed: with 3 items, 2 completed and 1 failed, the batch ends
                    // with no toast and no sharing.
                    activity.dismissDialog()
                    activity.goneEdit()
                }
            }

            is Failed -> {
                // 下载失败
                activity.mDownFailCount++
                if (activity.mDownCount + activity.mDownFailCount == list.element.size) {
                    // A failure on the last outstanding item also ends the batch.
                    activity.dismissDialog()
                    activity.goneEdit()
                }
            }
        }
    }
}
