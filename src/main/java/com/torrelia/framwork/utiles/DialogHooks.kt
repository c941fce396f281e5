package com.torrelia.framwork.utiles

/**
 * Point DialogHelper calls once a dialog's window has its content view. Nothing in the app
 * needs to act at that point, so it has no work to do.
 */
object DialogHooks {
    fun onContentViewSet() {
    }
}
