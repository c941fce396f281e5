package com.torrelia.care.viewer.addDevice.modle

/**
 * One row of the Bluetooth add list: a camera found nearby (its advertised name, licence id, MAC
 * address and device type) and how far its add has come (addedStatus, one of
 * BluetoothDeviceAdapter's STATUS_ values, and addedProgress in percent). A title row (isTitle)
 * carries only its status and the number of devices under it (deviceNum).
 */
class BluetoothDeviceModel {
    var isTitle = false
    var deviceNum = 0
    var bluetoothName: String? = null
    var lisence: String? = null
    var macAddress: String? = null
    var deviceType = 0
    var addedStatus = 0
    var addedProgress = 0
    var isShowEdit = false
    /** The id the cloud gave the camera once it joined the account. */
    var deviceId: String? = null
    /** The account that already holds the camera, when another account added it. */
    var otherAccount: String? = null
}
