/*
 * Drives the edit grid of one device's face labels, all through one AI instance made for the
 * "deviceId" argument. onViewCreated loads the labels into lists, sorted by
 * FaceLabelCreateTimeComparator. A tap toggles a label's isChecked and adds it to or removes it
 * from selectedLabels, and refreshList keeps the count, the buttons and the grid in step with both
 * lists. Delete and clear-all go through confirm to their listener classes. Renaming runs here: an
 * optional merge, then setFaceLabel, then the selection is reset.
 */
package com.torrelia.face_manage.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlevio.smarthome.viewer.api.IZJViewerAI
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.FaceLabelBean
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.databinding.EditFaceManagerBinding
import com.torrelia.care.viewer.databinding.FaceManageItemBinding
import com.torrelia.care.viewer.databinding.FaceRenameFragmentBinding
import com.torrelia.face_manage.model.FaceLabelModel
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.framwork.utiles.KdToast

/**
 * Editing a device's face labels: the labels are picked by tapping them; delete removes the picked
 * ones (all of them: everything the device learned), the rename button names the picked label (or
 * merges several picked labels into the first under that name), and the title's clear-all forgets
 * everything the device learned.
 */
class EditFaceManagerFragment : Fragment() {

    companion object {
        /**
         * The device id travels in the arguments, which Android keeps when it recreates the
         * fragment.
         */
        fun newInstance(deviceId: String): EditFaceManagerFragment {
            val fragment = EditFaceManagerFragment()
            fragment.arguments = Bundle().apply { putString("deviceId", deviceId) }
            return fragment
        }
    }

