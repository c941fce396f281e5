package com.torrelia.hubiotmodule.view.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The banner view of the message details layout (message_details): a frame that holds the
 * banner's pages. The layout's binding only finds it by id.
 */
class TKBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
