/*
 * Drives an event-alert settings screen. It builds the observable list of alert events a device
 * offers, maps event ids to display strings, writes detection switches to the device's detect
 * entity and shows a bottom-sheet seconds picker. deviceDetect is created lazily from the first
 * device id passed to refreshAlertEvents or setDetectionSwitch and is then reused.
 * refreshAlertEvents either lists only the motion event or walks the SDK's algorithm events, and
 * it replaces any existing entry that compares equal. The picker reports the chosen value through
 * a ValueCallback, and either button dismisses it.
 */
package app.eventalert.viewmodel

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.TriggerInfoBean
import com.evlevio.smarthome.viewer.detect.DeviceDetectEntity
import com.hm.base.BaseApplication
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.framwork.view.WheelView
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.camera_device.setting.eventAlert.model.AlertEventModel
import ui.listener.ValueCallback

open class EventAlertViewModel : ViewModel() {
    var alertEvents = ObservableArrayList<AlertEventModel>()
    /**
     * Shared by refreshAlertEvents and setDetectionSwitch. Once set it is never replaced, so a
     * later call with another device id still reads and writes the first device's entity.
     */
    var deviceDetect: DeviceDetectEntity? = null

    /**
     * With isEmptyDetectStatus true, only the motion event with id 100000 is listed, and only when
     * the device has a motion policy. Otherwise each algorithm event from the SDK becomes a model,
     * but that branch runs only when deviceDetect is not null.
     */
    fun refreshAlertEvents(
        isEmptyDetectStatus: Boolean,
        deviceId: String?
    ) {
        if (TextUtils.isEmpty(deviceId)) return
        if (deviceDetect == null) {
            deviceDetect = DeviceDetectEntity.getInstance(deviceId)
        }
        if (isEmptyDetectStatus) {
            if (DeviceManager.getInstance().hasMotionPolicy(deviceId)) {
                val motionModel = AlertEventModel()
                motionModel.eventId = 100000
                motionModel.deviceId = deviceId!!
                motionModel.serviceOpenFlag = true
                motionModel.eventName =
                    BaseApplication.getInstance()
                        .getString(R.string.detection_alarm)
                // deviceDetect can still be null here if getInstance returned null, and in that
                // case the event shows as off.
                motionModel.isOpen =
                    deviceDetect != null && deviceDetect!!.mainOpenFlag
                if (!TextUtils.isEmpty(motionModel.eventName)) {
                    // An entry that compares equal is removed and re-added, so the fresh model
                    // replaces the old one and moves to the end of the list.
                    if (alertEvents.contains(motionModel)) {
                        alertEvents.remove(motionModel)
                        alertEvents.add(motionModel)
                    } else {
                        alertEvents.add(motionModel)
                    }
                }
            }
        } else if (deviceDetect != null) {
            val algorithmEvents =
                ZJViewerSdk.getInstance().newDeviceInstance(deviceId).algorithmEvents
            val triggerInfoBeans =
                algorithmEvents.eventIdList
            if (triggerInfoBeans != null) {
                var index = 0
                val size = triggerInfoBeans.size
                while (index < size) {
                    val triggerInfoBean =
                        triggerInfoBeans[index]
                    val eventId = triggerInfoBean.eventId
                    val eventModel = AlertEventModel()
                    eventModel.eventId = eventId
                    eventModel.deviceId = deviceId!!
                    // serviceOpenFlag is true only when openFlag is 1, while isOpen below comes
                    // from the local detect switches.
                    eventModel.serviceOpenFlag = triggerInfoBean.openFlag == 1
                    if (eventId != 100000) {
                        // Ids other than 100000 and 200001 to 200003 leave eventName as
                        // AlertEventModel sets it. The isEmpty check below then decides whether
                        // such an event is listed.
                        when (eventId) {
                            200001 -> {
                                eventModel.eventName =
                                    BaseApplication.getInstance()
                                        .getString(R.string.bird_detection)
                                eventModel.isOpen =
                                    deviceDetect!!.isBirdDetection
                            }

                            200002 -> {
                                eventModel.eventName =
                                    BaseApplication.getInstance()
                                        .getString(R.string.bird_recognition)
                                eventModel.isOpen =
                                    deviceDetect!!.isBirdRecognition
                            }

                            200003 -> {
                                eventModel.eventName =
                                    BaseApplication.getInstance()
                                        .getString(R.string.squirrel_detection)
                                eventModel.isOpen =
                                    deviceDetect!!.isSquirrelDetection
                            }
                        }
                    } else {
                        eventModel.eventName =
                            BaseApplication.getInstance()
                                .getString(R.string.detection_alarm)
                        eventModel.isOpen =
                            deviceDetect!!.mainOpenFlag
                    }
                    if (!TextUtils.isEmpty(eventModel.eventName)) {
                        if (alertEvents.contains(eventModel)) {
                            alertEvents.remove(eventModel)
                            alertEvents.add(eventModel)
                        } else {
                            alertEvents.add(eventModel)
                        }
                    }
                    index++
                }
            }
        }
    }

    /**
     * Checks ids in order and returns the first match, and any unlisted id, including 100000,
     * falls back to detection_alarm. Example: 100010 gives area_intrusion_warning.
     */
    fun getEventNameResId(int: Int): Int {
        return if (200002 == int) {
            R.string.bird_recognition
        } else if (200003 == int) {
            R.string.squirrel_detection
        } else if (100002 == int) {
            R.string.face_detection
        } else if (100015 == int) {
            R.string.face_detection
        } else if (200004 == int || 100002 == int) {
            R.string.face_recognition
        } else if (100010 == int) {
            R.string.area_intrusion_warning
        } else if (100011 == int) {
            R.string.zone_exit_prompt
        } else if (100021 == int) {
            R.string.stay_reminder
        } else if (200005 == int) {
            R.string.flow_statistics
        } else if (300001 == int) {
            R.string.periodic_reminder
        } else if (103401 == int) {
            R.string.gesture_call
        } else {
            R.string.detection_alarm
        }
    }

