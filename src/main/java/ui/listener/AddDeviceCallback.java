package ui.listener;

/**
 * A successful add reports the serial ID, and each other outcome has its own callback.
 */
public interface AddDeviceCallback {
    void addDeviceSuccess(@bc.k_2 String serialID);

    void onAddedBySelf(@bc.k_2 String message, @bc.k_2 String deviceID);

    void onAddedByOther(@bc.k_2 String message, @bc.k_2 String ownerAccount);

    void onError(int errorCode);
}
