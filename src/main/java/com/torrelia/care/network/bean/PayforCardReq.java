package com.torrelia.care.network.bean;

/** Paying for a cloud package with a cloud card: the card's coupon and verify codes, the device, the user and the app. */
public class PayforCardReq {
    private String did;
    private String uid;
    private String app_id;
    private String company_id;
    private String language;
    private String coupon;
    private String verifycode;

    public void setDid(String did) {
        this.did = did;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setVerifycode(String verifycode) {
        this.verifycode = verifycode;
    }
}
