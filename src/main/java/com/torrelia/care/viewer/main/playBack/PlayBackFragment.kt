/*
 * Each resume hands the main device list to PlayBackViewModel, and a DeviceList event then goes to
 * showDevices. showDevices picks the remembered index and dispatches SelectIndex, and the
 * DeviceStatus that comes back decides between the cloud timeline and the cloud offer. At most one
 * HMTimeLineView sits in hmTimeLineViewRoot, tracked by the pair timeLineView and
 * timeLineDeviceId, which only startTimeLine and releaseTimeLine change. currentDeviceId marks the
 * device on screen, so expiry notices and plan prices that arrive for another device are dropped.
 * Every purchase entry leads to openCloudPurchase, which needs a current device.
 */
package com.torrelia.care.viewer.main.playBack

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.constants2.WebUrls
import com.evlevio.smarthome.viewer.bean.Device
import com.evlevio.smarthome.viewer.bean.config.EventBean
import com.evlevio.smarthome.viewer.ui.timeline.HMTimeLineView
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.addDevice.AddSelectDeviceTypeActivity1
import com.torrelia.care.viewer.cloud.CloudBuyActivity
import com.torrelia.care.viewer.databinding.PlayBackFragmentBinding
import com.torrelia.care.viewer.main.model.MainViewModel
import com.torrelia.care.viewer.main.playBack.view.CloudPlanAdapter
import com.torrelia.care.viewer.main.playBack.view.DeviceSelectListener
import com.torrelia.care.viewer.main.playBack.view.PlayBackPagerAdapter
import com.torrelia.care.viewer.timeLine.DownLoadVideoByTimeActivity
import com.torrelia.framwork.base.BaseFragment
import com.torrelia.framwork.bean.TitleStatus
import com.torrelia.framwork.network.model.PayInfoBean
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.hubiotmodule.camera_device.setting.name.deviceConfig.AddedDeviceConfigActivity
import com.torrelia.hubiotmodule.pay.PaymentManager
import kotlinx.coroutines.launch
import navigator.CommonNavigator

/**
 * The main screen's playback tab: a tab per device that can play back from the cloud; the chosen
 * device's cloud timeline when it has a cloud package, otherwise the cloud offer and the way to buy
 * it; a notice when its package is about to run out; and the no-device view when there is none.
 */
class PlayBackFragment : BaseFragment(), DeviceSelectListener, CloudPlanAdapter.Listener {

    private lateinit var binding: PlayBackFragmentBinding
    internal lateinit var model: PlayBackViewModel
    private lateinit var pagerAdapter: PlayBackPagerAdapter
    private lateinit var navigator: CommonNavigator
    /**
     * The timeline on screen and the device it was started for; together they let startTimeLine
     * keep a running timeline when the same device is chosen again.
     */
    private var timeLineView: HMTimeLineView? = null
    private var timeLineDeviceId: String? = null
    /**
     * The device of the last DeviceStatus. It stays null until the first one arrives, so the
     * purchase buttons do nothing before then.
     */
    private var currentDeviceId: String? = null
    /**
     * Built with the fragment as its listener, so plan taps come back to onPlanSelected.
     */
    private val cloudPlanAdapter = CloudPlanAdapter(this)

    /** The dialog shown while plan prices load; the plan callbacks close it. */
    var dialogHelper: DialogHelper? = null

    override fun getTitleStatus(): TitleStatus? = null

