package com.torrelia.custommodule.model;

/**
 * The app's identity with the cloud service, as the app's configuration gives it: the company id
 * and, for Android, the app ids of the domestic and the foreign builds. Field names keep the
 * spelling of the configuration's keys.
 */
public class AppInfoModel1 {
    private String TORRELIA_COMPANYID;
    private Android Android;

    public String getTORRELIA_COMPANYID() {
        return TORRELIA_COMPANYID;
    }

    public Android getAndroid() {
        return Android;
    }
}
