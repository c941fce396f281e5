/*
 * Signals a verified order with no data, or an error code and description.
 */
package com.evlevio.smarthome.viewer.api.purchase.callback;


public interface IVerifyOrderCallback {

    void onVerifySuccess();

    void onError(int code, String desc);
}
