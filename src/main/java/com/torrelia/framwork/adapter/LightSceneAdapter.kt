/*
 * Binds each LightControlItemData to a light_scene_item_layout row, drawing either an add button
 * or a named scene whose background, text colour and edit icon follow the item's selected flag and
 * the adapter's editable flag.
 */
package com.torrelia.framwork.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrelia.framwork.R
import com.torrelia.framwork.bean.prop.LightControlItemData

/**
 * editable is fixed for the adapter's life; when true, the edit icon stays hidden even on the
 * selected scene.
 */
class LightSceneAdapter(val editable: Boolean) : BaseQuickAdapter<LightControlItemData, BaseViewHolder>(R.layout.light_scene_item_layout) {

    override fun convert(holder: BaseViewHolder, item: LightControlItemData) {
        val nameTv = holder.getView<TextView>(R.id.lightSceneNameTv)
        val editIv = holder.getView<ImageView>(R.id.lightSceneEditIv)
        val addIv = holder.getView<ImageView>(R.id.lightSceneAddIv)
        val positon = holder.absoluteAdapterPosition
        // Both branches set every view's visibility and the background because holders are
        // recycled and would otherwise keep the previous item's state.
        if (item.isAddBtn) {
            holder.itemView.setBackgroundResource(R.drawable.light_scene_unselected_bg)
            addIv.visibility = View.VISIBLE
            editIv.visibility = View.GONE
            nameTv.visibility = View.GONE
        } else {
            addIv.visibility = View.GONE
            nameTv.visibility = View.VISIBLE
            val selectedBg = if (item.isSelected) R.drawable.light_scene_selected_bg else R.drawable.light_scene_unselected_bg
            holder.itemView.setBackgroundResource(selectedBg)
            // Example: a selected scene with editable false shows the edit icon, while the same
            // scene with editable true, or any unselected scene, hides it.
            editIv.visibility = if (item.isSelected && !editable) View.VISIBLE else View.GONE
            val textColor = if (item.isSelected) context.resources.getColor(R.color.color_30A4FF) else context.resources.getColor(R.color.color_666666)
            nameTv.setTextColor(textColor)
            nameTv.setText(item.name)
        }
    }
}
