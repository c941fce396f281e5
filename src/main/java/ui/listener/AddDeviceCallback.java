/*
 * Outcomes of adding a device: success with a serial ID, already added by this user or by another
 * account, or an error code.
 */
package ui.listener;

import org.jetbrains.annotations.NotNull;

public interface AddDeviceCallback {
    void addDeviceSuccess(@NotNull String serialID);

    void onAddedBySelf(@NotNull String message, @NotNull String deviceID);

    void onAddedByOther(@NotNull String message, @NotNull String ownerAccount);

    void onError(int errorCode);
}
