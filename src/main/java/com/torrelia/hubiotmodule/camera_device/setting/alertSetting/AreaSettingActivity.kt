/*
 * Hands the device id and the regionId extra to AreaSettingViewModel, which loads the fence and
 * holds the selected region and its points. Saving with a region selected asks for confirmation
 * first. removeViewArea then deletes that region from the device and, on success, clears the view
 * model's points and selection.
 */
package com.torrelia.hubiotmodule.camera_device.setting.alertSetting

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.FenceInfoBean
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.camera_device.viewModel.AreaSettingViewModel

/**
 * The detection area of a camera: shows the outline of the chosen fence region and removes it
 * when asked (after AreaDialogListener's confirmation).
 */
class AreaSettingActivity : BasicActivity() {
    private var deviceId: String? = null
    private lateinit var viewModel: AreaSettingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(false, R.layout.activity_area_setting)
        deviceId = intent.getStringExtra("deviceId")
        viewModel = ViewModelProvider(this).get(AreaSettingViewModel::class.java)
        // A missing regionId extra is passed as 0.
        viewModel.loadFenceInfo(this, deviceId, intent.getIntExtra("regionId", 0))
        findViewById<View>(R.id.back_layout)?.setOnClickListener { finish() }
        findViewById<View>(R.id.save_tv)?.setOnClickListener {
            if (viewModel.hasSelectedRegion()) {
                val dialog = DialogHelper.getInstance()
                dialog.showDefaultLayout(this, AreaDialogListener(dialog, this))
            } else {
                // With no region selected there is nothing to remove, so saving just closes the
                // screen.
                finish()
            }
        }
    }

    /** Deletes the selected fence region from the device. */
    fun removeViewArea() {
        val policy = ZJViewerSdk.getInstance().newPolicyInstance(deviceId)
        // Keeps only the fences whose regionId equals the selection, each rebuilt as a bean
        // carrying just that regionId. It returns before any dialog shows when the device has no
        // fence info or no fence list.
        val fences = policy.getFenceInfo(deviceId)?.fenceList
            ?.filter { it.regionId == viewModel.selectedRegionId.get() }
            ?.map { region -> FenceInfoBean().apply { regionId = region.regionId } } ?: return
        progressDialogs()
        policy.delFenceCoordinate(deviceId, fences, object : IResultCallback {
            override fun onSuccess() {
                // Both outcomes close the progress dialog shown above before reporting.
                dismissDialog()
                viewModel.points.clear()
                viewModel.selectedRegionId.set(-1)
                showSuccessToast(R.string.warnning_save_successfully)
            }

            override fun onError(errorCode: Int) {
                dismissDialog()
                showFaildToast(R.string.save_faild)
            }
        })
    }
}
