/*
 * Plain holder of the platform enum and seven string fields; it validates and derives nothing, and
 * only toString does more than store or return a value.
 */
package com.evlevio.smarthome.viewer.bean.config;

import com.evlevio.smarthome.viewer.constant.PushPlatformEnum;

/**
 * The push channel of this phone that the SDK registers with the service: platform, token and versions.
 */
public class PushInfoBean {

    /**
     * An enum, not a string; it is null until set through the setter or the five-argument
     * constructor.
     */
    private PushPlatformEnum platform;
    private String pushId;
    private String pushToken;
    private String appId;
    /**
     * The SDK version code is a String here, not an int, so no numeric comparison is done on it.
     */
    private String pushSDKVersionCode;
    private String pushSDKVersionName;
    private String osVersion;
    private String appVersion;

    public PushPlatformEnum getPlatform() {
        return platform;
    }

    public void setPlatform(PushPlatformEnum platform) {
        this.platform = platform;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPushSDKVersionCode() {
        return pushSDKVersionCode;
    }

    public void setPushSDKVersionCode(String pushSDKVersionCode) {
        this.pushSDKVersionCode = pushSDKVersionCode;
    }

    public String getPushSDKVersionName() {
        return pushSDKVersionName;
    }

    public void setPushSDKVersionName(String pushSDKVersionName) {
        this.pushSDKVersionName = pushSDKVersionName;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public PushInfoBean() {
    }

    /**
     * Sets only the first five fields; pushSDKVersionName, osVersion and appVersion stay null
     * until their setters run.
     */
    public PushInfoBean(PushPlatformEnum platform, String pushId, String pushToken, String appId, String pushSDKVersionCode) {
        this.platform = platform;
        this.pushId = pushId;
        this.pushToken = pushToken;
        this.appId = appId;
        this.pushSDKVersionCode = pushSDKVersionCode;
    }

    /**
     * Prints platform, pushId, appId, pushSDKVersionCode and osVersion; pushToken,
     * pushSDKVersionName and appVersion are left out, so output from it never holds the token.
     */
    @Override
    public String toString() {
        // A null field prints as the word null, inside quotes for the string fields.
        return "PushInfoBean{platform=" + platform + ", pushId='" + pushId + "', appId='" + appId
                + "', pushSDKVersionCode='" + pushSDKVersionCode + "', osVersion='" + osVersion + "'}";
    }

}
