/*
 * Gets the RedeemCodeBean of a successful redemption, or an error code and description.
 */
package com.evlevio.smarthome.viewer.api.purchase.callback;

import com.evlevio.smarthome.viewer.api.purchase.bean.RedeemCodeBean;


public interface IRedeemCodeCallback {

    void onRedeemSuccess(RedeemCodeBean bean);

    void onError(int code, String desc);
}
