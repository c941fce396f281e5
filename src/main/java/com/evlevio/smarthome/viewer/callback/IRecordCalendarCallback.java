/*
 * Callback delivering record calendar entries as plain strings.
 */
package com.evlevio.smarthome.viewer.callback;

import java.util.List;

public interface IRecordCalendarCallback extends IBaseCallback {

    void onSuccess(List<String> calendarList);

}
