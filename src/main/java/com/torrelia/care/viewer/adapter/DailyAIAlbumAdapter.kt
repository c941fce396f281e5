/*
 * Fills a RecyclerView with AI album entries of three kinds, chosen by each bean's uiType. Type 1
 * is a video cell, type 3 is a "no more" footer, and any other value is a picture cell sized from
 * the screen width. The listener and the select-mode flag are shared by all cells. The listener is
 * handed to holders only when they are created, while the select mode is passed on every bind.
 */
package com.torrelia.care.viewer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.album.ui.AlbumPicViewHolder
import app.album.ui.AlbumVideoViewHolder
import app.album.ui.ItemViewHolder

import com.evlevio.smarthome.viewer.bean.config.AIAlbumPicBean
import com.hm.base.BaseApplication
import com.hm.hrouter.utils.TextUtils
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.callback.AlbumSelectionListener
import com.torrelia.framwork.tools.DensityUtils

class DailyAIAlbumAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<AIAlbumPicBean> = mutableListOf()
    private var listener: AlbumSelectionListener? = null
    private var itemWidth = 0
    private var itemHeight = 0
    private var selectMode = false

    init {
        // Three columns per row; the item height keeps a 55:31 width-to-height ratio
        val screenWidth: Int =
            DensityUtils.getScreenWidth(BaseApplication.getInstance())
        // Example: with a 1080 px wide screen and 18 dp equal to 54 px, the width is 1080 / 3 - 54
        // = 306 px.
        itemWidth = screenWidth / 3 - DensityUtils.dip2px(
            BaseApplication.getInstance(),
            18.0f
        )
        // Integer math rounds down, so 306 * 31 / 55 = 172 px.
        itemHeight = itemWidth * 31 / 55
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].uiType
    }

    /**
     * Only holders created after this call receive the listener. Holders that already exist keep
     * whatever they were given, possibly null.
     */
    fun setListener(listener: AlbumSelectionListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            1 -> {
                val videoHeader = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_ai_album_video_layout, parent, false)
                val videoViewHolder = AlbumVideoViewHolder(videoHeader)
                videoViewHolder.setListener(listener)
                return videoViewHolder
            }

            3 -> {
                val viewHeader = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_no_more_layout, parent, false)
                return ItemViewHolder(viewHeader)
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_ai_album_pic_layout, parent, false)
                val holder = AlbumPicViewHolder(view)
                holder.setListener(listener)
                holder.setItemSize(itemWidth, itemHeight)
                return holder
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The bean itself is changed, so an item that had no id keeps its position-based id even
        // if it later moves to another position.
        if (TextUtils.isEmpty(item.fileId)) {
            item.fileId = position.toString()
        }
        when (getItemViewType(position)) {
            1 -> {
                (holder as AlbumVideoViewHolder).bindItem(item, selectMode)
            }

            3 -> {
                // The "no more" footer has nothing to bind
            }

            else -> {
                (holder as AlbumPicViewHolder).bindItem(item, selectMode)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * An empty list is ignored. Otherwise the items are appended and every row is redrawn.
     */
    fun addItems(list: List<AIAlbumPicBean>) {
        list.takeIf { it.isNotEmpty() }?.let {
            items.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun addItem(bean: AIAlbumPicBean) {
        items.add(bean)
        notifyDataSetChanged()
    }

    /**
     * Appends without notifying the view, so the header appears only after a later refresh.
     */
    fun addHeaderItem(headerItem: AIAlbumPicBean) {
        headerItem.let {
            items.add(it)
        }
    }

    /**
     * An empty list leaves the current items unchanged, so this cannot clear the album.
     */
    fun setData(list: List<AIAlbumPicBean>) {
        list.takeIf { it.isNotEmpty() }?.also {
            items.clear()
            items.addAll(it)
            notifyDataSetChanged()
        }
    }

    /**
     * Redraws every row so that each holder rebinds with the new flag.
     */
    fun setSelectMode(selectMode: Boolean) {
        this.selectMode = selectMode
        this.notifyDataSetChanged()
    }

    /**
     * Removes every item whose fileId is in the list, duplicates included. It does not notify the
     * view, so the caller must trigger a refresh.
     */
    fun removeByFileIds(deleteList: List<String>) {
        val filteredList = items.filter {
            !deleteList.contains(it.fileId)
        }
        items.clear()
        items.addAll(filteredList)
    }
}
