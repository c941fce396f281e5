/*
 * Keeps a device's timed broadcast tasks in an observable list and turns edited tasks back into
 * time policies for the SDK. loadBroadcastTasks has to run first: it caches the device's time
 * policies in timePolicies and fills broadcastTasks, and findFreePolicyId and hasConflict then
 * read that list. buildTimePolicy starts from the cached policy with the same id, or from a new
 * bean. It copies the schedule from the model and takes its outputs from buildOutputList.
 * buildTimePolicyWithState does the same and then overrides the on/off flag.
 */
package app.eventalert.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.TimePolicyBean
import com.evlevio.smarthome.viewer.bean.output.OutputBean
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.evlevio.smarthome.viewer.constant.DefaultPolicyIDEnum
import com.torrelia.framwork.bean.output.TimedBroadcastOutputParam
import com.evlevio.smarthome.viewer.util.JsonSerializer
import com.torrelia.hubiotmodule.camera_device.setting.eventAlert.model.BroadcastTaskModel

class BroadcastTaskViewModel : ViewModel() {
    var broadcastTasks = ObservableArrayList<BroadcastTaskModel>()

    /**
     * Holds the policy list from the last load. It stays null until loadBroadcastTasks runs with a
     * non-empty id, and while it is null buildTimePolicy always starts from a new TimePolicyBean.
     */
    private var timePolicies: List<TimePolicyBean>? = null

    /**
     * A null or empty id leaves both the cache and the list unchanged. Matching tasks are appended
     * without clearing broadcastTasks first, so calling this twice lists each task twice.
     */
    fun loadBroadcastTasks(deviceId: String?) {
        if (TextUtils.isEmpty(deviceId)) return
        val tasks = ArrayList<BroadcastTaskModel>()
        timePolicies = ZJViewerSdk.getInstance().newPolicyInstance(deviceId).timePolicyInfo
        val policies =
            ZJViewerSdk.getInstance().newPolicyInstance(deviceId).timePolicyInfo
        for (policy in policies) {
            // Broadcast policies use ids from TIME_BROADCAST_PERIOD up to 10 above it
            if (policy.policyId >= DefaultPolicyIDEnum.TIME_BROADCAST_PERIOD.intValue()
                && policy.policyId <= DefaultPolicyIDEnum.TIME_BROADCAST_PERIOD.intValue() + 10
            ) {
                val task = BroadcastTaskModel(
                    startTime = policy.startTime,
                    endTime = policy.endTime,
                    weekFlag = policy.weekFlag,
                    openFlag = policy.isOpenFlag,
                    policyId = policy.policyId
                )
                // Only buzzer outputs with a non-empty param set the interval and sound. A policy
                // without such an output keeps the model's defaults for those fields.
                for (output in policy.outputList) {
                    if (output.ioTType == AIIoTTypeEnum.BUZZER.intValue() && !TextUtils.isEmpty(
                            output.param
                        )
                    ) {
                        val param =
                            JsonSerializer.fromJson(
                                output.param,
                                TimedBroadcastOutputParam::class.java
                            )
                        // A missing delayTime falls back to 3 seconds, and a non-numeric one makes
                        // toInt throw NumberFormatException. An empty soundName marks the task as
                        // using the default sound.
                        if (!TextUtils.isEmpty(param.delayTime)) {
                            task.interval = param.delayTime.toInt()
                        } else {
                            task.interval = 3
                        }
                        task.isDefault = TextUtils.isEmpty(param.soundName)
                        task.soundName = param.soundName
                    }
                }
                tasks.add(task)
            }
        }
        broadcastTasks.addAll(tasks)
    }

    /**
     * Tries ids from TIME_BROADCAST_PERIOD up to five above it, in order. It returns the first id
     * that no listed task uses, checked through contains with a model that carries only that id,
     * so the match goes by BroadcastTaskModel's equals. Example: with tasks at base and base+1 it
     * returns base+2, and when all six ids are taken it returns base itself.
     */
    fun findFreePolicyId(): Int {
        val list: MutableList<Int> = ArrayList()
        for (i in 0..5) {
            list.add(DefaultPolicyIDEnum.TIME_BROADCAST_PERIOD.intValue() + i)
        }
        var i = 0
        val size = list.size
        while (i < size) {
            val policyId = list[i]
            val broadcastTaskModel =
                BroadcastTaskModel(policyId = policyId)
            if (!broadcastTasks.contains(broadcastTaskModel)) {
                return policyId
            }
            i++
        }
        return DefaultPolicyIDEnum.TIME_BROADCAST_PERIOD.intValue()
    }

