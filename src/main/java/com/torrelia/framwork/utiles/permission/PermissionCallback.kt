package com.torrelia.framwork.utiles.permission

/**
 * The result of a permission request: granted, or (when the callback asks to hear of it) denied
 * with the permissions refused and whether all of them were.
 */
interface PermissionCallback {
    fun onGranted()

    /**
     * True to get onDenied; false lets the request show its settings dialog instead.
     */
    fun shouldNotifyDenied(): Boolean

    fun onDenied(permissions: List<String>, all: Boolean)
}
