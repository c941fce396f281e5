/*
 * Lists named items by name and passes a tap on a row to an optional click listener, along with
 * that row's item. The list is given at construction and read directly by position. No selection
 * state is kept.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrelia.hubiotmodule.R
import entity.NamedItemBean
import ui.listener.OnClickListener

/**
 * The given list is stored as is, not copied, and indexed by position during binding.
 */
open class SceneNameAdapter(private var data: List<NamedItemBean>) :
    RecyclerView.Adapter<SceneNameAdapter.SceneNameViewHolder>() {

    private var listener: OnClickListener<NamedItemBean>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SceneNameViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.scene_name_item_layout, parent, false)
        return SceneNameViewHolder(view)
    }

    private fun handleItemClick(bean: NamedItemBean, view: View) {
        // If no listener has been set, a tap does nothing.
        listener?.onClick(bean)
    }

    override fun onBindViewHolder(holder: SceneNameViewHolder, position: Int) {
        val item = data[position]
        holder.nameView.text = item.name
        holder.itemView.setOnClickListener { view -> handleItemClick(item, view) }
    }

    override fun getItemCount(): Int = data.size

    class SceneNameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameView: TextView = itemView.findViewById(R.id.item_name)
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setListener(listener: OnClickListener<NamedItemBean>) {
        this.listener = listener
    }
}
