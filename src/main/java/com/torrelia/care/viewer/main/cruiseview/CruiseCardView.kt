package com.torrelia.care.viewer.main.cruiseview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * One card of the intelligent cruise screen (its tasks, its times or its track): a vertical
 * container for the rows of that section.
 */
class CruiseCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }
}
