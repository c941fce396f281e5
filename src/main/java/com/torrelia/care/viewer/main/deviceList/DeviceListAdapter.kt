/*
 * Binds a mixed device list into three layouts: gateways, NVR and AI box devices (which share one
 * layout), and cameras, with convert picking the bind routine from each model's item type. Each
 * bind routine looks up the device's info through ZJViewerSdk and its live status through
 * DeviceManager on every bind, so a row reflects those managers at bind time rather than data
 * cached in the model. Camera rows that are offline and support 4G start an asynchronous 4G
 * package request. The task for that request is registered on the holder and passed to clearTasks
 * when the view is recycled. The result arrives in Package4GCallback, which rewrites the offline
 * button on the binding it was given.
 */
package com.torrelia.care.viewer.main.deviceList

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.evlevio.smarthome.viewer.api.ITask
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.Device
import com.evlevio.smarthome.viewer.bean.config.I4GChargePackageBean
import com.evlevio.smarthome.viewer.callback.I4GChargePackageCallback
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum
import com.evlevio.smarthome.viewer.function.queryCloudPackage.CloudChargePackageManager
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools
import com.hm.base.BaseApplication
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.databinding.ItemGatewayDeviceBinding
import com.torrelia.care.viewer.databinding.IpcDeviceBinding
import com.torrelia.care.viewer.databinding.ItemNvrDeviceBinding
import com.torrelia.care.viewer.main.deviceList.holder.DeviceViewHolder
import com.torrelia.carepro.tools.ScreenUtils
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.framwork.manager.GatewayIotManager
import com.torrelia.framwork.manager.LiveImageManager
import com.torrelia.framwork.tools.NvrDeviceTools
import com.torrelia.framwork.utiles.DateUtil2
import com.torrelia.framwork.utiles.EasySpHelper
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import pagefunction.PageFunctionHelper
import userconfig.UserConfigManager
import java.util.Locale

