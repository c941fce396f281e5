package com.torrelia.hubiotmodule.nvrDevice.storage

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.databinding.NvrLocalStorageBinding
import com.torrelia.hubiotmodule.nvrDevice.base.BaseNvrDeviceActivity

/**
 * The local storage of an NVR, opened from a storage notice: the first row shows the disks and
 * their use (StorageInfoActivity), the second the storage mode (NvrStorageSettingActivity).
 */
class NVRLocalStorageActivity : BaseNvrDeviceActivity() {
    private lateinit var binding: NvrLocalStorageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nvr_local_storage)
        binding.setActivity(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding.firstLayout -> startActivity(getStartActivityIntent(StorageInfoActivity::class.java))
            binding.secondLayout -> startActivity(getStartActivityIntent(NvrStorageSettingActivity::class.java))
        }
    }
}
