/*
 * Request body of seven strings with only the default constructor. Each field is set one by one
 * and stays null until then.
 */
package com.evlevio.smarthome.viewer.api.purchase.impl.bean;

/**
 * Request to redeem a coupon or a service card for a device.
 */
public class RedeemCodeReq {

    private String did;
    private String uid;
    private String app_id;
    private String company_id;
    private String language;
    /**
     * It has the same did, uid, app_id, company_id and language fields as
     * PurchaseFreePackageReqBean, with coupon and verifycode in place of poid.
     */
    private String coupon;
    private String verifycode;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getVerifycode() {
        return verifycode;
    }

    public void setVerifycode(String verifycode) {
        this.verifycode = verifycode;
    }

}
