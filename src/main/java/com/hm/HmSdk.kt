package com.hm

import android.content.Context
import app.util.FileUtil
import app.util.LogUtil
import com.evlevio.smarthome.viewer.api.impl.ZJViewerSdkImpl
import com.evlevio.smarthome.viewer.api.plugin.IZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.SystemNoticeBean
import com.evlevio.smarthome.viewer.callback.IDeviceCfgUpdateListener
import com.evlevio.smarthome.viewer.callback.IDeviceP2PStatusListener
import com.evlevio.smarthome.viewer.callback.IDeviceStatusListener
import com.evlevio.smarthome.viewer.callback.IEventNoticeListener
import com.evlevio.smarthome.viewer.callback.IGroupStatusListener
import com.evlevio.smarthome.viewer.callback.IOwnerCfgUpdateListener
import com.evlevio.smarthome.viewer.callback.IServerStatusListener
import com.evlevio.smarthome.viewer.callback.ISystemNoticeListener
import com.evlevio.smarthome.viewer.callback.IUserCfgUpdateListener
import com.evlevio.smarthome.viewer.constant.DeviceCfgItemEnum
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum
import com.evlevio.smarthome.viewer.constant.NatTypeEnum
import com.evlevio.smarthome.viewer.constant.ServerEnvEnum
import com.evlevio.smarthome.viewer.constant.ServerStatusEnum
import com.evlevio.smarthome.viewer.constant.UserCfgItemEnum
import com.hm.api.IHmDeviceAbility
import com.hm.api.impl.HmDeviceAbilityImpl

/**
 * Holds no instance state; every entry point is in the companion object, which keeps one shared
 * viewer SDK, one device-ability object and the most recently stored Builder.
 */
