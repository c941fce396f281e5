package com.torrelia.framwork.utiles;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Per-device data kept on the phone: the remaining 4G traffic of each camera (in KB, as the
 * charge package reports it), keyed by device id in the "device_data" preferences file. The GPRS
 * report formats it with FileSizeFormatter; a device with nothing stored reads null.
 */
public class DeviceDataStore {

    private static volatile DeviceDataStore instance;

    private final SharedPreferences preferences;

    private DeviceDataStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("device_data", Context.MODE_PRIVATE);
    }

    public static DeviceDataStore getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceDataStore.class) {
                if (instance == null) {
                    instance = new DeviceDataStore(context);
                }
            }
        }
        return instance;
    }

    public Float getValue(String deviceId) {
        if (deviceId == null || !preferences.contains(deviceId)) {
            return null;
        }
        return preferences.getFloat(deviceId, 0f);
    }
}
