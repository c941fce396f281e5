/*
 * Backs the visual doorbell screen. It inflates a bottom-sheet dialog, fills in its texts and
 * selection marks, and sends row clicks to a listener the caller supplies. It also wraps the SDK's
 * cloud event queries, the 30-day date list, month names, the stream index lookup and pausing
 * Glide while a list scrolls. showDialog must run first, because setTexts and bindViews look up
 * their views in the content view it inflates and do nothing while that view is null. The dialog,
 * the last event-list task, the mode, the stream index and the selected date are kept between
 * calls.
 */
package com.torrelia.hubiotmodule.visual_doorbell.viewModle

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evlevio.smarthome.viewer.api.ITask
import com.evlevio.smarthome.viewer.api.ZJLog
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.callback.IEventCalendarCallback
import com.evlevio.smarthome.viewer.callback.IEventListCallback
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools
import com.hm.base.BaseApplication
import com.torrelia.framwork.bean.DateListItemBean
import com.torrelia.framwork.utiles.ClickThrottle
import com.torrelia.framwork.utiles.EasySpHelper
import com.torrelia.framwork.utiles.DateUtil2
import com.torrelia.framwork.utiles.DateUtils2
import com.torrelia.hubiotmodule.R
import java.util.Date

class VisualDoorbellViewModel : View.OnClickListener {
    private var contentView: View? = null

    private var externalClickListener: View.OnClickListener? = null

    private var dialog: Dialog? = null

    private var selectedDate: String? = null

    /**
     * Only the task from queryEventList is held here, and cancelTask cancels it.
     */
    private var pendingTask: ITask? = null

    /**
     * Set while a scroll is in progress, so that reaching idle only resumes Glide requests that
     * this listener paused.
     */
    private var scrolling = false

    private var select1Icon: ImageView? = null

    private var select2Icon: ImageView? = null

    private var select3Icon: ImageView? = null

    private var select4Icon: ImageView? = null

    private var select5Icon: ImageView? = null

    /**
     * Starts at 1, which matches the first selection icon in updateSelectIcons.
     */
    private var mode: Int = 1

    private var streamIndex: Int = 0

    private var lazyLoad = false

    constructor()

    constructor(lazyLoad: Boolean) {
        this.lazyLoad = lazyLoad
    }

    /**
     * Sends the select icon, not the tapped row, so the external listener identifies the choice by
     * that icon's id. It sends null if bindViews has not found the icon.
     */
    private fun dispatchSelect1(view: View) {
        externalClickListener?.onClick(select1Icon)
    }

    private fun dispatchSelect2(view: View) {
        externalClickListener?.onClick(select2Icon)
    }

    private fun dispatchSelect3(view: View) {
        externalClickListener?.onClick(select3Icon)
    }

    private fun dispatchSelect4(view: View) {
        externalClickListener?.onClick(select4Icon)
    }

    private fun dispatchSelect5(view: View) {
        externalClickListener?.onClick(select5Icon)
    }

