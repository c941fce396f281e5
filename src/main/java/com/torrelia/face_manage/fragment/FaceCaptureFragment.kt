/*
 * Shows the face samples one device stored under one label and lets them be deleted. The label's
 * group id, id and name come in the arguments, and onViewCreated asks the device's AI instance for
 * the samples, sorts them with CreateTimeDescComparator and draws them. Two layouts share one
 * FrameLayout and two adapters share the faces list: showEditing swaps which layout is visible,
 * and refreshList redraws both. Each face's isSelect flag is the whole selection, so a successful
 * delete removes the picked models and returns to the plain view.
 */
package com.torrelia.face_manage.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlevio.smarthome.viewer.api.IZJViewerAI
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.FaceLabelBean
import com.evlevio.smarthome.viewer.bean.config.FaceSampleBean
import com.evlevio.smarthome.viewer.callback.IFaceSampleCallback
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.databinding.EditFaceCaptureBinding
import com.torrelia.care.viewer.databinding.FaceCaptureFragmentBinding
import com.torrelia.care.viewer.databinding.FaceCaptureItemBinding
import com.torrelia.face_manage.model.FaceSampleModel
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.framwork.utiles.KdToast

/**
 * The faces a device captured under one of its labels, newest first, with their count. Delete
 * face opens the editing of the list (EditFaceCaptureBinding): faces are picked by tapping them
 * (or all at once), and delete removes the picked ones from the device.
 */
class FaceCaptureFragment : Fragment() {

    companion object {
        fun newInstance(deviceId: String, label: FaceLabelBean): FaceCaptureFragment {
            val fragment = FaceCaptureFragment()
            fragment.arguments = Bundle().apply {
                putString("deviceId", deviceId)
                // Only these label fields are passed; the fragment never holds the label bean
                // itself.
                putString("aiGroupId", label.aiGroupId)
                putString("labelId", label.faceLabelID)
                putString("labelName", label.faceLabelName)
            }
            return fragment
        }
    }

    private lateinit var binding: FaceCaptureFragmentBinding
    private lateinit var editing: EditFaceCaptureBinding
    private lateinit var izjViewerAI: IZJViewerAI
    val loadingDialog: DialogHelper = DialogHelper.getInstance()
    private val faces = ArrayList<FaceSampleModel>()
    /**
     * Two adapters over the same faces list: this one for the plain grid, editAdapter for the
     * editing grid.
     */
    private val shownAdapter = FaceAdapter(false)
    private val editAdapter = FaceAdapter(true)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        binding = FaceCaptureFragmentBinding.inflate(inflater, root, true)
        // Both layouts are attached and stacked; showEditing keeps one of them visible at a time.
        editing = EditFaceCaptureBinding.inflate(inflater, root, true)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        izjViewerAI = ZJViewerSdk.getInstance().newAIInstance(args.getString("deviceId"))
        binding.titleLayout.titleTv.text = args.getString("labelName")
        binding.nameTv.text = args.getString("labelName")
        binding.titleLayout.backBtn.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.deleteFaceTitle.setOnClickListener { showEditing(true) }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.adapter = shownAdapter
        editing.titleLayout.titleTv.text = args.getString("labelName")
        editing.titleLayout.backBtn.setOnClickListener { showEditing(false) }
        editing.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        editing.recyclerView.adapter = editAdapter
        editing.selectAllText.setOnClickListener {
            // One button picks all or none: if any face is unpicked, every face is picked,
            // otherwise all are cleared. With 1 of 3 picked, a tap gives 3 and the next gives 0.
            val all = faces.any { !it.isSelect }
            faces.forEach { it.isSelect = all }
            refreshList()
        }
        editing.deleteText.setOnClickListener {
            // With nothing picked, no confirmation is shown.
            if (faces.none { it.isSelect }) {
                return@setOnClickListener
            }
            val dialog = DialogHelper.getInstance()
            dialog.showDefaultLayout(requireActivity(), DeleteFacesConfirmListener(dialog, this))
            dialog.setTitleText(getString(R.string.text_sure_delete))
        }
        // Starts in the plain view with no face picked.
        showEditing(false)
        izjViewerAI.getFaceSampleList(args.getString("aiGroupId"), args.getString("labelId"), object : IFaceSampleCallback {
            override fun onSuccess(faceSampleList: List<FaceSampleBean>) {
                faces.clear()
                faceSampleList.forEach { faces.add(FaceSampleModel(it)) }
                faces.sortWith(CreateTimeDescComparator())
                refreshList()
            }

            // On failure the list stays as it was, which is empty on the first load, and only the
            // counts are redrawn.
            override fun onError(errorCode: Int) {
                refreshList()
            }
        })
    }

    private fun showEditing(shown: Boolean) {
        // Switching either way clears every pick, so leaving the editing view throws its selection
        // away.
        faces.forEach { it.isSelect = false }
        editing.root.visibility = if (shown) View.VISIBLE else View.GONE
        binding.root.visibility = if (shown) View.GONE else View.VISIBLE
        refreshList()
    }

    /** Deletes the picked faces from the device; the confirming dialog closes once it answers. */
    fun deleteSelectedFaces(dialog: DialogHelper) {
        // Taken before the call, so the same models are removed on success even if the picks
        // change meanwhile.
        val picked = faces.filter { it.isSelect }
        izjViewerAI.deleteFaceSamples(picked.map { it.bean }, object : IResultCallback {
            override fun onSuccess() {
                dialog.dismiss()
                loadingDialog.dismiss()
                // Only the local list is trimmed; the device is not asked for the samples again.
                faces.removeAll(picked.toSet())
                showEditing(false)
            }

            override fun onError(errorCode: Int) {
                dialog.dismiss()
                loadingDialog.dismiss()
                // On error the faces and their picks stay as they were, so the delete can be tried
                // again.
                KdToast.showFaildToast(R.string.warnning_request_failed)
            }
        })
    }

    private fun refreshList() {
        // Device callbacks may arrive after the fragment has left its activity; then nothing is
        // redrawn.
        if (!isAdded) {
            return
        }
        binding.faceNumber.text = faces.size.toString()
        // Counts the picks anew on each redraw instead of keeping a separate counter.
        editing.selectNumText.text = faces.count { it.isSelect }.toString()
        shownAdapter.notifyDataSetChanged()
        editAdapter.notifyDataSetChanged()
    }

    private inner class FaceAdapter(private val picking: Boolean) : RecyclerView.Adapter<FaceHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaceHolder =
            FaceHolder(FaceCaptureItemBinding.inflateViewAttach(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = faces.size

        override fun onBindViewHolder(holder: FaceHolder, position: Int) {
            val face = faces[position]
            holder.binding.selectIcon.visibility = if (picking && face.isSelect) View.VISIBLE else View.GONE
            // The plain grid gets no listener, so tapping a face there does nothing.
            holder.binding.root.setOnClickListener(if (!picking) null else View.OnClickListener {
                face.isSelect = !face.isSelect
                refreshList()
            })
        }
    }

    private class FaceHolder(val binding: FaceCaptureItemBinding) : RecyclerView.ViewHolder(binding.root)
}
