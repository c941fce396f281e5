package com.torrelia.care.viewer.main.cruise

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.api.preset.cruise.entity.TaskTransitionEntity
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean
import com.evlevio.smarthome.viewer.bean.output.OutputBean
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.databinding.ActivityIntelligentCruiseBinding
import com.torrelia.care.viewer.main.cruise.bean.CruiseTaskBean
import com.torrelia.care.viewer.main.cruise.bean.CruiseTimeSetBean
import com.torrelia.care.viewer.main.cruiseview.CruiseCardView
import com.torrelia.care.viewer.preset.model.CruiseGarrisonTaskModel
import com.torrelia.care.viewer.preset.model.CruiseScreenshotsTaskModel
import com.torrelia.care.viewer.preset.viewmodle.CruisingTaskViewModel
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.framwork.utiles.DateUtils2
import com.torrelia.framwork.utiles.KdToast
import ui.listener.BroadcastTaskSwitchListener

/**
 * The intelligent cruise editor: one cruise task of a device with the points it visits (its
 * track), the tasks it runs at them and the time sets that start it. Opened from the preset
 * panel's more-select dialog with "deviceId" and "cruiseId"; a time set switched here is set on the
 * device, and the screen then answers 1010 so that the panel reloads its tasks.
 */
class IntelligentCruiseActivity : BasicActivity() {

    private val viewModel = IntelligentCruiseViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val deviceId = intent.getStringExtra("deviceId")
        val cruiseId = intent.getIntExtra("cruiseId", 0)
        val model = CruisingTaskViewModel.getCruiseLiveData().value?.firstOrNull { it.cruiseId == cruiseId }
        if (deviceId == null || model == null) {
            finish()
            return
        }
        val binding = ActivityIntelligentCruiseBinding.inflateView(layoutInflater)
        setContentView(binding.root)
        viewModel.getCruiseModelData().value = model
        viewModel.loadPresets(deviceId, this)
        val track = model.presets.mapNotNull { viewModel.findPresetById(it.presetId) }
        showIn(binding.trackView, TrackAdapter(track.toMutableList()))
        val tasks = model.tasks.mapNotNull { toTask(it) }
        showIn(binding.taskView, CruiseTaskAdapter(tasks.toMutableList()))
        val policies = model.timePolicies
        val times = policies.map { toTimeSet(it) }
        viewModel.getTimeSetsData().value = times
        val timeAdapter = CruiseTimeAdapter(times.toMutableList())
        timeAdapter.setCheckListener(object : BroadcastTaskSwitchListener<CruiseTimeSetBean>() {
            override fun onCheckStateApplied(checked: Boolean?, data: CruiseTimeSetBean) {
                val index = times.indexOfFirst { it === data }
                switchTime(deviceId, policies[index], data, checked == true, timeAdapter, index)
            }
        })
        showIn(binding.timeView, timeAdapter)
    }

    private fun showIn(card: CruiseCardView, adapter: RecyclerView.Adapter<*>) {
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        card.addView(list)
    }

    /** A task's row from the cruise's action: a linger (garrison) or a capture, as its param gives it. */
    private fun toTask(action: OutputBean): CruiseTaskBean? {
        val type = AIIoTTypeEnum.valueOfInt(action.getIoTType())
        return when (val task = TaskTransitionEntity.getCruiseTask(type, action.getParam() ?: "")) {
            is CruiseGarrisonTaskModel -> CruiseTaskBean(taskType = type.intValue(), taskDelay = task.dwell)
            is CruiseScreenshotsTaskModel ->
                CruiseTaskBean(taskType = type.intValue(), taskCount = task.count, taskInterval = task.interval)
            else -> null
        }
    }

    /**
     * A time set from the time policy: a loop policy (loopType 2) starts the cruise at its start
     * time; any other runs it from its start to its end, in whole hours. Week bit 0 is Monday.
     */
    private fun toTimeSet(policy: TimePolicyBean): CruiseTimeSetBean {
        val days = (1..7).filter { policy.weekFlag and (1 shl (it - 1)) != 0 }.toMutableList()
        val start = DateUtils2.formatSecondsAsHhMm(policy.startTime)
        if (policy.loopType == 2) {
            return CruiseTimeSetBean(1, start, 0, days, policy.isOpenFlag)
        }
        val seconds = (policy.endTime - policy.startTime + 86400) % 86400
        return CruiseTimeSetBean(2, start, seconds / 3600, days, policy.isOpenFlag)
    }

    /** Sets the time policy on or off on the device; the switch goes back when the device refuses. */
    private fun switchTime(
        deviceId: String, policy: TimePolicyBean, timeSet: CruiseTimeSetBean, open: Boolean,
        adapter: CruiseTimeAdapter, index: Int
    ) {
        val changed = TimePolicyBean()
        changed.policyId = policy.policyId
        changed.policyName = policy.policyName
        changed.weekFlag = policy.weekFlag
        changed.startTime = policy.startTime
        changed.endTime = policy.endTime
        changed.day = policy.day
        changed.loopType = policy.loopType
        changed.outputList = policy.outputList
        changed.isOpenFlag = open
        ZJViewerSdk.getInstance().newPolicyInstance(deviceId).setTimerPolicy(changed, object : IResultCallback {
            override fun onSuccess() {
                policy.isOpenFlag = open
                timeSet.isCheck = open
                setResult(1010)
            }

            override fun onError(errorCode: Int) {
                adapter.notifyItemChanged(index)
                KdToast.showFaildToast(R.string.warnning_request_failed)
            }
        })
    }
}
