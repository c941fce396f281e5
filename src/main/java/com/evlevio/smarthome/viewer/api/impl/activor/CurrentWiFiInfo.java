/*
 * Reads the phone's current Wi‑Fi state from the Android Wi‑Fi and connectivity services and
 * caches it in this object. A caller creates an instance and calls invoke(context), which fills
 * the connection flag, gateway address, band flag and SSID, then returns the same instance so the
 * calls can be chained. The getters only read these cached fields. Any exception during the lookup
 * is logged and swallowed, so fields set before the failure keep their values and the rest keep
 * their defaults.
 */
package com.evlevio.smarthome.viewer.api.impl.activor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.evlevio.smarthome.viewer.api.ZJLog;
import com.evlevio.smarthome.viewer.internal.util.NetUtil;

import java.util.List;

public class CurrentWiFiInfo {

    private String ssid; //连接的wifi
    private String gateIp;//gatewayip
    private boolean isConnected;
    private final String TAG = CurrentWiFiInfo.class.getSimpleName();
    private boolean is5GHz = false;

    /**
     * Null or empty maps to "", so callers get "" before invoke has run, when the context was
     * null, or when the lookup failed early.
     */
    public String getGateIp() {
        return TextUtils.isEmpty(gateIp) ? "" : gateIp;
    }

    public String getSsid() {
        return TextUtils.isEmpty(ssid) ? "" : ssid;
    }

    /**
     * 获取当前wifi
     */

    public CurrentWiFiInfo invoke(Context context) {
        if (context != null) {
            try {
                WifiManager wifimanager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (wifimanager != null && connectivityManager != null) {
                    NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    isConnected = wifiNetworkInfo.isConnected();
                    DhcpInfo dhcp = wifimanager.getDhcpInfo();
                    gateIp = NetUtil.intToIp(dhcp.gateway);
                    WifiInfo wifiInfo = wifimanager.getConnectionInfo();
                    // The frequency is in MHz. For example, 5180 falls in 4901–5899 and gives "2",
                    // so is5GHz becomes true. 2437 gives "1", and a value outside both ranges
                    // gives the fallback string; both leave it false.
                    is5GHz = is24GOr5GHz(wifiInfo.getFrequency()).equals("2");
                    ssid = wifiInfo.getSSID();
                    ZJLog.i(TAG, "wifiInfo:" + wifiInfo.toString() + ",ssid:" + ssid);
                    // The SSID falls back in order. If getSSID gives empty or the placeholder
                    // "<unknown ssid>", the network info's extra info is tried. If that is still
                    // empty, the saved network whose networkId matches the current connection is
                    // used.
                    if (TextUtils.isEmpty(ssid) || ssid.equals("<unknown ssid>")) {
                        ssid = wifiNetworkInfo.getExtraInfo();
                    }
                    if (TextUtils.isEmpty(ssid)) {
                        List<WifiConfiguration> wifiConfigList = wifimanager.getConfiguredNetworks();
                        if (wifiConfigList != null && wifiConfigList.size() > 0) {
                            int networkId = wifiInfo.getNetworkId();
                            for (WifiConfiguration config : wifiConfigList) {
                                if (config.networkId == networkId) {
                                    ssid = config.SSID;
                                    break;
                                }
                            }
                        }
                    }
                    // Android reports SSIDs wrapped in double quotes, so "\"Home\"" becomes Home.
                    // Every quote character is stripped, including any inside the name.
                    ssid = TextUtils.isEmpty(ssid) ? "" : ssid.replace("\"", "");

                }
            } catch (Exception e) {
                ZJLog.d("currentWifiInfo", "e  = " + e.toString());
            }
        }
        return this;
    }

    /**
     * Both ranges are inclusive and the result is a band code string, not a number. Only "2" is
     * acted on by invoke.
     */
    private String is24GOr5GHz(int freq) {
        if (freq >= 2401 && freq <= 2499)
            return "1";
        else if (freq >= 4901 && freq <= 5899)
            return "2";
        return "无法判断";
    }

    public boolean isConnected() {
        return isConnected;
    }

    public boolean isIs5GHz() {
        return is5GHz;
    }

    @Override
    public String toString() {
        return "isConnected:" + isConnected + ",ssid:" + ssid + ",gateIp:" + gateIp;
    }
}
