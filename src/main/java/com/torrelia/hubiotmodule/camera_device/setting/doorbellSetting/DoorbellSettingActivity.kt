/*
 * Hosts DoorbellSettingFragment and passes the launching intent's deviceId extra to it as a
 * fragment argument.
 */
package com.torrelia.hubiotmodule.camera_device.setting.doorbellSetting

import android.os.Bundle
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.camera_device.setting.doorbellSetting.fragment.DoorbellSettingFragment

class DoorbellSettingActivity  : BasicActivity() {
    private var fragment: DoorbellSettingFragment? = null


    /**
     * A missing extra is passed on as a null deviceId string.
     */
    private fun getBundle(): Bundle {
        val intent = intent
        val deviceId = intent.getStringExtra("deviceId")
        val bundle = Bundle()
        bundle.putString("deviceId", deviceId)
        return bundle
    }

    private fun initView() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        fragment = DoorbellSettingFragment()
        val bundle = getBundle()

        fragment?.arguments = bundle

        // The fragment fills the content_layout container of the activity's layout.
        fragmentTransaction.add(R.id.content_layout, fragment!!)
        fragmentTransaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(true, R.layout.doorbell_setting_activity)
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would create a second copy.
        if (savedInstanceState == null) {
            initView()
        }

    }

}
