package appconfig;

/**
 * Values stored in the app's preferences.
 */
public final class SpConstants {

    /** Stored under "device_type_" + device id for a device added as a gateway. */
    public static final String GATEWAY_TYPE = "gateway_device";

    private SpConstants() {
    }
}
