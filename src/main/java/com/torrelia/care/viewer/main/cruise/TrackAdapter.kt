/*
 * Binds preset items to rows that show a name and a preview image whose URL comes from the SDK's
 * preset manager. Each bind cancels the job stored on the image view's tag and starts a new IO
 * fetch. That fetch waits half a second, then loads the URL with Glide on the main thread.
 */
package com.torrelia.care.viewer.main.cruise

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.api.preset.PresetManager
import com.hm.base.BaseApplication
import com.torrelia.care.viewer.R
import com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class TrackAdapter(data: MutableList<PresetModel>) : BaseQuickAdapter<PresetModel, BaseViewHolder>(R.layout.item_track, data) {
    private val presetManager: PresetManager? = ZJViewerSdk.getInstance()
        .getPresetInstance(BaseApplication.getInstance())
    private val imageUrlCache = HashMap<String, String?>()
    /**
     * SupervisorJob keeps one failed fetch from cancelling the others.
     */
    private val adapterScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Only the children are cancelled, so the scope stays usable if the adapter is attached
        // again.
        adapterScope.coroutineContext.cancelChildren()
    }

    override fun convert(holder: BaseViewHolder, item: PresetModel) {
        val textView: AppCompatTextView = holder.getView(R.id.tv_name)
        textView.text = item.getName()
        val imgLocation: AppCompatImageView = holder.getView(R.id.img_location)
        // A stored entry, even a null one, is shown at once; loadImage skips null or empty URLs.
        if (imageUrlCache.containsKey(item.getFileID())) {
            loadImage(imgLocation, imageUrlCache[item.getFileID()])
        }
        (imgLocation.getTag(R.id.img_location) as? Job)?.cancel()
        val coroutineScope = adapterScope
        val job = coroutineScope.launch {
            try {
                val imageUrl = fetchImageUrl(item)
                // 添加 500 毫秒（0.5 秒）的延迟
                delay(500)
                launch(Dispatchers.Main) {
                    loadImage(imgLocation, imageUrl)
                }
            } catch (e: Exception) {
                // This catches download errors and also the CancellationException of a cancelled
                // job, so both end up only logged.
                ZJLog.d("downloadPresestImag", "error e =" + e.message)
            }
        }
        imgLocation.setTag(R.id.img_location, job)
    }

    /**
     * If presetManager is null, nothing is requested and the coroutine waits until its job is
     * cancelled.
     */
    private suspend fun fetchImageUrl(model: PresetModel): String? = suspendCancellableCoroutine<String?> { continuation  ->
        presetManager?.downloadPresetImage(model.getDeviceID(), model.getFileID(), DownloadCallback(continuation))
    }

    private fun loadImage(
        imageView: AppCompatImageView,
        url: String?
    ) {
        if (!TextUtils.isEmpty(url)) {
            val requestOptions = RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.preset_default)
                .error(R.mipmap.preset_default)

            Glide.with(BaseApplication.getInstance())
                .applyDefaultRequestOptions(requestOptions)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView)
        }
    }

}
