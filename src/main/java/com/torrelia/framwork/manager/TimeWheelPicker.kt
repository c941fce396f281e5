/*
 * Drives an hour wheel and optional minute and day wheels from lists of TimeSelectBean, and
 * reports the selection through a TimeSelectCallback. The expected order is setItems and setStyle,
 * then setCallback, then applySelection. applySelection builds one TimeWheelAdapter per wheel and
 * attaches listeners. While a wheel moves, its changing listener restyles the item under the
 * pointer. When scrolling ends, the listener stores the chosen bean in currentHour, currentMinute
 * or currentDay, and updateResult packs those into a new bean for the callback.
 */
package com.torrelia.framwork.manager

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import ui.listener.TimeSelectCallback
import com.evlevio.smarthome.viewer.api.ZJLog
import com.torrelia.framwork.bean.TimeSelectBean
import com.torrelia.framwork.tools.DensityUtils
import com.torrelia.framwork.view.TimeSeletView.TimeWheelAdapter
import com.torrelia.framwork.view.TimeSeletView.base.WheelAdapterBase
import com.torrelia.framwork.view.TimeSeletView.widget.WheelView
import listener.WheelScrollListener

/**
 * hourView is required. minuteView and dayView may be null; a null wheel is skipped entirely in
 * applySelection.
 */
