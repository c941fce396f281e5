/*
 * Turns push payload strings into app actions. PushHandler first classifies each payload as old or
 * new format, and it is parsed into the matching bean; payloads that cannot be used open the
 * splash screen. handlePushNotification only forwards GIF-mode pushes to PushHandler for display,
 * while dispatchPushNotification also records gateway sensor state and, for other push flags or
 * call-type devices, starts an activity chosen by the app's running state. Callers reach the
 * manager through a lazily created singleton.
 */
package com.torrelia.care.viewer.push.manager

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.EventBean
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum
import com.evlevio.smarthome.viewer.constant.PushTypeEnum
import com.google.gson.Gson
import com.hm.base.BaseApplication
import com.torrelia.care.viewer.main.AlarmStrongReminderActivity
import com.torrelia.care.viewer.main.CareMainActivity
import com.torrelia.care.viewer.main.CareViewerApplication
import com.torrelia.care.viewer.main.ViewerSdkHelper
import com.torrelia.care.viewer.push.mediapush.MediaPushBean
import com.torrelia.care.viewer.push.mediapush.PushHandler
import com.torrelia.care.viewer.push.mediapush.old.OldMediaPushBean
import com.evlevio.smarthome.viewer.util.JsonSerializer
import com.torrelia.framwork.tools.PathUtils
import com.torrelia.framwork.utiles.EasySpHelper
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

class MediaPushManager {
    companion object {

        /**
         * Built on the first read of instance; SYNCHRONIZED mode makes concurrent first reads
         * share one object.
         */
        @JvmStatic
        private val instanceLazy: Lazy<MediaPushManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MediaPushManager()
        }

