package com.torrelia.care.viewer.adapter.holder

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Row holder of the AI album service list.
 */
class MediaViewHolder(view: View) : BaseViewHolder(view)
