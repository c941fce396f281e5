/*
 * Reports how a name save ended. For devices without 4G support it first posts two EventBus
 * messages, the first of which carries the device id. It then tells the optional callback about
 * success, or sends error code -1, based on the shared saved flag.
 */
package com.torrelia.hubiotmodule.camera_device.setting.name

import com.evlevio.smarthome.viewer.bean.config.DeviceBean
import com.evlevio.smarthome.viewer.callback.IResultCallback
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import util.holder.EventMessage

class NotifySaveResult(
    private val bean: DeviceBean,
    private val activity: BaseNamingActivity,
    private val saved: Ref.BooleanRef,
    private val callback: IResultCallback?
) {
    fun run() {
        if (!bean.isSupport4G) {
            EventBus.getDefault().post(
                EventMessage(
                    1000,
                    activity.mDeviceId
                )
            )
            EventBus.getDefault().post(EventMessage<Any>(1022))
        }
        // The flag is read only when run is called, so whatever sets it must do so before this
        // point.
        if (saved.element) {
            callback?.onSuccess()
        } else {
            callback?.onError(-1)
        }
    }
}
