/*
 * Builds a list of playback speeds for a timeline mode and shows it in a vertical RecyclerView
 * through SpeedSelectAdapter. The adapter's curBean is the one selected entry. initRecyclerView
 * must run first: until it does, the adapter is null and setCurrentSpeed and onItemClick change
 * nothing. Clicks come back from the adapter into onItemClick. That method either moves the
 * selection and tells the outside listener, or asks that listener to finish the window.
 */
package com.evlevio.smarthome.viewer.ui.timeline.helper

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.ui.timeline.HMTimeLineView
import com.evlevio.smarthome.viewer.ui.timeline.bean.SpeedSelectBean
import com.evlevio.smarthome.viewer.ui.timeline.callback.OnItemClickLisener

open class SpeedSelectHelper : OnItemClickLisener<SpeedSelectBean> {

    private var context: Context? = null
    private var adapter: SpeedSelectAdapter? = null
    private var onSpeedClickListener: OnItemClickLisener<SpeedSelectBean>? = null

    companion object {
        private var instances: SpeedSelectHelper? = null
        fun getInstances(): SpeedSelectHelper? {
            return SpeedSelectHelper()
        }
    }

    /**
     * The list always starts with speed 1, marked selected, and always ends with 100. In record
     * mode it reads [1, 2, 4, 8, 16, 100]; in cloud mode it reads [1, 2, 4, 8, 100]; in any other
     * mode it reads [1, 100].
     */
    private fun getSpeedSelectList(timeLineMode: Int): MutableList<SpeedSelectBean> {
        val speedSelectList: MutableList<SpeedSelectBean> = ArrayList()
        speedSelectList.add(SpeedSelectBean(1, true))
        var speedStart = 1
        // mode 1002 doubles up to 16x, mode 1003 up to 8x, other modes add no doubled speeds
        for (i in 1..4) {
            when (timeLineMode) {
                HMTimeLineView.TIME_LINE_MODE_RECORD -> {
                    speedStart *= 2
                    speedSelectList.add(SpeedSelectBean(speedStart))
                }
                HMTimeLineView.TIME_LINE_MODE_CLOUD -> {
                    if (i <= 3) {
                        speedStart *= 2
                        speedSelectList.add(SpeedSelectBean(speedStart))
                    }
                }
            }
        }
        speedSelectList.add(SpeedSelectBean(100))
        return speedSelectList
    }

    /**
     * Registers this helper as the adapter's click listener, so taps reach onItemClick.
     */
    fun initRecyclerView(
        context: Context,
        recyclerView: RecyclerView,
        timeLineMode: Int,
        currentSpeed: Int
    ) {
        this.context = context
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val speedSelectList = getSpeedSelectList(timeLineMode)
        adapter = SpeedSelectAdapter(context, speedSelectList)
        adapter?.setOnClickLisener(this)
        recyclerView.adapter = adapter
    }

    /**
     * Each call creates a device instance through the SDK. The threshold is 3·2^24 + 6·2^16 =
     * 50724864 (0x03060000).
     */
    fun isSupportJumpFramePlay(deviceId: String): Boolean {
        val isSupport =
            ZJViewerSdk.getInstance().newDeviceInstance(deviceId).deviceInfo.sdkVersion >= 3 * (1 shl 24) + 6 * (1 shl 16)
        return isSupport
    }

    /**
     * Marks as selected only the entries whose speed equals curSpeed. If nothing matches, every
     * entry is cleared and curBean keeps its old value.
     */
    fun setCurrentSpeed(curSpeed: Int) {
        if (adapter?.speedList != null) {
            for (speedSelectBean in adapter!!.speedList!!) {
                speedSelectBean.isSelect = curSpeed == speedSelectBean.speed
                if (speedSelectBean.isSelect) {
                    adapter?.curBean = speedSelectBean
                }
            }
        }
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
    }

    fun setOnSpeedClickListener(onSpeedClickListener: OnItemClickLisener<SpeedSelectBean>) {
        this.onSpeedClickListener = onSpeedClickListener
    }

    /**
     * Tapping an entry other than curBean clears every flag and selects the tapped one. It then
     * forwards the bean's speed in the position argument, so tapping 8 calls onItemClick(bean, 8).
     * Tapping the current entry again only calls onFinishWindow.
     */
    override fun onItemClick(t: SpeedSelectBean, position: Int) {
        if (adapter?.curBean != t) {
            var speed = t.speed
            if (adapter?.speedList != null) {
                adapter?.speedList?.forEach { it.isSelect = false }
            }
            adapter?.curBean?.isSelect = false
            t.isSelect = true
            adapter?.curBean = t
            if (adapter != null) {
                adapter!!.notifyDataSetChanged()
            }
            if (this.onSpeedClickListener != null) {
                onSpeedClickListener!!.onItemClick(t, speed)
            }
        } else {
            if (this.onSpeedClickListener != null) {
                onSpeedClickListener!!.onFinishWindow()
            }
        }
    }

    /**
     * Passes the request on to the outside listener, if one is set.
     */
    override fun onFinishWindow() {
        onSpeedClickListener?.onFinishWindow()
    }


}
