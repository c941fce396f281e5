/*
 * Delivers loaded device details: local presence, video quality, names, firmware, device ID and
 * serial code, or else an error code.
 */
package ui.listener;

import org.jetbrains.annotations.NotNull;

public interface DeviceInfoListener {
    void onInfoLoaded(boolean hasLocalDevice, int videoQuality, @NotNull String deviceName, @NotNull String modelName, @NotNull String firmwareVersion, @NotNull String deviceId, @NotNull String snCode);
    void onError(int errorCode);
}
