/*
 * Lists the detail rows of a recognition message and switches each row between two layouts. A row
 * flagged isError hides the detail group and shows the extra group, whose icon, text and colour
 * depend on isCorrected. Any other row shows its value and a similarity percentage. setData
 * replaces the rows and redraws all of them, and a tap on a row passes its item to the listener
 * set through setOnItemClickListener.
 */
package com.torrelia.hubiotmodule.camera_device.message.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hm.base.BaseApplication
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.databinding.DirdDetailsItemBinding
import ui.listener.OnClickListener
import model.DirdDetailItem

class MessageDetailsAdapter : RecyclerView.Adapter<MessageDetailsAdapter.DetailsViewHolder>() {

    private val items: MutableList<DirdDetailItem> = ArrayList()
    private var onItemClickListener: OnClickListener<DirdDetailItem>? = null

    /**
     * The clicked view is not passed on; only the item reaches the listener.
     */
    private fun dispatchItemClick(item: DirdDetailItem, v: View) {
        onItemClickListener?.onClick(item)
    }

    override fun onBindViewHolder(holder: DetailsViewHolder, position: Int) {
        val item = items[position]
        // Hands the item to the data-bound layout before the views below are set by hand.
        holder.binding.item = item
        // A corrected error row gets the _n icon, the corrected_error text and the 666666 grey. An
        // uncorrected one gets the _h icon, the error_correction prompt and the theme colour.
        if (item.isError) {
            holder.binding.detailGroup.visibility = View.GONE
            holder.binding.extraGroup.visibility = View.VISIBLE
            if (item.isCorrected) {
                holder.binding.arrowIcon.setImageResource(R.mipmap.message_ic_error_n)
                holder.binding.unitTv.setText(R.string.corrected_error)
                holder.binding.unitTv.setTextColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.color_666666)
                )
            } else {
                holder.binding.arrowIcon.setImageResource(R.mipmap.message_ic_error_h)
                holder.binding.unitTv.setText(R.string.error_correction)
                holder.binding.unitTv.setTextColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.theme_color)
                )
            }
        } else {
            holder.binding.detailGroup.visibility = View.VISIBLE
            holder.binding.extraGroup.visibility = View.GONE
            holder.binding.valueTv.text = item.value
            // Fills the localized similarity template, using "0" when similarity is null or empty.
            // The percent sign is appended after formatting, so String.format never reads it as a
            // format specifier.
            holder.binding.descriptionTv.text = buildString {
                append(
                    String.format(
                        BaseApplication.getInstance()
                            .getString(R.string.similarity),
                        if (TextUtils.isEmpty(item.similarity)) "0" else item.similarity
                    )
                )
                append('%')
            }
        }
    }

    /**
     * RecyclerView binds through this three-argument method, so it handles every bind whatever the
     * payloads are. Error rows are rebuilt in place, non-error rows go to the full bind, and the
     * click handler is attached again each time.
     */
    override fun onBindViewHolder(holder: DetailsViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = items[position]
        if (item.isError) {
            holder.binding.detailGroup.visibility = View.GONE
            holder.binding.extraGroup.visibility = View.VISIBLE
            if (item.isCorrected) {
                holder.binding.arrowIcon.setImageResource(R.mipmap.message_ic_error_n)
                holder.binding.unitTv.setText(R.string.corrected_error)
                holder.binding.unitTv.setTextColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.color_666666)
                )
            } else {
                holder.binding.arrowIcon.setImageResource(R.mipmap.message_ic_error_h)
                holder.binding.unitTv.setText(R.string.error_correction)
                holder.binding.unitTv.setTextColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.theme_color)
                )
            }
        } else {
            // The full bind also assigns binding.item, which the error branch here does not do.
            onBindViewHolder(holder, position)
        }
        holder.binding.root.setOnClickListener { v ->
            dispatchItemClick(
                item,
                v
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailsViewHolder {
        val dataBinding = DataBindingUtil.inflate<DirdDetailsItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.dird_details_item_layout,
            parent,
            false
        )
        return DetailsViewHolder(dataBinding)
    }

    override fun getItemCount(): Int = items.size

    fun setData(list: List<DirdDetailItem>?) {
        items.clear()
        // A null or empty list leaves the adapter empty, and the views are still told to refresh.
        if (!list.isNullOrEmpty()) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list rather than a copy, so a reference a caller keeps will show
     * the rows of later setData calls.
     */
    fun getData(): List<DirdDetailItem> {
        return items
    }

    fun setOnItemClickListener(itemClickListener: OnClickListener<DirdDetailItem>) {
        onItemClickListener = itemClickListener
    }

    class DetailsViewHolder(dataBinding: DirdDetailsItemBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        var binding: DirdDetailsItemBinding = dataBinding
    }

}
