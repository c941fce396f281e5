/*
 * Supplies PermissionCallback defaults: denials are not reported (shouldNotifyDenied is false) and
 * onDenied does nothing.
 */
package com.torrelia.framwork.utiles.permission

abstract class PermissionCallbackAdapter : PermissionCallback {
    override fun shouldNotifyDenied(): Boolean {
        return false
    }

    override fun onDenied(permissions: List<String>, all: Boolean) {

    }

}
