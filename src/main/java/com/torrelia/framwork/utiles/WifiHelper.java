package com.torrelia.framwork.utiles;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the phone's Wi-Fi: the networks of the last scan.
 */
public class WifiHelper {
    private final WifiManager wifiManager;

    public WifiHelper(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /** The networks found by the last scan; empty when Wi-Fi is unavailable or nothing was found. */
    public List<ScanResult> getScanResults() {
        List<ScanResult> results = wifiManager == null ? null : wifiManager.getScanResults();
        return results == null ? new ArrayList<>() : results;
    }
}