class TimeWheelPicker(
    private val context: Context,
    private val hourView: WheelView,
    private val minuteView: WheelView?,
    private val dayView: WheelView?
) {
    /**
     * The three lists only grow through setItems. applySelection reads them by index to build the
     * adapters and the initial selection.
     */
    private val dayList: ArrayList<TimeSelectBean>

    private val hourList: ArrayList<TimeSelectBean>

    private val minuteList: ArrayList<TimeSelectBean>

    private var pendingCount = 0
    /**
     * The current* beans are set first by applySelection and then by the scroll-finished
     * listeners. Each getter throws UninitializedPropertyAccessException if its wheel was never
     * set up.
     */
    private lateinit var currentDay: TimeSelectBean
    private lateinit var currentHour: TimeSelectBean
    private lateinit var currentMinute: TimeSelectBean
    private var normalTextSize: Float = 0f
    private var selectedTextSize: Float = 0f
    /**
     * The colors are passed to ContextCompat.getColor in highlightSelected, so they must be color
     * resource ids, not ARGB values.
     */
    private var normalTextColor: Int = 0
    private var selectedTextColor: Int = 0
    private lateinit var dayAdapter: TimeWheelAdapter
    private lateinit var hourAdapter: TimeWheelAdapter
    private lateinit var minuteAdapter: TimeWheelAdapter
    private var cyclic = false
    private var visibleItems = 0

    /**
     * A scroll-finished listener calls updateResult, which uses this, so setCallback must run
     * before the user can finish a scroll.
     */
    private lateinit var callback: TimeSelectCallback

    init {
        dayList = ArrayList<TimeSelectBean>()
        hourList = ArrayList<TimeSelectBean>()
        minuteList = ArrayList<TimeSelectBean>()
    }

    /**
     * Requires currentHour to be initialised. currentMinute and currentDay are applied only when
     * applySelection set them up from non-empty lists and views. param0 values must parse as
     * integers, or toInt throws NumberFormatException.
     */
    private fun updateResult() {
        val selectedHour = currentHour.param0
        val selectedMinute = if (::currentMinute.isInitialized) currentMinute.param0 else null
        val selectedDay = if (::currentDay.isInitialized) currentDay.param0 else null

        // With an empty string the span range starts at -2, so buildSizedText hits its catch
        // branch and returns an unstyled empty SpannableString.
        val spannableString = buildSizedText("")

        val timeSelectBean = TimeSelectBean()
        // param0 must be a decimal string. For example, "07" becomes hour 7, while a non-numeric
        // value throws NumberFormatException.
        timeSelectBean.hour = selectedHour.toInt()
        if (selectedMinute != null) timeSelectBean.minute = selectedMinute.toInt()
        // isMorning is copied only when the day wheel exists. Otherwise the new bean keeps
        // whatever default TimeSelectBean gives it.
        if (::currentDay.isInitialized) timeSelectBean.isMorning = currentDay.isMorning
        callback.onTimeSelected(timeSelectBean, spannableString)
    }

    /**
     * This runs on every step of a drag, so the highlight follows the wheel before scrolling
     * stops. The stored selection is not touched here.
     */
    private fun onHourChanged(wheel: WheelView, oldValue: Int, newValue: Int) {
        val currentItemText =
            hourAdapter.getItemText(wheel.currentItem) as String
        highlightSelected(currentItemText, hourAdapter)
    }

    private fun onMinuteChanged(wheel: WheelView, oldValue: Int, newValue: Int) {
        val currentItemText =
            minuteAdapter.getItemText(wheel.currentItem) as String
        highlightSelected(currentItemText, minuteAdapter)
    }

    private fun onDayChanged(wheel: WheelView, oldValue: Int, newValue: Int) {
        val currentItemText = dayAdapter.getItemText(wheel.currentItem) as String
        highlightSelected(currentItemText, dayAdapter)
        // Unlike the hour and minute handlers, this one also stores the day bean while the wheel
        // is still moving.
        val dayCode = dayAdapter.getItemBean(wheel.currentItem)
        currentDay = dayCode
    }

    /**
     * The span covers only the last two characters. For "08:30" (length 5), it covers indices 3 to
     * 5, which is "30". Text shorter than two characters gives setSpan a negative start.
     */
    fun buildSizedText(text: String): SpannableString {
        val ss = SpannableString(text)
        try {
            // A size of 17 sp is passed through spToDp and dpToPx. AbsoluteSizeSpan is then
            // created with dip set to false, so the resulting value is read as px.
            val spFontSize = 17f
            val pxFontSize: Float = DensityUtils.spToDp(
                context,
                spFontSize
            )
            val pXSize = DensityUtils.dpToPx(context, pxFontSize)
            ss.setSpan(
                AbsoluteSizeSpan(pXSize, false),
                text.length - 2,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return ss
        } catch (e: IndexOutOfBoundsException) {
            ZJLog.e("concatTextSize", "exception e " + e.message)
            return ss
        }
    }

    /**
     * The lists are appended with addAll, so calling this twice leaves duplicate entries. An empty
     * hourList, or a null or empty day or minute list, leaves the stored list unchanged.
     */
    fun setItems(
        hourList: ArrayList<TimeSelectBean>,
        dayList: ArrayList<TimeSelectBean>?,
        minuteList: ArrayList<TimeSelectBean>?
    ): TimeWheelPicker {
        if (hourList.isNotEmpty()) {
            this.hourList.addAll(hourList)
        }
        if (dayList != null && dayList.isNotEmpty()) {
            this.dayList.addAll(dayList)
        }
        if (minuteList != null && minuteList.isNotEmpty()) {
            this.minuteList.addAll(minuteList)
        }
        return this
    }

    /**
     * Items are matched by their displayed text, not by index. Every TextView whose text equals
     * currentItemText is highlighted, including duplicates, and each item view must be a TextView
     * or the cast throws.
     */
    fun highlightSelected(currentItemText: String, adapter: WheelAdapterBase) {
        val itemViews = adapter.itemViews
        val size = itemViews.size
        for (i in 0..<size) {
            val textView = itemViews[i] as TextView
            val contentText = textView.text.toString()
            val isSelected = currentItemText == contentText
            if (isSelected) {
                // TextView.setTextSize(float) reads the value as sp.
                textView.textSize = selectedTextSize
                textView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        selectedTextColor
                    )
                )
            } else {
                textView.textSize = normalTextSize
                textView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        normalTextColor
                    )
                )
            }
        }
    }

    fun setCallback(callback: TimeSelectCallback) {
        this.callback = callback
    }

    /**
     * Call this before applySelection, because the adapters copy the text sizes at construction.
     * Without it, visibleItems stays 0 instead of the default 3.
     */
    fun setStyle(
        selectedTextSize: Float,
        normalTextSize: Float,
        selectedTextColor: Int,
        normalTextColor: Int,
        visibleItems: Int = 3,
        cyclic: Boolean = false
    ): TimeWheelPicker {
        this.visibleItems = visibleItems
        this.cyclic = cyclic
        this.selectedTextSize = selectedTextSize
        this.normalTextSize = normalTextSize
        this.selectedTextColor = selectedTextColor
        this.normalTextColor = normalTextColor
        return this
    }

    /**
     * Each index must be valid for its non-empty list, or get throws IndexOutOfBoundsException. A
     * wheel whose list is empty gets no adapter and no listeners, and its current bean stays
     * uninitialised.
     */
    fun applySelection(hourIndex: Int, minuteIndex: Int, dayIndex: Int): TimeWheelPicker {
        // 初始化小时滚轮
        if (hourList.isNotEmpty()) {
            this.currentHour = hourList.get(hourIndex)
            this.hourAdapter = TimeWheelAdapter(
                context,
                hourList,
                hourIndex,
                selectedTextSize.toInt(),
                normalTextSize.toInt()
            )
            hourView.setVisibleItems(visibleItems)
            hourView.setViewAdapter(hourAdapter) // 直接设置 Adapter
            hourView.currentItem = hourIndex // 设置默认选中索引
            hourView.setCyclic(cyclic)
            // The changing listener only restyles items. The scrolling listener below is where
            // currentHour is stored and the result is reported.
            hourView.addChangingListener { wheel, oldValue, newValue ->
                this.onHourChanged(wheel, oldValue, newValue)
            }
            hourView.addScrollingListener(object : WheelScrollListener {
                override fun onScrollingFinished(wheel: WheelView) {
                    val currentItemText: String =
                        hourAdapter.getItemText(wheel.currentItem) as String
                    highlightSelected(currentItemText, hourAdapter)
                    val timeSelectBean = hourAdapter.getItemBean(wheel.currentItem)
                    currentHour = timeSelectBean
                    // This compares the wheel index, not the hour value, so it assumes the list is
                    // ordered so that index 12 onward is afternoon. For example, index 14 moves
                    // the day wheel to item 2 and index 3 moves it to item 1.
                    if (wheel.currentItem >= 12) {
                        dayView?.setCurrentItem(2)
                    } else {
                        dayView?.setCurrentItem(1)
                    }

                    // The result is sent after currentHour is updated, so the callback sees the
                    // newly chosen hour.
                    updateResult()
                }

                override fun onScrollingStarted(view: WheelView?) {
                }

            })
        }
        if (minuteView != null) {
            if (minuteList.isNotEmpty()) {
                this.currentMinute = minuteList.get(minuteIndex)
                this.minuteAdapter = TimeWheelAdapter(
                    context,
                    minuteList,
                    minuteIndex,
                    selectedTextSize.toInt(),
                    normalTextSize.toInt()
                )
                minuteView.setVisibleItems(visibleItems)
                minuteView.setViewAdapter(minuteAdapter) // 直接设置 Adapter
                minuteView.setCurrentItem(minuteIndex) // 设置默认选中索引
                minuteView.setCyclic(cyclic)
                minuteView.addChangingListener { wheel, oldValue, newValue ->
                    this.onMinuteChanged(wheel, oldValue, newValue)
                }
                minuteView.addScrollingListener(object : WheelScrollListener {
                    override fun onScrollingFinished(wheel: WheelView) {
                        val currentItemText: String =
                            minuteAdapter.getItemText(wheel.currentItem) as String
                        highlightSelected(currentItemText, minuteAdapter)
                        val timeSelectBean = minuteAdapter.getItemBean(wheel.currentItem)
                        // The minute bean is stored before updateResult, so the callback receives
                        // the new minute value.
                        currentMinute = timeSelectBean
                        updateResult()
                    }

                    override fun onScrollingStarted(view: WheelView?) {
                    }

                })
            }
        }
        if (dayView != null) {
            if (dayList.isNotEmpty()) {
                this.currentDay = dayList.get(dayIndex)
                this.dayAdapter = TimeWheelAdapter(
                    context,
                    dayList,
                    dayIndex,
                    selectedTextSize.toInt(),
                    normalTextSize.toInt()
                )
                dayView.setVisibleItems(visibleItems)
                dayView.setViewAdapter(dayAdapter) // 直接设置 Adapter
                dayView.setCurrentItem(dayIndex) // 设置默认选中索引
                dayView.setCyclic(cyclic)
                dayView.addChangingListener { wheel, oldValue, newValue ->
                    this.onDayChanged(wheel, oldValue, newValue)
                }
                dayView.addScrollingListener(object : WheelScrollListener {
                    override fun onScrollingFinished(wheel: WheelView) {
                        val currentItemText: String =
                            dayAdapter.getItemText(wheel.currentItem) as String
                        highlightSelected(currentItemText, dayAdapter)
                        val timeSelectBean = dayAdapter.getItemBean(wheel.currentItem)
                        currentDay = timeSelectBean
                        // Item 1 is treated as morning and every other index as not morning. The
                        // flag is written on the shared bean taken from dayList.
                        currentDay.isMorning = (wheel.currentItem == 1)
                        updateResult()
                    }

                    override fun onScrollingStarted(view: WheelView?) {
                    }

                })
            }
        }
        return this
    }

    /**
     * This throws UninitializedPropertyAccessException if dayView was null or dayList was empty
     * when applySelection ran.
     */
    fun getCurrentDay(): TimeSelectBean {
        return currentDay
    }

    fun getCurrentHour(): TimeSelectBean {
        return currentHour
    }

    fun getCurrentMinute(): TimeSelectBean {
        return currentMinute
    }
}