    private lateinit var binding: EditFaceManagerBinding
    lateinit var izjViewerAI: IZJViewerAI
    lateinit var peerId: String
    val loadingDialog: DialogHelper = DialogHelper.getInstance()
    val lists = ArrayList<FaceLabelModel>()
    /**
     * Picked labels in tap order; askName renames the first one and merges the others into it.
     */
    val selectedLabels = ArrayList<FaceLabelModel>()
    val adapter: RecyclerView.Adapter<LabelHolder> = LabelAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EditFaceManagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the argument the id is empty, and the AI instance is still made for it.
        peerId = arguments?.getString("deviceId") ?: ""
        izjViewerAI = ZJViewerSdk.getInstance().newAIInstance(peerId)
        binding.titleLayout.titleTv.setText(R.string.faceset_identify)
        binding.titleLayout.backBtn.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.titleLayout.rightTv.setText(R.string.faceset_clear_all)
        binding.titleLayout.rightTv.setOnClickListener {
            confirm(R.string.faceset_clear_all) { dialog -> ClearAllConfirmListener(dialog, this) }
        }
        binding.delete.setOnClickListener {
            // with every label picked, all the device learned goes
            confirm(R.string.text_sure_delete) { dialog -> DeleteConfirmListener(dialog, this, selectedLabels.size < lists.size) }
        }
        binding.merge.setOnClickListener { askName() }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.adapter = adapter
        FaceManagerFragment.loadLabels(izjViewerAI) { beans, _ ->
            lists.clear()
            beans.forEach { lists.add(FaceLabelModel(it)) }
            lists.sortWith(FaceLabelCreateTimeComparator<FaceLabelModel>())
            refreshList()
        }
    }

    private fun confirm(title: Int, listener: (DialogHelper) -> ui.listener.DialogActionListener) {
        // With nothing picked, delete shows no dialog; the title's clear-all passes whatever the
        // selection.
        if (selectedLabels.isEmpty() && title != R.string.faceset_clear_all) {
            return
        }
        val dialog = DialogHelper.getInstance()
        dialog.showDefaultLayout(requireActivity(), listener(dialog))
        dialog.setTitleText(getString(title))
    }

    /** Clears all the device learned; ClearAllResultCallback then shows the emptied list. */
    fun reloadLabels() {
        izjViewerAI.delPeerAllAIData(peerId, ClearAllResultCallback(this))
    }

    /** The picked labels as the device knows them. */
    fun faceLabelIds(labels: List<FaceLabelModel>): List<FaceLabelBean> = labels.map { it.bean }

    /** Shows the labels left, with what is picked among them. */
    fun refreshList() {
        // Device callbacks may return after the fragment has left its activity; then nothing is
        // redrawn.
        if (!isAdded) {
            return
        }
        // Drops any picked label that lists no longer holds, so the count and buttons only reflect
        // labels still shown.
        selectedLabels.retainAll(lists.toSet())
        binding.selectNum.text = selectedLabels.size.toString()
        // Delete and rename are usable only while at least one label is picked.
        binding.delete.isEnabled = selectedLabels.isNotEmpty()
        binding.merge.isEnabled = selectedLabels.isNotEmpty()
        adapter.notifyDataSetChanged()
    }

    /** The name for the picked label (the first picked one, which the others are merged into). */
    private fun askName() {
        if (selectedLabels.isEmpty()) {
            return
        }
        val target = selectedLabels[0]
        // Fixed when the dialog opens: with picks A, B and C, B and C are merged into A.
        val others = ArrayList(selectedLabels.drop(1))
        val naming = FaceRenameFragmentBinding.inflate(layoutInflater)
        naming.faceNameEdit.setText(target.bean.faceLabelName)
        val dialog = DialogHelper.getInstance().showFullView(requireActivity(), naming.root)
        naming.titleLayout.backBtn.setOnClickListener { dialog.dismiss() }
        naming.btnDone.setOnClickListener {
            val name = naming.faceNameEdit.text.toString().trim()
            // A blank name keeps the dialog open and changes nothing.
            if (name.isEmpty()) {
                return@setOnClickListener
            }
            dialog.dismiss()
            loadingDialog.showLoading(requireActivity())
            val renamed = RenameLabelCallback(target, this, others)
            // One picked label is only renamed; several are first merged into the target, and the
            // rename runs only after the merge succeeds.
            if (others.isEmpty()) {
                rename(target, name, renamed)
            } else {
                izjViewerAI.mergeFaceLabel(others.map { it.bean.faceLabelID }, target.bean.faceLabelID, result {
                    rename(target, name, renamed)
                })
            }
        }
    }

    private fun rename(target: FaceLabelModel, name: String, renamed: RenameLabelCallback) {
        // A fresh bean is filled with only the label's id, its AI group and the new name.
        val changed = FaceLabelBean()
        changed.faceLabelID = target.bean.faceLabelID
        changed.aiGroupId = target.bean.aiGroupId
        changed.faceLabelName = name
        izjViewerAI.setFaceLabel(changed, result {
            loadingDialog.dismiss()
            // The name goes to RenameLabelCallback before the selection is reset.
            renamed.callback(name)
            selectedLabels.clear()
            lists.forEach { it.isChecked = false }
            refreshList()
        })
    }

    /**
     * Wraps a step so that only success continues the chain; an error closes the loading dialog
     * and shows a failure toast, leaving the selection as it was.
     */
    private fun result(done: () -> Unit) = object : IResultCallback {
        override fun onSuccess() = done()

        override fun onError(errorCode: Int) {
            loadingDialog.dismiss()
            KdToast.showFaildToast(R.string.warnning_request_failed)
        }
    }

    private inner class LabelAdapter : RecyclerView.Adapter<LabelHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelHolder =
            LabelHolder(FaceManageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = lists.size

        override fun onBindViewHolder(holder: LabelHolder, position: Int) {
            val label = lists[position]
            holder.binding.photoNameTv.text = label.bean.faceLabelName
            holder.binding.selectRoundIv.visibility = if (label.isChecked) View.VISIBLE else View.INVISIBLE
            holder.binding.root.setOnClickListener {
                // Toggles in place: the model's flag drives the check mark, and selectedLabels
                // keeps the order of taps.
                label.isChecked = !label.isChecked
                if (label.isChecked) selectedLabels.add(label) else selectedLabels.remove(label)
                refreshList()
            }
        }
    }

    class LabelHolder(val binding: FaceManageItemBinding) : RecyclerView.ViewHolder(binding.root)
}
