/*
 * Holds one Wi-Fi entry whose equality and hash use only the name and lock flag, so entries that
 * differ in selection, strength, BSSID, band or expansion compare equal.
 */
package wifi.model

data class PhoneWifiModel(
    // 选中
    var isSelect: Boolean = false,
    // 名称
    var wifiName: String = "",
    //加密
    var isLock: Boolean = false,
    // 强度
    var wifiIntensity: Int = 0,
    var bssid: String = "",
    var is5GHz:Boolean = false,
) {

  /**
   * Declared outside the constructor, so copy() and the component functions leave it out, and the
   * toString below omits it too.
   */
  var expanded: Boolean = false


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneWifiModel) return false
        if (wifiName != other.wifiName) return false
        if (isLock != other.isLock) return false
        return true
    }

    override fun hashCode(): Int {
        var result = wifiName.hashCode()
        result = 31 * result + isLock.hashCode()
        return result
    }

    override fun toString(): String {
        return "PhoneWifiModel(isSelect=$isSelect, wifiName=$wifiName, isLock=$isLock, wifiIntensity=$wifiIntensity, bssid=$bssid, is5GHz=$is5GHz)"
    }

}
