package com.torrelia.care.viewer.main.deviceList

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.constants2.WebUrls
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.eightbitlab.rxbus.Bus
import com.eightbitlab.rxbus.registerInBus
import com.evlevio.smarthome.viewer.bean.config.SystemNoticeBean
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum
import com.google.gson.Gson
import com.torrelia.care.view.AddDevicePopupwindow
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.add.ap.direct.ApDirectResetActivity
import com.torrelia.care.viewer.add.qrcode.QRAddMainActivity
import com.torrelia.care.viewer.addDevice.AddSelectDeviceTypeActivity1
import com.torrelia.care.viewer.callback.ThreeActionListener
import com.torrelia.care.viewer.databinding.DeviceListFragmentBinding2
import com.torrelia.care.viewer.main.CaptureOneActivity
import com.torrelia.care.viewer.main.LiveVideoActivity
import com.torrelia.care.viewer.main.model.MainAction
import com.torrelia.care.viewer.main.model.MainEvent
import com.torrelia.care.viewer.main.model.MainViewModel
import com.torrelia.care.viewer.message.MessageActivity
import com.torrelia.care.viewer.setting.NewDeviceSettingActivity
import com.torrelia.hubiotmodule.nvrDevice.AIBoxDeviceSettingActivity
import com.torrelia.hubiotmodule.nvrDevice.NVRSubdeviceListActivity
import com.torrelia.care.viewer.share.ShareDeviceMainActivity
import com.torrelia.care.viewer.webview.GPRSWebViewActivity
import com.torrelia.care.viewer.main.multiScreen.MultiScreenGroupActivity
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.framwork.base.NoticeClickListener
import com.torrelia.framwork.eventBus.bean.BusNotifyEvent
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.framwork.utiles.EasySpHelper
import events.NoticeBusEvent
import kotlinx.coroutines.launch
import notice.NewEventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.holder.EventMessage

/**
 * The device list tab of the main screen: the account's devices (cameras full width, gateways two
 * to a row), pull to refresh, the empty state with its add-device entry, and the way to the groups
 * of screens. The list comes from the main screen's MainViewModel; this page's state from
 * DeviceListViewModel. The "+" offers the ways to add a camera (AddDevicePopupwindow); the notice
 * board shows a service notice that could not show as a prompt ("SystemNotice", bus event 1057);
 * reading the messages (event 1043) clears the rows' new-event dots.
 */
class DeviceListFragment : Fragment() {
    private var _binding: DeviceListFragmentBinding2? = null
    private val binding get() = _binding!!
    private lateinit var mainViewModel: MainViewModel
    private lateinit var listViewModel: DeviceListViewModel
    private val adapter = DeviceListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DeviceListFragmentBinding2.inflateAttached(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        listViewModel = ViewModelProvider(this).get(DeviceListViewModel::class.java)

        val layoutManager = GridLayoutManager(requireContext(), 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = adapter.data.getOrNull(position) ?: return 2
                return if (item.itemType == DeviceTypeEnum.GATEWAY.intValue()) 1 else 2
            }
        }
        binding.deviceListRv.layoutManager = layoutManager
        binding.deviceListRv.adapter = adapter

        adapter.setOnItemClickListener { _, _, position -> openDevice(adapter.getItem(position)) }
        adapter.setOnItemChildClickListener { _, v, position ->
            val deviceId = adapter.getItem(position).device.deviceId
            when (v.id) {
                R.id.settingIv, R.id.settingTv -> start(NewDeviceSettingActivity::class.java, deviceId)
                R.id.shareBtn -> start(ShareDeviceMainActivity::class.java, deviceId)
                R.id.msgIv, R.id.msgTv -> start(MessageActivity::class.java, deviceId)
                R.id.offlineBtn -> if (v.tag == "refill") refill4G(adapter.getItem(position))
                    else startActivity(Intent(requireContext(), DeviceOfflineHelpActivity::class.java))
            }
        }

        binding.smartRefreshLayout.setOnRefreshListener { refresh() }
        binding.noneAddDeviceBtn.setOnClickListener { startActivity(Intent(requireContext(), QRAddMainActivity::class.java)) }
        binding.addIconIv.setOnClickListener {
            AddDevicePopupwindow.getInstances().addedDevicePopupWindow(requireActivity(), it, object : ThreeActionListener {
                override fun onFirstAction() = addWith(Intent(requireContext(), AddSelectDeviceTypeActivity1::class.java))

                override fun onSecondAction() = addWith(Intent(requireContext(), CaptureOneActivity::class.java)
                    .putExtra("qrcode_type", CaptureOneActivity.QRCODE_TYPE_ADD_DEVICE))

                override fun onThirdAction() = addWith(Intent(requireContext(), ApDirectResetActivity::class.java))
            })
        }
        binding.noticeBtn.setOnClickListener { openNotice() }
        showNotice()
        Bus.observe<BusNotifyEvent>().subscribe { event ->
            if (event.eventType == "1057") activity?.runOnUiThread { showNotice() }
        }.registerInBus(this)
        EventBus.getDefault().register(this)
        binding.multiScreenBtn.setOnClickListener { startActivity(Intent(requireContext(), MultiScreenGroupActivity::class.java)) }

