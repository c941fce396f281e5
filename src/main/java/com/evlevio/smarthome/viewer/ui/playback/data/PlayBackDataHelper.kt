/*
 * Fetches a device's playback data through the viewer SDK and turns one day of recordings and
 * events into timeline drawing data at nine zoom levels. Each SDK callback is wrapped in
 * suspendCoroutine, so a fetch reads as a plain suspend call that falls back to an empty list on
 * error. requestEventRecordData runs the record fetch, the event fetch and the filter lookup in
 * order on the IO dispatcher, then passes the results to handleRecordAndEventData. That method
 * merges nearby recording and event spans, cuts the day into fixed-length areas per level, and
 * turns seconds into pixel rectangles, labels and list offsets using dimensions read once at
 * construction. The checkTimeValid methods map a chosen time onto the merged recording spans that
 * processing returns, and filterEventRecordData reruns processing when the event filter changes.
 */
package com.evlevio.smarthome.viewer.ui.playback.data

import android.graphics.RectF
import com.evlevio.smarthome.viewer.R
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.api.impl.ApplicationProxy
import com.evlevio.smarthome.viewer.bean.config.EventBean
import com.evlevio.smarthome.viewer.bean.config.RecordBean
import com.evlevio.smarthome.viewer.bean.prop.MotionProp
import com.evlevio.smarthome.viewer.callback.IEventListCallback
import com.evlevio.smarthome.viewer.callback.IRecordCalendarCallback
import com.evlevio.smarthome.viewer.callback.IRecordListCallback
import com.evlevio.smarthome.viewer.constant.AIIoTTypeEnum
import com.evlevio.smarthome.viewer.constant.ZJError
import com.evlevio.smarthome.viewer.function.queryCloudPackage.CloudChargePackageManager
import com.evlevio.smarthome.viewer.util.JsonSerializer
import com.evlevio.smarthome.viewer.util.ZJUtil
import java.io.File
import java.io.FileWriter
import java.io.Writer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds only read-only values: dimension sizes rounded to whole pixels and the screen size, all
 * read from the application when an instance is built, so ApplicationProxy must already return the
 * application at that moment. areaHeight is the pixel height of one time area at every zoom level.
 * secOffset is the gap in seconds up to which neighbouring timeline and event spans are joined.
 * cardPageNum is the page size sent to the SDK for memory card record lists.
 */
class PlayBackDataHelper {

    /**
     * 分组区域的高度
     */
    private val areaHeight = ApplicationProxy.getApplication().resources.getDimension(R.dimen.dp_65).roundToInt()

    /**
     * 左侧具体时间文字的左外间距
     */
    private val textLeftMargin =
        ApplicationProxy.getApplication().resources.getDimension(R.dimen.dp_20).roundToInt()

    /**
     * 中间时间线的左外间距
     */
    private val timeLineLeftMargin = ApplicationProxy.getApplication()
        .resources
        .getDimension(R.dimen.dp_80)
        .roundToInt()

    /**
     * 时间线的宽度
     */
    private val timeLineWidth = ApplicationProxy.getApplication()
        .resources
        .getDimension(R.dimen.dp_6)
        .roundToInt()

    /**
     * 两个事件列表的距离
     */
    private val eventListDistance = ApplicationProxy.getApplication()
        .resources
        .getDimension(R.dimen.dp_60)
        .roundToInt()

    /**
     * 左侧的文本时间之间至少的间距
     */
    private val leftTimeDistance = ApplicationProxy.getApplication()
        .resources
        .getDimension(R.dimen.dp_30)
        .roundToInt()

    /**
     * 屏幕高度
     */
    private val screenHeight = ZJUtil.getScreenHeight(ApplicationProxy.getApplication())

    /**
     * 屏幕宽度
     */
    private val screenWidth = ZJUtil.getScreenWidth(ApplicationProxy.getApplication())

    /**
     * 云视频图形同步，如果前后两个视频的间隔时间小于这个秒数，则合并时间
     */
    private val secOffset = 15

    //存储卡端录像列表时方法使用到的参数
    //录像列表每页请求数据的数量
    internal val cardPageNum = 50

    /**
     * 过滤支持的报警类型
     * @return 支持的事件类型列表
     */
    internal fun filterSupportedEventType(
        deviceId: String,
        hasCloudCharge: Boolean
    ): MutableList<PBEventFilterBean> {
        //设备是否支持AI能力
        val aiInfo = ZJViewerSdk.getInstance().newAIInstance(deviceId).aiInfo
        // A missing AI info object counts as no face support.
        val supportAI = aiInfo?.isSupportAIFace ?: false
        //查看设备支持的ioT属性>>判断是否是支持身体检测和运动检测
        val deviceIoTInfo = ZJViewerSdk.getInstance().newIoTInstance(deviceId).innerIoTInfo.ioTList
        //运动检测
        var supportMotion = false
        //身体检测
        var supportHuman = false
        // Only the first IoT entry of type MOTION is examined: the loop breaks after it whether or
        // not its properties parse.
        for (iotInfo in deviceIoTInfo) {
            if (iotInfo.ioTType == AIIoTTypeEnum.MOTION) {
                // The entry's prop string is parsed as MotionProp, and motion and human support
                // are judged only by whether each sub-object is present, not by what it contains.
                val motionProp = JsonSerializer.deSerialize(
                    iotInfo.prop,
                    MotionProp::class.java
                )
                // If parsing yields null, both flags stay false and the loop still ends.
                if (motionProp != null) {
                    if (motionProp.motion != null) {
                        supportMotion = true
                    }
                    if (motionProp.human != null) {
                        supportHuman = true
                    }
                }
                break
            }
        }

        //算法事件
        val algorithmEvents =
            ZJViewerSdk.getInstance().newDeviceInstance(deviceId).algorithmEvents
        // Bird and squirrel support come from the device's algorithm event id list; a null object
        // or a null list leaves both flags false.
        var supportBird = false
        var supportSquirrel = false
        algorithmEvents?.eventIdList?.forEach {
            // The ids matched here are the same ids that the bird and squirrel filter entries
            // below carry, and handleRecordAndEventData compares filter ids directly against
            // EventBean.eventId.
            if (it.eventId == 200002) {
                supportBird = true
            } else if (it.eventId == 200003) {
                supportSquirrel = true
            }
        }

        //收集支持的数据
        val filterHeaderList = ArrayList<PBEventFilterBean>()
        // Entries are appended in a fixed order: motion, human, face, bird, squirrel. For each
        // entry the last two constructor flags are always opposite. Motion and human take them
        // from hasCloudCharge alone, which requestEventRecordData sets true only in mode 0.
        if (supportMotion) {
            filterHeaderList.add(
                PBEventFilterBean(
                    100000, R.mipmap.event_ic_motion,
                    ApplicationProxy.getApplication().getString(R.string.alarm_motion_detect_label), hasCloudCharge,
                    !hasCloudCharge
                )
            )
        }
        if (supportHuman) {
            filterHeaderList.add(
                PBEventFilterBean(
                    100001, R.mipmap.event_ic_human,
                    ApplicationProxy.getApplication().getString(R.string.push_body_detected_alert_title), hasCloudCharge,
                    !hasCloudCharge
                )
            )
        }
        // Face, bird and squirrel entries take their flags from per-device package checks in
        // CloudChargePackageManager rather than from hasCloudCharge.
        if (supportAI) {
            //查询人脸套餐
            val supportFace: Boolean =
                CloudChargePackageManager.getInstance().isFaceCharge(deviceId)
            filterHeaderList.add(
                PBEventFilterBean(
                    100002, R.mipmap.event_ic_facedet,
                    ApplicationProxy.getApplication().getString(R.string.alarm_face_detect_label), supportFace, !supportFace
                )
            )
        }
        // Inside this block, and in the squirrel block below, supportAI is a new local that
        // shadows the device AI flag and holds only that block's package result.
        if (supportBird) {
            //查询鸟类识别套餐
            val supportAI: Boolean =
                CloudChargePackageManager.getInstance().isBirdIdentificationService(deviceId)
            filterHeaderList.add(
                PBEventFilterBean(
                    200002,
                    R.mipmap.event_ic_bird,
                    ApplicationProxy.getApplication().getString(R.string.bird_recognition),
                    supportAI, !supportAI
                )
            )
        }
        if(supportSquirrel){
            val supportAI: Boolean =
                CloudChargePackageManager.getInstance().isSquirrelIdentificationService(deviceId)
            filterHeaderList.add(
                PBEventFilterBean(
                    200003,
                    R.mipmap.event_ic_squirrel,
                    ApplicationProxy.getApplication().getString(R.string.squirrel_detection),
                    supportAI, !supportAI
                )
            )
        }
        // An empty list makes handleRecordAndEventData keep every event, because it then has no
        // filter entries to match against.
        return filterHeaderList
    }

