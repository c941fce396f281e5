/*
 * Charge-package queries: the 4G package and the charge package of one deviceId, the owner's
 * packages, and the SMS package. Each call returns an ITask and gives its result to the callback
 * passed in.
 */
package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.api.ITask;
import com.evlevio.smarthome.viewer.callback.I4GChargePackageCallback;
import com.evlevio.smarthome.viewer.callback.IChargePackageCallback;
import com.evlevio.smarthome.viewer.callback.IGetSMSPackageCallback;

public interface IZJViewerCharge {

    ITask get4GPackage(String deviceId, I4GChargePackageCallback callback);

    ITask getDeviceChargePackage(String deviceId, IChargePackageCallback callback);

    ITask getOwnerChargePackages(IChargePackageCallback callback);

    ITask getSMSPackage(IGetSMSPackageCallback callback);
}
