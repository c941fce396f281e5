package com.torrelia.face_manage.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlevio.smarthome.viewer.api.IZJViewerAI
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.AIGroupBean
import com.evlevio.smarthome.viewer.bean.config.FaceLabelBean
import com.evlevio.smarthome.viewer.callback.IFaceImageCallback
import com.evlevio.smarthome.viewer.callback.IFaceLabelCallback
import com.evlevio.smarthome.viewer.callback.IGetAIGroupListCallback
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.databinding.FaceManageItemBinding
import com.torrelia.care.viewer.databinding.FaceManagerFragmentBinding
import com.torrelia.face_manage.model.FaceLabelModel
import com.torrelia.framwork.utiles.DialogHelper

/**
 * The face manager page: the switch that lets the device add faces by itself, and the device's
 * face labels from all its AI groups, newest first. An empty list shows the no-face prompt.
 */
class FaceManagerFragment : Fragment() {

    companion object {
        private const val PAGE_SIZE = 100

        fun newInstance(deviceId: String): FaceManagerFragment {
            val fragment = FaceManagerFragment()
            fragment.arguments = Bundle().apply { putString("deviceId", deviceId) }
            return fragment
        }
    }

    private lateinit var binding: FaceManagerFragmentBinding
    lateinit var auto_input_switch: SwitchCompat
    lateinit var izjViewerAI: IZJViewerAI
    val loadingDialog: DialogHelper = DialogHelper.getInstance()
    private val labels = mutableListOf<FaceLabelModel>()
    private val adapter = LabelAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FaceManagerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val deviceId = arguments?.getString("deviceId") ?: ""
        izjViewerAI = ZJViewerSdk.getInstance().newAIInstance(deviceId)
        binding.titleLayout.titleTv.setText(R.string.faceset_identify)
        binding.titleLayout.backBtn.setOnClickListener { activity?.finish() }
        auto_input_switch = binding.autoInputSwitch
        auto_input_switch.setOnCheckedChangeListener(AutoInputSwitchListener(this))
        binding.faceListView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.faceListView.adapter = adapter
        loadLabels()
    }

    /** Auto input is on: the device's labels are read again, then the loading closes. */
    fun onAutoInputEnabled() {
        loadLabels()
        loadingDialog.dismiss()
    }

    /** Reads the labels of every AI group of the device, page by page. */
    fun loadLabels() {
        izjViewerAI.getAIGroupList(object : IGetAIGroupListCallback {
            override fun onSuccess(list: List<AIGroupBean>) {
                val loaded = mutableListOf<FaceLabelBean>()
                if (list.isEmpty()) {
                    showLabels(loaded)
                    return
                }
                var pending = list.size
                for (group in list) {
                    loadGroupLabels(group.getAIGroupId(), 0, loaded) {
                        pending--
                        if (pending == 0) {
                            showLabels(loaded)
                        }
                    }
                }
            }

            override fun onError(errorCode: Int) {
                showLabels(emptyList())
            }
        })
    }

    private fun loadGroupLabels(groupId: String, pageNo: Int, loaded: MutableList<FaceLabelBean>, done: () -> Unit) {
        izjViewerAI.getFaceLabelList(pageNo, PAGE_SIZE, groupId, object : IFaceLabelCallback {
            override fun onSuccess(faceLabelList: List<FaceLabelBean>) {
                loaded.addAll(faceLabelList)
                // A full page means another may follow.
                if (faceLabelList.size < PAGE_SIZE) done() else loadGroupLabels(groupId, pageNo + 1, loaded, done)
            }

            override fun onError(errorCode: Int) {
                done()
            }
        })
    }

    private fun showLabels(beans: List<FaceLabelBean>) {
        if (!isAdded) {
            return
        }
        labels.clear()
        beans.forEach { labels.add(FaceLabelModel(it)) }
        labels.sortWith(FaceLabelCreateTimeComparator<FaceLabelModel>())
        adapter.notifyDataSetChanged()
        binding.notFaceParompt.visibility = if (labels.isEmpty()) View.VISIBLE else View.GONE
        binding.faceListView.visibility = if (labels.isEmpty()) View.GONE else View.VISIBLE
    }

    private inner class LabelAdapter : RecyclerView.Adapter<LabelHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelHolder =
            LabelHolder(FaceManageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = labels.size

        override fun onBindViewHolder(holder: LabelHolder, position: Int) {
            val label = labels[position].faceInfo()
            holder.binding.photoNameTv.text = label.faceLabelName
            holder.binding.selectRoundIv.visibility = View.GONE
            holder.binding.profilePhotoIv.tag = label.faceLabelFileId
            holder.binding.profilePhotoIv.setImageDrawable(null)
            val fileId = label.faceLabelFileId ?: return
            izjViewerAI.getFaceImage(fileId, object : IFaceImageCallback {
                override fun onSuccess(fileName: String) {
                    // The row may have been bound to another label meanwhile.
                    if (holder.binding.profilePhotoIv.tag == fileId) {
                        holder.binding.profilePhotoIv.setImageBitmap(BitmapFactory.decodeFile(fileName))
                    }
                }

                override fun onError(errorCode: Int) {
                }
            })
        }
    }

    private class LabelHolder(val binding: FaceManageItemBinding) : RecyclerView.ViewHolder(binding.root)
}
