package com.torrelia.hubiotmodule.camera_device.setting.name

import androidx.lifecycle.lifecycleScope
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.framwork.manager.DeviceManager
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Base of the screens that name a device. Saving a name sets it on the device; for a device that
 * is being added it then pushes the phone's time zone (offset in seconds and zone name) and time.
 * The outcome goes to the caller's callback after the device list is told to refresh.
 */
abstract class BaseNamingActivity : BasicActivity() {
    var mDeviceId: String? = null
    var isAddDevice = false
    var timezoneRawOffset: Int = TimeZone.getDefault().rawOffset / 1000
    var timezoneArea: String? = TimeZone.getDefault().id

    fun saveDeviceName(name: String, callback: IResultCallback?) {
        val device = ZJViewerSdk.getInstance().newDeviceInstance(mDeviceId)
        val bean = device.deviceInfo
        val saved = Ref.BooleanRef()
        lifecycleScope.launch {
            try {
                suspendCancellableCoroutine<Int> { continuation ->
                    device.setDeviceName(this@BaseNamingActivity, name, SaveNameCallback(continuation, this@BaseNamingActivity, device, bean, name))
                }
                if (isAddDevice) {
                    val zone = Ref.ObjectRef<String>()
                    zone.element = timezoneArea ?: ""
                    suspendCancellableCoroutine<Int> { continuation ->
                        DeviceManager.getInstance().awakeDeviceIfNeeded(mDeviceId, SetNameTask(this@BaseNamingActivity, zone, continuation))
                    }
                }
                saved.element = true
            } catch (e: Exception) {
                SaveFailedToast(this@BaseNamingActivity).run()
            }
            NotifySaveResult(bean, this@BaseNamingActivity, saved, callback).run()
        }
    }
}
