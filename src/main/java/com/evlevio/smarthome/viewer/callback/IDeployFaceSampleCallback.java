package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.FaceSampleBean;
import java.util.List;

/**
 * Returns the face samples whose deploy failed, or an error code.
 */
public interface IDeployFaceSampleCallback extends IBaseCallback {

    void onSuccess(List<FaceSampleBean> failFaceSampleList);

}
