package com.torrelia.framwork.dialog

import android.app.Activity
import com.torrelia.framwork.R
import com.torrelia.framwork.utiles.DialogHelper
import callbacks.ConfirmCallback
import ui.listener.DialogActionListener

/**
 * ConfirmDialogHelper provides centralized confirmation dialog handling
 * with support for both immediate and UI thread-based dialog display.
 */
class ConfirmDialogHelper {

    /**
     * Shows a confirmation dialog with a message and an OK button.
     * Ensures the dialog is shown on the UI thread.
     *
     * @param activity The activity context
     * @param titleResId The string resource ID for the dialog title
     * @param message The message content to display
     * @param callback Optional callback for confirmation
     */
    fun showConfirmDialogOnUiThread(
        activity: Activity,
        titleResId: Int,
        message: String,
        callback: ConfirmCallback?
    ) {
        // The dialog is built inside runOnUiThread, so this method may be called from any thread;
        // the dialog appears after the call returns, not during it.
        activity.runOnUiThread {
            showConfirmDialogNow(activity, message, titleResId, callback)
        }
    }

    /**
     * Shows a confirmation dialog with a message and an OK button.
     * Uses DialogHelper singleton for consistent UI handling.
     *
     * @param activity The activity context
     * @param titleResId The string resource ID for the dialog title
     * @param message The message content to display
     */
    fun showConfirmDialog(activity: Activity, titleResId: Int, message: String) {
        // DialogHelper is a shared singleton, so this dialog replaces whatever that instance was
        // showing, and dismiss() in either callback closes that shared dialog.
        val dialog = DialogHelper.getInstance()
        dialog.showDefaultLayout(activity, object : DialogActionListener {
            override fun onConfirm() {
                dialog.dismiss()
            }

            override fun onCancel() {
                dialog.dismiss()
            }
        })
        dialog.setContentText(message)
        dialog.setTitleText(activity.getString(titleResId))
        // Outside taps and the back key cannot close the dialog, so the OK button is the only way
        // out.
        dialog.setCancelableAll(false)
        dialog.setRightButtonText(activity.getString(R.string.ok_btn))
        dialog.setRightButtonColor(R.color.theme_color)
        // With the left button hidden, onCancel is not reachable from a button here; it still
        // dismisses in case the helper fires it.
        dialog.setLeftButtonVisible(false)
    }

    /**
     * Shows a confirmation dialog with a custom listener for actions.
     *
     * @param activity The activity context
     * @param titleResId The string resource ID for the dialog title
     * @param message The message content to display
     * @param listener Optional listener for confirm/cancel actions
     */
    fun showConfirmDialogWithListener(
        activity: Activity,
        titleResId: Int,
        message: String,
        listener: DialogActionListener?
    ) {
        val dialog = DialogHelper.getInstance()
        dialog.showDefaultLayout(activity, object : DialogActionListener {
            override fun onConfirm() {
                // Dismiss runs before the listener, so a listener that opens another dialog
                // through DialogHelper is not closed right after it opens.
                dialog.dismiss()
                listener?.onConfirm()
            }

            override fun onCancel() {
                dialog.dismiss()
                listener?.onCancel()
            }
        })
        dialog.setContentText(message)
        dialog.setTitleText(activity.getString(titleResId))
        dialog.setCancelableAll(false)
        dialog.setRightButtonText(activity.getString(R.string.ok_btn))
        dialog.setRightButtonColor(R.color.theme_color)
        dialog.setLeftButtonVisible(false)
    }

    /**
     * Shows the confirmation dialog without any wrapper checks
     * Sets up the dialog UI and callbacks
     */
    private fun showConfirmDialogNow(
        activity: Activity,
        message: String,
        titleResId: Int,
        callback: ConfirmCallback?
    ) {
        val dialog = DialogHelper.getInstance()
        dialog.showDefaultLayout(activity, object : DialogActionListener {
            override fun onConfirm() {
                dialog.dismiss()
                callback?.onConfirm()
            }

            // ConfirmCallback only gets onConfirm; a cancel just closes the dialog.
            override fun onCancel() {
                dialog.dismiss()
            }
        })
        dialog.setContentText(message)
        dialog.setTitleText(activity.getString(titleResId))
        dialog.setCancelableAll(false)
        dialog.setRightButtonText(activity.getString(R.string.ok_btn))
        dialog.setRightButtonColor(R.color.theme_color)
        dialog.setLeftButtonVisible(false)
    }

    companion object {
        private var mInstance: ConfirmDialogHelper? = null

        /**
         * Gets or creates the singleton instance with thread-safe initialization
         */
        @JvmStatic
        fun getInstance(): ConfirmDialogHelper {
            // Double-checked locking without @Volatile on mInstance; the outer check avoids taking
            // the lock once the instance exists.
            if (mInstance == null) {
                synchronized(ConfirmDialogHelper::class.java) {
                    if (mInstance == null) {
                        mInstance = ConfirmDialogHelper()
                    }
                }
            }
            return mInstance!!
        }
    }
}
