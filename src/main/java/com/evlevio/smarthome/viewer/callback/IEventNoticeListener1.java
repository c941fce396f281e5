/*
 * Listener variant told of one new event as an EventBean for a device.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.EventBean;

public interface IEventNoticeListener1 extends IBaseListener {

    void onNewEventNotify(String deviceId, EventBean bean);

}
