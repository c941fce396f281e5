package com.torrelia.framwork.utiles;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.hm.base.utils.AppContextManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The phone's network state: the active network's type (-1 when none), whether it is connected,
 * whether Wi-Fi is on, and a ping to an address.
 */
public final class NetworkUtil {
    public static final int NETWORK_NONE = -1;

    private NetworkUtil() {
    }

    private static NetworkInfo activeInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** ConnectivityManager's type of the connected active network, or -1 when there is none. */
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeInfo(context);
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        return info.getType();
    }

    public static boolean isNetworkConnected(Context context) {
        return getNetworkType(context) != NETWORK_NONE;
    }

    public static boolean isNetworkConnected() {
        return isNetworkConnected(AppContextManager.getInstance().getContext());
    }

    public static boolean isNetworkActive(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isConnectedCompat(Context context) {
        return isNetworkConnected(context);
    }

    public static boolean isConnected() {
        return isNetworkConnected(AppContextManager.getInstance().getContext());
    }

    public static boolean isConnected2() {
        return isConnected();
    }

    /** Whether the connected active network is Wi-Fi. */
    public static boolean isWifiActive() {
        return getNetworkType(AppContextManager.getInstance().getContext()) == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isWifiEnabled(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wm != null && wm.isWifiEnabled();
    }

    /** Pings the address count times with the timeout in seconds; true when it answers. */
    public static boolean ping(String address, int count, int timeoutSeconds) {
        if (address == null || address.isEmpty()) {
            return false;
        }
        Process process = null;
        try {
            process = new ProcessBuilder("ping", "-c", String.valueOf(count), "-W", String.valueOf(timeoutSeconds), address)
                    .redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            while (reader.readLine() != null) {
                // drain the output
            }
            return process.waitFor() == 0;
        } catch (Exception e) {
            return false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }
}
