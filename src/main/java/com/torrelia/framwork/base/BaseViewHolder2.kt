/*
 * A generic RecyclerView holder base; subclasses fill itemView from one item in bind.
 */
package com.torrelia.framwork.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder2<T>(itemView: View) :
RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: T)

}
