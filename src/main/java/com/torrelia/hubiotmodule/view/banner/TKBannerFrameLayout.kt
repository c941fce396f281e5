package com.torrelia.hubiotmodule.view.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The root of a banner page (tk_banner_item): a frame around the page's image and text.
 */
class TKBannerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
