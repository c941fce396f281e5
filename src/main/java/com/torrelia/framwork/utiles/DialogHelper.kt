/*
 * Builds and shows app dialogs over an Activity. Each helper object holds at most one AlertDialog
 * and one plain Dialog. A show method creates the dialog, shows it, and only then puts in the
 * content view and sizes its window through WindowManager.LayoutParams. The chainable setters that
 * follow change the views of the layout shown last, so they must run after the show call. The
 * width is dialogWidth once setDialogWidth has set it; otherwise it is the screen width less a
 * margin, or MATCH_PARENT. Each getInstance call gives a separate helper with its own dialogs and
 * cached views.
 */
package com.torrelia.framwork.utiles

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.hm.base.BaseApplication
import com.torrelia.carepro.tools.ScreenUtils
import com.torrelia.framwork.R
import com.torrelia.framwork.tools.DensityUtils
import callback.CancelCallBack
import com.torrelia.framwork.base.DialogCallBack
import ui.listener.DialogActionListener
import ui.listener.UpdateListener

/**
 * The constructor is private, so instances come only from getInstance or newInstance. All dialog
 * state lives in instance fields, so only the helper that showed a dialog can dismiss it or change
 * its texts.
 */
class DialogHelper private constructor() {
    companion object {
        private var instance: DialogHelper? = null

        @JvmStatic
        fun getInstance(): DialogHelper {
             // A new helper is built on every call, so two callers never share dialogs or cached
             // views, and a caller must keep the returned object to dismiss later.
             return  DialogHelper()
        }

        @JvmStatic
        fun newInstance(): DialogHelper = getInstance()
    }

