/*
 * Turns a list of gateway IoT messages into a RecyclerView with three row kinds: month titles,
 * message rows and an end footer. getItemViewType reads each message's isTitle and isEnd flags,
 * onCreateViewHolder inflates the matching layout and holder for that type, and onBindViewHolder
 * fills the holder from the same list position. Message rows take their text and colours from
 * isNewMessage and eventId, while footer rows get no data. The adapter reads the caller's list
 * directly, so any change to it needs a matching notify call for counts and positions to agree.
 */
package app.gateway

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hm.adbase.R
import com.torrelia.care.viewer.gateway.model.GatewayIotMessageModel

class GatewayMessageAdapter(
    context: Context,
    messageList: MutableList<GatewayIotMessageModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes shared by getItemViewType and onCreateViewHolder; any value other than
     * titleType or endType inflates the message layout.
     */
    private val titleType = 1
    private val itemType = 2
    private val endType = 3
    /**
     * Used with !! for string and colour lookups while binding; the constructor sets it non-null
     * and nothing here resets it.
     */
    private var context: Context? = context
    private var messageList: MutableList<GatewayIotMessageModel>? = messageList

    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var monthView: TextView = itemView.findViewById(com.torrelia.care.viewer.R.id.message_month_tv)
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var indicator: CheckBox = itemView.findViewById(com.torrelia.care.viewer.R.id.indicator)
        var dateView: TextView = itemView.findViewById(com.torrelia.care.viewer.R.id.msg_date_tv)
        var contentView: TextView = itemView.findViewById(com.torrelia.care.viewer.R.id.msg_content_tv)
    }
    class FooterViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView)

    /**
     * isTitle is tested before isEnd, so a message flagged as both becomes a title row; a null
     * element falls back to itemType.
     */
    override fun getItemViewType(position: Int): Int {
        val msg = messageList?.get(position)
        return msg?.let {
            if (it.isTitle){
                return titleType
            }
            if (it.isEnd){
                return endType
            }
            return itemType
        } ?: itemType
    }

    override fun getItemCount(): Int {
        // A null or empty list gives 0 rows; otherwise the list's current size.
        return if (messageList.isNullOrEmpty()) 0 else messageList!!.size
    }

    /**
     * attachToRoot is false because RecyclerView attaches the returned view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == titleType) {
            val view = LayoutInflater.from(parent.context).inflate(
                com.torrelia.care.viewer.R.layout.gateway_iot_msg_item_title_layout,
                parent,
                false
            )
            TitleViewHolder(view)
        }else if (viewType == endType){
            val view = LayoutInflater.from(parent.context).inflate(
                com.torrelia.care.viewer.R.layout.gateway_iot_msg_below_layout,
                parent,
                false
            )
            FooterViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(
                com.torrelia.care.viewer.R.layout.gateway_iot_msg_item_layout,
                parent,
                false
            )
            ItemViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Nothing is bound for a null list or null element, so the recycled view keeps its old
        // content.
        val msg = messageList?.get(position) ?: return
        if (holder is TitleViewHolder) {
            // Drops everything from the last hyphen on: "ab-cd-ef" shows "ab-cd". With no hyphen
            // the text is left unset.
            val hyphenIndex = msg.disMsgMonth.lastIndexOf("-")
            if (hyphenIndex != -1) {
                val month = msg.disMsgMonth.substring(0, hyphenIndex)
                holder.monthView.text = month
            }
        } else if (holder is ItemViewHolder) {
            holder.indicator.isChecked = msg.isNewMessage
            // Drops everything up to the first hyphen and turns each space into two tabs: "ab-cd
            // ef" shows "cd\t\tef". With no hyphen the date text is left unset.
            val hyphenIndex = msg.disMessageTime.indexOf("-")
            if (hyphenIndex != -1) {
                val dateTime =
                    msg.disMessageTime.substring(hyphenIndex + 1, msg.disMessageTime.length)
                holder.dateView.text = dateTime.replace(" ", "\t\t")
            }
            // Only membership is checked; the array is rebuilt on every bind.
            val lowPowEventIds = arrayOf(116, 216, 816, 916, 716, 316)
            // Low-power events always show the fixed low-power string in red, whatever msgContent
            // or isNewMessage hold. The date colour still follows isNewMessage.
            if (lowPowEventIds.contains(msg.eventId)) {
                holder.contentView.text = context?.getString(R.string.device_low_power)
                holder.dateView.setTextColor(ContextCompat.getColor(context!!, if (msg.isNewMessage) R.color.color_EB0000 else com.hm.base.R.color.color_666666))
                holder.contentView.setTextColor(ContextCompat.getColor(context!!, R.color.color_EB0000))
            } else {
                holder.contentView.text = msg.msgContent
                // Unread messages show date and content in color_EB0000; read ones use
                // color_666666 for the date and color_333333 for the content.
                if (msg.isNewMessage) {
                    holder.dateView.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.color_EB0000
                        )
                    )
                    holder.contentView.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.color_EB0000
                        )
                    )
                } else {
                    holder.dateView.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            com.hm.base.R.color.color_666666
                        )
                    )
                    holder.contentView.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            com.hm.base.R.color.color_333333
                        )
                    )
                }
            }
        }
    }
}
