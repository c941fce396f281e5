/*
 * QR code flow outcomes: a scanned code, an error code, a device added, or a device already owned
 * by this user or by another account.
 */
package ui.listener;

import org.jetbrains.annotations.NotNull;

public interface QRCodeCallback {
    void onQRCodeSuccess(@NotNull String code);

    void onError(int errorCode);

    void addDeviceSuccess(@NotNull String deviceId);

    void onAddedBySelf(@NotNull String message, @NotNull String currentOwner);

    void onAddedByOther(@NotNull String message, @NotNull String currentOwner);
}
