package com.torrelia.care.pay.weixin;

import android.content.Context;

import com.torrelia.care.pay.model.SuborderRespData;

/**
 * Hands a created order to WeChat Pay. WeChat's payment SDK (a payment service) is not part of
 * this build, so no payment is ever handed over: pay reports that it could not start (the caller
 * then tells the user WeChat is missing), and the order stays unpaid.
 */
public class WeixinPayManager {
    private final Context context;

    public WeixinPayManager(Context context) {
        this.context = context;
    }

    /** Starts the payment of an order; false when it could not be started, as always here. */
    public boolean pay(SuborderRespData data) {
        return false;
    }
}
