/*
 * Binds each VideoStateBean group into a list row with a name, a "more" button and four device
 * cells. For each row, convert first refreshes the offline flag of the four DeviceVideoStatus
 * slots from DeviceManager. bindDeviceCell then draws one of three things in each slot: a live
 * screenshot, an offline mask or an empty placeholder. The more button opens a bottom sheet whose
 * reset and delete entries forward to the GroupActionListener and then close the sheet. Row
 * margins depend on position, so the first and last rows get extra spacing.
 */
package com.torrelia.care.viewer.main.multiScreen

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableField
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum
import com.hm.base.BaseApplication
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.databinding.GroupDeviceItemBinding
import com.torrelia.carepro.tools.ScreenUtils
import com.torrelia.framwork.manager.DeviceManager
import com.torrelia.framwork.manager.LiveImageManager
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.grouping.data.bean.VideoStateBean
import com.torrelia.grouping.data.entity.DeviceVideoStatus
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * The Activity hosts the bottom sheet. The listener may be null, in which case the menu entries
 * only close the sheet.
 */
class GroupDeviceListAdapter(val activity: Activity, val onItemClickListener: GroupActionListener?) :
    BaseQuickAdapter<VideoStateBean, BaseViewHolder>(R.layout.item_group_device_list) {

    /**
     * Draws one slot. A null status shows the no-device placeholder with its top icon, and a
     * status flagged offline shows the offline mask and text. Otherwise the label is hidden and
     * LiveImageManager loads the device screenshot. Only the corner named by cornerType is
     * rounded, with a 12dp radius.
     */
    private fun bindDeviceCell(
        imageView: ImageView,
        statusView: TextView,
        deviceStatus: DeviceVideoStatus?,
        cornerType: RoundedCornersTransformation.CornerType
    ) {
        if (deviceStatus != null) {
            // A true isDeviceStatus means offline here, which matches what refreshDeviceStatus
            // writes for the OFFLINE status.
            val offline = deviceStatus.isDeviceStatus
            imageView.tag = deviceStatus.deviceId
            if (offline) {
                statusView.visibility = View.VISIBLE
                statusView.setText(R.string.device_offline)
                // Clears any top icon left over from a no-device binding, because recycled views
                // keep their earlier drawables.
                statusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                val transformation = RoundedCornersTransformation(
                    ScreenUtils.dpToPx(
                        BaseApplication.getInstance(), 12f
                    ), 0, cornerType
                )
                Glide.with(imageView).load(R.mipmap.default_live_offline_mask).transform(
                    transformation
                ).into(
                    imageView
                )
            } else {
                // Hiding the label lets the screenshot show without text over it.
                statusView.visibility = View.GONE
                LiveImageManager.getInstance().showRoundedScreenshot(
                    deviceStatus.deviceId,
                    imageView,
                    cornerType
                )
            }
        } else {
            statusView.visibility = View.VISIBLE
            statusView.setText(R.string.now_no_devices)
            statusView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.multi_screen_nodevice, 0, 0)
            val transformation = RoundedCornersTransformation(
                ScreenUtils.dpToPx(
                    BaseApplication.getInstance(), 12f
                ), 0, cornerType
            )
            Glide.with(imageView).load(R.drawable.multi_screen_nodevice_bg).transform(
                transformation
            ).into(
                imageView
            )
        }
    }

    /**
     * Updates a slot's offline flag from DeviceManager's current status. Empty slots and slots
     * with no device id are left untouched. Statuses other than CANUSE, ONLINE and OFFLINE keep
     * the previous flag.
     */
    private fun refreshDeviceStatus(video: ObservableField<DeviceVideoStatus?>) {
        val deviceStatus = video.get() ?: return
        if (TextUtils.isEmpty(deviceStatus.deviceId)) {
            return
        }
        val manager = DeviceManager.getInstance()
        when (manager.getDeviceStatus(deviceStatus.deviceId)) {
            DeviceStatusEnum.CANUSE.intValue(), DeviceStatusEnum.ONLINE.intValue() -> {
                deviceStatus.isDeviceStatus = false
            }

            DeviceStatusEnum.OFFLINE.intValue() -> deviceStatus.isDeviceStatus = true
        }
        // Writes the same mutated object back into the field.
        video.set(deviceStatus)
    }

    override fun convert(holder: BaseViewHolder, item: VideoStateBean) {
        val bind = GroupDeviceItemBinding.bind(holder.itemView)
        // Spacing depends on position: the first row gets a 15dp top margin and the others 5dp,
        // and only the last row gets a 20dp bottom margin. A one-row list therefore gets both 15dp
        // on top and 20dp at the bottom.
        val index = holder.bindingAdapterPosition
        val layoutParams: ViewGroup.LayoutParams = bind.root.layoutParams
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        val bottom = if (index == data.size - 1) {
            ScreenUtils.dpToPx(BaseApplication.getInstance(), 20f)
        } else {
            0
        }
        marginLayoutParams.bottomMargin = bottom
        val top = if (index == 0) {
            ScreenUtils.dpToPx(BaseApplication.getInstance(), 15f)
        } else {
            ScreenUtils.dpToPx(BaseApplication.getInstance(), 5f)
        }
        marginLayoutParams.topMargin = top
        bind.root.setLayoutParams(marginLayoutParams)
        bind.deviceNameTv.setText(item.groupName)
        // The position is read at click time rather than captured at bind time, so it follows any
        // later move of the row.
        bind.moreBtn.setOnClickListener { showMoreDialog(activity, holder.bindingAdapterPosition, item) }
        // Flags must be refreshed before the cells are bound, because bindDeviceCell reads
        // isDeviceStatus to choose what to draw.
        refreshDeviceStatus(item.video1)
        refreshDeviceStatus(item.video2)
        refreshDeviceStatus(item.video3)
        refreshDeviceStatus(item.video4)
        // Each of the four cells gets a different corner type, so each rounds only its own corner.
        bindDeviceCell(
            bind.deviceRealIv1,
            bind.deviceOfflineTv1,
            item.video1.get(),
            RoundedCornersTransformation.CornerType.TOP_LEFT
        )
        bindDeviceCell(
            bind.deviceRealIv2,
            bind.deviceOfflineTv2,
            item.video2.get(),
            RoundedCornersTransformation.CornerType.TOP_RIGHT
        )
        bindDeviceCell(
            bind.deviceRealIv3,
            bind.deviceOfflineTv3,
            item.video3.get(),
            RoundedCornersTransformation.CornerType.BOTTOM_LEFT
        )
        bindDeviceCell(
            bind.deviceRealIv4,
            bind.deviceOfflineTv4,
            item.video4.get(),
            RoundedCornersTransformation.CornerType.BOTTOM_RIGHT
        )
    }

    /**
     * Opens the row's action sheet. Reset and delete pass pos and the group to the listener, and
     * every button dismisses the sheet whether or not a listener is set.
     */
    private fun showMoreDialog(activity: Activity, pos: Int, deviceInfo: VideoStateBean) {
        val contentView = View.inflate(BaseApplication.getInstance(), R.layout.group_more_layout, null)
        val mBottomSheetDialog = DialogHelper.getInstance().showBottomSheet(activity, contentView)
        val resetNameTv: View = contentView.findViewById(R.id.reset_name)
        val deleteGroupTv: View = contentView.findViewById(R.id.delete_group)
        val cancelBtn: View = contentView.findViewById(R.id.cancel_btn)
        resetNameTv.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onReset(pos, deviceInfo)
            }
            mBottomSheetDialog.dismiss()
        }
        deleteGroupTv.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onDelete(pos, deviceInfo)
            }
            mBottomSheetDialog.dismiss()
        }
        cancelBtn.setOnClickListener {
            mBottomSheetDialog.dismiss()
        }
    }

    /**
     * Callbacks for the row menu, each given the adapter position read at click time and the group
     * bean.
     */
    interface GroupActionListener {
        fun onDelete(pos: Int, bean: VideoStateBean)
        fun onReset(pos: Int, bean: VideoStateBean)
    }
}
