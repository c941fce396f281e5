/*
 * Lets the user choose which detection event types are on, showing one row per TriggerInfoBean
 * with its label and a check icon. A tap flips openFlag directly on the shared bean. isOnlyOneOpen
 * blocks turning off the single remaining enabled type, so once any type is on, at least one stays
 * on. The caller reads the result back through getModels. addAll copies references only, so the
 * caller's own beans change too.
 */
package setting.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.evlevio.smarthome.viewer.bean.config.TriggerInfoBean
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.tools.DetectionTextUtil

class DetectionTypeAdapter(models: List<TriggerInfoBean>) :
    RecyclerView.Adapter<DetectionTypeAdapter.DetectionTypeViewHolder>() {

    val data = mutableListOf<TriggerInfoBean>()

    init {
        data.clear()
        data.addAll(models)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DetectionTypeViewHolder {
        return DetectionTypeViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.detection_type_item_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: DetectionTypeViewHolder, position: Int) {
        val triggerInfoBean = data[position]
        holder.nameText.text = DetectionTextUtil.getDetectionLabel(triggerInfoBean.eventId)
        // Only a value of 1 counts as on; any other openFlag hides the icon.
        holder.selectIcon.visibility = if (triggerInfoBean.openFlag == 1) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            // The last enabled type cannot be switched off
            if (!isOnlyOneOpen() || triggerInfoBean.openFlag == 0) {
                run {
                    // Any value other than 1, not just 0, becomes 1.
                    triggerInfoBean.openFlag = if (triggerInfoBean.openFlag == 1) 0 else 1
                    // Every row is redrawn rather than just this one; the check icons and the
                    // later count both read the updated flags.
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun getModels(): MutableList<TriggerInfoBean> {
        return data
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Scans the whole list on each tap. It returns false for zero open as well as for two or more.
     */
    private fun isOnlyOneOpen(): Boolean {
        var openCount = 0
        for (triggerInfoBean in data) {
            if (triggerInfoBean.openFlag == 1) {
                ++openCount
            }
        }
        return openCount == 1
    }

    class DetectionTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: AppCompatTextView
        val selectIcon: AppCompatImageView

        init {
            selectIcon = itemView.findViewById(R.id.event_type_select)
            nameText = itemView.findViewById(R.id.event_type_name)
        }
    }

}
