package ui.listener;

/**
 * Reports the device ID on success or an integer error code.
 */
public interface DirectSuccessListener {
    void onDirectSuccess(@bc.k_2 String deviceId);

    void onError(int errorCode);
}
