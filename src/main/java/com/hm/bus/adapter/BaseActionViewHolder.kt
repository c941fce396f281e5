package com.hm.bus.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The row holder of the setting-action lists (SettingActionAdapter): each row binds its own view
 * binding on [itemView], so the holder adds nothing to the quick adapter's holder. The adapter makes
 * it through its one-view constructor.
 */
open class BaseActionViewHolder(view: View) : BaseViewHolder(view)
