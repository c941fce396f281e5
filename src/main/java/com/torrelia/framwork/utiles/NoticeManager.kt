/*
 * Shows an in-app alert banner for device events and system notices, and routes a tap on it to the
 * right screen. A show call inflates the alert layout and bindViews stores its child views in
 * shared fields; updateContent and bindEventView then set the icon, title and brief text for the
 * event and start sound or vibration. show() also adds the view as an overlay window at the top of
 * the screen, while showWithCallback and showSystemNotice only return the view to the caller. The
 * object keeps one current prompt: promptView, busNotifyEvent, isShowing and the view fields are
 * replaced on each new show and read later by the click handlers and by hide(). A tap runs
 * handleEventClick, which starts an activity looked up by class name, and hide() plays the out
 * animation, whose listener removes the window.
 */
package com.torrelia.framwork.utiles

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.AiIdentifyBean
import com.evlevio.smarthome.viewer.bean.config.AiNameBean
import com.evlevio.smarthome.viewer.bean.config.DeviceBean
import com.evlevio.smarthome.viewer.bean.config.EventBean
import com.evlevio.smarthome.viewer.bean.config.ImageBean
import com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean
import com.evlevio.smarthome.viewer.bean.config.SystemNoticeBean
import com.evlevio.smarthome.viewer.callback.IImageListCallback
import com.evlevio.smarthome.viewer.constant.AwakeAbilityEnum
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum
import com.evlevio.smarthome.viewer.function.queryCloudPackage.CloudChargePackageManager
import com.evlevio.smarthome.viewer.glide.IGlideImageLoadCallback
import com.evlevio.smarthome.viewer.util.ZJUtil
import com.hm.base.BaseApplication
import com.torrelia.framwork.R
import com.torrelia.framwork.eventBus.bean.BusNotifyEvent
import com.torrelia.framwork.manager.CloudEventManager
import com.torrelia.framwork.manager.CloudImageCache
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.framwork.view.NotificationView
import ui.listener.DialogActionListener

/**
 * The object keeps views and contexts in static fields across calls, which is what this lint
 * suppression allows.
 */
@SuppressLint("StaticFieldLeak")
object NoticeManager {
    
    /**
     * Log tag, used only when show() fails to add its window.
     */
    private const val TAG = "WindowUtils"
    
    /**
     * Set only by show(). It stays null until show() has run at least once, so hide() after only
     * showWithCallback or showSystemNotice just clears isShowing.
     */
    private var windowManager: WindowManager? = null
    /**
     * The application context from show(). It is used only to get the window service, so the
     * window manager does not depend on the activity that called show().
     */
    private var appContext: Context? = null
    /**
     * Set by the three show functions and cleared when the out animation ends, when adding the
     * window fails, or by hide() when no window manager is set.
     */
    var isShowing = false
    /**
     * The root view from the latest createAlarmView call. Every show call replaces it, and the
     * out-animation listener removes whichever view is current when the animation ends.
     */
    private var promptView: View? = null
    /**
     * Both animations are loaded again on every show call. Only outAnimation is started in this
     * object, by hide() and hideForDevice().
     */
    private var inAnimation: Animation? = null
    private var outAnimation: Animation? = null
    /**
     * These view fields are filled by bindViews from the latest inflated layout. The `?.` calls on
     * them do nothing until a layout has been bound.
     */
    private var closeView: View? = null
    private var briefView: TextView? = null
    private var titleView: TextView? = null
    private var imageView: ImageView? = null
    private var iconView: ImageView? = null
    /**
     * Created lazily on the main looper, and only by ImageRetryCallback.onFailed. Until then, the
     * removeCallbacksAndMessages calls in the click and update paths do nothing.
     */
    private var handler: Handler? = null
    /**
     * The clickable container of the prompt. bindViews routes its taps to onAlarmClick, and
     * bindSystemNotice later replaces that listener with onNotificationClicked.
     */
    private var notificationView: NotificationView? = null
    /**
     * One shared listener instance. hide() and hideForDevice() attach it to outAnimation, so each
     * finished out animation removes promptView from the window.
     */
    private val animationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        
        // Removing the view happens only here, after the out animation ends, and clears isShowing.
        // Until then show() treats the prompt as visible and only updates its content. hide and
        // hideForDevice start the animation only when windowManager is set, so the !! holds on
        // that path.
        override fun onAnimationEnd(animation: Animation?) {
            promptView?.visibility = View.GONE
            windowManager!!.removeView(promptView)
            isShowing = false
        }
        
