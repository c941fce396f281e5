package ui.listener;

/**
 * onInfoLoaded carries every device field in one call, and failures go to onError.
 */
public interface DeviceInfoListener {
    void onInfoLoaded(boolean hasLocalDevice, int videoQuality, @bc.k_2 String deviceName, @bc.k_2 String modelName, @bc.k_2 String firmwareVersion, @bc.k_2 String deviceId, @bc.k_2 String snCode);
    void onError(int errorCode);
}
