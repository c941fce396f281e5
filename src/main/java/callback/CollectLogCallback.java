package callback;

/**
 * Told whether a device's log was collected and uploaded, by device id.
 */
public interface CollectLogCallback {
    void requestSuccess(String deviceId);

    void requestFail(String deviceId);
}
