/*
 * Request body of six strings. Each stays null until its setter runs. The getter names, such as
 * getCompany_id, keep the snake_case of the fields.
 */
package com.evlevio.smarthome.viewer.api.purchase.impl.bean;

/**
 * Request to take a free package for a device.
 */
public class PurchaseFreePackageReqBean {

    private String company_id;
    private String app_id;
    /**
     * did and poid sit beside uid, app_id, company_id and language; poid matches the poid of the
     * free package answer's Data.
     */
    private String did;
    private String poid;
    private String uid;
    private String language;

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getPoid() {
        return poid;
    }

    public void setPoid(String poid) {
        this.poid = poid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

}
