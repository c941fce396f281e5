package notice;

/**
 * Posted on the buses when a device reports a new event: the device, the event type and what was
 * uploaded with it.
 */
public class NewEventMessage {
    private String deviceId;
    private int count;
    private String message;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
