/*
 * Callback delivering image calendar entries as plain strings.
 */
package com.evlevio.smarthome.viewer.callback;

import java.util.List;

public interface IImageCalendarCallback extends IBaseCallback {

    void onSuccess(List<String> calendarList);

}
