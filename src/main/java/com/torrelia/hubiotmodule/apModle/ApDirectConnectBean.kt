package com.torrelia.hubiotmodule.apModle

import org.litepal.crud.LitePalSupport

/**
 * A camera once used over its own hotspot (AP direct), kept in the local database: its device id
 * and hotspot SSID; currentWifiDevice marks the one whose hotspot the phone is on now.
 */
class ApDirectConnectBean : LitePalSupport() {
    var deviceId: String = ""
    var deviceSSID: String? = null
    var currentWifiDevice = false
}
