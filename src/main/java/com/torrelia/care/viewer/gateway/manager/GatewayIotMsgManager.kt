/*
 * Keeps a per-day cache of hub IoT events fetched from the cloud and turns it into month-grouped
 * list rows for the UI. Both public fetchers run on Dispatchers.IO through GlobalScope and suspend
 * on the SDK callback through fetchMessageList. They write the cache under its lock, build rows
 * with buildMessageList and hand them to the callback on the main thread. getMessageListByDateList
 * rebuilds the cache for the recent days, while getMessageListByDay refreshes or merges one day
 * and marks newly seen events. Each entry's Boolean is true for a plainly fetched day and false
 * after a merge; needsRefresh and the merge path read it.
 */
package com.torrelia.care.viewer.gateway.manager

import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.EventBean
import com.evlevio.smarthome.viewer.callback.IEventListCallback
import com.hm.base.BaseApplication
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.gateway.model.GatewayIotMessageModel
import com.torrelia.framwork.utiles.DateUtil2
import com.torrelia.framwork.utiles.DateUtils2
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import callback.ModelListCallback

/**
 * 处理网关iot消息的逻辑
 *
 */
class GatewayIotMsgManager {
    /**
     * Date of the last initDates run, as yyyy-MM-dd; both fetchers compare it with the current
     * date and recompute the day list when it differs.
     */
    var today: String? = null
    private var recentDays: List<String>? = null
    /**
     * Maps a day key to (refetch flag, events). Insertion order is the order rows are built in, so
     * a full load lists days in recentDays order.
     */
    var messageCache = LinkedHashMap<String, Pair<Boolean, MutableList<EventBean>?>>()
    /** The IoT device (its id on the hub) whose messages are listed; null lists every device of the type. */
    var ioTId: Long? = null

    init {
        initDates()
    }

    /**
     * 初始化日期
     */
    private fun initDates() {
        today = DateUtil2.formatDate("yyyy-MM-dd", Date())
        // Six entries, from getDateAfterDays with offsets 0, -1, -2, -3, -4 and -5; the i == 0
        // branch passes the same value that -i would.
        recentDays = mutableListOf<String>().apply {
            for (i in 0..5) {
                add(if (i == 0) DateUtils2.getDateAfterDays(i) else DateUtils2.getDateAfterDays(-i))
            }
        }
    }

    /**
     * 将EventBean转换为GatewayIotMessageModel
     * @param ioType 事件类型
     * @param day 日期
     * @param newMessageCount 新消息数量
     * @return 用于刷新消息列表的UI model
     */
    private fun buildMessageList(ioType: Int, day: String, newMessageCount: Int):
            List<GatewayIotMessageModel> {
        val massageList = mutableListOf<GatewayIotMessageModel>()
        // Records whether the current month group has produced any event row, which decides
        // whether that group's title is kept.
        var data = false
        if (messageCache.isNotEmpty()) {
            var perMonth: String? = null
            for ((millis, value) in messageCache) {
                if (perMonth != null) {
                    val firstLength = perMonth.lastIndexOf("-")
                    val lastLength = millis.lastIndexOf("-")
                    val firstMonth = perMonth.substring(0, firstLength)
                    val lastMonth = millis.substring(0, lastLength)
                    // Months (yyyy-MM, the text before the last "-" of a yyyy-MM-dd key) are
                    // compared, so a new title row starts whenever the month changes between
                    // consecutive cache keys; keys without "-" would make substring throw.
                    if (firstMonth != lastMonth) {
                        // A title whose group produced no matching event (the last row) is
                        // dropped.
                        if (!data && massageList.size > 0) {
                            massageList.removeAt(massageList.size - 1)
                        }
                        data = false
                        perMonth = millis
                        val titleModel = GatewayIotMessageModel()
                        titleModel.msgMonth = millis
                        titleModel.isTitle = true
                        massageList.add(titleModel)
                    }
                } else {
                    // The first key always opens a title row, whose msgMonth holds the full day
                    // key rather than just the month.
                    perMonth = millis
                    val titleModel = GatewayIotMessageModel()
                    titleModel.msgMonth = millis
                    titleModel.isTitle = true
                    massageList.add(titleModel)
                }

                value.second?.let {
                    for (i in 0..<it.size) {
                        val eventBean = it[i]
                        // Only events whose ioTType equals ioType, and whose ioTId matches when
                        // ioTId is set, become rows. i indexes the day's whole list, so skipped
                        // events still count toward it.
                        if (eventBean != null && eventBean.ioTType == ioType && (ioTId == null || eventBean.ioTId == ioTId)) {
                            val model = GatewayIotMessageModel()
                            model.messageTime = eventBean.createTime
                            val split = eventBean.createTime.split(" ")
                            if (split.isNotEmpty())
                                model.msgMonth = split[0]
                            model.eventId = eventBean.eventId
                            // The text is looked up by the event's eventId, passed as both
                            // arguments; ids with no branch give an empty message.
                            model.msgContent = getEventMessage(eventBean.eventId, eventBean.eventId)
                            model.msgID = eventBean.eventId
                            data = true
                            // Only the requested day's rows can be new, namely the first
                            // newMessageCount positions, which the merge fills with unseen events.
                            // For example, a count of 2 marks indexes 0 and 1. The full load
                            // passes 0, so nothing is marked.
                            if (millis == day)
                                model.isNewMessage = newMessageCount > i
                            massageList.add(model)
                        }
                    }
                }
            }
        }
        // When the final month had no matching events, its trailing title is dropped. A list left
        // with a single title is then cleared, so one month with no matches goes from [title] to
        // an empty list.
        if (!data && massageList.size > 1) {
            massageList.removeAt(massageList.size - 1)
        }
        if (massageList.size == 1) {
            massageList.clear()
        }
        return massageList
    }

