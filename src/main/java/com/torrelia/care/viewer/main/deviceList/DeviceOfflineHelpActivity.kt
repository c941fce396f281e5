package com.torrelia.care.viewer.main.deviceList

import android.os.Bundle
import com.torrelia.care.viewer.R
import com.torrelia.care.viewer.databinding.DeviceOfflineHelpBinding
import com.torrelia.framwork.base.BasicActivity

/**
 * The help for an offline camera, opened by the "See help" of an offline camera's row (device list,
 * NVR cameras): what to check on the camera and its network. The back arrow closes it.
 */
class DeviceOfflineHelpActivity : BasicActivity() {

    private lateinit var binding: DeviceOfflineHelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeviceOfflineHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.deviceOfflineHelpTitle.titleContent.setText(R.string.offhelp_title)
        binding.deviceOfflineHelpTitle.backBtn.setOnClickListener { finish() }
        binding.deviceOfflineHelpTitle.backImg.setOnClickListener { finish() }
    }
}