    /**
     * 获取日历中有数据的天集合
     */
    internal suspend fun getCalendarDays(
        deviceId: String,
        fromDay: String,
        currPlayBackMode: Int
    ): MutableList<String> {
        // The continuation is resumed exactly once, from either onError or onSuccess.
        return suspendCoroutine { coroutineObj: Continuation<MutableList<String>> ->
            val recordCalendarCB = object : IRecordCalendarCallback {
                // Errors are not passed on: the caller gets an empty list, the same as from a
                // query that found no days.
                override fun onError(errorCode: Int) {
                    coroutineObj.resume(ArrayList())
                }

                override fun onSuccess(calendarList: MutableList<String>?) {
                    coroutineObj.resume(calendarList ?: ArrayList())
                }
            }
            // Mode 0 queries the cloud calendar starting at fromDay; any other mode asks for the
            // local calendar from a fixed start string and ignores fromDay.
            if (currPlayBackMode == 0) {
                //获取云端数据
                ZJViewerSdk
                    .getInstance()
                    .newRecordInstance(deviceId)
                    .getCloudRecordCalendar(fromDay, recordCalendarCB)
            } else {
                //获取本地存在的日历记录
                ZJViewerSdk
                    .getInstance()
                    .newRecordInstance(deviceId)
                    .getLocalRecordCalendar("1970-01-01", recordCalendarCB)
            }
        }
    }

    /**
     * 获取云端事件数据列表
     */
    internal suspend fun getCloudEventList(
        deviceId: String,
        day: String,
        currPlayBackMode: Int
    ): MutableList<EventBean> {
        //获取事件列表
        return suspendCoroutine { coroutineObj: Continuation<MutableList<EventBean>> ->
            val eventCallback = object : IEventListCallback {
                // hasMore is ignored, so only the batch delivered in this one callback is
                // returned.
                override fun onSuccess(hasMore: Boolean, eventList: MutableList<EventBean>?) {
                    var result: MutableList<EventBean> = ArrayList()
                    if (eventList != null) {
                        result = eventList
                    }
                    coroutineObj.resume(result)
                }

                // An error resolves to an empty list, so callers cannot tell a failed request from
                // a day without events.
                override fun onError(error: Int) {
                    coroutineObj.resume(ArrayList())
                }
            }
            // Any mode other than 0 reads the event list from the memory card, even though the
            // method name says cloud.
            if (currPlayBackMode == 0) {
                //云端
                ZJViewerSdk.getInstance().newMessageInstance(deviceId)
                    .getCloudEventList(day, eventCallback)
            } else {
                //存储卡
                ZJViewerSdk.getInstance().newMessageInstance(deviceId)
                    .getLocalEventList(day, eventCallback)
            }
        }
    }

    /**
     * 获取云端录像数据列表
     * @return MutableList<RecordBean>
     */
    internal suspend fun getCloudRecordList(
        deviceId: String,
        day: String,
        currPlayBackMode: Int
    ): MutableList<RecordBean> {
        //获取云端录像列表
        return suspendCoroutine { coroutineObj: Continuation<MutableList<RecordBean>> ->
            ZJViewerSdk.getInstance().newRecordInstance(deviceId)
                .getCloudRecordList(day, object : IRecordListCallback {
                    //云端录像数据回调
                    override fun onSuccess(recordList: MutableList<RecordBean>?) {
                        // A null list becomes an empty one, and every error below also yields an
                        // empty list.
                        coroutineObj.resume(recordList ?: ArrayList())
                    }

                    override fun onError(errorCode: Int) {
                        coroutineObj.resume(ArrayList())
                    }
                })
        }
    }

