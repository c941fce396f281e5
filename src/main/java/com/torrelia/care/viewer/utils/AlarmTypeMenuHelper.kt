/*
 * Turns alarm event type codes into named, selectable menu entries for the alarm and message
 * pages. getEventTypeCodes builds the code list, and buildMenuItems maps each code to a bean
 * labelled from the application's string resources. The list holds a fixed set of base codes, plus
 * AI_BOX codes when MainViewModel currently holds such a device. Both methods read global state
 * (the application instance and the device list) on every call and keep nothing between calls.
 */
package com.torrelia.care.viewer.utils

import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum
import com.hm.base.BaseApplication
import com.torrelia.care.modelBean.MenuSelectTypeBean
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.main.model.MainViewModel

/**
 * 报警/消息页报警类型菜单的构建 helper。
 */
object AlarmTypeMenuHelper {

    /**
     * 把报警类型 code 列表转换为带本地化名称的菜单项；
     * 人脸（100002/100015）与语音通话（103401/103700）两组类型各只保留先出现的一项。
     */
    fun buildMenuItems(typeList: ArrayList<Int>): ArrayList<MenuSelectTypeBean> {
        val resources = BaseApplication.getInstance().resources
        // One probe bean, reused for every face-pair lookup. Its code is overwritten before each
        // contains check, and it is never added to the result itself.
        val defaultAlarmMenu = MenuSelectTypeBean()
        val distinctAlarmTypes = ArrayList<MenuSelectTypeBean>()
        // Output keeps input order. Codes outside the face and voice pairs each get their own
        // entry, even when they share a label (for example 106800 and 106801). A code with no
        // branch below is still added, with only eventTypeCode set.
        typeList.forEach {
            val bean = MenuSelectTypeBean()
            bean.eventTypeCode = it
            when (it) {
                101, 102 -> bean.name = resources.getString(R.string.setting_gate_sensor_label)
                201 -> bean.name = resources.getString(R.string.setting_smoke_sensor_label)
                301 -> bean.name = resources.getString(R.string.setting_gas_sensor_label)
                701 -> bean.name = resources.getString(R.string.setting_body_sensor_label)
                3400 -> bean.name = resources.getString(R.string.doorbell_label)
                100000 -> bean.name = resources.getString(R.string.alarm_motion_detect_label)
                100010 -> bean.name = resources.getString(R.string.area_intrusion_warning)
                100011 -> bean.name = resources.getString(R.string.zone_exit_prompt)
                100001 -> bean.name = resources.getString(R.string.push_body_detected_alert_title)
                100002 -> bean.name = resources.getString(R.string.alarm_face_detect_label)
                100015 -> bean.name = resources.getString(R.string.alarm_face_detect_label)
                // This is the only entry created already selected. It is first in the base list,
                // so the menu opens with the all-device-types entry chosen.
                44444444 -> {
                    bean.name = resources.getString(R.string.message_all_device_types_label)
                    bean.isSelect = true
                }
                100100 -> bean.name = resources.getString(R.string.rings_alarm)
                101201 -> bean.name = resources.getString(R.string.low_battery_reminder)
                101500 -> bean.name = resources.getString(R.string.setting_anti_theft_alarm)
                100020 -> bean.name = resources.getString(R.string.non_motor_vehicle_detection)
                200001 -> bean.name = resources.getString(R.string.bird_detection)
                200002 -> bean.name = resources.getString(R.string.bird_recognition)
                200003 -> bean.name = resources.getString(R.string.squirrel_detection)
                100021 -> bean.name = resources.getString(R.string.stay_reminder)
                // The voice pair is filtered before naming. A fresh probe carries the partner
                // code, and if contains (which uses MenuSelectTypeBean equality) matches a kept
                // entry, return@forEach drops this code. With the base list, 103401 is kept, then
                // 103700 probes for 103401.
                103401, 103700 -> {
                    val beanTemp = MenuSelectTypeBean()
                    if (it == 103401) {
                        beanTemp.eventTypeCode = 103700
                        if (distinctAlarmTypes.contains(beanTemp)) return@forEach
                    } else {
                        beanTemp.eventTypeCode = 103401
                        if (distinctAlarmTypes.contains(beanTemp)) return@forEach
                    }
                    bean.name = resources.getString(R.string.voice_calls)
                }
                103701 -> bean.name = resources.getString(R.string.video_call_pop_title)
                109900 -> bean.name = resources.getString(R.string.anti_bullying_detect)
                108400 -> bean.name = resources.getString(R.string.aibox_type_check_mask)
                106800, 106801 -> bean.name = resources.getString(R.string.aibox_type_helmet)
                106900, 106901 -> bean.name = resources.getString(R.string.aibox_type_safe_vest)
                107000 -> bean.name = resources.getString(R.string.aibox_type_leave_job)
                107001 -> bean.name = resources.getString(R.string.aibox_type_on_guard)
                103900 -> bean.name = resources.getString(R.string.aibox_type_play_phone)
                107100 -> bean.name = resources.getString(R.string.aibox_type_electromobile)
                107200 -> bean.name = resources.getString(R.string.aibox_type_smoking)
                107300 -> bean.name = resources.getString(R.string.aibox_type_smoking_phone)
                107400 -> bean.name = resources.getString(R.string.aibox_type_quick_travel)
                107500 -> bean.name = resources.getString(R.string.aibox_type_person_gathering)
                107600 -> bean.name = resources.getString(R.string.aibox_type_brawl)
                107700 -> bean.name = resources.getString(R.string.aibox_type_person_cross_line)
                107800, 107900 -> bean.name = resources.getString(R.string.aibox_type_area_invasion)
                108000 -> bean.name = resources.getString(R.string.aibox_type_area_level)
                100023, 100024 -> bean.name = resources.getString(R.string.aibox_type_stranger_alarm)
                108100 -> bean.name = resources.getString(R.string.aibox_type_trash_full)
                102600 -> bean.name = resources.getString(R.string.aibox_type_fire_alarm)
                108200 -> bean.name = resources.getString(R.string.aibox_type_smoke_fire_alarm)
                108300 -> bean.name = resources.getString(R.string.aibox_type_check_car)
                100025 -> bean.name = resources.getString(R.string.aibox_type_compare_face)
                102400 -> bean.name = resources.getString(R.string.fall_detection)
            }
            // The face pair is filtered after naming, using the same partner-probe check. With the
            // base list, 100002 probes for 100015, finds nothing and is added. Then 100015 probes
            // for 100002 and is skipped if that entry matches.
            if (bean.eventTypeCode == 100002) {
                defaultAlarmMenu.eventTypeCode = 100015
                if (!distinctAlarmTypes.contains(defaultAlarmMenu)) distinctAlarmTypes.add(bean)
            } else if (bean.eventTypeCode == 100015) {
                defaultAlarmMenu.eventTypeCode = 100002
                if (!distinctAlarmTypes.contains(defaultAlarmMenu)) distinctAlarmTypes.add(bean)
            } else {
                distinctAlarmTypes.add(bean)
            }
        }
        return distinctAlarmTypes
    }

