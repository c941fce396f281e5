/*
 * Renders a single-choice list of PublicLayoutBean rows of three kinds: titles, cancel rows and
 * selectable items with a check image. selectedPosition tracks the checked row and is updated
 * whenever a selected item is bound. A click on a non-title row first reports the bean to the
 * click callback. For selectable rows it then moves the isSelect flag and rebinds both affected
 * rows with a payload, so that only their check image is redrawn.
 */
package com.torrelia.framwork.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.torrelia.framwork.R
import com.torrelia.framwork.bean.PublicLayoutBean
import ui.listener.OnClickListener

class PublicLayoutAdapter(list: MutableList<PublicLayoutBean>?) : RecyclerView.Adapter<PublicLayoutAdapter.PublicLayoutViewHolder>() {
    private var items: List<PublicLayoutBean>? = list

    /**
     * Starts at 0 even when row 0 is a title. Clearing a title's isSelect on the first click
     * changes nothing visible, since titles never show the check.
     */
    private var selectedPosition = 0

    /**
     * The callback runs before the selection moves, so it still sees the clicked bean's old
     * isSelect value.
     */
    private fun onItemClick(modle: PublicLayoutBean, position: Int, view: View) {
        clickCallback?.onClick(modle)
        if (!modle.isCancel) {
            // The old row is unselected and the new row selected here, so off-screen rows stay
            // correct; each then gets a payload bind, and clicking the selected row keeps it selected.
            items?.getOrNull(selectedPosition)?.isSelect = false
            modle.isSelect = true
            notifyItemChanged(selectedPosition, DateListAdapter.PAYLOAD_SELECTED)
            notifyItemChanged(position, DateListAdapter.PAYLOAD_SELECTED)
            selectedPosition = position
        }
    }

    override fun onBindViewHolder(holder: PublicLayoutViewHolder, position: Int) {
        // items is only set from the constructor, so when it is null the item count is 0 and no
        // bind happens.
        val modle: PublicLayoutBean? = items?.get(position)
        modle?.let {
            // Title rows get no listener, and one left on a recycled holder is cleared here.
            if (!it.isTitle) {
                holder.itemView.setOnClickListener { view -> onItemClick(it, position, view) }
            } else {
                holder.itemView.setOnClickListener(null)
            }
            // Title and cancel rows both show only titleView. Titles also show the divider and
            // have no listener, while cancel rows are clickable but never become selected.
            if (it.isTitle) {
                holder.titleView.visibility = View.VISIBLE
                holder.titleView.text = it.itemName
                holder.contentGroup.visibility = View.GONE
                holder.divider.visibility = View.VISIBLE
                holder.selectImage.visibility = View.GONE
            } else if (it.isCancel) {
                holder.titleView.visibility = View.VISIBLE
                holder.titleView.text = it.itemName
                holder.contentGroup.visibility = View.GONE
                holder.divider.visibility = View.GONE
                holder.selectImage.visibility = View.GONE
            } else {
                holder.divider.visibility = View.GONE
                holder.titleView.visibility = View.GONE
                holder.contentGroup.visibility = View.VISIBLE
                holder.itemTextView.text = it.itemName
                // Binding a selected row resyncs selectedPosition, so a list built with a
                // preselected bean moves from that row once it has been bound.
                if (it.isSelect) {
                    selectedPosition = position
                    holder.selectImage.visibility = View.VISIBLE
                } else {
                    holder.selectImage.visibility = View.GONE
                }
            }
        }
    }

    override fun onBindViewHolder(holder: PublicLayoutViewHolder, position: Int, payloads: MutableList<Any>) {
        // The two-argument bind runs only when payloads is empty.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val modle: PublicLayoutBean? = items?.get(position)
            modle?.let {
                // Any non-empty payload redraws the item's selection; the payload value is never checked.
                if (it.isSelect) {
                    selectedPosition = position
                    holder.selectImage.visibility = View.VISIBLE
                } else {
                    holder.selectImage.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PublicLayoutViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.bottom_dailog_item_layout, parent, false)
        return PublicLayoutViewHolder(view)
    }

    /**
     * Optional: without it, clicks still move the selection.
     */
    private var clickCallback: OnClickListener<PublicLayoutBean>? = null

    /**
     * Each row kind uses the same layout and differs only by visibility. requireViewById throws if
     * any of these ids is missing from the layout.
     */
    class PublicLayoutViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleView: TextView
        var contentLayout: View
        var itemTextView: TextView
        var selectImage: ImageView
        var contentGroup: Group
        var divider: View

        init {
            titleView = itemView.requireViewById(R.id.bottom_dialog_item_title)
            contentLayout = itemView.requireViewById(R.id.content_layout)
            itemTextView = itemView.requireViewById(R.id.item_text_tv)
            selectImage = itemView.requireViewById(R.id.select_img)
            contentGroup = itemView.requireViewById(R.id.content_layout_group)
            divider = itemView.requireViewById(R.id.line1)
        }
    }

    fun setClickCallBack(clickCallBack: OnClickListener<PublicLayoutBean>) {
        this.clickCallback = clickCallBack
    }
}
