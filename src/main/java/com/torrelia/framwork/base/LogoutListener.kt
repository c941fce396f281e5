/*
 * Handles the logout dialog's actions: confirming deletes all ListBean and Imglist rows from
 * LitePal, dismisses the dialog, then sends the activity to re-login; cancelling does nothing
 * here.
 */
package com.torrelia.framwork.base

import com.torrelia.framwork.utiles.DialogHelper
import ui.listener.DialogActionListener
import com.torrelia.framwork.network.model.Imglist
import com.torrelia.framwork.network.model.ListBean
import org.litepal.LitePal

class LogoutListener(
    private val dialogHelper: DialogHelper,
    private val activity: BasicActivity
) : DialogActionListener {
    override fun onPositive() {
        LitePal.deleteAll(ListBean::class.java)
        LitePal.deleteAll(Imglist::class.java)
        dialogHelper.dismiss()
        activity.reLoginToActivity()
    }
    override fun onNegative() {
    }
}
