package connectivity

/** Wi-Fi and Bluetooth switched on or off while the cable-add screen is open. */
interface ConnectivityStateCallback {
    fun onWifiStateChanged(enabled: Boolean)

    fun onBluetoothStateChanged(enabled: Boolean)
}
