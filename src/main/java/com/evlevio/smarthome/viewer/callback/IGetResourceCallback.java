/*
 * Callback delivering a list of ResourceBean entries on success.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.ResourceBean;
import java.util.List;

public interface IGetResourceCallback extends IBaseCallback {

    void onSuccess(List<ResourceBean> resourceList);

}
