package callbacks;

/**
 * The device's time settings as the time zone screen shows them: whether the zone is set
 * automatically, the shift in seconds, the date and the time, the zone's display label, and the
 * zone's id and name as the device reported them; or the SDK's error code.
 */
public interface TimeZoneCallback {
    void onResult(boolean isAuto, int timeZoneShift, String date, String time, String timeZone,
                  String timeZoneId, String timeZoneName);

    void onError(int errorCode);
}
