/*
 * Reports the outcome of an album delete back to AIDailyAlbumListActivity. It logs the result and
 * shows a success or failure toast. In both cases it then leaves edit mode and closes the dialog.
 */
package com.torrelia.care.viewer.user

import app.util.LogUtil
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.torrelia.care.viewer.R

class DeleteResultCallback(
    private val activity: AIDailyAlbumListActivity
) : IResultCallback {

    override fun onSuccess() {
        LogUtil.instance.info("AlbumAction", "DelAction onSuccess mEditType:${activity.mEditType}")
        activity.showToast(R.string.warnning_delete_success)
        // Only a successful delete removes the mDelList entries from the adapter, so after a
        // failure the list stays as it was; this step is skipped when the adapter is null.
        activity.mAlbumAdapter?.removeByFileIds(activity.mDelList)
        activity.goneEdit()
        activity.dismissDialog()
    }

    override fun onError(errorCode: Int) {
        LogUtil.instance.info("AlbumAction", "DelAction error:$errorCode")
        activity.showToast(R.string.warnning_delete_fail)
        activity.goneEdit()
        activity.dismissDialog()
    }
}