// 设备列表adapter
class DeviceListAdapter :
    BaseMultiItemQuickAdapter<DeviceModel, DeviceViewHolder>(null) {
    /**
     * Read once when the adapter is built. The cloud storage check in bindCameraItem uses this
     * snapshot, so an existing adapter does not see later changes to the page functions.
     */
    private val functionModel = PageFunctionHelper.getPageFunction(BaseApplication.getInstance())
    init {
        // Registers one layout per item type. NVR and AI_BOX share item_nvr_device, and convert
        // sends both to the same bind routine.
        addItemType(DeviceTypeEnum.GATEWAY.intValue(), R.layout.item_gateway_device)
        addItemType(DeviceTypeEnum.NVR.intValue(), R.layout.item_nvr_device)
        addItemType(DeviceTypeEnum.AI_BOX.intValue(), R.layout.item_nvr_device)
        addItemType(DeviceTypeEnum.CAMERA.intValue(), R.layout.item_ipc_device)
        // Clicks on these ids go to the adapter's child click listener instead of the item click.
        // Some of them, such as the cloud and rule views, are set to GONE on some rows, and those
        // rows then get no clicks on them.
        addChildClickViewIds(
            R.id.shareBtn,
            R.id.offlineBtn,
            R.id.cloudIv,
            R.id.cloudTv,
            R.id.ruleIv,
            R.id.ruleTv,
            R.id.msgTv,
            R.id.msgIv,
            R.id.settingIv,
            R.id.settingTv
        )

    }

    /**
     * Dispatches by item type. An item whose type is not one of the four registered above is left
     * unbound.
     */
    override fun convert(holder: DeviceViewHolder, item: DeviceModel) {
        val device = item.device
        when (item.itemType) {
            DeviceTypeEnum.GATEWAY.intValue() -> bindGatewayItem(holder, device)
            DeviceTypeEnum.NVR.intValue(), DeviceTypeEnum.AI_BOX.intValue() -> bindNvrItem(holder, device)
            DeviceTypeEnum.CAMERA.intValue() -> bindCameraItem(holder, device)
        }
    }

    /**
     * Pairs with holder.addTask in bindCameraItem: tasks started for the item previously shown in
     * this holder are passed to clearTasks once the view is recycled.
     */
    override fun onViewRecycled(holder: DeviceViewHolder) {
        super.onViewRecycled(holder)
        holder.clearTasks()
    }

    // 网关
    private fun bindGatewayItem(holder: DeviceViewHolder, device: Device) {
        val binding = ItemGatewayDeviceBinding.bind(holder.itemView)
        // The binding position counts the header row when there is one, so subtracting 1 gives the
        // index into data. For example, with a header, adapter position 3 is item 2.
        val realPosition = if (hasHeaderLayout()) holder.bindingAdapterPosition - 1 else holder.bindingAdapterPosition
        // Alternates the 6dp gap by index: even items (0, 2, ...) get it on the right and odd
        // items on the left. The other side is reset to 0 because the view may be reused from a
        // row of the opposite parity.
        if (realPosition % 2 == 0) {
            val lp = binding.getRoot().getLayoutParams() as MarginLayoutParams
            lp.leftMargin = 0
            lp.rightMargin = ScreenUtils.dpToPx(BaseApplication.getInstance(), 6f)
            binding.getRoot().setLayoutParams(lp)
        } else {
            val lp = binding.getRoot().getLayoutParams() as MarginLayoutParams
            lp.leftMargin = ScreenUtils.dpToPx(BaseApplication.getInstance(), 6f)
            lp.rightMargin = 0
            binding.getRoot().setLayoutParams(lp)
        }
        // Device info is fetched fresh on every bind. An empty name falls back to the default new
        // device name.
        val deviceBean = ZJViewerSdk.getInstance().newDeviceInstance(device.deviceId).deviceInfo
        binding.gateNameTv.text =
            if (TextUtils.isEmpty(deviceBean.deviceName))
                context.getString(R.string.default_new_device_name)
            else
                deviceBean.deviceName
        // Only OFFLINE counts as offline here. Every other status, including sleep, gets the dark
        // name, the normal icon and the sub-device count.
        val deviceStatus: Int = DeviceManager.getInstance().getDeviceStatus(device.deviceId)
        // 离线
        if (deviceStatus == DeviceStatusEnum.OFFLINE.intValue()) {
            binding.gateNameTv.setTextColor(
                ContextCompat.getColor(
                    BaseApplication.getInstance(),
                    R.color.color_999999
                )
            )
            binding.gateSubNumTv.text = context.getString(R.string.offline_label)
            binding.gateIconIv.setImageResource(R.mipmap.gateway_device_icon_v2_offline)
            // 在线
        } else {
            binding.gateNameTv.setTextColor(
                ContextCompat.getColor(
                    BaseApplication.getInstance(),
                    R.color.color_333333
                )
            )
            // The sub-device count is the size of the gateway's IoT list at the moment of binding.
            val iotCount: Int = GatewayIotManager.instance.getDeviceIotList(device.deviceId).size
            binding.gateSubNumTv.text =
                String.format(
                    Locale.US,
                    context.getString(R.string.add_device_sub_device),
                    iotCount.toString()
                )
            binding.gateIconIv.setImageResource(R.mipmap.gateway_device_icon_v2)
        }

    }

    // IPC
    private fun bindCameraItem(holder: DeviceViewHolder, device: Device) {
        val binding = IpcDeviceBinding.bind(holder.itemView)
        val realPosition = if (hasHeaderLayout()) holder.bindingAdapterPosition - 1 else holder.bindingAdapterPosition
        // 处理外边距，最后一项留出底部间距
        val lp = binding.root.layoutParams as MarginLayoutParams
        lp.leftMargin = 0
        lp.rightMargin = 0
        // Only the last item in data gets a 20dp bottom margin. Every other row is reset to 0,
        // since a reused view may have been the last row before.
        lp.bottomMargin = if (realPosition == data.size - 1) ScreenUtils.dpToPx(BaseApplication.getInstance(), 20f) else 0
        binding.root.layoutParams = lp
        // 设备实例
        val deviceBean = ZJViewerSdk.getInstance().newDeviceInstance(device.deviceId).deviceInfo
        val deviceStatus: Int = DeviceManager.getInstance().getDeviceStatus(device.deviceId)
        // The awakeable, battery and 4G flags decide which of the battery, cloud and offline
        // sections below are shown.
        val isAwakeable: Boolean = DeviceManager.getInstance().isAwakeable(device.deviceId)
        val deviceSupport4G: Boolean = deviceBean.isSupport4G
        val deviceSupportCloud: Boolean = DeviceAbilityTools.isSupportCloud(device.deviceId)
        val hasBattery: Boolean = deviceBean.isHasBattery
        val isDoorbell =
            deviceBean.deviceType == DeviceTypeEnum.DOORBELL_SINGLE || deviceBean.deviceType == DeviceTypeEnum.DOORBELL_SPLIT || deviceBean.deviceType == DeviceTypeEnum.PICTURE_DOORBELL
        // SLEEP counts as online for the share button, but the preview section below handles sleep
        // in a branch of its own.
        val isOnline =
            deviceStatus == DeviceStatusEnum.CANUSE.intValue() || deviceStatus == DeviceStatusEnum.ONLINE.intValue() || deviceStatus == DeviceStatusEnum.SLEEP.intValue()
        // Re-tagged on each bind, since the view moves between devices as it is reused.
        binding.liveIv.setTag(device.deviceId)
        binding.deviceNameTv.text =
            if ((TextUtils.isEmpty(deviceBean.deviceName)))
                context.getString(R.string.default_new_device_name)
            else
                deviceBean.deviceName
        // Owners see a share button only while the device is online. Shared devices instead show
        // who shared them, using the owner name looked up for ownerId.
        if (device.isOwner) {
            binding.shareBtn.visibility = if (isOnline) View.VISIBLE else View.GONE
            binding.shareTv.visibility = View.GONE
        } else {
            binding.shareBtn.visibility = View.GONE
            binding.shareTv.visibility = View.VISIBLE
            binding.shareTv.text =
                String.format(
                    context.getString(R.string.share_by_other_label),
                    UserConfigManager.getInstance(context).getOwnerName(device.ownerId)
                )
        }
        // Owners of a non-doorbell device that is not OFFLINE get the more-settings entry.
        // Doorbells, shared devices and offline devices get the notification settings entry. A
        // sleeping device is not OFFLINE, so it counts as online here.
        if (device.isOwner && !isDoorbell && deviceStatus != DeviceStatusEnum.OFFLINE.intValue()) {
            binding.settingIv.setImageResource(R.mipmap.device_ic_more)
            binding.settingTv.setText(R.string.device_move_setting_text)
        } else {
            binding.settingIv.setImageResource(R.mipmap.device_ic_set)
            binding.settingTv.setText(R.string.notification_setting_title)
        }

        // The battery section is hidden only when the device is neither awakeable nor has a
        // battery.
        if (!isAwakeable && !hasBattery) {
            binding.batteryView.visibility = View.GONE
            binding.batteryCharingIv.visibility = View.GONE
        } else {
            binding.batteryView.visibility = View.VISIBLE
            // A battery-powered device with a non-negative level shows that level and no charging
            // icon; for example, powerLevel 35 shows 35.
            if (!deviceBean.isPowerSupply && hasBattery) {
                if (deviceBean.powerLevel >= 0) {
                    binding.batteryView.setCharging(false)
                    binding.batteryView.setPower(deviceBean.powerLevel)
                    binding.batteryCharingIv.visibility = View.GONE
                } else {
                    // A negative level is shown as charging. The bar uses powerLevel only when the
                    // device supports showing power; otherwise it uses a fixed 80.
                    binding.batteryView.setCharging(true)
                    if (deviceBean.isSupportShowPowerAbility) {
                        binding.batteryView.setPower(deviceBean.powerLevel)
                    } else {
                        binding.batteryView.setPower(80)
                    }
                    binding.batteryCharingIv.visibility = View.VISIBLE
                }
            }
            // 外接电源
            else {
                // Reached by mains-powered devices and by awakeable devices without a battery, and
                // all of them show the charging state.
                binding.batteryView.setCharging(true)
                if (deviceBean.isSupportShowPowerAbility) {
                    binding.batteryView.setPower(deviceBean.powerLevel)
                } else {
                    binding.batteryView.setPower(80)
                }
                binding.batteryCharingIv.visibility = View.VISIBLE
            }
        }

        // 处理云存显示
        if (functionModel.me.isCloudStorage() && deviceSupportCloud && !deviceSupport4G) {
            // The cloud and rule entries appear together. They show only when the page functions
            // enable cloud storage, the device supports cloud and the device is not a 4G device.
            binding.cloudIv.visibility = View.VISIBLE
            binding.cloudTv.visibility = View.VISIBLE
            // 录制规则
            binding.ruleIv.visibility = View.VISIBLE
            binding.ruleTv.visibility = View.VISIBLE
            // A status of 1 or 2 shows the opened cloud icon; any other value shows the not-opened
            // icon.
            val cloudStatus: Int =
                CloudChargePackageManager.getInstance().getCloudPackageStatus(device.deviceId)
            // 开通
            if (cloudStatus == 1 || cloudStatus == 2) {
                binding.cloudIv.setImageResource(R.mipmap.device_open_cloud)
                // 未开通
            } else {
                binding.cloudIv.setImageResource(R.mipmap.device_no_open_cloud)
            }
        } else {
            binding.cloudIv.visibility = View.GONE
            binding.cloudTv.visibility = View.GONE
            binding.ruleIv.visibility = View.GONE
            binding.ruleTv.visibility = View.GONE
        }
        // The unread flag is read from preferences under the device id plus "Event"; for example,
        // id "abc" uses the key "abcEvent". A missing key reads as 0, which hides the red dot.
        val hasMsg: Int = EasySpHelper.getInstance(BaseApplication.getInstance())
            .getInt(device.deviceId + "Event", 0)
        binding.msgRedPoint.visibility = if (hasMsg > 0) View.VISIBLE else View.GONE
        // 设备不在线
        if (!(deviceStatus == DeviceStatusEnum.CANUSE.intValue() || deviceStatus == DeviceStatusEnum.ONLINE.intValue())) {
            // 设备休眠
            if (deviceStatus == DeviceStatusEnum.SLEEP.intValue() && isAwakeable) {
                // A sleeping awakeable device keeps the play button and its last screenshot, with
                // a sleep icon on top. A sleeping device that is not awakeable falls through to
                // the offline branch instead.
                binding.playBtn.visibility = View.VISIBLE
                binding.sleepIv.visibility = View.VISIBLE
                binding.liveMaskView.visibility = View.VISIBLE
                LiveImageManager.getInstance().showRoundedScreenshot(
                    device.deviceId,
                    binding.liveIv,
                    RoundedCornersTransformation.CornerType.ALL
                )
                binding.offlineTv.visibility = View.GONE
                binding.offlineTimeTv.visibility = View.GONE
                binding.offlineBtn.visibility = View.GONE
                // 设备离线
            } else {
                // Every status other than CANUSE, ONLINE and awakeable SLEEP lands here, and the
                // row shows the rounded offline mask instead of a screenshot.
                binding.liveMaskView.visibility = View.GONE
                binding.sleepIv.visibility = View.GONE
                binding.playBtn.visibility = View.GONE
                Glide.with(binding.liveIv)
                    .load(R.mipmap.default_live_offline_mask)
                    .transform(
                        RoundedCornersTransformation(
                            ScreenUtils.dpToPx(BaseApplication.getInstance(), 12f),
                            0,
                            RoundedCornersTransformation.CornerType.ALL
                        )
                    )
                    .into(binding.liveIv)
                binding.offlineTv.visibility = View.VISIBLE
                binding.offlineBtn.visibility = View.VISIBLE
                // 非授权sim卡状态
                if (deviceStatus == DeviceStatusEnum.SIM_LIMIT.intValue()) {
                    // SIM_LIMIT shows its own message, never shows the offline time and never
                    // queries the 4G package.
                    binding.offlineTv.text =
                        BaseApplication.getInstance().getString(R.string.non_authorized_sim)
                    binding.offlineBtn.text =
                        BaseApplication.getInstance().getString(R.string.device_offline_help)
                    binding.offlineBtn.tag = null
                    binding.offlineTimeTv.visibility = View.GONE
                    // 普通离线
                } else {
                    binding.offlineTv.text =
                        BaseApplication.getInstance().getString(R.string.device_offline)
                    binding.offlineBtn.text =
                        BaseApplication.getInstance().getString(R.string.device_offline_help)
                    // The button starts with the help text and a null tag; the 4G callback may
                    // later switch it to refill.
                    binding.offlineBtn.tag = null
                    // 处理离线时间
                    if (device.lastOfflineTime == null || device.lastOfflineTime.isEmpty()) {
                        // A null or empty offline time hides the time line. Otherwise the UTC
                        // value is converted by DateUtil2 for display.
                        binding.offlineTimeTv.visibility = View.GONE
                    } else {
                        binding.offlineTimeTv.visibility = View.VISIBLE
                        binding.offlineTimeTv.text =
                            String.format(
                                BaseApplication.getInstance()
                                    .getString(R.string.device_offline_time),
                                DateUtil2.convertUtcToLocalDisplay(device.lastOfflineTime)
                            )
                    }
                    // Only ordinary offline devices that support 4G query their 4G package. The
                    // task is kept on the holder so that recycling can clear it.
                    if (deviceBean.isSupport4G) {
                        val task: ITask =
                            ZJViewerSdk.getInstance().chargeInstance.get4GPackage(
                                device.deviceId,
                                Package4GCallback(binding)
                            )
                        holder.addTask(task)
                    }
                }
            }
            // 设备在线
        } else {
            // Online devices show the screenshot with the play button and hide every offline view.
            binding.playBtn.visibility = View.VISIBLE
            binding.sleepIv.visibility = View.GONE
            binding.liveMaskView.visibility = View.VISIBLE
            LiveImageManager.getInstance().showRoundedScreenshot(
                device.deviceId,
                binding.liveIv,
                RoundedCornersTransformation.CornerType.ALL
            )
            binding.offlineTv.visibility = View.GONE
            binding.offlineTimeTv.visibility = View.GONE
            binding.offlineBtn.visibility = View.GONE
        }
    }

    // NVR、ai box
    private fun bindNvrItem(holder: DeviceViewHolder, device: Device) {
        val binding = ItemNvrDeviceBinding.bind(holder.itemView)
        // Uses the same header correction and the same alternating 6dp gap as gateway rows.
        val realPosition = if (hasHeaderLayout()) holder.getBindingAdapterPosition() - 1 else holder.getBindingAdapterPosition()
        if (realPosition % 2 == 0) {
            val lp = binding.getRoot().getLayoutParams() as MarginLayoutParams
            lp.leftMargin = 0
            lp.rightMargin = ScreenUtils.dpToPx(BaseApplication.getInstance(), 6f)
            binding.getRoot().setLayoutParams(lp)
        } else {
            val lp = binding.getRoot().getLayoutParams() as MarginLayoutParams
            lp.leftMargin = ScreenUtils.dpToPx(BaseApplication.getInstance(), 6f)
            lp.rightMargin = 0
            binding.getRoot().setLayoutParams(lp)
        }
        val deviceBean = ZJViewerSdk.getInstance().newDeviceInstance(device.deviceId).deviceInfo
        binding.nvrNameTv.setText(if (TextUtils.isEmpty(deviceBean.deviceName)) context.getString(R.string.default_new_device_name) else deviceBean.deviceName)
        val deviceStatus: Int = DeviceManager.getInstance().getDeviceStatus(device.deviceId)
        // Only OFFLINE gives the grey name and the offline label. The icon is chosen from the type
        // in the device's own info, so an AI box gets the AI box icon in either state.
        if (deviceStatus == DeviceStatusEnum.OFFLINE.intValue()) {
            binding.nvrNameTv.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_999999))
            binding.nvrSubNumTv.setText(context.getString(R.string.offline_label))
            if (deviceBean.deviceType == DeviceTypeEnum.AI_BOX) {
                binding.nvrIconIv.setImageResource(R.mipmap.ai_box_device_icon_v2_offline)
            } else {
                binding.nvrIconIv.setImageResource(R.mipmap.nvr_device_icon_v2_offline)
            }
        } else {
            binding.nvrNameTv.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_333333))
            // The sub-device count comes from NvrDeviceTools at bind time.
            val subDeviceCount: Int = NvrDeviceTools.fetchNvrSubDevices(device.deviceId).size
            binding.nvrSubNumTv.setText(String.format(Locale.US, context.getString(R.string.form_item_label_devices_number), subDeviceCount.toString()))
            if (deviceBean.deviceType == DeviceTypeEnum.AI_BOX) {
                binding.nvrIconIv.setImageResource(R.mipmap.ai_box_device_icon_v2)
            } else {
                binding.nvrIconIv.setImageResource(R.mipmap.nvr_device_icon_v2)
            }
        }
        // Shared devices show who shared them; owned devices hide the label.
        if (!device.isOwner) {
            binding.nvrShareTv.setVisibility(View.VISIBLE)
            binding.nvrShareTv.setText(String.format(context.getString(R.string.share_by_other_label), UserConfigManager.getInstance(context).getOwnerName(device.ownerId)))
        } else {
            binding.nvrShareTv.setVisibility(View.GONE)
        }
    }

    /**
     * Holds the row binding passed in when the request is made, and rewrites that row's offline
     * button when the 4G package result or an error arrives.
     */
    class Package4GCallback(binding: IpcDeviceBinding) : I4GChargePackageCallback {
        private val binding: IpcDeviceBinding

        init {
            this.binding = binding
        }

        /**
         * A null bean leaves the button as it was set during binding.
         */
        override fun onGet4GChargePackage(bean: I4GChargePackageBean?) {
            if (bean != null) {
                val remainULD = bean.remain
                val totalULD = bean.total
                // Refill is offered when total is not negative and remain / 1024 is at most 50.
                // For example, remain 51200 with total 0 gives 50 and shows refill, while a
                // negative total always shows help.
                if (!(totalULD < 0) && remainULD / 1024 <= 50) {
                    // The "refill" tag is set only here and every other path clears it to null, so
                    // the tag marks which text the button currently shows.
                    binding.offlineBtn.tag = "refill"
                    binding.offlineBtn.text =
                        BaseApplication.getInstance().getString(R.string.personal_4g_service_refill)
                } else {
                    binding.offlineBtn.text =
                        BaseApplication.getInstance().getString(R.string.device_offline_help)
                    binding.offlineBtn.tag = null
                }
            }
        }

        /**
         * An error resets the button to the help text and clears the tag.
         */
        override fun onError(errorCode: Int) {
            binding.offlineBtn.text =
                BaseApplication.getInstance().getString(R.string.device_offline_help)
            binding.offlineBtn.tag = null
        }
    }
}
