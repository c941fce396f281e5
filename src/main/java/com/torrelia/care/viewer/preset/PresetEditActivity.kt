/*
 * Edits the presets of one device and deletes all of its cruise tasks. The list comes from the
 * shared PresetViewModel.presetList LiveData, which the adapter observes, so deleteOnePreset only
 * has to change that LiveData for the rows to follow. Row taps are routed by which view in the row
 * was hit. deleteAllCruise runs its deletions one after another in a MainScope coroutine that
 * onDestroy cancels.
 */
package com.torrelia.care.viewer.preset

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.databinding.PresetEditBinding
import com.torrelia.care.viewer.databinding.PresetEditItemBinding
import com.torrelia.care.viewer.databinding.PresetRenameDialogBinding
import com.torrelia.care.viewer.preset.adapter.PresetAdapterState
import com.torrelia.care.viewer.preset.viewmodle.CruisingTaskViewModel
import com.torrelia.care.viewer.preset.viewmodle.PresetViewModel
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.framwork.utiles.KdToast
import com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref
import ui.listener.ViewItemClickListener

/**
 * Edits the presets of one device (rename, delete) and deletes all of its cruise tasks. Opened by
 * PresetFragment with the device id in "deviceId"; answers 1010 when something changed.
 */
class PresetEditActivity : BasicActivity() {

