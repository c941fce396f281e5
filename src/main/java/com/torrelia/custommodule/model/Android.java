package com.torrelia.custommodule.model;

/**
 * The Android part of AppInfoModel1: the app id of the domestic build and of the foreign
 * (Google Play) build.
 */
public class Android {
    private AppId Domestic;
    private AppId Foreign;

    public AppId getDomestic() {
        return Domestic;
    }

    public AppId getForeign() {
        return Foreign;
    }

    /** One build's app id with the cloud service. */
    public static class AppId {
        private String TORRELIA_APPID;

        public String getTORRELIA_APPID() {
            return TORRELIA_APPID;
        }
    }
}
