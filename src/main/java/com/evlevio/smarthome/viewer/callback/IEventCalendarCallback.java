package com.evlevio.smarthome.viewer.callback;

import java.util.List;

/**
 * Returns the event calendar as a list of strings, or an error code.
 */
public interface IEventCalendarCallback extends IBaseCallback {

    void onSuccess(List<String> calendarList);

}