    override fun createContentView(container: ViewGroup?): View {
        binding = PlayBackFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment rather than its view, so currentIndex survives the view being
        // rebuilt.
        model = ViewModelProvider(this).get(PlayBackViewModel::class.java)
        pagerAdapter = PlayBackPagerAdapter(this)
        navigator = CommonNavigator(requireContext())
        navigator.adapter = pagerAdapter
        binding.deviceIndicator.addView(navigator, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        binding.cloudPlanRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.cloudPlanRv.adapter = cloudPlanAdapter
        binding.openCloudBtn.setOnClickListener { openCloudPurchase() }
        binding.addDeviceBtn.setOnClickListener { startActivity(Intent(requireContext(), AddSelectDeviceTypeActivity1::class.java)) }
        binding.renewalPackageBtn.setOnClickListener { openCloudPurchase() }
        binding.cloudPlanCloseIv.setOnClickListener { binding.cloudPlanRv.visibility = View.GONE }
        binding.cloudPlanPackUpIv.setOnClickListener {
            // The pack-up button toggles the plan row, while the close button only hides it.
            binding.cloudPlanRv.visibility = if (binding.cloudPlanRv.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // launchWhenStarted pauses the collector rather than cancelling it while the view is
        // stopped, so events emitted meanwhile wait in the shared flow's buffer.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            model.eventFlow.collect(PlayBackStateCollector { onEvent(it) })
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The no-device advert image shows only when its url is neither null nor empty.
            LifecycleStateObserveCoroutine(viewLifecycleOwner, model, NoDevicesAdvertProperty) { advert ->
                binding.noDevicesAdIv.visibility = if (advert.imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reading the devices on every resume picks up devices added, or packages bought, on other
        // screens.
        refreshDevices()
    }

    private fun refreshDevices() {
        // The view model gets its own copy of the main list.
        model.dispatch(PlayBackAction.SetDeviceList(ArrayList(MainViewModel.getDevices())))
    }

    private fun onEvent(event: PlayBackEvent) {
        when (event) {
            is PlayBackEvent.DeviceList -> showDevices(event.deviceList)
            is PlayBackEvent.DeviceStatus -> showDevice(event)
            is PlayBackEvent.CloudExpiring -> {
                // A notice for a device that is no longer current is ignored. For example, name
                // Basic with 3 days reads "Basic" followed by the about-to-expire text and "(3)".
                if (event.deviceId == currentDeviceId) {
                    binding.renewalPackageGroup.visibility = View.VISIBLE
                    binding.renewalPackageTv.text = "${event.expireName} ${getString(R.string.about_to_expire)} (${event.expireDays})"
                }
            }
            is PlayBackEvent.PayInfoList -> {
                cloudPlanAdapter.setList(event.payInfoList)
                // An empty plan list hides the row instead of showing an empty strip.
                binding.cloudPlanRv.visibility = if (event.payInfoList.isEmpty()) View.GONE else View.VISIBLE
            }
            PlayBackEvent.Loading -> showLoading(true)
            PlayBackEvent.Dismiss -> {
                // Both the price dialog and the base fragment's loading dialog are closed.
                dialogHelper?.dismissAll()
                dismissDialog()
            }
            PlayBackEvent.Refresh -> refreshDevices()
            // An empty list goes through showDevices so that every cloud view and the timeline are
            // cleared.
            PlayBackEvent.Empty -> showDevices(mutableListOf())
            // An error only ends the loading; the views keep their last state.
            PlayBackEvent.Error -> dismissDialog()
        }
    }

    private fun showDevices(devices: MutableList<Device>) {
        dismissDialog()
        val empty = devices.isEmpty()
        binding.noDevicesGroup.visibility = if (empty) View.VISIBLE else View.GONE
        binding.deviceIndicator.visibility = if (empty) View.GONE else View.VISIBLE
        // With no device, every cloud view is hidden and the timeline is stopped and removed, so
        // no stream runs behind the no-device view.
        if (empty) {
            binding.noCloudGroup.visibility = View.GONE
            binding.renewalPackageGroup.visibility = View.GONE
            binding.cloudPlanRv.visibility = View.GONE
            binding.hmTimeLineViewRoot.visibility = View.GONE
            releaseTimeLine()
            return
        }
        pagerAdapter.updateDevices(devices)
        // The earlier choice is kept, clamped into the new list; index 4 with 3 devices gives 2.
        // The empty case returned above, because coerceIn would throw when size - 1 is -1.
        val index = model.currentIndex.coerceIn(0, devices.size - 1)
        navigator.onPageSelected(index)
        // SelectIndex makes the view model answer with the DeviceStatus of that device.
        model.dispatch(PlayBackAction.SelectIndex(index))
    }

    private fun showDevice(status: PlayBackEvent.DeviceStatus) {
        val deviceId = status.device.deviceId
        // This is set first, so the expiry and price checks compare against this device.
        currentDeviceId = deviceId
        // The renewal notice comes back only through a CloudExpiring event for this device.
        binding.renewalPackageGroup.visibility = View.GONE
        // The live mask covers the area while the device is not online.
        binding.liveMaskView.visibility = if (status.live) View.GONE else View.VISIBLE
        if (status.playback) {
            binding.noCloudGroup.visibility = View.GONE
            binding.cloudPlanRv.visibility = View.GONE
            binding.hmTimeLineViewRoot.visibility = View.VISIBLE
            startTimeLine(deviceId)
        } else {
            // The timeline is released before the offer shows, so its stream stops.
            releaseTimeLine()
            binding.hmTimeLineViewRoot.visibility = View.GONE
            binding.noCloudGroup.visibility = View.VISIBLE
            loadCloudPlans(deviceId)
        }
    }

    /**
     * The packages the cloud offers the device, with the store's prices; PayInfoListCallback
     * hands them to the offer's plan list.
     */
    private fun loadCloudPlans(deviceId: String) {
        val payment = PaymentManager(requireActivity())
        // The prices load only if the fragment is still attached and the device is still current;
        // otherwise the answer is dropped. A failure emits Error, which ends the loading.
        AddedDeviceConfigActivity.requestCloudPackages(requireContext().packageName, deviceId)
            .subscribe({ resp ->
                if (isAdded && deviceId == currentDeviceId) payment.loadingGooglePlayPrice(resp.data.commodityItem, PayInfoListCallback(this))
            }, { model.emitEvent(PlayBackEvent.Error) })
    }

    private fun startTimeLine(deviceId: String) {
        // Choosing the same device again keeps the playing timeline instead of rebuilding it.
        if (timeLineView != null && timeLineDeviceId == deviceId) return
        // Any timeline for another device is released first, so the root holds only one.
        releaseTimeLine()
        val view = HMTimeLineView(requireActivity())
        view.setFragmentManager(childFragmentManager)
        // The callback is bound to this deviceId, so downloads use the device the timeline was
        // started for.
        view.setDownloadVideoCallback(DownloadCallback(deviceId))
        binding.hmTimeLineViewRoot.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        view.startTimeLine(deviceId, HMTimeLineView.TIME_LINE_MODE_CLOUD)
        timeLineView = view
        // The pair is recorded only after the timeline has started.
        timeLineDeviceId = deviceId
    }

    private fun releaseTimeLine() {
        timeLineView?.let {
            // The stream is stopped and the view destroyed before it leaves the root.
            it.stopStream()
            it.destroy()
            binding.hmTimeLineViewRoot.removeView(it)
        }
        // Both fields are cleared even when there was no view, so the next startTimeLine always
        // builds a new timeline.
        timeLineView = null
        timeLineDeviceId = null
    }

    private fun openCloudPurchase() {
        // Without a current device, nothing opens.
        val deviceId = currentDeviceId ?: return
        startActivity(Intent(requireContext(), CloudBuyActivity::class.java)
            .putExtra("deviceId", deviceId).putExtra("web_url", WebUrls.getCloudPurchaseUrl(deviceId)))
    }

    /** The cloud timeline's span or chosen events download in DownLoadVideoByTimeActivity. */
    private inner class DownloadCallback(private val deviceId: String) : HMTimeLineView.DownloadVideoCallback {
        /**
         * This base intent is shared by both downloads and marks the video as a cloud video.
         */
        private fun download() = Intent(requireContext(), DownLoadVideoByTimeActivity::class.java)
            .putExtra("deviceId", deviceId).putExtra("is_cloud_video", true)

        override fun onDownloadByRange(startPos: String, endPos: String) {
            startActivity(download().putExtra("startTime", startPos).putExtra("endTime", endPos))
        }

        override fun onDownloadByTime(eventList: List<EventBean>) {
            // The chosen events travel as a Parcelable array.
            startActivity(download().putExtra("intent_event_list", ArrayList<Parcelable>(eventList).toTypedArray()))
        }

        /**
         * Downloads by local video path are not handled here.
         */
        override fun onDownloadByTime(videoPath: String) = Unit

        /**
         * The uid argument is not read; the purchase page opens for currentDeviceId.
         */
        override fun onPurchaseCloud(uid: String) = openCloudPurchase()
    }

    override fun onDeviceSelected(position: Int, device: Device) {
        navigator.onPageSelected(position)
        // The view model ignores an index outside its own device list.
        model.dispatch(PlayBackAction.SelectIndex(position))
    }

    override fun onPlanSelected(payInfo: PayInfoBean) {
        // The chosen plan is not passed on; any plan opens the purchase page for the current
        // device.
        openCloudPurchase()
    }

    /** Back and other keys go to the timeline first (landscape back returns to portrait there). */
    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While another tab is shown, this fragment takes no keys.
        if (isHidden) return false
        // Without a timeline it returns false, so the activity handles the key.
        return timeLineView?.onKeyDown(keyCode, event) ?: false
    }

    /** After a purchase the packages may have changed, so the devices are read again. */
    fun onPayResult(payResultCode: Int) {
        // The isAdded check guards against a result that arrives after the fragment is detached;
        // payResultCode is not read.
        if (isAdded) refreshDevices()
    }

    override fun onDestroyView() {
        // The timeline is released before the view goes, so its stream stops with it.
        releaseTimeLine()
        super.onDestroyView()
    }
}
