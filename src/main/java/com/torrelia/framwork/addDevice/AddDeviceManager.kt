/*
 * Drives QR-code device activation through the viewer SDK and, for doorbells, polls the device
 * until it can be configured. The first createQRActivator fills a QRActivatorBuilder and installs
 * a QrActivatorListener that forwards SDK events both to the per-call QRCodeCallback and to the
 * shared listener. The second overload only registers that listener and reuses or lazily creates
 * the activator. startDoorbellPolling schedules DoorbellPollTask on a main-thread Handler, and the
 * task and resultCallback draw on one retry budget.
 */
package com.torrelia.framwork.addDevice

import android.os.Handler
import android.os.Looper
import com.evlevio.smarthome.viewer.api.IZJViewerDevice
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.api.activator.IZJQRActivator
import com.evlevio.smarthome.viewer.api.activator.builder.QRActivatorBuilder
import com.evlevio.smarthome.viewer.api.doorbell.DoorbellManager
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.activator.callback.IQRActivatorListener
import com.hm.base.BaseApplication
import com.torrelia.framwork.manager.DeviceManager
import ui.listener.AddDeviceCallback
import ui.listener.DeviceReadyCallback
import ui.listener.QRCodeCallback

/**
 *添加设备管理类，包含二维码激活。
 */
class AddDeviceManager {
    /**
     * 添加设备回调接口监听
     */
    private var listener: AddDeviceCallback? = null
    /**
     * Kept after the first overload runs, so the second overload can build a new activator from
     * the same settings once release has cleared activator.
     */
    var activatorBuilder: QRActivatorBuilder? = null
    /**
     * 二维码激活类.
     */
    private var activator: IZJQRActivator? = null

    private var handler: Handler? = null
    /**
     * Holds the most recent DoorbellPollTask; retries always repost this field, so a retry raised
     * during an older task runs the newest one.
     */
    private var pollTask: Runnable? = null
    /**
     * Remaining reposts shared by DoorbellPollTask and resultCallback; each repost uses one, and
     * none is made once it reaches 0.
     */
    private var retryCount = 0

    /**
     * Passed to both setDefaultParam and setWaitSleepTime, so an error from either reposts the
     * whole poll task after 1000 ms while retries remain. onSuccess does nothing, so a run that
     * raises no error schedules no further run.
     */
    var resultCallback: IResultCallback = object : IResultCallback {
        override fun onError(errorCode: Int) {
            if (retryCount > 0) {
                retryCount--
                if (pollTask != null) {
                    handler?.postDelayed(pollTask!!, 1000L)
                }
            }
        }

        override fun onSuccess() {}
    }

    /**
     * 释放资源，
     */
    fun release() {
        // Stops the SDK configuration before dropping the reference; lastDeviceId, the handler and
        // the polling state are not touched here.
        activator?.stopConfig()
        listener = null
        activator = null
        deviceAdded = false
    }


    /**
     * 二维码激活设备
     */
    @Suppress("all")
    fun createQRActivator(isCamera4G: Boolean, isCamera: Boolean, only24GWifi: Boolean, groupId: String, groupToken: String, ssid: String
                          , password: String,callBack: QRCodeCallback): IZJQRActivator {
        activatorBuilder = QRActivatorBuilder().apply {
            setContext(BaseApplication.getInstance())
            setGroupId(groupId)
            setGroupToken(groupToken)
            setScanSupport4G(only24GWifi)
            // The isCamera path sets no SSID or password; otherwise the Wi-Fi credentials and the
            // flag taken from isCamera4G go into the builder.
            if (isCamera) {
                set4GCamera(isCamera)
            } else {
                setSsid(ssid)
                setPassword(password)
                setOnlySetWiFi(isCamera4G)
            }

            // Inside apply, this is the builder, so the label is needed to pass the manager.
            setListener(QrActivatorListener(callBack,this@AddDeviceManager))
        }
        val factory = ZJViewerSdk.getInstance().activatorFactory
        // This replaces any activator held from an earlier call, and later createQRActivator calls
        // reuse it.
        activator?.stopConfig()
        activator = factory.newQRActivator(activatorBuilder!!)
        activator?.createQRCode()
        return activator!!
    }

    /**
     * 创建二维码激活类
     * @param addLisener 设备添加回调监听
     */
    fun createQRActivator(addLisener: AddDeviceCallback): IZJQRActivator? {
        // Without an earlier call to the first overload, the activator is built from a builder
        // that carries no QrActivatorListener, so listener receives no events from it.
        if (activatorBuilder == null) {
            activatorBuilder = QRActivatorBuilder()
        }
        // Replaces any earlier listener even when the activator is reused, so only the latest
        // caller hears later events.
        listener = addLisener
        if (activator == null) {
            activator = ZJViewerSdk.getInstance().activatorFactory.newQRActivator(activatorBuilder!!)
            activator?.createQRCode()
        }
        return activator
    }


