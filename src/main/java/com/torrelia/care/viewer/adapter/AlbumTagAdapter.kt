/*
 * Shows album tabs in a RecyclerView. Every row is bound with the same tag type and callback, and
 * both are read again at each bind.
 */
package com.torrelia.care.viewer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.album.ui.AlbumViewHolder
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.album.AlbumTabInfo
import com.torrelia.care.viewer.callback.AlbumCallback

class AlbumTagAdapter() : RecyclerView.Adapter<AlbumViewHolder>() {

    private val items: MutableList<AlbumTabInfo> = ArrayList()

    /**
     * One value shared by all rows; it starts at 1 until setTagType changes it.
     */
    private var tagType = 1

    private var callback: AlbumCallback? = null

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it skip any
     * notify call and are not redrawn until something else triggers a redraw.
     */
    fun getData(): MutableList<AlbumTabInfo> {
        return items
    }

    fun setListener(listener: AlbumCallback) {
        callback = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val infoView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_album_tag_layout, parent, false)
        return AlbumViewHolder(infoView)
    }

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        // The callback is passed at bind time, so a listener set later takes effect on the next
        // bind of each row.
        holder.bind(items[position], tagType, callback)
    }

    /**
     * Redraws all rows because every row depends on the tag type.
     */
    fun setTagType(type: Int) {
        this.tagType = type
        notifyDataSetChanged()
    }

    /**
     * An empty list is ignored, leaving the current tabs in place.
     */
    fun setData(list: List<AlbumTabInfo>) {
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
