/*
 * Shows prompt tones as header rows, tone rows and one "add" row, all inflated from the same
 * layout and told apart only by which child views are visible. getItemViewType classifies each
 * bean by its fields, and onBindViewHolder shows or hides parts to match. Tapping a tone row
 * reports the item and its position to itemClickCallback. Tapping the setting text reports the
 * item to settingCallback. setItems replaces the whole list and redraws it.
 */
package setting.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.hm.base.BaseApplication
import com.torrelia.hubiotmodule.R
import com.torrelia.prompttone.bean.PromptToneBean
import ui.listener.OnClickListener
import ui.listener.OnItemClickListener

class PromptToneAdapter : RecyclerView.Adapter<PromptToneAdapter.PromptToneViewHolder>() {
    private val items = mutableListOf<PromptToneBean>()
    private var itemClickCallback: OnItemClickListener<PromptToneBean>? = null
    private var settingCallback: OnClickListener<PromptToneBean>? = null

    /**
     * These values are returned from getItemViewType and compared again in onBindViewHolder;
     * onCreateViewHolder ignores them.
     */
    private val viewTypeHeader = 1
    private val viewTypeItem = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromptToneViewHolder {
        // One layout serves every row type, so each bind branch sets visibility explicitly,
        // because a recycled view may still carry another type's state.
        return PromptToneViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.broadcast_content_item_layout, parent, false))
    }

    override fun onBindViewHolder(
        holder: PromptToneViewHolder,
        position: Int
    ) {
        val itemType = getItemViewType(position)
        val item = items[position]
        if (itemType == viewTypeHeader) {
            holder.titleText.text = item.fileName
            holder.infoLayout.visibility = View.GONE
            holder.settingText.visibility = View.GONE
            holder.fileSizeText.visibility = View.GONE
            holder.titleText.visibility = View.VISIBLE
            holder.line1.visibility = View.GONE
            holder.addLayout.visibility = View.GONE
        } else {
            // Hides the divider under the last row only when there are more than three entries.
            // Example: with 5 entries, position 4 hides it; with 3 entries, the last row keeps it.
            if (position == itemCount - 1 && items.size > 3) {
                holder.line1.visibility = View.GONE
            } else {
                holder.line1.visibility = View.VISIBLE
            }
            // A fileName of "add" marks the entry that shows the add layout instead of tone
            // details. Its divider and title are hidden regardless of the check above.
            if (item.fileName == "add") {
                holder.addLayout.visibility = View.VISIBLE
                holder.infoLayout.visibility = View.GONE
                holder.settingText.visibility = View.GONE
                holder.fileSizeText.visibility = View.GONE
                holder.line1.visibility = View.GONE
                holder.titleText.visibility = View.GONE
            } else {
                // Default tones hide the setting button and file size; only custom tones can open
                // settings.
                if (item.isDefault){
                    holder.settingText.visibility = View.GONE
                    holder.fileSizeText.visibility = View.GONE
                    holder.addLayout.visibility = View.GONE
                    holder.infoLayout.visibility = View.VISIBLE
                }else{
                    holder.settingText.visibility = View.VISIBLE
                    holder.fileSizeText.visibility = View.VISIBLE
                    holder.addLayout.visibility = View.GONE
                    holder.infoLayout.visibility = View.VISIBLE
                }
            }
            holder.selectIcon.visibility = if (item.isSelect) View.VISIBLE else View.INVISIBLE
            // The count includes header and add entries, so the add divider shows only while the
            // list holds three or fewer entries of any kind.
            holder.addLine.visibility = if (items.size > 3) View.GONE else View.VISIBLE
            holder.titleText.visibility = View.GONE
            // A display name takes priority over the raw file name when present.
            var nameStr = if (item.showFileName != null) {
                item.showFileName
            } else {
                item.fileName
            }
            // Strip the audio file extension from the displayed name
            if (!TextUtils.isEmpty(nameStr)) {
                // Only these three lowercase extensions are stripped, and only the text after the
                // last dot is removed. Example: "bell.mp3" becomes "bell", "a.b.wav" becomes
                // "a.b", and "bell.MP3" is left unchanged.
                if (nameStr?.endsWith(".wav") == true || nameStr?.endsWith(".mp3") == true || nameStr?.endsWith(
                        ".pcm"
                    ) == true
                ) {
                    val dotIndex = nameStr.lastIndexOf('.')
                    nameStr = nameStr.substring(0, dotIndex)
                }
            }
            holder.nameText.text = nameStr
            // The label comes from the application's resources, and fileSize is appended as given
            // with no unit conversion.
            holder.fileSizeText.text = "${BaseApplication.getInstance().getString(R.string.file_size)}${item.fileSize}"
            holder.itemView.setOnClickListener {
                // The position is captured at bind time. setItems redraws all rows, which keeps it
                // in step with the list.
                itemClickCallback?.onItemClick(item, position)
            }
            holder.settingText.setOnClickListener {
                settingCallback?.onClick(item)
            }
        }
    }

    /**
     * A row is a header when both uuid and fileSize are null or empty and it is not the add entry.
     * Example: a bean with no uuid, no fileSize and fileName "Custom" becomes a header showing
     * "Custom".
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (TextUtils.isEmpty(item.uuid) && TextUtils.isEmpty(item.fileSize) && item.fileName != "add") {
            viewTypeHeader
        } else viewTypeItem
    }

    fun setItemClickCallback(itemClickCallback: OnItemClickListener<PromptToneBean>) {
        this.itemClickCallback = itemClickCallback
    }

    fun setSettingCallback(settingCallback: OnClickListener<PromptToneBean>) {
        this.settingCallback = settingCallback
    }

    /**
     * Null clears the list; in both cases every row is redrawn.
     */
    fun setItems(items: MutableList<PromptToneBean>?) {
        this.items.clear()
        if (items != null) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The setting, info, divider, icon and add views are looked up as plain View because only
     * their visibility and clicks are used.
     */
    class PromptToneViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText = itemView.findViewById<AppCompatTextView>(R.id.sound_name_tv)
        val fileSizeText = itemView.findViewById<AppCompatTextView>(R.id.file_size_tv)
        val settingText = itemView.findViewById<View>(R.id.sound_setting_tv)
        val titleText = itemView.findViewById<AppCompatTextView>(R.id.sound_title_tv)
        val infoLayout = itemView.findViewById<View>(R.id.sound_info_layout)
        val line1 = itemView.findViewById<View>(R.id.line1)
        val selectIcon = itemView.findViewById<View>(R.id.select_icon)
        val addLayout = itemView.findViewById<View>(R.id.add_layout)
        val addLine = itemView.findViewById<View>(R.id.add_line)
    }

}
