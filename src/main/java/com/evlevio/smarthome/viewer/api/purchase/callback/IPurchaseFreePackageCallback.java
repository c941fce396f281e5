/*
 * Gets ots, ets and the package name on success, or an error code and description.
 */
package com.evlevio.smarthome.viewer.api.purchase.callback;


public interface IPurchaseFreePackageCallback {

    void onPurchaseSuccess(String ots, String ets, String name);

    void onError(int code, String desc);
}
