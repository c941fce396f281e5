/*
 * Shows a list of button labels in item_call_account_btn rows, writing each string into the
 * btnName view. The list is handed straight to BaseQuickAdapter.
 */
package com.torrelia.care.viewer.setting.callaccount

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrelia.care.viewer.R

class CallAccountButtonAdapter(
    list: MutableList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_call_account_btn, list) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.btnName, item)
    }
}
