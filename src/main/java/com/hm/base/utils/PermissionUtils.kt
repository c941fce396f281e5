/*
 * Checks and requests runtime permissions in two ways. The XXPermissions route reports results to
 * a PermissionResultListener through the PermissionRequestCallback adapter. The ActivityCompat
 * routes call PermissionCallback.onGranted only when nothing has to be asked; otherwise the system
 * result goes to the activity under request code 1 and is not passed to the callback here.
 */
package com.hm.base.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.torrelia.framwork.utiles.permission.PermissionCallback
import callback.PermissionResultListener

object PermissionUtils {

    /**
     * The listener gets onGranted at once when the permission is already held, and otherwise later
     * through PermissionRequestCallback.
     */
    fun requestPermission(
        activity: Activity,
        permission: String,
        resultCallBack: PermissionResultListener
    ) {
        // 检查权限授权

        if (!XXPermissions.isGranted(activity, permission)) {
            // 申请权限
            XXPermissions.with(activity)
                .permission(permission)
                .request(PermissionRequestCallback(resultCallBack)) // 设置请求权限结果的监听回调
        } else {
            // 权限已授权
            resultCallBack.onGranted()
        }
    }


    // 请求单个权限
    fun requestPermissionCompat(
        activity: Activity,
        permission: String,
        resultCallBack: PermissionCallback
    ) {
        // 检查权限授权
        if (ContextCompat.checkSelfPermission(
                activity,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // 申请权限
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(permission),
                1
            )
        } else {
            // 权限已授权
            resultCallBack.onGranted()
        }
    }

    // 请求多个权限
    fun requestPermissions(
        activity: Activity,
        permission: ArrayList<String>,
        resultCallBack: PermissionCallback
    ) {
        // 只检查第一个权限是否已授权，已授权则从列表中移除
        val iterator = permission.iterator()
        // Only the first element is checked. For example, [granted, missing] becomes [missing]
        // before the request, while [missing, granted] requests both. The caller's list is changed
        // in place.
        if (iterator.hasNext()) {
            val p = iterator.next()
            if (ContextCompat.checkSelfPermission(
                    activity,
                    p
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // remove deletes the first occurrence of that permission from the list.
                permission.remove(p)
            }
        }

        // An empty list, whether passed in empty or emptied above, counts as fully granted.
        if (permission.isEmpty()) {
            resultCallBack.onGranted()
        } else {
            // 申请权限
            ActivityCompat.requestPermissions(
                activity,
                permission.toTypedArray(),
                1
            )
        }
    }

    /**
     * Converts XXPermissions results into the two calls of PermissionResultListener.
     */
    class PermissionRequestCallback(
        private val resultCallBack: PermissionResultListener
    ) : OnPermissionCallback {

        /**
         * doNotAskAgain and the list of denied permissions are ignored; the listener only hears
         * onDenied.
         */
        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
            resultCallBack.onDenied()
        }

        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
            // When only some permissions are granted, this method makes no listener call.
            if (allGranted) {
                resultCallBack.onGranted()
            }
        }
    }

    // 判断权限是否已授权
    fun hasPermission(activity: Activity, permission: String): Boolean {
        // Only checks the permission and never asks for it.
        return XXPermissions.isGranted(activity, permission)
    }
}
