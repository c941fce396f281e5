/*
 * Shows a list of PublicLayoutBean rows in a RecyclerView, where each row is either a section
 * title or a selectable item. The list given to the constructor is kept as is, and rows are bound
 * by position. Title rows show only the title view. Item rows show the name, show a check view
 * when selected, and show a divider on every row except the last. The item count is zero when the
 * list is null or empty.
 */
package app.lowbattery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrelia.framwork.bean.PublicLayoutBean
import com.torrelia.hubiotmodule.R

class LowBatteryAdapter(list: List<PublicLayoutBean>) :
    RecyclerView.Adapter<LowBatteryAdapter.ItemViewHolder>() {

    /**
     * Set once from the constructor list in init. It is nullable, so binding and counting check
     * for null first.
     */
    private var devices: List<PublicLayoutBean>? = null

    init {
        devices = list
    }

    /**
     * Looks up each child view once, when the holder is created, so binding only changes
     * visibility and text.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleView: View = itemView.findViewById(R.id.title_view)
        var contentLayout: View = itemView.findViewById(R.id.content_layout)
        var itemText: TextView = itemView.findViewById(R.id.item_text)
        var selectImg: View = itemView.findViewById(R.id.select_img)
        var contentGroup: View = itemView.findViewById(R.id.content_group)
        var line1: View = itemView.findViewById(R.id.line1)
    }

    /**
     * Each branch sets the visibility of titleView, contentGroup and line1 itself, because a
     * recycled holder keeps the visibility left by its previous row.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val device = devices?.get(position)
        if (device != null) {
            //标题样式的控制
            if (device.isTitle) {
                holder.titleView.visibility = View.VISIBLE
                holder.contentGroup.visibility = View.GONE
                holder.line1.visibility = View.GONE
            } else {
                //内容样式的控制
                holder.contentGroup.visibility = View.VISIBLE
                holder.titleView.visibility = View.GONE
                holder.itemText.text = device.itemName
                holder.selectImg.visibility =
                    if (device.isSelect) View.VISIBLE else View.GONE
                // With 5 rows, size is 4, so only the row at position 4 hides its divider.
                var size = devices!!.size - 1
                //最后一个（不显示分割线）
                if (devices != null && position == size) {
                    holder.line1.visibility = View.GONE
                } else {
                    holder.line1.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Inflates with attachToRoot false, because the RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.low_battery_setting_item_layout, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return if (devices != null && !devices!!.isEmpty()) devices!!.size else 0
    }
}
