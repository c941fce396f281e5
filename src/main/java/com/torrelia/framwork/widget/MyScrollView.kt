package com.torrelia.framwork.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * The scrolling body of the privacy consent (privacy_layout).
 */
class MyScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs)
