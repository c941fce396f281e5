/*
 * Callback delivering time settings: summer-time flag, dateTime, timeZone int and summer bounds.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IGetTimeZoneCallback extends IBaseCallback {

    void onSuccess(boolean summerTime, String dateTime, int timeZone, String summerBegin, String summerEnd);

}
