/*
 * Displays channel pairing results in a list: each row shows a serial number, an IP, the assigned
 * channel or a prompt to pick one, and an ONVIF credentials area when the device needs
 * authentication. Data comes in through setChannels, which replaces the whole list and redraws it.
 * A tap on a row goes to the item listener and a tap on the credentials area goes to the edit
 * listener, and both receive the bound bean. The listeners are read only at tap time, so they can
 * be set before or after the rows are bound.
 */
package com.torrelia.hubiotmodule.nvrDevice.adapter

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hm.base.BaseApplication
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.nvrDevice.model.ChannelPairBean
import ui.listener.OnClickListener

/**
 * @desc NVR配置配对结果的适配器
 */
class ChannelPairAdapter: RecyclerView.Adapter<ChannelPairAdapter.ChannelPairHolder>() {
    /**
     * Owned by the adapter and filled by copying in setChannels; an index here is the adapter
     * position.
     */
    private val channels = mutableListOf<ChannelPairBean>()
    private var itemClickListener: OnClickListener<ChannelPairBean>? = null
    private var editClickListener: OnClickListener<ChannelPairBean>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelPairHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.distribution_channel_item_layout, parent, false)
        return ChannelPairHolder(view)
    }

    override fun onBindViewHolder(holder: ChannelPairHolder, position: Int) {
        val channelPairModel = channels[position]
        var sn = BaseApplication.getInstance().getString(R.string.form_item_label_serial_number)
        holder.serialNumberView.text = "$sn ${channelPairModel.deviceID}"
        sn = BaseApplication.getInstance().getString(R.string.form_item_label_ip)
        holder.ipAddressView.text = "$sn: ${channelPairModel.devIp}"

        // A channelID of 0 means no channel is assigned yet; otherwise the channel label is
        // followed directly by the number, so channel 3 is shown as the label with "3" appended
        // and no separator.
        if (channelPairModel.channelID != 0) {
            holder.channelIdView.text = BaseApplication.getInstance()?.getString(R.string.summary_cell_channel) + channelPairModel.channelID
        } else {
            holder.channelIdView.text = BaseApplication.getInstance()?.getString(R.string.btn_text_select_channel)
        }

        // The lambda captures the bean for this position, and the next bind of this holder
        // replaces the listener with one for the new bean.
        holder.itemView.setOnClickListener {
            itemClickListener?.onClick(channelPairModel)
        }

        // The credentials text, color and icon are set in both branches, so a recycled holder
        // never keeps values from the row it showed before.
        if (channelPairModel.isNeedAuth) {
            holder.onvifLayout.visibility = View.VISIBLE
                // Credentials are shown only when the username and the password are both
                // non-empty; if either one is empty, the placeholder text, orange color and edit
                // icon are used instead.
                if (!TextUtils.isEmpty(channelPairModel.userName) && !TextUtils.isEmpty(channelPairModel.passwd)) {
                    val drawable = ContextCompat.getDrawable(BaseApplication.getInstance(), R.mipmap.username_passwd_edit)
                    // setCompoundDrawables draws a drawable only with the bounds it already has,
                    // so the bounds are set to the drawable's minimum size first.
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    holder.usernamePasswdView.setCompoundDrawables(null,null,drawable,null)
                    holder.usernamePasswdView.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_666666))
                    val text = "${channelPairModel.userName}; ${channelPairModel.passwd}"
                    holder.usernamePasswdView.text = text
                } else {
                    holder.usernamePasswdView.text = holder.defaultUsernamePasswdText
                    holder.usernamePasswdView.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_FF9415))
                    val drawable = ContextCompat.getDrawable(BaseApplication.getInstance(), R.mipmap.edit_username_passwd)
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    holder.usernamePasswdView.setCompoundDrawables(null,null,drawable,null)
                }
            holder.onvifLayout.setOnClickListener {
                editClickListener?.onClick(channelPairModel)
            }
        } else {
            holder.onvifLayout.visibility = View.GONE
        }
    }

    /**
     * Payloads are ignored, so any partial change triggers a full rebind of the row.
     */
    override fun onBindViewHolder(holder: ChannelPairHolder, position: Int, payloads: MutableList<Any>) {
        onBindViewHolder(holder, position)
    }

    override fun getItemCount(): Int {
        return channels.size
    }

    /**
     * A null list leaves the current rows unchanged, while an empty list clears them.
     */
    fun setChannels(pairChannels:List<ChannelPairBean>?) {
        if (pairChannels != null) {
            channels.clear()
            channels.addAll(pairChannels)
            notifyDataSetChanged()
        }
    }

    fun setOnItemClickListener(clickListener: OnClickListener<ChannelPairBean>) {
        itemClickListener = clickListener
    }

    fun setEditClickListener(clickListener: OnClickListener<ChannelPairBean>) {
        editClickListener = clickListener
    }

    class ChannelPairHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val serialNumberView = itemView.findViewById<AppCompatTextView>(R.id.serial_number_tv)
        val ipAddressView = itemView.findViewById<AppCompatTextView>(R.id.ip_address_tv)
        val channelIdView = itemView.findViewById<AppCompatTextView>(R.id.channel_id_tv)
        val usernamePasswdView = itemView.findViewById<AppCompatTextView>(R.id.input_username_passwd)
        /**
         * Read when the holder is created, before any bind changes the view, so it keeps the
         * layout's original placeholder text for restoring later.
         */
        val defaultUsernamePasswdText: CharSequence? = usernamePasswdView.text
        val onvifLayout = itemView.findViewById<View>(R.id.onvif_layout)
    }
}