        override fun onAnimationRepeat(animation: Animation?) {}
    }
    /**
     * Set only by showWithCallback and showSystemNotice and never cleared. A prompt later opened
     * by show() therefore still reports to the last callback registered.
     */
    private var callback: HideCallback? = null
    @JvmField
    var currentDeviceId: String? = ""
    /**
     * Starts at 3. updateContent resets it to 3 for doorbell and call events, and handleEventClick
     * sets it to 0. ImageRetryCallback lowers it by one, one second after each image failure,
     * while it is positive.
     */
    private var retryCount = 3
    /**
     * Created once by showWithPermissionCheck. OverlayPermissionCallback is a nested class, so it
     * reaches the dialog through this field to dismiss it.
     */
    private var overlayDialog: DialogHelper? = null
    /**
     * The event given to the last show() or showWithCallback(); showSystemNotice leaves it as it
     * is. The click handlers, openLiveVideo, hideForDevice and the 701/101/102 branches of
     * bindEventView read it, and most of them need its event to be non-null.
     */
    private var busNotifyEvent: BusNotifyEvent? = null
    /**
     * Controls the alarm, doorbell and call sounds in updateContent and in parts of bindEventView.
     * The playSoundOnce doorbell tones in bindEventView, all vibration and stopSound do not check
     * it.
     */
    var soundEnabled = true
    
    /**
     * Sets the value handleEventClick compares the event's device against. Passing null or an
     * empty string turns off the same-device toast.
     */
    fun updateCurrentDeviceId(deviceId: String?) {
        currentDeviceId = deviceId
    }
    
    /**
     * The layout is inflated with no parent, so the window layout params built in show() decide
     * its size. bindViews then points every view field and listener at this new view, which drops
     * the links to any earlier prompt.
     */
    private fun createAlarmView(context: Context): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.alarm_prompt_window, null, false)
        bindViews(context, view)
        return view
    }
    
    /**
     * If the app is in landscape, this first clears the orientation lock of the top activity in
     * the application's list, then starts the live video activity with the device's group id and,
     * for sub-devices, the extras from the sub-device record.
     */
    private fun openLiveVideo(context: Context, deviceId: String?) {
        val activitySize: Int = BaseApplication.getInstance().activityList.size
        if (activitySize > 0 && context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The last entry of activityList is used as the top activity. The size check above
            // guards against an empty list.
            BaseApplication.getInstance().activityList[activitySize - 1]
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        }
        // The activity is resolved by name at run time. Class.forName throws
        // ClassNotFoundException if that class is not in the app, and nothing here catches it.
        val activityClass =
            Class.forName("com.torrelia.care.viewer.main.LiveVideoActivity")
        // The group id is looked up for busNotifyEvent's device, not for the deviceId argument.
        // The only caller passes that same id.
        val groupId =
            ZJViewerSdk.getInstance().newDeviceInstance(busNotifyEvent!!.event!!.deviceId)
                .deviceInfo.groupId
        val intent = Intent(context, activityClass)
        intent.putExtra("groupId", groupId)
        intent.putExtra("deviceId", deviceId)
        intent.putExtra("intent_click_notifacetion", true)
        // Ids that contain an underscore, such as "abc_2", are treated as sub-devices, and the
        // extras are filled from DeviceManager's sub-device record for that id.
        if (!TextUtils.isEmpty(deviceId) && deviceId!!.contains("_")) {
            val subDevice: NvrSubDevInfoBean =
                DeviceManager.getInstance().getNvrSubDevice(deviceId)
            intent.putExtra(
                "intent_sub_device_id",
                subDevice.subDevID
            )
            intent.putExtra("device_name", subDevice.subDevName)
            intent.putExtra(
                "intent_sub_device_channel_id",
                subDevice.channelID
            )
            intent.putExtra("intent_sub_device", true)
            intent.putExtra(
                "check_device_version",
                subDevice.firmwareVersion
            )
        }
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, and the context here may be the application context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
    
    /**
     * Handles a click on a system notice.
     *
     * Removes any pending delayed callbacks, hides the notification view
     * and reports to the callback that it was not closed manually.
     *
     * @param view The clicked view.
     */
    private fun onNotificationClicked(view: View) {
        handler?.removeCallbacksAndMessages(null)
        hide()
        callback?.onResult(false)
    }
    
    /**
     * Returns the brief text for the bird (200002) and squirrel (200003) events. Any other id
     * gives an empty string.
     */
    private fun getEventDescription(context: Context, eventBean: EventBean): CharSequence {
        if (200002 == eventBean.eventId) {
            var eventAiNameBean: List<AiNameBean?>? = null
            var eventAiIdentifyBean: AiIdentifyBean? = null
            // Scans every identify entry of every face and keeps the one with the highest
            // confidence. With confidences 0.4, 0.9 and 0.9, the strict < below keeps the first
            // 0.9 entry.
            if (eventBean.faceInfoList != null && eventBean.faceInfoList!!.isNotEmpty()) {
                for (faceInfo in eventBean.faceInfoList!!) {
                    if (faceInfo.identifyList != null && faceInfo.identifyList!!.isNotEmpty()) {
                        for (temp in faceInfo.identifyList!!) {
                            if (eventAiIdentifyBean != null) {
                                if (eventAiIdentifyBean.confidence < temp.confidence) {
                                    eventAiIdentifyBean = temp
                                }
                            } else {
                                eventAiIdentifyBean = temp
                            }
                        }
                    }
                }
            }
            if (eventAiIdentifyBean != null) {
                eventAiNameBean = eventAiIdentifyBean.nameList
            }
            // The first name whose language id matches the app's current language is returned.
            // Null entries are skipped.
            if (eventAiNameBean != null && eventAiNameBean.isNotEmpty()) {
                for (aiNameBean in eventAiNameBean) {
                    if (aiNameBean != null && ZJUtil.getCurLanguage() == aiNameBean.languageid) {
                        return String.format(
                            context.getString(R.string.if_found_check_it_time),
                            aiNameBean.aiName
                        )
                    }
                }
            }
            // Fallback wording when no identify entry, no name list or no name in the current
            // language was found.
            return String.format(
                context.getString(R.string.if_found_check_it_time),
                context.getString(R.string.bird_coming)
            )
        } else if (200003 == eventBean.eventId) {
            return context.getString(R.string.squirrel_detected_please_check_soon)
        }
        return ""
    }
    
    /**
     * All child lookups go through notificationView, so a layout without R.id.notification_view
     * leaves every field null and no listener set. rootView is captured and later passed to
     * handleEventClick as alarmLayout.
     */
    private fun bindViews(context: Context, rootView: View) {
        notificationView = rootView.findViewById(R.id.notification_view)
        notificationView?.setOnClickListener { v ->
            onAlarmClick(context, rootView, v)
        }
        closeView = notificationView?.findViewById(R.id.close)
        briefView = notificationView?.findViewById(R.id.alarm_text_tv)
        titleView = notificationView?.findViewById(R.id.alarm_prompt_name)
        imageView = notificationView?.findViewById(R.id.alarm_image_iv)
        iconView = notificationView?.findViewById(R.id.alarm_icon_iv)
        closeView?.setOnClickListener { v ->
            onCloseClick(v)
        }
    }
    
    /**
     * A tap on the alarm prompt (the view bindViews' listener passes) opens what the event calls
     * for (handleEventClick), hides the prompt and reports onResult(false).
     */
    private fun onAlarmClick(context: Context, alarmLayout: View, view: View?) {
        // A null view skips the event handling and hide(), but onResult(false) is still reported.
        if (view != null) {
            handler?.removeCallbacksAndMessages(null)
            //判断是否有事件进入，进行相应的操作
            if (busNotifyEvent != null && handleEventClick(context, alarmLayout)) return
            hide()
        }
        callback?.onResult(false)
    }
    
    /**
     * Unlike the tap paths, this reports onResult(true) before hiding. The callback therefore runs
     * while the prompt is still on screen.
     */
    private fun onCloseClick(view: View) {
        callback?.onResult(true)
        hide()
    }
    
    private fun loadAnimations(context: Context) {
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.alarm_prompt_in)
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.alarm_prompt_out)
    }
    
    /**
     * Asks the image cache for today's image list of the event's device. ImageListCallback then
     * loads the event picture into the shared imageView.
     */
    private fun loadDoorbellImage(eventBean: EventBean, context: Context?, retry: Int) {
        CloudImageCache.getInstance().loadImageList(
            eventBean.deviceId,
            DateUtil2.getCurrentDate(),
            ImageListCallback(context, eventBean, retry)
        )
    }
    
    /**
     * Builds the face alert text. With no faces, or when isFaceCharge is false, it uses tips1.
     * With one face, it uses tips2 for a labelled face and tips3 otherwise. With several faces, it
     * uses tips4 with the first labelled face and the count minus one, or tips5 with the full
     * count when none is labelled.
     */
    private fun buildFaceAlertText(
        context: Context,
        eventBean: EventBean?,
        deviceName: String?
    ): Spanned {
        val identifyFaceTag = R.string.face_alert_tips4
        val identifyFaceName =
            R.string.face_alert_tips5
        val strangerTag =
            R.string.face_alert_tips3
        val noRecognition =
            R.string.face_alert_tips1
        
        val faceInfoList: List<EventBean.FaceInfo>? = eventBean?.faceInfoList
        // Checked even when eventBean is null, in which case a null device id is passed.
        val isFaceCharge =
            CloudChargePackageManager.getInstance().isFaceCharge(eventBean?.deviceId)
        if (faceInfoList == null || faceInfoList.isEmpty() || !isFaceCharge) {
            //没有人脸信息或者过期了，都是需要没有识别出人脸
            return Html.fromHtml(
                String.format(
                    context.resources.getString(noRecognition), deviceName
                )
            )
        }
        // 只有1张人脸
        if (faceInfoList.size == 1) {
            val faceInfo = faceInfoList[0]
            val faceName = faceInfo.labelName
            if (!faceName.isEmpty()) {
                return Html.fromHtml(
                    String.format(
                        context.resources.getString(R.string.face_alert_tips2),
                        faceName,
                        deviceName
                    )
                )
            }
            return Html.fromHtml(
                String.format(
                    context.resources.getString(strangerTag),
                    deviceName
                )
            )
        }
        // 多张人脸，取第一张有标签的人脸
        var face: EventBean.FaceInfo? = null
        // Scans in list order and stops at the first face with a non-empty label. Faces after it
        // are only counted.
        for (info in faceInfoList) {
            if (!info.labelName.isEmpty()) {
                face = info
                break
            }
        }
        
        if (face == null) {
            return Html.fromHtml(
                String.format(
                    context.resources.getString(identifyFaceName),
                    faceInfoList.size,
                    deviceName
                )
            )
        } else {
            // Example: four faces whose second one is labelled "Ann" give the arguments "Ann", 3
            // and the device name.
            return Html.fromHtml(
                String.format(
                    context.resources.getString(identifyFaceTag),
                    face.labelName,
                    faceInfoList.size - 1,
                    deviceName
                )
            )
        }
    }
    
    /**
     * Stores the event first so that content updates and later clicks see it. While a prompt is
     * showing, only its content is refreshed: no new view is inflated and no window is added.
     */
    fun show(context: Context, busNotifyEvent: BusNotifyEvent) {
        this.busNotifyEvent = busNotifyEvent
        if (isShowing) {
            updateContent(context, busNotifyEvent)
            return
        }
        
        // The new view must be bound before updateContent, because updateContent writes through
        // the view fields that bindViews sets.
        promptView = createAlarmView(context)
        loadAnimations(context)
        // isShowing is set before addView and cleared again if adding the view throws.
        isShowing = true
        appContext = context.applicationContext
        windowManager =
            appContext?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        
        // The content is filled before addView, so the window appears with the event text already
        // in place.
        updateContent(context, busNotifyEvent)
        
        val layoutParams = WindowManager.LayoutParams().apply {
            // TYPE_APPLICATION_OVERLAY is required on Android 8.0 and later, and TYPE_PHONE is
            // used before that. Both need the draw-over-other-apps permission that
            // showWithPermissionCheck checks.
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            }
            // With FLAG_NOT_FOCUSABLE the banner never takes key focus, and touches outside it
            // reach the windows behind.
            flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            format = PixelFormat.TRANSLUCENT
            // Full width, content height, pinned to the top: the prompt is a banner across the top
            // of the screen.
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.TOP
        }
        
        try {
            if (promptView != null) {
                windowManager!!.addView(promptView, layoutParams)
            }
        } catch (e: Exception) {
            ZJLog.d(TAG, "windowutils show error e = $e")
            isShowing = false
        }
    }
    
    /**
     * Builds a system-notice prompt and returns its view without adding a window. isShowing
     * becomes true while windowManager may still be null, in which case hide() only clears the
     * flag.
     */
    fun showSystemNotice(
        context: Context,
        systemNoticeBean: SystemNoticeBean,
        hindCallback: HideCallback
    ): View {
        loadAnimations(context)
        callback = hindCallback
        promptView = createAlarmView(context)
        isShowing = true
        // Must run after createAlarmView. It writes through the freshly bound view fields and
        // replaces the click listener that bindViews set.
        bindSystemNotice(context, systemNoticeBean)
        return promptView!!
    }
    
    /**
     * Like show() without the window: the caller places the returned view. It always inflates a
     * new view, even while isShowing is true, and sets busNotifyEvent before updateContent, which
     * reads it.
     */
    fun showWithCallback(
        context: Context,
        busNotifyEvent: BusNotifyEvent,
        hindCallback: HideCallback
    ): View {
        loadAnimations(context)
        callback = hindCallback
        this.busNotifyEvent = busNotifyEvent
        
        promptView = createAlarmView(context)
        isShowing = true
        
        updateContent(context, busNotifyEvent)
        
        return promptView!!
    }
    
    /**
     * Fills the given icon, title and brief views by event id. Branches that do not return fall
     * through to a vibration and the strong alarm sound at the end. This includes a null bean and
     * any id not listed, which leave the views unchanged but still vibrate and sound.
     */
    fun bindEventView(
        context: Context, bean: EventBean?, deviceName: String?,
        subDeviceName: String?, eventImageView: ImageView?, eventTitleView: TextView?, eventBriefView: TextView?
    ) {
        val eventId = bean?.eventId
        // Bird and squirrel events are checked before the when below, and their brief text comes
        // from getEventDescription.
        if (bean != null && bean.eventId == 200002) {
            eventImageView?.setImageResource(R.mipmap.event_service_ic_bird)
            eventTitleView?.text = context.resources.getString(R.string.bird_recognition)
            eventBriefView?.text = getEventDescription(
                context,
                bean
            )
        } else if (bean != null && bean.eventId == 200003) {
            eventImageView?.setImageResource(R.mipmap.event_service_ic_squirrel)
            eventTitleView?.text = context.resources.getString(R.string.squirrel_detection)
            eventBriefView?.text = getEventDescription(
                context,
                bean
            )
        } else if (eventId == 100020) {
            eventImageView?.setImageResource(R.mipmap.message_non_motor_vehicle)
            eventTitleView?.setText(R.string.non_motor_vehicle_detection)
            eventBriefView?.text = Html.fromHtml(
                String.format(
                    context.resources.getString(R.string.message_motion_detect_tips),
                    DeviceManager.getInstance().getDeviceName2(deviceName)
                )
            )
            return
        } else {
            // When called from updateContent, ids 100100, 101500, 101600 and 101201 never reach
            // here, so the 3400/100100 case below runs only for direct callers.
            when (eventId) {
                100000 -> {
                    eventImageView?.setImageResource(R.mipmap.message_motion)
                    eventTitleView?.text = context.resources.getString(R.string.alarm_motion_detect_label)
                    eventBriefView?.text = Html.fromHtml(
                        String.format(
                            context.resources.getString(R.string.message_motion_detect_tips),
                            subDeviceName
                        )
                    )
                }
                100010 -> {
                    eventImageView?.setImageResource(R.mipmap.event_service_ic_zonein)
                    eventTitleView?.text = context.resources.getString(R.string.area_intrusion_warning)
                    eventBriefView?.text = Html.fromHtml(
                        String.format(
                            context.resources.getString(R.string.message_motion_fence_detect_tips),
                            subDeviceName
                        )
                    )
                }
                100011 -> {
                    eventImageView?.setImageResource(R.mipmap.event_service_ic_zoneout)
                    eventTitleView?.text = context.resources.getString(R.string.zone_exit_prompt)
                    eventBriefView?.text = Html.fromHtml(
                        String.format(
                            context.resources.getString(R.string.message_motion_out_fence_detect_tips),
                            subDeviceName
                        )
                    )
                }
                100021 -> {
                    eventImageView?.setImageResource(R.mipmap.event_service_ic_stay)
                    eventTitleView?.text =
                        context.resources.getString(R.string.stay_reminder)
                    eventBriefView?.text = String.format(
                        context.resources.getString(R.string.staying_alarm_tips),
                        subDeviceName
                    )
                }
                100001 -> {
                    eventImageView?.setImageResource(R.mipmap.message_human_detection)
                    eventTitleView?.text = context.resources.getString(R.string.push_body_detected_alert_title)
                    eventBriefView?.text = Html.fromHtml(
                        String.format(
                            context.resources.getString(R.string.message_person_detect_tips),
                            subDeviceName
                        )
                    )
                }
                // The device type is read from busNotifyEvent rather than from bean, so this
                // branch needs busNotifyEvent.event to be set even when bean is passed directly.
                701 -> {
                    val deviceType = DeviceManager.getInstance()
                        .getDeviceType2(busNotifyEvent!!.event!!.deviceId)
                    if (DeviceTypeEnum.GATEWAY == deviceType) {
                        eventImageView?.setImageResource(R.mipmap.gateway_infrared_select)
                        eventTitleView?.text = context.resources.getString(R.string.body_infrared_sensor)
                        eventBriefView?.text = Html.fromHtml(
                            String.format(
                                context.resources.getString(R.string.infrared_sensor_alarm),
                                DeviceManager.getInstance().getHubIoTName(
                                    deviceName, bean!!.ioTId, bean.ioTType
                                )
                            )
                        )
                    } else {
                        eventImageView?.setImageResource(R.mipmap.message_body)
                        eventTitleView?.text = context.resources.getString(R.string.setting_body_sensor_label)
                        eventBriefView?.text = Html.fromHtml(
                            String.format(
                                context.resources.getString(R.string.message_body_sensor_triggered_tips),
                                DeviceManager.getInstance().getHubIoTName(
                                    deviceName, bean!!.ioTId, bean.ioTType
                                )
                            )
                        )
                    }
                }
                // Call requests play only the call tone when sound is enabled, then return before
                // the vibration and alarm sound.
                103401, 103700 -> {
                    eventImageView?.setImageResource(R.mipmap.message_default_icon2)
                    if (soundEnabled) {
                        TipHelper.getInstance().playSoundControlled(true, R.raw.voice_calls, true)
                    }
                    eventTitleView?.text = context.resources.getString(R.string.voice_calls)
                    eventBriefView?.text = String.format(
                        context.resources.getString(R.string.your_device_request_speak),
                        subDeviceName
                    )
                    return
                }
                // On a gateway, 101 and 102 pick the open and the close text. Other devices show
                // the same sensor text for both.
                101, 102 -> {
                    val deviceType = DeviceManager.getInstance()
                        .getDeviceType2(busNotifyEvent!!.event!!.deviceId)
                    if (DeviceTypeEnum.GATEWAY == deviceType) {
                        eventImageView?.setImageResource(R.mipmap.gateway_doorsensor_select)
                        eventTitleView?.text = context.resources.getString(R.string.magnetic_door)
                        if (bean!!.eventId == 101) {
                            eventBriefView?.text = Html.fromHtml(
                                String.format(
                                    context.resources.getString(R.string.gateway_door_open_tag_tips),
                                    DeviceManager.getInstance().getHubIoTName(
                                        deviceName, bean.ioTId, bean.ioTType
                                    )
                                )
                            )
                        } else {
                            eventBriefView?.text = Html.fromHtml(
                                String.format(
                                    context.resources.getString(R.string.gateway_door_close_tag_tips),
                                    DeviceManager.getInstance().getHubIoTName(
                                        deviceName, bean.ioTId, bean.ioTType
                                    )
                                )
                            )
                        }
                    } else {
                        eventImageView?.setImageResource(R.mipmap.message_gate)
                        eventTitleView?.text = context.resources.getString(R.string.setting_gate_sensor_label)
                        eventBriefView?.text = Html.fromHtml(
                            String.format(
                                context.resources.getString(
                                    R.string.message_magnetometer_sensor_triggered_tips
                                ),
                                DeviceManager.getInstance().getHubIoTName(
                                    deviceName, bean!!.ioTId, bean.ioTType
                                )
                            )
                        )
                    }
                }
                201 -> {
                    eventImageView?.setImageResource(R.mipmap.message_smoke)
                    eventTitleView?.text = context.resources.getString(R.string.setting_smoke_sensor_label)
                    eventBriefView?.text = Html.fromHtml(
                        String.format(
                            context.resources.getString(
                                R.string.message_smoke_sensor_triggered_tips
                            ),
                            DeviceManager.getInstance().getHubIoTName(
                                deviceName, bean!!.ioTId, bean.ioTType
                            )
                        )
                    )
                }
                301 -> {
                    eventImageView?.setImageResource(R.mipmap.gateway_gas_select)
                    eventTitleView?.text = context.resources.getString(R.string.setting_gas_sensor_label)
                    eventBriefView?.text = Html.fromHtml(
                        String.format(
                            context.resources.getString(R.string.message_gas_sensor_triggered_tips),
                            DeviceManager.getInstance().getHubIoTName(
                                deviceName, bean!!.ioTId, bean.ioTType
                            )
                        )
                    )
                }
                100002 -> {
                    eventImageView?.setImageResource(R.mipmap.event_service_ic_facedet)
                    eventTitleView?.text = context.resources.getString(R.string.face_alert)
                    eventBriefView?.text = buildFaceAlertText(
                        context,
                        bean,
                        subDeviceName
                    )
                }
                // Doorbell rings play the doorbell tone once whatever soundEnabled is, and return
                // before the alarm sound.
                3400, 100100 -> {
                    TipHelper.getInstance().playSoundOnce(R.raw.doorbell)
                    eventImageView?.setImageResource(R.mipmap.doorbell_small)
                    eventTitleView?.setText(R.string.doorbell_label)
                    eventBriefView?.text = Html.fromHtml(
                        String.format(
                            context.resources.getString(R.string.doorbell_someone_tap_tips),
                            DeviceManager.getInstance().getHubIoTName(
                                deviceName, bean!!.ioTId, bean.ioTType
                            )
                        )
                    )
                    return
                }
                3401 -> {
                    TipHelper.getInstance().playSoundOnce(R.raw.doorbell)
                    eventImageView?.setImageResource(R.mipmap.doorbell_small)
                    eventTitleView?.setText(R.string.doorbell_label)
                    eventBriefView?.text = Html.fromHtml(
                        String.format(
                            context.resources.getString(R.string.doorbell_someone_tap_tips),
                            subDeviceName
                        )
                    )
                    return
                }
                // 801 and 901 also play the doorbell tone once. If the hub name is empty, the
                // brief shows the IoT id as text.
                801 -> {
                    TipHelper.getInstance().playSoundOnce(R.raw.doorbell)
                    eventImageView?.setImageResource(R.mipmap.gateway_flooding_select)
                    eventTitleView?.setText(R.string.water)
                    val floodingTitle =
                        DeviceManager.getInstance().getHubIoTName(
                            deviceName, bean!!.ioTId, bean.ioTType
                        )
                    SpannableTextUtil.setTextBoldAndColor(
                        eventBriefView, R.color.color_000000,
                        context.resources.getString(R.string.gateway_flooding_tap_tips),
                        if (TextUtils.isEmpty(floodingTitle)) bean.ioTId.toString() else floodingTitle
                    )
                    return
                }
                901 -> {
                    TipHelper.getInstance().playSoundOnce(R.raw.doorbell)
                    eventImageView?.setImageResource(R.mipmap.gateway_sos_select)
                    eventTitleView?.setText(R.string.sos)
                    val sosTitle =
                        DeviceManager.getInstance().getHubIoTName(
                            deviceName, bean!!.ioTId, bean.ioTType
                        )
                    SpannableTextUtil.setTextBoldAndColor(
                        eventBriefView, R.color.color_000000,
                        context.resources.getString(R.string.gateway_sos_tap_tips),
                        if (TextUtils.isEmpty(sosTitle)) bean.ioTId.toString() else sosTitle
                    )
                    return
                }
                // Video call request: shows the call text, plays the call tone only when sound is
                // enabled, and returns before the vibration and alarm sound.
                103701 -> {
                    eventImageView?.setImageResource(R.mipmap.video_call_notice_icon)
                    eventTitleView?.text =
                        context.resources.getString(R.string.video_call_pop_title)
                    eventBriefView?.text = String.format(
                        context.resources.getString(R.string.text_request_talk),
                        subDeviceName
                    )
                    if (soundEnabled) {
                        TipHelper.getInstance().playSoundControlled(true, R.raw.voice_calls, true)
                    }
                    return
                }
            }
        }
        // Reached by 200002, 200003, 100000, 100010, 100011, 100021, 100001, 701, 101, 102, 201,
        // 301, 100002 and every id that no branch matches.
        TipHelper.getInstance().vibrateIfEnabled()
        if (soundEnabled) {
            TipHelper.getInstance().playSound(true, R.raw.full_screen_strong_reminder_alarm)
        }
    }
    
    /**
     * Switches the current prompt to a system notice: taps go to onNotificationClicked instead of
     * event handling, the app logo replaces the image, and any playing sound stops.
     */
    fun bindSystemNotice(context: Context, bean: SystemNoticeBean) {
        notificationView?.setOnClickListener { v ->
            onNotificationClicked(v)
        }
        imageView?.setImageResource(R.mipmap.care_logo_radius)
        titleView?.text = bean.subject
        briefView?.text = bean.brief
        TipHelper.getInstance().stopSound()
    }
    
    /**
     * The confirm button opens the system screen for this package's overlay permission. Both
     * buttons dismiss the shared dialog through overlayDialog.
     */
    class OverlayPermissionCallback(private val activity: Activity) : DialogActionListener {
        override fun onConfirm() {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                // A "package:" URI makes the settings screen open directly on this app's entry.
                data = Uri.parse("package:${activity.packageName}")
            }
            activity.startActivity(intent)
            overlayDialog?.dismiss()
        }
        
        override fun onCancel() {
            overlayDialog?.dismiss()
        }
    }

    /**
     * Used by loadDoorbellImage. The returned list is not examined; success only triggers loading
     * the event's own picture by file id and time into the shared imageView.
     */
    class ImageListCallback(
        private val context: Context?,
        private val bean: EventBean,
        private val retry: Int
    ) : IImageListCallback {
        override fun onSuccess(imageList: List<ImageBean?>?) {
            CloudImageCache.getInstance().loadCloudImageWithCallback(
                context!!, bean.deviceId, bean.picFileID, bean.createTime, imageView!!, R.mipmap.message_default_icon,
                ImageRetryCallback()
            )
        }
        
        /**
         * Only logs the failure; no retry is made here.
         */
        override fun onError(errorCode: Int) {
            ZJLog.d("BasicActivity", "get Doorbell Image List Failed errorCode = $errorCode")
        }
        
        /**
         * On failure, creates the shared main-looper handler if needed and, while retryCount is
         * positive, posts a decrement one second later. updateContent and the click handlers
         * cancel pending posts with removeCallbacksAndMessages.
         */
        class ImageRetryCallback : IGlideImageLoadCallback {
            override fun onFailed() {
                if (handler == null) {
                    handler = Handler(Looper.getMainLooper())
                }
                if (retryCount > 0) {
                    handler?.postDelayed({
                        retryCount--
                    }, 1000)
                }
            }

            /**
             * Nothing is needed here, because the loader has already put the image into the view.
             */
            override fun onSuccess(resource: Drawable?) {
            }
        }
    }

    /**
     * isManualClose is true only from the close button. Taps on the prompt report false.
     */
    interface HideCallback {
        fun onResult(isManualClose: Boolean)
    }

    /**
     * Handles a click on an alarm notification.
     *
     * Depending on the device type and the event, this opens the gateway IoT details, the NVR local
     * storage, the live video, the strong reminder, the message details or the push real-time video page,
     * or shows a toast when the event belongs to the device that is currently being watched.
     *
     * @param context The current context.
     * @param alarmLayout The alarm layout view, hidden after a doorbell ring opens the strong reminder.
     * @return Always false.
     */
    fun handleEventClick(context: Context, alarmLayout: View): Boolean {
        // Setting the counter to 0 means later image failures post no more decrements.
        retryCount = 0
        // busNotifyEvent and its event must be non-null here; the !! throws otherwise.
        val deviceType = DeviceManager.getInstance()
            .getDeviceType2(busNotifyEvent!!.event!!.deviceId)
        ZJLog.d("lksdjfkldsjf", "deviceType:$deviceType")
        // Gateway events open the IoT detail page for the event's sub-device, named through
        // getHubIoTName.
        if (deviceType === DeviceTypeEnum.GATEWAY) {
            val clazz = Class.forName("com.torrelia.care.viewer.gateway.GatewayHubIotDetailsActivity")
            val intent = Intent(context, clazz)
            intent.putExtra("intent_device", busNotifyEvent!!.event!!.deviceId)
            intent.putExtra("iot_type", busNotifyEvent!!.event!!.ioTType)
            intent.putExtra("iot_id", busNotifyEvent!!.event!!.ioTId)
            intent.putExtra(
                "device_name",
                DeviceManager.getInstance().getHubIoTName(
                    busNotifyEvent!!.event!!.deviceId,
                    busNotifyEvent!!.event!!.ioTId,
                    busNotifyEvent!!.event!!.ioTType
                )
            )
            context.startActivity(intent)
            return false
        }
        // Devices other than NVR and AI box take this branch. NVR and AI box devices fall through
        // to the local storage page at the end.
        if (DeviceTypeEnum.NVR != deviceType && DeviceTypeEnum.AI_BOX != deviceType) {
            val eventDeviceId = busNotifyEvent?.event?.deviceId
            // Counts as the same device only when currentDeviceId is non-empty and equal to the
            // event's device id. In that case the toast at the bottom is shown instead of a new
            // screen.
            val isSameDevice = (currentDeviceId.isNullOrEmpty().not()
                && currentDeviceId == busNotifyEvent?.event?.deviceId)
            if (eventDeviceId != null && !isSameDevice) {
                val eventBeanTemp = busNotifyEvent?.event
                // For devices that are not doorbells, event ids outside this set open live video.
                // Ring and call ids open the strong reminder or, failing that, the message details
                // page.
                if (deviceType !== DeviceTypeEnum.DOORBELL_SINGLE && deviceType !== DeviceTypeEnum.DOORBELL_SPLIT) {
                    if (eventBeanTemp?.eventId !in setOf(100100, 103401, 103700, 103701)) {
                        if (busNotifyEvent != null && busNotifyEvent!!.event != null) {
                            openLiveVideo(context, busNotifyEvent!!.event!!.deviceId)
                        }
                    } else {
                        val deviceInfo: DeviceBean = ZJViewerSdk.getInstance()
                            .newDeviceInstance(busNotifyEvent?.event?.deviceId).deviceInfo
                        val deviceStatus = DeviceManager.getInstance()
                            .getDeviceStatus(busNotifyEvent!!.event!!.deviceId)
                        // && binds tighter than ||, so the test reads (not offline and not asleep)
                        // or can be woken. Example: an offline device with REMOTE_AWAKE still
                        // opens the strong reminder.
                        if (DeviceStatusEnum.OFFLINE.intValue() != deviceStatus && DeviceStatusEnum.SLEEP.intValue() != deviceStatus
                            || deviceInfo.awakeAbility == AwakeAbilityEnum.SUPPROT_AWAKE
                            || deviceInfo.awakeAbility == AwakeAbilityEnum.REMOTE_AWAKE
                        ) {
                            val strongClass = Class.forName("com.torrelia.care.viewer.main.AlarmStrongReminderActivity")
                            val alarmIntent = Intent(context, strongClass)
                            alarmIntent.putExtra("deviceId", busNotifyEvent!!.event!!.deviceId)
                            alarmIntent.putExtra("eventType", busNotifyEvent!!.event!!.eventType)
                            alarmIntent.putExtra("intent_event_bean", busNotifyEvent!!.event!!)
                            context.startActivity(alarmIntent)
                        } else {
                            // Looks for a cloud image near the event time. When none is found,
                            // nothing opens.
                            val imageName = CloudEventManager.getInstance(context).findImageNameNearTime(
                                busNotifyEvent!!.event!!.deviceId,
                                busNotifyEvent!!.event!!.createTime
                            )
                            if (!TextUtils.isEmpty(imageName)) {
                                val messageClass =
                                    Class.forName("com.torrelia.care.viewer.message.MessageDetailsActivity")
                                val intent = Intent(context, messageClass)
                                intent.putExtra("intent_event_bean", busNotifyEvent!!.event)
                                intent.putExtra("ap_mode", false)
                                intent.putExtra("image_time", busNotifyEvent!!.event!!.createTime)
                                intent.putExtra("image_name", imageName)
                                intent.putExtra("deviceId", busNotifyEvent!!.event!!.deviceId)
                                context.startActivity(intent)
                            }
                        }
                    }
                } else if (eventBeanTemp?.eventType == 100100) {
                    val strongClass = Class.forName("com.torrelia.care.viewer.main.AlarmStrongReminderActivity")
                    val alarmIntent = Intent(context, strongClass)
                    alarmIntent.putExtra("deviceId", eventBeanTemp.deviceId)
                    alarmIntent.putExtra("eventType", eventBeanTemp.eventType)
                    alarmIntent.putExtra("intent_event_bean", eventBeanTemp)
                    alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(alarmIntent)
                    alarmLayout.visibility = View.GONE
                } else if (eventBeanTemp?.eventType != 101201 && eventBeanTemp?.eventType != 101500) {
                    if (busNotifyEvent != null && busNotifyEvent!!.event != null) {
                        val videoClass =
                            Class.forName("com.torrelia.care.viewer.push.mediapush.PushRealTimeVideoActivity")
                        val intent = Intent(context, videoClass)
                        intent.putExtra("state", -1)
                        intent.putExtra("deviceId", eventBeanTemp?.deviceId)
                        context.startActivity(intent)
                    }
                }
                return false
            }
            // Same-device case: the toast tells the user instead of opening the device again.
            if (busNotifyEvent?.event?.deviceId != null) {
                val deviceName =
                    DeviceManager.getInstance().getDeviceName2(busNotifyEvent?.event?.deviceId)
                ToastUtils.showLongBottom(
                    context.getString(
                        R.string.weak_notice_watch_video_tips,
                        deviceName
                    )
                )
            }
            return false
        }
        // NVR and AI box events open the local storage page for the device.
        val strongClass =
            Class.forName("com.torrelia.hubiotmodule.nvrDevice.storage.NVRLocalStorageActivity")
        val intent = Intent(context, strongClass)
        intent.putExtra("deviceId", busNotifyEvent!!.event!!.deviceId)
        context.startActivity(intent)
        return false
    }

    /**
     * Ensures overlay permission is granted before attempting to display notifications.
     *
     * Below Android 6.0, or when the overlay permission has been granted, it invokes show().
     * Otherwise it lazily creates a dialog asking the user to grant the overlay permission,
     * or shows the existing dialog again if it is not showing.
     *
     * @param activity The current activity used to trigger permission requests.
     * @param busNotifyEvent The event to be displayed.
     */
    fun showWithPermissionCheck(activity: Activity, busNotifyEvent: BusNotifyEvent) {
        // Settings.canDrawOverlays exists from Android 6.0. Below that, the overlay permission is
        // granted at install time, so show() is called directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(activity)) {
                // Lazy creation of `overlayDialog` if it hasn't been initialized.
                if (overlayDialog == null) {
                    overlayDialog = DialogHelper.getInstance()
                    overlayDialog?.showDefaultLayout(activity, OverlayPermissionCallback(activity))
                    overlayDialog?.setTitleText(activity.getString(R.string.alert_title))
                    overlayDialog?.setRightButtonText(activity.getString(R.string.switch_on_label))
                    overlayDialog?.setRightButtonColor(R.color.theme_color)
                    overlayDialog?.setContentText(activity.getString(R.string.replase_open_alart_permission))
                } else if (!overlayDialog!!.isDialogShowing()) {
                    // Show hidden dialog if it's not currently visible.
                    overlayDialog!!.showHiddenDialogs()
                }
            } else {
                show(activity, busNotifyEvent)
            }
        } else {
            show(activity, busNotifyEvent)
        }
    }

    /**
     * Updates the notification view with content derived from the provided event.
     *
     * Depending on the event ID, this function customizes the notification's icon image,
     * alert texts (title and brief), and reveals or hides UI components (such as the doorbell
     * information image view). It also triggers vibration and sound feedback for
     * certain alarms (e.g., doorbell ring, anti-theft).
     *
     * @param context The context used to access resources.
     * @param busNotifyEvent The event object containing details for updating the content.
     */
    fun updateContent(context: Context, busNotifyEvent: BusNotifyEvent?) {
        // A null event is allowed: it takes the icon branch below and reaches bindEventView with a
        // null bean.
        val busEvent = busNotifyEvent?.event
        val eventId: Int? = busEvent?.eventId
        val eventType: Int? = busEvent?.eventType

        // Customize the view based on event id.
        if (busEvent == null || eventId !in setOf(100100, 103401, 103700)) {
            iconView?.visibility = View.VISIBLE
            imageView?.visibility = View.GONE
        } else {
            imageView?.setImageResource(
                when {
                    103401 == busEvent.eventId || 103700 == busEvent.eventId ->
                        R.mipmap.message_default_icon2

                    else -> R.mipmap.message_default_icon
                }
            )
            iconView?.visibility = View.GONE
            imageView?.visibility = View.VISIBLE
            // For these events, the image retry counter is reset and pending retry posts are
            // cancelled, so decrements from a previous prompt do not carry over.
            if (imageView != null) {
                retryCount = 3
                handler?.removeCallbacksAndMessages(null)
            }
        }

        // Stop any ongoing sound.
        TipHelper.getInstance().stopSound()

        // Trigger vibration when event type matches specific values.
        if (busEvent != null && eventType in setOf(100100, 101500, 101600, 101201)) {
            TipHelper.getInstance().vibrateIfEnabled()
        }
        // Retrieve a sub-device friendly name.
        val subDeviceName = DeviceManager.getInstance().getSubDeviceName(busEvent?.deviceId)
        
        // Customize the view based on event id.
        when (eventId) {
            // 100100 is handled here, so it never reaches the doorbell case in bindEventView.
            100100 -> {
                if (soundEnabled) {
                    TipHelper.getInstance().playSoundForce(R.raw.doorbell, true)
                }
                titleView?.text = context.getString(R.string.rings_alarm)

                // Example: a template "%s rang" with the name "Front" gives "Front rang"; the span
                // covers index 0 to 5 and styles the name in black.
                val briefly = context.getString(R.string.rings_alarm_tips).let { template ->
                    val formattedText = String.format(template, subDeviceName)
                    val startIndex = formattedText.indexOf(subDeviceName!!)
                    val endIndex = startIndex + subDeviceName.length
                    SpannableTextUtil.buildPartSpannable(
                        formattedText,
                        startIndex, endIndex,
                        ContextCompat.getColor(context, R.color.black),
                        0,
                        true
                    )
                }
                briefView?.text = briefly
            }

            // Anti-theft alarm: plays the other-device sound when enabled and highlights the
            // device name in the brief, as in the ring branch.
            101500 -> {
                if (soundEnabled) {
                    TipHelper.getInstance().playSound(true, R.raw.otherdevice)
                }
                iconView?.setImageResource(R.mipmap.message_doorbell_damage)
                titleView?.text = context.getString(R.string.setting_anti_theft_alarm)

                val briefly = context.getString(R.string.dismantlement_alarm_tips).let { template ->
                    val formattedText = String.format(template, subDeviceName)
                    val startIndex = formattedText.indexOf(subDeviceName!!)
                    val endIndex = startIndex + subDeviceName.length
                    SpannableTextUtil.buildPartSpannable(
                        formattedText,
                        startIndex, endIndex,
                        ContextCompat.getColor(context, R.color.black),
                        0,
                        true
                    )
                }
                briefView?.text = briefly
            }

            // Staying alarm: no sound is played here, only the vibration chosen above.
            101600 -> {
                iconView?.setImageResource(R.mipmap.message_doorbell_stay)
                titleView?.text = context.getString(R.string.staying_alarm)

                val briefly = context.getString(R.string.staying_alarm_tips).let { template ->
                    val formattedText = String.format(template, subDeviceName)
                    val startIndex = formattedText.indexOf(subDeviceName!!)
                    val endIndex = startIndex + subDeviceName.length
                    SpannableTextUtil.buildPartSpannable(
                        formattedText,
                        startIndex, endIndex,
                        ContextCompat.getColor(context, R.color.black),
                        0,
                        true
                    )
                }
                briefView?.text = briefly
            }

            101201 -> {
                iconView?.setImageResource(R.mipmap.message_doorbell_low_power)

                // The device's power level is read from the SDK's device instance. A level of 15
                // is shown as "15%" in the second format argument.
                val lowPower = ZJViewerSdk.getInstance().newDeviceInstance(busEvent!!.deviceId)
                    .deviceInfo.powerLevel
                titleView?.text = context.getString(R.string.low_battery_reminder)
                val briefly = context.getString(R.string.low_battery_reminder_tips).let { template ->
                    val formattedText = String.format(template, subDeviceName, "$lowPower%")
                    val startIndex = formattedText.indexOf(subDeviceName!!)
                    val endIndex = startIndex + subDeviceName.length
                    SpannableTextUtil.buildPartSpannable(
                        formattedText,
                        startIndex, endIndex,
                        ContextCompat.getColor(context, R.color.black),
                        0,
                        true
                    )
                }
                briefView?.text = briefly
            }
            else -> {
                // Every other id is handled by bindEventView with the small icon view. The device
                // id is passed as the deviceName argument.
                bindEventView(
                    context,
                    busEvent,
                    busEvent?.deviceId,
                    subDeviceName,
                    iconView,
                    titleView,
                    briefView
                )
            }
        }
    }
    
    /**
     * Hides the currently displayed alert notification view.
     *
     * If the notification view is currently showing, this function applies an “out” animation
     * to the view and registers an animation listener to remove it from the window upon animation completion.
     * It also stops any ongoing notification sound.
     */
    fun hide() {
        // The view is set to GONE and removed from the window in the out animation's listener.
        // Without a window manager no window holds the view, so only isShowing is cleared.
        if (isShowing && promptView != null && windowManager != null) {
            // The listener is attached right after the animation starts, so onAnimationEnd still
            // fires for this run and removes the view.
            promptView?.startAnimation(outAnimation)
            outAnimation?.setAnimationListener(animationListener)
        } else if (windowManager == null) {
            isShowing = false
        }
        // Runs on every call, even when nothing is showing.
        TipHelper.getInstance().stopSound()
    }

    /**
     * Hides the alert notification view for a specific device.
     *
     * This function verifies that an alert is currently shown and that the event’s device ID matches the provided device ID.
     * If so, it hides the alert view by applying an “out” animation and ensures any ongoing notification sound is stopped.
     *
     * @param deviceId The device ID for which the notification should be hidden.
     */
    fun hideForDevice(deviceId: String) {
        // Returns early unless a prompt is showing, an event is stored and its device id equals
        // deviceId. The `and` operator evaluates both sides.
        if (!(isShowing and (busNotifyEvent != null && busNotifyEvent?.event != null)) ||
            deviceId != busNotifyEvent?.event?.deviceId
        ) {
            return
        }

        // Same removal as in hide(). Unlike hide(), isShowing is not cleared when windowManager is
        // null.
        if (isShowing && promptView != null && windowManager != null) {
            promptView?.startAnimation(outAnimation)
            outAnimation?.setAnimationListener(animationListener)
        }
        TipHelper.getInstance().stopSound()
    }
}
