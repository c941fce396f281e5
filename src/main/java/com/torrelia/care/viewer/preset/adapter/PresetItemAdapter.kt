/*
 * Shows presets in a RecyclerView, each row with a title, a selection border, a marker for a
 * running preset and a thumbnail. A thumbnail comes first from a JPG in the app's pictures folder,
 * then from an in-memory map of file ID to downloaded path, and otherwise from a view-model
 * download that a coroutine awaits. setData replaces the list and trims that map, and onItemClick
 * records the selected preset that later binds outline in blue.
 */
package com.torrelia.care.viewer.preset.adapter

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evlevio.smarthome.viewer.api.ZJLog
import com.hm.base.BaseApplication
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.databinding.PresetItemLayoutBinding
import com.torrelia.care.viewer.preset.viewmodle.PresetViewModel
import com.torrelia.framwork.base.BaseViewHolder2
import com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import ui.listener.ViewItemClickListener
import java.io.File

class PresetItemAdapter(
    context: Context,
    private var viewModel: PresetViewModel?,
    private var isSelected: Boolean
) : RecyclerView.Adapter<PresetItemAdapter.ViewHolder>() {
    /**
     * The preset last clicked. Bound rows whose presetID matches it get the blue border.
     */
    private var selectedItem: PresetModel? = null
    private var mItemClickLister: ViewItemClickListener<PresetModel>? = null
    /**
     * Holds a model, not an index. It is set on click and can be read or replaced from outside.
     */
    private var lastClickPos: PresetModel? = null
    private var models: MutableList<PresetModel> = arrayListOf()
    /**
     * Maps a file ID to the path returned by a finished download. It is written only on the main
     * thread, after a download completes.
     */
    private val imagePathCache = HashMap<String, String>()

    // File ID of the image download started last; avoids requesting it again
    private var urlString = ""
    /**
     * A thumbnail is looked up as presetDir + fileID + ".jpg". The trailing slash lets the file
     * name be appended directly.
     */
    private var presetDir: String? = null

    init {
        presetDir = context.getExternalFilesDir(
            Environment.DIRECTORY_PICTURES
        )!!.path + "/PresetImg/"
    }

    /**
     * Also empties the path map, so the next bind of any file ID starts again with the file check.
     */
    fun clear() {
        imagePathCache.clear()
        models.clear()
    }

    override fun getItemCount(): Int {
        return models.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val pm = models[position]
        holder.bind(models[position])
        holder.itemView.tag = pm
        holder.dataBinding.presetTitle.text = pm.name
        holder.dataBinding.position = position
        loadPresetImage(holder, pm)
        holder.dataBinding.preset = pm

        // Compares by presetID rather than by reference, so a preset stays highlighted after
        // setData swaps in new model objects.
        if (selectedItem?.presetID == pm.presetID) {
            holder.dataBinding.middleDivider
                .setBackgroundResource(R.drawable.blue_rounded_border)
        } else {
            holder.dataBinding.middleDivider
                .setBackgroundResource(R.drawable.black_rounded_border)
        }
        holder.dataBinding.presetAdapter = this
        // The top divider marks a preset that is currently being performed.
        if (pm.isBeingPerformed) {
            holder.dataBinding.topDivider.visibility = View.VISIBLE
        } else {
            holder.dataBinding.topDivider.visibility = View.GONE
        }

    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With payloads, only the base implementation runs. An empty payload list also leads to
        // the full bind below.
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val presetItemLayoutBinding: PresetItemLayoutBinding = DataBindingUtil
            .inflate(
                LayoutInflater.from(parent.context),
                R.layout.preset_item_layout, parent, false
            )
        // The view model and the adapter-wide isSelected flag are set once per holder. Preset and
        // position are set on each bind.
        presetItemLayoutBinding.viewModel = viewModel

        presetItemLayoutBinding.selected = isSelected
        val view = presetItemLayoutBinding.root
        val myViewHolder = ViewHolder(view)
        myViewHolder.initDataBinding(presetItemLayoutBinding)
        return myViewHolder
    }

    private fun loadPresetImage(
        holder: ViewHolder,
        pm: PresetModel
    ) {
        // The tag records which preset this view now shows. An async result is applied only if the
        // recycled view still carries the same file ID.
        holder.dataBinding.expandIcon.tag = pm.fileID
        var path: String? = presetDir + pm.fileID + ".jpg"
        val file = File(path)

        ZJLog.d(
            "downloadPresetImage",
            "file.exists()= " + file.exists() + "  filePath = " + file.absolutePath + "  fileid = " + path
        )


        if (file.exists()) {
            showImage(holder.dataBinding.expandIcon, path)
        } else if (imagePathCache.containsKey(pm.fileID)) {
            path = imagePathCache[pm.fileID]
            showImage(holder.dataBinding.expandIcon, path)
        } else if (urlString != pm.fileID) {
            urlString = pm.fileID
            holder.dataBinding.expandIcon.setImageResource(R.mipmap.preset_default)
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val path = getPath(pm)
                    // The result is held back one second before it is posted to the main thread.
                    delay(1000)
                    launch(Dispatchers.Main) {
                        // Views and the path map are touched only here, on the main thread.
                        if (!TextUtils.isEmpty(path) && holder.dataBinding.expandIcon.tag == pm.fileID) {
                            showImage(holder.dataBinding.expandIcon, path)
                        }
                        if (!imagePathCache.containsKey(pm.fileID) && !TextUtils.isEmpty(path)
                        ) {
                            imagePathCache[pm.fileID] = path!!
                        }
                    }
                } catch (e: Exception) {
                    ZJLog.d("downloadPresestImag", "error e =" + e.message)
                }
            }
        }
    }

    /**
     * Suspends until ImageDownloadCallback resumes the continuation. It then returns the file name
     * from onSuccess or throws on error.
     */
    private suspend fun getPath(pm: PresetModel): String? {
        return suspendCancellableCoroutine { continuation ->
            viewModel?.downloadPresetImage(
                pm.deviceID,
                pm.fileID, ImageDownloadCallback(continuation)
            )
        }

    }

    private fun showImage(
        imageView: ImageView,
        path: String?
    ) {

        // Requests are sized to the view's current width and height, centre-cropped, and show the
        // default preset image while loading or on failure.
        val mRequestOptions: RequestOptions =
            RequestOptions().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.preset_default)
                .error(R.mipmap.preset_default).override(imageView.width, imageView.height)

        Glide.with(BaseApplication.getInstance())
            .applyDefaultRequestOptions(mRequestOptions)
            .load(path)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(imageView)

    }

    fun onItemClick(
        view: View,
        position: Int,
        model: PresetModel
    ) {
        // Records the model as selected and as last clicked, then forwards it to the listener.
        // Nothing is notified here, so borders change on the next bind.
        selectedItem = model
        mItemClickLister?.onViewClick(view, model)
        lastClickPos = model
    }

    fun setOnClickCallback(onClickCallback: ViewItemClickListener<PresetModel>) {
        mItemClickLister = onClickCallback
    }

    class ViewHolder(itemView: View) :
        BaseViewHolder2<PresetModel>(itemView) {
        /**
         * Assigned by initDataBinding straight after construction in onCreateViewHolder. It must
         * be set before bind runs.
         */
        lateinit var dataBinding: PresetItemLayoutBinding

        fun initDataBinding(dataBinding: PresetItemLayoutBinding) {
            this.dataBinding = dataBinding
        }

        override fun bind(model: PresetModel) {
            dataBinding.presetTitle.text = model.name
        }

    }

    fun setData(datas: List<PresetModel>) {
        models.clear()
        models.addAll(datas)
        if (datas.size > 0) {
            var firstModel = datas[0]
            // Keeps a map entry only if the new list contains a probe built from the first
            // preset's device ID and the entry's file ID. For example, with presets for files X
            // and Y, an entry for Z is removed.
            val iterator: MutableIterator<Map.Entry<String, String>> =
                imagePathCache.entries.iterator()
            while (iterator.hasNext()) {
                val entry: Map.Entry<String, String> = iterator.next()
                var probe = PresetModel()
                probe.deviceID = firstModel.deviceID
                probe.fileID = entry.key
                if (!datas.contains(probe)) {
                    iterator.remove()
                }
            }
        } else {
            // An empty list leaves no preset to match, so the whole map is cleared.
            imagePathCache.clear()
        }
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // IDs follow positions rather than presets, so a preset's ID changes whenever it moves.
        return position.toLong();
    }

    fun getLastClickPos(): PresetModel? {
        return lastClickPos;
    }

    fun setLastClickPos(lastClickPos: PresetModel?) {
        this.lastClickPos = lastClickPos;
    }
}
