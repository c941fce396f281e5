/*
 * Shows broadcast tasks as rows in a RecyclerView: each row has a time range, a repeat-days text,
 * a default or custom label, and an on/off switch. setItems copies the given models into the
 * adapter's own list and redraws every row. Each switch toggle goes to the listener from
 * setSwitchCallback, together with the model bound to that row. getItems returns the internal list
 * itself, so edits made through it are not drawn until a notify call.
 */
package setting.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.torrelia.framwork.utiles.DateUtils2
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.camera_device.setting.eventAlert.model.BroadcastTaskModel
import ui.listener.BroadcastTaskSwitchListener

class BroadcastTaskAdapter : RecyclerView.Adapter<BroadcastTaskAdapter.BroadcastTaskViewHolder>() {
    private val items = mutableListOf<BroadcastTaskModel>()
    /**
     * Stays null until setSwitchCallback is called; toggles before that are dropped by the safe
     * call.
     */
    private var switchCallback: BroadcastTaskSwitchListener<BroadcastTaskModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BroadcastTaskViewHolder {
        return BroadcastTaskViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.broadcast_task_item_layout, parent, false))
    }

    override fun onBindViewHolder(holder: BroadcastTaskViewHolder, position: Int) {
        val item = items[position]
        // The start and end values are each formatted, then joined with a hyphen into one range
        // string.
        val timeStr =
            "${DateUtils2.formatSecondsAsHhMm(item.startTime)}-${DateUtils2.formatSecondsAsHhMm(item.endTime)}"
        holder.timeText.text = timeStr
        holder.weeksText.text = DateUtils2.getRepeatText(item.weekFlag)
        holder.statusText.setText(if (item.isDefault) R.string.default_text else R.string.custom_recording_name)
        // The previous listener is removed before isChecked is set, so setting the state of a
        // recycled switch here does not report to the earlier row's item.
        holder.switchView.setOnCheckedChangeListener(null)
        holder.switchView.isChecked = item.openFlag
        // The lambda captures this bind's item, so the callback receives the model the row showed.
        // The adapter never writes the new state back to item.openFlag; only the listener learns
        // of it.
        holder.switchView.setOnCheckedChangeListener { buttonView, isChecked ->
            switchCallback?.onCheckChanged(buttonView, isChecked, item)
        }

    }

    /**
     * When items is null the list is cleared and the view is refreshed.
     */
    fun setItems(items: MutableList<BroadcastTaskModel>?) {
        if (items == null) {
            this.items.clear()
            notifyDataSetChanged()
        } else {
            // The models are copied into the adapter's own list, so later changes to the caller's
            // list are not shown until setItems is called again.
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }

    fun setSwitchCallback(switchCallback: BroadcastTaskSwitchListener<BroadcastTaskModel>) {
        this.switchCallback = switchCallback
    }

    fun getItems(): MutableList<BroadcastTaskModel> {
        return items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each view is looked up once per holder and reused on every rebind.
     */
    class BroadcastTaskViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val timeText = itemView.findViewById<AppCompatTextView>(R.id.timer)
        val weeksText = itemView.findViewById<AppCompatTextView>(R.id.weeks_tv)
        val statusText = itemView.findViewById<AppCompatTextView>(R.id.prompt_tone_status)
        val switchView = itemView.findViewById<SwitchCompat>(R.id.broadcast_task_switch)
    }
}
