/*
 * Carries the fields of a subscription order request as a mutable bean, with a getter and a setter
 * for every field whose snake_case names repeat in the accessor names. Fields left unset keep Java
 * defaults: null for strings and 0 for frequency_interval and subscription. The exception is
 * trade_type, which starts as "APP". The TRADE_TYPE_ constants give four trade type strings, but
 * setTrade_type accepts any string, so the field is not limited to them.
 */
package com.torrelia.framwork.bean.cloud;

public class SuborderReqBean {
    private String app_id;
    private String company_id;
    private String coupon;
    private String did;
    private String frequency;
    /**
     * An int, so it reads 0 until set, unlike the string fields, which read null.
     */
    private int frequency_interval;
    private String iccid;
    private String platform;
    private String poid;
    private String show_price;
    private String show_url;
    /**
     * Also an int, so an instance that never calls setSubscription reports 0.
     */
    private int subscription;
    private String uid;
    private String utoken;
    private String appver;
    /**
     * Same string as TRADE_TYPE_APP, so a new instance that never calls setTrade_type reports
     * "APP".
     */
    private String trade_type="APP";
    private String language;
    /**
     * Public trade type values for callers; nothing in this class checks trade_type against them.
     */
    public static final String TRADE_TYPE_APP = "APP";
    public static final String TRADE_TYPE_JSAPI = "JSAPI";
    public static final String TRADE_TYPE_NATIVE = "NATIVE";
    public static final String TRADE_TYPE_MWEB = "MWEB";
    /**
     * actualCurrency, actualAmount and actualCountryCode are plain strings with no parsing or
     * checks here, so an amount is kept as the exact text given.
     */
    private String actualCurrency;
    private String actualAmount;
    private String actualCountryCode;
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
    public String getAppver() {
        return appver;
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
    public String getFrequency() {
        return frequency;
    }
    public int getFrequency_interval() {
        return frequency_interval;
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
    public String getPoid() {
        return poid;
    }
    public String getShow_price() {
        return show_price;
    }
    public String getShow_url() {
        return show_url;
    }
    public int getSubscription() {
        return subscription;
    }
    public String getTrade_type() {
        return trade_type;
    }

    public String getUid() {
        return uid;
    }
    public String getUtoken() {
        return utoken;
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
    public void setAppver(String appver) {
        this.appver = appver;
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
    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }
    public void setFrequency_interval(int frequency_interval) {
        this.frequency_interval = frequency_interval;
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
    public void setPoid(String poid) {
        this.poid = poid;
    }
    public void setShow_price(String show_price) {
        this.show_price = show_price;
    }
    public void setShow_url(String show_url) {
        this.show_url = show_url;
    }
    public void setSubscription(int subscription) {
        this.subscription = subscription;
    }
    /**
     * Accepts any string, null included, and overwrites the "APP" default.
     */
    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }


    public void setUid(String uid) {
        this.uid = uid;
    }
    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }
}
