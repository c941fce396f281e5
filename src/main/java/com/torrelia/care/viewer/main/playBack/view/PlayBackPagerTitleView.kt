/*
 * The tab reads the device name and cloud status only once, in init, so a rename or a package
 * change shows only when the tab is built again. The navigator marks the chosen tab through
 * onSelected and onDeselected.
 */
package com.torrelia.care.viewer.main.playBack.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.Device
import com.evlevio.smarthome.viewer.function.queryCloudPackage.CloudChargePackageManager
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.databinding.TitleItemPlaybackBinding
import navigator.PagerTitleView

/**
 * One device tab on the playback screen: the device name, and a cloud icon when the device has an
 * open cloud package (status 1 or 2). A tap reports the tab's index and device.
 */
class PlayBackPagerTitleView(
    context: Context,
    private val index: Int,
    private val device: Device,
    listener: DeviceSelectListener
) : FrameLayout(context), PagerTitleView {

    private val binding = TitleItemPlaybackBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The name comes from the SDK's device instance rather than the Device bean; a null or
        // empty name falls back to the default device name.
        val name = ZJViewerSdk.getInstance().newDeviceInstance(device.deviceId).deviceInfo.deviceName
        binding.deviceName.text =
            if (TextUtils.isEmpty(name)) context.getString(R.string.default_new_device_name) else name
        val status = CloudChargePackageManager.getInstance().getCloudPackageStatus(device.deviceId)
        binding.cloudIcon.visibility = if (status == 1 || status == 2) VISIBLE else GONE
        // The index and device are fixed when the tab is built, and a tap passes exactly those.
        setOnClickListener { listener.onDeviceSelected(index, device) }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        // Selected tabs are bold and carry the selected state; onDeselected undoes both.
        binding.deviceName.typeface = Typeface.DEFAULT_BOLD
        binding.deviceName.isSelected = true
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        binding.deviceName.typeface = Typeface.DEFAULT
        binding.deviceName.isSelected = false
    }
}