        mainViewModel.handleEvent { event ->
            if (event is MainEvent.DeviceListLoaded) {
                adapter.setList(event.deviceList.map { DeviceModel(it) })
                listViewModel.onDevicesLoaded(event.deviceList)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            observeStateLoop(listViewModel, DeviceListPageState::refreshing) { refreshing ->
                if (!refreshing) {
                    binding.smartRefreshLayout.finishRefresh()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            listViewModel.state.collect { state -> showState(state) }
        }
        refresh()
    }

    /** An entry of the "+" menu: the menu closes and the entry's way starts. */
    private fun addWith(intent: Intent) {
        AddDevicePopupwindow.getInstances().dismissPopup()
        startActivity(intent)
    }

    /** The kept notice (the last one that could not show as a prompt), or null. */
    private fun keptNotice(): SystemNoticeBean? {
        val json = EasySpHelper.getInstance(requireContext()).getString("SystemNotice")
        return if (json.isNullOrEmpty()) null else Gson().fromJson(json, SystemNoticeBean::class.java)
    }

    private fun showNotice() {
        val binding = _binding ?: return
        val notice = keptNotice()
        binding.noticeBoardGroup.visibility = if (notice == null) View.GONE else View.VISIBLE
        binding.noticeTv.text = notice?.subject
    }

    /** The board's button opens the notice as a tapped prompt does; it is then read. */
    private fun openNotice() {
        val notice = keptNotice() ?: return
        EasySpHelper.getInstance(requireContext()).putString("SystemNotice", "")
        showNotice()
        NoticeClickListener(NoticeBusEvent("systemNoticeDeduction", notice), requireActivity() as BasicActivity).onResult(false)
    }

    /** 1043: the messages of one camera (its id the value) or of all were read, so their rows show no new events any more. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventMessage<*>) {
        if (message.code != 1043) return
        for (item in adapter.data.filter { message.value == null || message.value == it.device.deviceId }) {
            EasySpHelper.getInstance(requireContext()).putInt(item.device.deviceId + "Event", 0)
        }
        adapter.notifyDataSetChanged()
    }

    /** A camera reported new events (CloudEventManager counts them): its row shows the new-event dot. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewEvent(message: NewEventMessage) {
        adapter.notifyDataSetChanged()
    }

    /** Pull to refresh, and the first load: asks the main screen's model for the list again. */
    private fun refresh() {
        listViewModel.onEvent(DeviceListEvent.RefreshEvent)
        mainViewModel.handleAction(MainAction.RefreshDeviceList)
    }

    private fun showState(state: DeviceListState) {
        val empty = state == DeviceListState.EmptyState
        binding.noneDeviceGroup.visibility = if (empty) View.VISIBLE else View.GONE
        binding.deviceListRv.visibility = if (empty) View.GONE else View.VISIBLE
    }

    /** A camera opens its live video; an NVR the list of its cameras, an AI box its own settings, a gateway the device settings. */
    private fun openDevice(item: DeviceModel) {
        when (item.itemType) {
            DeviceTypeEnum.CAMERA.intValue() -> start(LiveVideoActivity::class.java, item.device.deviceId)
            DeviceTypeEnum.NVR.intValue() -> start(NVRSubdeviceListActivity::class.java, item.device.deviceId)
            DeviceTypeEnum.AI_BOX.intValue() -> start(AIBoxDeviceSettingActivity::class.java, item.device.deviceId)
            else -> start(NewDeviceSettingActivity::class.java, item.device.deviceId)
        }
    }

    /** A 4G camera whose package is nearly spent: its data top-up page, as its settings' 4G row opens it. */
    private fun refill4G(item: DeviceModel) {
        val mobile4G = DeviceManager.getInstance().getSimCardNumber(item.device.deviceId)
        startActivity(Intent(requireContext(), GPRSWebViewActivity::class.java)
            .putExtra("title", getString(R.string.camera_data_recharge))
            .putExtra("phone_number", mobile4G)
            .putExtra("deviceId", item.device.deviceId)
            .putExtra("web_url", WebUrls.get4GPackage(item.device.deviceName, mobile4G)))
    }

    private fun start(activity: Class<*>, deviceId: String?) {
        val intent = Intent(requireContext(), activity)
        intent.putExtra("groupId", adapter.data.firstOrNull { it.device.deviceId == deviceId }?.device?.groupId)
        intent.putExtra("deviceId", deviceId)
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        Bus.unregister(this)
        _binding = null
    }
}
