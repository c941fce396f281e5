/*
 * Collects what one device reports about itself into a mutable bean of getters and setters with no
 * validation anywhere. Most fields default to null, zero or false, but three do not: deviceType
 * starts as CAMERA, awakeAbility as NOT_SUPPORT and simList as an empty list, so a partly filled
 * bean still gives usable values for those. toString prints only the ids, names, type and SDK
 * version, leaving out power, network, SIM and expiry fields, so its text identifies the device
 * but shows none of its state.
 */
package com.evlevio.smarthome.viewer.bean.config;

import com.evlevio.smarthome.viewer.constant.AwakeAbilityEnum;
import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;
import java.util.ArrayList;
import java.util.List;

/**
 * What a device reports about itself: ids, names, type, versions, power and network abilities.
 */
public class DeviceBean {

    private String deviceId;
    private String deviceName;
    private String groupId;
    private String companyId;
    private String appId;
    /**
     * Defaults to CAMERA, so a bean whose type was never set reads as a camera; setDeviceType
     * accepts null and stores it, which replaces that default.
     */
    private DeviceTypeEnum deviceType = DeviceTypeEnum.CAMERA;
    private String deviceVersion;
    /**
     * An int, while deviceVersion is a string; toString includes the SDK version but not the
     * device version.
     */
    private int sdkVersion;
    private int osType;
    private int powerLevel;
    /**
     * Starts as NOT_SUPPORT; as with deviceType, passing null to the setter stores null instead of
     * falling back to the default.
     */
    private AwakeAbilityEnum awakeAbility = AwakeAbilityEnum.NOT_SUPPORT;
    private boolean support4G;
    private boolean supportLogCollect;
    private boolean supportShowPowerAbility;
    /**
     * hasBattery and powerSupply are set separately, so a bean can report both, either or neither;
     * nothing here ties them to powerLevel.
     */
    private boolean hasBattery;
    private boolean powerSupply;
    /**
     * Stored and returned as a raw int; this bean gives no meaning to its values.
     */
    private int dualFrequency;
    private int timeMode;
    private int setWiFiAbility;
    private int apPassWdAbility;
    private int promptSetFlag;
    private int curLedStatus;
    private int deviceCamCount;
    /**
     * Both a single SIM string and a list of SimBean entries are kept; nothing here keeps them
     * consistent with each other or with workSimSlotId.
     */
    private String simCard;
    /**
     * Empty rather than null at first, but setSimList stores the given list as is, null included,
     * and getSimList returns that same list, so edits through it change this bean.
     */
    private List<SimBean> simList = new ArrayList<>();
    private int workSimSlotId;
    /**
     * Like eventExpireFlag below, a plain int with no range check; whatever value is set is
     * returned unchanged.
     */
    private int dayExpireFlag;
    private int eventExpireFlag;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public DeviceTypeEnum getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceTypeEnum deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public int getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(int sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public int getOsType() {
        return osType;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public int getPowerLevel() {
        return powerLevel;
    }

    public void setPowerLevel(int powerLevel) {
        this.powerLevel = powerLevel;
    }

    public AwakeAbilityEnum getAwakeAbility() {
        return awakeAbility;
    }

    public void setAwakeAbility(AwakeAbilityEnum awakeAbility) {
        this.awakeAbility = awakeAbility;
    }

    public boolean isSupport4G() {
        return support4G;
    }

    public void setSupport4G(boolean support4G) {
        this.support4G = support4G;
    }

    public boolean isSupportLogCollect() {
        return supportLogCollect;
    }

    public void setSupportLogCollect(boolean supportLogCollect) {
        this.supportLogCollect = supportLogCollect;
    }

    public boolean isSupportShowPowerAbility() {
        return supportShowPowerAbility;
    }

    public void setSupportShowPowerAbility(boolean supportShowPowerAbility) {
        this.supportShowPowerAbility = supportShowPowerAbility;
    }

    public boolean isHasBattery() {
        return hasBattery;
    }

    public void setHasBattery(boolean hasBattery) {
        this.hasBattery = hasBattery;
    }

    public boolean isPowerSupply() {
        return powerSupply;
    }

    public void setPowerSupply(boolean powerSupply) {
        this.powerSupply = powerSupply;
    }

    public int getDualFrequency() {
        return dualFrequency;
    }

    public void setDualFrequency(int dualFrequency) {
        this.dualFrequency = dualFrequency;
    }

    public int getTimeMode() {
        return timeMode;
    }

    public void setTimeMode(int timeMode) {
        this.timeMode = timeMode;
    }

    public int getSetWiFiAbility() {
        return setWiFiAbility;
    }

    public void setSetWiFiAbility(int setWiFiAbility) {
        this.setWiFiAbility = setWiFiAbility;
    }

    public int getApPassWdAbility() {
        return apPassWdAbility;
    }

    public void setApPassWdAbility(int apPassWdAbility) {
        this.apPassWdAbility = apPassWdAbility;
    }

    public int getPromptSetFlag() {
        return promptSetFlag;
    }

    public void setPromptSetFlag(int promptSetFlag) {
        this.promptSetFlag = promptSetFlag;
    }

    public int getCurLedStatus() {
        return curLedStatus;
    }

    public void setCurLedStatus(int curLedStatus) {
        this.curLedStatus = curLedStatus;
    }

    public int getDeviceCamCount() {
        return deviceCamCount;
    }

    public void setDeviceCamCount(int deviceCamCount) {
        this.deviceCamCount = deviceCamCount;
    }

    public String getSimCard() {
        return simCard;
    }

    public void setSimCard(String simCard) {
        this.simCard = simCard;
    }

    public List<SimBean> getSimList() {
        return simList;
    }

    public void setSimList(List<SimBean> simList) {
        this.simList = simList;
    }

    public int getWorkSimSlotId() {
        return workSimSlotId;
    }

    public void setWorkSimSlotId(int workSimSlotId) {
        this.workSimSlotId = workSimSlotId;
    }

    public int getDayExpireFlag() {
        return dayExpireFlag;
    }

    public void setDayExpireFlag(int dayExpireFlag) {
        this.dayExpireFlag = dayExpireFlag;
    }

    public int getEventExpireFlag() {
        return eventExpireFlag;
    }

    public void setEventExpireFlag(int eventExpireFlag) {
        this.eventExpireFlag = eventExpireFlag;
    }

    @Override
    public String toString() {
        // Built with plain concatenation, so a null id or name prints as the word null inside the
        // quotes, e.g. deviceName='null'.
        return "DeviceBean{deviceId='" + deviceId + "', deviceName='" + deviceName + "', groupId='" + groupId
                + "', deviceType=" + deviceType + ", sdkVersion=" + sdkVersion + '}';
    }

}
