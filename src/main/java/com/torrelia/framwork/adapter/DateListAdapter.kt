/*
 * Binds DateListItemBean entries as checkable day cells, checking the selected day and marking
 * days found in a separate scheme list with an indicator. The selection lives in selectedDate as a
 * preciseTime string. setSelectedDate stores it and rebinds everything, setSelectedDateSilently
 * only stores it, and a PAYLOAD_SELECTED bind copies a checked bean's preciseTime back into it.
 * Full binds recompute each bean's isDate and isChecked, so the beans carry display state between
 * binds. Clicks are only forwarded to OnItemClickListener2 with position and bean; the adapter
 * does not change the selection itself.
 */
package com.torrelia.framwork.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hm.base.BaseApplication
import com.torrelia.framwork.R
import com.torrelia.framwork.bean.DateListItemBean
import com.torrelia.framwork.utiles.DateUtil2
import ui.listener.OnItemClickListener2
import java.util.ArrayList
import java.util.Date

open class DateListAdapter(
    private val context: Context,
    dateItems: List<DateListItemBean>?,
    private val persian: Boolean
) :
    RecyclerView.Adapter<DateListAdapter.DateViewHolder>() {
    /**
     * setData replaces this without notifying, so the caller has to refresh the adapter itself.
     */
    private var dateItems: List<DateListItemBean>? = null
    private var onItemClickListener: OnItemClickListener2<DateListItemBean>? = null
    /**
     * Matched with contains, so the equality of DateListItemBean decides which cells get the
     * indicator.
     */
    private var schemeDates = ArrayList<DateListItemBean>()
    /**
     * When this is null or empty, a full bind keeps each bean's own isChecked value.
     */
    private var selectedDate: String? = null

    init {
        this.dateItems = dateItems
        dateItems?.reversed()
    }

    /**
     * Clears only the scheme marks; the items and the selection stay.
     */
    fun destroy() {
        schemeDates.clear()
        notifyDataSetChanged()
    }

    /**
     * Without a selection, this falls back to the first item's preciseTime. With no items it uses
     * today formatted as yyyy-MM-dd.
     */
    fun getSelectedDate(): String {
        return if (TextUtils.isEmpty(selectedDate)) {
            dateItems?.let { if (it.isNotEmpty()) it[0].preciseTime else DateUtil2.formatDate("yyyy-MM-dd", Date()) }
                ?: DateUtil2.formatDate("yyyy-MM-dd", Date())
        } else {
            selectedDate!!
        }
    }

    /**
     * Returns null when position is not below the item count, instead of throwing.
     */
    fun getItem(position: Int): DateListItemBean? {
        var dateListItemBean: DateListItemBean? = null
        if (dateItems?.size?:0 > position) {
            dateListItemBean = dateItems?.get(position)
        }
        return dateListItemBean
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        dateItems?.get(position)?.let { bean ->
            val itemView = holder.itemView
            itemView.tag = bean
            val dayStr = if (persian) {
                bean.persianDate.dayOfMonth.toString()
            } else {
                bean.itemDay
            }
            // Only the single-digit days "01" to "09" start with 0, e.g. "05" is shown as "5";
            // "10" does not start with 0 and is left as is.
            val displayText = if (dayStr.startsWith("0")) dayStr.replace("0", "") else dayStr
            holder.checkBox.text = displayText
            bean.isDate = (schemeDates.isNotEmpty() && schemeDates.contains(bean))
            "bean.isDate = ${bean.isDate}     ${schemeDates.isNotEmpty()}     ${schemeDates.contains(bean)}"
            // With a selection set, a bean is checked only if its preciseTime equals it.
            bean.isChecked = if (TextUtils.isEmpty(selectedDate)) {
                bean.isChecked
            } else {
                selectedDate == bean.preciseTime
            }
            holder.checkBox.isChecked = bean.isChecked
            // The scheme indicator never shows on the checked cell.
            if (bean.isDate && !bean.isChecked) {
                holder.indicator.visibility = View.VISIBLE
            } else {
                holder.indicator.visibility = View.INVISIBLE
            }
            // The four branches reduce to three colours: checked is white, unchecked today is
            // theme_color, and any other unchecked day is color_666666.
            if (bean.preciseTime == DateUtil2.formatDate("yyyy-MM-dd", Date()) && holder.checkBox.isChecked) {
                holder.checkBox.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else if (bean.preciseTime == DateUtil2.formatDate("yyyy-MM-dd", Date()) && !holder.checkBox.isChecked) {
                holder.checkBox.setTextColor(ContextCompat.getColor(context, R.color.theme_color))
            } else if (holder.checkBox.isChecked) {
                holder.checkBox.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else if (!holder.checkBox.isChecked) {
                holder.checkBox.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
            }
            // The position captured at bind time is the one the click reports.
            itemView.setOnClickListener { v -> onItemClick(position, bean, v) }
        }
    }

    /**
     * A PAYLOAD_SELECTED bind trusts the bean's current isChecked instead of deriving it from
     * selectedDate, and stores a checked bean as the new selection. Any other payload leaves the
     * holder untouched, and the day text is never rebound here.
     */
    override fun onBindViewHolder(holder: DateViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            if (payloads[0] is Int) {
                if (payloads[0] as Int == PAYLOAD_SELECTED) {//处理判断是否选中
                    val bean: DateListItemBean = dateItems!![position]
                    "position $position  bean =$bean"
                    holder.checkBox.isChecked = bean.isChecked
                    if (bean.preciseTime == DateUtil2.formatDate("yyyy-MM-dd", Date()) && holder.checkBox.isChecked) {
                        holder.checkBox.setTextColor(ContextCompat.getColor(context, R.color.white))
                    } else if (bean.preciseTime == DateUtil2.formatDate("yyyy-MM-dd", Date()) && !holder.checkBox.isChecked) {
                        holder.checkBox.setTextColor(ContextCompat.getColor(context, R.color.theme_color))
                    } else if (holder.checkBox.isChecked) {
                        holder.checkBox.setTextColor(ContextCompat.getColor(context, R.color.white))
                    } else if (!holder.checkBox.isChecked) {
                        holder.checkBox.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                    }
                    if (bean.isChecked) {
                        selectedDate = bean.preciseTime
                    }
                    bean.isDate = (schemeDates.isNotEmpty() && schemeDates.contains(bean))
                    if (bean.isDate && !bean.isChecked) {
                        holder.indicator.visibility = View.VISIBLE
                    } else {
                        holder.indicator.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * Inflates with the application context rather than the parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val context = BaseApplication.getInstance()
        val view: View = LayoutInflater.from(context).inflate(R.layout.message_date_list_item, parent, false)
        return DateViewHolder(view)
    }

    fun setOnItemClickListener(listener: OnItemClickListener2<DateListItemBean>) {
        onItemClickListener = listener
    }

    /**
     * Copies the elements, so later adds to or removes from the caller's list don't change the
     * marks until this is called again.
     */
    fun setSchemeDates(mSchemeDates: List<DateListItemBean>) {
        schemeDates.clear()
        schemeDates.addAll(mSchemeDates)
        "setSchemeDate = $schemeDates"
        notifyDataSetChanged()
    }

    fun setSelectedDate(itemText: String) {
        selectedDate = itemText
        notifyDataSetChanged()
    }

    fun setSelectedDateSilently(itemText: String) {
        selectedDate = itemText
    }

    fun setData(data: List<DateListItemBean>) {
        dateItems = data
    }

    override fun getItemCount(): Int {
        return dateItems?.size?:0
    }

    private fun onItemClick(position: Int, bean: DateListItemBean, v: View) {
        onItemClickListener?.onIndexed(position, bean)
    }

    class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var checkBox: CheckBox

        var indicator: ImageView

        init {
            checkBox = itemView.findViewById<CheckBox>(R.id.date_box)
            indicator = itemView.findViewById<ImageView>(R.id.date_data_indicator)
        }
    }

    /**
     * PublicLayoutAdapter also sends PAYLOAD_SELECTED; this adapter's payload bind never checks
     * for PAYLOAD_SCHEME.
     */
    companion object DateListConstants{
        val PAYLOAD_SELECTED = 101
        val PAYLOAD_SCHEME = 102
    }
}
