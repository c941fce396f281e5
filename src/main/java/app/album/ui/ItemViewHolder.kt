/*
 * Wraps a RecyclerView row and exposes its root through the mutable view property.
 */
package app.album.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var view: View = itemView

    fun clear() {}
}
