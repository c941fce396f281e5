/*
 * Shows a list of WeekModel entries as rows inflated from item_week, each with a name label and a
 * checkbox. Binding copies each model's check state and text into its row. Tapping anywhere on the
 * row's container toggles the checkbox and writes the new state back into the bound model, so the
 * list itself holds the selection.
 */
package weekpicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.model2.WeekModel
import com.torrelia.hubiotmodule.R

class WeekAdapter(datas: List<WeekModel?>) :
    RecyclerView.Adapter<WeekAdapter.WeekViewHolder>() {

    private var datas: List<WeekModel?>? = datas

    class WeekViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var container: View = itemView.requireViewById(R.id.lin_con)
        var weekName: AppCompatTextView = itemView.requireViewById(R.id.tv_week_name)
        var checkBox: AppCompatCheckBox = itemView.requireViewById(R.id.checkbox)
    }

    /**
     * Flips the checkbox and then copies its new state into the model; with a null model, only the
     * view changes.
     */
    private fun onCheckClicked(holder: WeekViewHolder, model: WeekModel?, v: View) {
        holder.checkBox.isChecked = !holder.checkBox.isChecked
        model?.isChecked = holder.checkBox.isChecked
    }
    override fun getItemCount(): Int {
        return datas?.size ?: 0
    }

    override fun onBindViewHolder(holder: WeekViewHolder, position: Int) {
        val model = datas?.get(position)
        model?.let {
            holder.checkBox.isChecked = it.isChecked
            holder.weekName.text = it.weekText
        }
        // The listener captures this holder and model, and a new one is set on every rebind.
        holder.container.setOnClickListener { v -> onCheckClicked(holder, model, v) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_week, parent, false)
        return WeekViewHolder(view)
    }
}
