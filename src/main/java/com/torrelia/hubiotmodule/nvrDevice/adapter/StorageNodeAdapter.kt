/*
 * Shows a list of storage nodes, one row per node with its path, and reports row taps. The
 * constructor copies the given list into the adapter's own list, and nothing later replaces it, so
 * the rows are fixed once the adapter is built. A callback set through setItemClickCallback
 * receives the tapped node and its position.
 */
package com.torrelia.hubiotmodule.nvrDevice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.evlevio.smarthome.viewer.bean.config.NvrStorageNodeBean
import com.torrelia.hubiotmodule.R
import ui.listener.OnItemClickListener

class StorageNodeAdapter(list: List<NvrStorageNodeBean>?) :
    RecyclerView.Adapter<StorageNodeAdapter.StorageNodeViewHolder>() {
    private var itemClickCallback: OnItemClickListener<NvrStorageNodeBean>? = null
    /**
     * The adapter's own copy of the constructor list; a null or empty argument leaves it empty, so
     * getItemCount returns zero.
     */
    private val storageNodes: MutableList<NvrStorageNodeBean> = ArrayList()

    init {
        if (list != null && !list.isEmpty()) {
            storageNodes.clear()
            storageNodes.addAll(list)
        }
    }

    class StorageNodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val storagePathView: AppCompatTextView

        init {
            storagePathView = itemView.findViewById(R.id.storage_info)
        }
    }

    override fun onBindViewHolder(holder: StorageNodeViewHolder, position: Int) {
        val storageNodeBean = storageNodes[position]
        holder.storagePathView.setText(storageNodeBean.path)
        // The callback is read when the tap happens, so a callback set after binding still
        // receives clicks; with none set, taps do nothing.
        holder.itemView.setOnClickListener { view: View? ->
            if (itemClickCallback != null) {
                itemClickCallback!!.onItemClick(storageNodeBean, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StorageNodeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.storage_info_list_item_layout, parent, false)
        return StorageNodeViewHolder(view)
    }

    fun setItemClickCallback(callback: OnItemClickListener<NvrStorageNodeBean>) {
        this.itemClickCallback = callback
    }

    override fun getItemCount(): Int {
        return storageNodes.size
    }
}
