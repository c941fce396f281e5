/*
 * Shows a list of album video beans in a RecyclerView, choosing for each row either a "no more"
 * footer layout or an album item layout from the bean's uiType. Data enters through setData, which
 * replaces the list, or addData, which appends to it; both ignore an empty list and then redraw
 * every row. setCallback must be called before rows are created, because the listener is given to
 * each album holder only when that holder is built.
 */
package com.torrelia.care.viewer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.album.ui.AlbumHomeViewHolder
import app.album.ui.ItemViewHolder
import com.evlevio.smarthome.viewer.bean.config.AIAlbumVideoBean
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.callback.AlbumSelectionListener

class AiAlbumAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only in onCreateViewHolder, so a listener set after holders exist does not reach them.
     */
    private var callback: AlbumSelectionListener? = null

    private val items: MutableList<AIAlbumVideoBean> = ArrayList()

    /**
     * Appends after the current items; an empty list changes nothing and triggers no redraw.
     */
    fun addData(list: List<AIAlbumVideoBean>) {
        if (list.isNotEmpty()) {
            items.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * Any view type other than 3 gets the album item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // view type 3 is the trailing "no more" item
        if (viewType == 3){
            val textViewItem =
                LayoutInflater.from(parent.context).inflate(R.layout.item_no_more_layout, parent, false)
            return ItemViewHolder(textViewItem)
        } else {
            val imageViewItem =
                LayoutInflater.from(parent.context).inflate(R.layout.item_ai_album_layout, parent, false)
            return AlbumHomeViewHolder(imageViewItem).also {
                it.setListener(callback)
            }
        }
    }

    /**
     * A footer holder is cleared rather than bound, so its bean's fields are not shown.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AlbumHomeViewHolder) {
            holder.bindItem(items[position])
        } else if (holder is ItemViewHolder) {
            holder.clear()
        }
    }

    /**
     * An empty list is ignored, so this method cannot clear the adapter; the old items stay on
     * screen.
     */
    fun setData(list: List<AIAlbumVideoBean>) {
        if (list.isNotEmpty()) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }
    }

    fun setCallback(listener: AlbumSelectionListener?) {
        this.callback = listener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The bean's uiType is passed through unchanged, so a bean with uiType 3 is drawn as the
     * footer.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].uiType
    }

}