    /**
     * 本地数据处理
     */
    internal suspend fun handleRecordAndEventData(
        day: String,
        recordList: MutableList<RecordBean>,
        eventList: MutableList<EventBean>,
        filterEventTypeList: MutableList<PBEventFilterBean>
    ): PlayBackData {

        //判断是否没有数据
        //视频数据为空且没有事件数据，则说明选择的日期是没有数据的
        if (recordList.isEmpty() && eventList.isEmpty()) {
            // With neither records nor events, the result carries only a start time of midnight on
            // the requested day and no timeline levels.
            return PlayBackData().apply {
                videoPlayTime = "$day 00:00:00"
            }
        }

        //时间轴数据
        this.run {
            //处理时间轴数据，有分钟、半小时、小时进行汇总
            //这里在处理时收集了事件列表和对应的时间数据，在底部会用来处理列表数据，这样省去了二次遍历数据
            /**
             * 这里之所以用到MergeTime作为MergeTime类型而不是录像中的Bean
             * 是因为录像Bean的结束时间可能不会随着其余的数据的开始时间而变化
             * 可能会出现录像1的开始时间在录像2之前，但是结束时间比录像2晚很多
             * 因此需要一个新的，可以更新结束时间的类MergeTime
             */

            //获取的录像的结束时间
            var endDateTime = DateTimeHMS(0, 0, 0)
            //获取的事件的结束时间
            var eventEndDateTime = DateTimeHMS(0, 0, 0)
            //第一条录像
            val firstRecord = recordList.firstOrNull()
            //第一条事件
            val firstEvent = eventList.firstOrNull()
            //设置录像的结束时间, 容错处理，表示处理请求的是那天的录像数据
            if (firstRecord != null) {
                // Time strings are expected as a date part and a time part separated by one space,
                // and it[1] is read without a size check. The first record is taken as the latest,
                // so its end becomes the day's end; an end on another date clamps to 23:59:59.
                endDateTime = firstRecord.endTime
                    .split(" ").let {
                        if (it[0] == day) {
                            it[1].handleStringToHMS()
                        } else {
                            DateTimeHMS(23, 59, 59)
                        }
                    }
            }
            //设置事件的结束时间，容错处理，表示处理请求的是那天的事件数据
            if (firstEvent != null) {
                // The same rule applies to the first event. With no events, eventEndDateTime stays
                // 00:00:00 and the record end wins the comparison below.
                eventEndDateTime = firstEvent.endTime
                    .split(" ").let {
                        if (it[0] == day) {
                            it[1].handleStringToHMS()
                        } else {
                            DateTimeHMS(23, 59, 59)
                        }
                    }
            }
            //比较录像和事件的结束时间，哪个大就取哪个
            if (endDateTime.compareToHMS(eventEndDateTime) != 1) {
                // Equal ends also take this branch, which changes nothing because both values
                // match.
                endDateTime = eventEndDateTime
            }
            //转成秒
            var allSec = endDateTime.handleToSecond()
            //如果一个时间点都没有，则不进行后续操作
            if (allSec == 0) {
                // Reached when the later end is exactly 00:00:00, for example when the only record
                // ends at midnight on the requested day.
                return PlayBackData().apply {
                    videoPlayTime = "$day 00:00:00"
                }
            }

            //获取录像的开始时间
            var firstTime = DateTimeHMS(0, 0, 0)
            var firstEventTime = DateTimeHMS(0, 0, 0)
            // The last element is the earliest entry under the same latest-first ordering, so
            // these give the earliest start times; a start on another day is
            // clamped to 00:00:00.
            val lastRecord = recordList.lastOrNull()
            val lastEvent = eventList.lastOrNull()
            //这里容错处理，表示处理请求的是那天的录像数据
            if (lastRecord != null) {
                // A start on another date clamps to midnight, so a recording that began the day
                // before starts the timeline at 00:00:00.
                firstTime = lastRecord.startTime
                    .split(" ")
                    .let {
                        if (it[0] == day) {
                            it[1].handleStringToHMS()
                        } else {
                            DateTimeHMS(0, 0, 0)
                        }
                    }
            }
            //这里容错处理，表示处理请求的是那天的事件数据
            if (lastEvent != null) {
                // Events use createTime as their start.
                firstEventTime = lastEvent.createTime
                    .split(" ")
                    .let {
                        if (it[0] == day) {
                            it[1].handleStringToHMS()
                        } else {
                            DateTimeHMS(0, 0, 0)
                        }
                    }
            }
            //获取录像和事件的开始时间，哪个小就取哪个
            if (firstTime.compareToHMS(firstEventTime) == -1) {
                // When eventList is empty, firstEventTime keeps 00:00:00 and no record start is
                // earlier, so the timeline begins at midnight. With recordList empty, firstTime
                // stays 00:00:00 and wins the comparison, with the same result.
                firstEventTime = firstTime
            }
            //转换为秒
            val firstSec = firstEventTime.handleToSecond()
            //获取天内所有时间段的时长
            val pureRecordSec = allSec - firstSec
            // eventRecordList holds the events that pass the filter; only these reach the hour
            // list, the timeline markers and the right-side list.
            val eventRecordList = ArrayList<EventBean>()
            // recordMergeList joins records only when they touch or overlap within one second and
            // becomes videoMergeTimeList of the result; timelineMergeList uses the looser
            // secOffset gap and drives the drawn timeline.
            val recordMergeList = ArrayList<MergeTime>()
            val timelineMergeList = ArrayList<MergeTime>()
            //过滤掉不需要显示的报警类型
            val selectFilterEventIdList = ArrayList<Int>()
            // Only the isSelected flag of each filter entry is read here; icons, labels and the
            // other flag play no part.
            for (item in filterEventTypeList) {
                if (item.isSelected) {
                    //标记需要显示的报警类型
                    selectFilterEventIdList.add(item.eventId)
                }
            }
            //处理
            if (selectFilterEventIdList.isNotEmpty()) {
                //如果用户选择了某些报警，则进行过滤
                for (item in eventList) {
                    if (selectFilterEventIdList.contains(item.eventId)) {
                        //选中了的类型则添加
                        eventRecordList.add(item)
                    }
                }
            } else if (filterEventTypeList.isEmpty()) {   //没有可选的报警类型时，默认显示全部
                // If filter entries exist but none is selected, neither branch runs, so every
                // event is hidden while records still draw.
                eventRecordList.addAll(eventList)
            }

            //处理完合合并时间
            //遍历录像列表
            recordList.forEach {
                // Each record's start and end are clamped to the requested day in the same way as
                // the overall range, so a record that crosses midnight is cut at 00:00:00 or
                // 23:59:59.
                val startTime: DateTimeHMS = it.startTime
                    .split(" ")
                    .let { list ->
                        if (list[0] == day) {
                            list[1].handleStringToHMS()
                        } else {
                            DateTimeHMS(0, 0, 0)
                        }
                    }
                val endTime: DateTimeHMS = it.endTime
                    .split(" ")
                    .let { list ->
                        if (list[0] == day) {
                            list[1].handleStringToHMS()
                        } else {
                            DateTimeHMS(23, 59, 59)
                        }
                    }
                // Record start and end as seconds of the day; timelineMergeList merges records with
                // up to a secOffset gap and feeds the drawn timeline.
                var recordEndSec = endTime.handleToSecond()
                var recordStartSec = startTime.handleToSecond()
                //进行合并
                if (timelineMergeList.size > 0) {
                    // Records arrive latest first, so only the most recently added span can border
                    // the current record, and comparing with the last element is enough.
                    val mergeTime = timelineMergeList[timelineMergeList.size - 1]
                    val mergeStart = mergeTime.startTime.handleToSecond()
                    val mergeEnd = mergeTime.endTime.handleToSecond()
                    // mergeStart minus recordEndSec is the silence between this record's end and
                    // the span's start. Example: a span starting at 36020 and a record ending at
                    // 36010 give 10, within secOffset 15, so the span's start moves back to the
                    // record's start.
                    if (mergeStart - recordEndSec in 0..secOffset) {
                        mergeTime.startTime = startTime
                        if (recordEndSec > mergeEnd) {
                            mergeTime.endTime = endTime
                        }
                        mergeTime.allSecond = mergeEnd - recordStartSec
                    } else if (mergeStart < recordEndSec) {  //区间有交集处理
                        // On overlap the span's start only moves back and its end only moves
                        // forward, so the span becomes the union of both.
                        if (recordStartSec < mergeStart) {
                            mergeTime.startTime = startTime
                        }
                        if (recordEndSec > mergeEnd) {
                            mergeTime.endTime = endTime
                        }
                        mergeTime.allSecond = mergeEnd - recordStartSec
                    } else if (mergeStart <= recordStartSec &&
                        mergeEnd >= recordEndSec
                    ) {
                        //上一个时间段已包含该录像，则跳过这条录像
                        return@forEach
                    } else {
                        // A gap beyond secOffset opens a new span. Each new span is earlier than
                        // the last one, so timelineMergeList stays ordered by end time, latest
                        // first.
                        timelineMergeList.add(MergeTime(startTime, endTime, recordEndSec - recordStartSec))
                    }
                } else {
                    // The first record always opens the first span.
                    timelineMergeList.add(MergeTime(startTime, endTime, recordEndSec - recordStartSec))
                }

                //进行合并 这里是录像合并
                if (recordMergeList.size > 0) {
                    val mergeTime = recordMergeList[recordMergeList.size - 1]
                    val mergeStart = mergeTime.startTime.handleToSecond()
                    val mergeEnd = mergeTime.endTime.handleToSecond()
                    // 0 until 2 allows a gap of only 0 or 1 second, so short pauses that the
                    // timeline hides still split playback spans here.
                    if (mergeStart - recordEndSec in 0 until 2) {
                        mergeTime.startTime = startTime
                        if (recordEndSec > mergeEnd) {
                            mergeTime.endTime = endTime
                        }
                        mergeTime.allSecond = mergeEnd - recordStartSec
                    } else if (mergeStart < recordEndSec) {  //区间有交集处理
                        if (recordStartSec < mergeStart) {
                            mergeTime.startTime = startTime
                        }
                        if (recordEndSec > mergeEnd) {
                            mergeTime.endTime = endTime
                        }
                        mergeTime.allSecond = mergeEnd - recordStartSec
                    } else if (mergeStart <= recordStartSec &&
                        mergeEnd >= recordEndSec
                    ) {
                        //上一个时间段已包含该录像，则不管
                    } else {
                        // Separate MergeTime objects are created for each list, so later changes
                        // to an entry in one list do not touch the other list.
                        recordMergeList.add(MergeTime(startTime, endTime, recordEndSec - recordStartSec))
                    }
                } else {
                    recordMergeList.add(MergeTime(startTime, endTime, recordEndSec - recordStartSec))
                }
            }
            //合并数据
            val totalRecordList = ArrayList<MergeTime>()
            // totalRecordList collects record spans and event spans for aggregation. It holds the
            // same MergeTime objects as timelineMergeList, so the aggregation below updates those
            // objects in place.
            totalRecordList.addAll(timelineMergeList)
            // playBackHourEventList is the flat list of hour headers and events that is returned
            // as hourEventList.
            val playBackHourEventList = ArrayList<HourEventModel>()
            // drawRightEventLayout keeps one unmerged entry per event for the right-side guide
            // list.
            val drawRightEventLayout = ArrayList<MergeEventTime>()
            // eventDrawPair and eventByMinuteList grow in step, one entry each per merged event
            // span, so the same index refers to the same span in both.
            val eventDrawPair = ArrayList<Pair<MergeTime, MutableList<EventBean>>>()
            val eventByMinuteList = ArrayList<MergeTime>()
            // Starting at -1 guarantees a header before the first event, because real hours run
            // from 0 to 23.
            var prevHour = -1
            //遍历事件数据
            eventRecordList.forEach {
                //处理开始和结束时间
                val startEnd = it.createTime.split(" ")
                // An event ending on another date clamps to 23:59:59, and one created on another
                // date clamps to midnight.
                val endEnd = it.endTime.split(" ")
                val startTime: DateTimeHMS = if (startEnd[0] == day) {
                    startEnd[1].handleStringToHMS()
                } else {
                    DateTimeHMS(0, 0, 0)
                }
                val endTime: DateTimeHMS = if (endEnd[0] == day) {
                    endEnd[1].handleStringToHMS()
                } else {
                    DateTimeHMS(23, 59, 59)
                }
                // A header is inserted whenever the hour changes between neighbouring events.
                // Example: events at 10:50, 10:20 and 09:40 give header 10, event, event, header
                // 9, event. Headers carry an empty EventBean and event entries carry hour -1.
                val startHour = startTime.hour
                //是否在同一个小时内产生事件，在的话就不添加小时头部数据
                if (prevHour != startHour) {
                    //添加小时
                    val test = HourEventModel(EventBean(), startHour)
                    playBackHourEventList.add(test)
                    prevHour = startHour
                }
                //添加事件
                val event = HourEventModel(it, -1)
                playBackHourEventList.add(event)
                //转换为秒
                val eventEndSecond = endTime.handleToSecond()
                // Every filtered event gets its own MergeEventTime, independent of the span
                // merging below.
                val eventStartSecond = startTime.handleToSecond()
                //添加到列表
                drawRightEventLayout.add(
                    MergeEventTime(
                        startTime, endTime,
                        endTime.handleToSecond() - startTime.handleToSecond(), it
                    )
                )
                //前后的时间段做合并
                if (eventDrawPair.size > 0) {
                    // The last pair and the last element of eventByMinuteList describe the same
                    // span, and both are updated together.
                    val drawPair = eventDrawPair[eventDrawPair.size - 1]
                    val pairTime = eventByMinuteList[eventByMinuteList.size - 1]
                    val mergeTime = drawPair.first
                    val mergePair = drawPair.second
                    //开始时间
                    val onlyStartTime = mergeTime.startTime.handleToSecond()
                    //结束时间
                    val onlyEndTime = mergeTime.endTime.handleToSecond()
                    // Same gap rule as for records: an event ending up to secOffset seconds before
                    // the span's start joins it. Example: a span starting at 36100 and an event
                    // ending at 36090 give an offset of 10, so the event joins.
                    val startEndTimeOffset = onlyStartTime - eventEndSecond
                    if (startEndTimeOffset in 0..secOffset) {
                        mergeTime.startTime = startTime
                        if (eventEndSecond > onlyEndTime) {
                            mergeTime.endTime = endTime
                            pairTime.endTime = endTime
                        }
                        mergeTime.allSecond =
                            mergeTime.endTime.handleToSecond() - startTime.handleToSecond()
                        // The joined event is added to the span's event list, so one timeline
                        // marker stands for all of its events.
                        mergePair.add(it)
                        pairTime.startTime = startTime
                        pairTime.allSecond =
                            mergeTime.endTime.handleToSecond() - startTime.handleToSecond()
                    } else if (onlyStartTime < eventEndSecond) {  //区间有交集处理
                        if (eventStartSecond < onlyStartTime) {
                            mergeTime.startTime = startTime
                            pairTime.startTime = startTime
                        }
                        if (eventEndSecond > onlyEndTime) {
                            mergeTime.endTime = endTime
                            pairTime.endTime = endTime
                        }
                        mergeTime.allSecond = onlyEndTime - eventStartSecond
                        mergePair.add(it)
                        pairTime.allSecond =
                            mergeTime.endTime.handleToSecond() - startTime.handleToSecond()
                    } else if (onlyStartTime <= eventStartSecond && onlyEndTime >= eventEndSecond) {
                        //上一个时间段已包含该事件，则不管
                    } else {
                        // A gap beyond secOffset opens a new pair together with a matching copy.
                        val listNew = ArrayList<EventBean>()
                        listNew.add(it)
                        val mergeTimeNew = MergeTime(
                            startTime, endTime,
                            endTime.handleToSecond() - startTime.handleToSecond()
                        )
                        eventDrawPair.add(Pair(mergeTimeNew, listNew))
                        // The copy is what goes into totalRecordList, so aggregation, which
                        // mutates entries there, leaves the span drawn from eventDrawPair
                        // unchanged.
                        eventByMinuteList.add(
                            MergeTime(
                                startTime, endTime,
                                endTime.handleToSecond() - startTime.handleToSecond()
                            )
                        )
                    }
                } else {
                    val list = ArrayList<EventBean>()
                    list.add(it)
                    val mergeTimeNew = MergeTime(
                        startTime, endTime,
                        endTime.handleToSecond() - startTime.handleToSecond()
                    )
                    eventDrawPair.add(Pair(mergeTimeNew, list))
                    eventByMinuteList.add(
                        MergeTime(
                            startTime, endTime, endTime.handleToSecond() - startTime.handleToSecond()
                        )
                    )
                }
            }
            //将两个列表进行合并
            totalRecordList.addAll(eventByMinuteList)
            //按结束时间从晚到早排序
            totalRecordList.sortWith { o1, o2 ->
                o2.endTime.handleToSecond() - o1.endTime.handleToSecond()
            }

            //处理后：合并后的列表
            val aggregationTimeList = ArrayList<MergeTime>()
            //对总的时间进行遍历
            totalRecordList.forEach {
                // totalRecordList is sorted by end time, latest first, so each span is compared
                // only with the latest aggregated one.
                var startTime: DateTimeHMS = it.startTime
                var endTime: DateTimeHMS = it.endTime
                if (aggregationTimeList.size > 0) {
                    val lastMergeTime = aggregationTimeList[aggregationTimeList.size - 1]
                    // offsetKeyTime is the gap between the aggregated span's start and this span's
                    // end, and zero or less means the two touch or overlap. This pass has no
                    // tolerance, so even a one-second gap keeps spans apart.
                    val offsetKeyTime = lastMergeTime.startTime.handleToSecond() - endTime.handleToSecond()
                    if (offsetKeyTime <= 0) {
                        //开始时间
                        if (startTime.handleToSecond() >= lastMergeTime.startTime.handleToSecond()) {
                            // Takes the earlier start here and the later end below, so the
                            // aggregated span becomes the union of both.
                            startTime = lastMergeTime.startTime
                        }
                        lastMergeTime.startTime = startTime
                        //结束时间
                        if (endTime.handleToSecond() <= lastMergeTime.endTime.handleToSecond()) {
                            endTime = lastMergeTime.endTime
                        }
                        lastMergeTime.endTime = endTime
                        lastMergeTime.allSecond =
                            lastMergeTime.endTime.handleToSecond() - lastMergeTime.startTime.handleToSecond()
                    } else {
                        if (lastMergeTime.startTime.handleToSecond() <= startTime.handleToSecond()
                            && lastMergeTime.endTime.handleToSecond() >= endTime.handleToSecond()
                        ) {
                            //如果另一个时间段包含这个时间段，则不用添加这个时间段
                        } else {
                            // The span lies wholly below the last aggregated one with a gap
                            // between them, so it opens a new aggregated span.
                            aggregationTimeList.add(it)
                        }
                    }

                } else {
                    // aggregationTimeList ends up as disjoint spans ordered latest first, and only
                    // this list decides which areas exist below.
                    aggregationTimeList.add(it)
                }
            }

            //对时间区域进行处理
            //最终要的数据
            val playBackTimeList = LinkedHashMap<Int, TimeRegion>()
            //画的每个区域的单位间隔时间，下标对应区域级别
            val loopInt = intArrayOf(30, 30, 30, 60, 120, 300, 600, 900, 1800, 3600, 7200)
            //2 -> 区域时间为30秒，2表示30秒
            //3 -> 区域时间为60秒，3表示1分钟
            //4 -> 区域时间为120秒，4表示2分钟
            //5 -> 区域时间为300秒，5表示5分钟
            //6 -> 区域时间为600秒，6表示10分钟
            //7 -> 区域时间为900秒，7表示15分钟
            //8 -> 区域时间为1800秒，8表示30分钟
            //9 -> 区域时间为3600秒，9表示60分钟
            //10 -> 区域时间为7200秒，10表示120分钟，2小时

            //生成对应的，并且保存数据
            for (i in 2..10) {
                // Levels 2 to 10 are built, so indexes 0 and 1 of loopInt are never read.
                val headIntStart = loopInt[i]  //每次循环的最大的时间差距
                //区域数据列表
                val currDayAreaList = ArrayList<TimeArea>()
                //当前区域数据时间的开头，这里是结束时间
                var areaTotalEnd: DateTimeHMS
                //当前区域数据时间的末尾，这里是开始时间
                var areaTotalStart: DateTimeHMS
                //区域结束时间
                var areaEnd = allSec
                //这个循环是处理一个区域的数据
                while (areaEnd > firstSec) {
                    //结束前的时间值
                    var areaStart = areaEnd - headIntStart
                    //是否是最后一个区域
                    val isLastArea = areaStart <= firstSec
                    //如果区域最后的时间小于最小的，则用最小的时间替换
                    if (areaStart <= firstSec) {
                        // Example at level 2 (30 s) with allSec 36000 and firstSec 35900: the
                        // areas are 36000 to 35970, 35970 to 35940, 35940 to 35910, and a last
                        // area from 35910 to 35900 that is ten seconds long.
                        areaStart = firstSec
                    }
                    //区域的最后的时间是计算出的开始时间
                    areaTotalStart = areaStart.handleSecondToHMS()
                    //区域的开头是结束时间
                    areaTotalEnd = areaEnd.handleSecondToHMS()
                    //区域是否有交集，判断片段是否有值，如果有，则new一个新的
                    //这里因为最后一个区域不是标准区域，比如：30 60 90 ...等
                    //最后是一个28，80，91等不确定的值，因此这里做单独处理
                    var areaIsOk = false
                    //子项数据列表
                    for (area in aggregationTimeList.indices) {
                        // An area is kept if any aggregated span ends within one unit below the
                        // area's end, starts within one unit above the area's start, or covers the
                        // whole area. The first such span wins, and its index is stored with the
                        // area. Areas that no span reaches are skipped, which later shows as a
                        // spliced gap.
                        val item = aggregationTimeList[area]
                        val itemEndTime = item.endTime.handleToSecond()
                        //判断开始还是结束包含了这个区域、
                        val endTimeGap = areaEnd - itemEndTime  //与结束时间的差距
                        val areaTotalEndGap =
                            item.startTime.handleToSecond() - areaStart //与开始时间差距
                        if (endTimeGap in 0..headIntStart) {
                            areaIsOk = true
                        } else if (areaTotalEndGap in 0..headIntStart) {
                            areaIsOk = true
                        } else if (itemEndTime >= areaEnd && item.startTime.handleToSecond() <= areaStart) {
                            //如果当前时间内包含有含有的录像时间，则必定不能为空
                            areaIsOk = true
                        }
                        //如果片段里面有数据，则进行包装
                        if (areaIsOk) {
                            //区域的时长，最后一个区域可能不足一个单位时间
                            val div = if (isLastArea) {
                                // The last area covers only what remains down to firstSec, so it
                                // can be shorter than one unit.
                                areaEnd - firstSec
                            } else {
                                headIntStart
                            }
                            //将创建一个区域子项对象
                            currDayAreaList.add(
                                TimeArea(
                                    areaTotalEnd,
                                    areaTotalStart,
                                    div,
                                    areaHeight,
                                    area
                                )
                            )
                            // Stops at the first matching span. Afterwards areaEnd steps down by
                            // one unit whether or not the area was kept.
                            break
                        }
                    }
                    //将结束时间
                    areaEnd = areaStart
                }

                //该区域大小
                val areaSize = currDayAreaList.size
                //每秒对应的高度
                val secHeightScale =
                    areaHeight.toFloat() / headIntStart

                //重新计算最后一个区域的高度
                currDayAreaList[areaSize - 1].apply {
                    // Only the last area is resized, to its seconds times the pixels per second
                    // plus one pixel. Example with a 130 px area and a 30 s unit: 4.33 px per
                    // second, so a 10 s last area becomes 44 px. All other areas keep areaHeight.
                    this.height = (this.allSecond * secHeightScale + 1f).toInt()
                }
                //画布的大小
                val height = (areaSize - 1) * areaHeight + currDayAreaList[areaSize - 1].height

                //处理时间区域绘制数据
                val translateDataList = ArrayList<DrawTimeArea>()
                // translateIndex runs one ahead of the loop's position, so
                // currDayAreaList[translateIndex] is the next, earlier area.
                var translateIndex = 0
                //遍历区域列表
                for (areaData in currDayAreaList) {
                    translateIndex++   //为了计算出区域
                    val startTimeSec = areaData.startTime.handleToSecond()
                    val endTimeSec = areaData.endTime.handleToSecond()
                    // Without a gap, both centre texts stay at this area's start.
                    var centerTextStart = areaData.startTime
                    var centerTextEnd = areaData.startTime
                    var centerSec = areaData.allSecond
                    if (translateIndex != currDayAreaList.size) {   //如果不是最后一条数据
                        //第二个区域的结束时间点数据
                        val nextAreaStart = currDayAreaList[translateIndex]
                        //获取区域结束时间点
                        val areaEndSec = nextAreaStart.endTime.handleToSecond()
                        val nextAreaEndTimeSeg: DateTimeHMS
                        var nextAreaEndSec = 0
                        var scale = 1f
                        //是否进行绘制镂空的中间间隔区间
                        var isSplicing = false
                        // Kept areas are listed latest first, so a start later than the next
                        // area's end means skipped areas lie between the two.
                        if (startTimeSec != areaEndSec && startTimeSec > areaEndSec) {
                            //开始区域结尾大于当前开头则进行镂空绘制
                            isSplicing = true
                            //获取第二个区域的结束时间
                            nextAreaEndTimeSeg = nextAreaStart.endTime
                            // The gap is bounded by the next area's end and by the start of the
                            // aggregated span that comes before the span which reached the next
                            // area; findIndex - 1 depends on that latest-first order.
                            centerTextEnd = nextAreaEndTimeSeg
                            //获取合并时间段中上一个时间段的开始时间点
                            centerTextStart =
                                aggregationTimeList[nextAreaStart.findIndex - 1].startTime
                            //第二个区域的末尾时间点
                            val secNextAreaEndTime =
                                nextAreaEndTimeSeg.handleToSecond()
                            //该区域的起始时间点
                            val secCenterTextStart =
                                centerTextStart.handleToSecond()
                            //当前区域结束时间到间隔开始时间所占区域单位时间的比例
                            scale = (endTimeSec - secCenterTextStart) /
                                    headIntStart.toFloat()
                            //镂空间隔区间的时长
                            nextAreaEndSec = secCenterTextStart - secNextAreaEndTime
                            // scale is the share of one unit from this area's end down to that
                            // span start, nextAreaEndSec is the hollow length between that span
                            // start and the next area's end, and centerSec covers both. Example
                            // with a 30 s unit: area end 36000, span start 35985 and next area end
                            // 35400 give scale 0.5, hollow 585 and centerSec 600.
                            centerSec = endTimeSec - areaEndSec
                        }
                        translateDataList.add(
                            DrawTimeArea(
                                areaData.endTime, areaData.startTime,
                                areaData.allSecond, areaData.height,
                                isSplicing, centerTextStart, centerTextEnd,
                                scale, centerSec, nextAreaEndSec,
                            )
                        )
                    } else {  //如果是最后一条数据
                        // The last area never splices and keeps scale 1 with no hollow; the break
                        // only ends a loop that is already at its last element.
                        translateDataList.add(
                            DrawTimeArea(
                                areaData.endTime, areaData.startTime,
                                areaData.allSecond, areaData.height,
                                false, centerTextStart, centerTextEnd,
                                1f, centerSec, 0
                            )
                        )
                        break
                    }
                }

                //录像点的绘制数据,矩形区域所在坐标
                val drawRecordsPoint = ArrayList<DrawMergeTime>()
                // areaIndex only moves forward because spans come latest first, which keeps the
                // search linear over the whole list.
                var areaIndex = 0
                //遍历录像数据
                //如果在这个区域不可以找到，则使用最后一个标记位置
                timelineMergeList.forEach {
                    val pointTotalTime = it.endTime.handleToSecond()
                    if (areaIndex < areaSize) {
                        mylabel@ for (i in areaIndex until areaSize) {
                            //区域
                            val curr = currDayAreaList[i]
                            // Picks the first area whose end is no more than one unit above the
                            // span's end. If none qualifies, areaIndex keeps its previous value.
                            if (curr.endTime.handleToSecond() - pointTotalTime <= headIntStart) {
                                areaIndex = i
                                break@mylabel
                            }
                        }
                    }
                    val findArea = currDayAreaList[areaIndex]
                    val lastTimeSec = findArea.endTime.handleToSecond()
                    val offsetTime = lastTimeSec - pointTotalTime
                    // The end time of area i sits at y = (i + 1) * areaHeight, matching the area
                    // labels below, and y grows as time goes back. Example: area 1, 130 px areas,
                    // a 30 s unit and a span ending 12 s before the area end give 260 + 52 = 312.
                    val startY = (areaIndex * areaHeight) + areaHeight +
                            (offsetTime * secHeightScale)
                    val drawHeight = it.allSecond * secHeightScale
                    val deawBottom = drawHeight + startY
                    // Record rectangles span the full screen width, while event markers below sit
                    // only in the timeline column.
                    val drawRect = RectF(0f, startY, screenWidth.toFloat(), deawBottom)
                    drawRecordsPoint.add(DrawMergeTime(drawRect))
                }

                //对事件点绘制数据进行处理
                /**
                 * 三部分，
                 * 第一部分为：显示一条竖着的只有一个点的点，矩形宽度占点的宽度
                 * 第二部为：显示旁边的时间
                 * 第三部为：显示右侧的列表详情，也就是显示事件详情引导线
                 */
                //绘制矩形点集合
                val drawPointRect = ArrayList<DrawMergeTime>()
                //绘制左边的时间文本
                val drawPointLeftTime = ArrayList<DrawTimeText>()
                // Reset so that event spans search from the top area again.
                areaIndex = 0
                eventDrawPair.forEach {
                    val data = it.first
                    val pointTotalTime = data.endTime.handleToSecond()
                    // Same area search as for records, but without the areaIndex < areaSize guard.
                    mylabel@ for (i in areaIndex until currDayAreaList.size) {
                        val findArea = currDayAreaList[i]
                        if (findArea.endTime.handleToSecond() - pointTotalTime <= headIntStart) {
                            areaIndex = i
                            break@mylabel
                        }
                    }
                    val findArea = currDayAreaList[areaIndex]
                    val lastTimeSec = findArea.endTime.handleToSecond()
                    val offsetTime = lastTimeSec - pointTotalTime
                    // The value computed here is used as a y coordinate: it is the top of the
                    // marker rectangle and the y of its label.
                    val startX =
                        (areaIndex * areaHeight) + areaHeight +
                                (offsetTime * secHeightScale)
                    val drawHeight = data.allSecond * secHeightScale
                    // The marker rectangle sits in the timeline column, timeLineWidth pixels wide,
                    // with a height scaled from the span's length.
                    drawPointRect.add(
                        DrawMergeTime(
                            RectF(
                                timeLineLeftMargin.toFloat(),
                                startX,
                                (timeLineLeftMargin + timeLineWidth).toFloat(),
                                drawHeight + startX
                            )
                        )
                    )
                    // Each marker gets a left label with its span's end time, created with the
                    // flag true, so the deduplication below may overwrite it.
                    drawPointLeftTime.add(
                        DrawTimeText(
                            data.endTime.timeText, textLeftMargin.toFloat(), startX, true
                        )
                    )
                }
                //绘制右侧的下线引导布局
                val drawPointRightEvent = ArrayList<DrawRightEventLayout>()
                // One guide entry per event, placed at the y of that event's own end before any
                // merging.
                areaIndex = 0
                for (it in drawRightEventLayout) {
                    val pointTotalTime = it.endTime.handleToSecond()
                    mylabel@ for (i in areaIndex until currDayAreaList.size) {
                        val findArea = currDayAreaList[i]
                        if (findArea.endTime.handleToSecond() - pointTotalTime <= headIntStart) {
                            areaIndex = i
                            break@mylabel
                        }
                    }
                    //找到对应的画布区域
                    val findArea = currDayAreaList[areaIndex]
                    val lastTimeSec = findArea.endTime.handleToSecond()
                    val offsetTime = lastTimeSec - pointTotalTime
                    val pointTop =
                        (areaIndex * areaHeight) + areaHeight +
                                (offsetTime * secHeightScale)
                    // Each entry starts with a one-event list; its id and hour lists are filled in
                    // after merging.
                    val nList = ArrayList<EventBean>()
                    nList.add(it.eventBean)
                    drawPointRightEvent.add(
                        DrawRightEventLayout(
                            it.endTime,
                            nList,
                            ArrayList<Int>(),
                            ArrayList<HourEventModel>(),
                            pointTop
                        )
                    )
                }
                //合并绘制右侧右侧报警下线
                val drawMergePointRightEvent = ArrayList<DrawRightEventLayout>()
                // Entries arrive top to bottom. An entry joins the current group when its top lies
                // within eventListDistance of the group's first entry, which keeps its own
                // position. Example with a distance of 60: tops 300, 340 and 420 give a group at
                // 300 holding two events and a group at 420.
                drawPointRightEvent.forEach {
                    if (drawMergePointRightEvent.size > 0) {
                        val last = drawMergePointRightEvent[drawMergePointRightEvent.size - 1]
                        //上一个的顶部位置
                        val onlyStartTime = last.topMargin
                        //当前的顶部位置
                        val onlyEndTime = it.topMargin
                        val gap = onlyEndTime - onlyStartTime
                        if (gap <= eventListDistance) {
                            //如果差距只有一行，则直接合并
                            last.apply {
                                //增加这个新的时间点所拥有的报警消息
                                this.eventList.addAll(it.eventList)
                            }
                        } else {
                            //如果差距足够，则新增一个时间点绘制
                            drawMergePointRightEvent.add(it)
                        }
                    } else {
                        drawMergePointRightEvent.add(it)
                    }
                }

                //右侧事件对应的左侧时间文本
                val drawEventLeftTime = ArrayList<DrawTimeText>()
                //处理类型
                var distanceTop = 0
                // Fills each group's ids, hour list, height and offsets in one pass, building on
                // the previous group's values.
                drawMergePointRightEvent.forEachIndexed { index, it ->
                    //过滤出类型
                    val eventIdList = ArrayList<Int>()
                    //时间戳
                    val hourList = ArrayList<HourEventModel>()
                    //最后一个时间戳
                    var lastIntHourIndex = -1
                    //添加过滤的数据
                    it.eventList.forEach {
                        // Each event id is listed once, in the order first seen.
                        if (!eventIdList.contains(it.eventId)) {
                            eventIdList.add(it.eventId)
                        }
                        //计算出时间
                        val end = it.createTime.split(" ")[1].handleStringToHMS()
                        // Uses only the time part of createTime, with no check against the
                        // requested day, to insert an hour header whenever the hour changes.
                        if (lastIntHourIndex != end.hour) {
                            hourList.add(HourEventModel(EventBean(), end.hour))
                            lastIntHourIndex = end.hour
                        }
                        hourList.add(HourEventModel(it, -1))
                    }
                    it.eventIdList = eventIdList
                    it.hourEventList = hourList

                    // Example with a distance of 60 and tops 300, 420 and 600: heights 360, 120,
                    // and 180 plus screenHeight; viewTopMargin 300, 60 and 120; distanceTop 0, 360
                    // and 480. Each later group's distanceTop equals the previous group's top plus
                    // eventListDistance.
                    if (index == 0) {
                        //index对应的总高度则为这里的高度，也就是页面的布局view的高度
                        it.apply {
                            //确保有一个滑动最顶部
                            this.height = it.topMargin.roundToInt() + eventListDistance
                        }
                        it.viewTopMargin =  (it.topMargin).roundToInt()
                    } else {
                        val last = drawMergePointRightEvent[index - 1]
                        //这里设置上一个end到当前end的距离
                        it.viewTopMargin =
                            (it.topMargin).roundToInt() -
                                    last.topMargin.roundToInt() -
                                    eventListDistance
                        //叠加
                        it.height = it.viewTopMargin + eventListDistance
                        //add最后多一个可滑动的区域，保证列表可以完全显示
                        if (index == drawMergePointRightEvent.size - 1) {
                            // Adding screenHeight to the last group leaves extra space after it.
                            it.height += screenHeight
                        }
                    }
                    // distanceTop is the sum of the heights of all earlier groups.
                    it.distanceTop = distanceTop
                    distanceTop += it.height
                    // Group labels are created with the flag false, which lets them replace nearby
                    // marker and area labels during deduplication.
                    drawEventLeftTime.add(
                        DrawTimeText(
                            it.endTime.timeText, textLeftMargin.toFloat(), it.topMargin, false
                        )
                    )
                }
                //添加绘制左侧的文本
                val drawRightDrawTimeText = ArrayList<DrawTimeText>()
                //遍历区域数据

                currDayAreaList.forEachIndexed { index, it ->
                    drawRightDrawTimeText.add(
                        DrawTimeText(
                            it.endTime.timeText, textLeftMargin.toFloat(),
                            (index * areaHeight + areaHeight).toFloat(), true
                        )
                    )
                }
                //time左边的文本绘画列表
                val recordText = ArrayList<DrawTimeText>()
                // Group and marker labels are deduplicated first, and the survivors are then
                // deduplicated against the area labels.
                recordText.addAll(drawEventLeftTime)
                recordText.addAll(drawPointLeftTime)

                //按纵向位置从上到下排序
                recordText.sortWith { o1, o2 -> o1.y.compareTo(o2.y) }
                val recordFinalText = ArrayList<DrawTimeText>()
                // Labels are taken top to bottom, and one is kept only if it lies more than
                // leftTimeDistance below the last kept label. A label that is too close is
                // dropped, unless it has canDelete false while the kept one has true; in that case
                // it overwrites the kept label's text and position.
                recordText.forEach {
                    if (recordFinalText.size > 0) {
                        val last = recordFinalText[recordFinalText.size - 1]
                        val top = it.y - last.y
                        if (top > leftTimeDistance) {
                            recordFinalText.add(it)
                        } else {
                            if (!it.canDelete && last.canDelete) {
                                // After an overwrite, the next spacing check is measured from the
                                // new y.
                                last.x = it.x
                                last.y = it.y
                                last.timeText = it.timeText
                                last.canDelete = false
                            }
                        }
                    } else {
                        recordFinalText.add(it)
                    }
                }
                // Clearing canDelete on every survivor means the second pass never lets an area
                // label replace one of them.
                recordFinalText.forEach {
                    it.canDelete = false
                }
                //拿取去除重叠后的数据，再去除区域的时间文本重叠
                recordText.clear()
                // recordFinalText is reused for the second pass, so it is emptied once its
                // contents move into recordText.
                recordText.addAll(recordFinalText)
                recordFinalText.clear()
                //添加区域时间文本
                recordText.addAll(drawRightDrawTimeText)
                recordText.sortWith { o1, o2 -> o1.y.compareTo(o2.y) }

                // Area labels keep the flag true. One that follows a kept survivor too closely is
                // dropped, and a survivor that follows an area label too closely takes over that
                // label's place.
                recordText.forEach {
                    if (recordFinalText.size > 0) {
                        val last = recordFinalText[recordFinalText.size - 1]
                        val top = it.y - last.y
                        if (top > leftTimeDistance) {
                            recordFinalText.add(it)
                        } else {
                            if (!it.canDelete && last.canDelete) {
                                last.x = it.x
                                last.y = it.y
                                last.timeText = it.timeText
                                last.canDelete = false
                            }
                        }
                    } else {
                        recordFinalText.add(it)
                    }
                }
                // Every level shares the same overall range and allTime; only the unit, the height
                // and the drawing lists differ.
                val timeRegion = TimeRegion(
                    startDateTime = firstEventTime,
                    endDateTime = endDateTime,
                    allTime = pureRecordSec,
                    height = height,
                    level = i,
                    areaSeg = headIntStart,
                    drawRecordsPoint = drawRecordsPoint,
                    drawPointRect = drawPointRect,
                    drawPointLeftTime = recordFinalText,
                    drawPointRightEvent = drawMergePointRightEvent,
                    currDayAreaList = translateDataList,
                )
                // Keys run from 2 to 10 in ascending order, because LinkedHashMap keeps insertion
                // order.
                playBackTimeList[i] = timeRegion
            }
            // Playback starts at the first record's full date-time string, which under the
            // latest-first order is the latest recording, or at midnight when only events exist.
            val firstStartTime = if (recordList.isNotEmpty()) {
                recordList[0].startTime
            } else {
                "$day 00:00:00"
            }
            //返回数据
            return PlayBackData(
                timeLineData = playBackTimeList,
                videoPlayTime = firstStartTime,
                videoMergeTimeList = recordMergeList,
                startTime = firstEventTime,
                endTime = endDateTime,
                hourEventList = playBackHourEventList
            )
        }
    }


