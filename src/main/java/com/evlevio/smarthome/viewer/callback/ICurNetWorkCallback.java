package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.NetworkBean;

/**
 * Returns the current network as a NetworkBean, or an error code.
 */
public interface ICurNetWorkCallback extends IBaseCallback {

    void onSuccess(NetworkBean networkBean);

}
