/*
 * Binds each CruiseEventBean to a row showing its name, detail and isCheck switch, and writes each
 * toggle back into the bean.
 */
package com.torrelia.care.viewer.main.cruise

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.main.cruise.bean.CruiseEventBean
import com.torrelia.framwork.view.SwitchButton

class CruiseEventAdapter(data: MutableList<CruiseEventBean>) :
    BaseQuickAdapter<CruiseEventBean, BaseViewHolder>(R.layout.item_cruise_event, data) {
    override fun convert(holder: BaseViewHolder, item: CruiseEventBean) {
        holder.getView<AppCompatTextView>(R.id.tv_event_name).text = item.name
        holder.getView<AppCompatTextView>(R.id.tv_event_detail).text = item.detail
        holder.getView<SwitchButton>(R.id.switch_event).isChecked = item.isCheck
        // The listener is replaced on each bind, so a recycled row's switch updates the item it
        // now shows.
        holder.getView<SwitchButton>(R.id.switch_event)
            .setmOnCheckedChangeListener { b -> item.isCheck = b }
    }
}
