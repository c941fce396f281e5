/*
 * Callback delivering a list of RecordDescBean entries on success.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.RecordDescBean;
import java.util.List;

public interface IRecordDescCallback extends IBaseCallback {

    void onSuccess(List<RecordDescBean> recordDescList);

}