    /**
     * 报警类型 code 基础列表。有 AI_BOX 设备存在时在此基础上追加 AI_BOX 专属类型。
     */
    fun getEventTypeCodes(): ArrayList<Int> {
        // There are 22 base codes, and their order becomes the menu order after buildMenuItems.
        // Every code here and in the AI_BOX block has a naming branch in buildMenuItems.
        val alarmTypeList = arrayListOf(
            44444444, 100000, 100010, 100011, 100001, 100002, 100015, 3400, 100100, 101, 701,
            201, 100020, 103401, 103700, 301, 101201, 101500, 200002, 200003, 100021, 103701
        )
        // The device list is read at call time, so the result only reflects devices loaded at that
        // moment. Call again after the device list changes.
        val hasAiBox = MainViewModel.getDevices().any {
            it.deviceType == DeviceTypeEnum.AI_BOX.intValue()
        }
        if (hasAiBox) {
            // Appends 27 AI_BOX-only codes after the base codes, so they always come last in the
            // menu.
            alarmTypeList.addAll(
                arrayListOf(
                    109900, 108400, 106800, 106801, 106900, 106901,
                    107000, 107001, 103900, 107100, 107200, 107300,
                    107400, 107500, 107600, 107700, 107800, 107900,
                    108000, 108100, 102600, 108200, 108300,
                    100023, 100024, 100025, 102400
                )
            )
        }
        return alarmTypeList
    }
}
