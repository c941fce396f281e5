/*
 * Shows one device's recordings on a timeline view and builds a fresh view each time the user
 * switches between the card and cloud tabs. onCreate reads the device and the starting mode from
 * the intent and calls showTimeLine. showTimeLine releases any old view, then adds and starts a
 * new one. The view's callback opens the download screen with either a span or the chosen events,
 * marked cloud or card by the current mode. The same callback can also open the cloud purchase
 * page.
 */
package com.torrelia.framwork.timeLine

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import app.constants2.WebUrls
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.EventBean
import com.evlevio.smarthome.viewer.ui.timeline.HMTimeLineView
import com.torrelia.care.viewer.cloud.CloudBuyActivity
import com.torrelia.care.viewer.timeLine.DownLoadVideoByTimeActivity
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.framwork.databinding.TimerLineActivityBinding

/**
 * A device's playback: its timeline of card ("time_line_mode" 1002) or cloud (1003) recordings,
 * switched with the two tabs, from "given_time" when one is given. "deviceId" and "device_name"
 * name the device. A span or the events chosen on the timeline download in
 * DownLoadVideoByTimeActivity.
 */
class TimerLineActivity : BasicActivity() {

    private lateinit var binding: TimerLineActivityBinding
    private var timeLineView: HMTimeLineView? = null
    private var deviceId: String = ""
    private var deviceName: String? = null
    /**
     * Record (card) mode is the default when the intent carries no time_line_mode.
     */
    private var mode = HMTimeLineView.TIME_LINE_MODE_RECORD
    private var givenTime: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TimerLineActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        deviceId = intent.getStringExtra("deviceId") ?: ""
        deviceName = intent.getStringExtra("device_name")
        mode = intent.getIntExtra("time_line_mode", HMTimeLineView.TIME_LINE_MODE_RECORD)
        givenTime = intent.getStringExtra("given_time")
        binding.backLayout.setOnClickListener { finish() }
        binding.cardVideo.setOnClickListener { showTimeLine(HMTimeLineView.TIME_LINE_MODE_RECORD) }
        binding.cloudVideo.setOnClickListener { showTimeLine(HMTimeLineView.TIME_LINE_MODE_CLOUD) }
        showTimeLine(mode)
    }

    /** A timeline view loads its day once, so each mode gets a new view, at the given time on either tab. */
    private fun showTimeLine(newMode: Int) {
        // A tap on the tab already shown is ignored. The first call from onCreate still gets
        // through because timeLineView is null at that point, even though newMode equals mode.
        if (timeLineView != null && newMode == mode) return
        mode = newMode
        // The old view is stopped, destroyed and removed before the new one is added, so
        // contentView holds only one timeline.
        releaseTimeLine()
        val view = HMTimeLineView(this)
        view.setFragmentManager(supportFragmentManager)
        view.setDeviceName(deviceName)
        view.setDownloadVideoCallback(downloadVideoCallback)
        binding.contentView.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // A null or empty given_time both lead to the overload without a time.
        if (givenTime.isNullOrEmpty()) {
            view.startTimeLine(deviceId, mode)
        } else {
            view.startTimeLine(deviceId, givenTime, mode)
        }
        // the event filter offers what the camera detects (human 100001, face 100002) or recognises
        val detections = ZJViewerSdk.getInstance().newDeviceInstance(deviceId).algorithmEvents?.eventIdList.orEmpty().map { it.eventId }
        // Face filtering counts only when AI info exists and reports support; a null aiInfo turns
        // it off.
        view.enableFilterEvent(true, ZJViewerSdk.getInstance().newAIInstance(deviceId).aiInfo?.isSupportAIFace == true,
            100001 in detections, 100002 in detections)
        timeLineView = view
        // The tab highlight follows the mode just set, so exactly one of the two tabs is selected.
        binding.cardVideo.isSelected = mode == HMTimeLineView.TIME_LINE_MODE_RECORD
        binding.cloudVideo.isSelected = mode == HMTimeLineView.TIME_LINE_MODE_CLOUD
    }

    private val downloadVideoCallback = object : HMTimeLineView.DownloadVideoCallback {
        override fun onDownloadByRange(startPos: String, endPos: String) {
            startActivity(downloadIntent().putExtra("startTime", startPos).putExtra("endTime", endPos))
        }

        override fun onDownloadByTime(eventList: List<EventBean>) {
            // The events are copied into a Parcelable array so they fit an intent extra.
            startActivity(downloadIntent().putExtra("intent_event_list", ArrayList<Parcelable>(eventList).toTypedArray()))
        }

        // A download by file path opens nothing; only span and event downloads reach the download
        // screen.
        override fun onDownloadByTime(videoPath: String) = Unit

        override fun onPurchaseCloud(uid: String) {
            startActivity(Intent(this@TimerLineActivity, CloudBuyActivity::class.java)
                .putExtra("deviceId", deviceId).putExtra("web_url", WebUrls.getCloudPurchaseUrl(deviceId)))
        }
    }

    /**
     * is_cloud_video is read when the tap happens, so a download follows whichever tab is showing
     * at that moment.
     */
    private fun downloadIntent() = Intent(this, DownLoadVideoByTimeActivity::class.java)
        .putExtra("deviceId", deviceId)
        .putExtra("is_cloud_video", mode == HMTimeLineView.TIME_LINE_MODE_CLOUD)

    private fun releaseTimeLine() {
        timeLineView?.let {
            it.stopStream()
            it.destroy()
            binding.contentView.removeView(it)
        }
        // After this, showTimeLine's guard treats the next call as a fresh start.
        timeLineView = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The title bar is hidden in landscape and shown in every other orientation.
        binding.titleLayoutGroup.visibility =
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) View.GONE else View.VISIBLE
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The timeline view gets the key first; the key is consumed only when the view returns
        // true, and a null view falls through to the default handling.
        if (timeLineView?.onKeyDown(keyCode, event) == true) return true
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // This stops and destroys the current view even when the user never switched tabs.
        releaseTimeLine()
        super.onDestroy()
    }
}
