/*
 * Edits one lighting scene of a device's built-in lamp in a bottom sheet with a name field, a
 * brightness slider, a colour-temperature slider, and save, cancel and delete actions. Releasing a
 * slider pushes live values silently, while save and a confirmed delete show a loading dialog and,
 * on success, close the sheet and call afterEdit. All three paths go through submitRequest, which
 * finds the lamp through IoTSceneHelper, builds a command string and sends it with one
 * IZJViewerIoT instance, holding a single task reference. The constructor only prepares the views;
 * showEditor() must be called to create or reshow the sheet.
 */
package com.torrelia.framwork.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.evlevio.smarthome.viewer.api.ITask
import com.evlevio.smarthome.viewer.api.IZJViewerIoT
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.torrelia.framwork.R
import com.torrelia.framwork.bean.prop.LightControlItemData
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.framwork.utiles.InputUtils
import com.torrelia.framwork.utiles.VideoHandler as IoTSceneHelper
import com.torrelia.framwork.utiles.KdToast
import com.torrelia.framwork.utiles.TextLengthUtils
import com.torrelia.framwork.utiles.ToastUtils
import com.torrelia.framwork.view.LightControlSeekBar

class SceneEditDialog(
    val context: Activity,
    val deviceId: String,
    val data: LightControlItemData,
    val afterEdit: () -> Unit
) {

    private val dialogView: View = LayoutInflater.from(context)
        .inflate(R.layout.edit_scene_dialog, null, false)

    private val nameEdit: EditText = dialogView.findViewById(R.id.addSceneEdit)
    private val cancelButton: View = dialogView.findViewById(R.id.cancelBtn)
    private val saveButton: TextView = dialogView.findViewById(R.id.saveBtn)
    private val deleteButton: View = dialogView.findViewById(R.id.deleteBtnClick)
    private val brightnessBar: LightControlSeekBar = dialogView.findViewById(R.id.brightnessPB)
    private val colorTempBar: LightControlSeekBar = dialogView.findViewById(R.id.colorTemperaturePB)

    /**
     * keyboardDialog hosts dialogView and is created on first use in showEditor(); a separate
     * instance shows the loading spinner during non-silent requests.
     */
    private val keyboardDialog = DialogHelper.newInstance()
    private val loadingDialog = DialogHelper.newInstance()

    /**
     * Handle of the latest request sent by submitRequest; it is replaced on every send.
     */
    private var task: ITask? = null
    private val iotApi: IZJViewerIoT = ZJViewerSdk.getInstance().newIoTInstance(deviceId)

    init {
        brightnessBar.setImageTip(
            R.mipmap.light_ic_brightness_less,
            R.mipmap.light_ic_brightness,
            R.mipmap.light_ic_brightness_white
        )

        val warmText = context.resources.getString(R.string.warm)
        val coldText = context.resources.getString(R.string.cold)
        colorTempBar.setTextTip(warmText, coldText)

        // Fields start from the stored scene values, so saving without changes sends those same
        // values again.
        nameEdit.setText(data.name)
        brightnessBar.setProgress(data.brightness.toInt())
        colorTempBar.setProgress(data.colorTemperature.toInt())

        saveButton.isEnabled = true
        saveButton.setTextColor(ContextCompat.getColor(context, R.color.color_666666))

        saveButton.setOnClickListener { onSaveClick(it) }
        cancelButton.setOnClickListener { onCancelClick(it) }
        deleteButton.setOnClickListener { onDeleteClick(it) }

        // The symbol filter is applied once here and again on every text change.
        InputUtils.setSymbolFilter(nameEdit)

        nameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                InputUtils.setSymbolFilter(nameEdit)
                if (s.length > 0) {
                    saveButton.isEnabled = true
                    saveButton.setTextColor(
                        ContextCompat.getColor(context, R.color.color_666666)
                    )
                } else {
                    saveButton.isEnabled = false
                    saveButton.setTextColor(
                        ContextCompat.getColor(context, R.color.color_c7c7c7)
                    )
                }

                // The watcher detaches itself before any setText below; otherwise writing the text
                // would re-enter onTextChanged recursively.
                nameEdit.removeTextChangedListener(this)

                // Strip line breaks and limit the name to 10 characters
                var text = s.toString().replace("\n", "")
                // Example: pasting "abc\ndefghijkl" becomes "abcdefghijkl" (12 characters), which
                // is cut to "abcdefghij" and written back.
                if (text.length > 10) {
                    text = text.substring(0, 10)
                    nameEdit.setText(text)
                } else if (text.isNotEmpty() && text != s.toString()) {
                    // Non-empty text is written back only when a line break was stripped, which
                    // resets the cursor, so the selection is set again below.
                    nameEdit.setText(text)
                }
                // setText leaves the cursor at the start, so it is moved to the length that
                // TextLengthUtils.truncateText returns for the cleaned text.
                nameEdit.setSelection(TextLengthUtils.truncateText(text, 30).length)
                nameEdit.addTextChangedListener(this)
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // One listener serves both sliders, so releasing either one sends the current name and
        // both slider values, not only the value that moved.
        val sliderListener = object : LightControlSeekBar.Listener {
            override fun onProgressChanged(progress: Int, fromUser: Boolean) {}

            override fun onStopTracking() {
                // Silent mode means no loading dialog, no toast and no afterEdit; the empty error
                // message is never shown.
                submitRequest(
                    { device ->
                        IoTSceneHelper.updateSceneValues(
                            device,
                            data.modeId,
                            nameEdit.text.toString(),
                            brightnessBar.progress,
                            colorTempBar.progress
                        )
                    },
                    "",
                    {},
                    true
                )
            }
        }

        colorTempBar.setMListener(sliderListener)
        brightnessBar.setMListener(sliderListener)
    }

    /**
     * Save sends an edit command instead of the slider update, and on success it closes the sheet
     * and calls afterEdit.
     */
    private fun onSaveClick(view: View) {
        val warning = context.resources.getString(R.string.warnning_delete_fail)
        submitRequest(
            { device ->
                IoTSceneHelper.editScene(
                    device,
                    data.modeId,
                    nameEdit.text.toString(),
                    brightnessBar.progress,
                    colorTempBar.progress
                )
            },
            warning,
            {},
            false
        )
    }

    private fun onCancelClick(view: View?) {
        keyboardDialog.dismiss()
    }

    private fun onDeleteClick(view: View) {
        showDeleteConfirm()
    }

    // A silent request shows no loading dialog and ignores the result
    private fun submitRequest(
        builder: (InnerIoTBean) -> String,
        errorMessage: String,
        onDone: () -> Unit,
        silent: Boolean
    ) {
        // If no inner lamp is found for deviceId, or the builder returns an empty command, nothing
        // is sent and no loading dialog appears.
        val device = IoTSceneHelper.findInnerLamp(deviceId)
        if (device == null) return
        val command = builder(device)
        if (command.isEmpty()) return

        // Any earlier request, silent or not, is cancelled before the new one starts, so task
        // always refers to the most recent send.
        task?.cancelRequest()
        task = null

        if (!silent) {
            loadingDialog.showLoading(context)
        }

        // For a non-silent request both callbacks dismiss the editor, so the sheet closes on
        // failure as well as on success.
        task = iotApi.setInIoTBuss(device.ioTType, device.ioTId, command, object : IResultCallback {
            override fun onError(errorCode: Int) {
                if (silent) return
                ToastUtils.showShortBottom(errorMessage)
                loadingDialog.dismiss()
                keyboardDialog.dismiss()
            }

            override fun onSuccess() {
                if (silent) return
                loadingDialog.dismiss()
                keyboardDialog.dismiss()
                // onDone runs before afterEdit, so the delete toast appears before the caller's
                // callback runs.
                onDone()
                afterEdit()
            }
        })
    }

    private fun showDeleteConfirm() {
        val title = context.resources.getString(R.string.alert_title)
        val message = context.resources.getString(R.string.sure_delete_this_mode)
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNeutralButton(R.string.cancel_btn) { dialogInterface, which -> dismissDialog(dialogInterface, which) }
            .setPositiveButton(R.string.ok_btn) { dialogInterface, which -> onConfirmDelete(dialogInterface, which) }
            .show()

        // Buttons can be fetched only after show(), because AlertDialog creates them when it is
        // shown.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(context.resources.getColor(R.color.color_eb4d3d))

        dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
            .setTextColor(context.resources.getColor(R.color.theme_color))
    }

    /**
     * The confirmation closes first; the editor stays open behind the loading dialog until the
     * delete request answers.
     */
    private fun onConfirmDelete(dialogInterface: DialogInterface?, which: Int) {
        dialogInterface?.dismiss()
        val warning = context.resources.getString(R.string.warnning_delete_fail)
        submitRequest(
            { device -> IoTSceneHelper.deleteScene(device, data.modeId) },
            warning,
            { KdToast.showToast(R.string.delete_success_tip, R.mipmap.success_icon) },
            false
        )
    }
    private fun dismissDialog(dialogInterface: DialogInterface?, which: Int) {
        dialogInterface?.dismiss()
    }

    fun showEditor() {
        // A null decor view means the bottom dialog was never created; later calls reshow the
        // existing one.
        if (keyboardDialog.getDecorView() == null) {
            keyboardDialog.createBottomDialog(
                context,
                dialogView,
                R.style.dialogCarrySoftKeyBoard,
                true
            )
        } else {
            keyboardDialog.showHiddenDialogs()
        }

        // Focus flags are set before requestFocus(), which fails on a view that is not focusable;
        // the soft keyboard is then requested for the name field.
        nameEdit.isFocusable = true
        nameEdit.isFocusableInTouchMode = true
        nameEdit.requestFocus()

        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(nameEdit, 0)
    }
}
