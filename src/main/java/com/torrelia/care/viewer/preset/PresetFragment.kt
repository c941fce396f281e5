package com.torrelia.care.viewer.preset

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.callback.IPTZStatusCallback
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.databinding.MoreSelectDialogBinding
import com.torrelia.care.viewer.databinding.PresetFragmentBinding
import com.torrelia.care.viewer.main.GroupLiveVideoActivity1
import com.torrelia.care.viewer.main.LiveVideoActivity
import com.torrelia.care.viewer.main.cruise.IntelligentCruiseActivity
import com.torrelia.care.viewer.preset.adapter.CruisingTaskAdapter
import com.torrelia.care.viewer.preset.adapter.PresetItemAdapter
import com.torrelia.care.viewer.preset.model.IntelligentCruiseModel
import com.torrelia.care.viewer.preset.viewmodle.CruisingTaskViewModel
import com.torrelia.care.viewer.preset.viewmodle.PresetViewModel
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.framwork.utiles.KdToast
import com.torrelia.framwork.view.SwitchButton
import com.torrelia.hubiotmodule.camera_device.setting.entity.PresetModel
import kotlin.jvm.internal.Ref
import ui.listener.BroadcastTaskSwitchListener
import ui.listener.OnItemClickListener2
import ui.listener.SuccessErrorCallback
import ui.listener.ViewItemClickListener

/**
 * The preset panel of the live view: the device's preset points (tap one to turn the lens to it,
 * add one from the live frame), position correction, and the intelligent cruise tasks with their
 * switches. LiveVideoActivity puts it in preset_bit_favorites with the device id in "deviceId",
 * group live video in control_content_layout for its selected camera.
 */
class PresetFragment : Fragment(), View.OnClickListener {

    var binding: PresetFragmentBinding? = null
    var viewModel: PresetViewModel? = null
    var adapter: PresetItemAdapter? = null

    /** The live view's listener: told when a preset is picked and while the lens is busy. */
    var switchListener: BroadcastTaskSwitchListener<PresetModel>? = null

    /** Shown while the position correction runs; PtzStatusDismissCallback closes it. */
    var dialog: DialogHelper? = null

    /** Shown while a cruise request runs; the switch callbacks close it. */
    var loadingDialog: DialogHelper? = null

    /** The more-select dialog of a cruise task (edit, delete, cancel) while it is shown. */
    private var moreSelect: MoreSelectDialogBinding? = null
    private var moreSelectDialog: DialogHelper? = null

