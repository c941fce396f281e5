package com.evlevio.smarthome.viewer.ui.playback.data

import com.evlevio.smarthome.viewer.bean.config.RecordBean
import com.evlevio.smarthome.viewer.util.ZJUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Record helpers of the older timeline (TimeLineView): joins a day's records that overlap or touch
 * into single spans, and picks where the latest record starts playing.
 */
object OldPlayBackHelper {

    /**
     * Merges [recordList] off the main thread and hands the merged records (latest first, as the
     * timeline's mergeTimeLineList takes them) to [onMerged] on the main thread. Spans that reach past [day] are cut at its bounds.
     */
    fun getMergeRecordObserver(
        day: String,
        recordList: List<RecordBean>,
        onMerged: Consumer<List<RecordBean>>
    ): Disposable {
        val records = ArrayList(recordList)
        return Observable.fromCallable { mergeRecords(day, records) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onMerged, Consumer { it.printStackTrace() })
    }

    /**
     * Records sorted by start; each one that starts before or when the previous span ends joins it.
     * The spans come latest first.
     */
    fun mergeRecords(day: String, recordList: List<RecordBean>): MutableList<RecordBean> {
        val dayStart = ZJUtil.dateToStamp("$day 00:00:00")
        val dayEnd = ZJUtil.dateToStamp("$day 23:59:59")
        val spans = recordList
            .map { Pair(maxOf(ZJUtil.dateToStamp(it.startTime), dayStart), minOf(ZJUtil.dateToStamp(it.endTime), dayEnd)) }
            .filter { it.first <= it.second }
            .sortedBy { it.first }
        val merged = ArrayList<LongArray>()
        for ((start, end) in spans) {
            val last = merged.lastOrNull()
            if (last != null && start <= last[1]) {
                last[1] = maxOf(last[1], end)
            } else {
                merged.add(longArrayOf(start, end))
            }
        }
        return merged.asReversed().mapTo(ArrayList()) { span ->
            RecordBean().apply {
                startTime = ZJUtil.stampToDate(span[0])
                endTime = ZJUtil.stampToDate(span[1])
                duration = ((span[1] - span[0]) / 1000).toInt()
            }
        }
    }

    /** The time 30 seconds before [dateStr] ("yyyy-MM-dd HH:mm:ss"), where a long record starts playing. */
    fun changeDateStrForward30(dateStr: String): String {
        return ZJUtil.stampToDate(ZJUtil.dateToStamp(dateStr) - 30 * 1000)
    }
}