    /**
     * The context must be an Activity. When the list goes idle after a scroll, the context is cast
     * to check isFinishing, so requests are not resumed for a screen that is closing.
     */
    fun attachScrollListener(context: Context, view: RecyclerView?) {
        view?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Image loading is paused while the list moves and resumed once it stops
                when(newState) {
                    RecyclerView.SCROLL_STATE_SETTLING,
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        scrolling = true
                        Glide.with(context).pauseRequests()
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (scrolling && !(context as Activity).isFinishing) {
                            Glide.with(context).resumeRequests()
                        }
                        scrolling = false
                    }
                }
            }
        })
    }

    fun queryEventCalendar(deviceId: String, callback: IEventCalendarCallback) {
        // The query window is the device's charge-day count. With 7 days, the date 7 days before
        // today is formatted as yyyy-MM-dd and used as the start day. Results arrive through the
        // callback, and this task is not stored in pendingTask.
        val maxQueryDay = DeviceAbilityTools.getDeviceChargeDay(deviceId)
        ZJLog.i("refreshEventCalendar1", "calculateQueryCount deviceId:$deviceId,queryDay:$maxQueryDay")

        val queryDay = DateUtil2.formatDate("yyyy-MM-dd", DateUtil2.addDays(Date(), -maxQueryDay))
        ZJViewerSdk.getInstance().newMessageInstance(deviceId)
            .getCloudEventCalender(queryDay, callback).taskId
    }

    fun setMode(mode: Int) {
        this.mode = mode
    }

    /**
     * Modes 1 to 5 each show their own icon and set the others to INVISIBLE, which keeps their
     * layout space. Any other value leaves every icon as it was.
     */
    fun updateSelectIcons(mode: Int) {
        when (mode) {
            1 -> {
                select1Icon?.visibility = View.VISIBLE
                select2Icon?.visibility = View.INVISIBLE
                select3Icon?.visibility = View.INVISIBLE
                select4Icon?.visibility = View.INVISIBLE
                select5Icon?.visibility = View.INVISIBLE
            }
            2 -> {
                select1Icon?.visibility = View.INVISIBLE
                select2Icon?.visibility = View.VISIBLE
                select3Icon?.visibility = View.INVISIBLE
                select4Icon?.visibility = View.INVISIBLE
                select5Icon?.visibility = View.INVISIBLE
            }
            3 -> {
                select1Icon?.visibility = View.INVISIBLE
                select2Icon?.visibility = View.INVISIBLE
                select3Icon?.visibility = View.VISIBLE
                select4Icon?.visibility = View.INVISIBLE
                select5Icon?.visibility = View.INVISIBLE
            }
            4 -> {
                select1Icon?.visibility = View.INVISIBLE
                select2Icon?.visibility = View.INVISIBLE
                select3Icon?.visibility = View.INVISIBLE
                select4Icon?.visibility = View.VISIBLE
                select5Icon?.visibility = View.INVISIBLE
            }

            5 -> {
                select1Icon?.visibility = View.INVISIBLE
                select2Icon?.visibility = View.INVISIBLE
                select3Icon?.visibility = View.INVISIBLE
                select4Icon?.visibility = View.INVISIBLE
                select5Icon?.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    /**
     * Persian dates use the numeric month padded to two digits, so 3 becomes "03" and maps to
     * monthArray[2]. Gregorian months are used as stored, so any value outside "01" to "12", such
     * as an unpadded "3", is returned unchanged. month_array needs at least 12 entries.
     */
    fun getMonthName(dateBean: DateListItemBean): String {
        val monthArray = BaseApplication.getInstance().resources.getStringArray(R.array.month_array)
        val month: String = if (BaseApplication.getInstance().isPersiaDate) {
            dateBean.persianDate.month.toString().padStart(2, '0')
        } else {
            dateBean.itemMonth
        }
        return when (month) {
            "01" -> monthArray[0]
            "02" -> monthArray[1]
            "03" -> monthArray[2]
            "04" -> monthArray[3]
            "05" -> monthArray[4]
            "06" -> monthArray[5]
            "07" -> monthArray[6]
            "08" -> monthArray[7]
            "09" -> monthArray[8]
            "10" -> monthArray[9]
            "11" -> monthArray[10]
            "12" -> monthArray[11]
            else -> month
        }
    }

    fun showDialog(context: Context, layoutId: Int, onListener: View.OnClickListener) {
        // A fast repeat tap returns before anything changes, so the previous dialog, content view
        // and listener stay in place.
        if (ClickThrottle.isFastClick()) {
            return
        }
        externalClickListener = onListener
        contentView = View.inflate(context, layoutId, null)
        dialog = Dialog(context, com.torrelia.framwork.R.style.ShareDialog)
        dialog?.run {
            contentView?.run {
                setContentView(this)
                show()
                // The window attributes are changed after show(), which gives a full-width sheet
                // with wrapped height pinned to the bottom of the screen.
                val window = window
                val wlp = window?.attributes
                wlp?.width = ViewGroup.LayoutParams.MATCH_PARENT
                wlp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                wlp?.gravity = Gravity.BOTTOM
                window?.run {
                    attributes = wlp
                }
            }
        }
    }

    /**
     * Builds 30 days oldest first, with today last and checked, then reverses the list. Index 0 is
     * then today and index 29 is 29 days ago. selectedDate is reset to today. Each date string is
     * split on '-' and must have at least three parts.
     */
    fun createDateList(): ArrayList<DateListItemBean> {
        selectedDate = DateUtil2.formatDate("yyyy-MM-dd", Date())
        val result: ArrayList<DateListItemBean> = ArrayList()
        for (i in 29 downTo 0) {
            val dateString = DateUtils2.getDateAfterDays(-i)
            val currentDate = dateString.split("-")
            val currentDateBean = DateListItemBean(currentDate[0], currentDate[1], currentDate[2])
            if (i == 0) {
                currentDateBean.isChecked = true
            }
            result.add(currentDateBean)
        }
        result.reverse()
        return result
    }

    fun queryEventList(deviceId: String, day: String, callback: IEventListCallback) {
        StringBuilder().append("23333333  deviceId = ").append(deviceId).append(' ')
        // The task is kept so that cancelTask can stop this request. A new call replaces the
        // reference without cancelling the previous task.
        pendingTask = ZJViewerSdk.getInstance().newMessageInstance(deviceId).getCloudEventList(
            day,
            callback
        )
    }

    /**
     * Only the three option rows reach the external listener. Cancel or a null view only closes
     * the dialog, which is dismissed in every case.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        val isFirst = id != null && id == R.id.item1_tv
        val isSecond = id != null && id == R.id.item2_tv
        val isThird = id != null && id == R.id.item3_tv

        if (isFirst || isSecond || isThird) {
            externalClickListener?.onClick(view)
        }
        dialog?.dismiss()
    }

    fun loadStreamIndex(deviceId: String): Int {
        // A stored value other than -1 wins. A value of -1 means nothing was saved for this
        // device, and then the in-memory streamIndex is returned, which is 0 unless setStreamIndex
        // changed it.
        var streamIndex: Int = EasySpHelper.getInstance(BaseApplication.getInstance()).getInt(deviceId + "one_video_stream", -1)
        if (streamIndex != -1) {
            return streamIndex
        }
        return if(ZJViewerSdk.getInstance().newDeviceInstance(deviceId).camInfo.streamCount == 1) {
            this.streamIndex
        } else {
            this.streamIndex
        }
    }

    /**
     * A resource id of 0 keeps the layout's own text for that view. All four text views, cancel
     * included, are wired to this object's onClick.
     */
    fun setTexts(titleRes: Int = 0, item1Res: Int = 0, item2Res: Int = 0, item3Res: Int = 0, cancelRes: Int = 0) {
        val titleTv = contentView?.findViewById<TextView>(R.id.title_tv)
        val item1Tv = contentView?.findViewById<TextView>(R.id.item1_tv)
        val item2Tv = contentView?.findViewById<TextView>(R.id.item2_tv)
        val item3Tv = contentView?.findViewById<TextView>(R.id.item3_tv)
        val cancelTv = contentView?.findViewById<TextView>(R.id.cancel_tv)

        if (titleRes != 0) titleTv?.setText(titleRes)
        if (item1Res != 0) item1Tv?.setText(item1Res)
        if (item2Res != 0) item2Tv?.setText(item2Res)
        if (item3Res != 0) item3Tv?.setText(item3Res)
        if (cancelRes != 0) cancelTv?.setText(cancelRes)
        item1Tv?.setOnClickListener(this)
        item2Tv?.setOnClickListener(this)
        item3Tv?.setOnClickListener(this)
        cancelTv?.setOnClickListener(this)
    }

    /**
     * Caches the five select icons for updateSelectIcons and the dispatch methods, then marks the
     * icon for the given mode. After that, each row tap forwards its icon to the external
     * listener.
     */
    fun bindViews(mode: Int) {
        val item1View = contentView?.findViewById<View>(R.id.item1_view)
        val item2View = contentView?.findViewById<View>(R.id.item2_view)
        val item3View = contentView?.findViewById<View>(R.id.item3_view)
        val item4View = contentView?.findViewById<View>(R.id.item4_view)
        val item5View = contentView?.findViewById<View>(R.id.item5_view)

        select1Icon = contentView?.findViewById<ImageView>(R.id.select1_icon)
        select2Icon = contentView?.findViewById<ImageView>(R.id.select2_icon)
        select3Icon = contentView?.findViewById<ImageView>(R.id.select3_icon)
        select4Icon = contentView?.findViewById<ImageView>(R.id.select4_icon)
        select5Icon = contentView?.findViewById<ImageView>(R.id.select5_icon)

        updateSelectIcons(mode)

        item1View?.setOnClickListener( { dispatchSelect1(it) })
        item2View?.setOnClickListener( { dispatchSelect2(it) })
        item3View?.setOnClickListener( { dispatchSelect3(it) })
        item4View?.setOnClickListener( { dispatchSelect4(it) })
        item5View?.setOnClickListener( { dispatchSelect5(it) })
    }

    fun isCameraOpen(deviceId: String): Boolean {
        return ZJViewerSdk.getInstance().newDeviceInstance(
            deviceId
        ).camInfo.isCameraOpenFlag
    }

    fun setStreamIndex(streamIndex: Int) {
        this.streamIndex = streamIndex
    }

    fun setSelectedDate(selectedDate: String?) {
        this.selectedDate = selectedDate
    }

    /**
     * Has no effect before queryEventList has run, because pendingTask is null until then.
     */
    fun cancelTask() {
        pendingTask?.cancelRequest()
    }

    fun dismissDialog() {
        dialog?.dismiss()
    }

    fun getMode(): Int = mode

    fun getStreamIndex(): Int = streamIndex

    fun getSelectedDate(): String? = selectedDate
}
