/*
 * Watches the name field of the preset rename dialog. It enables the confirm text and shows the
 * icon only while the input is non-empty. It also rewrites the field to at most 6 characters and
 * moves the cursor.
 */
package com.torrelia.care.viewer.preset

import android.view.View
import androidx.core.content.ContextCompat
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.databinding.PresetRenameDialogBinding
import com.torrelia.framwork.utiles.InputUtils
import com.torrelia.framwork.utiles.TextLengthUtils
import com.torrelia.framwork.view.SimpleTextWatcher
import kotlin.jvm.internal.Ref

class PresetNameWatcher(
    private val bindingRef: Ref.ObjectRef<PresetRenameDialogBinding>,
    private val activity: PresetEditActivity,
) : SimpleTextWatcher() {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val b = bindingRef.element

        // The no-space filter is applied again on every change, before the text is rewritten
        // below.
        InputUtils.setNoSpaceFilter(b.nameInput)

        // 更新UI状态
        if (s.isNotEmpty()) {
            b.iconView.visibility = View.VISIBLE
            b.confirmText.setTextColor(ContextCompat.getColor(activity, R.color.theme_color))
            b.confirmText.isEnabled = true
        } else {
            b.iconView.visibility = View.INVISIBLE
            b.confirmText.setTextColor(ContextCompat.getColor(activity, R.color.color_adadad))
            b.confirmText.isEnabled = false
        }

        // 安全地更新文本内容
        b.nameInput.removeTextChangedListener(this)

        // 处理文本长度限制
        var text = s.toString()
        // Example: typing a 7th character turns "abcdefg" into "abcdef". Shorter non-empty text is
        // set back unchanged, and empty text is left alone.
        if (text.length > 6) {
            text = text.substring(0, 6) // 截取前6个字符
            b.nameInput.setText(text)
        } else if (text.isNotEmpty()) {
            b.nameInput.setText(text)
        }

        // 设置光标位置
        val finalTest = TextLengthUtils.truncateText(text, 18)
        // The cursor position comes from the length of truncateText's result for the same text
        // with the limit 18.
        b.nameInput.setSelection(finalTest.length)

        // Re-attached last so later user edits are watched again.
        b.nameInput.addTextChangedListener(this)
    }
}
