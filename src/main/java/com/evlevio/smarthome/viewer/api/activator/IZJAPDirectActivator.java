/*
 * AP-direct activation: Wi-Fi list, config with ssid and pwd, direct, stop.
 */
package com.evlevio.smarthome.viewer.api.activator;


public interface IZJAPDirectActivator {

    void getWiFiList();

    void startConfig(String ssid, String pwd);

    void startDirect();

    void stop();
}
