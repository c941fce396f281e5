/*
 * Both buttons come from a data-binding layout: cancel closes the screen, and confirm sends the
 * deletion request to the SDK. On success the SDK session is logged out and ReLogin takes over. On
 * failure a toast shows and the screen stays open.
 */
package com.torrelia.care.viewer.user

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.databinding.DeleteAccountActivityBinding
import com.torrelia.care.viewer.main.BaseActivity

/**
 * Asks once more before the account is deleted. Confirm deletes it through the SDK and goes back
 * to login; cancel closes the screen.
 */
class DeleteAccountActivity : BaseActivity() {

    private lateinit var binding: DeleteAccountActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.delete_account_activity)
        // Gives the layout's "activity" variable this activity, so the layout can refer to it.
        binding.activity = this
        binding.cancelBtn.setOnClickListener { finish() }
        binding.confirmBtn.setOnClickListener { deleteAccount() }
    }

    fun deleteAccount() {
        // The progress dialog is closed first in both callback branches.
        progressDialogs()
        ZJViewerSdk.getInstance().userInstance.deleteAccount(object : IResultCallback {
            override fun onSuccess() {
                dismissDialog()
                // Logging out after the server accepts the deletion ends the local session before
                // ReLogin runs.
                ZJViewerSdk.getInstance().userInstance.logout()
                ReLogin()
            }

            override fun onError(errorCode: Int) {
                dismissDialog()
                // The screen stays open, so confirm can be tapped again.
                showToast(R.string.warnning_delete_fail)
            }
        })
    }
}
