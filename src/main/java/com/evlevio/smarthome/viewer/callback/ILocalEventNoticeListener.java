/*
 * Local counterpart of the event notice listener: device id, count and day string.
 */
package com.evlevio.smarthome.viewer.callback;

public interface ILocalEventNoticeListener extends IBaseListener {

    void onLocalNewEventNotify(String deviceId, int count, String day);

}
