/*
 * Callback delivering a list of NvrSubDevInfoBean entries on success.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.NvrSubDevInfoBean;
import java.util.List;

public interface INVRSearchSubDevCallback extends IBaseCallback {

    void onSuccess(List<NvrSubDevInfoBean> list);

}
