/*
 * Listener with separate result methods for the cloud record calendar, cloud record lists, record
 * file lists and paid cloud records grouped in a string-keyed map, plus one shared onError taking
 * a ZJError.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.RecordBean;
import com.evlevio.smarthome.viewer.constant.ZJError;
import java.util.List;
import java.util.Map;

public interface RecordListener {

    void onCloudRecordCalendar(List<String> calendarList);

    void onCloudRecordList(List<RecordBean> recordList);

    void onRecordFileList(List<RecordBean> recordList);

    void onPayCloudRecordList(Map<String, List<RecordBean>> recordMap);

    void onError(ZJError error);

}
