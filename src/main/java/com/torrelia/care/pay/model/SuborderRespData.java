package com.torrelia.care.pay.model;

/**
 * A created order: its number, what the payment channel takes to start (packageValue: the
 * Alipay order string or the PayPal page), the WeChat nonce, the subscription type ("1" for a
 * one-time order) and whether it buys the removal of ads.
 */
public class SuborderRespData {
    private String orderno;
    private String packageValue;
    private String noncestr;
    private String subscriptionType;
    private boolean adBuy;

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public boolean isAdBuy() {
        return adBuy;
    }

    public void setAdBuy(boolean adBuy) {
        this.adBuy = adBuy;
    }
}