    /**
     * 将给定时间转换为有效的视频播放时间，表现形式为HMS
     */
    fun checkTimeValid(
        checkHms: DateTimeHMS,
        videoTimeList: MutableList<MergeTime>
    ): DateTimeHMS? {
        //默认为空
        var canPlayTime: DateTimeHMS? = null
        //将时分秒转为秒
        val secondTimeValue = checkHms.handleToSecond()
        //遍历时间段
        videoTimeList.forEachIndexed { index, mergeTime ->
            //计算出天内的秒数
            val secondTime = mergeTime.endTime.handleToSecond()
            //获取制定点的内容，0则表示该时间点视频正在播放
            val offsetValue = (secondTime - secondTimeValue)
            //判断点HMS能否播放
            if (offsetValue in  0..mergeTime.allSecond) return checkHms
            //已经是最后一个区间
            if (index + 1 >= videoTimeList.size) {
                // Spans are expected latest first, and a time inside a span is returned unchanged.
                // At the last span with no match, that span's start is returned, so a time later
                // than every span resolves to the earliest span's start.
                return mergeTime.startTime
            }
            //获取前后两个区间信息
            val nextMergeTime = videoTimeList[index + 1]
            // A time in the gap between this span and the next, earlier one moves forward to this
            // span's start. Example: spans 10:00:00 to 10:05:00 and 09:00:00 to 09:30:00 with
            // 09:45:00 return 10:00:00.
            if (mergeTime.startTime.handleToSecond() >= secondTimeValue
                && nextMergeTime.endTime.handleToSecond() < secondTimeValue
            ) {
                canPlayTime = mergeTime.startTime
                return canPlayTime
            }
        }
        // Only reached with an empty list, because the last iteration always returns a value.
        return canPlayTime
    }