    /**
     * When the id is found in the cache, the returned bean is that cached list element, so its
     * fields are also changed in place inside timePolicies. For "add" the id is replaced by
     * findFreePolicyId, while any other action, including null, keeps model.policyId. Outputs are
     * rebuilt from the model in both branches.
     */
    fun buildTimePolicy(
        action: String?,
        model: BroadcastTaskModel
    ): TimePolicyBean {
        val storedPolicies = timePolicies
        val key = TimePolicyBean()
        key.policyId = model.policyId
        // Start from the stored policy with the same id when there is one
        val timePolicyBean =
            if (storedPolicies != null && storedPolicies.indexOf(key) == -1) key else (if (timePolicies == null) TimePolicyBean() else timePolicies!![timePolicies!!.indexOf(
                key
            )]) ?: TimePolicyBean()
        if ("add" == action) {
            timePolicyBean.policyId = findFreePolicyId()
            timePolicyBean.outputList = buildOutputList(model)
        } else {
            timePolicyBean.outputList = buildOutputList(model)
        }
        timePolicyBean.startTime = model.startTime
        timePolicyBean.endTime = model.endTime
        timePolicyBean.weekFlag = model.weekFlag
        timePolicyBean.isOpenFlag = model.openFlag
        return timePolicyBean
    }

    /**
     * Passes a null action, so the policy keeps its id, and then replaces the open flag copied
     * from the model with state.
     */
    fun buildTimePolicyWithState(
        state: Boolean,
        model: BroadcastTaskModel
    ): TimePolicyBean {
        val timePolicyBean = buildTimePolicy(null, model)
        timePolicyBean.isOpenFlag = state
        return timePolicyBean
    }

    // True when another enabled task overlaps this one in time on a shared weekday
    fun hasConflict(task: BroadcastTaskModel): Boolean {
        // The task itself is skipped through the model's equals, and disabled tasks never
        // conflict. Intervals are compared with inclusive ends, so tasks that only share a
        // boundary still conflict. weekFlag is a bit mask, and any shared bit counts. Example:
        // task 100–200 against an enabled 150–300 overlaps, and weekFlags 0b0011 and 0b0010 give
        // 2, so the method returns true.
        for (broadcastTaskModel in broadcastTasks) {
            if (broadcastTaskModel.openFlag && broadcastTaskModel != task) {
                if ((task.startTime <= broadcastTaskModel.startTime && broadcastTaskModel.startTime <= task.endTime) || (task.startTime <= broadcastTaskModel.endTime && broadcastTaskModel.endTime <= task.endTime) || (broadcastTaskModel.startTime <= task.startTime && task.startTime <= broadcastTaskModel.endTime) || (broadcastTaskModel.startTime <= task.endTime && task.endTime <= broadcastTaskModel.endTime)) {
                    if ((broadcastTaskModel.weekFlag and task.weekFlag) > 0) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Builds a single output with type 1009 and id 0. Its param is the JSON of a
     * TimedBroadcastOutputParam that carries the model's interval as a string and its soundName,
     * and loadBroadcastTasks reads such params back with JsonSerializer.fromJson.
     */
    fun buildOutputList(model: BroadcastTaskModel): List<OutputBean> {
        val timedBroadcastOutputParam = TimedBroadcastOutputParam(
            "1", model.interval.toString(),
            "1", model.soundName
        )
        val outputBean = OutputBean()
        outputBean.ioTType = 1009
        outputBean.ioTId = 0L
        outputBean.param = JsonSerializer.toJson(timedBroadcastOutputParam)
        val outputs: MutableList<OutputBean> = ArrayList()
        outputs.add(outputBean)
        return outputs
    }
}
