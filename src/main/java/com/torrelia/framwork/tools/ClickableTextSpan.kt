package com.torrelia.framwork.tools

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import androidx.core.content.ContextCompat
import com.torrelia.framwork.R

/**
 * A tappable phrase in running text (such as the user agreement in the privacy notice), drawn in
 * the app's theme colour without an underline; the subclass says what a tap does.
 */
abstract class ClickableTextSpan(private val context: Context) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(context, R.color.theme_color)
        ds.isUnderlineText = false
    }
}
