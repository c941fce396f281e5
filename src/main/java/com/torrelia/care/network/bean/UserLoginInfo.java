/*
 * Holds a logged-in user's session data: uid and token, display name and face, numeric language
 * and proType, app id, app version and company id. Each accessor only reads or writes its field,
 * with no checks, so null strings and zero ints pass through unchanged.
 */
package com.torrelia.care.network.bean;

public class UserLoginInfo {
    private String uid;
    private String uToken;
    private String name;
    private String face;
    private int language;
    private int proType;
    private String app_id;
    private String appVersion;

    /**
     * The getter sits above its field; instance field order doesn't affect access from methods.
     */
    public String getCompany_id() {
        return company_id;
    }

    private String company_id;

    public String getApp_id() {
        return app_id;
    }

    public String getUid() {
        return uid;
    }

    /**
     * The accessor pair is getUToken/setUToken for the field uToken.
     */
    public String getUToken() {
        return uToken;
    }

    public String getName() {
        return name;
    }

    public String getFace() {
        return face;
    }

    public int getLanguage() {
        return language;
    }

    public int getProType() {
        return proType;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUToken(String uToken) {
        this.uToken = uToken;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public void setProType(int proType) {
        this.proType = proType;
    }

    /**
     * The parameter is named version but it writes appVersion.
     */
    public void setAppVersion(String version) {
        this.appVersion = version;
    }

    public String getAppVersion(){
        return appVersion;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }
}
