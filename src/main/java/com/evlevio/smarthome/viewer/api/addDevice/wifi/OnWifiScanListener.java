/*
 * Wi-Fi scan listener in which only onScan must be overridden; the start and stop callbacks
 * default to doing nothing, and stop also receives a result list.
 */
package com.evlevio.smarthome.viewer.api.addDevice.wifi;

import android.net.wifi.ScanResult;

import java.util.List;

public abstract class OnWifiScanListener {

    /**
     * Wifi开始扫描
     */
    public void onScanStart() {}

    /**
     * Wifi正在扫描
     */
    public abstract void onScan(List<ScanResult> results);

    /**
     * Wifi停止扫描
     */
    public void onScanStop(List<ScanResult> results) {}

}
