/*
 * Gets the poid and name of each package asked for, or an error code and description.
 */
package com.evlevio.smarthome.viewer.api.purchase.callback;

import com.evlevio.smarthome.viewer.api.purchase.impl.bean.GetPackageNameRespBean;

import java.util.List;


public interface IGetPackageNameCallback {

    void onGetPackageName(List<GetPackageNameRespBean.Data> data);

    void onError(int code, String desc);
}
