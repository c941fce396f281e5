/*
 * Edits one recurring time slot, made of a start time, a duration in whole hours and a set of
 * weekdays, and returns it to the calling screen. onCreate runs findView, initData, initView and
 * initEvent in that order: initData writes into the found views and fills the string lists, and
 * initView then loads those lists into the three wheels. Wheel and checkbox listeners copy each
 * choice into hour_text and duration_time_tv, and isSelectTime and onCheckedChanged compare the
 * choices with multiLightBean to enable or disable saving. For the "Visual_doorbell_device" type,
 * saving returns a NoticeTimeModel with result code 400. For any other type, saving writes the
 * values into multiLightBean, sends them through MultiLightTimer and returns result code 2020, the
 * same code a delete uses.
 */
package com.torrelia.care.viewer.setting

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import ui.listener.LedTimerCallback
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.eightbitlab.rxbus.Bus
import com.eightbitlab.rxbus.registerInBus
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.alibc.MultiLightTimer
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.framwork.dataBase.MultilightTimeDataBase
import com.torrelia.framwork.utiles.DateUtil2
import com.torrelia.framwork.utiles.DateUtils2
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.framwork.utiles.EasySpHelper
import com.torrelia.framwork.utiles.KdToast
import com.torrelia.framwork.view.WheelView
import com.torrelia.framwork.viewModle.MultiLightTimeViewModel
import com.torrelia.hubiotmodule.camera_device.model.NoticeTimeModel
import event.FinishEvent