    var adapter: PresetAdapterState? = null
    private var binding: PresetEditBinding? = null
    private var viewModel: PresetViewModel? = null
    private var deviceId: String? = null
    /**
     * Cancelled in onDestroy, which also stops a deleteAllCruise still waiting on a device answer.
     */
    private val scope = MainScope()

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deviceId = intent.getStringExtra("deviceId")
        val b = DataBindingUtil.setContentView<PresetEditBinding>(this, R.layout.preset_edit_activity)
        binding = b
        val vm = PresetViewModel.obtain(this)
        viewModel = vm
        val presetAdapter = PresetAdapterState(this, vm, true)
        presetAdapter.setClickListener(ViewItemClickListener { view, model -> onPresetClick(view, model) })
        adapter = presetAdapter
        b.recyclerView.layoutManager = LinearLayoutManager(this)
        b.recyclerView.adapter = presetAdapter
        // The list is held in the view model's shared LiveData, so changes made elsewhere also
        // reach this screen while it is at least started. A null value shows an empty list.
        PresetViewModel.presetList.observe(this) { list ->
            presetAdapter.setData(list ?: ArrayList())
        }
    }

    /**
     * A row's watch icon sets or clears the watch position, its picture renames the preset, and
     * its other icon asks to delete it.
     */
    private fun onPresetClick(view: View, model: PresetModel) {
        // Finds the row's binding from the tapped view, so the view can be compared by identity
        // with that row's icons.
        val row = DataBindingUtil.findBinding<PresetEditItemBinding>(view)
        val vm = viewModel ?: return
        when {
            row != null && view === row.editIcon -> if (model.isWatched) {
                vm.showDeleteWatchDialog(this, model.deviceID, model.presetID) {
                    adapter?.notifyDataSetChanged()
                }
            } else {
                vm.addWatchPoint(this, model.deviceID, model.presetID)
            }

            row != null && view === row.picIcon -> showRenameDialog(model)
            else -> {
                // The dialog is kept in a holder so ConfirmDialogListener receives the same
                // instance together with the preset and this activity.
                val dialog = Ref.ObjectRef<DialogHelper>()
                dialog.element = DialogHelper.getInstance()
                dialog.element.showDefaultLayout(this, ConfirmDialogListener(dialog, model, this))
                dialog.element.setTitleVisible(false)
            }
        }
    }

    private fun showRenameDialog(model: PresetModel) {
        val bindingRef = Ref.ObjectRef<PresetRenameDialogBinding>()
        // The binding is kept in a holder because PresetNameWatcher is given that holder rather
        // than the binding itself.
        bindingRef.element = PresetRenameDialogBinding.inflate(LayoutInflater.from(this))
        val dialogBinding = bindingRef.element
        val dialog = DialogHelper.getInstance()
        dialog.showViewDialog(this, false, dialogBinding.root)
        // The current name is filled in before the watcher is added, so the watcher does not see
        // the prefilled text.
        dialogBinding.nameInput.setText(model.name)
        dialogBinding.nameInput.addTextChangedListener(PresetNameWatcher(bindingRef, this))
        dialogBinding.iconView.setOnClickListener { dialogBinding.nameInput.setText("") }
        dialogBinding.cancelText.setOnClickListener { dialog.dismiss() }
        dialogBinding.confirmText.setOnClickListener {
            // Read before dismissing, while the dialog's view is still current.
            val name = dialogBinding.nameInput.text.toString()
            dialog.dismiss()
            progressDialogs()
            // The SDK's setPresetName does nothing; updataPreset sends the new name with the picture's file id.
            ZJViewerSdk.getInstance().getPresetInstance(this)
                .updataPreset(model.deviceID, model.presetID, name, model.fileID, RenamePresetCallback(this, model, name))
        }
    }

    /** Deletes one preset on the device and drops it from the list when that succeeded. */
    fun deleteOnePreset(model: PresetModel) {
        progressDialogs()
        viewModel?.deletePreset(model, object : com.evlevio.smarthome.viewer.callback.IResultCallback {
            override fun onSuccess() {
                dismissDialog()
                // Removes the preset from the current list and assigns the list back, so
                // observers, including this screen's adapter, are notified even though it is the
                // same list object.
                val list = PresetViewModel.presetList.value
                list?.remove(model)
                PresetViewModel.presetList.value = list
                // Tells PresetFragment through result code 1010 that the presets changed.
                setResult(1010, Intent())
            }

            override fun onError(errorCode: Int) {
                // The progress shown by progressDialogs is closed on both outcomes. On failure the
                // list is left unchanged.
                dismissDialog()
                KdToast.showFaildToast(R.string.warnning_delete_fail)
            }
        })
    }

    /**
     * Deletes every cruise task of the device and the cruise time policies, one request after the
     * other; the first failure stops the rest.
     */
    fun deleteAllCruise() {
        val id = deviceId ?: return
        progressDialogs()
        // Stays false only if every deletion in both loops answered without an exception.
        val failed = Ref.BooleanRef()
        scope.launch(Dispatchers.Main) {
            try {
                val device = ZJViewerSdk.getInstance().newDeviceInstance(id)
                // Each deletion suspends until DeleteAllCruiseCallback resumes it, so requests are
                // sent one at a time. A callback that resumes with an exception jumps straight to
                // the catch. A null cruise list skips to the policies.
                CruisingTaskViewModel.getCruiseLiveData().value?.forEach { cruise ->
                    suspendCancellableCoroutine<Int> { con ->
                        device.deletePtzCruise(cruise.cruiseId, DeleteAllCruiseCallback(con, cruise.cruiseId))
                    }
                }
                val policy = ZJViewerSdk.getInstance().newPolicyInstance(id)
                // Only time policies whose id is at or above the intelligent-cruise id are
                // deleted. A null policy list deletes nothing.
                policy.getTimePolicyInfo()
                    ?.filter { it.policyId >= DefaultPolicyIDEnum.TIME_INTELLIGENT_CRUISE.intValue() }
                    ?.forEach { bean ->
                        suspendCancellableCoroutine<Int> { con ->
                            policy.deleteTimerPolicy(bean.policyId, DeleteAllTimeCallback(con, bean))
                        }
                    }
            } catch (e: Exception) {
                // Cancellation from onDestroy is rethrown, so deleteAllCruiseBody does not run for
                // a destroyed screen.
                if (e is CancellationException) throw e
                failed.element = true
            }
            // Runs after both loops finish or after the first failure, with failed telling which
            // of the two happened.
            deleteAllCruiseBody(failed)
        }
    }
}
