/*
 * Builds one PlayBackData for a requested day and emits it exactly once into the collector. It
 * first checks calendar days, card presence and device status, and emits an error-coded
 * placeholder if there is nothing to play. Otherwise it gathers records (a retried cloud list in
 * mode 0, paged card records otherwise) and a retried event list, then hands both to
 * handleRecordAndEventData along with the supported event types. Any exception while gathering
 * produces the same placeholder shape instead.
 */
package com.evlevio.smarthome.viewer.ui.playback.data

import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.RecordBean
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools
import com.evlevio.smarthome.viewer.util.ZJUtil
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import java.util.Date
import kotlin.jvm.internal.Ref

internal suspend fun FlowCollector<PlayBackData>.requestEventRecordData(
    playBackDataHelper: PlayBackDataHelper,
    deviceId: String,
    currPlayBackMode: Int,
    day: String
) {
    // The offline status only matters in card mode (currPlayBackMode 1), where it blocks playback.
    val deviceStatusIsOffline = DeviceAbilityTools.getDeviceStatus(deviceId) == DeviceStatusEnum.OFFLINE

    val hasTfCard = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).camInfo.isHasTFCard
    StringBuilder().append("0.requestData - start mode = ")
        .append(if (currPlayBackMode == 0) "云回看" else "卡回看")
    val hasCloudCharge = true
    StringBuilder().append("1.requestData - hasCloudCharge = ").append(hasCloudCharge)
    // The 30-days-ago date, formatted as yyyy-MM-dd in GMT, is what getCalendarDays receives to
    // build the day map.
    val timeList = ZJUtil.date2StringGMT(
        "yyyy-MM-dd",
        ZJUtil.calculateByDate(Date(), -30)
    )
    val day2EventTypeMap = playBackDataHelper.getCalendarDays(deviceId, timeList, currPlayBackMode)
    StringBuilder().append("2.requestData - getCalendarDays = ").append(day2EventTypeMap.size)
    // Holds the error code and starts at 0. In card mode, offline (2) is checked after no-card
    // (1), so an offline device without a card reports 2.
    val ref = Ref.IntRef()
    var isHasVideo = day2EventTypeMap.contains(day)
    if (!isHasVideo) ref.element = 0

    if (currPlayBackMode == 1) {
        if (!hasTfCard) {
            isHasVideo = false
            ref.element = 1
        }
        if (deviceStatusIsOffline) {
            isHasVideo = false
            ref.element = 2
        }
    }
    // A nonzero code only ever reaches output through this early return. A day missing from the
    // map reports 0.
    if (!isHasVideo) {
        emit(PlayBackData().apply {
            this.videoPlayTime = "$day 00:00:00"
            this.calendarTimeList = day2EventTypeMap
            this.requestDay = day
            this.hasCloudCharge = hasCloudCharge
            this.errorCode = ref.element
        })
        return
    }
    val result: PlayBackData = try {
        val recordList = arrayListOf<RecordBean>()
        if (currPlayBackMode == 0) {
            // A failed cloud request falls back to an empty list
            recordList.addAll(
                try {
                    // retry(3) with an always-true predicate allows up to four attempts. If the
                    // last one still throws, the surrounding catch substitutes an empty list.
                    flow {
                        emit(playBackDataHelper.getCloudRecordList(deviceId, day, currPlayBackMode))
                    }.retry(3L) { true }
                        .first()
                } catch (e: Exception) {
                    ArrayList()
                }
            )
        } else {
            // Each page is a pair of the next page key (a "yyyy-MM-dd HH:mm:ss" string) and its
            // records. The first request starts at midnight of the day with index 0.
            var index = 0
            var getEventRecordList =
                playBackDataHelper.getEventRecordList(deviceId, "$day 00:00:00", index)

            // Page through the card records while the next page still belongs to the requested day
            while (true) {
                val pageNo = getEventRecordList.first
                recordList.addAll(getEventRecordList.second)
                index++
                val split = pageNo.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                // Paging stops on an empty page or a key whose date part leaves the day. After
                // processing page 81, index reaches 81 and the cap also stops it.
                if (split[0] == day && getEventRecordList.second.isNotEmpty()) {
                    if (index > 80) {
                        StringBuilder().append("3.请求次数大于 ").append(index)
                            .append(" 了,理论数据都 ")
                            .append(index * playBackDataHelper.cardPageNum).append(" 条了")
                        break
                    }
                    getEventRecordList =
                        playBackDataHelper.getEventRecordList(deviceId, pageNo, index)
                } else break
            }
            // Negating the timestamp sorts newest first.
            recordList.sortWith(compareBy { -ZJUtil.dateToStamp(it.startTime) })
        }
        val requestEventIndex = Ref.IntRef()
        // A failed event request falls back to an empty list
        val eventList = try {
            flow {
                emit(
                    playBackDataHelper.getCloudEventList(
                        deviceId,
                        day,
                        currPlayBackMode
                    )
                )
            }.retry(3L) { true }
                .first()
        } catch (e: Exception) {
            ArrayList()
        }
        StringBuilder().append("3&4 - requestData - recordList = ").append(recordList.size)
            .append("  eventList = ").append(eventList.size)
        val filterSupportedEventType =
            playBackDataHelper.filterSupportedEventType(deviceId, hasCloudCharge)
        StringBuilder().append("5 - requestData - filterSupportedEventType = ")
            .append(filterSupportedEventType)
        val handleRecordAndEventData =
            playBackDataHelper.handleRecordAndEventData(
                day,
                recordList,
                eventList,
                filterSupportedEventType
            )
        // The merged result is overwritten with the shared request fields and the raw lists, so
        // the caller sees both the processed and unprocessed data.
        handleRecordAndEventData.apply {
            calendarTimeList = day2EventTypeMap
            this.hasCloudCharge = hasCloudCharge
            filterEventTypeList = filterSupportedEventType
            requestDay = day
            this.recordList = recordList
            this.eventList = eventList
        }
        handleRecordAndEventData

    } catch (e: Exception) {
        e.printStackTrace()
        // The error code here is always 0, because reaching this path requires isHasVideo to be
        // true.
        PlayBackData().apply {
            this.videoPlayTime = "$day 00:00:00"
            this.calendarTimeList = day2EventTypeMap
            this.requestDay = day
            this.errorCode = ref.element
            this.hasCloudCharge = hasCloudCharge
        }
    }
    emit(result)
}
