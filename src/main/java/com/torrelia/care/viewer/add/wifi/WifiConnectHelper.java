package com.torrelia.care.viewer.add.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Joins the camera's hotspot (a scan result) through the phone's saved Wi-Fi configurations: an
 * existing profile is enabled again, a new one is added first. Open networks beyond the number
 * the system keeps are removed, lowest priority first, before a new open one is added.
 */
@SuppressWarnings("deprecation")
public final class WifiConnectHelper {

    private WifiConnectHelper() {
    }

    /** The security of a network as the helper compares it: OPEN, WEP, PSK or EAP. */
    public static final class WifiSecurityType {
        public static final String OPEN = "OPEN";
        public static final String WEP = "WEP";
        public static final String PSK = "PSK";
        public static final String EAP = "EAP";

        private WifiSecurityType() {
        }

        public static String getSecurity(ScanResult result) {
            String caps = result.capabilities == null ? "" : result.capabilities;
            if (caps.contains(WEP)) return WEP;
            if (caps.contains(PSK)) return PSK;
            if (caps.contains(EAP)) return EAP;
            return OPEN;
        }

        public static String getSecurity(WifiConfiguration config) {
            if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) return PSK;
            if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
                    || config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) return EAP;
            return config.wepKeys != null && config.wepKeys[0] != null ? WEP : OPEN;
        }
    }

    static String quoted(String ssid) {
        return "\"" + ssid + "\"";
    }

    /** The phone's saved profile of this network with this security, or null. */
    public static WifiConfiguration getWifiConfiguration(WifiManager wifiManager, ScanResult result, String security) {
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        if (configs == null || result == null) return null;
        String ssid = quoted(result.SSID);
        for (WifiConfiguration config : configs) {
            if (ssid.equals(config.SSID) && TextUtils.equals(security, WifiSecurityType.getSecurity(config))) {
                return config;
            }
        }
        return null;
    }

    /** Adds a profile for the network ({@code password} null for an open one) and joins it. */
    public static boolean connectToNewNetwork(Context context, WifiManager wifiManager, ScanResult result,
                                              String password, int numOpenNetworksKept) {
        String security = WifiSecurityType.getSecurity(result);
        if (WifiSecurityType.OPEN.equals(security)) {
            removeExcessOpenNetworks(wifiManager, numOpenNetworksKept);
        }
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = quoted(result.SSID);
        config.BSSID = result.BSSID;
        switch (security) {
            case WifiSecurityType.PSK:
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                if (!TextUtils.isEmpty(password)) config.preSharedKey = quoted(password);
                break;
            case WifiSecurityType.WEP:
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                if (!TextUtils.isEmpty(password)) config.wepKeys[0] = quoted(password);
                break;
            default:
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        int id = wifiManager.addNetwork(config);
        if (id == -1) return false;
        config.networkId = id;
        return connectToConfiguredNetwork(context, wifiManager, config, true);
    }

    /** Enables the saved profile (disabling the others) and reassociates or reconnects. */
    public static boolean connectToConfiguredNetwork(Context context, WifiManager wifiManager,
                                                     WifiConfiguration config, boolean reassociate) {
        if (!wifiManager.enableNetwork(config.networkId, true)) return false;
        return reassociate ? wifiManager.reassociate() : wifiManager.reconnect();
    }

    private static void removeExcessOpenNetworks(WifiManager wifiManager, int numOpenNetworksKept) {
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        if (configs == null) return;
        List<WifiConfiguration> open = new ArrayList<>();
        for (WifiConfiguration config : configs) {
            if (WifiSecurityType.OPEN.equals(WifiSecurityType.getSecurity(config))) open.add(config);
        }
        // the new network makes one more
        int excess = open.size() + 1 - numOpenNetworksKept;
        if (excess <= 0) return;
        open.sort(Comparator.comparingInt(c -> c.priority));
        for (int i = 0; i < excess && i < open.size(); i++) {
            wifiManager.removeNetwork(open.get(i).networkId);
        }
    }
}
