/*
 * Callback reporting an SMS package as total and remain int counts.
 */
package com.evlevio.smarthome.viewer.callback;

public interface IGetSMSPackageCallback extends IBaseCallback {

    void onSuccess(int total, int remain);

}
