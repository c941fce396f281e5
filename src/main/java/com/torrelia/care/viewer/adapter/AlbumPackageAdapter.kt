/*
 * Shows payment packages in a RecyclerView and marks one row as selected and one as default when
 * each row is bound.
 */
package com.torrelia.care.viewer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.album.ui.AlbumPackageListener
import app.album.ui.AlbumPackageViewHolder
import com.torrelia.care.viewer.R
import com.torrelia.framwork.network.model.PayInfoBean

/**
 * defaultPosition is fixed when the adapter is built, while selectedPosition can change through
 * setSelectedPosition.
 */
class AlbumPackageAdapter(private val defaultPosition: Int = 0, private var selectedPosition: Int) :
    RecyclerView.Adapter<AlbumPackageViewHolder>() {

    /**
     * Given to each holder only when the holder is created, so setListener must come before the
     * list is shown.
     */
    private var listener: AlbumPackageListener? = null

    private val items: MutableList<PayInfoBean> = ArrayList()

    fun setListener(listener: AlbumPackageListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumPackageViewHolder {
        val infoView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_album_package_layout, parent, false)
        return AlbumPackageViewHolder(infoView).also {
            it.setListener(listener)
        }
    }

    override fun onBindViewHolder(holder: AlbumPackageViewHolder, position: Int) {
        // Both flags are computed separately, so a row can be selected and default at the same
        // time, for example when both positions are 0.
        holder.bind(items[position], position, position == selectedPosition, position == defaultPosition)
    }

    /**
     * Redraws every row so the old selection loses its mark; the position is not checked against
     * the item count.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * An empty list is ignored, so the previous packages remain.
     */
    fun setData(list: List<PayInfoBean>) {
        if (list.isNotEmpty()) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
