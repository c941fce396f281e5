/*
 * Callback for a fetched event list, delivered together with a hasMore flag for paging.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.EventBean;
import java.util.List;

public interface IEventListCallback extends IBaseCallback {

    void onSuccess(boolean hasMore, List<EventBean> eventList);

}
