/*
 * Listener told of new events for a device as a count and a day string.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IEventNoticeListener extends IBaseListener {

    void onNewEventNotify(String deviceId, int count, String day);

}
