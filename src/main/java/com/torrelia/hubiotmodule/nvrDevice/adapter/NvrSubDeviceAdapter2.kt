/*
 * Binds one card per NVR channel in a BaseQuickAdapter list. Each SubDeviceModel gets a channel id
 * built from the parent deviceId and its channelId. That id keys the cloud lookups, the unread
 * count and the live screenshot. Online and offline channels set the same views to opposite
 * states, so a recycled card carries nothing over from its previous item.
 */
package com.torrelia.hubiotmodule.nvrDevice.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlevio.smarthome.viewer.function.queryCloudPackage.CloudChargePackageManager
import com.evlevio.smarthome.viewer.tools.DeviceAbilityTools
import com.hm.base.BaseApplication
import com.torrelia.carepro.tools.ScreenUtils
import com.torrelia.framwork.manager.LiveImageManager
import com.torrelia.framwork.utiles.DateUtil2
import com.torrelia.framwork.utiles.EasySpHelper
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.databinding.NvrSubDeviceItemBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import app.model3.SubDeviceModel

class NvrSubDeviceAdapter2(private val deviceId: String) :
    BaseQuickAdapter<SubDeviceModel, BaseViewHolder>(R.layout.item_nvr_sub_device) {

    init {
        // Registering these ids lets the base adapter pass taps on them to its child click
        // listener; views not listed here produce no child click.
        addChildClickViewIds(
            R.id.playBackIv, R.id.playBackTv, R.id.settingIv, R.id.settingTv,
            R.id.offlineBtn, R.id.msgIv, R.id.msgTv
        )
    }

    override fun convert(holder: BaseViewHolder, item: SubDeviceModel) {
        val binding = NvrSubDeviceItemBinding.bind(holder.itemView)

        //设置margin
        val currentPosition =
            if (hasHeaderLayout()) holder.bindingAdapterPosition - 1 else holder.bindingAdapterPosition
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.leftMargin =
            BaseApplication.getInstance().resources.getDimension(R.dimen.dp_16).toInt()
        layoutParams.rightMargin =
            BaseApplication.getInstance().resources.getDimension(R.dimen.dp_16).toInt()
        // With a header at adapter position 0, the index into data is one less. For example, with
        // 5 items the header-shifted position 5 is index 4, the last item, and only that item gets
        // the 20dp bottom margin. Every other row gets 0, so a recycled card does not keep the
        // margin.
        layoutParams.bottomMargin = if (currentPosition == data.size - 1) {
            ScreenUtils.dpToPx(BaseApplication.getInstance(), 20f)
        } else {
            0
        }
        binding.root.layoutParams = layoutParams

        // For deviceId "nvr1" and channel 3 the channel id is "nvr1_3". Cloud support is checked
        // per channel, while card support is checked on the parent deviceId.
        val dId = deviceId + "_" + item.channelId
        val isSupportCloud = DeviceAbilityTools.isSupportCloud(dId)
        val isNVRSubSupportCard = DeviceAbilityTools.isNVRSubSupportCard(deviceId)

        binding.liveIv.tag = dId

        //标题
        binding.deviceNameTv.text = if (TextUtils.isEmpty(item.subDeviceName)) {
            // An empty or null name falls back to the generic title followed by the channel
            // number.
            BaseApplication.getInstance().getString(R.string.title_device_name_smart) + item.channelId
        } else {
            item.subDeviceName
        }
        binding.settingIv.setImageResource(R.mipmap.device_ic_set)
        binding.settingTv.setText(R.string.notification_setting_title)

        //回放
        if (isSupportCloud || isNVRSubSupportCard) {
            binding.playBackIv.visibility = View.VISIBLE
            binding.playBackTv.visibility = View.VISIBLE
            // Playback shows when either cloud or card storage is supported. A cloud status of 1
            // or 2 picks the opened-cloud icon, and any other value picks the not-opened icon.
            val cloudStatus =
                CloudChargePackageManager.getInstance().getCloudPackageStatus(dId)
            if (cloudStatus == 1 || cloudStatus == 2) {
                binding.playBackIv.setImageResource(R.mipmap.device_open_cloud)
            } else {
                binding.playBackIv.setImageResource(R.mipmap.device_no_open_cloud)
            }
        } else {
            binding.playBackIv.visibility = View.GONE
            binding.playBackTv.visibility = View.GONE
        }

        //消息
        val deviceEventNoReadNum =
            EasySpHelper.getInstance(BaseApplication.getInstance()).getInt("${dId}Event", 0)
        // The unread count is read from preferences under the channel id plus "Event" and defaults
        // to 0, so a missing key hides the red dot.
        binding.msgRedPoint.visibility = if (deviceEventNoReadNum > 0) View.VISIBLE else View.GONE

        //在线or离线
        if (item.offline) {
            // Offline cards show a fixed mask image with 12dp rounded corners instead of a
            // screenshot.
            val offlineTime =
                DateUtil2.convertUtcToLocalFormatted(item.lastOfflineTime)
            binding.liveMaskView.visibility = View.GONE
            binding.playBtn.visibility = View.GONE
            val requestBuilder = Glide.with(binding.liveIv).load(R.mipmap.default_live_offline_mask)
            val transformation =
                RoundedCornersTransformation(
                    ScreenUtils.dpToPx(
                        BaseApplication.getInstance(),
                        12f
                    ), 0, RoundedCornersTransformation.CornerType.ALL
                )
            requestBuilder.transform(transformation)
                .into(binding.liveIv)
            binding.offlineTv.visibility = View.VISIBLE
            binding.offlineTv.text = BaseApplication.getInstance().getString(R.string.device_offline)
            binding.offlineBtn.visibility = View.VISIBLE
            binding.offlineBtn.text =
                BaseApplication.getInstance().getString(R.string.device_offline_help)
            // An empty formatted offline time hides the time line rather than showing the template
            // with a blank value.
            if (offlineTime.isEmpty()) {
                binding.offlineTimeTv.visibility = View.GONE
            } else {
                binding.offlineTimeTv.visibility = View.VISIBLE
                binding.offlineTimeTv.text =
                    String.format(
                        BaseApplication.getInstance().getString(R.string.device_offline_time),
                        offlineTime
                    )
            }
        } else {
            binding.playBtn.visibility = View.VISIBLE
            binding.liveMaskView.visibility = View.VISIBLE
            // Online cards show the channel's last screenshot from LiveImageManager, keyed by the
            // channel id and rounded on all corners.
            LiveImageManager.getInstance().showRoundedScreenshot(
                dId,
                binding.liveIv,
                RoundedCornersTransformation.CornerType.ALL
            )

            binding.offlineTv.visibility = View.GONE
            binding.offlineTimeTv.visibility = View.GONE
            binding.offlineBtn.visibility = View.GONE
        }
    }
}
