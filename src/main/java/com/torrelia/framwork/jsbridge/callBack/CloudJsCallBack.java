/*
 * Declares three callbacks, each taking two non-null strings, callbackFunction and callbackParam,
 * and returning nothing; an implementer must handle all three.
 */
package com.torrelia.framwork.jsbridge.callBack;

import androidx.annotation.NonNull;

public interface CloudJsCallBack {
    void get4GDeviceListInfo(@NonNull String callbackFunction, @NonNull String callbackParam);
    void toFlowDetails(@NonNull String callbackFunction, @NonNull String callbackParam);

    void buyCloudServiceByMoney(@NonNull String callbackFunction, @NonNull String callbackParam);

}
