/*
 * Mutable holder for the fields of a purchase request, with one getter and one setter per field
 * and no validation or conversion. The only preset value is trade_type. Callers fill it through
 * the setters and read it back through the getters. toString renders the first eleven fields as
 * text but leaves out the three actual-payment fields.
 */
package com.evlevio.smarthome.viewer.api.purchase.impl.bean;

public class SubReqBean {
    /**
     * A primitive int, so an unset poid reads as 0 instead of null, unlike every other field in
     * this class.
     */
    private int poid;
    private String did;
    private String app_id;
    private String company_id;
    private String uid;
    private String platform;
    //coupon  折扣券
    private String coupon;
    private String language;
    private String iccid;
    private String show_url;
    /**
     * Starts as "APP" on every new instance; setTrade_type replaces it with any value, including
     * null.
     */
    private String trade_type = "APP";

    //    actualAmount: 实际支付金额
    //    actualCountryCode: 实际支付的国家代码
    //    actualCurrency: 实际支付的国家对应的货币
    private String actualAmount;
    private String actualCountryCode;
    private String actualCurrency;

    public String getActualAmount() {
        return actualAmount;
    }

    public String getActualCountryCode() {
        return actualCountryCode;
    }

    public String getActualCurrency() {
        return actualCurrency;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getDid() {
        return did;
    }

    public String getIccid() {
        return iccid;
    }

    public String getLanguage() {
        return language;
    }

    public String getPlatform() {
        return platform;
    }

    public int getPoid() {
        return poid;
    }

    public String getShow_url() {
        return show_url;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public String getUid() {
        return uid;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setActualCountryCode(String actualCountryCode) {
        this.actualCountryCode = actualCountryCode;
    }

    public void setActualCurrency(String actualCurrency) {
        this.actualCurrency = actualCurrency;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * No range check, so zero and negative values are stored as given.
     */
    public void setPoid(int poid) {
        this.poid = poid;
    }

    public void setShow_url(String show_url) {
        this.show_url = show_url;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Only the first eleven fields are rendered, so actualAmount, actualCountryCode and
     * actualCurrency never appear in this text.
     */
    @Override
    public String toString() {
        return "SubReqBean{" +
                "poid=" + poid +
                ", did='" + did + '\'' +
                ", app_id='" + app_id + '\'' +
                ", company_id='" + company_id + '\'' +
                ", uid='" + uid + '\'' +
                ", platform='" + platform + '\'' +
                ", coupon='" + coupon + '\'' +
                ", language='" + language + '\'' +
                ", iccid='" + iccid + '\'' +
                ", show_url='" + show_url + '\'' +
                ", trade_type='" + trade_type + '\'' +
                '}';
    }
}
