/*
 * Forwards the given page info to the activity adapter's updatePage, if an adapter exists.
 */
package com.torrelia.hubiotmodule.nvrDevice.video

import model.PreviewPageInfo

fun adapterUpdateCoroutine(activity: MultiscreenPreviewActivity,position : PreviewPageInfo){
    activity.adapter?.updatePage(position)
}
