/*
 * Builds two kinds of prompt dialog for adding devices, through one lazily created shared helper.
 * The first builds its own PromptDialog from a DialogContentBean, appends an account to a
 * formatted message, and passes both button answers to the caller after closing the dialog. The
 * second reuses the shared DialogHelper. It opens the default layout with a relaying listener,
 * then fills in the title, the message from a resource id and a single right-hand OK button, and
 * turns cancelling off.
 */
package com.torrelia.care.viewer.addDevice.dialog

import android.app.Activity
import android.text.TextUtils
import com.evlevio.smarthome.viewer.api.ZJLog
import com.hm.base.BaseApplication
import com.torrelia.care.viewer.R
import com.torrelia.framwork.bean.DialogContentBean
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.framwork.utiles.PromptDialog
import ui.listener.DialogActionListener
import ui.listener.DialogCallback

class DeviceDialogHelper{
    companion object{
        private var instance: DeviceDialogHelper? = null

        @JvmStatic
        fun getInstance(): DeviceDialogHelper {
            // Checks once without the lock and again inside the class lock, so concurrent first
            // calls create only one helper.
            return instance ?: synchronized(DeviceDialogHelper::class.java) {
                instance ?: DeviceDialogHelper().also { instance = it }
            }
        }
    }

    /**
     * 显示账号已添加提示弹窗
     */
    fun showAddedByOtherDialog(activity: Activity,account:String?,dialogCallback:DialogCallback){
        ZJLog.d("onAddedByOther","account = $account")

        val dialog = PromptDialog(activity)
        val dialogBean = DialogContentBean()
        var message = BaseApplication.getInstance().resources.getString(R.string.account_prompt_tips_pro)
        message = String.format(message, BaseApplication.getInstance().resources.getString(R.string.app_name_pro))
        // A null or empty account leaves the formatted text as it is. Otherwise the account is
        // appended directly, with no separator added here.
        if (!TextUtils.isEmpty(account)) {
            message += account
        }
        ZJLog.d("onAddedByOther","content = $message")
        dialogBean.title = BaseApplication.getInstance().resources.getString(R.string.prompt)
        dialogBean.content = message
        dialogBean.isContentTextVisible = true
        dialogBean.leftBtnText = BaseApplication.getInstance().resources.getString(R.string.camera_tips_confirm)
        dialogBean.leftBtnTextColor = BaseApplication.getInstance().resources.getColor(R.color.color_007AFF)
        dialogBean.rightBtnText =
            BaseApplication.getInstance().resources.getString(R.string.understanding_details)
        dialogBean.rightBtnTextColor = BaseApplication.getInstance().resources.getColor(R.color.color_007AFF)
        // Each button closes the dialog and hands its answer on: OK (left) onCancel, Learn more (right) onConfirm.
        dialog.show(activity, dialogBean, object : DialogCallback {
            override fun onConfirm(content: String?) {
                dialog.dismiss()
                dialogCallback.onConfirm(content)
            }

            override fun onCancel() {
                dialog.dismiss()
                dialogCallback.onCancel()
            }
        })
    }

    /**
     * 展示普通消息样式的提示框
     */
    fun showMessageDialog(activity:Activity, contentId: Int, callBack: DialogActionListener) {
        val dialogHelper: DialogHelper = DialogHelper.getInstance()
        // Each branch calls dismiss on the shared dialog before passing the answer on to callBack.
        dialogHelper.showDefaultLayout(activity, object : DialogActionListener {
            override fun onConfirm() {
                dialogHelper.dismiss()
                callBack.onConfirm()
            }

            override fun onCancel() {
                dialogHelper.dismiss()
                callBack.onCancel()
            }
        })
        val titleString = activity.getString(R.string.alert_title)
        dialogHelper.setTitleText(titleString)
        val contentString = activity.getString(contentId)
        dialogHelper.setContentText(contentString)
        // With cancelling off and the left button hidden, the visible way out is the right OK
        // button, which reaches callBack.onConfirm.
        dialogHelper.setCancelableAll(false)
        dialogHelper.setLeftButtonVisible(false)
        val rightButtonString = activity.getString(R.string.ok_btn)
        dialogHelper.setRightButtonText(rightButtonString)
        dialogHelper.setRightButtonColor(R.color.theme_color)
    }
}
