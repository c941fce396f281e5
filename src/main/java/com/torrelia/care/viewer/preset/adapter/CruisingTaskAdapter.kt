/*
 * Lists cruise models in a RecyclerView, one row per model. setData swaps in a new list and
 * redraws every row. onCreateViewHolder inflates a row binding and hands it to the holder. The
 * holder's bind fills in the task strip, task count, switch state, shared-device icon and
 * background, and forwards switch changes to the view model.
 */
package com.torrelia.care.viewer.preset.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.hm.base.BaseApplication
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.databinding.CruisingTaskItemBinding
import com.torrelia.care.viewer.preset.model.IntelligentCruiseModel
import com.torrelia.care.viewer.preset.viewmodle.CruisingTaskViewModel
import com.torrelia.framwork.base.BaseViewHolder2
import com.torrelia.framwork.manager.DeviceManager

import java.util.Locale

class CruisingTaskAdapter(requireContext: Context, viewModel: CruisingTaskViewModel?) :
    RecyclerView.Adapter<CruisingTaskAdapter.TaskViewHolder>() {

    private val models = mutableListOf<IntelligentCruiseModel>()

    private var context: Context? = null
    private var viewModel:CruisingTaskViewModel? = null

    init {
        this.viewModel = viewModel
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val binding: CruisingTaskItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.cruising_task_item_layout, parent, false
        )
        val viewHolder = TaskViewHolder(binding.root)
        // bind reaches the binding only through safe calls, so it must be set here before any
        // bind, or the row stays blank.
        viewHolder.setDataBinding(binding)
        return viewHolder
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        holder.bind(models[position])
    }

    override fun getItemCount(): Int {
        return models.size
    }


    /**
     * Copies into the adapter's own list; an empty list leaves zero rows.
     */
    fun setData(data: List<IntelligentCruiseModel>) {
        models.clear()
        models.addAll(data)
        notifyDataSetChanged()
    }

    inner class TaskViewHolder(itemView: View) :
        BaseViewHolder2<IntelligentCruiseModel>(itemView) {
        private var binding: CruisingTaskItemBinding? = null

        override fun bind(t: IntelligentCruiseModel) {
            binding?.cruiseModel = t
            binding?.viewModel = viewModel
            // Runs on every bind, including for recycled rows; the strip clears its old items
            // itself.
            binding?.taskScrollingView?.setCruisingTask(viewModel, t)
            val taskSize = t.tasks.size
            // Locale.US keeps the count's digits the same on every device; taskSize is the only
            // format argument.
            binding?.statusText?.text = String.format(
                Locale.US,
                BaseApplication.getInstance().getString(R.string.preset_function_intelligent_task), taskSize
            )
            binding?.switchButton?.isChecked = t.isChecked()
            // Rows for shared devices hide the icon.
            val shared = DeviceManager.getInstance().isDeviceShared(t.deviceId)
            binding?.iconImage?.visibility = if (shared) View.GONE else View.VISIBLE
            // Set again on every bind, so the captured t is the model this row now shows; only the
            // button and the model are passed on, not the new checked state.
            binding?.switchButton?.setmOnCheckedChangeListener { isChecked ->
                viewModel?.dispatchViewClick(binding?.switchButton!!, t)
            }
            if(t.isChecked()){
                binding?.rootLayout?.setBackgroundResource(R.drawable.cruising_task_item_blue_bg)
            }else {
                binding?.rootLayout?.setBackgroundResource(R.drawable.cruising_task_item_bg)
            }
        }

        fun setDataBinding(dataBinding: CruisingTaskItemBinding) {
            binding = dataBinding
        }

    }


}
