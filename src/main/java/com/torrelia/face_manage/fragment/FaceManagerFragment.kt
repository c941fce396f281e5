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
 * The face manager page: the switch that lets the device add faces by itself (as its AI groups
 * report it), and the device's face labels from all its AI groups, newest first. An empty list
 * shows the no-face prompt. The title's right button edits the labels (EditFaceManagerFragment);
 * a label opens the faces captured under it (FaceCaptureFragment).
 */
class FaceManagerFragment : Fragment() {

    companion object {
        private const val PAGE_SIZE = 100

        fun newInstance(deviceId: String): FaceManagerFragment {
            val fragment = FaceManagerFragment()
            fragment.arguments = Bundle().apply { putString("deviceId", deviceId) }
            return fragment
        }

        /**
         * Reads the labels of every AI group of the device, page by page, and hands them on with
         * whether the device adds faces by itself (an AI group's config 1).
         */
        fun loadLabels(ai: IZJViewerAI, done: (labels: List<FaceLabelBean>, autoInput: Boolean) -> Unit) {
            ai.getAIGroupList(object : IGetAIGroupListCallback {
                override fun onSuccess(list: List<AIGroupBean>) {
                    val loaded = mutableListOf<FaceLabelBean>()
                    val autoInput = list.any { it.config == 1 }
                    if (list.isEmpty()) {
                        done(loaded, autoInput)
                        return
                    }
                    var pending = list.size
                    for (group in list) {
                        loadGroupLabels(ai, group.getAIGroupId(), 0, loaded) {
                            pending--
                            if (pending == 0) {
                                done(loaded, autoInput)
                            }
                        }
                    }
                }

                override fun onError(errorCode: Int) {
                    done(emptyList(), false)
                }
            })
        }

        private fun loadGroupLabels(ai: IZJViewerAI, groupId: String, pageNo: Int, loaded: MutableList<FaceLabelBean>, done: () -> Unit) {
            ai.getFaceLabelList(pageNo, PAGE_SIZE, groupId, object : IFaceLabelCallback {
                override fun onSuccess(faceLabelList: List<FaceLabelBean>) {
                    loaded.addAll(faceLabelList)
                    // A full page means another may follow.
                    if (faceLabelList.size < PAGE_SIZE) done() else loadGroupLabels(ai, groupId, pageNo + 1, loaded, done)
                }

                override fun onError(errorCode: Int) {
                    done()
                }
            })
        }

        /** Shows a page of the face manager in place of the one shown, back returning to it. */
        fun open(from: Fragment, page: Fragment) {
            from.parentFragmentManager.beginTransaction()
                .replace((from.requireView().parent as View).id, page)
                .addToBackStack(null)
                .commit()
        }
    }

    private lateinit var binding: FaceManagerFragmentBinding
    private var deviceId = ""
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
        deviceId = arguments?.getString("deviceId") ?: ""
        izjViewerAI = ZJViewerSdk.getInstance().newAIInstance(deviceId)
        binding.titleLayout.titleTv.setText(R.string.faceset_identify)
        binding.titleLayout.backBtn.setOnClickListener { activity?.finish() }
        binding.titleLayout.rightTv.setText(R.string.faceset_edit)
        binding.titleLayout.rightTv.setOnClickListener { open(this, EditFaceManagerFragment.newInstance(deviceId)) }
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

    /** Reads the device's labels and whether it adds faces by itself. */
    fun loadLabels() {
        loadLabels(izjViewerAI) { beans, autoInput -> showLabels(beans, autoInput) }
    }

    private fun showLabels(beans: List<FaceLabelBean>, autoInput: Boolean) {
        if (!isAdded) {
            return
        }
        // set as the device reports it; the switch's listener acts on the user's taps only
        auto_input_switch.isChecked = autoInput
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
            holder.binding.root.setOnClickListener { open(this@FaceManagerFragment, FaceCaptureFragment.newInstance(deviceId, label)) }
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
