package com.torrelia.framwork.utiles.permission

import android.app.Activity

/**
 * Permission requests from Java screens: a rationale prompt first, the system request, and the
 * settings dialog after a denial (see PermissionExt).
 */
class PermissionHelper {
    companion object {
        /** flag is passed to the rationale prompt (true on a landscape screen). */
        fun requestPermission(
            activity: Activity,
            content: String,
            deniedContent: String,
            permission: String,
            flag: Boolean,
            callback: PermissionCallback?
        ) {
            PermissionExt.requestPermissionWithFlag(activity, content, deniedContent, permission, flag, callback)
        }

        fun requestPermissions(
            activity: Activity,
            content: String,
            deniedContent: String,
            permissions: Array<String>,
            callback: PermissionCallback?
        ) {
            PermissionExt.requestPermissionArray(activity, content, deniedContent, permissions, callback)
        }
    }
}
