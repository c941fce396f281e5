package com.torrelia.hubiotmodule.view.banner.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The page indicator under the banner of the message details layout (message_details). The
 * layout's binding only finds it by id.
 */
class CuteIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
