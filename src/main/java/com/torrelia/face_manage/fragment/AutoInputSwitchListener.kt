/*
 * Listens to the auto-input switch. Switching it on sends the flag at once, while switching it off
 * first shows a confirmation dialog whose buttons decide. Each request shows the fragment's
 * loading dialog and reports back to an AutoInputResultCallback.
 */
package com.torrelia.face_manage.fragment

import android.widget.CompoundButton

import com.hm.adbase.R
import com.torrelia.framwork.utiles.DialogHelper

class AutoInputSwitchListener(private val managerFragment: FaceManagerFragment) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val id = buttonView!!.id
        // Skips changes set in code, such as the callbacks restoring the switch, so only user taps
        // send requests.
        if (!buttonView.isPressed) {
            return
        }
        if (isChecked) {
            setAutoInputFaceFlag(true)
        } else {
            // 关闭自动添加人脸提示
            val dialogHelper = DialogHelper.getInstance()
            dialogHelper.showDefaultLayout(managerFragment.activity!!, AutoInputDialogCallback(dialogHelper, managerFragment, this))
            dialogHelper.setTitleText(managerFragment.getString(R.string.close_auto_add_face_title))
            dialogHelper.setLeftButtonText(managerFragment.getString(R.string.auto_input_turn_off))
            dialogHelper.setRightButtonText(managerFragment.getString(R.string.auto_input_keep_on))
            dialogHelper.setRightButtonColor(com.hm.base.R.color.theme_color)
            dialogHelper.setContentText(managerFragment.getString(R.string.close_auto_add_face_tips))
        }
    }

    /**
     * Also called from the dialog's turn-off button. The fragment must be attached, because
     * activity is force-unwrapped.
     */
    fun setAutoInputFaceFlag(autoFaceFlag: Boolean) {
        managerFragment.loadingDialog.showLoading(managerFragment.activity!!)
        managerFragment.izjViewerAI.setAutoInputFaceFlag(autoFaceFlag, AutoInputResultCallback(autoFaceFlag, managerFragment))
    }

}
