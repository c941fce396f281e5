/*
 * Shows a bottom dialog where the user enters a short scene name and saves it for one channel and
 * index of a device. Construction inflates the layout, wires both buttons and attaches a watcher
 * that keeps the save button and the name in step with the input. show() displays the view through
 * the shared DialogHelper and raises the keyboard. Saving looks up the device's inner IoT entry,
 * builds a scene payload from the name, sends it through the IoT instance made for deviceId, and
 * runs successCallback only after the SDK reports success.
 */
package com.torrelia.framwork.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evlevio.smarthome.viewer.api.IZJViewerIoT
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.InnerIoTBean
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.torrelia.framwork.R
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.framwork.utiles.EmojiInputFilter
import com.torrelia.framwork.utiles.VideoHandler as IoTSceneHelper
import com.torrelia.framwork.utiles.SpannableTextUtil
import com.torrelia.framwork.utiles.ToastUtils
import kotlin.jvm.functions.Function0 as Initializer

/**
 * successCallback is a no-argument function run once for each successful save; channel and index
 * go unchanged into the scene payload.
 */
class AddSceneDialog(
    val context: Activity,
    val deviceId: String,
    private val channel: Int,
    private val index: Int,
    val successCallback: Initializer<Unit>
) {
    private val dialogView: View =
        LayoutInflater.from(context).inflate(R.layout.add_scene_dialog, null, false)
    private val editText: EditText = dialogView.findViewById(R.id.addSceneEdit)
    private val cancelButton: View = dialogView.findViewById(R.id.cancelBtn)
    private val saveButton: TextView = dialogView.findViewById(R.id.saveBtn)
    private val dialogManager: DialogHelper = DialogHelper.getInstance()
    /**
     * Created once for each dialog, so every save from this dialog uses the same instance.
     */
    private val iotViewer: IZJViewerIoT = ZJViewerSdk.getInstance().newIoTInstance(deviceId)

    init {
        saveButton.setOnClickListener { onSaveClick(this, it) }
        cancelButton.setOnClickListener { onCancelClick(this, it) }

        // Set initial save button state
        saveButton.isEnabled = false
        // Save starts disabled and grey because the field starts empty; the watcher enables it
        // once text appears.
        saveButton.setTextColor(ContextCompat.getColor(context, R.color.color_c7c7c7))

        EmojiInputFilter.setSymbolFilter(editText)

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                EmojiInputFilter.setSymbolFilter(editText)
                // Update save button state based on text length
                val currentTextLength = s.length
                // The button state follows the raw length, taken before newlines are stripped or
                // the name is cut.
                if (currentTextLength > 0) {
                    saveButton.isEnabled = true
                    saveButton.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_666666
                        )
                    )
                } else {
                    saveButton.isEnabled = false
                    saveButton.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_c7c7c7
                        )
                    )
                }
                // Temporarily remove listener to avoid recursion
                editText.removeTextChangedListener(this)
                // Newlines are removed and the name is capped at 10 characters; pasting
                // "abcdefghijkl" (12 characters) leaves "abcdefghij". setText runs only when the
                // cleaned text differs, so ordinary typing does not reset the field.
                var changed = s.toString().replace("\n", "")
                if (changed.length > 10) {
                    // Limit the name to 10 characters
                    changed = changed.substring(0, 10)
                    editText.setText(changed)
                } else if (changed.isNotEmpty() && changed != s.toString()) {
                    editText.setText(changed)
                }
                // Move cursor to end
                editText.setSelection(SpannableTextUtil.truncateText(changed, 30).length)
                // Re-add listener
                editText.addTextChangedListener(this)
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    fun show() {
        // A null decor view means the shared helper has no dialog yet, so one is built around this
        // view; otherwise the hidden dialogs are shown again instead of building a new one.
        if (dialogManager.getDecorView() == null) {
            dialogManager.createBottomDialog(
                context,
                dialogView,
                R.style.dialogCarrySoftKeyBoard,
                true
            )
        } else {
            dialogManager.showHiddenDialogs()
        }
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        // The field gets focus before showSoftInput because the input method opens the keyboard
        // for the focused view.
        editText.requestFocus()
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, 0)
    }

    private fun saveScene() {
        // Each early return leaves the dialog open with no message: no inner entry for deviceId,
        // an empty prop, or an empty scene payload.
        val item: InnerIoTBean = IoTSceneHelper.findInnerLamp(deviceId) ?: return
        val prop = item.getProp()
        if (prop.isNullOrEmpty()) {
            return
        }

        val sceneJson: String = IoTSceneHelper.addScene(item, editText.text.toString(), channel, index)
        if (sceneJson.isEmpty()) {
            return
        }
        val loadingDialog: DialogHelper =
            DialogHelper.getInstance().showLoading(context)
        iotViewer.setInIoTBuss(
            item.getIoTType(),
            item.getIoTId(),
            sceneJson,
            object : IResultCallback {
                override fun onError(errorCode: Int) {
                    // On failure the name dialog closes too, so the user must reopen it to retry,
                    // and successCallback is not run.
                    ToastUtils.showShortBottom(context.getResources().getString(R.string.save_faild))
                    loadingDialog.dismiss()
                    dialogManager.dismiss()
                }

                override fun onSuccess() {
                    // The loading indicator is dismissed in both callbacks, so it closes whenever
                    // the SDK answers.
                    loadingDialog.dismiss()
                    dialogManager.dismiss()
                    successCallback.invoke()
                }
            })
    }

    private fun onCancelClick(dialog: AddSceneDialog, view: View) {
        dialog.dialogManager.dismiss()
    }

    private fun onSaveClick(dialog: AddSceneDialog, view: View) {
        dialog.saveScene()
    }
}
