/*
 * Loads the fence outline of one region of a device and exposes it, scaled to screen pixels, as
 * observable points for data binding. selectedRegionId records which region was loaded, and
 * hasSelectedRegion reports whether any region has been loaded.
 */
package com.torrelia.hubiotmodule.camera_device.viewModel

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.FenceBean
import com.hm.base.utils.AppUtils
import com.torrelia.framwork.view.AreaPoint

class AreaSettingViewModel : ViewModel() {

    val selectedRegionId = ObservableInt(-1)
    val points: ObservableArrayList<AreaPoint> = ObservableArrayList()

    fun loadFenceInfo(context: Context, deviceId: String?, regionId: Int) {
        if (TextUtils.isEmpty(deviceId)) return
        val policyInstance = ZJViewerSdk.getInstance().newPolicyInstance(deviceId)
        //获取布防信息
        val fenceInfo: FenceBean? = policyInstance.getFenceInfo(deviceId)
        // With no fence info or an empty fence list nothing changes, so the previous region and
        // its points stay.
        if (fenceInfo == null || fenceInfo.fenceList.size <= 0 || fenceInfo.fenceList[0] == null) {
            return
        }
        val newPoints = ArrayList<AreaPoint>()
        selectedRegionId.set(regionId)
        // Points from every fence with a matching regionId are joined in list order. For example,
        // pointX 0.5 on a 1080 px wide screen gives x 540.
        fenceInfo.fenceList?.forEach {
            if (it.regionId == regionId) {
                it.pointList.forEach { point ->
                    val x = point.pointX * AppUtils.getScreenWidth(context)
                    val y = point.pointY * AppUtils.getScreenHeight(context)
                    newPoints.add(AreaPoint(x.toFloat(), y.toFloat()))
                }
            }
        }
        // Replaces the existing points, so calling this twice shows only the latest outline.
        points.clear()
        points.addAll(newPoints)
    }

    fun hasSelectedRegion(): Boolean {
        return selectedRegionId.get() != -1
    }


}