        @JvmStatic
        val instance: MediaPushManager
            get() = instanceLazy.value
    }

    /**
     * Holds whatever setContext last stored; getContext returns null until then.
     */
    private var appContext: Context? = null

    fun getContext(): Context? {
        return appContext
    }

    fun setContext(context: Context?) {
        appContext = context
    }

    /**
     * Marks a gateway sensor in the GatewayIotStatus preferences when the push names a device that
     * the initialized SDK reports as a gateway, and the sensor has a nonzero id and type and is
     * not a door switch. The key is the type followed by the id as text, so type 7 with id 120 is
     * stored as 7120 with the value true; nothing here sets it back to false.
     */
    private fun saveGatewayStatus(mediaInfoBean: MediaPushBean.MediaInfoBean) {
        if (!TextUtils.isEmpty(mediaInfoBean.getDID()) && ViewerSdkHelper.initialized) {
            if (ZJViewerSdk.getInstance().newDeviceInstance(mediaInfoBean.getDID()).getDeviceInfo().getDeviceType() == DeviceTypeEnum.GATEWAY) {
                if (mediaInfoBean.getAIIoTID() != 0L && mediaInfoBean.getAIIoTType() != 0 && mediaInfoBean.getAIIoTType() != AIIoTTypeEnum.DOOR_SWITCH.intValue()) {
                    EasySpHelper.getInstance(BaseApplication.getInstance(), "GatewayIotStatus").putBoolean("${mediaInfoBean.getAIIoTType()}${mediaInfoBean.getAIIoTID()}",
                        true)
                }
            }

        }
    }

    /**
     * Old-format payloads that are null or have type -1 open the splash screen, but new-format
     * payloads that fail the same checks are dropped without showing any screen. In both formats
     * only GIF push mode gets the title and body attached and goes to PushHandler, whose first
     * argument says which bean, old or new, is filled in; other modes do nothing.
     */
    fun handlePushNotification(content: String, title: String, body: String) {
        if (PushHandler.getInstance().isOldPush(content)) {
            val oldMediaPushBean: OldMediaPushBean? = JsonSerializer.fromJson(content, OldMediaPushBean::class.java)
            if (oldMediaPushBean == null || oldMediaPushBean.getMedia_info().getType() == -1) {
                PushHandler.getInstance().startSplashActivity()
                return
            }

            val mediaInfoBean: OldMediaPushBean.MediaInfoBean = oldMediaPushBean.getMedia_info()
            if (mediaInfoBean.getPushmode() == PushTypeEnum.PUSH_GIF.intValue()) {
                mediaInfoBean.setTitle(title)
                mediaInfoBean.setBody(body)
                PushHandler.getInstance().handlePushMessage(true, oldMediaPushBean.getMedia_info(), null, true)
            }
        } else {
            val mediaPushBean: MediaPushBean? = Gson().fromJson(content, MediaPushBean::class.java)
            if (mediaPushBean != null && mediaPushBean.getMedia_info().getAIIoTType() != -1) {
                val mediaInfoBean: MediaPushBean.MediaInfoBean = mediaPushBean.getMedia_info()
                if (mediaInfoBean.getPushFlag() == PushTypeEnum.PUSH_GIF.intValue()) {
                    mediaInfoBean.setTitle(title)
                    mediaInfoBean.setBody(body)
                    PushHandler.getInstance().handlePushMessage(false, null, mediaPushBean.getMedia_info(), true)
                }
            }
        }
    }

    /**
     * Unlike handlePushNotification, every payload that is not shown as a notification leads to a
     * screen: the splash screen for unusable or non-GIF old pushes, and either the splash screen
     * or an activity launch for new pushes.
     */
    fun dispatchPushNotification(content: String, title: String, body: String) {
        if (PushHandler.getInstance().isOldPush(content)) {
            val oldMediaPushBean: OldMediaPushBean? = JsonSerializer.fromJson(content, OldMediaPushBean::class.java)

            if (oldMediaPushBean == null || oldMediaPushBean.getMedia_info().getType() == -1) {
                PushHandler.getInstance().startSplashActivity()
                return
            } else {
                val mediaInfoBean: OldMediaPushBean.MediaInfoBean = oldMediaPushBean.getMedia_info()
                if (mediaInfoBean.getPushmode() == PushTypeEnum.PUSH_GIF.intValue()) {
                    mediaInfoBean.setTitle(title)
                    mediaInfoBean.setBody(body)
                    PushHandler.getInstance().handlePushMessage(true, oldMediaPushBean.getMedia_info(), null, true)
                } else {
                    PushHandler.getInstance().startSplashActivity()
                }
            }
        } else {
            // Only the new-format branch is guarded; an exception from parsing or from starting
            // activities falls back to the splash screen.
            try {
                if (TextUtils.isEmpty(content)) {
                    PushHandler.getInstance().startSplashActivity()
                    return
                }
                val mediaPushBean: MediaPushBean? = Gson().fromJson(content, MediaPushBean::class.java)
                if (mediaPushBean != null && mediaPushBean.getMedia_info().getAIIoTType() != -1) {
                    val mediaInfoBean = mediaPushBean.getMedia_info()
                    // Gateway state is recorded before the flag checks, so it is kept whether the
                    // push ends as a notification or a launch. Because && binds tighter than ||,
                    // the next condition holds when the flag is neither GIF nor OPEN, or when the
                    // device type is one of the three listed whatever the flag, so a GIF push from
                    // a TOUCHCALL device launches an activity.
                    saveGatewayStatus(mediaInfoBean)
                    // other push flags and call-type devices open the app instead of showing a notification
                    if (mediaInfoBean.getPushFlag() != PushTypeEnum.PUSH_GIF.intValue() && mediaInfoBean.getPushFlag() != PushTypeEnum.PUSH_OPEN.intValue()
                        ||AIIoTTypeEnum.INNER_DOORBELL.intValue() == mediaInfoBean.getAIIoTType()
                        || AIIoTTypeEnum.SIGNLANGUAGE.intValue() == mediaInfoBean.getAIIoTType()
                        || AIIoTTypeEnum.TOUCHCALL.intValue() == mediaInfoBean.getAIIoTType()) {
                        // The running state picks the screen: 0 opens the advertising activity by
                        // class name, 2 opens the alarm reminder, and any other value opens
                        // CareMainActivity with active_launch false. Each route except the
                        // reminder carries the push bean under intent_launch_content.
                        val active = PathUtils.getAppRunningState(CareViewerApplication.getInstance().getContext())
                        if (active == 0) {
                            val intent = Intent().apply {
                                val pkg: String = CareViewerApplication.getInstance().getContext().packageName
                                component = ComponentName(
                                    pkg,
                                    "com.torrelia.care.viewer.ad.AdvertisingActivity"
                                )
                                // NEW_TASK is needed because the start comes from the application
                                // context rather than from an activity.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                                putExtra("intent_launch_content", mediaInfoBean)
                            }
                            CareViewerApplication.getInstance().getContext().startActivity(intent)
                        } else {
                            if (PathUtils.getAppRunningState(CareViewerApplication.getInstance().getContext()) == 2) {
                                startAlarmReminder(mediaInfoBean)
                            } else {
                                val intent = Intent(CareViewerApplication.getInstance().getContext(), CareMainActivity::class.java)
                                intent.putExtra("active_launch", false)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intent.putExtra("intent_launch_content", mediaInfoBean)
                                CareViewerApplication.getInstance().startActivity(intent);
                            }
                        }
                    } else{
                        // GIF or OPEN pushes from the other device types are shown as a
                        // notification with the given title and body.
                        mediaInfoBean.setTitle(title)
                        mediaInfoBean.setBody(body)
                        PushHandler.getInstance().handlePushMessage(false, null, mediaPushBean.getMedia_info(), true)
                    }
                } else {
                    PushHandler.getInstance().startSplashActivity()
                    return
                }
            } catch (e: Exception) {
                PushHandler.getInstance().startSplashActivity()
            }
        }
    }

    /**
     * Copies the push's device, sensor, time and event fields into an EventBean, then starts the
     * reminder screen in a new task with the device id, the bean's event type and the bean itself
     * as extras.
     */
    fun startAlarmReminder(content: MediaPushBean.MediaInfoBean) {
        val eventBean = EventBean().apply {
            setDeviceId(content.getDID())
            setIoTId(content.getAIIoTID())
            setIoTType(content.getAIIoTType())
            setCreateTime(content.getTime())
            setEventId(content.getEventID())
        }
        val intent = Intent(CareViewerApplication.getInstance().getContext(), AlarmStrongReminderActivity::class.java)
        intent.putExtra("deviceId", eventBean.getDeviceId())
        intent.putExtra("eventType", eventBean.getEventType())
        intent.putExtra("intent_event_bean", eventBean)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        CareViewerApplication.getInstance().getContext().startActivity(intent)
    }
}
