/*
 * Delivers one I4GChargePackageBean on success, or an error code through onError.
 */
package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.bean.config.I4GChargePackageBean;

public interface I4GChargePackageCallback extends IBaseCallback {

    void onGet4GChargePackage(I4GChargePackageBean bean);

}
