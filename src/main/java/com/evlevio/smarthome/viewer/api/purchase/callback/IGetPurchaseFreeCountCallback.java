/*
 * Gets the count as an int, or an error code and description.
 */
package com.evlevio.smarthome.viewer.api.purchase.callback;


public interface IGetPurchaseFreeCountCallback {

    void onGetCount(int count);

    void onError(int code, String desc);
}