    /**
     * 将给定时间转换为有效的视频播放时间，表现形式为HMS
     */
    fun checkTimeValidJumpCurrTime(
        checkHms: DateTimeHMS,
        videoTimeList: MutableList<MergeTime>
    ): DateTimeHMS? {
        //默认为空
        var canPlayTime: DateTimeHMS? = null
        //将时分秒转为秒
        val secondTimeValue = checkHms.handleToSecond()
        // Same walk as checkTimeValid, except that a time inside a span jumps to the start of the
        // span before it in the list, which is the later one. Inside the first span the result is
        // null.
        videoTimeList.forEachIndexed { index, mergeTime ->
            //计算出天内的秒数
            val secondTime = mergeTime.endTime.handleToSecond()
            //获取制定点的内容，0则表示该时间点视频正在播放
            val offsetValue = (secondTime - secondTimeValue)
            //在该区间内，则跳到前一个区间的开始时间
            if (offsetValue in 0..mergeTime.allSecond) {
                return if (index - 1 >= 0) {
                    videoTimeList[index - 1].startTime
                } else {
                    null
                }
            }
            //已经是最后一个区间
            if (index + 1 >= videoTimeList.size) {
                // A time outside all spans resolves as in checkTimeValid, and an empty list
                // returns null below.
                return mergeTime.startTime
            }
            //获取前后两个区间信息
            val nextMergeTime = videoTimeList[index + 1]
            if (mergeTime.startTime.handleToSecond() >= secondTimeValue
                && nextMergeTime.endTime.handleToSecond() < secondTimeValue
            ) {
                return mergeTime.startTime
            }
        }
        return canPlayTime
    }

