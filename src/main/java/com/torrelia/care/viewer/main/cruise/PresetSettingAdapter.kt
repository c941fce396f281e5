/*
 * Shows presets split into two groups by one separator row, and lets the user move a preset across
 * the separator with its button. A delegate types the rows: a model with empty deviceID and fileID
 * and presetID 0 is the separator, and every other model is a preset. Each preset row downloads
 * its image through the SDK's PresetManager on a background coroutine and shows it with Glide on
 * the main thread. A move swaps entries in the adapter's own data list, then notifies the moved
 * and changed positions.
 */
package com.torrelia.care.viewer.main.cruise

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.api.preset.PresetManager
import com.evlevio.smarthome.viewer.callback.IImageLocalCallback
import com.hm.base.BaseApplication
import com.torrelia.care.viewer.R
import com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel
import java.util.Collections
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class PresetSettingAdapter(data: MutableList<PresetModel>) :
    BaseDelegateMultiAdapter<PresetModel, BaseViewHolder>(data) {
    private val presetViewType = 1
    private val lineViewType = 2

    /**
     * Taken once per adapter from the SDK singleton with the application context, and used for
     * every image download.
     */
    private val presetManager: PresetManager =
        ZJViewerSdk.getInstance().getPresetInstance(BaseApplication.getInstance())

    init {
        this.setMultiTypeDelegate(object : BaseMultiTypeDelegate<PresetModel>() {
            override fun getItemType(data: List<PresetModel>, position: Int): Int {
                // This test must match the one in findEmptySlotIndex, which finds the separator by
                // the same three fields.
                val isModel = if (TextUtils.isEmpty(data[position].deviceID) &&
                    TextUtils.isEmpty(data[position].fileID)
                ) {
                    data[position].presetID == 0
                } else {
                    false
                }


                return if (isModel) {
                    lineViewType
                } else {
                    presetViewType
                }
            }
        })

        val presetModelDelegate = getMultiTypeDelegate()
        presetModelDelegate?.run {
            addItemType(
                lineViewType,
                R.layout.item_cruise_preset_line
            )

            addItemType(
                presetViewType,
                R.layout.item_cruise_preset
            )
        }


    }


    override fun convert(helper: BaseViewHolder, item: PresetModel) {
        if (helper.itemViewType == presetViewType) {
            val imgAdd = helper.getView<AppCompatImageView>(R.id.img_add)
            val tvName: TextView = helper.getView<AppCompatTextView>(R.id.tv_name)
            val imgPic = helper.getView<AppCompatImageView>(R.id.img_pic)
            val linCel = helper.getView<View>(R.id.lin_cel)
            // IntRef holders let the click lambdas overwrite these values. Both are read again on
            // each click, because earlier moves shift indexes after this row was bound.
            val position = Ref.IntRef()
            position.element = findEmptySlotIndex()
            val currentPosition = Ref.IntRef()
            currentPosition.element = data.indexOf(item)
            // The image is fetched on IO and applied on Main; any failure is only logged, so the
            // row keeps the default image.
            Glide.with(BaseApplication.getInstance()).clear(imgPic)
            imgPic.setImageResource(R.mipmap.preset_default)
            // Tagging the view with its item lets the main-thread step skip a result that arrives
            // after the row has been rebound to another item.
            imgPic.setTag(R.id.img_pic, item)
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val url = fetchPresetImage(item).apply {
                        // The 500 ms wait runs after the download returns, so it only delays when
                        // the image is applied.
                        delay(500)
                    }
                    launch(Dispatchers.Main) {
                        if (!TextUtils.isEmpty(url) && imgPic.getTag(R.id.img_pic) === item) {
                            val placeHolder = RequestOptions().centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .error(R.mipmap.preset_default)
                                .placeholder(R.mipmap.preset_default)
                            Glide.with(BaseApplication.getInstance())
                                .applyDefaultRequestOptions(placeHolder)
                                .load(url)
                                .diskCacheStrategy(DiskCacheStrategy.NONE).into(imgPic)
                        }
                    }
                } catch (e: Exception) {
                    ZJLog.d("downloadPresestImag", "error e =" + e.message)
                }
            }


            // A row below the separator gets the add button and a row above it gets the remove
            // button. With no separator, findEmptySlotIndex returns 0, so every row except the
            // first counts as below.
            if (currentPosition.element > position.element) {
                imgAdd.setImageResource(R.drawable.add_btn)
                linCel.visibility = View.INVISIBLE
                imgAdd.setOnClickListener {
                    position.element = findEmptySlotIndex()
                    currentPosition.element = data.indexOf(item)
                    if (position.element + 1 <= currentPosition.element) {
                        // Moves the item up to the separator's index and pushes the separator down
                        // one. With the separator at 2 and the item at 5, swaps 5-4, 4-3 and 3-2
                        // leave the item at 2 and the separator at 3.
                        for (i in currentPosition.element downTo position.element + 1) {
                            Collections.swap(data, i, i - 1)
                        }
                    }


                    notifyItemMoved(currentPosition.element, position.element)
                    // Rebinding the item at its new position switches its button to remove, since
                    // it now sits above the separator.
                    notifyItemChanged(position.element)

                }
            } else {
                imgAdd.setImageResource(R.mipmap.less_red)
                linCel.visibility = View.VISIBLE
                imgAdd.setOnClickListener {
                    position.element = findEmptySlotIndex()
                    currentPosition.element = data.indexOf(item)
                    // Moves the item down past the separator. With the item at 0 and the separator
                    // at 2, swaps 0-1 and 1-2 leave the separator at 1 and the item at 2, just
                    // below it.
                    for (i in currentPosition.element until position.element) {
                        Collections.swap(data, i, i + 1)
                    }

                    notifyItemMoved(currentPosition.element, position.element)
                    notifyItemChanged(position.element)
                }
            }
            tvName.text = item.name
        }
    }

    /**
     * 查找空白位置的槽位索引
     */
    fun findEmptySlotIndex(): Int {
        // Returns the index of the first separator row, or 0 when the list has none, which is the
        // same value as a separator at index 0.
        for (model in data) {
            if (TextUtils.isEmpty(model.fileID) &&
                TextUtils.isEmpty(model.deviceID) &&
                model.presetID == 0
            ) {
                return data.indexOf(model)
            }
        }
        return 0
    }

    /**
     * 使用协程获取预置点图片
     */

    private suspend fun fetchPresetImage(model: PresetModel): String? =
        suspendCancellableCoroutine { cont ->
            presetManager.downloadPresetImage(model.deviceID, model.fileID, object :
                IImageLocalCallback {
                // The path may be null, and the empty check in convert then skips loading it.
                override fun onSuccess(filePath: String?) {
                    cont.resume(filePath)
                }

                // The exception is caught by the try in convert.
                override fun onError(errorCode: Int) {
                    ZJLog.d("downloadImageByFileId", "ErrorCode = $errorCode")
                    cont.resumeWithException(Exception("load image failed"))
                }
            })
        }
}
