package com.torrelia.framwork.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrelia.framwork.databinding.AlarmPromptBinding

/**
 * The alarm prompt bar: holds the alarm prompt layout (icon, picture, name, text, close), whose
 * views the notice manager looks up inside it.
 */
class NotificationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        AlarmPromptBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