    /**
     * 将给定时间转换为有效的视频播放时间，表现形式为HMS
     */
    fun checkTimeValidPre(
        checkHms: DateTimeHMS,
        videoTimeList: MutableList<MergeTime>
    ): DateTimeHMS? {
        //默认为空
        var canPlayTime: DateTimeHMS? = null
        //将时分秒转为秒
        val secondTimeValue = checkHms.handleToSecond()
        //遍历时间段
        videoTimeList.forEachIndexed { index, mergeTime ->
            //计算出天内的秒数
            val secondTime = mergeTime.endTime.handleToSecond()
            //获取制定点的内容，0则表示该时间点视频正在播放
            val offsetValue = (secondTime - secondTimeValue)
            //判断点HMS能否播放
            if (offsetValue in 0..mergeTime.allSecond) return checkHms
            //已经是最后一个区间
            if (index + 1 >= videoTimeList.size) {
                // Differs from checkTimeValid only in the gap case: instead of moving forward, the
                // time moves back into the next, earlier span.
                return mergeTime.startTime
            }
            //获取前后两个区间信息
            val nextMergeTime = videoTimeList[index + 1]
            if (mergeTime.startTime.handleToSecond() >= secondTimeValue
                && nextMergeTime.endTime.handleToSecond() < secondTimeValue
            ) {
                // Spans longer than 30 s resolve to 30 s before their end, and shorter ones to
                // their start. Example: a next span from 09:00:00 to 09:30:00 with allSecond 1800
                // gives 09:29:30.
                if (nextMergeTime.allSecond > 30) {
                    return (nextMergeTime.endTime.handleToSecond() - 30).handleSecondToHMS()
                }
                return nextMergeTime.startTime
            }
        }
        return canPlayTime
    }

