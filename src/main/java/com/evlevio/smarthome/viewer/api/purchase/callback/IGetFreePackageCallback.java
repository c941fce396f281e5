/*
 * Gets the free package found for a code and the payment types it allows, or an error code and
 * description.
 */
package com.evlevio.smarthome.viewer.api.purchase.callback;

import com.evlevio.smarthome.viewer.api.purchase.impl.bean.FreePackageRespBean;
import com.evlevio.smarthome.viewer.constant.PayTypeEnum;


public interface IGetFreePackageCallback {

    void onGetFreePackage(FreePackageRespBean.Data data, PayTypeEnum[] payTypes);

    void onError(int code, String desc);
}