class TimeSlotSettingActivity : BasicActivity(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * The duration wheel, filled from durationList by initView and read through
     * DurationWheelListener.
     */
    private var hour_select_view: WheelView? = null
    /**
     * Timer record passed in under "bundle"/"MultiLight" for non-doorbell types. It stays null for
     * the doorbell type, so the comparisons that read it through ?. then count every value as
     * changed.
     */
    var multiLightBean: MultilightTimeDataBase? = null
    /**
     * True when the "timerEdit" extra marks an existing timer. It decides whether delete is shown,
     * how selectItem seeds the wheels, whether unchanged values can skip the save, and whether
     * setModelValue clears openFlag.
     */
    var editFlag: Boolean = false
    private var hour: WheelView? = null
    /**
     * The wheel named month holds minutes, loaded from minList.
     */
    private var month: WheelView? = null

    private var deviceID: String? = null

    /**
     * Compared with "Visual_doorbell_device" throughout to choose between the doorbell path and
     * the light-timer path.
     */
    private var deviceType: String? = null
    private var back_btn: ImageView? = null
    /**
     * initData builds all three item lists once: hourList "00".."23", minList "00".."59", and
     * durationList "1".."24" for the doorbell type or "1".."12" otherwise, without zero padding.
     */
    private val hourList = ArrayList<String>()
    private val minList = ArrayList<String>()
    private val durationList = ArrayList<String>()
    private var hour_tv: TextView? = null
    private var prompt: TextView? = null

    private var start_time_select_group: Group? = null
    private var duration_select_group: Group? = null
    private var arrow_icon: ImageView? = null
    private var duration_arrow_icon: ImageView? = null
    private var save_text: TextView? = null

    private var save_btn: View? = null

    private var start_time_layout: View? = null

    private var duration_layout: View? = null
    private var delete_btn: Button? = null

    private var loadingDialog: DialogHelper? = null
    private var isOldDevice = false
    private var mUuid: String = ""
    private var isSelect: Int = 0
    /**
     * Set when a save request fails, so that retrying with the same unchanged values still sends
     * the request instead of hitting the early finish in the save branch.
     */
    var isSetWhiteLightFaild: Boolean = false

    /**
     * Must run before initData, which writes straight into hour_text, duration_time_tv, hour_tv,
     * prompt and delete_btn.
     */
    private fun findView() {
        start_time_layout = findViewById(R.id.start_time_layout)
        duration_layout = findViewById(R.id.duration_layout)
        save_btn = findViewById(R.id.save_btn)
        delete_btn = findViewById(R.id.delete_btn)

        hour = findViewById(R.id.hour)
        month = findViewById(R.id.month)
        hour_select_view = findViewById(R.id.hour_select_view) // 小时

        monday = findViewById(R.id.monday)
        tuesday = findViewById(R.id.tuesday)
        wednesday = findViewById(R.id.wednesday)
        thursday = findViewById(R.id.thursday)
        friday = findViewById(R.id.friday)
        saturday = findViewById(R.id.saturday)
        sunday = findViewById(R.id.sunday)
        back_btn = findViewById(R.id.back_btn)
        hour_text = findViewById(R.id.hour_text)
        duration_time_tv = findViewById(R.id.duration_time_tv) // 持续时间
        hour_tv = findViewById(R.id.hour_tv)
        prompt = findViewById(R.id.prompt)
        start_time_select_group = findViewById(R.id.start_time_select_group)
        duration_select_group = findViewById(R.id.duration_select_group)
        duration_arrow_icon = findViewById(R.id.duration_arrow_icon)
        arrow_icon = findViewById(R.id.arrow_icon)
        save_text = findViewById(R.id.save_text)
    }

    private var monday: CheckBox? = null
    private var tuesday: CheckBox? = null
    private var wednesday: CheckBox? = null
    private var thursday: CheckBox? = null
    private var friday: CheckBox? = null
    private var saturday: CheckBox? = null
    private var sunday: CheckBox? = null

    private var hour_text: TextView? = null

    private var duration_time_tv: TextView? = null

    // Bit 0 is Monday, bit 6 is Sunday
    private fun getSelectWeek(): Int {
        // Each checked day sets its own bit. For example, Monday, Wednesday and Sunday give 1 + 4
        // + 64 = 69, and no checked day gives 0.
        var weekFlag = 0
        if (monday!!.isChecked) {
            weekFlag = weekFlag or 1
        }
        if (tuesday!!.isChecked) {
            weekFlag = weekFlag or (1 shl 1)
        }
        if (wednesday!!.isChecked) {
            weekFlag = weekFlag or (1 shl 2)
        }
        if (thursday!!.isChecked) {
            weekFlag = weekFlag or (1 shl 3)
        }
        if (friday!!.isChecked) {
            weekFlag = weekFlag or (1 shl 4)
        }
        if (saturday!!.isChecked) {
            weekFlag = weekFlag or (1 shl 5)
        }
        if (sunday!!.isChecked) {
            weekFlag = weekFlag or (1 shl 6)
        }

        return weekFlag
    }

    private fun initData() {
        deviceType = intent.getStringExtra("device_type")
        deviceID = intent.getStringExtra("deviceId")
        editFlag = intent.getBooleanExtra("timerEdit", false)

        // The doorbell slot arrives in seconds of the day. It is shown only when endTime is not
        // 86400 (24*60*60); otherwise the fields stay empty and the user starts from blank.
        if ("Visual_doorbell_device" == deviceType) {
            val model = intent.getParcelableExtra<NoticeTimeModel>("push_time_param")
            if (model != null) {
                if (model.endTime != 86400) {
                    val start = model.startTime
                    val end = model.endTime
                    // The difference between start and end, in hours, becomes the duration text,
                    // the unit the duration wheel offers.
                    val diff = DateUtils2.hoursBetween(start.toLong(), end.toLong())

                    hour_text!!.text = DateUtils2.formatSecondsAsHhMm(start)
                    duration_time_tv!!.text = diff.toString()
                    initWeek(model.weekFlag)
                    hour_tv!!.visibility = View.VISIBLE
                }
            }
            // The prompt is hidden for the doorbell type only.
            prompt!!.visibility = View.INVISIBLE
        } else if (intent != null) {
            val bundle = intent.getBundleExtra("bundle")
            multiLightBean = bundle?.getParcelable("MultiLight")

            // The !! requires the "MultiLight" record for every non-doorbell caller. The record's
            // deviceID then replaces the value read from the "deviceId" extra.
            deviceID = multiLightBean!!.deviceID
            isOldDevice = ZJViewerSdk.getInstance().oldInstance.isOldDevice(deviceID)

            editFlag = intent.getBooleanExtra("timerEdit", false)
            // In edit mode the record's stored texts are shown as they are and the delete button
            // appears. A new timer leaves the fields empty until selectItem fills them.
            if (editFlag && multiLightBean != null) {
                hour_text!!.text = multiLightBean?.hourAndMinute
                duration_time_tv!!.text = multiLightBean?.duration
                hour_tv!!.visibility = View.VISIBLE

                delete_btn!!.visibility = View.VISIBLE

                initWeek(this.multiLightBean!!.weekCode)
            }
        }

        // One pass over 0..59 builds all three lists. Durations take the unpadded value, while
        // hours (0..23 only) and minutes take the two-digit form, so 7 gives "7" for the duration
        // and "07" for the hour and minute.
        for (hour in 0..59) {
            var s = hour.toString()
            if ("Visual_doorbell_device" == deviceType) {
                if (hour in 1..24) {
                    durationList.add(s)
                }
            } else {
                if (hour in 1..12) {
                    durationList.add(s)
                }
            }

            if (s.length == 1) {
                s = "0$s"
            }
            if (hour in 0..23) {
                hourList.add(s)
            }
            minList.add(s)
        }
        //    1-24 大门铃持续时间
    }

    private fun initEvent() {
        start_time_layout!!.setOnClickListener(this)
        duration_layout!!.setOnClickListener(this)
        save_btn!!.setOnClickListener(this) // 保存
        // Save starts disabled and becomes enabled only through isSelectTime or onCheckedChanged.
        save_btn!!.isEnabled = false
        back_btn!!.setOnClickListener(this)
        delete_btn!!.setOnClickListener(this) // 删除
        hour!!.setOnWheelViewListener(
            HourWheelListener()
        )
        month!!.setOnWheelViewListener(
            MinuteWheelListener()
        )

        hour_select_view!!.setOnWheelViewListener(
            DurationWheelListener()
        )

        // set week listn
        monday!!.setOnCheckedChangeListener(this)
        tuesday!!.setOnCheckedChangeListener(this)
        wednesday!!.setOnCheckedChangeListener(this)
        thursday!!.setOnCheckedChangeListener(this)
        friday!!.setOnCheckedChangeListener(this)
        saturday!!.setOnCheckedChangeListener(this)
        sunday!!.setOnCheckedChangeListener(this)
    }

    /**
     * Maps the wheel index to durationList with an offset of one: index 1 picks "1". An index one
     * past the end of the list is pulled back, so with 12 entries index 13 also picks
     * durationList[11], which is "12".
     */
    private inner class DurationWheelListener : WheelView.OnWheelViewListener() {
        override fun onSelected(index: Int, item: String?) {
            var index = index
            if (durationList.size == index - 1) {
                index--
            }
            duration_time_tv!!.text = durationList[index - 1]
            hour_tv!!.visibility = View.VISIBLE
            isSelectTime()
        }
    }

    private fun initView() {
        hour!!.setPageType(1000)
        month!!.setPageType(1000)
        hour_select_view!!.setPageType(1000)

        hour!!.setItems(hourList)
        month!!.setItems(minList)
        hour_select_view!!.setItems(durationList)
    }

    /**
     * Inverse of getSelectWeek, so 69 checks Monday, Wednesday and Sunday. It is called from
     * initData before initEvent attaches the listeners, so loading a record does not trigger
     * onCheckedChanged.
     */
    private fun initWeek(weekCode: Int) {
        monday!!.isChecked = (weekCode and (1)) > 0
        tuesday!!.isChecked = (weekCode and (1 shl 1)) > 0
        wednesday!!.isChecked = (weekCode and (1 shl 2)) > 0
        thursday!!.isChecked = (weekCode and (1 shl 3)) > 0
        friday!!.isChecked = (weekCode and (1 shl 4)) > 0
        saturday!!.isChecked = (weekCode and (1 shl 5)) > 0
        sunday!!.isChecked = (weekCode and (1 shl 6)) > 0
    }

    /**
     * Builds "HH:mm" from the hour chosen here and whatever the minute wheel currently shows, so
     * either wheel can change alone.
     */
    private inner class HourWheelListener : WheelView.OnWheelViewListener() {
        override fun onSelected(index: Int, item: String?) {
            hour_text!!.text = item + ":" + month!!.seletedItem

            isSelectTime()
        }
    }

    private inner class MinuteWheelListener : WheelView.OnWheelViewListener() {
        override fun onSelected(index: Int, item: String?) {
            hour_text!!.text = (hour!!.seletedItem.toString() + ":" + item)

            isSelectTime()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(true, R.layout.time_slot_setting_activity)
        findView()
        initData()
        initView()
        initEvent()
        loadingDialog = DialogHelper.getInstance()

        // Any FinishEvent whose shouldFinish() is true closes this screen. registerInBus ties the
        // subscription to this activity, and onDestroy releases it through Bus.unregister.
        Bus.observe<FinishEvent>().subscribe { event ->
            // finish time slot page
            if (event.shouldFinish()) {
                finish()
            }
        }
            .registerInBus(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        Bus.unregister(this)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val hourText = hour_text!!.text.toString()
        // minuteText holds the duration text, which is in hours.
        val minuteText = duration_time_tv!!.text.toString()
        val weekCode = getSelectWeek()
        // when time changed, when can click save btn.
        val bothEmpty = (TextUtils.isEmpty(hourText) && TextUtils.isEmpty(minuteText))
        // Save becomes enabled when at least one of start time and duration is filled and the
        // weekday bits differ from the record's weekCode. With no record (doorbell type), any week
        // counts as different.
        if (!bothEmpty) {
            if (multiLightBean?.weekCode != weekCode) {
                if (!save_btn!!.isEnabled) {
                    save_btn!!.isEnabled = (true)
                    save_text!!.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                }
            }
        }
        // The condition tests the literal string "hourText", not the variable, so it reduces to bothEmpty
        // alone.
        if (bothEmpty && TextUtils.isEmpty("hourText")) {
            // Disables save only when both texts are empty and the week matches the record's week
            // again.
            if (multiLightBean?.weekCode == weekCode) {
                save_btn!!.isEnabled = (false)
                save_text!!.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            }
        }

        // If this toggle unchecked the last checked day, that day is checked again, so at least
        // one weekday always stays selected. Setting isChecked runs this listener once more with
        // the restored state.
        if (!monday!!.isChecked && !tuesday!!.isChecked && !wednesday!!.isChecked && !thursday!!.isChecked &&
            !friday!!.isChecked && !saturday!!.isChecked && !sunday!!.isChecked
        ) {
            buttonView?.isChecked = true
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.start_time_layout) {
            // The start-time and duration panels act as an accordion: opening one collapses the
            // other and resets its arrow and background, so at most one wheel group is visible at
            // a time.
            if (start_time_select_group!!.visibility == View.GONE) {
                if (duration_select_group!!.visibility == View.VISIBLE) {
                    duration_select_group!!.visibility = View.GONE

                    duration_arrow_icon!!.setImageResource(R.mipmap.arrow)
                    duration_layout!!.setBackgroundResource(R.drawable.whiht_fillet_bg)
                }
                arrow_icon!!.setImageResource(R.mipmap.expand)

                start_time_select_group!!.visibility = View.VISIBLE

                start_time_layout!!.setBackgroundResource(R.drawable.top_fillet_bg)
            } else {
                arrow_icon!!.setImageResource(R.mipmap.arrow)
                start_time_select_group!!.visibility = View.GONE
                start_time_layout!!.setBackgroundResource(R.drawable.whiht_fillet_bg)
            }
            // Runs on both opening and closing, so default wheel positions are seeded whenever the
            // header is tapped.
            selectItem("start_time")
        } else if (id == R.id.duration_layout) {
            if (duration_select_group!!.visibility == View.GONE) {
                if (start_time_select_group!!.visibility == View.VISIBLE) {
                    start_time_select_group!!.visibility = View.GONE

                    arrow_icon!!.setImageResource(R.mipmap.arrow)
                    start_time_layout!!.setBackgroundResource(R.drawable.whiht_fillet_bg)
                }

                duration_arrow_icon!!.setImageResource(R.mipmap.expand)

                duration_select_group!!.visibility = View.VISIBLE
                duration_layout!!.setBackgroundResource(R.drawable.top_fillet_bg)
            } else {
                duration_arrow_icon!!.setImageResource(R.mipmap.arrow)
                duration_select_group!!.visibility = View.GONE
                duration_layout!!.setBackgroundResource(R.drawable.whiht_fillet_bg)
            }
            selectItem("duration")
        } else if (id == R.id.back_btn) {
            finish()
        } else if (id == R.id.delete_btn) {
            // The record is removed through MultiLightTimer. On success, the cached
            // "oldWhiteLight" entry for this device is set to an empty string and the caller gets
            // result 2020 with "delete" true. On failure, the screen stays open and shows a toast.
            loadingDialog!!.showLoading(this)
            val multiLightTimer = MultiLightTimer.create(this, multiLightBean!!.deviceID!!)
            multiLightTimer.deleteMultiLight(multiLightBean!!, object : IResultCallback {
                override fun onError(errorCode: Int) {
                    loadingDialog!!.dismissLoading()

                    KdToast.showToast(R.string.warnning_delete_fail)
                }

                override fun onSuccess() {
                    // 删除持续灯白灯缓存设置
                    EasySpHelper.getInstance(this@TimeSlotSettingActivity).putValue("oldWhiteLight$deviceID", "")
                    loadingDialog!!.dismissLoading()

                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putParcelable("MultiLight", multiLightBean)
                    intent.putExtra("bundle", bundle)
                    intent.putExtra("timerEdit", false)
                    intent.putExtra("delete", true)
                    setResult(2020, intent)
                    finish()
                }
            })
        } else if (id == R.id.save_btn) {
            val minuteText = duration_time_tv!!.text.toString()
            val hourText = hour_text!!.text.toString()
            val weekCode = getSelectWeek()

            if ("Visual_doorbell_device" == deviceType) {
                // 时间段 单位为秒
                // 比如 7:00 开始，那么start= 7*60*60，如果选择结束时间1小时，那么end_time就为8*60*60
                // 时间段
                val model = NoticeTimeModel()
                // With an empty duration, neither startTime nor endTime is set and the model keeps
                // its defaults; weekFlag is set in every case.
                if (!TextUtils.isEmpty(minuteText)) {
                    val start = DateUtils2.hhmmToSeconds(hourText).toInt()
                    model.startTime = (start)
                    // Example: a start of 22:00 is 79200 seconds, and a duration of 3 adds 3*60*60
                    // = 10800, giving an end of 90000. That is past 86400, so end is checked by
                    // DateUtils2.isMoreThanOneDay to decide spanFlag.
                    val end = start + minuteText.toInt() * 60 * 60
                    if (DateUtils2.isMoreThanOneDay(end.toLong())) {
                        model.spanFlag = true
                    }
                    model.endTime = (end)
                }
                // 星期
                model.weekFlag = (weekCode)

                val intent = Intent()
                intent.putExtra("push_time_param", model)
                setResult(400, intent)
                finish()
            } else {
                // An edit with nothing changed, and no earlier failed save, finishes without
                // sending anything and returns before setModelValue and the timer request below.
                if (editFlag && multiLightBean != null) {
                    if ((multiLightBean!!.duration == minuteText) &&
                        (multiLightBean!!.hourAndMinute == hourText) &&
                        (multiLightBean!!.weekCode == weekCode) &&
                        !isSetWhiteLightFaild
                    ) {
                        finish()
                        return
                    }
                }

                // setModelValue changes multiLightBean before the request is sent, so after a
                // failure the record already holds the new values. isSetWhiteLightFaild then stops
                // the next save from being skipped as unchanged.
                setModelValue(minuteText, hourText, weekCode)

                // This local loadingDialog shadows the field of the same name.
                val loadingDialog = DialogHelper.getInstance()
                loadingDialog.showLoading(this)
                val multiLightTimer = MultiLightTimer.create(this, deviceID!!)
                multiLightTimer.setWhiteLightTimer(
                    multiLightBean,
                    object : LedTimerCallback {
                        override fun onFail() {
                            // The screen stays open after a failure so the user can retry the
                            // save.
                            isSetWhiteLightFaild = true
                            KdToast.showToast(R.string.save_faild)

                            loadingDialog.dismissLoading()
                        }

                        override fun onSuccess() {
                            loadingDialog.dismissLoading()

                            val intent = Intent()
                            val bundle = Bundle()
                            // On success, openFlag is set to true before the record is returned,
                            // replacing the false that setModelValue gives a new timer. timerEdit
                            // carries editFlag back so the caller can tell an edit from a new
                            // entry.
                            multiLightBean?.openFlag = true
                            bundle.putParcelable("MultiLight", multiLightBean)
                            intent.putExtra("bundle", bundle)
                            intent.putExtra("timerEdit", editFlag)
                            intent.putExtra("delete", false)
                            setResult(2020, intent)
                            finish()
                        }
                    }
                )
            }
        }
    }

    /**
     * Copies the on-screen values into multiLightBean, including weekText built from the bit mask
     * by MultiLightTimeViewModel.formatWeekText. The !! means this runs only on the non-doorbell
     * path, where a record exists.
     */
    private fun setModelValue(minuteText: String, hourText: String, weekCode: Int) {
        multiLightBean!!.duration = minuteText
        multiLightBean!!.hourAndMinute = hourText
        multiLightBean!!.weekCode = weekCode
        multiLightBean!!.weekText = (MultiLightTimeViewModel.formatWeekText(weekCode))
        // 新建时，openFlag 默认为true，但是开关为关闭
        if (!editFlag) {
            multiLightBean!!.openFlag = false
        }
    }

    // 默认选中开始时间
    private fun selectItem(position: String) {
        // In edit mode the wheels move to the saved values: "07:30" selects hour position 7 and
        // minute position 30, and a duration of "3" selects position 2. hourAndMinute must be
        // "HH:mm" for the split and toInt calls. isSelectTime is not called on this path.
        if (editFlag) {
            // 开始时间
            val hourAndMinute = multiLightBean?.hourAndMinute
            if (!TextUtils.isEmpty(hourAndMinute) && "start_time" == position) {
                val arr = hourAndMinute!!.split(":")
                val hour = arr[0].toInt()
                val month = arr[1].toInt()
                this.hour!!.setSeletion(hour)
                this.month!!.setSeletion(month)
            }
            // 持续时间
            val duration = multiLightBean?.duration
            if (!TextUtils.isEmpty(duration) && "duration" == position) {
                    hour_select_view!!.setSeletion(duration!!.toInt() - 1)
            }
        } else {
            // For a new timer, opening the duration panel while no duration is shown sets "1" at
            // position 0. Every other case fills an empty start time with the current time from
            // DateUtil2.formatHourMinuteStamp, which must produce "HH:mm" for the split; this
            // includes the start-time panel and the duration panel when a duration is already
            // shown.
            if (TextUtils.isEmpty(duration_time_tv!!.text.toString()) && "duration" == position) {
                duration_time_tv!!.text = ("1")
                hour_select_view!!.setSeletion(0)
                hour_tv!!.visibility = (View.VISIBLE)
            } else {
                if (TextUtils.isEmpty(
                        hour_text!!.text
                            .toString()
                    )
                ) {
                    val hourMinute = DateUtil2.formatHourMinuteStamp(System.currentTimeMillis()).toString()
                    val arr = hourMinute.split(":")

                    val hour = arr[0].toInt()
                    val month = arr[1].toInt()

                    this.hour!!.setSeletion(hour)
                    this.month!!.setSeletion(month)

                    hour_text!!.text = (hourMinute)
                }
            }
            isSelectTime()
        }
    }

    /**
     * Leaves save untouched while either field is empty. When a record holds both values, save is
     * disabled only if the start time and the duration both match it; the week is not compared
     * here but in onCheckedChanged. The text color depends only on the device type: 666666 for the
     * doorbell type and 333333 otherwise, whether save is enabled or not.
     */
    private fun isSelectTime() {
        val hour_text = this.hour_text!!.text
        val duration_text = duration_time_tv!!.text
        if (TextUtils.isEmpty(hour_text) || TextUtils.isEmpty(duration_text)) {
            return
        } else {
            val hasStartTime = !TextUtils.isEmpty(multiLightBean?.hourAndMinute)
            val hasDuration = !TextUtils.isEmpty(multiLightBean?.duration)
            if (multiLightBean != null && hasStartTime && hasDuration) {
                if (multiLightBean?.hourAndMinute == hour_text) {
                    if (duration_text == multiLightBean?.duration) {
                        save_btn!!.isEnabled = (false)
                        if ("Visual_doorbell_device" == deviceType) {
                            save_text!!.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
                        } else {
                            save_text!!.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                        }
                        return
                    }
                }
            }
        }

        save_btn!!.isEnabled = (true)
        if ("Visual_doorbell_device" == deviceType) {
            save_text!!.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        } else {
            save_text!!.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        }
    }
}
