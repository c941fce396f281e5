/*
 * Shows the capacity of one NVR storage node and lets the user format it. The node arrives as a
 * parcelable "model" extra and the NVR id as a "deviceId" extra. The node's path becomes the
 * title. Its total, used and remaining sizes are shown through getStorageUnit. The format button
 * sends formatDisk for that path and shows a loading dialog until the callback returns.
 */
package com.torrelia.hubiotmodule.nvrDevice.storage

import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.NvrStorageNodeBean
import com.evlevio.smarthome.viewer.callback.IResultCallback
import com.torrelia.framwork.utiles.DecimalFormatUtil
import com.torrelia.framwork.utiles.DialogHelper
import com.torrelia.framwork.utiles.ToastUtils
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.nvrDevice.base.BaseNvrDeviceActivity

class StorageInfoActivity : BaseNvrDeviceActivity() {
    /**
     * Divides the raw size by 1024 before formatting and adds a "G" suffix. For example, 1536
     * becomes 1.5 before DecimalFormatUtil formats it.
     */
    private fun getStorageUnit(value: Int): String {
        val format = DecimalFormatUtil.instance.formatWithDecimalPoint(value / 1024.0)
        return "${format}G"
    }

    private var loadingDialog: DialogHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(false, R.layout.activity_nvr_storage_info)
        initVeiw()
    }

    private fun initVeiw() {
        loadingDialog = DialogHelper.getInstance()
        val totalSize = findViewById<AppCompatTextView>(R.id.total_size_tv)
        val alreadyInUse = findViewById<AppCompatTextView>(R.id.already_in_use_tv)
        val residualCapacity = findViewById<AppCompatTextView>(R.id.residual_capacity_tv)
        val formattingBtn = findViewById<TextView>(R.id.formatting_btn)
        // API 33 and later use the typed getParcelableExtra overload. Older versions fall back to
        // the untyped call.
        val data =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
                "model",
                NvrStorageNodeBean::class.java
            )
            else intent.getParcelableExtra<NvrStorageNodeBean>("model")
        // This local value shadows the inherited deviceId. A missing extra becomes an empty id.
        val deviceId = intent.getStringExtra("deviceId") ?: ""
        // If no node was passed, the title and all three sizes stay at their layout defaults.
        data?.run {
            setTitleContent(path)
            totalSize.text = getStorageUnit(maxSize)
            alreadyInUse.text = getStorageUnit(usedSize)
            // The remaining space is derived rather than read. For example, maxSize 2048 and
            // usedSize 512 give 1536, shown from 1.5.
            residualCapacity.text = getStorageUnit(maxSize - usedSize)
        }
        formattingBtn.setOnClickListener {
            loadingDialog?.showLoading(this)
            ZJViewerSdk.getInstance().newNVRDeviceInstance(deviceId)
                .formatDisk(data?.path ?: "", object : IResultCallback {
                    override fun onSuccess() {
                        loadingDialog?.dismissLoading()
                    }

                    override fun onError(errCode: Int) {
                        ToastUtils.showShortBottom(getString(R.string.warnning_request_failed))
                        loadingDialog?.dismissLoading()
                    }
                })
        }
    }
}
