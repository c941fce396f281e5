package ui.listener;

/**
 * onAddedBySelf and onAddedByOther both pass the current owner with a message.
 */
public interface QRCodeCallback {
    void onQRCodeSuccess(@bc.k_2 String code);

    void onError(int errorCode);

    void addDeviceSuccess(@bc.k_2 String deviceId);

    void onAddedBySelf(@bc.k_2 String message, @bc.k_2 String currentOwner);

    void onAddedByOther(@bc.k_2 String message, @bc.k_2 String currentOwner);
}