    /**
     * 二维码激活回调。
     */
    private class QrActivatorListener(private val callBack: QRCodeCallback,private val owner: AddDeviceManager)  : IQRActivatorListener {
        /**
         * 激活成功之后的回调。
         *
         * @param deviceId 设备ID。
         */
        override fun onActiveSuccess(deviceId: String) {
            // The success is recorded before anyone is notified, and the shared listener is told
            // before the per-call callBack.
            owner.deviceAdded = true
            owner.lastDeviceId = deviceId
            ZJLog.d("qrAddDevice", "onActiveSuccess = $deviceId  ${owner.listener}")
            owner.listener?.addDeviceSuccess(deviceId)
            callBack.addDeviceSuccess(deviceId)
        }

        override fun onAddedByOther(deviceId: String, ownerId: String) {
            ZJLog.d("qrAddDevice", "onAddedByOther = $deviceId ownerID = $ownerId   ${owner.listener}")
            owner.listener?.onAddedByOther(deviceId, ownerId)
            callBack.onAddedByOther(deviceId,ownerId)
        }

        override fun onAddedBySelf(deviceId: String, ownerId: String) {
            ZJLog.d("qrAddDevice", "onAddedBySelf = $deviceId ownerID = $ownerId    ${owner.listener}")
            owner.listener?.onAddedBySelf(deviceId, ownerId)
            callBack.onAddedBySelf(deviceId,ownerId)
        }

        override fun onConnectWiFi(deviceId: String, lisence: String) {
        }

        override fun onError(errorCode: Int) {
            ZJLog.d("qrAddDevice", "onError = $errorCode  ${owner.listener}")
            // Here the order is reversed from the success path: the per-call callBack hears the
            // error before the shared listener.
            callBack.onError(errorCode)
            owner.listener?.onError(errorCode)

        }

        override fun onQRCodeSuccess(qrCode: String) {
            ZJLog.d("qrAddDevice", "onQRCodeSuccess = $qrCode")
            // Only the per-call callback receives the QR string; the shared listener is not
            // notified.
            callBack.onQRCodeSuccess(qrCode)
        }

    }

    /**
     * 启动门铃状态.
     *
     * @param deviceId 设备ID。
     */
    fun startDoorbellPolling(deviceId: String) {
        // A device instance is created only to read its type; for non-doorbell types nothing is
        // scheduled and the poll state is left unchanged.
        val device: IZJViewerDevice =
            ZJViewerSdk.getInstance().newDeviceInstance(deviceId)
        val deviceType = device.getDeviceInfo().deviceType
        if (deviceType == DeviceTypeEnum.DOORBELL_SPLIT || deviceType == DeviceTypeEnum.DOORBELL_SINGLE) {
            if (handler == null) {
                handler = Handler(Looper.getMainLooper())
            }
            // A second call before polling ends replaces pollTask and resets retryCount to 10, so
            // pending retries from the old task run the new one.
            pollTask = DoorbellPollTask(deviceId)
            retryCount = 10
            // The handler is created only on the first call. Each call binds a new task to its
            // device ID and refills the retry budget.
            handler?.postDelayed(pollTask!!, 1000)
        }
    }


    /**
     * 轮询门铃。
     */
    private inner class DoorbellPollTask(deviceId: String) :
        Runnable {
        /**
         * The device and doorbellManager are fetched once, when the task is built, and reused on
         * every retry.
         */
        private val device: IZJViewerDevice? =
            ZJViewerSdk.getInstance().newDeviceInstance(deviceId)
        private var doorbellManager: DoorbellManager? = null
        private var deviceId: String? = null

        init {
            doorbellManager = ZJViewerSdk.getInstance()
                .getSystemService("doorbell_service") as DoorbellManager
            this.deviceId = deviceId
        }

        override fun run() {
            // Each run first asks DeviceManager to wake the device and reads its status only in
            // the callback.
            DeviceManager.getInstance()
                .awakeDeviceIfNeeded(deviceId, object : DeviceReadyCallback() {
                    override fun onResult() {
                        val state: Int = DeviceManager.getInstance()
                            .getDeviceStatus(deviceId)
                        // Example: if the device never reports CANUSE, the task runs once about
                        // 1000 ms after being scheduled and then ten more times, each 1000 ms
                        // after the previous status check. After that, retryCount is 0 and polling
                        // stops.
                        if (state == DeviceStatusEnum.CANUSE.intValue()) {
                            doorbellManager?.setDefaultParam(
                                deviceId,
                                0,
                                80,
                                10,
                                10,
                                0,
                                resultCallback
                            )
                            device?.setWaitSleepTime(5, resultCallback)
                        } else if (retryCount > 0) {
                            retryCount--
                            if (pollTask != null) {
                                handler?.postDelayed(pollTask!!, 1000)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Both are set in onActiveSuccess; release resets deviceAdded but leaves lastDeviceId.
     */
    private var deviceAdded = false
    private var lastDeviceId: String = ""

    companion object {

        /**
         * Lazily created shared instance, reached through getInstance.
         */
        private var instance: AddDeviceManager? = null

        /**
         * Checks, locks on the class and checks again, so concurrent first calls create a single
         * instance.
         */
        @JvmStatic
        fun getInstance(): AddDeviceManager {
            if (instance == null) {
                synchronized(AddDeviceManager::class.java) {
                    if (instance == null) {
                        instance =
                            AddDeviceManager()
                    }
                }
            }
            return instance!!
        }
    }
}
