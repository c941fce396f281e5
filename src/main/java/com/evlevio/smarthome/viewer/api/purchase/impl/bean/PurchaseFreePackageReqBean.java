package com.evlevio.smarthome.viewer.api.purchase.impl.bean;

public class PurchaseFreePackageReqBean {

    private int actualAmount;
    private String actualCountryCode;
    private int actualCurrency;
    private String app_id;
    private String company_id;
    private String did;
    private String language;
    private String platform;
    private String poid;
    private String show_url;
    private String trade_type;
    private String uid;

    public int getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(int actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getActualCountryCode() {
        return actualCountryCode;
    }

    public void setActualCountryCode(String actualCountryCode) {
        this.actualCountryCode = actualCountryCode;
    }

    public int getActualCurrency() {
        return actualCurrency;
    }

    public void setActualCurrency(int actualCurrency) {
        this.actualCurrency = actualCurrency;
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

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPoid() {
        return poid;
    }

    public void setPoid(String poid) {
        this.poid = poid;
    }

    public String getShow_url() {
        return show_url;
    }

    public void setShow_url(String show_url) {
        this.show_url = show_url;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
