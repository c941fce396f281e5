/*
 * Gets the Data of a placed order on success, or an error code and description.
 */
package com.evlevio.smarthome.viewer.api.purchase.callback;

import com.evlevio.smarthome.viewer.api.purchase.impl.bean.SubRespBean;


public interface ISubOrderCallback {

    void onSubSuccess(SubRespBean.Data data);

    void onError(int code, String desc);
}
