package com.evlevio.smarthome.viewer.api.addDevice.wifi;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;

/**
 * Wi-Fi switch helper of the add-device screens. From Android 10 an app may no longer switch
 * Wi-Fi itself: then the fallback (the callers open the system Wi-Fi settings) runs instead.
 */
public class WifiUtils {

    /**
     * Ends the helper's use by a screen; it holds no system resource, so there is nothing to let go.
     */
    public void close() {
    }

    /**
     * Switches Wi-Fi on or off where the system allows it; otherwise, or when the switch is
     * refused, runs {@code fallback}.
     */
    @SuppressWarnings("deprecation")
    public static void setWifiEnabled(Context context, boolean enabled, Runnable fallback) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        boolean done = false;
        if (manager != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            done = manager.setWifiEnabled(enabled);
        }
        if (!done && fallback != null) {
            fallback.run();
        }
    }
}
