/*
 * Listener for LAN search results; each call carries one device's network id, device id and IP,
 * with OS and device types as enums.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import com.evlevio.smarthome.viewer.constant.OSTypeEnum;

public interface ILanSearchListener extends IBaseListener {

    void onLanSearchResult(String networkId, String deviceId, String deviceIp, OSTypeEnum osType, DeviceTypeEnum deviceType);

}