    /**
     * 存储卡时，过滤data数据为对应的，可以使用效果的数据
     */
    fun filterEventRecordData(
        day: String,
        recordList: MutableList<RecordBean>,
        eventList: MutableList<EventBean>,
        filterEventTypeList: MutableList<PBEventFilterBean>
    ): Flow<Pair<MutableMap<Int, TimeRegion>, MutableList<HourEventModel>>> = flow {
        // Runs processing on the IO dispatcher through flowOn and emits exactly one pair of
        // timeline levels and hour list.
        try {
            val playBackData = handleRecordAndEventData(
                day,
                recordList,
                eventList,
                filterEventTypeList
            )
            emit(Pair(playBackData.timeLineData, playBackData.hourEventList))
        } catch (e: Exception) {
            // Any exception in processing is printed and replaced by an empty map and an empty
            // list, so collectors always receive one value.
            e.printStackTrace()
            //空数据
            val timeLine = LinkedHashMap<Int, TimeRegion>()
            val eventList = ArrayList<HourEventModel>()
            emit(Pair(timeLine, eventList))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 存储卡请求录像列表数据
     * @return first为空表示没有下一页数据，非空表示还有下一页数据
     */
    suspend fun getEventRecordList(
        deviceId: String,
        startTime: String,
        num: Int
    ): Pair<String, MutableList<RecordBean>> {
        // num decides whether another page exists, while the SDK is always asked for cardPageNum
        // entries. Example with num 50: 50 entries return the last entry's fileName as the next
        // start, and 37 entries return an empty cursor.
        return suspendCoroutine { coroutineObj: Continuation<Pair<String, MutableList<RecordBean>>> ->
            ZJViewerSdk.getInstance().newRecordInstance(deviceId)
                .getLocalRecordList(
                    startTime,
                    this.cardPageNum,
                    object : IRecordListCallback {
                        override fun onSuccess(recordList: MutableList<RecordBean>?) {
                            if (recordList == null) {
                                // Null, empty and failed results all end paging with an empty
                                // cursor.
                                coroutineObj.resume(Pair("", ArrayList()))
                            } else if (recordList.isEmpty()) {
                                coroutineObj.resume(Pair("", ArrayList()))
                            } else if (recordList.size < num) {
                                coroutineObj.resume(Pair("", recordList))
                            } else {
                                //最后一条数据的文件名作为下一页的起点
                                val last = recordList[recordList.size - 1].fileName
                                coroutineObj.resume(Pair(last, recordList))
                            }
                        }

                        override fun onError(errorCode: Int) {
                            coroutineObj.resume(Pair("", ArrayList()))
                        }
                    })
        }
    }

    /**
     * 请求录像和事件数据
     * @param currPlayBackMode 播放回看模式，0表示云端
     */
    fun requestEventRecordData(
        deviceId: String,
        day: String,
        isNvrDevice: Boolean,
        currPlayBackMode: Int
    ): Flow<PlayBackData> = flow {
        //录像数据
        val recordList = getCloudRecordList(deviceId, day, currPlayBackMode)
        //事件数据
        val eventList = getCloudEventList(deviceId, day, currPlayBackMode)
        //支持的事件类型
        val filterEventTypeList = filterSupportedEventType(deviceId, currPlayBackMode == 0)
        // The three fetches run one after another in this coroutine, and hasCloudCharge is true
        // only in mode 0. Exceptions from processing are not caught here, unlike in
        // filterEventRecordData.
        emit(handleRecordAndEventData(day, recordList, eventList, filterEventTypeList))
    }.flowOn(Dispatchers.IO)

    /**
     * Writes json to filePath and replaces any existing content, because FileWriter opens without
     * append. A missing file is created first, but missing parent directories are not. Errors are
     * printed, not thrown.
     */
    fun saveDataToFile(
        filePath: String,
        json: String
    ) {
        var writer: Writer? = null
        try {
            val file = File(filePath)
            if (!file.exists()) {
                file.createNewFile()
            }
            writer = FileWriter(file)
            writer.write(json)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The writer is flushed and closed only if it was opened, and errors while closing are
            // printed as well.
            if (writer != null) {
                try {
                    writer.flush()
                    writer.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
