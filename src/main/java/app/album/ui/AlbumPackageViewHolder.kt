package app.album.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torrelia.care.viewer.databinding.AlbumPackageItemBinding
import com.torrelia.framwork.network.model.PayInfoBean

/**
 * One album package for sale: its name, price and service period, a corner label when the plan
 * has one, and whether it is the chosen row.
 */
class AlbumPackageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = AlbumPackageItemBinding.bind(itemView)
    private var listener: AlbumPackageListener? = null

    fun setListener(listener: AlbumPackageListener?) {
        this.listener = listener
    }

    /** isDefault marks the row chosen when the list opens; isSelected the row chosen now. */
    fun bind(item: PayInfoBean, position: Int, isSelected: Boolean, isDefault: Boolean) {
        binding.nameTv.text = item.name
        binding.priceTv.text = "${item.currency_symbol}${item.show_price}"
        binding.durationTv.text = item.serviceCycleName
        val label = item.tag?.leftSubscript
        binding.tagIv.visibility = if (label.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tagIv.text = label
        binding.rootCl.isSelected = isSelected
        binding.rootCl.isActivated = isDefault
        binding.rootCl.setOnClickListener { listener?.onPackageSelected(position, item) }
    }
}
