/*
 * Runs a two-stage runtime permission request through XXPermissions and DialogHelper. Every public
 * entry point ends in requestPermissionArray or requestPermissionArrayWithFlag. Each one first
 * checks whether the permissions are already granted, and if so it calls onGranted at once.
 * Otherwise it shows an explanatory prompt, and its confirm action starts the system request in
 * requestWithCallback. When a request is denied, either the caller's onDenied receives the result
 * or a dialog offers to open the system settings page, depending on shouldNotifyDenied.
 */
package com.torrelia.framwork.utiles.permission

import android.app.Activity
import androidx.fragment.app.Fragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hm.base.BaseApplication
import com.torrelia.framwork.R
import com.torrelia.framwork.utiles.DialogHelper
import ui.listener.DialogActionListener

object PermissionExt {


    /**
     * Two-button dialog: the right button dismisses and opens the settings page for exactly the
     * denied permissions, and the left button only dismisses. Button colours and texts are set on
     * the shared DialogHelper instance after showDefaultLayout.
     */
    private fun showSettingsDialog(
        activity: Activity,
        permissions: List<String>,
        content: String
    ) {
        // No dialog is shown for an activity that is finishing.
        if (!activity.isFinishing) {
            DialogHelper.getInstance().apply {
                showDefaultLayout(activity, object : DialogActionListener {
                    override fun onPositive() {
                        dismissDialog()
                        // 跳转到系统权限设置
                        XXPermissions.startPermissionActivity(activity, permissions)
                    }

                    override fun onNegative() {
                        dismissDialog()
                    }
                })
                setRightButtonColor(R.color.theme_color)
                setLeftButtonColor(R.color.theme_color)
                setLeftButtonText(BaseApplication.getInstance().getString(R.string.cancel_btn))
                setRightButtonText(BaseApplication.getInstance().getString(R.string.goto_setting))
                setTitleText(BaseApplication.getInstance().getString(R.string.alert_title))
                setContentText(content)
            }

        }
    }


    /**
     * Single-permission form; wraps the permission in a one-element array and uses the flag-less
     * path, which passes false to showPrompt.
     */
    fun requestPermission(
        activity: Activity,
        content: String,
        deniedContent: String,
        permission: String,
        callback: PermissionCallback?
    ) {
        requestPermissionArray(activity, content, deniedContent, arrayOf(permission), callback)
    }

    /**
     * Same as requestPermission, except that flag goes straight to showPrompt's third argument.
     */
    fun requestPermissionWithFlag(
        activity: Activity,
        content: String,
        deniedContent: String,
        permission: String,
        flag: Boolean,
        callback: PermissionCallback?
    ) {
        requestPermissionArrayWithFlag(
            activity,
            content,
            deniedContent,
            arrayOf(permission),
            flag,
            callback
        )
    }

    fun requestPermissions(
        activity: Activity,
        content: String,
        deniedContent: String,
        permissions: List<String>,
        callback: PermissionCallback?
    ) {
        requestPermissionArray(
            activity,
            content,
            deniedContent,
            permissions.toTypedArray(),
            callback
        )
    }

    /**
     * Core path; content is the text of the pre-request prompt, and deniedContent is kept for the
     * settings dialog in case the user refuses.
     */
    fun requestPermissionArray(
        activity: Activity,
        content: String,
        deniedContent: String,
        permissions: Array<String>,
        callback: PermissionCallback?
    ) {
        // The spread of arrayOf(permissions) passes the whole array as one vararg element, so the
        // check covers every requested permission together.
        if (XXPermissions.isGranted(activity, *arrayOf(permissions))) {
            callback?.onGranted()
        } else {
            // The system request runs only from the prompt's action lambda, so it never starts
            // before the prompt has been shown.
            DialogHelper.getInstance().showPrompt(activity, content, false, {
                requestWithCallback(activity, deniedContent, permissions, callback)
            })
        }
    }

    /**
     * Same flow as requestPermissionArray; the only difference is that the caller's flag goes to
     * showPrompt instead of false.
     */
    fun requestPermissionArrayWithFlag(
        activity: Activity,
        content: String,
        deniedContent: String,
        permissions: Array<String>,
        flag: Boolean,
        callback: PermissionCallback?
    ) {
        if (XXPermissions.isGranted(activity, *arrayOf(permissions))) {
            callback?.onGranted()
        } else {
            DialogHelper.getInstance().showPrompt(activity, content, flag, {
                requestWithCallback(activity, deniedContent, permissions, callback)
            })
        }
    }

    fun requestFragmentPermission(
        fragment: Fragment,
        content: String,
        deniedContent: String,
        permission: String,
        callback: PermissionCallback?
    ) {
        requestFragmentPermissionArray(
            fragment,
            content,
            deniedContent,
            arrayOf(permission),
            callback
        )
    }

    fun requestFragmentPermissions(
        fragment: Fragment,
        content: String,
        deniedContent: String,
        permissions: List<String>,
        callback: PermissionCallback?
    ) {
        requestFragmentPermissionArray(
            fragment,
            content,
            deniedContent,
            permissions.toTypedArray(),
            callback
        )
    }

    fun requestFragmentPermissionArray(
        fragment: Fragment,
        content: String,
        deniedContent: String,
        permissions: Array<String>,
        callback: PermissionCallback?
    ) {
        // A fragment with no activity ends the call silently, and the callback is never invoked.
        val activity = fragment.activity ?: return
        requestPermissionArray(activity, content, deniedContent, permissions, callback)
    }

    /**
     * Makes the actual XXPermissions request and sorts its result between the callback and the
     * settings dialog.
     */
    private fun requestWithCallback(
        activity: Activity,
        deniedContent: String,
        permissions: Array<String>,
        callback: PermissionCallback?
    ) {
        XXPermissions.with(activity).permission(*arrayOf(permissions))
            .request(object : OnPermissionCallback {
                override fun onGranted(grantedPermissions: List<String>, all: Boolean) {
                    // A partial grant is ignored here; the denied part reaches onDenied instead.
                    if (!all) return
                    callback?.onGranted()
                }

                override fun onDenied(deniedPermissions: List<String>, never: Boolean) {
                    super.onDenied(deniedPermissions, never)
                    // With no callback, or one that returns false from shouldNotifyDenied (such as
                    // PermissionCallbackAdapter), the user gets the settings dialog and the
                    // callback hears nothing.
                    if (callback == null || !callback.shouldNotifyDenied()) {
                        // show settings dialog
                        showSettingsDialog(activity, deniedPermissions, deniedContent)
                    } else {
                        // all is true only when every requested permission was denied: for 3
                        // requested and 3 denied it is true, and for 3 requested and 2 denied it
                        // is false.
                        callback.onDenied(deniedPermissions, permissions.size == deniedPermissions.size)
                    }
                }
            })
    }
}