    /**
     * The width in pixels from the activity's display metrics. It is the base for every
     * margin-based width below.
     */
    private fun getScreenWidth(context: Activity): Int {
        val metric = context.resources.displayMetrics
        return metric.widthPixels
    }
    private fun hideSystemBars(window: Window?) {
        // On API 30 and above, WindowInsetsController hides only the navigation bar, and a swipe
        // brings it back for a while. Below 30, the older flags hide both the navigation bar and
        // the status bar in sticky immersive mode.
        if(Build.VERSION.SDK_INT >= 30) {
            // Lets the dialog content lay out behind the system bars instead of being inset by
            // them.
            window?.setDecorFitsSystemWindows(false)
            window?.insetsController?.run {
                hide(WindowInsets.Type.navigationBars())
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }else{
            window?.decorView?.run {
                systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }

        }
    }
    /**
     * The AlertDialog slot, used by showDialog, showLayoutWithButtons and showLoadingDialog.
     * isDialogShowing and setOverlayWindowType look only at this slot.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * The plain Dialog slot, used by every other show method. Only showViewDialog,
     * showBottomLayout and showBottomSheet dismiss the previous one before replacing the
     * reference.
     */
    private var dialog: Dialog? = null
    /**
     * Cached from the two-button layout by showDialog and showLayoutWithButtons. setContentText
     * and the button text setters write through these fields and do nothing while they are null.
     */
    private var contentText: TextView? = null
    private var leftButton: TextView? = null
    private var rightButton: TextView? = null
    /**
     * The layout this helper inflated last, either the two-button layout or the loading layout.
     * The title, color, background and visibility setters search it by id, so they act on whatever
     * was inflated last, even after that dialog has been dismissed.
     */
    private var contentView: View? = null
    /**
     * Set by showLayoutWithOverlay. It stays in force for every later AlertDialog shown by
     * showDialog or showLayoutWithButtons on this helper.
     */
    private var useOverlay = false
    /**
     * The width in pixels from setDialogWidth. A value of 0 makes each show method use its own
     * default width.
     */
    private var dialogWidth = 0
    /**
     * Inflates with no parent, so the window sizing below sets the width. If the activity is
     * finishing, nothing is shown and contentView keeps its earlier value.
     */
    private fun showWithLayout(activity: Activity, layout: Int, listener: DialogActionListener) {
        if (!activity.isFinishing) {
            contentView =
                LayoutInflater.from(activity).inflate(layout, null, false)
            showWithDefaultWidth(activity, contentView!!, listener)
        }
    }

    /**
     * Fills the update layout from info. The installed version comes from the device instance that
     * ZJViewerSdk returns for info.deviceId, and it is displayed only when isLatest is false. When
     * isLatest is true, the new-version label and the target version are hidden and newVersion is
     * shown as the current version.
     */
    private fun bindUpdateView(info: UpdateInfo, view: View, listener: UpdateListener?) {
        val currentVersionTv = view.findViewById<TextView>(R.id.current_firmware_version)
        val currentVersion =
            ZJViewerSdk.getInstance().newDeviceInstance(info.deviceId).deviceInfo.deviceVersion
        val updateVersionTv = view.findViewById<TextView>(R.id.update_firmware_version)
        updateVersionTv.text = info.newVersion
        if (info.isLatest) {
            view.findViewById<TextView>(R.id.new_version_tv).visibility = View.GONE
            updateVersionTv.visibility = View.GONE
            currentVersionTv.text = info.newVersion
        } else {
            currentVersionTv.text = currentVersion
        }
        val updateVersionInfoTv = view.findViewById<TextView>(R.id.update_version_info_tv)
        // Lets long release notes scroll inside the TextView.
        updateVersionInfoTv.movementMethod = ScrollingMovementMethod.getInstance()
        updateVersionInfoTv.text = info.updateInfo
        val button = view.findViewById<Button>(R.id.update_version_button)
        button.setOnClickListener { listener?.onUpdate() }
        // INVISIBLE keeps the button's space in the layout, so the dialog height does not change
        // with canUpdate.
        button.visibility = if (info.canUpdate) View.VISIBLE else View.INVISIBLE
        // The close image dismisses both dialog slots, not just the update dialog.
        view.findViewById<ImageView>(R.id.cloud_dialog).setOnClickListener { dismissAll() }
    }

    /**
     * The shared AlertDialog path for the two-button layout. The steps run in this order: close
     * any AlertDialog still showing, build a non-cancelable one, set the overlay type and the
     * no-title feature while the window is not yet shown, show it, and only then set the view and
     * the width. A width of 0 picks the default. A listener wires left_btn to onNegative and
     * right_btn to onPositive.
     */
    private fun showDialog(
        activity: Activity,
        view: View,
        width: Int,
        listener: DialogActionListener?
    ) {
        if (alertDialog != null && alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
        }
        alertDialog = AlertDialog.Builder(
            activity,
            R.style.dialogNoBg
        ).create()
        alertDialog?.setCancelable(false)
        alertDialog?.setCanceledOnTouchOutside(false)
        // The window type has to be set before show() adds the window. Overlay types also need the
        // app to hold the draw-over-other-apps permission.
        if (useOverlay) {
            setOverlayWindowType()
        }
        if (listener == null) {
            // requestWindowFeature must run before content is added to the window, which is why it
            // comes ahead of show() and setContentView.
            alertDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        val dialogWindow = alertDialog?.window
        // The dialog is shown only while the activity is alive. The view and width are still
        // written to the window even when it is not shown.
        if (!activity.isFinishing) {
            if (alertDialog != null && alertDialog?.isShowing == false) {
                alertDialog?.show()
            }
        }
        if (dialogWindow != null) {
            dialogWindow.setContentView(view)
            val layoutParams = dialogWindow.attributes
            // The default width is the screen width less DensityUtils.dp2px of the dp_40
            // dimension. For example, a 1080 px screen with a 120 px result gives a 960 px dialog.
            val dWidth = if (dialogWidth == 0) getScreenWidth(activity) - DensityUtils.dp2px(
                activity, activity.resources
                    .getDimension(R.dimen.dp_40)
            ) else dialogWidth
            // Every caller here passes a computed width except showLayoutWithWidth, whose 0 falls
            // through to dWidth.
            layoutParams.width = if (width == 0) dWidth else width
            // setAttributes is what makes the window apply the changed width.
            dialogWindow.attributes = layoutParams
            if (listener != null) {
                contentText = view.findViewById(R.id.dialog_content)
                leftButton = view.findViewById(R.id.left_btn)
                rightButton = view.findViewById(R.id.right_btn)
                leftButton?.setOnClickListener { listener.onNegative() }
                rightButton?.setOnClickListener { listener.onPositive() }
            }
        }
    }

    /**
     * Shows a bottom sheet; a back-key or outside-touch cancel calls listener.onCancel. Passing
     * true also hides the system bars.
     */
    fun showDialogWithCancel(
        activity: Activity,
        view: View,
        listener: CancelCallBack
    ): DialogHelper {
        return showCancelableView(activity, view, true, listener)
    }

    /**
     * Works out the same default width as showDialog and passes it in, so showDialog's own 0
     * branch is never reached from here.
     */
    private fun showWithDefaultWidth(
        activity: Activity,
        view: View,
        listener: DialogActionListener?
    ) {
        showDialog(
            activity, view, if (dialogWidth == 0) getScreenWidth(
                activity
            ) - DensityUtils.dp2px(
                activity, activity.resources.getDimension(
                    R.dimen.dp_40
                )
            ) else dialogWidth, listener
        )
    }

    /**
     * Shows the two-button layout at the default width and returns this, so titles, texts and
     * colors can be chained afterwards.
     */
    fun showDefaultLayout(activity: Activity, listener: DialogActionListener): DialogHelper {
        showWithLayout(activity, R.layout.dialog_util_layout, listener)
        return this
    }

    /**
     * Puts the update layout in the plain Dialog slot through showCustomView, then binds it. Its
     * views sit in a local variable, so the field-based title and button setters cannot reach it.
     */
    fun showUpdateDialog(activity: Activity, info: UpdateInfo, listener: UpdateListener?) {
        val contentView =
            LayoutInflater.from(activity).inflate(R.layout.update_device_info_layout, null, false)
        showCustomView(activity, contentView)
        bindUpdateView(info, contentView, listener)
    }

    /**
     * Follows the same steps as showDialog, written out here. It also hides the system bars, and
     * it always caches and wires both buttons to listener.
     */
    fun showLayoutWithButtons(activity: Activity, listener: DialogActionListener): DialogHelper {
        if (!activity.isFinishing) {
            val inflater = LayoutInflater.from(activity)
            contentView = inflater.inflate(R.layout.dialog_util_layout, null, false)
            if (alertDialog != null && alertDialog?.isShowing == true) {
                alertDialog?.dismiss()
            }
            alertDialog = AlertDialog.Builder(
                activity,
                R.style.dialogNoBg
            ).create()
            alertDialog?.setCancelable(false)
            alertDialog?.setCanceledOnTouchOutside(false)
            if (useOverlay) {
                setOverlayWindowType()
            }
            val dialogWindow = alertDialog?.window
            if (!activity.isFinishing) {
                if (alertDialog != null && alertDialog?.isShowing == false) {
                    alertDialog?.show()
                }
            }
            if (dialogWindow != null) {
                hideSystemBars(dialogWindow)
                dialogWindow.setContentView(contentView)
                val layoutParams = dialogWindow.attributes
                layoutParams.width =
                    if (dialogWidth == 0) getScreenWidth(
                        activity
                    ) - DensityUtils.dp2px(
                        activity, activity.resources.getDimension(
                            R.dimen.dp_40
                        )
                    ) else dialogWidth
                dialogWindow.attributes = layoutParams
                contentText = contentView?.findViewById(R.id.dialog_content)
                leftButton = contentView?.findViewById(R.id.left_btn)
                rightButton = contentView?.findViewById(R.id.right_btn)
                leftButton?.setOnClickListener { listener.onNegative() }
                rightButton?.setOnClickListener { listener.onPositive() }
            }
        }
        return this
    }

    /**
     * Shows the loading layout without hiding the system bars.
     */
    fun showLoading(activity: Activity?): DialogHelper {
        return showLoadingDialog(activity, false)
    }

    /**
     * Shows view in the plain Dialog slot without hiding the system bars, after dismissing any
     * Dialog this helper has showing.
     */
    fun showCustomView(activity: Activity, view: View): DialogHelper {
        return showViewDialog(activity, false, view)
    }

    /**
     * The buttons are looked up in the caller's view after showing. If left_btn or right_btn is
     * missing, that callback is simply not attached.
     */
    fun showCustomViewWithCallback(
        activity: Activity,
        view: View,
        callback: DialogActionListener
    ): DialogHelper {
        showViewDialog(activity, false, view)
        view.findViewById<View>(R.id.left_btn)?.setOnClickListener { callback.onNegative() }
        view.findViewById<View>(R.id.right_btn)?.setOnClickListener { callback.onPositive() }
        return this
    }

    /**
     * Stores useOverlay in the field before showing, so the setting also applies to every later
     * AlertDialog from this helper.
     */
    fun showLayoutWithOverlay(
        activity: Activity,
        useOverlay: Boolean,
        listener: DialogActionListener
    ): DialogHelper {
        this.useOverlay = useOverlay
        showWithLayout(activity, R.layout.dialog_util_layout, listener)
        return this
    }

    /**
     * width is in pixels. A value of 0 makes showDialog use the default width.
     */
    fun showLayoutWithWidth(
        activity: Activity,
        width: Int,
        listener: DialogActionListener
    ): DialogHelper {
        if (!activity.isFinishing) {
            contentView =
                LayoutInflater.from(activity).inflate(R.layout.dialog_util_layout, null, false)
            showDialog(activity, contentView!!, width, listener)
        }
        return this
    }

    /**
     * Replaces any AlertDialog with the loading layout. The layout is inflated with the
     * application context, while the dialog itself uses the activity. Touches outside do not close
     * it, and setCancelable is not called, so the back key follows the dialog's default. isHideNav
     * hides the system bars.
     */
    fun showLoadingDialog(activity: Activity?, isHideNav: Boolean = false): DialogHelper {
        if (activity != null && !activity.isFinishing) {
            var dialogWindow: Window? = null
            val inflater = LayoutInflater.from(BaseApplication.getInstance())
            contentView = inflater.inflate(R.layout.loading_dialog_layout, null, false)
            // Dismisses the previous AlertDialog, whether or not it is showing, before the
            // reference is replaced.
            alertDialog?.dismiss()
            alertDialog = AlertDialog.Builder(
                activity,
                R.style.dialogNoBg
            ).create()
            alertDialog?.setCanceledOnTouchOutside(false)
            alertDialog?.show()
            dialogWindow = alertDialog?.window
            if (dialogWindow != null) {
                if (isHideNav) {
                    hideSystemBars(dialogWindow)
                }
                // The content is set after show(), so the loading view replaces the AlertDialog's
                // own layout.
                dialogWindow.setContentView(contentView)
            }
        }
        return this
    }

    /**
     * Here useOverlay only decides whether the back key and outside touches close the dialog. The
     * system bars are always hidden, and the default margin uses dp_20 instead of dp_40.
     */
    fun showViewCancelable(
        activity: Activity,
        view: View,
        useOverlay: Boolean
    ): DialogHelper {
        dialog = Dialog(activity, R.style.dialogNoBg)
        dialog?.setCancelable(useOverlay)
        dialog?.setCanceledOnTouchOutside(useOverlay)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.show()
        val dialogWindow: Window? = dialog?.window
        if (dialogWindow != null) {
            hideSystemBars(dialogWindow)
            dialogWindow.setContentView(view)
            val layoutParams: WindowManager.LayoutParams = dialogWindow.attributes
            layoutParams.width =
                if (dialogWidth == 0) getScreenWidth(
                    activity
                ) - DensityUtils.dp2px(
                    activity, activity.resources.getDimension(
                        R.dimen.dp_20
                    )
                ) else dialogWidth
            dialogWindow.attributes = layoutParams
        }
        return this
    }

    /**
     * A two-button prompt. On tablets its width is the dp_280 dimension (getDimension returns
     * pixels, truncated by toInt); otherwise it uses the default width. Both buttons dismiss
     * everything first, and the right one then runs rightClick. The setters below rely on the
     * views cached by the show call, so they must stay after it.
     */
    fun showPrompt(activity: Activity, content: String, isTablet: Boolean, rightClick: Runnable) {
        showLayoutWithWidth(activity,if (isTablet) (BaseApplication.getInstance().resources.getDimension(R.dimen.dp_280)).toInt() else 0, object : DialogActionListener {
            override fun onPositive() {
                dismissAll()
                rightClick.run()
            }

            override fun onNegative() {
                dismissAll()
            }
        })
        setTitleText(BaseApplication.getInstance().getString(R.string.prompt))
        setContentText(content)
        setLeftButtonText(BaseApplication.getInstance()
            .getString(R.string.btn_not_allowed))
        setRightButtonText(BaseApplication.getInstance().getString(R.string.btn_allow))
        // A color resource id, which the color setters resolve through ContextCompat.
        val color = R.color.theme_color
        setLeftButtonColor(color)
        setRightButtonColor(color)
    }

    /**
     * Bottom-anchored with wrap-content height. margin is in pixels and is truncated to Int before
     * doubling. For example, a 1080 px screen and a margin of 40.7 give 1080 − 80 = 1000 px.
     */
    fun showMarginView(activity: Activity, view: View, margin: Float): DialogHelper {
        dialog = Dialog(activity, R.style.dialogNoBg)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.show()
        val dialogWindow: Window? = dialog?.window
        if (dialogWindow != null) {
            hideSystemBars(dialogWindow)
            dialogWindow.setContentView(view)
            val layoutParams: WindowManager.LayoutParams = dialogWindow.attributes
            ZJLog.d("Dialog", "flag:" + layoutParams.flags)
            // margin is taken off both sides of the screen width
            layoutParams.width =
                if (dialogWidth == 0) getScreenWidth(activity) - margin.toInt() * 2 else dialogWidth
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.BOTTOM
            dialogWindow.attributes = layoutParams
        }
        return this
    }

    /**
     * Returns early while the activity is finishing, and dismisses the previous plain Dialog
     * before making a new one. useOverlay here only hides the system bars; it does not change the
     * window type.
     */
    fun showViewDialog(
        activity: Activity,
        useOverlay: Boolean,
        view: View
    ): DialogHelper {
        if (activity.isFinishing) return this
        dialog?.dismiss()
        dialog = Dialog(activity, R.style.dialogNoBg)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.show()
        val dialogWindow: Window? = dialog?.window
        if (dialogWindow != null) {
            if (useOverlay) {
                hideSystemBars(dialogWindow)
            }
            dialogWindow.setContentView(view)
            val layoutParams: WindowManager.LayoutParams = dialogWindow.attributes
            layoutParams.width =
                if (dialogWidth == 0) getScreenWidth(
                    activity
                ) - DensityUtils.dp2px(activity, activity.resources.getDimension(R.dimen.dp_20)) else dialogWidth
            dialogWindow.attributes = layoutParams
        }
        return this
    }

    /**
     * A side panel: a full-height window pinned to the end edge with the given width in pixels.
     * dialogWidth is ignored.
     */
    fun showSizedView(activity: Activity, width: Int, view: View): DialogHelper {
        dialog = Dialog(activity, R.style.dialogNoBg)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.show()
        val dialogWindow: Window? = dialog?.window
        if (dialogWindow != null) {
            hideSystemBars(dialogWindow)
            dialogWindow.setContentView(view)
            val layoutParams: WindowManager.LayoutParams = dialogWindow.attributes
            ZJLog.d("Dialog", "flag:" + layoutParams.flags)
            layoutParams.width = width
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.gravity = Gravity.END
            dialogWindow.attributes = layoutParams
        }
        return this
    }

    /**
     * Inflates layout and shows it as a full-width bottom sheet that the back key or an outside
     * touch closes. Any previous plain Dialog is dismissed first.
     */
    fun showBottomLayout(activity: Activity, layout: Int): DialogHelper {
        val view: View = LayoutInflater.from(activity).inflate(layout, null, false)
        dialog?.dismiss()
        dialog = Dialog(activity, R.style.dialogNoBg)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.show()
        val dialogWindow: Window? = dialog?.window
        if (dialogWindow != null) {
            dialogWindow.setContentView(view)
            val layoutParams: WindowManager.LayoutParams = dialogWindow.attributes
            ZJLog.d("Dialog", "flag:" + layoutParams.flags)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.BOTTOM
            dialogWindow.attributes = layoutParams
        }
        return this
    }

    /**
     * The same full-width, cancelable bottom sheet as showBottomLayout, for a view the caller has
     * already built.
     */
    fun showBottomSheet(activity: Activity, view: View): DialogHelper {
        dialog?.dismiss()
        dialog = Dialog(activity, R.style.dialogNoBg)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.show()
        val dialogWindow: Window? = dialog?.window
        if (dialogWindow != null) {
            dialogWindow.setContentView(view)
            val layoutParams: WindowManager.LayoutParams = dialogWindow.attributes
            ZJLog.d("Dialog", "flag:" + layoutParams.flags)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.BOTTOM
            dialogWindow.attributes = layoutParams
        }
        return this
    }

    /**
     * Dismisses whichever slots are showing and swallows any exception from dismiss, so calling it
     * with nothing shown, or twice, is harmless. The references are kept, which lets
     * showHiddenDialogs show them again.
     */
    fun dismissAll() {
        try {
            if (alertDialog != null && alertDialog!!.isShowing) {
                alertDialog!!.dismiss()
            }
            if (dialog != null && dialog!!.isShowing) {
                dialog?.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Sets back-key and outside-touch cancelling on both slots, whichever of them exist.
     */
    fun setCancelableAll(cancelable: Boolean) {
        alertDialog?.setCancelable(cancelable)
        alertDialog?.setCanceledOnTouchOutside(cancelable)
        dialog?.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelable)
    }

    /**
     * Acts only on alertDialog's window. API 26 and above get TYPE_APPLICATION_OVERLAY, 23 to 25
     * get TYPE_SYSTEM_ALERT, and older versions get TYPE_PHONE. Inside showDialog and
     * showLayoutWithButtons it runs before show().
     */
    fun setOverlayWindowType() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                alertDialog?.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                alertDialog?.window?.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
            }
            else -> {
                alertDialog?.window?.setType(WindowManager.LayoutParams.TYPE_PHONE)
            }
        }
    }

    /**
     * Affects only the plain Dialog slot; an AlertDialog keeps its setting.
     */
    fun setDialogCancelable(cancelable: Boolean) {
        dialog?.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelable)
    }