    /**
     * 获取事件消息
     * @param eventType 事件类型
     * @param eventId 事件ID
     */
    private fun getEventMessage(eventType: Int, eventId: Int): String {
        // Picks a string resource from the application by code; the shared 101/102 branch chooses
        // between the open and close strings.
        val message: String = when (eventType) {
            701 -> {
                BaseApplication.getInstance().getString(R.string.human_alarm)
            }
            201 -> {
                BaseApplication.getInstance().getString(R.string.smoke_alarm)
            }

            301 -> {
                BaseApplication.getInstance().getString(R.string.gas_alarm)
            }

            901 -> {
                BaseApplication.getInstance().getString(R.string.erg_alarm)
            }

            801 -> {
                BaseApplication.getInstance().getString(R.string.water_alarm)
            }

            101, 102 -> {
                if (eventType == 101) {
                    BaseApplication.getInstance().getString(R.string.door_status_sensor_open)
                } else {
                    BaseApplication.getInstance().getString(R.string.door_status_sensor_close)
                }
            }

            else -> {
                ""
            }
        }
        return message
    }

    /**
     * 获取某一天的消息列表
     */
    private suspend fun fetchMessageList(
        deviceId: String,
        day: String
    ): Pair<Boolean, MutableList<EventBean>?> {
        // Suspends until MessageListCallback resumes with the SDK result or throws on error; each
        // call creates a new message instance for deviceId.
        return suspendCancellableCoroutine { continuation ->
            ZJLog.i(TAG, "start getMessageList deviceId = $deviceId day = $day")
            ZJViewerSdk.getInstance().newMessageInstance(deviceId)
                .getCloudEventList(day, MessageListCallback(continuation))
        }
    }

    /**
     * 异步请求最近几天的iot消息列表
     * @param deviceId 设备ID
     * @param ioType iot消息类型
     * @param callback 回调
     */
    fun getMessageListByDateList(
        deviceId: String,
        ioType: Int,
        callback: ModelListCallback<List<GatewayIotMessageModel>>
    ) {
        // The cache is cleared on the calling thread before the background fetch, so any build in
        // between sees an empty map. Each change and build of the cache holds its lock, as a
        // single-day request may be merging or building on another thread.
        synchronized(messageCache) { messageCache.clear() }
        GlobalScope.launch(Dispatchers.IO) {
            // Recomputes recentDays and today if the date has changed since the last initDates.
            if (DateUtil2.formatDate(("yyyy-MM-dd"), Date()) != today) {
                initDates()
            }
            ZJLog.i(TAG, "请求一星期的数据")
            // Days are fetched one after another. A day that fails is logged and left out of the
            // cache, so it is missing from the built list.
            recentDays?.forEach { day ->
                try {
                    val pair = fetchMessageList(deviceId, day)
                    synchronized(messageCache) { messageCache[day] = pair }
                } catch (e: Exception) {
                    ZJLog.i(TAG, "request gateway iot msg failed e = ${e.message}")
                }
            }
            // 更新UI
            val list = synchronized(messageCache) { buildMessageList(ioType, "", 0) }
            // Posted even when the list is empty, unlike the single-day path.
            GlobalScope.launch(Dispatchers.Main) {
                callback.onSuccess(list)
            }
        }
    }

