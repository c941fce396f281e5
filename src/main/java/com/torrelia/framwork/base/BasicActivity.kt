/*
 * Wraps each screen in a shared root layout with an optional title bar, and adds loading dialogs,
 * alarm and notice prompts, runtime permission handling and a session-expired dialog for its
 * subclasses. A subclass calls setContentView(isTitle, ...) first; that inflates rootView and
 * finds the title views that the title setters use. onStart sets isStart and subscribes to two
 * event-bus types. Matching events go through showPopWindow, which adds one prompt view to
 * rootView and removes it after 6000 ms. onStop removes the prompt and drops the subscriptions. A
 * companion observer is shared by every instance and follows one bound activity at a time; onStop
 * and onDestroy check whether it points at the current activity before touching it.
 */
package com.torrelia.framwork.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.bean.config.EventBean
import com.evlevio.smarthome.viewer.function.queryCloudPackage.CloudChargePackageManager
import com.eightbitlab.rxbus.Bus
import com.eightbitlab.rxbus.registerInBus
import com.hm.HmSdk
import com.hm.base.BaseApplication
import com.torrelia.framwork.MenuItem
import com.torrelia.framwork.R
import com.torrelia.framwork.databinding.RootDialogBinding
import com.torrelia.framwork.eventBus.bean.BusNotifyEvent
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.framwork.tools.DensityUtils
import com.torrelia.framwork.tools.PathUtils
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.framwork.utiles.KdToast
import com.torrelia.framwork.utiles.NoticeManager
import com.torrelia.framwork.utiles.StatusBarUtil
import com.torrelia.framwork.utiles.TipHelper
import com.torrelia.framwork.utiles.permission.PermissionCallback
import ui.listener.ClickAction
import util.holder.EventMessage
import events.NoticeBusEvent
import tracking.ActivityTracker
import rx.functions.Action1
import java.lang.ref.WeakReference

/**
 * Subclasses customise behaviour through the open hooks goBack, backImgClick, rightClick,
 * reLoginToActivity, checkWifiName and appBackgroudFinish, instead of replacing the lifecycle
 * methods.
 */