    /**
     * A full-width bottom dialog with the default theme. cancelable controls both the back key and
     * outside touches.
     */
    fun showBottomDialog(activity: Activity, view: View, cancelable: Boolean): DialogHelper {
        return createBottomDialog(activity, view, R.style.dialogNoBg, cancelable)
    }

    /**
     * A non-cancelable full-width bottom panel. It does not dismiss an earlier Dialog. useOverlay
     * only hides the system bars.
     */
    fun showBottomPanel(
        activity: Activity,
        useOverlay: Boolean,
        view: View
    ): DialogHelper {
        dialog = Dialog(activity, R.style.dialogNoBg)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.show()
        val dialogWindow: Window? = dialog?.window
        if (dialogWindow != null) {
            if (useOverlay) {
                hideSystemBars(dialogWindow)
            }
            dialogWindow.setContentView(view)
            val layoutParams: WindowManager.LayoutParams = dialogWindow.attributes
            ZJLog.d("Dialog", "flag:" + layoutParams.flags)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.BOTTOM
            dialogWindow.attributes = layoutParams
        }
        return this
    }

    /**
     * A non-cancelable bottom dialog, as wide as the screen unless setDialogWidth has set a width.
     * DialogHooks.onContentViewSet runs right after the content view is set.
     */
    fun showBottomView(activity: Activity, view: View): DialogHelper {
        dialog = Dialog(activity, R.style.dialogNoBg)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.show()
        val dialogWindow: Window? = dialog?.window
        if (dialogWindow != null) {
            hideSystemBars(dialogWindow)
            dialogWindow.setContentView(view)
            DialogHooks.onContentViewSet()
            val layoutParams: WindowManager.LayoutParams = dialogWindow.attributes
            layoutParams.width = if (dialogWidth == 0) getScreenWidth(activity) else dialogWidth
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.attributes = layoutParams
        }
        return this
    }

