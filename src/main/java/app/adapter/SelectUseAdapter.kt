/*
 * Shows the "use" choices with icons and lets the user pick one, delete custom entries, or add a
 * new custom entry through an inline text field. setData replaces the list. onBindViewHolder loads
 * each icon with Glide, resets the row to its display state, highlights the flagged entry and
 * shows a close button only on custom entries. Tapping a regular entry moves the isSelect flag to
 * it and reports it to the select callback. Tapping the non-custom entry whose uuid is "2000"
 * swaps its icon and name for a text field, and pressing Enter there saves and inserts a new
 * custom entry.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.hm.base.BaseApplication
import com.hm.hrouter.utils.TextUtils
import com.torrelia.framwork.network.model.UseModel
import com.torrelia.hubiotmodule.R
import java.util.UUID

/**
 * @Description 选择用处
 */
class SelectUseAdapter : RecyclerView.Adapter<SelectUseAdapter.SelectUseViewHolder>() {

    /**
     * Public and mutable, so callers can read the current entries; setData replaces its contents
     * in place.
     */
    val useList: MutableList<UseModel> = ArrayList()
    private var selectListener: ResultCallback<UseModel>? = null
    private var deleteListener: ResultCallback<UseModel>? = null
    /**
     * The entry whose isSelect flag is set, kept so that the next tap can clear the old flag.
     */
    var selectedModel: UseModel? = null

    /**
     * 处理删除点击
     */
    private fun handleDeleteClick(model: UseModel, view: View) {
        // This only reports the entry; the adapter does not remove it from useList here.
        deleteListener?.onResult(model)
    }

    private fun handleEditorAction(
        holder: SelectUseViewHolder,
        model: UseModel,
        view: TextView,
        actionID: Int,
        event: KeyEvent?
    ): Boolean {
        var handled = false
        // Acts only on an Enter key event; an editor action that arrives with a null event leaves
        // handled false, so default handling applies.
        if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
            holder.iconView.visibility = View.VISIBLE
            holder.nameView.visibility = View.VISIBLE
            holder.customInputView.visibility = View.GONE
            // The row is already restored to icon and name above, so blank or whitespace-only
            // input simply adds nothing.
            val editText: String = view.text.toString().trim()
            if (!TextUtils.isEmpty(editText)) {
                val newInfo = UseModel()
                // Each custom entry gets a fresh random uuid and the package_id of the tapped
                // entry, so it never matches the "2000" check in handleItemClick.
                val uuId = UUID.randomUUID().toString()
                newInfo.uuid = (uuId)
                newInfo.name = (editText)
                newInfo.isCustom = (true)
                newInfo.package_id = (model.package_id)
                // The entry is saved before it is shown in the list.
                newInfo.save()
                // Inserted at size - 1, just before the current last entry: with 5 entries, the
                // new one lands at index 4 and the former last entry moves to index 5.
                useList.add(useList.size - 1, newInfo)
            }
            notifyDataSetChanged()
            // Returning true marks the Enter key as consumed.
            handled = true
        }
        return handled
    }

    /**
     * 处理点击
     */
    private fun handleItemClick(model: UseModel, holder: SelectUseViewHolder, view: View) {
        // The non-custom "2000" entry opens inline entry instead of being selected; the editor
        // listener is attached here so that it acts on this holder and this model.
        if (!model.isCustom && model.uuid == "2000") {
            holder.itemLayout.setBackgroundResource(R.drawable.round_3978fb_edge_bg)
            holder.iconView.visibility = View.GONE
            holder.nameView.visibility = View.GONE
            holder.customInputView.visibility = View.VISIBLE
            holder.customInputView.requestFocus()
            holder.customInputView.setOnEditorActionListener { textView, actionID, event
                -> handleEditorAction(holder, model, textView, actionID, event) }
        } else {
            // 更新数据
            selectedModel?.isSelect = false
            // The callback runs after the old entry's flag is cleared, but before the tapped entry
            // is flagged and stored in selectedModel.
            selectListener?.onResult(model)
            model.isSelect = true
            selectedModel = model
            notifyDataSetChanged()
        }
    }

    /**
     * 绑定数据
     */
    @SuppressLint("SetTextI18n", "CheckResult")
    override fun onBindViewHolder(holder: SelectUseViewHolder, position: Int) {
        val item: UseModel = useList.get(position)
        Glide.with(BaseApplication.getInstance())
            .load(item.icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.use_custom_img)
            .error(R.drawable.use_custom_img)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .into(holder.iconView)
        holder.nameView.text = item.name
        // Every bind restores the display state, so a recycled holder that was left in edit mode
        // shows its icon and name again.
        holder.iconView.visibility = View.VISIBLE
        holder.nameView.visibility = View.VISIBLE
        holder.customInputView.visibility = View.GONE
        if (item.isSelect) {
            // The first flagged entry bound while nothing is selected is reported once as the
            // initial choice; later binds only update selectedModel.
            if (selectedModel == null && selectListener != null) {
                selectListener!!.onResult(item)
            }
            selectedModel = item
            holder.itemLayout.setBackgroundResource(R.drawable.round_3978fb_edge_bg)
        } else {
            holder.itemLayout.setBackgroundResource(R.drawable.round_f8f8f8_bg)
        }

        if (item.isCustom) {
            holder.closeButton.visibility = View.VISIBLE
        } else {
            holder.closeButton.visibility = View.GONE
        }

        // The close listener is set on every row, but the button is visible only on custom
        // entries.
        holder.closeButton.setOnClickListener { view: View -> handleDeleteClick(item, view) }

        holder.itemView.setOnClickListener { view: View -> handleItemClick(item, holder, view) }
    }

    /**
     * 创建ViewHolder实例
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectUseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.select_use_item_layout, parent, false)
        return SelectUseViewHolder(view)
    }

    fun setDeleteListener(listener: ResultCallback<UseModel>) {
        this.deleteListener = listener
    }

    fun setSelectListener(listener: ResultCallback<UseModel>) {
        this.selectListener = listener
    }

    /**
     * Replaces the contents in place and redraws all rows; selectedModel is updated from entries
     * whose isSelect flag is set as they are bound.
     */
    fun setData(data: List<UseModel>) {
        this.useList.clear()
        this.useList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * 获取数据数量
     */
    override fun getItemCount(): Int {
        return useList.size
    }

    /**
     * ViewHolder实例
     */
    class SelectUseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iconView: AppCompatImageView = itemView.findViewById(R.id.use_item_img_iv)
        var nameView: AppCompatTextView = itemView.findViewById(R.id.use_name_tv)
        var customInputView: AppCompatEditText = itemView.findViewById(R.id.custom_input_name_et)
        var closeButton: ImageButton = itemView.findViewById(R.id.imageButtonClose)
        var itemLayout: View = itemView.findViewById(R.id.item_layout)
    }
}