    /**
     * Joins the display names of enabled triggers with ids 100001, 100009 and 102900, in list
     * order. Disabled triggers and id 0 are skipped. Example: enabled human then pet gives the
     * human name, the separator and then the pet name, and an empty list gives an empty string.
     */
    fun describeTriggers(
        mode: Int,
        triggers: List<TriggerInfoBean>
    ): String {
        var result = ""
        for (t in triggers) {
            if (t.openFlag != 1 || t.eventId == 0) continue

            if (!TextUtils.isEmpty(result) &&
                (t.eventId == 100001 || t.eventId == 100009 || t.eventId == 102900)
            ) {
                // The separator is added only for the listed ids, so an enabled trigger with an
                // unlisted id adds nothing.
                result += "、"
            }

            result = when (t.eventId) {
                100001 ->
                    "${result}${
                        BaseApplication
                            .getInstance()
                            .getString(R.string.ai_name_human)
                    }"

                100009 ->
                    "${result}${
                        BaseApplication
                            .getInstance()
                            .getString(R.string.ai_name_vehicle)
                    }"

                102900 ->
                    "${result}${
                        BaseApplication
                            .getInstance()
                            .getString(R.string.ai_name_pet)
                    }"

                else -> result
            }
        }
        return result
    }

    /**
     * Creates deviceDetect from deviceId only when none exists yet. Only ids 200001 to 200003
     * change a switch, and any other id is ignored.
     */
    fun setDetectionSwitch(
        deviceId: String?,
        eventId: Int,
        isOpen: Boolean
    ) {
        if (deviceDetect == null) {
            deviceDetect = DeviceDetectEntity.getInstance(deviceId)
        }
        when (eventId) {
            200001 -> {
                deviceDetect?.setBirdDetection(isOpen)
            }

            200002 -> {
                deviceDetect?.isBirdRecognition = isOpen
            }

            200003 -> {
                deviceDetect?.isSquirrelDetection = isOpen
            }
        }
    }

    /**
     * The sheet is shown before the wheel and buttons are set up. Both listeners capture this
     * dialogHelper, so either button dismisses the same sheet.
     */
    fun showSecondsPicker(
        context: Activity,
        title: String,
        type: String,
        seconds: Int,
        selectTimeCallback: ValueCallback<Int>
    ) {
        val dialogHelper = DialogHelper.getInstance()
        val view = LayoutInflater.from(context)
            .inflate(R.layout.bottom_seconds_selector, null)
        dialogHelper.showBottomSheet(context, view)

        val mWheelView = view.findViewById<WheelView>(R.id.set_watch_ptz_wheel_view)
        val titleView = view.findViewById<TextView>(R.id.set_watch_ptz_title)
        titleView.text = title
        val cancelBtn = view.findViewById<TextView>(R.id.cancel_btn)
        val confirmBtn = view.findViewById<TextView>(R.id.confirm_btn)

        // STAY_TYPE gets the longer list, which goes up to 300 s. Any other type, including
        // INTERVAL_TYPE, gets the short list, which goes up to 30 s.
        val labels = if (type == STAY_TYPE) {
            longIntervalLabels()
        } else {
            shortIntervalLabels()
        }

        mWheelView.apply {
            setSelectColor(ContextCompat.getColor(context, R.color.color_333333))
            setLineColor(ContextCompat.getColor(context, R.color.color_D1D1D1))
            setItems(labels)
            // The starting item is found by exact label text, so seconds has to match one of the
            // listed values. Otherwise indexOf passes -1 to setSeletion.
            setSeletion(labels.indexOf("$seconds s"))
            setPageType(1000)
            setLineColor(ContextCompat.getColor(context, R.color.color_D1D1D1))
        }

        confirmBtn.setOnClickListener { onConfirmClicked(mWheelView, selectTimeCallback , dialogHelper, it) }
        cancelBtn.setOnClickListener { onCancelClicked(dialogHelper, it) }

    }

    private fun onCancelClicked(
        dialogHelper: DialogHelper,
        it: View?
    ) {
        dialogHelper.dismiss()
    }

    /**
     * Parses the number before the first space of the selected label, so "15 s" reports 15, and
     * then closes the sheet.
     */
    private fun onConfirmClicked(
        mWheelView: WheelView,
        selectTimeCallback: ValueCallback<Int>,
        dialogHelper: DialogHelper,
        it: View?
    ) {
        val text = mWheelView.seletedItem
        selectTimeCallback.callback(text.split(" ")[0].toInt())
        dialogHelper.dismiss()
    }

    /**
     * Labels have to keep the number, space, "s" form, because both the starting selection and
     * onConfirmClicked depend on it.
     */
    private fun shortIntervalLabels(): List<String> {
        return ArrayList<String>().apply {
            add("3 s")
            add("5 s")
            add("10 s")
            add("15 s")
            add("20 s")
            add("25 s")
            add("30 s")
        }
    }

    private fun longIntervalLabels(): List<String> {
        return ArrayList<String>().apply {
            add("2 s")
            add("5 s")
            add("10 s")
            add("15 s")
            add("30 s")
            add("60 s")
            add("120 s")
            add("180 s")
            add("240 s")
            add("300 s")
        }
    }

    companion object {
        const val STAY_TYPE: String = "stay"

        const val INTERVAL_TYPE: String = "Interval"

    }

    fun bindDevice(deviceId: String) {
    }
}
