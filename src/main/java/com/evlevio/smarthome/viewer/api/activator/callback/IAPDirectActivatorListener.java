/*
 * AP-direct listener: the activation events plus the camera's Wi-Fi list and a direct success with
 * its deviceId.
 */
package com.evlevio.smarthome.viewer.api.activator.callback;

import com.evlevio.smarthome.viewer.bean.config.WiFiBean;

import java.util.List;

public interface IAPDirectActivatorListener extends IActivatorListener {

    void onGetWiFiList(List<WiFiBean> list);

    void onDirectSuccess(String deviceId);
}
