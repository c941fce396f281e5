/*
 * Declares the purchase calls for a device's cloud service: free packages (fetch by code, take,
 * count), package names by poid, code redemption, and placing and verifying a paid order. init is
 * the only call that takes a Context and a device id. Each other call answers through its own
 * callback, which has a success method and onError(code, desc).
 */
package com.evlevio.smarthome.viewer.api.purchase;

import android.content.Context;
import com.torrelia.care.network.bean.PayInfoBean;
import com.evlevio.smarthome.viewer.api.purchase.callback.IGetFreePackageCallback;
import com.evlevio.smarthome.viewer.api.purchase.callback.IGetPackageNameCallback;
import com.evlevio.smarthome.viewer.api.purchase.callback.IGetPurchaseFreeCountCallback;
import com.evlevio.smarthome.viewer.api.purchase.callback.IPurchaseFreePackageCallback;
import com.evlevio.smarthome.viewer.api.purchase.callback.IRedeemCodeCallback;
import com.evlevio.smarthome.viewer.api.purchase.callback.ISubOrderCallback;
import com.evlevio.smarthome.viewer.api.purchase.callback.IVerifyOrderCallback;

public interface IZJViewerPurchase {

    void getFreePackage(String code, IGetFreePackageCallback callback);

    /**
     * Package ids go in as ints here, while the answer beans carry poid as a String.
     */
    void getPackageName(int[] poids, IGetPackageNameCallback callback);

    void init(Context context, String deviceId);

    void purchaseFreePackage(String poid, IPurchaseFreePackageCallback callback);

    void purchaseFreePackageCount(IGetPurchaseFreeCountCallback callback);

    void redeemServiceByCode(String code, String verifyCode, IRedeemCodeCallback callback);

    void subNewOrder(PayInfoBean bean, ISubOrderCallback callback);

    void verifyOrder(String paypalOrderNo, IVerifyOrderCallback callback);
}
