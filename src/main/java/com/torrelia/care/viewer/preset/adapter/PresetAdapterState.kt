/*
 * A RecyclerView adapter that lists preset models as data-bound rows and loads each preset's
 * picture in the background. setData replaces the list and redraws every row. onCreateViewHolder
 * hands the adapter to each row's binding, so the layout can call dispatchViewClick, which passes
 * the click to the listener from setClickListener. The editable flag controls whether each row
 * shows its edit icon and divider.
 */
package com.torrelia.care.viewer.preset.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.callback.IImageLocalCallback
import com.hm.base.BaseApplication
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.databinding.PresetEditItemBinding
import com.torrelia.care.viewer.preset.viewmodle.PresetViewModel
import ui.listener.ViewItemClickListener
import com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class PresetAdapterState constructor(
    private val activity: Activity,
    private val viewModel: PresetViewModel?,
    private val editable: Boolean
) : RecyclerView.Adapter<PresetAdapterState.PresetViewHolder>() {
    /**
     * Backing list for all rows; getItemCount returns its size and onBindViewHolder indexes it by
     * position.
     */
    val data = mutableListOf<PresetModel>()

    private var clickListener: ViewItemClickListener<PresetModel>? = null

    /**
     * 下载预置点
     */
    private suspend fun downloadImage(model: PresetModel?): String? = suspendCancellableCoroutine { con ->
        model?.let {
            viewModel?.downloadPresetImage(it.deviceID, it.fileID, object : IImageLocalCallback {
                override fun onError(errorCode: Int) {
                    ZJLog.d("downloadImageByFileId", "ErrorCode = $errorCode")
                    con.resumeWithException(Exception("load image failed"))
                }

                override fun onSuccess(fileName: String?) {
                    con.resume(fileName)
                }

            })
        }
    }

    override fun onBindViewHolder(holder: PresetViewHolder, position: Int) {
        data[position].let { item ->
            holder.dataBinding.presetModel = item
            // When editable is false, the icon and divider become INVISIBLE rather than GONE, so
            // they still take up space in the row.
            holder.dataBinding.editIcon.visibility = if(editable) View.VISIBLE else View.INVISIBLE
            holder.dataBinding.divider2.visibility = if(!editable) View.INVISIBLE else View.VISIBLE
            // A recycled row may still hold another preset's image or a pending Glide load, so it
            // is cleared and reset to the default before the new download starts.
            Glide.with(BaseApplication.getInstance()).clear(holder.dataBinding.picIcon)
            holder.dataBinding.picIcon.setImageResource(R.mipmap.preset_default)
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    downloadImage(item).let {
                        launch(Dispatchers.Main) {
                            // The image is loaded only if the path is non-empty and the holder is
                            // still bound to this same object. If the row was rebound while the
                            // download ran, the stale image is dropped.
                            if(!TextUtils.isEmpty(it) && holder.dataBinding.presetModel === item) {
                                Glide.with(BaseApplication.getInstance())
                                    .load(it)
                                    .placeholder(R.mipmap.preset_default)
                                    .error(R.mipmap.preset_default)
                                    .into(holder.dataBinding.picIcon)
                            }
                        }
                    }
                } catch (e: Exception) {
                    ZJLog.d("downloadPresestImag", "error e =${e.message}")
                }
            }
        }

    }

    /**
     * Does nothing when no listener has been set.
     */
    fun dispatchViewClick(view: View, model: PresetModel) {
        clickListener?.onViewClick(view, model)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresetViewHolder {
        val binding = DataBindingUtil.inflate<PresetEditItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.preset_edit_item_layout,
            parent,
            false
        )
        // Lets the layout's click bindings reach dispatchViewClick.
        binding.presetAdapterState = this
        return PresetViewHolder(binding.root).apply {
            bind(binding)
        }
    }

    fun setClickListener(onClickCallback: ViewItemClickListener<PresetModel>) {
        this.clickListener = onClickCallback
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to datas do not show up
     * until setData is called again.
     */
    fun setData(datas: MutableList<PresetModel>) {
        data.clear()
        data.addAll(datas)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class PresetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Set by bind in onCreateViewHolder before onBindViewHolder reads it.
         */
        lateinit var dataBinding: PresetEditItemBinding

        fun bind(binding: PresetEditItemBinding) {
            this.dataBinding = binding
        }

        fun bindModel(model: PresetModel) {

        }
    }
}
