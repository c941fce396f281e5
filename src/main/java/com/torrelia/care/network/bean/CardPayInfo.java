package com.torrelia.care.network.bean;

/** A cloud card the page hands over to pay with: its coupon code, verify code and the device. */
public class CardPayInfo {
    private String coupon;
    private String verifycode;
    private String did;

    public String getCoupon() {
        return coupon;
    }

    public String getVerifycode() {
        return verifycode;
    }

    public String getDid() {
        return did;
    }
}