class HmSdk {
    companion object {
        /**
         * The Builder whose listeners release() unregisters; replacing it through setBuilder or
         * createBuilder leaves any earlier Builder's registrations untouched.
         */
        private var builder: Builder? = null
        /**
         * Created on first access from ZJViewerSdkImpl.getInstance(); the SYNCHRONIZED lazy
         * ensures concurrent first callers all get the same object, which getViewer, getInstance,
         * initSdk and release all share.
         */
        private val mViewerSdk by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ZJViewerSdkImpl.getInstance() }
        /**
         * Built once, on the first getDeviceAbility call, and the same object is returned
         * afterwards.
         */
        private val mDeviceAbilityInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HmDeviceAbilityImpl() }

        fun setBuilder(builder: Builder?) {
            HmSdk.builder = builder
        }

        fun getBuilder(): Builder? {
            return builder
        }

        fun getDeviceAbility(): IHmDeviceAbility {
            return mDeviceAbilityInstance
        }

        fun getViewer(): IZJViewerSdk {
            return mViewerSdk
        }

        /** getViewer under the name the app's callers use. */
        @JvmStatic
        fun getInstance(): IZJViewerSdk = getViewer()

        /**
         * Unregisters the stored Builder from all nine listener types before destroy(), so no
         * callback reaches the Builder while the viewer shuts down; with no Builder stored it only
         * destroys. The builder field is not cleared, so a later release detaches the same Builder
         * again.
         */
        fun release() {
            builder?.let { b ->
                mViewerSdk.apply {
                    unregisterDeviceCfgUpdateListener(b)
                    unregisterServerStatusListener(b)
                    unregisterUserCfgUpdateListener(b)
                    unregisterDeviceStatusListener(b)
                    unregisterOwnerCfgUpdateListener(b)
                    unregisterDeviceP2PStatusListener(b)
                    unregisterSystemNoticeListener(b)
                    unregisterGroupStatusListener(b)
                    unregisterEventNoticeListener(b)
                }
            }
            mViewerSdk.destroy()
        }

        /**
         * Stores the new Builder as the global one and returns it; the !! relies on setBuilder
         * having just assigned a non-null value.
         */
        fun createBuilder(context: Context, companyId: String, appId: String): Builder {
            setBuilder(Builder(context, companyId, appId))
            return getBuilder()!!
        }

    }

    /**
     * Acts both as the configuration holder for initSdk and as the single object registered for
     * every viewer callback, which it forwards unchanged to noticeListener.
     */
    class Builder(private var context: Context, private var companyId: String, private var appId: String) :
        IDeviceCfgUpdateListener, IUserCfgUpdateListener, IDeviceP2PStatusListener,
        IServerStatusListener, IOwnerCfgUpdateListener, ISystemNoticeListener, IGroupStatusListener,
        IEventNoticeListener, IDeviceStatusListener {
        private var serverDomain: String = "svr.service.example"
        private var baseWebUrl: String = "https://websvr.service.example/"
        /**
         * Resolved from the constructor's context when the Builder is created; a later setContext
         * does not recompute this path or configPath.
         */
        private var cachePath: String = FileUtil.getStorageDir(context, "cache")
        private var configPath: String = FileUtil.getInternalCareDir(context)
        private var env: ServerEnvEnum = ServerEnvEnum.PRODUCTION
        /**
         * When no listener is set, every forwarded callback is silently dropped.
         */
        private var noticeListener: INoticeListener? = null
        private var chinaRegion: Boolean = false
        private var debugLog: Boolean = false
        private var traceEnabled: Boolean = true

        fun setServerDomain(serverDomain: String): Builder {
            this.serverDomain = serverDomain
            return this
        }

        fun setBaseWebUrl(baseWebUrl: String): Builder {
            this.baseWebUrl = baseWebUrl
            return this
        }

        fun setCachePath(cachePath: String): Builder {
            this.cachePath = cachePath
            return this
        }

        fun setConfigPath(configPath: String): Builder {
            this.configPath = configPath
            return this
        }

        fun setEnv(env: ServerEnvEnum): Builder {
            this.env = env
            return this
        }

        fun setNoticeListener(listener: INoticeListener): Builder {
            this.noticeListener = listener
            return this
        }

        fun getContext() = context

        /**
         * Only affects the context passed to init on a later initSdk call.
         */
        fun setContext(context: Context) {
            this.context = context
        }

        /**
         * Performs the same nine unregistrations as release but against the viewer passed in, and
         * does not destroy it, so the viewer stays usable.
         */
        fun detachListeners(viewSdk: IZJViewerSdk) {
            viewSdk.unregisterDeviceCfgUpdateListener(this)
            viewSdk.unregisterServerStatusListener(this)
            viewSdk.unregisterUserCfgUpdateListener(this)
            viewSdk.unregisterDeviceStatusListener(this)
            viewSdk.unregisterOwnerCfgUpdateListener(this)
            viewSdk.unregisterDeviceP2PStatusListener(this)
            viewSdk.unregisterSystemNoticeListener(this)
            viewSdk.unregisterGroupStatusListener(this)
            viewSdk.unregisterEventNoticeListener(this)
        }

        fun setDebugLog(debugLog: Boolean): Builder {
            this.debugLog = debugLog
            return this
        }

        fun setTraceEnabled(traceEnabled: Boolean): Builder {
            this.traceEnabled = traceEnabled
            return this
        }

        fun setChinaRegion(chinaRegion: Boolean): Builder {
            this.chinaRegion = chinaRegion
            return this
        }

        /**
         * Reads the fields once, so all setters must be called before this; changes made
         * afterwards are not applied. init gets the paths, ids and server addresses first, then
         * debug mode is set, listeners are registered and the region is chosen last.
         */
        fun initSdk() {
            mViewerSdk.apply {
                init(
                    context,
                    configPath,
                    cachePath,
                    companyId,
                    appId,
                    serverDomain,
                    baseWebUrl
                )
                setDebugMode(debugLog)
                // Passing this@Builder registers the Builder itself; inside apply a bare this
                // would refer to the viewer SDK.
                registerDeviceCfgUpdateListener(this@Builder)
                registerServerStatusListener(this@Builder)
                registerUserCfgUpdateListener(this@Builder)
                registerDeviceStatusListener(this@Builder)
                registerOwnerCfgUpdateListener(this@Builder)
                registerDeviceP2PStatusListener(this@Builder)
                registerSystemNoticeListener(this@Builder)
                registerGroupStatusListener(this@Builder)
                registerEventNoticeListener(this@Builder)
                // Maps the flag to a region id: chinaRegion true gives 2, and the default false
                // gives 1.
                setRegionId(if (chinaRegion) 2 else 1)
            }
            // traceEnabled (default true) drives Android logging and debugLog (default false)
            // drives LogUtil's own log. debugLog is also passed to setDebugMode above.
            LogUtil.androidLogEnabled = traceEnabled
            LogUtil.logEnabled = debugLog
        }

        /**
         * Each override below passes its arguments, nulls included, straight through to
         * noticeListener, looked up at call time so a listener set after initSdk still receives
         * events.
         */
        override fun onServerStatusChange(status: ServerStatusEnum?, code: Int) {
            noticeListener?.onServerStatusChange(status, code)
        }

        override fun onDeviceConfigUpdate(deviceId: String?, item: DeviceCfgItemEnum?) {
            noticeListener?.onDeviceConfigUpdate(deviceId, item)
        }

        override fun onDeviceStatusChange(deviceId: String?, ip: String?, status: DeviceStatusEnum?) {
            noticeListener?.onDeviceStatusChange(deviceId, ip, status)
        }

        override fun onGroupStatusChange() {
            noticeListener?.onGroupStatusChange()
        }

        /**
         * msgId and data are forwarded as received; no parsing happens here.
         */
        override fun onNewEventNotify(deviceId: String?, msgId: Int, data: String?) {
            noticeListener?.onNewEventNotify(deviceId, msgId, data)
        }

        override fun onOwnerCfgUpdate(item: UserCfgItemEnum?) {
            noticeListener?.onOwnerCfgUpdate(item)
        }

        /**
         * netType and type are both NatTypeEnum and keep their positions when forwarded.
         */
        override fun onP2PStatus(deviceId: String?, connect: Boolean, netType: NatTypeEnum?, type: NatTypeEnum?) {
            noticeListener?.onP2PStatus(deviceId, connect, netType, type)
        }

        override fun onSystemNotice(bean: SystemNoticeBean?) {
            noticeListener?.onSystemNotice(bean)
        }

        /**
         * Owner changes arrive through onOwnerCfgUpdate without a user id; this one carries the
         * user id along with the item.
         */
        override fun onUserCfgUpdate(userId: String?, item: UserCfgItemEnum?) {
            noticeListener?.onUserCfgUpdate(userId, item)
        }
    }
}
