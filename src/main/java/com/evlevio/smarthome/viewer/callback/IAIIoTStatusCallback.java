/*
 * Returns IoT statuses as a list of IoTStatusBean, or an error code.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.IoTStatusBean;
import java.util.List;

public interface IAIIoTStatusCallback extends IBaseCallback {

    void onGetIoTStatus(List<IoTStatusBean> statusList);

}
