/*
 * Binds one picture cell of a grid, with a checkbox that shows only in edit mode. In edit mode, a
 * tap on the image toggles the checkbox, and its change listener reports onAlbumPicChecked.
 * Outside edit mode, the tap reports code 2 with the picture through onAlbumItemSelected.
 * setItemSize should be called before bindItem, since the image is laid out with the stored size.
 */
package app.album.ui

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.bean.config.AIAlbumPicBean
import com.torrelia.care.viewer.callback.AlbumSelectionListener
import com.torrelia.care.viewer.databinding.AiAlbumPicItemBinding
import com.torrelia.framwork.manager.LiveImageManager
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class AlbumPicViewHolder public constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var listener: AlbumSelectionListener? = null

    var view: View = itemView

    private var binding: AiAlbumPicItemBinding = AiAlbumPicItemBinding.bind(itemView)
    /**
     * Both sizes are in pixels and stay 10 until setItemSize changes them.
     */
    private var itemWidth: Int = 10
    private var itemHeight: Int = 10

    private fun onCheckClick(isEditAction: Boolean, model: AIAlbumPicBean, view: View) {
        // 编辑就不跳转页面直接选择
        if (isEditAction) {
            // Setting isChecked fires the change listener set in bindItem, so the selection is
            // reported through onCheckedChange and not here.
            binding.alEditCheckbox.isChecked = !binding.alEditCheckbox.isChecked
            ZJLog.d("AlbumPicHolder", "checked:${binding.alEditCheckbox.isChecked},model.fileId:${model.fileId}")
        } else {
            listener?.onAlbumItemSelected(2, null, model)
        }

    }

    private fun onCheckedChange(model: AIAlbumPicBean, buttonView: CompoundButton, isChecked: Boolean) {
        ZJLog.d("AlbumPicHolder", "checked:$isChecked,model.fileId:${model.fileId}")
        listener?.onAlbumPicChecked(model, isChecked)
    }


    fun bindItem(model: AIAlbumPicBean, isEdit: Boolean) {
        ZJLog.d("AlbumPicHolder====", "fileId:${model.fileId}")
        binding.root.tag = model.fileId
        // 设置图片大小
        val params = binding.aiAlbumPicImg.layoutParams
        params.width = itemWidth
        params.height = itemHeight
        binding.aiAlbumPicImg.layoutParams = params

        ZJLog.d("AlbumPicHolder", "picUrl:${model.picDownloadUrl}")
        LiveImageManager.getInstance().loadRoundedImageFromUrl(
                model.picDownloadUrl,
                binding.aiAlbumPicImg,
                RoundedCornersTransformation.CornerType.ALL,
        )
        // The listener is cleared before the reset to unchecked, so rebinding a recycled cell does
        // not report an unchecked event for the previous model. Selection is never restored from
        // the model.
        binding.alEditCheckbox.setOnCheckedChangeListener(null)
        binding.alEditCheckbox.isChecked = false

        if (isEdit) {
            binding.alEditCheckbox.visibility = View.VISIBLE
        } else {
            binding.alEditCheckbox.visibility = View.GONE
        }

        binding.aiAlbumPicImg?.setOnClickListener { onCheckClick(isEdit, model, it) }
        binding.alEditCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChange(model, buttonView, isChecked)
        }
    }

    fun setItemSize(width: Int, height: Int) {
        this.itemWidth = width
        this.itemHeight = height
    }

    /**
     * Assigns the same field as setListener, so whichever of the two is called last wins.
     */
    fun setCallback(listener: AlbumSelectionListener?) {
        this.listener = listener
    }

    fun setListener(listener: AlbumSelectionListener?) {
        this.listener = listener
    }

}
