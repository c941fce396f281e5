/*
 * Snapshot of the phone's current Wi-Fi state, plus helpers that read the latest scan results.
 * invoke fills the fields from WifiManager and ConnectivityManager and returns the same object, so
 * a caller runs invoke and then reads the getters. Fields are never reset, so an early return
 * keeps whatever an earlier call stored. The SSID is found in up to three steps and then has its
 * quotes stripped.
 */
package com.evlevio.smarthome.viewer.api.addDevice.wifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import com.evlevio.smarthome.viewer.api.ZJLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CurrentWifiInfo {

    private String ssid;
    private String bssid;
    private String gateIp;
    private boolean isConnected;
    private boolean is5GHz;

    private final String TAG = CurrentWifiInfo.class.getSimpleName();

    /**
     * Builds a list of SSIDs from the last scan, skipping hidden networks (empty SSIDs) and
     * duplicates; it returns an empty list when nothing was scanned.
     */
    public List<String> getWifiList(Context context) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<android.net.wifi.ScanResult> list = manager.getScanResults();
        List<String> wifilist = new ArrayList<>();
        if (list != null && list.size() > 0) {
            Map<String, Integer> filterWifiMap = new HashMap<>();
            for (int i = 0; i < list.size(); ++i) {
                android.net.wifi.ScanResult result = list.get(i);
                Log.e("CurrentWifInfo", "搜索的wifi-ssid:" + result.SSID);
                if(result.SSID.isEmpty())
                    continue;
                //去除相同的SSID，相同的SSID可能配置2.4g和5g
                String ssidInMap = result.SSID + " " + result.capabilities;
                if (!filterWifiMap.containsKey(ssidInMap)) {
                    filterWifiMap.put(ssidInMap, i);
                    wifilist.add(result.SSID);
                }
            }
        } else {
            Log.e("CurrentWifInfo", "没有搜索到wifi");
        }
        return wifilist;
    }

    /**
     * Only one lookup is made here; the state is read once and this object is returned for
     * chaining.
     */
    public CurrentWifiInfo invoke(Context context) {
        final WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        final ConnectivityManager mConnectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // If either system service is missing, all fields keep their earlier values.
        if (manager == null || mConnectivity == null) {
            return this;
        }
        final NetworkInfo networkInfo = mConnectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (networkInfo != null) {
            isConnected = networkInfo.isConnected();
        }

        //get gate ip
        int ipInt = 0;
        DhcpInfo dhcpInfo = manager.getDhcpInfo();
        if (dhcpInfo != null) ipInt = dhcpInfo.gateway;
        // Gateway is read as a little-endian int (negative when the last octet is 128 or above);
        // only zero means no gateway.
        if (ipInt != 0) gateIp = intToIp(ipInt);
        final android.net.wifi.WifiInfo info = manager.getConnectionInfo();
        if (info == null) return this;
        //get gate ip
        if (TextUtils.isEmpty(gateIp)) {
            // When DHCP gave no gateway, the device's own IP address is stored in gateIp instead.
            int ipIntInfo = info.getIpAddress();
            if (ipIntInfo != 0) {
                gateIp = intToIp(ipIntInfo);
            }
        }
        if (TextUtils.isEmpty(gateIp)) {
            gateIp = intToIp(0);
        }
        // True only for frequencies 4901–5899 MHz; for example, 2437 maps to "1" and an unknown 0
        // maps to the fallback string, so both give false.
        is5GHz = is24GOr5GHz(info.getFrequency()).equals("2");
        bssid = info.getBSSID();

        //get ssid
        ssid = info.getSSID();
        // "<unknown ssid>" is the placeholder the platform returns when the real SSID cannot be
        // read, so the network's extra info is tried instead.
        if (networkInfo != null && (TextUtils.isEmpty(ssid) || ssid.equals("<unknown ssid>"))) {
            ssid = networkInfo.getExtraInfo();
        }
        if (TextUtils.isEmpty(ssid)) {
            try {
                List<WifiConfiguration> wifiConfigurations = manager.getConfiguredNetworks();
                if (wifiConfigurations != null && wifiConfigurations.size() > 0) {
                    // The last fallback takes the SSID of the saved configuration whose networkId
                    // matches the current connection.
                    int currentNetId = info.getNetworkId();
                    for (int n = 0; n < wifiConfigurations.size(); n++) {
                        WifiConfiguration configuration = wifiConfigurations.get(n);
                        if (configuration.networkId == currentNetId) {
                            ssid = configuration.SSID;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                ZJLog.d("currentWifiInfo", "e  = " + e.toString());
            }
        }
        // Only a value containing a double quote is kept, with the quotes removed; for example
        // "\"Home\"" becomes Home, while an unquoted value or null becomes "".
        if (!TextUtils.isEmpty(ssid) && ssid.contains("\"")) {
            ssid = ssid.replace("\"", "");
        } else {
            ssid = "";
        }
        return this;
    }

    /**
     * Returns true when the given SSID appears in the latest scan list, whether or not the phone
     * is connected to it; a null ssid gives false.
     */
    public boolean isCurrentWifi(Context context, String ssid) {

        List<String> wifilist = getWifiList(context);
        for (int i = 0; i < wifilist.size(); i++) {
            if (wifilist.get(i).equals(ssid)) {
                return true;
            }
        }
        return false;
    }

    public static String intToIp(int ip) {
        return (ip & 0xff) + "." +
                ((ip >> 8) & 0xFF) + "." +
                ((ip >> 16) & 0xFF) + "." +
                (ip >> 24 & 0xFF);
    }

    /**
     * Returns "1" for the 2.4 GHz range, "2" for the 5 GHz range, and otherwise a non-numeric
     * marker.
     */
    private String is24GOr5GHz(int frequency) {
        if (frequency >= 2401 && frequency <= 2499) {
            return "1";
        } else if (frequency >= 4901 && frequency <= 5899) {
            return "2";
        } else return "无法判断";
    }

    public String getBssid() {
        return bssid;
    }

    public String getGateIp() {
        return gateIp;
    }

    public String getSsid() {
        return ssid;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public boolean isIs5GHz() {
        return is5GHz;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    @Override
    public String toString() {
        return "isConnected:" + isConnected + ",ssid:" + ssid + ",gateIp:" + gateIp;
    }
}