    /**
     * The cancel listener fires on the back key or an outside touch. dismissAll calls dismiss,
     * which does not trigger it.
     */
    fun showWithCancelListener(activity: Activity, view: View, listener: DialogInterface.OnCancelListener) {
        showBottomSheet(activity, view)
        dialog?.setOnCancelListener { dialog -> listener.onCancel(dialog) }
    }

    /**
     * Takes dialogWidth in dp and stores it in pixels through DensityUtils.dp2pxInt. Later show
     * methods that read dialogWidth use the stored pixels as they are.
     */
    fun setDialogWidth(context: Context, dialogWidth: Int) {
        this.dialogWidth = DensityUtils.dp2pxInt(context, dialogWidth)
    }

    /**
     * Shows again any dialog in either slot that exists but is not showing, for example after
     * dismissAll.
     */
    fun showHiddenDialogs() {
        if (alertDialog != null) {
            if (!alertDialog!!.isShowing) {
                alertDialog?.show()
            }
        }
        if (dialog != null) {
            if (!dialog!!.isShowing) {
                dialog?.show()
            }
        }
    }

    /**
     * Reads only the plain Dialog slot, and returns null when that slot is empty.
     */
    fun getDecorView(): View? {
        return dialog?.window?.decorView
    }

    /**
     * Checks only the AlertDialog slot, so a plain Dialog on screen still gives false.
     */
    fun isDialogShowing(): Boolean {
        return alertDialog != null && alertDialog!!.isShowing
    }

