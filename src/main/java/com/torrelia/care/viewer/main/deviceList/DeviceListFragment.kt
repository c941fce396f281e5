package com.torrelia.care.viewer.main.deviceList

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.add.qrcode.QRAddMainActivity
import com.torrelia.care.viewer.databinding.DeviceListFragmentBinding2
import com.torrelia.care.viewer.main.LiveVideoActivity
import com.torrelia.care.viewer.main.model.MainAction
import com.torrelia.care.viewer.main.model.MainEvent
import com.torrelia.care.viewer.main.model.MainViewModel
import com.torrelia.care.viewer.message.MessageActivity
import com.torrelia.care.viewer.setting.NewDeviceSettingActivity
import com.torrelia.hubiotmodule.nvrDevice.AIBoxDeviceSettingActivity
import com.torrelia.hubiotmodule.nvrDevice.NVRSubdeviceListActivity
import com.torrelia.care.viewer.share.ShareDeviceMainActivity
import com.torrelia.care.viewer.main.multiScreen.MultiScreenGroupActivity
import kotlinx.coroutines.launch

/**
 * The device list tab of the main screen: the account's devices (cameras full width, gateways two
 * to a row), pull to refresh, the empty state with its add-device entry, and the way to the groups
 * of screens. The list comes from the main screen's MainViewModel; this page's state from
 * DeviceListViewModel.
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
            }
        }

        binding.smartRefreshLayout.setOnRefreshListener { refresh() }
        binding.noneAddDeviceBtn.setOnClickListener { startActivity(Intent(requireContext(), QRAddMainActivity::class.java)) }
        binding.addIconIv.setOnClickListener { startActivity(Intent(requireContext(), QRAddMainActivity::class.java)) }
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

    private fun start(activity: Class<*>, deviceId: String?) {
        val intent = Intent(requireContext(), activity)
        intent.putExtra("groupId", adapter.data.firstOrNull { it.device.deviceId == deviceId }?.device?.groupId)
        intent.putExtra("deviceId", deviceId)
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
