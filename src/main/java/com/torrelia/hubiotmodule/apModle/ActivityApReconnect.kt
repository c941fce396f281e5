package com.torrelia.hubiotmodule.apModle

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.evlevio.smarthome.viewer.api.addDevice.wifi.CurrentWifiInfo
import com.torrelia.framwork.base.BasicActivity
import com.torrelia.hubiotmodule.R
import com.torrelia.hubiotmodule.databinding.ApReconnectBinding

/**
 * Asks the user to join an AP-direct camera's hotspot again (the SSID in intent_apssid) when the
 * phone is not on it. The retry button opens the phone's Wi-Fi settings; once the phone is on that
 * hotspot, the device's live video opens in AP mode and this screen closes.
 */
class ActivityApReconnect : BasicActivity() {
    private var deviceId: String? = null
    private var apSsid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ApReconnectBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_ap_reconnect_layout)
        deviceId = intent.getStringExtra("deviceId")
        apSsid = intent.getStringExtra("intent_apssid")
        binding.retryButton.setOnClickListener {
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
    }

    override fun onResume() {
        super.onResume()
        val ssid = CurrentWifiInfo().invoke(this).ssid
        if (!TextUtils.isEmpty(apSsid) && apSsid == ssid && !TextUtils.isEmpty(deviceId)) {
            val activityClass = Class.forName("com.torrelia.care.viewer.main.LiveVideoActivity")
            val intent = Intent(this, activityClass)
            intent.putExtra("deviceId", deviceId)
            intent.putExtra("ap_mode", true)
            startActivity(intent)
            finish()
        }
    }
}
