/*
 * Binds one video cell of a grid: a thumbnail loaded from the model's videoDownloadUrl, plus a
 * selection checkbox that shows only in edit mode. In edit mode, a tap on the thumbnail toggles
 * the checkbox, and its change listener reports onAlbumPicChecked. Outside edit mode, the tap
 * wraps the picture bean in a new video bean and reports code 1.
 */
package app.album.ui

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.bean.config.AIAlbumPicBean
import com.evlevio.smarthome.viewer.bean.config.AIAlbumVideoBean
import com.hm.base.BaseApplication
import com.torrelia.care.viewer.callback.AlbumSelectionListener
import com.torrelia.care.viewer.databinding.ItemAiAlbumVideoBinding
import com.torrelia.framwork.manager.LiveImageManager
import com.torrelia.framwork.tools.DensityUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class AlbumVideoViewHolder public constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var listener: AlbumSelectionListener? = null

    var view: View = itemView

    private var binding: ItemAiAlbumVideoBinding = ItemAiAlbumVideoBinding.bindView(itemView)

    private var itemWidth = (DensityUtils.getScreenWidth(BaseApplication.getInstance()) - DensityUtils.dp2px(BaseApplication.getInstance(),
            106f)) / 9

    private fun onCheckClick(isEditAction: Boolean, model: AIAlbumPicBean, view: View) {
        // 编辑就不跳转页面直接选择
        if (isEditAction) {
            // The toggle fires the change listener from bindItem, which reports the new state.
            binding.selectCheckBox.isChecked = !binding.selectCheckBox.isChecked
            ZJLog.d("AlbumPicHolder", "checked:${binding.selectCheckBox.isChecked},model.fileId:${model.fileId}")
        } else {
            // Builds a minimal video bean holding only the file id and the picture bean's download
            // URL. Both beans are passed to the listener.
            var bean = AIAlbumVideoBean()
            bean.videoFileId = model.fileId
            bean.videoDownloadUrl = model.picDownloadUrl
            listener?.onAlbumItemSelected(1, bean, model)
        }

    }

    private fun onCheckedChange(model: AIAlbumPicBean, buttonView: CompoundButton, isChecked: Boolean) {
        ZJLog.d("AlbumVideoViewHolder", "checked:$isChecked,model.fileId:${model.fileId}")
        listener?.onAlbumPicChecked(model, isChecked)
    }

    fun bindItem(model: AIAlbumPicBean, isEdit: Boolean) {
        binding.root.tag = model.fileId
        ZJLog.d("AlbumPicHolder", "fileId:${model.fileId}" + ",picUrl:${model.picDownloadUrl}")

        LiveImageManager.getInstance().loadRoundedImageFromUrl(
                model.videoDownloadUrl,
                binding.thumbnailImage,
                RoundedCornersTransformation.CornerType.ALL,
        )
        // Clearing the listener first keeps the reset to unchecked from reporting the recycled
        // holder's previous model. Every bind starts unchecked.
        binding.selectCheckBox.setOnCheckedChangeListener(null)
        binding.selectCheckBox.isChecked = false
        if (isEdit) {
            binding.selectCheckBox.visibility = View.VISIBLE
        } else {
            binding.selectCheckBox.visibility = View.GONE
        }

        // Both handlers are reattached on each bind so they capture the current model and edit
        // flag.
        binding.thumbnailImage?.setOnClickListener { onCheckClick(isEdit, model, it) }
        binding.selectCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChange(model, buttonView, isChecked)
        }
    }

    fun setListener(listener: AlbumSelectionListener?) {
        this.listener = listener
    }

}