    /**
     * 请求某一天的iot消息列表，并与缓存合并
     */
    fun getMessageListByDay(
        deviceId: String,
        ioType: Int,
        day: String?,
        callback: ModelListCallback<List<GatewayIotMessageModel>>
    ) {
        // A null or empty day returns without calling the callback.
        if (day.isNullOrEmpty()) {
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            if (DateUtil2.formatDate(("yyyy-MM-dd"), Date()) != today) {
                initDates()
            }
            try {
                var newMessageCount = 0
                ZJLog.i(TAG, "请求 $day 这天的数据")
                val pair = fetchMessageList(deviceId, day)
                ZJLog.i(TAG, "$day 这天的数据size ${pair.second?.size}")
                // 判断缓存中是否已有这一天的数据
                val list = synchronized(messageCache) {
                    if (messageCache.containsKey(day) && messageCache[day] != null) {
                        ZJLog.i(TAG, "需要重试请求 $day 替换数据")
                        // 需要重新修改缓存
                        val pairInMap = messageCache[day]!!
                        // 如果不需要重试，将之前缓存的数据与请求到的数据比较 得到最新的消息
                        if (pairInMap.first) {
                            // A day still flagged true is replaced outright by the new fetch,
                            // which is flagged true again.
                            messageCache[day] = pair
                        } else {
                            ZJLog.i(TAG, "如果 $day 有数据 并且 不需要重试")
                            // 获取请求到的数据
                            val cacheData = pair.second
                            // An empty or null fetch leaves the cached day unchanged.
                            if (!cacheData.isNullOrEmpty()) {
                                val cacheMsgList = pairInMap.second ?: mutableListOf()
                                ZJLog.i(TAG, "$day brefore 数量 = ${cacheMsgList.size}")
                                // 遍历筛选
                                cacheData.reverse()
                                cacheData.forEach { msg ->
                                    if (!cacheMsgList.contains(msg)) {
                                        // 加入缓存列表
                                        cacheMsgList.add(0, msg)
                                        // 标记消息为新消息
                                        newMessageCount++
                                    }
                                }
                                ZJLog.i(TAG, "$day after 数量 = ${cacheMsgList.size}")
                                // Flagged false, so later calls for this day merge instead of
                                // replacing, and needsRefresh reports false for it.
                                messageCache[day] = Pair(false, cacheMsgList)
                            }
                        }
                    } else {
                        ZJLog.i(
                            TAG,
                            "当前列表不包含$day 数据，替换数据"
                        )
                        messageCache[day] = pair
                    }
                    // 更新UI
                    buildMessageList(ioType, day, newMessageCount)
                }
                GlobalScope.launch(Dispatchers.Main) {
                    // Empty results are not delivered, and an exception above is only logged, with
                    // no callback.
                    if (list.isNotEmpty()) {
                        callback.onSuccess(list)
                    }
                }
            } catch (e: Exception) {
                ZJLog.i(TAG, "request gateway iot msg failed e = ${e.message}")
            }
        }

    }

    /**
     * 判断日期的消息列表缓存是否需要刷新
     */
    fun needsRefresh(day: String?): Boolean {
        // True when the day is null or empty, is not cached, or is still flagged true from a plain
        // fetch.
        if (day.isNullOrEmpty()) return true
        if (messageCache.isEmpty() || !messageCache.containsKey(day)) {
            return true
        }
        return messageCache[day]?.first ?: true
    }

    /**
     * Bridges the SDK event-list callback to the suspended fetch by resuming the continuation it
     * was constructed with.
     */
    private class MessageListCallback(private val continuation: CancellableContinuation<Pair<Boolean, MutableList<EventBean>?>>) :
        IEventListCallback {
        override fun onError(code: Int) {
            ZJLog.i(TAG, "getMessageList onError code=$code")
            // Errors reach the caller as an exception, which both fetchers catch and log.
            continuation.resumeWithException(Exception("0"))
        }

        override fun onSuccess(flag: Boolean, eventList: MutableList<EventBean>?) {
            ZJLog.i(
                TAG,
                "getMessageList onSuccess eventList = ${eventList?.size}"
            )
            // The SDK flag is not used, so every success is cached with true.
            continuation.resume(Pair(true, eventList))
        }

    }

    companion object {
        private const val TAG = "GatewayIotMsgManager"
    }

}
