/*
 * Listener pairing an event-list result with a ZJError failure in one interface rather than
 * extending a base callback.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.EventBean;
import com.evlevio.smarthome.viewer.constant.ZJError;
import java.util.List;

public interface MessageListener {

    void onEventList(List<EventBean> eventList);

    void onError(ZJError error);

}
