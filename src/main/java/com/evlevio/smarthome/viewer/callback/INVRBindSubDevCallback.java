/*
 * Callback delivering a list of NvrChannelPairBean entries on success.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.NvrChannelPairBean;
import java.util.List;

public interface INVRBindSubDevCallback extends IBaseCallback {

    void onSuccess(List<NvrChannelPairBean> list);

}
