/*
 * Starts a request for the user's WeChat status through HmSdk, keeps the returned task, and
 * returns itself so calls can be chained.
 */
package com.torrelia.hubiotmodule.camera_device.help

import com.evlevio.smarthome.viewer.api.ITask
import com.evlevio.smarthome.viewer.callback.IWeChatCurStatusCallback
import com.hm.HmSdk

object WeChatStatusHelper {
    private var weChatTask: ITask? = null

    fun requestWeChatStatus(callback: IWeChatCurStatusCallback): WeChatStatusHelper {
        weChatTask = HmSdk.getInstance().userInstance.getWeChatCurStatus(callback)
        return this
    }

}
