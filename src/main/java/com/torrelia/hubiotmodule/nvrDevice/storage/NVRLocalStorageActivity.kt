package com.torrelia.hubiotmodule.nvrDevice.storage

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.evlevio.smarthome.viewer.api.ZJViewerSdk
import com.evlevio.smarthome.viewer.bean.config.NvrStorageNodeBean
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.databinding.NvrLocalStorageBinding
import com.torrelia.hubiotmodule.nvrDevice.adapter.StorageNodeAdapter
import com.torrelia.hubiotmodule.nvrDevice.base.BaseNvrDeviceActivity

/**
 * The local storage of an NVR, opened from a storage notice or from its settings: the first row
 * shows the disks and their use (StorageInfoActivity), the second the storage mode
 * (NvrStorageSettingActivity). The binding wires its two rows as secondLayout and thirdLayout.
 * Its list holds the NVR's disks, its empty-store view shows while it has none; a disk opens its sizes and formatting (StorageInfoActivity, which
 * reads it as "model").
 */
class NVRLocalStorageActivity : BaseNvrDeviceActivity() {
    private lateinit var binding: NvrLocalStorageBinding
    private var disks: List<NvrStorageNodeBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nvr_local_storage)
        binding.setActivity(this)
        disks = ZJViewerSdk.getInstance().newNVRDeviceInstance(deviceId).nvrStorage?.nodeList
        binding.firstLayout.visibility = if (disks.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = StorageNodeAdapter(disks).apply {
            setItemClickCallback { disk, _ -> showDisk(disk) }
        }
    }

    private fun showDisk(disk: NvrStorageNodeBean) {
        startActivity(getStartActivityIntent(StorageInfoActivity::class.java).putExtra("model", disk))
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            // the storage devices row opens the NVR's first disk; with none, there is nothing to open
            binding.secondLayout -> disks?.firstOrNull()?.let { disk -> showDisk(disk) }
            binding.thirdLayout -> startActivity(getStartActivityIntent(NvrStorageSettingActivity::class.java)
                .putExtra("intent_nvr_storage_mode", ZJViewerSdk.getInstance().newNVRDeviceInstance(deviceId).nvrStorage?.mode ?: -1))
        }
    }
}