@Suppress("UNUSED_PARAMETER")
abstract class BasicActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Screen height in pixels, set in onCreate; stays 0 if the window manager or default display
     * is null.
     */
    @JvmField
    var mDisplayHeight = 0
    /**
     * Screen width in pixels, set in onCreate; showPromtDialog subtracts a margin from it to size
     * dialogs.
     */
    @JvmField
    var mDisplayWidth = 0
    /**
     * The title-bar views below stay null until initTitleLayout runs, and stay null if the layout
     * lacks their ids, so every title setter guards against null.
     */
    private var back_btn: View? = null
    private var right_btn: View? = null
    private var back_img: ImageView? = null
    private var right_img: ImageView? = null
    private var title_content: TextView? = null
    private var back_tv: TextView? = null
    private var right_text: TextView? = null
    /**
     * Root layout built by setContentView(isTitle, ...); prompts from showPopWindow are added to
     * it as its last child.
     */
    protected  var rootView: RelativeLayout? = null
    private var tootVeiw: View? = null
    /**
     * When true, a shown prompt is pushed down by the status bar height; otherwise its top margin
     * is 0.
     */
    protected  var isAlarmMarginTop = false
    private var title_layout_include: View? = null
    /**
     * Gates the bus prompts: true between onStart and onStop, and also forced true by the bus
     * handlers when the app is in the background.
     */
    private var isStart = false
    var isStatusBarIconColor = true
    /**
     * Set when ReLogin is called while the app is not in the foreground; onStart then shows the
     * dialog it deferred.
     */
    private var isReLogin = false
    /**
     * State from the last requestPermission call, read later by onRequestPermissionsResult; the
     * array overload does not update permission, so that field keeps the value from the last
     * single-permission request.
     */
    private var callback: PermissionCallback? = null
    private var content: String? = null
    private var permission: String? = null

    /**
     * Enter and exit animations for prompts, loaded in registerBus; both are null before the first
     * onStart.
     */
    private var alarm_prompt_in: Animation? = null
    /**
     * Last dialog built by showPromtDialog; dismissDialog and the permission dialog buttons close
     * it.
     */
    private var mBuilder: AlertDialog? = null
    private var alarm_prompt_out: Animation? = null
    /**
     * Loading dialog helper; dismissDialog sets it to null, so the next progressDialogs call
     * fetches it again.
     */
    private var loadingDialogUtil: DialogHelper? = null
    private var networkReceiver: NetworkChangeReceiver? = null
    /**
     * Main-looper handler: dialog work is posted here, so the dialog methods can be called from
     * any thread.
     */
    var handler: Handler = Handler(Looper.getMainLooper())
    // Hides the alarm prompt once its display time has run out
    var runnable = object : Runnable {
        override fun run() {
            removeAlartPrompt(true)
        }
    }
    /**
     * The prompt currently shown, if any; a non-null parent means it is attached to rootView and
     * visible.
     */
    private var showSinglePopupWindow: View? = null
    /**
     * Returns early if the loading dialog is already showing, so repeated calls do not stack
     * dialogs. isFinishing is checked inside the posted block because the activity may finish
     * before the block runs.
     */
    open fun progressDialogs() {
        handler.post {
            if (!isFinishing) {
                if(loadingDialogUtil?.isShowing()==true){
                    return@post
                }
                if (loadingDialogUtil == null) {
                    loadingDialogUtil = DialogHelper.getInstance()
                }
                loadingDialogUtil?.showLoadingDialog(this)
            }
        }
    }

    /**
     * Record which right-side control was set up; setRightBtnVisible uses them to choose what to
     * toggle, and checks the image first.
     */
    private var isSetRightText = false
    /**
     * Read by the shared observer when a code 1053 message arrives, to decide whether to call
     * appBackgroudFinish.
     */
    protected var isBackgroundCall = false
    private var isSetRightImg = false
    /**
     * Keeps text at its designed size whatever the system font scale is. For example, with a user
     * font scale of 1.3, a copy of the configuration is set to 1.0 and the resources of a context
     * built from it are returned. When the scale is already 1.0, the original resources come back
     * unchanged.
     */
    @SuppressLint("CheckResult")

    override fun getResources(): Resources {
        val resources: Resources? = super.getResources()
        if (resources != null) {
            // Working on a copy leaves the activity's own configuration untouched.
            val configuration: Configuration? = Configuration(resources.configuration)
           
            if (configuration != null && configuration.fontScale != 1.0f) {
                configuration.fontScale = 1.0f;
                val context: Context = createConfigurationContext(configuration)
                return context.resources
            }
        }
        return resources!!;
    }

    /**
     * Unlike the no-argument version, this one does not check whether a dialog is already showing
     * and always fetches the helper again; the parameter is not read.
     */
    open fun progressDialogs(finish: Boolean) {
        handler.post {
            if (!isFinishing) {
                loadingDialogUtil = DialogHelper.getInstance()
                loadingDialogUtil?.showLoadingDialog(this)
            }
        }
    }
    /**
     * Same as above, but also switches the dialog's progress display on and passes textRes to it.
     */
    open fun progressDialogs(textRes: Int) {
        handler.post {
             if (!isFinishing) {
                 loadingDialogUtil = DialogHelper.getInstance()
                 loadingDialogUtil?.showLoadingDialog(this)
                 loadingDialogUtil?.setShowProgress(true)
                 loadingDialogUtil?.setProgress(textRes)
             }
         }
    }

    /**
     * The helper reference is cleared even when the activity is finishing, so no stale helper is
     * reused later. Any open prompt dialog from showPromtDialog is closed as well.
     */
    open fun dismissDialog() {
        handler.post {
            if (loadingDialogUtil != null && !isFinishing) {
                loadingDialogUtil?.dismiss()
            }
            loadingDialogUtil = null
            if (mBuilder != null && mBuilder?.isShowing == true) {
                mBuilder?.dismiss()
            }
        }
    }

    /**
     * Looks the views up inside R.id.title_layout; if that id is not in the current content, every
     * title field stays null and the title setters do nothing.
     */
    private fun initTitleLayout() {
        title_layout_include = findViewById(R.id.title_layout)
        back_btn = title_layout_include?.findViewById(R.id.back_btn)
        back_img = title_layout_include?.findViewById(R.id.back_img)
        back_tv = title_layout_include?.findViewById(R.id.back_tv)
        right_btn = title_layout_include?.findViewById(R.id.right_btn)
        right_img = title_layout_include?.findViewById(R.id.right_img)
        right_text = title_layout_include?.findViewById(R.id.right_text)
        title_content = title_layout_include?.findViewById(R.id.title_content)
    }

    /**
     * Called by NetworkChangeReceiver when connectivity changes and some network is connected.
     */
    open fun checkWifiName() {}
    /**
     * Both the back key and the back button end up here; by default the screen just finishes.
     */
    open fun goBack() {
        finish()
    }


    @SuppressLint("MissingPermission")
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfoArr = connectivityManager.allNetworkInfo
        for (networkInfo in networkInfoArr) {
            if (networkInfo.state == NetworkInfo.State.CONNECTED) {
                return true
            }
        }
        return false
    }

    /**
     * Read in onCreate before super.onCreate; a subclass that returns false skips the status bar
     * styling.
     */
    open fun isSettingStatusBar(): Boolean {
        return isStatusBarIconColor
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * Picks the face-alert text by face count and labels. No list, an empty list, or no face plan
     * gives tips1 with the device name. One unlabelled face gives tips3; one labelled face gives
     * tips2 with its label. Several faces with no labels give tips5 with the count. Otherwise
     * tips4 gets the first label and the number of other faces: for 3 faces where the second is
     * labelled "A", that is "A", 2 and deviceName.
     */
    private  fun parseFaceInfo(event: EventBean?, deviceName: String?): Spanned {
        var spanned : Spanned? = null
        val faceInfoList: List<EventBean.FaceInfo>? = event?.faceInfoList;
        // event may be null here, so isFaceCharge can receive a null device id.
        val faceCharge: Boolean = CloudChargePackageManager.getInstance().isFaceCharge(event?.deviceId)
        if(faceInfoList == null || faceInfoList.size == 0 || !faceCharge){
            val faceAlertTitle = resources.getString(R.string.face_alert_tips1)
            spanned = Html.fromHtml(String.format(faceAlertTitle,deviceName))
        }else {
            if(faceInfoList.size == 1){
                val faceInfo: EventBean.FaceInfo = faceInfoList[0];
                if(faceInfo.labelName.isEmpty()){
                    val faceAlertTitle = resources.getString(R.string.face_alert_tips3)
                    spanned = Html.fromHtml(String.format(faceAlertTitle,deviceName))
                }else{
                    val faceAlertTitle = resources.getString(R.string.face_alert_tips2)
                    spanned = Html.fromHtml(String.format(faceAlertTitle,faceInfo.labelName,deviceName))
                }
            }else{
                var faceInfo: EventBean.FaceInfo? = null
                // Only the first labelled face is named in the text; the others are counted.
                for (face in faceInfoList){
                    if(face.labelName.isNotEmpty()) {
                        faceInfo = face
                        break
                    }
                }
                if(faceInfo == null){
                    val faceAlertTitle = resources.getString(R.string.face_alert_tips5)
                    spanned = Html.fromHtml(String.format(faceAlertTitle, faceInfoList.size, deviceName))
                }else{
                    val faceAlertTitle = resources.getString(R.string.face_alert_tips4)
                    spanned = Html.fromHtml(String.format(faceAlertTitle, faceInfo.labelName, faceInfoList.size - 1, deviceName))
                }
            }
        }
        return spanned!!
    }
    /**
     * Maps the event id to an icon, a label and an HTML message. Motion, fence, person and vehicle
     * ids format with deviceName. Sensor ids (701, 101, 201, 301) and doorbell ids use the hub IoT
     * name instead and dereference event with !!, so event must not be null for them. An unknown
     * id leaves the views unchanged but still plays the generic tone.
     */
    protected open fun showWeakAlarm(event: EventBean?, deviceId: String?, deviceName: String?, message_type_iv: ImageView?, message_type_tv: TextView?, message_info_tv: TextView?) {
        val eventId = event?.eventId
        if (eventId == 100000) {
            message_type_iv?.setImageResource(R.mipmap.message_motion)
            message_type_tv?.text = resources.getString(R.string.alarm_motion_detect_label)
            message_info_tv?.text =Html.fromHtml(String.format(resources.getString(R.string.message_motion_detect_tips),deviceName))

        } else if (eventId == 100010) {
            message_type_iv?.setImageResource(R.mipmap.message_break_in)
            message_type_tv?.text = resources.getString(R.string.alarm_motion_fence_in_detect_label)
            message_info_tv?.text =Html.fromHtml(String.format(resources.getString(R.string.message_motion_fence_detect_tips),deviceName))
        } else if (eventId == 100001) {
            message_type_iv?.setImageResource(R.mipmap.person_alert)
            message_type_tv?.text =  resources.getString(R.string.push_body_detected_alert_title)
            message_info_tv?.text =Html.fromHtml(String.format(resources.getString(R.string.message_person_detect_tips),deviceName))
        }else if(eventId == 100020){
            message_type_iv?.setImageResource(R.mipmap.message_non_motor_vehicle)
            message_type_tv?.text =  resources.getString(R.string.non_motor_vehicle_detection)
            message_info_tv?.text =Html.fromHtml(String.format(resources.getString(R.string.message_person_detect_tips),deviceName))
        }else if(eventId == 701){
            message_type_iv?.setImageResource(R.mipmap.message_body)
            message_type_tv?.text = resources.getString(R.string.setting_body_sensor_label)
            message_info_tv?.text =Html.fromHtml(String.format(resources.getString(R.string.message_body_sensor_triggered_tips),
                DeviceManager.getInstance().getHubIoTName(deviceId,event!!.ioTId,
                    event.ioTType)))
        }else if(eventId == 101){
            message_type_iv?.setImageResource(R.mipmap.message_gate)
            message_type_tv?.text = resources.getString(R.string.setting_gate_sensor_label)
            message_info_tv?.text =Html.fromHtml(String.format(resources.getString(R.string.message_magnetometer_sensor_triggered_tips),
                DeviceManager.getInstance().getHubIoTName(deviceId,event!!.ioTId,
                    event.ioTType)))
        }else if(eventId == 201){
            message_type_iv?.setImageResource(R.mipmap.message_smoke)
            message_type_tv?.text = resources.getString(R.string.setting_smoke_sensor_label)
            message_info_tv?.text =Html.fromHtml(String.format(resources.getString(R.string.message_smoke_sensor_triggered_tips),
                DeviceManager.getInstance().getHubIoTName(deviceId,event!!.ioTId,
                    event.ioTType)))
        }else if(eventId == 301){
            message_type_iv?.setImageResource(R.mipmap.gas_sensor)
            message_type_tv?.text = resources.getString(R.string.setting_gas_sensor_label)
            message_info_tv?.text =Html.fromHtml(String.format(resources.getString(R.string.message_gas_sensor_triggered_tips),
                DeviceManager.getInstance().getHubIoTName(deviceId,event!!.ioTId,
                    event.ioTType)))
        }else if(eventId == 100002){
            message_type_iv?.setImageResource(R.mipmap.face_message_icon)
            message_type_tv?.text = resources.getString(R.string.face_alert)
            message_info_tv?.text =parseFaceInfo(event, deviceName)
        }else if(eventId == 3400 ||eventId == 100100){
            // Doorbell events play their own sound and return, so the generic tone below is not
            // also played.
            TipHelper.getInstance().playSoundOnce(R.raw.doorbell)
            message_type_iv?.setImageResource(R.mipmap.doorbell_small);
            message_type_tv?.setText(R.string.doorbell_label);
            message_info_tv?.setText(Html.fromHtml(String.format(resources.getString(R.string.doorbell_someone_tap_tips),
                DeviceManager.getInstance().getHubIoTName(deviceId,event!!.ioTId,
                    event.ioTType))));
            return
        }
        TipHelper.getInstance().playTone(true, R.raw.otherdevice);

    }

    private fun registerReceiver() {
        val filter = IntentFilter()
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
    }

    /**
     * Called from every onStart. Both subscriptions are tied to this activity with registerInBus,
     * so Bus.unregister(this) in onStop removes them and they do not pile up across start and stop
     * cycles.
     */
    private fun registerBus() {
        alarm_prompt_in = AnimationUtils.loadAnimation(this, R.anim.alarm_prompt_in)
        alarm_prompt_out = AnimationUtils.loadAnimation(this, R.anim.alarm_prompt_out)
        // Doorbell notifications: a 100100 event or a background app forces isStart true before
        // the check below.
        Bus.observe<BusNotifyEvent>().subscribe { event ->
            if (!BaseApplication.isForeground) {
                isStart = true
            }
            if(event.event?.eventType == 100100){
                isStart = true
            }
            if (event.eventType == "doorbell_event" && isStart) {
                // While a prompt is shown only a 100100 doorbell event replaces it
                if (showSinglePopupWindow?.parent != null && event.event?.eventType != 100100) {
                    return@subscribe
                }
                // The prompt hides itself after 6000 ms; if NoticeManager reports that it was
                // hidden first, the prompt is removed at once.
                showPopWindow(
                    6000,
                    NoticeManager.showWithCallback(this, event,
                        object :
                            NoticeManager.HideCallback {
                            override fun onResult(isManualClose: Boolean) {
                                removeAlartPrompt(true)
                            }
                        })
                )
            }
        }.registerInBus(this)
        // System deduction notices never replace a prompt that is already on screen.
        Bus.observe<NoticeBusEvent>().subscribe { event ->
            if (event == null || event.notice == null)return@subscribe
            if (!BaseApplication.isForeground) {
                isStart = true
            }
            if (event.noticeType == "systemNoticeDeduction" && isStart) {
                if (showSinglePopupWindow?.parent != null) {
                    return@subscribe
                }

                // a tap on the notice opens its page; closing it only puts it away
                showPopWindow(6000, NoticeManager.showSystemNotice(this, event.notice, NoticeClickListener(event, this)))

            }
        }.registerInBus(this)
    }

    /**
     * showPopWindow always appends the prompt last, so removing the parent's last child removes
     * the prompt, as long as nothing is added to rootView after it. isShowNotice is set to true
     * even when no prompt was showing.
     */
    fun removeAlartPrompt(isStopPlay:Boolean) {
        if (showSinglePopupWindow?.parent != null) {
            showSinglePopupWindow?.setVisibility(View.GONE)
            showSinglePopupWindow?.startAnimation(alarm_prompt_out)
            val group = showSinglePopupWindow?.parent as RelativeLayout
            group.removeViewAt(group.childCount - 1)
            if(isStopPlay) {
                NoticeManager.hide()
            }
        }
        BaseApplication.isShowNotice = true
    }

    /**
     * Shows one prompt at a time: removes the current one, restarts the auto-hide timer at delay
     * ms, then attaches the new view to rootView. If rootView is null, the view is stored but
     * never attached, and the timer still runs.
     */
    private fun showPopWindow(delay:Long,popupWindow: View?) {
        BaseApplication.isShowNotice = false
        removeAlartPrompt(true)
        // Cancels the pending hide of the previous prompt, so it cannot close the new one early.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable,delay)
        // Needed again because removeAlartPrompt above has just set the flag back to true.
        BaseApplication.isShowNotice = false
        this.showSinglePopupWindow = popupWindow
        // Kept hidden until it is attached, then made visible together with the enter animation.
        popupWindow?.setVisibility(View.GONE)
        if ((this.showSinglePopupWindow?.parent == null)) {
            rootView?.addView(this.showSinglePopupWindow)
            this.showSinglePopupWindow?.setVisibility(View.VISIBLE)
            this.showSinglePopupWindow?.startAnimation(alarm_prompt_in)
            // Posted so that the layout params from the RelativeLayout exist after attaching; the
            // top margin is set to the status bar height or reset to 0.
            this.showSinglePopupWindow?.post(Runnable {
                if (isAlarmMarginTop) {
                    if (this.showSinglePopupWindow?.getLayoutParams() != null) {
                        val layoutParams = this.showSinglePopupWindow?.getLayoutParams() as RelativeLayout.LayoutParams
                        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this)
                        this.showSinglePopupWindow?.setLayoutParams(layoutParams)
                        return@Runnable
                    }
                }
                if (this.showSinglePopupWindow?.getLayoutParams() != null) {
                    val layoutParams = this.showSinglePopupWindow?.getLayoutParams() as RelativeLayout.LayoutParams
                    layoutParams.topMargin = 0
                    this.showSinglePopupWindow?.setLayoutParams(layoutParams)
                }
            })

        }
    }
    /**
     * Bus.unregister(this) also drops the shared observer's subscription if it was registered with
     * this activity, so the observer is re-registered here and code 1053 messages still reach it
     * while the screen is stopped.
     */
    override fun onStop() {
        super.onStop()
        isStart = false
        removeAlartPrompt(true)
        Bus.unregister(this)
        if (observer?.getActivity() === this) {
            Bus.observe<EventMessage<*>>().subscribe(observer).registerInBus(this)
        }
    }

    /**
     * Any re-login prompt that was deferred while in the background is shown now.
     */
    override fun onStart() {
        super.onStart()
        isStart = true
        registerBus()
        if (isReLogin) {
            isReLogin = false
            ReLogin()
        }
    }
    /**
     * The back image goes through backImgClick, so subclasses can give it its own behaviour apart
     * from the back button.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.back_btn) {
            goBack()
        }else if (v.id == R.id.back_img) {
            backImgClick()
        }
    }

    open fun backImgClick() {
        goBack()
    }

    /**
     * isTitle picks the layout with the custom title bar, otherwise the plain one; the inflated
     * content goes into content_layout1. Title views are bound only after the root becomes the
     * content view, so call this before any title setter.
     */
    fun setContentView(isTitle: Boolean, contentVeiwRes: Int) {
        if (!isTitle) {
            rootView = LayoutInflater.from(applicationContext)
                .inflate(R.layout.basic_activity, null, false) as RelativeLayout
            val view = LayoutInflater.from(applicationContext).inflate(contentVeiwRes, null, false)
            rootView?.findViewById<FrameLayout>(R.id.content_layout1)?.addView(view)
        } else {
            rootView = LayoutInflater.from(applicationContext)
                .inflate(R.layout.basic_custom_title_activity, null, false) as RelativeLayout
            val view = LayoutInflater.from(applicationContext).inflate(contentVeiwRes, null, false)
            rootView?.findViewById<FrameLayout>(R.id.content_layout1)?.addView(view)
        }
        setContentView(this.rootView)
        initTitleLayout()
        back_btn?.setOnClickListener(this)
        back_img?.setOnClickListener(this)
    }

    /**
     * Same as the layout-id version, but adds a view that already exists; that view must not have
     * a parent yet.
     */
    fun setContentView(isTitle: Boolean, contentVeiwRes: View) {
        if (!isTitle) {
            rootView = LayoutInflater.from(applicationContext)
                .inflate(R.layout.basic_activity, null, false) as RelativeLayout
            rootView?.findViewById<FrameLayout>(R.id.content_layout1)?.addView(contentVeiwRes)
        } else {
            rootView = LayoutInflater.from(applicationContext)
                .inflate(R.layout.basic_custom_title_activity, null, false) as RelativeLayout
            rootView?.findViewById<FrameLayout>(R.id.content_layout1)?.addView(contentVeiwRes)
        }
        setContentView(this.rootView)
        initTitleLayout()
        back_btn?.setOnClickListener(this)
        back_img?.setOnClickListener(this)
    }

    /**
     * Called after the user confirms the session-expired dialog shown by ReLogin.
     */
    open fun reLoginToActivity() {

    }

    /**
     * Builds a non-cancellable dialog with the dialogNoBg style and binds the MenuItem to the
     * layout through data binding. The content view and width are set after show(), when the
     * window exists. Width is screen width minus 30dp: for a 1080 px screen at density 3, about
     * 1080 - 90 = 990 px. If onCreate could not read the display, mDisplayWidth is 0.
     */
    protected open fun showPromtDialog(context: Context?, helper: MenuItem?): AlertDialog? {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.root_dialog_layout, null)
        mBuilder = AlertDialog.Builder(this, R.style.dialogNoBg).create()
        val binding = DataBindingUtil.bind<RootDialogBinding>(view)
        binding?.setDialogStyle(helper)
        mBuilder?.setCancelable(false)
        mBuilder?.show()
        val window = mBuilder?.getWindow()
        window?.setContentView(view)
        val params = window?.attributes
        if (params != null) {
            params.width = (mDisplayWidth - DensityUtils.dip2px(this, 30.0f))
        }
        window?.setAttributes(params)
        return mBuilder
    }

    /**
     * Shown when a permission was denied with no rationale left. Cancel finishes the screen only
     * when the pending permission is WRITE_EXTERNAL_STORAGE. OK opens this app's system details
     * page with request code 10.
     */
    private fun startPermissionDialog(content: String) {
        val item = MenuItem()
        item.setChecked(true)
        item.isEnabled = true
        item.setVisible(true)
        item.setContent(getString(R.string.cancel_btn))
        item.setButtonText(getString(R.string.goto_setting))
        item.setBackgroundColor(ContextCompat.getColor(BaseApplication.getInstance(),R.color.color_007aff))
        item.setIconResId(ContextCompat.getColor(BaseApplication.getInstance(),R.color.color_007aff))
        item.setTitle(getString(R.string.alert_title))
        item.setClickListener(ClickAction { view ->
            when (view.id) {
                R.id.cancel_btn ->{
                    mBuilder?.dismiss()
                    if (Manifest.permission.WRITE_EXTERNAL_STORAGE == permission) {
                        finish()
                    }
                }
                R.id.ok_btn -> {
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    intent.data = Uri.fromParts("package", packageName, null)
                    startActivityForResult(intent, 10)
                    mBuilder?.dismiss()

                }
            }
        })
        item.setSubtitle(content)
        showPromtDialog(this, item)
    }


    /**
     * Does nothing if the activity is going away. In the background it only sets isReLogin, and
     * onStart shows the dialog later. The dialog has only a confirm button, and a positive result
     * calls reLoginToActivity. Any notice being shown is hidden.
     */
    fun ReLogin() {
        if(isDestroyed || isFinishing){
            return
        }
        if(!PathUtils.isAppForeground(this)){
            isReLogin = true
            return
        }
        val dialog = DialogHelper.getInstance()
        dialog.setCancelable(false)
        dialog.showDialog(this, object : DialogCallBack{
            override fun dialogCallBack(requestCode: Int) {
                dialog.dismiss();
                if (requestCode == DialogInterface.BUTTON_POSITIVE) {
                    reLoginToActivity()
                }
            }
        })
        dialog.setShowProgress(false)
        dialog.setShowCancelButton(false)
        val message = String.format(
            getString(R.string.warnning_member_sessionid_invalid_pro),
            getString(R.string.app_name_pro)
        )
        dialog.setContent(message)
        dialog.setConfirmText(getString(R.string.ok_btn))
        dialog.setConfirmTextColor(R.color.theme_color)
        NoticeManager.hide()
    }

    /**
     * Only runs while the user is logged in. REORDER_TO_FRONT together with CLEAR_TOP brings an
     * existing main screen forward and closes the activities above it.
     */
    fun backToMainActivity() {
        if (HmSdk.getInstance().getUserInstance().isLogin()) {
            val intent = Intent()
            val mainClass: Class<*> = Class.forName("com.torrelia.care.viewer.main.CareMainActivity")
            intent.setClass(applicationContext, mainClass)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }

    /**
     * Needs right_text as well, because the text is hidden when the image is shown. Taps on either
     * the button or the image call rightClick with the image view.
     */
    fun setRightImg(imgRes: Int) {
        if (right_btn != null && right_img != null && right_text != null) {
            right_img?.setImageResource(imgRes)
            right_img?.setVisibility(View.VISIBLE)
            right_btn?.setOnClickListener { rightClick(right_img) }
            right_img?.setOnClickListener { rightClick(right_img) }
            right_btn?.setVisibility(View.VISIBLE)
            right_text?.setVisibility(View.GONE)
            isSetRightImg = true
        }
    }

    /**
     * Only the button gets the listener; rightClick receives the text view.
     */
    fun setRightText(rightTextRes: Int) {
        if (right_btn != null && right_text != null) {
            right_text?.setText(rightTextRes)
            right_text?.setVisibility(View.VISIBLE)
            right_btn?.setOnClickListener { rightClick(right_text) }
            right_btn?.setVisibility(View.VISIBLE)
            isSetRightText = true
        }
    }
    fun setRightTextColor(colorRes: Int) {
        if (right_text != null) {
            right_text?.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(),colorRes))
        }
    }

    fun getRightTextView(): TextView? {
        return right_text
    }

    fun getRightImageView(): ImageView? {
        return right_img
    }

    /**
     * Enables both the button and the text; the image is not changed.
     */
    fun setRightBtnEnable(isEnable: Boolean) {
        if (right_text != null && right_btn != null) {
            right_btn?.isEnabled = isEnable
            right_text?.isEnabled = isEnable
        }
    }

    open fun rightClick(view: View?) {

    }

    /**
     * Replaces the back image with text; does nothing if the title layout has no back_tv.
     */
    fun setBackBtnText(backRes: Int) {
        if (back_tv != null) {
            back_tv?.setText(backRes)
            back_img?.setVisibility(View.GONE)
            back_tv?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Sets the listener again so the image responds even after setBackBtnVisible(false).
     */
    fun setBackBtnImg(imgRes: Int) {
        back_img?.setOnClickListener(this)
        back_img?.setImageResource(imgRes)
    }

    /**
     * The cast requires back_img to sit inside a ConstraintLayout; it sets a 10dp start margin.
     */
    fun setBackMargin() {
        if (back_img != null) {
            val params = back_img?.layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = DensityUtils.dip2px(this, 10.0f)
            back_img?.layoutParams = params
        }
    }

    /**
     * Hiding also removes back_btn's click listener. Showing again restores only the image, so
     * back_btn stays unresponsive until setContentView binds it again.
     */
    fun setBackBtnVisible(isShow: Boolean) {
        if (back_img != null && back_btn != null) {
            if (isShow) {
                back_img?.setVisibility(View.VISIBLE)
            } else {
                back_img?.setVisibility(View.GONE)
                back_tv?.setVisibility(View.GONE)
                back_btn?.setOnClickListener(null)
            }
        }
    }

    /**
     * Acts on the image if setRightImg ran, otherwise on the text if setRightText ran, otherwise
     * does nothing. Hiding makes the button INVISIBLE rather than GONE, so it keeps its space in
     * the title bar.
     */
    fun setRightBtnVisible(isShow: Boolean) {
        if (isSetRightImg && right_btn != null && right_img != null) {
            if (isShow) {
                right_img?.setVisibility(View.VISIBLE)
                right_btn?.setVisibility(View.VISIBLE)
            } else {
                right_img?.setVisibility(View.GONE)
                right_btn?.setVisibility(View.INVISIBLE)
            }
        } else if (isSetRightText && right_btn != null && right_text != null) {
            if (isShow) {
                right_text?.setVisibility(View.VISIBLE)
                right_btn?.setVisibility(View.VISIBLE)
            } else {
                right_text?.setVisibility(View.GONE)
                right_btn?.setVisibility(View.INVISIBLE)
            }
        }
    }

    /**
     * light=true leaves out LIGHT_STATUS_BAR, so the status bar icons are light; false sets it, so
     * the icons are dark.
     */
    fun toggleStatusBarTextColor(light: Boolean) {
        window.decorView.systemUiVisibility = 0
        if (light) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * Focus is requested first because showSoftInput works on the view that has input focus.
     */
    open fun showKeyboard(view: View) {
        val imm = view.context.getSystemService(
            INPUT_METHOD_SERVICE
        ) as InputMethodManager
        view.requestFocus()
        imm.showSoftInput(view, 0)
    }

    open fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(
            INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    fun getTitleContentView(): TextView? {
        return title_content
    }

    fun setTitleContent(titleContentRes: Int) {
        title_content?.setText(titleContentRes)
    }

    fun setTitleContentColor(titleColorRes: Int) {
        title_content?.setTextColor(ContextCompat.getColor(this,titleColorRes))
    }
    /**
     * A null or empty string is ignored, so the previous title stays.
     */
    fun setTitleContent(titleContent: String?) {
        if (TextUtils.isEmpty(titleContent)) {
            return
        }
        title_content?.setText(titleContent)

    }
    /**
     * When the activity is recreated from saved state, the component named below is started with
     * NEW_TASK and CLEAR_TASK, which clears the current task. This activity still runs the rest of
     * onCreate. Status bar styling runs before super.onCreate, and the activity is registered with
     * BaseApplication until onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            val intent = Intent()
            intent.setComponent(
                ComponentName(
                    packageName,
                    "com.torrelia.care.viewer.ad.AdvertisingActivity"
                )
            )
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
        if (isSettingStatusBar()) {
            StatusBarUtil.applyStatusBarWithIcons(this, true, R.color.navigation_color)
        }
        super.onCreate(savedInstanceState)
        BaseApplication.getInstance().addActivity(this)
        if (windowManager != null && windowManager.defaultDisplay != null) {
            val mDisplayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(mDisplayMetrics)
            mDisplayWidth = mDisplayMetrics.widthPixels
            mDisplayHeight = mDisplayMetrics.heightPixels
        }

    }

    /**
     * Unregisters all bus subscriptions. If the shared observer points at this activity, it is
     * unregistered and the static field is cleared, so nothing static still refers to this
     * activity.
     */
    override fun onDestroy() {
        BaseApplication.getInstance().removeActivity(this)
        super.onDestroy()
        Bus.unregister(this)
        if (observer != null && observer!!.getActivity() === this) {
            Bus.unregister(observer!!)
            observer!!.setActivity(null)
            observer=null
        }
    }

    /**
     * Returning true consumes the key, so the default back handling never runs; goBack decides
     * what happens.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Saves the arguments for onRequestPermissionsResult. If the permission is already granted,
     * onGranted is called at once; otherwise the system prompt is shown with request code 1.
     */
    open fun requestPermission(
        permission: String,
        content: String,
        callback: PermissionCallback,

        )  {
        this.permission = permission
        this.content = content
        this.callback = callback
        if (ContextCompat.checkSelfPermission(
                this, permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(permission),
                1
            )
        } else {
            callback.onGranted()
        }
    }

    /**
     * No check for permissions that are already granted; the system reports them in the result. An
     * empty array calls onGranted at once.
     */
    open fun requestPermission(
        permission: Array<String>,
        content: String?,
        callback: PermissionCallback?,

        ) {
        this.callback = callback
        this.content = content
        if (permission.size > 0) {
            ActivityCompat.requestPermissions(
                this,
                permission,
                1
            )
        } else {
            callback?.onGranted()
        }
    }

    override fun onResume() {
        super.onResume()
        ActivityTracker.onActivityResumed(this)
    }

    override fun onPause() {
        super.onPause()
        ActivityTracker.onActivityPaused(this)
    }
    open fun appBackgroudFinish(){

    }
    fun settingGotoPageable(deviceId: String?) {
        NoticeManager.updateCurrentDeviceId(deviceId)
    }
    /**
     * Handles only request code 1. onGranted is called only when every result is granted. Each
     * denied entry whose rationale is no longer offered opens the settings dialog. For example,
     * [granted, denied-for-good] gives no onGranted call and one dialog.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1 && grantResults.size != 0) {
            val size = permissions.size
            for (i in 0 until size) {
                // 0 is PackageManager.PERMISSION_GRANTED.
                if (grantResults[i] == 0) {
                    if(callback != null && grantResults.all { it == 0 }){
                        callback!!.onGranted()
                        return
                    }
                } else {
                    val permission = permissions[i]
                    // After a denial, false here means the system will not ask again, so only the
                    // settings page can grant the permission.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        if (content != null) {
                            startPermissionDialog(content!!)
                        }
                    }
                }
            }
        }
        if ((requestCode == 1 && permissions.size != 0 && grantResults.size != 0) && grantResults.all { it == 0 }) {
            if(callback != null){
                callback!!.onGranted()
            }
        }
    }

    /**
     * Returns true for an empty argument list; otherwise it stops at the first permission that is
     * not granted.
     */
    fun hasPermission(vararg permissions: String): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    fun showFaildToast(@StringRes textRes: Int) {
        KdToast.showFaildToast(textRes)
    }

    fun showFaildToast(text: String) {
        KdToast.showFaildToast(text)
    }

    fun showSuccessToast(@StringRes textRes: Int) {
        KdToast.showSuccessToast(textRes)
    }

    fun setIsBackgroundCall(isBackgroundCall: Boolean) {
        this.isBackgroundCall = isBackgroundCall
    }
    /**
     * On API 33 and above, a receiver for these broadcasts must state whether it is exported. Each
     * call creates a new receiver, and the field keeps only the latest one for
     * unRegisterNetworkReceiver.
     */
    fun registerNetworkReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
        intentFilter.addAction("android.net.wifi.supplicant.CONNECTION_CHANGE")
        intentFilter.addAction("android.net.wifi.STATE_CHANGE")
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        intentFilter.addAction("android.net.wifi.supplicant.STATE_CHANGE")
        networkReceiver = NetworkChangeReceiver()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(networkReceiver!!,intentFilter,Context.RECEIVER_EXPORTED)
        }else{
            registerReceiver(networkReceiver!!, intentFilter)
        }

    }

    fun unRegisterNetworkReceiver() {
        if(networkReceiver != null){
            unregisterReceiver(networkReceiver!!)
        }
    }
    /**
     * observer is shared by every BasicActivity instance and follows one bound activity at a time.
     */
    companion object {
        private var observer: ActivityObserver? = null
        /**
         * Replaces any earlier observer; the subscription is tied to the given activity, which
         * onStop and onDestroy rely on.
         */
        fun bindActivity(activity: BasicActivity) {
            observer = ActivityObserver(activity)
            Bus.observe<EventMessage<*>>().subscribe(observer).registerInBus(activity)
        }
        private class ActivityObserver(activity: BasicActivity) : Action1<EventMessage<*>?> {
            private var activity: BasicActivity? = null
            fun getActivity(): BasicActivity? {
                return activity
            }
            fun setActivity(activity: BasicActivity?) {
                this.activity = activity
            }
            init {
                this.activity = WeakReference(activity).get()
            }
            /**
             * Message code 1053 calls appBackgroudFinish only on an activity that set
             * isBackgroundCall to true.
             */
            override fun call(message: EventMessage<*>?) {
                val key = message?.code
                if (key == 1053 && activity != null) {
                    if (activity!!.isBackgroundCall) {
                        activity?.appBackgroudFinish()
                    }
                }
            }
        }
    }

    /**
     * Inner class so it can reach the activity's isNetworkAvailable and checkWifiName.
     */
    private inner class NetworkChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null action is logged and ignored.
            if (intent?.action == null) {
                ZJLog.i("NetworkConnectChangedReceiver", "onReceive intent \u4e3a\u7a7a")
                return
            }
            // Of the actions registered, only CONNECTIVITY_CHANGE leads to checkWifiName, and only
            // when some network is connected.
            if (intent?.action.equals("android.net.conn.CONNECTIVITY_CHANGE") && isNetworkAvailable()) {
                checkWifiName()
            }
        }
    }
}
