/*
 * Lists devices for the playback device chooser. Each row shows the device name reported by the
 * SDK, with a default string when it is empty, and a cloud icon picked from the device's cloud
 * package status. It also marks the row whose adapter position equals currentIndex. currentIndex
 * is fixed at construction, so showing a different selection needs a new adapter instance.
 */
package com.torrelia.care.viewer.main.playBack.view

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.Device
import com.evlevio.smarthome.viewer.function.queryCloudPackage.CloudChargePackageManager
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.databinding.ChooseDeviceItemPlayBackBinding

class PlayBackDeviceAdapter(devices: MutableList<Device>, private val currentIndex:Int) :
    BaseQuickAdapter<Device, BaseViewHolder>(R.layout.choose_device_item_play_back, devices) {


    override fun convert(holder: BaseViewHolder, device: Device) {
        val binding = ChooseDeviceItemPlayBackBinding.bind(holder.itemView)
        // The name comes from a fresh SDK device instance looked up by deviceId on each bind, not
        // from the Device bean itself.
        val deviceInfo = ZJViewerSdk.getInstance().newDeviceInstance(device.deviceId).deviceInfo
        binding.deviceNameTv.text =
            if (TextUtils.isEmpty(deviceInfo.deviceName)) context.getString(R.string.default_new_device_name) else deviceInfo.deviceName
        val cloudPackageStatus =
            CloudChargePackageManager.getInstance().getCloudPackageStatus(device.deviceId)
        // Status 1 or 2 gives the open-cloud icon, and every other value, including unknown ones,
        // gives the no-cloud icon.
        if (cloudPackageStatus == 1 || cloudPackageStatus == 2) {
            binding.cloudIv.setImageResource(R.mipmap.playback_open_cloud)
        } else {
            binding.cloudIv.setImageResource(R.mipmap.playback_no_cloud)
        }
        binding.deviceSelectedIv.visibility = if (currentIndex == holder.bindingAdapterPosition) View.VISIBLE else View.GONE
    }

}