    /**
     * The back key and outside touches always cancel here, and a cancel then calls
     * callBack.onCancel. The cancelable argument only decides whether the system bars are hidden.
     */
    fun showCancelableView(
        activity: Activity,
        view: View,
        cancelable: Boolean,
        callBack: CancelCallBack
    ): DialogHelper {
        dialog = Dialog(activity, R.style.dialogNoBg)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.show()
        dialog?.setOnCancelListener { callBack.onCancel() }
        val dialogWindow: Window? = dialog?.window
        if (dialogWindow != null) {
            if (cancelable) {
                hideSystemBars(dialogWindow)
            }
            dialogWindow.setContentView(view)
            val layoutParams: WindowManager.LayoutParams = dialogWindow.attributes
            ZJLog.d("Dialog", "flag:" + layoutParams.flags)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.BOTTOM
            dialogWindow.attributes = layoutParams
        }
        return this
    }

    /**
     * Accepts any Context and theme. The width comes from that context's display metrics less the
     * dp_20 margin, unless dialogWidth is set. The dismiss listener is attached before show, so it
     * fires on every dismissal, including dismissAll.
     */
    fun createCenterDialog(
        context: Context,
        view: View,
        themeRes: Int,
        cancelable: Boolean,
        onDismissListener: DialogInterface.OnDismissListener? = null
    ): DialogHelper {
        dialog = Dialog(context, themeRes)
        dialog?.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelable)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setOnDismissListener(onDismissListener)
        dialog?.show()
        val dialogWindow = dialog?.window
        if (dialogWindow != null) {
            hideSystemBars(dialogWindow)
            dialogWindow.setContentView(view)
            val layoutParams = dialogWindow.attributes
            layoutParams.width = if (dialogWidth == 0)
                context.resources.displayMetrics.widthPixels - DensityUtils.dp2px(context, context.resources.getDimension(R.dimen.dp_20))
            else dialogWidth
            layoutParams.gravity = Gravity.CENTER
            dialogWindow.attributes = layoutParams
        }
        return this
    }

    /**
     * A full-width bottom dialog with the caller's theme. The dismiss listener is attached before
     * show, so dismissAll also reaches it.
     */
    fun createBottomDialog(
        activity: Activity,
        view: View,
        themeRes: Int,
        cancelable: Boolean,
        onDismissListener: DialogInterface.OnDismissListener? = null
    ): DialogHelper {
        dialog = Dialog(activity, themeRes)
        dialog?.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelable)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setOnDismissListener(onDismissListener)
        dialog?.show()
        val dialogWindow = dialog?.window
        if (dialogWindow != null) {
            hideSystemBars(dialogWindow)
            dialogWindow.setContentView(view)
            val layoutParams = dialogWindow.attributes
            ZJLog.d("Dialog", "flag:" + layoutParams.flags)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.BOTTOM
            dialogWindow.attributes = layoutParams
        }
        return this
    }

    /**
     * Covers the screen size that ScreenUtils reports for the application context. It is
     * cancelable, and it returns at once while the activity is finishing.
     */
    fun showFullView(activity: Activity, view: View): DialogHelper {
        if (activity.isFinishing) return this
        dialog = Dialog(activity, R.style.dialogNoBg)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.show()
        val dialogWindow: Window? = dialog?.window
        if (dialogWindow != null) {
            dialogWindow.setContentView(view)
            dialogWindow.setGravity(Gravity.NO_GRAVITY)
            val layoutParams: WindowManager.LayoutParams = dialogWindow.attributes
            layoutParams.width = ScreenUtils.getScreenWidth(BaseApplication.getInstance())
            layoutParams.height = ScreenUtils.getScreenHeight(BaseApplication.getInstance())
            dialogWindow.attributes = layoutParams
        }
        return this
    }

    /**
     * Input for showUpdateDialog. With the defaults, the dialog shows the installed version, an
     * empty target version and no update button.
     */
    open class UpdateInfo {
        var deviceId = ""
        var newVersion = ""
        var isLatest = false
        var canUpdate = false
        var updateInfo = ""
    }

    /**
     * Writes only through the contentText cached by the two-button show methods; it does nothing
     * after other layouts.
     */
    fun setContentText(content: String): DialogHelper {
        contentText?.text = content
        return this
    }
    fun setContentTextRes(content: Int): DialogHelper {
        contentText?.text = BaseApplication.getInstance().getString(content)
        return this
    }
    /**
     * color is a resource id resolved with the application context. It only takes effect if the
     * last inflated layout has dialog_title.
     */
    fun setTitleColor(color: Int): DialogHelper {
        contentView?.findViewById<TextView>(R.id.dialog_title)
            ?.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), color))
        return this
    }

    fun setLeftButtonBackground(resId: Int): DialogHelper {
        contentView?.findViewById<TextView>(R.id.left_btn)?.setBackgroundResource(resId)
        return this
    }

    fun setLeftButtonColor(color: Int): DialogHelper {
        contentView?.findViewById<TextView>(R.id.left_btn)
            ?.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), color))
        return this
    }

    fun setLeftButtonText(text: String): DialogHelper {
        leftButton?.text = text
        return this
    }
    fun setLeftButtonTextRes(text: Int): DialogHelper {
        leftButton?.text = BaseApplication.getInstance().getString(text)
        return this
    }

    /**
     * Hides center_line together with the button, so no divider is left beside the right button.
     */
    fun setLeftButtonVisible(isVisible: Boolean): DialogHelper {
        val leftButton = if (contentView != null) contentView!!.findViewById<TextView>(R.id.left_btn) else null
        leftButton?.visibility = if (isVisible) View.VISIBLE else View.GONE
        val centerLine = if (contentView != null) contentView!!.findViewById<View>(R.id.center_line) else null
        centerLine?.visibility = if (isVisible) View.VISIBLE else View.GONE
        return this
    }

    fun setRightButtonBackground(resId: Int): DialogHelper {
        contentView?.findViewById<TextView>(R.id.right_btn)?.setBackgroundResource(resId)
        return this
    }

    fun setRightButtonColor(color: Int): DialogHelper {
        contentView?.findViewById<TextView>(R.id.right_btn)
            ?.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), color))
        return this
    }

    fun setRightButtonText(text: String): DialogHelper {
        rightButton?.text = text
        return this
    }
    fun setRightButtonTextRes(text: Int): DialogHelper {
        rightButton?.text = BaseApplication.getInstance().getString(text)
        return this
    }

    fun setTitleText(text: String): DialogHelper {
        val textView =
            if (contentView != null) contentView!!.findViewById<TextView>(R.id.dialog_title) else null
        textView?.text = text
        return this
    }
    fun setTitleTextRes(res: Int): DialogHelper {
        val textView =
            if (contentView != null) contentView!!.findViewById<TextView>(R.id.dialog_title) else null
        textView?.text = BaseApplication.getInstance().getString(res)
        return this
    }
    fun setTitleColorRes(res: Int): DialogHelper {
        val textView =
            if (contentView != null) contentView!!.findViewById<TextView>(R.id.dialog_title) else null
        textView?.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), res))
        return this
    }
    fun setTitleVisible(isVisible: Boolean): DialogHelper {
        val titleView =
            if (contentView != null) contentView!!.findViewById<TextView>(R.id.dialog_title) else null
        titleView?.visibility = if (isVisible) View.VISIBLE else View.GONE
        return this
    }

    // The members above under the other names that callers use.
    fun isShowing(): Boolean = isDialogShowing()

    /**
     * Closes both slots, the same as dismissAll.
     */
    fun dismiss() = dismissAll()

    fun dismissDialog() = dismissAll()

    /**
     * Closes both slots, not only a loading dialog.
     */
    fun dismissLoading() = dismissAll()

    fun setTitle(text: String): DialogHelper = setTitleText(text)

    fun setCancelVisible(isVisible: Boolean): DialogHelper = setLeftButtonVisible(isVisible)

    fun setCancelable(cancelable: Boolean) = setCancelableAll(cancelable)

    /**
     * A public overload that shows the default two-button layout.
     */
    fun showDialog(activity: Activity, listener: DialogActionListener): DialogHelper =
        showDefaultLayout(activity, listener)

    /** The default two-button layout; the callback gets BUTTON_POSITIVE or BUTTON_NEGATIVE. */
    fun showDialog(activity: Activity, callBack: DialogCallBack): DialogHelper =
        showDefaultLayout(activity, object : DialogActionListener {
            override fun onPositive() = callBack.dialogCallBack(DialogInterface.BUTTON_POSITIVE)

            override fun onNegative() = callBack.dialogCallBack(DialogInterface.BUTTON_NEGATIVE)
        })

    fun setContent(content: String): DialogHelper = setContentText(content)

    fun setConfirmText(text: String): DialogHelper = setRightButtonText(text)

    fun setConfirmTextColor(color: Int): DialogHelper = setRightButtonColor(color)

    fun setShowCancelButton(isVisible: Boolean): DialogHelper = setLeftButtonVisible(isVisible)

    /** Shows or hides the loading dialog's progress bar. */
    fun setShowProgress(isVisible: Boolean): DialogHelper {
        // Searches contentView, so it only finds loading_pb after showLoadingDialog has inflated
        // the loading layout.
        contentView?.findViewById<View>(R.id.loading_pb)?.visibility = if (isVisible) View.VISIBLE else View.GONE
        return this
    }

    /** The loading dialog's text, from a string resource. */
    fun setProgress(textRes: Int): DialogHelper = setTitleTextRes(textRes)


}
