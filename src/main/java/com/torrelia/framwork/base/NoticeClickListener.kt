/*
 * Reacts to the result of a shown notice prompt. When isHide is false it opens a screen for the
 * notice, then in every case removes the prompt and cancels the activity's pending runnable.
 */
package com.torrelia.framwork.base

import android.content.Intent
import com.evlevio.smarthome.viewer.constant.NoticeTypeEnum
import com.hm.base.BaseApplication
import com.torrelia.framwork.utiles.NoticeManager
import com.torrelia.framwork.utiles.SystemNoticeHelper
import events.NoticeBusEvent

class NoticeClickListener(
    private val event: NoticeBusEvent,
    private val activity: BasicActivity
) : NoticeManager.HideCallback {
    override fun onResult(isHide: Boolean) {
        if (!isHide) {
            // Album-update notices open the activity named by the string, passing the device id
            // and the current foreground flag; other types get an intent built from the notice url
            // and did.
            val intent = if (event.noticeInfo
                    .noticeType == NoticeTypeEnum.ALBUM_UPDATE) {
                Intent(BaseApplication.getInstance(), Class.forName("com.torrelia.care.viewer.user.AIAlbumActivity")).apply {
                    putExtra("deviceId", event.noticeInfo.did)
                    putExtra("intent_app_isForeground", BaseApplication.isForeground)
                }
            } else {
                val url: String = event.noticeInfo.url
                val did: String = event.noticeInfo.did
                SystemNoticeHelper.createIntentForUrl(activity, url, did)
            }
            activity.startActivity(intent)
        }
        activity.removeAlartPrompt(true)
        activity.handler.removeCallbacks(activity.runnable)
    }
}
