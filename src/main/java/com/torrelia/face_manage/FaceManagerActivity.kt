package com.torrelia.face_manage

import android.os.Bundle
import com.torrelia.care.viewer.databinding.FaceManagerBinding
import com.torrelia.face_manage.fragment.FaceManagerFragment
import com.torrelia.framwork.base.BasicActivity

/**
 * Face management of one device ("deviceId" extra), opened from the device settings: holds the
 * face manager page in its content container.
 */
class FaceManagerActivity : BasicActivity() {

    private lateinit var binding: FaceManagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FaceManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            val deviceId = intent.getStringExtra("deviceId") ?: ""
            supportFragmentManager.beginTransaction()
                .replace(binding.contentLayout.id, FaceManagerFragment.newInstance(deviceId))
                .commit()
        }
    }
}