    private var itemClickListener: OnItemClickListener2<PresetModel>? = null
    private val cruiseViewModel = CruisingTaskViewModel()
    private var deviceId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        deviceId = arguments?.getString("deviceId")
        val vm = PresetViewModel.obtain(requireActivity())
        viewModel = vm
        val b = PresetFragmentBinding.inflate(inflater, container, false)
        binding = b
        b.preset = this
        b.viewModel = vm
        val presetAdapter = PresetItemAdapter(requireContext(), vm, false)
        presetAdapter.setOnClickCallback(ViewItemClickListener { _, model -> moveToPreset(model) })
        adapter = presetAdapter
        b.presetList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        b.presetList.adapter = presetAdapter
        PresetViewModel.presetList.observe(viewLifecycleOwner) { list ->
            presetAdapter.setData(list ?: ArrayList())
        }
        deviceId?.let {
            vm.loadPresets(it)
            if (vm.cruiseEnabled.get()) {
                val tasks = CruisingTaskAdapter(requireContext(), cruiseViewModel)
                b.deviceList.layoutManager = LinearLayoutManager(requireContext())
                b.deviceList.adapter = tasks
                CruisingTaskViewModel.getCruiseLiveData().observe(viewLifecycleOwner) { list ->
                    tasks.setData(list ?: ArrayList())
                }
                cruiseViewModel.setViewClickCallback(ViewItemClickListener { view, model -> onViewClick(view, model) })
                cruiseViewModel.loadCruiseTasks(it)
            }
        }
        return b.root
    }

    /**
     * Turns the lens to the preset. The item listener hears 1 while the lens moves and 0 once it
     * has arrived or the move failed; the row is redrawn either way.
     */
    private fun moveToPreset(model: PresetModel) {
        switchListener?.onSelected(model)
        itemClickListener?.onIndexed(1, model)
        @Suppress("UNCHECKED_CAST")
        val rowCallback = PresetStatusCallback(
            PresetViewModel.presetList.value as MutableList<PresetModel?>?, model, this
        )
        viewModel?.moveToPreset(model, object : IPTZStatusCallback {
            override fun onSuccess(status: Int) {
                rowCallback.onSuccess(status)
                itemClickListener?.onIndexed(0, model)
            }

            override fun onError(errorCode: Int) {
                rowCallback.onError(errorCode)
                itemClickListener?.onIndexed(0, model)
            }
        })
    }

    /** Asks for a name for the frame just captured and saves it as a preset of this device. */
    fun savePreset(
        activity: Activity,
        pointZ: String,
        bitmap: Bitmap,
        callback: SuccessErrorCallback<PresetModel?>,
        isAPMode: Boolean
    ) {
        viewModel?.showAddPresetDialog(activity, pointZ, bitmap, callback, isAPMode)
    }

    fun addPresetItem(model: PresetModel) {
        viewModel?.addPreset(context, model)
    }

    fun setOnItemClickListener(listener: OnItemClickListener2<PresetModel>) {
        this.itemClickListener = listener
    }

    fun setPresetListener(listener: BroadcastTaskSwitchListener<PresetModel>) {
        this.switchListener = listener
        viewModel?.setItemClickListener(listener)
    }

    fun getPresetCount(): Int = PresetViewModel.presetList.value?.size ?: 0

    fun isCruiseEnabled(): Boolean = viewModel?.cruiseEnabled?.get() == true

    /** True while a cruise task of the device is in its time window (the lens is cruising). */
    fun isCruising(): Boolean = cruiseViewModel.isTaskDueNow()

    /** Position correction: the lens runs its self check; the live view is blocked meanwhile. */
    fun resetDirection() {
        val id = deviceId ?: return
        val host = activity ?: return
        dialog = DialogHelper.getInstance().showLoading(host)
        switchListener?.onBusyChanged(true, null)
        viewModel?.correctPosition(id, PtzStatusDismissCallback(this))
    }

    /** Deletes the cruise task on the device and drops it from the task list. */
    fun deleteCruise(model: IntelligentCruiseModel) {
        val id = deviceId ?: return
        val host = activity ?: return
        loadingDialog = DialogHelper.getInstance().showLoading(host)
        ZJViewerSdk.getInstance().newDeviceInstance(id)
            .deletePtzCruise(model.cruiseId, object : IResultCallback {
                override fun onSuccess() {
                    loadingDialog?.dismiss()
                    val tasks = CruisingTaskViewModel.getCruiseLiveData().value ?: return
                    CruisingTaskViewModel.getCruiseLiveData().value =
                        tasks.filter { it.cruiseId != model.cruiseId }
                }

                override fun onError(errorCode: Int) {
                    loadingDialog?.dismiss()
                    KdToast.showFaildToast(R.string.warnning_delete_fail)
                }
            })
    }

    /** Switches a cruise task on or off on the device, and puts the switch back if that fails. */
    private fun switchCruise(switchButton: SwitchButton?, model: IntelligentCruiseModel, open: Boolean) {
        val id = deviceId ?: return
        val host = activity ?: return
        val wasOpen = model.isOpen
        model.isOpen = open
        val bean = cruiseViewModel.toCruiseBean(model)
        model.isOpen = wasOpen
        if (bean == null) {
            return
        }
        loadingDialog = DialogHelper.getInstance().showLoading(host)
        val callback: IResultCallback = if (open) {
            SwitchOnCallback(switchButton, this)
        } else {
            SwitchOffCallback(switchButton, this)
        }
        ZJViewerSdk.getInstance().newDeviceInstance(id).addPtzCruise(bean, object : IResultCallback {
            override fun onSuccess() {
                model.isOpen = open
                callback.onSuccess()
            }

            override fun onError(errorCode: Int) {
                callback.onError(errorCode)
            }
        })
    }

    /**
     * Clicks of a cruise task's row (its switch, its more icon) and of its more-select dialog
     * (edit, delete), which pass the task they belong to.
     */
    fun onViewClick(view: View, model: IntelligentCruiseModel?) {
        if (model == null) {
            return
        }
        val host = activity ?: return
        val options = moreSelect
        when {
            view.id == R.id.cruising_task_switch -> {
                val switchButton = view as? SwitchButton
                switchCruise(switchButton, model, switchButton?.isChecked ?: !model.isOpen)
            }

            view.id == R.id.more_select -> {
                val dialog = MoreSelectDialogBinding.inflateView(LayoutInflater.from(host))
                dialog.preset = this
                dialog.cruiseModel = model
                dialog.executePendingBindings()
                moreSelect = dialog
                moreSelectDialog = DialogHelper.getInstance().showBottomView(host, dialog.root)
            }

            options != null && view === options.titleText -> {
                closeMoreSelect()
                startActivityForResult(
                    Intent(host, IntelligentCruiseActivity::class.java)
                        .putExtra("deviceId", deviceId).putExtra("cruiseId", model.cruiseId),
                    REQUEST_EDIT
                )
            }

            options != null && view === options.positiveText -> {
                closeMoreSelect()
                val confirm = Ref.ObjectRef<DialogHelper>()
                confirm.element = DialogHelper.getInstance()
                confirm.element.showDefaultLayout(host, PresetConfirmListener(confirm, this, model))
                confirm.element.setTitleVisible(false)
                confirm.element.setContentText(getString(R.string.delete_cruise_confirm))
            }
        }
    }

    private fun closeMoreSelect() {
        moreSelectDialog?.dismiss()
        moreSelectDialog = null
        moreSelect = null
    }

    override fun onClick(v: View) {
        val b = binding
        when {
            moreSelect != null && v === moreSelect?.messageText -> closeMoreSelect()
            b != null && v === b.addIcon -> (activity as? LiveVideoActivity)?.addPreset()
            b != null && v === b.backIcon -> {
                (activity as? LiveVideoActivity)?.showPresetFragment(false)
                (activity as? GroupLiveVideoActivity1)?.showPresets(false)
            }
            v.id == R.id.not_preset_add_icon -> (activity as? LiveVideoActivity)?.addPreset()
            v.id == R.id.direction_recovery_iv || v.id == R.id.position_correction_tv || v === b?.titleBar?.divider1 -> resetDirection()
            (b != null && v === b.moreIcon) || v.id == R.id.edit_preset_iv || v.id == R.id.preset_edit_tv
                    || v === b?.titleBar?.divider2 -> {
                val host = activity ?: return
                startActivityForResult(
                    Intent(host, PresetEditActivity::class.java).putExtra("deviceId", deviceId),
                    REQUEST_EDIT
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The edit screen answers 1010 after it renamed or deleted presets or cruise tasks.
        if (requestCode == REQUEST_EDIT && resultCode == 1010) {
            deviceId?.let {
                viewModel?.loadPresets(it)
                cruiseViewModel.reload(it)
            }
        }
    }

    companion object {
        private const val REQUEST_EDIT = 1010
    }
}
